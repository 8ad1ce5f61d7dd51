package com.renlenor.mybuilder.data.managers;

import android.text.TextUtils;
import android.util.Log;

import com.pushwoosh.Pushwoosh;
import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's side of push notifications (Pushwoosh). The push service hands the device its push
 * token; this class keeps that token and registers it on the user's account through
 * user_device_tokens/add.json, so the back end can address pushes to this device, or removes it
 * through user_device_tokens/delete.json when the user has turned push notifications off.
 * <p>
 * The pushes themselves are shown by NotificationsFactory. The token is registered once per user
 * and token; a new user (login, anonymous account) registers it again.
 */
public class PushMessagesManager {

    private static final String TAG = PushMessagesManager.class.getSimpleName();

    private static final String PREFERENCES = "UserPreferences";
    /**
     * "username|token" of the last successful registration, so the same token is not sent again
     * on every start.
     */
    private static final String KEY_REGISTERED_TOKEN = "push_token_registered";

    private Disposable mRequest;

    /**
     * Registers this device with the push service under the site's push application (app config
     * pushwoosh_application_code) and the token it gets on the user's account, or removes the
     * token when push notifications are turned off. Does nothing when the site has no push
     * application.
     */
    public void init() {
        AppConfigManager config = AppConfigManager.getInstance();
        // getInstance can return null here, e.g. before the preferences are reachable; then
        // nothing is set up.
        if (config == null) return;
        String appId = config.getPushwooshAppId();
        // An empty code means the site has no push application, so the push service is never given
        // an app id.
        if (TextUtils.isEmpty(appId)) return;
        Pushwoosh.getInstance().setAppId(appId);
        if (config.isPushNotificationEnabled()) {
            Pushwoosh.getInstance().registerForPushNotifications(result -> {
                if (result.isSuccess()) {
                    onPushTokenReceived(result.getData());
                } else {
                    Log.w(TAG, "Could not register for pushes", result.getException());
                }
            });
        } else if (!TextUtils.isEmpty(config.getPushToken())) {
            unregister(config.getPushToken());
        }
    }

    /**
     * Called with the token the push service issued for this device: stores it and registers it
     * on the user's account.
     */
    public void onPushTokenReceived(String token) {
        // An empty token keeps the stored one and registers nothing.
        if (TextUtils.isEmpty(token)) return;
        AppConfigManager.getInstance().setPushToken(token);
        register(token);
    }

    private void register(final String token) {
        final String username = UserManager.getUsername();
        // Without a username the token stays stored but is not registered until a later call has a
        // username.
        if (TextUtils.isEmpty(username)) return;
        final String registration = username + "|" + token;
        // The key holds both username and token, so the same token under another user differs and
        // is sent again. A matching key skips the request.
        if (registration.equals(getRegisteredToken())) return;

        ApiService apiService = App.getApiManager().getApiService();
        // Cancels an unfinished add or delete so that only the latest request records its result.
        dispose();
        mRequest = apiService.addPushToken(token, AppConfigManager.getInstance().getPushwooshAppId())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus status) {
                        // Only a status with a request success records the registration. Otherwise
                        // nothing is stored and the next call sends it again.
                        if (status != null && status.getRequestSuccess() != null) {
                            setRegisteredToken(registration);
                        } else {
                            Log.w(TAG, "The push token was not registered");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.w(TAG, "Could not register the push token", e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void unregister(final String token) {
        // Nothing was registered, so there is nothing to delete.
        if (TextUtils.isEmpty(getRegisteredToken())) return;
        dispose();
        mRequest = App.getApiManager().getApiService().deletePushToken(token)
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus status) {
                        if (status != null && status.getRequestSuccess() != null) {
                            // Clearing the key makes the next registration go out again.
                            setRegisteredToken(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.w(TAG, "Could not remove the push token", e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void dispose() {
        if (mRequest != null && !mRequest.isDisposed()) {
            mRequest.dispose();
        }
    }

    private static String getRegisteredToken() {
        SharedPreferencesManager preferences = SharedPreferencesManager.getInstance();
        return preferences == null ? null : preferences.getString(PREFERENCES, KEY_REGISTERED_TOKEN);
    }

    private static void setRegisteredToken(String registration) {
        SharedPreferencesManager preferences = SharedPreferencesManager.getInstance();
        if (preferences != null) {
            preferences.change(PREFERENCES, KEY_REGISTERED_TOKEN, registration);
        }
    }
}
