package com.renlenor.mybuilder.data.managers;

import android.text.TextUtils;
import android.util.Log;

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
     * Registers the known push token with the back end, or removes it when push notifications are
     * turned off. Does nothing until the push service has delivered a token, or without a
     * signed-in user.
     */
    public void init() {
        AppConfigManager config = AppConfigManager.getInstance();
        if (config == null) return;
        String token = config.getPushToken();
        if (TextUtils.isEmpty(token)) {
            // Registration with the push service has not delivered a token yet.
            return;
        }
        if (config.isPushNotificationEnabled()) {
            register(token);
        } else {
            unregister(token);
        }
    }

    /**
     * Called with the token the push service issued for this device: stores it and registers it
     * on the user's account.
     */
    public void onPushTokenReceived(String token) {
        if (TextUtils.isEmpty(token)) return;
        AppConfigManager config = AppConfigManager.getInstance();
        if (config == null) return;
        config.setPushToken(token);
        init();
    }

    private void register(final String token) {
        final String username = UserManager.getUsername();
        if (TextUtils.isEmpty(username)) return;
        final String registration = username + "|" + token;
        if (registration.equals(getRegisteredToken())) return;

        ApiService apiService = App.getApiManager().getApiService();
        // The application code of the Pushwoosh app the token belongs to, as the app config gives
        // it; the request leaves app_id out when there is none.
        String appId = AppConfigManager.getInstance().getPushwooshAppId();
        dispose();
        mRequest = apiService.addPushToken(token, TextUtils.isEmpty(appId) ? null : appId)
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus status) {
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
        if (TextUtils.isEmpty(getRegisteredToken())) return;
        dispose();
        mRequest = App.getApiManager().getApiService().deletePushToken(token)
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus status) {
                        if (status != null && status.getRequestSuccess() != null) {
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
