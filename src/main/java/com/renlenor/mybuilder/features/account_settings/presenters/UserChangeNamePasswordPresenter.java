/*
 * Changes the signed-in account's username or password through the two-step chain built by
 * editAndRenew. Both save methods subscribe to that chain on the IO scheduler and observe it on
 * the main thread. UserManager's stored credentials are rewritten only after the chain emits, so a
 * failed edit leaves them as they were. Every subscription goes into one CompositeDisposable, and
 * detachView clears it, which disposes any request still running and keeps its callbacks away from
 * the view and the stored credentials.
 */
package com.renlenor.mybuilder.features.account_settings.presenters;

import android.content.Context;
import android.text.TextUtils;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseMvpPresenter;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.data.remote.users.CheckLoginResult;
import com.renlenor.mybuilder.data.remote.users.LoginDetails;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.features.account_settings.contracts.UserChangeNamePasswordContract;
import com.renlenor.mybuilder.features.top_notifications.NotificationManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

/**
 * Presenter of the account screen. A new username or password is saved on the account
 * (users/edit.json); the session token is then renewed with the new credentials (jwt/renew.json),
 * because the old token was issued for the old ones, and the stored credentials are updated.
 */
public class UserChangeNamePasswordPresenter extends BaseMvpPresenter<UserChangeNamePasswordContract.View> implements UserChangeNamePasswordContract.Presenter {

    private final Context mContext;
    private final ApiService mApiService;
    /**
     * Holds every running save so detachView can drop them together.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    public UserChangeNamePasswordPresenter(Context context) {
        mContext = context;
        mApiService = App.getApiManager().getApiService();
    }

    @Override
    public void saveNewUsername(String username) {
        // An empty name, or the name already stored, sends nothing and leaves the button enabled.
        if (TextUtils.isEmpty(username) || username.equals(UserManager.getUsername())) return;
        // Stays disabled while the request runs; success does not re-enable it, only onError does.
        if (isViewAttached()) getMvpView().enableSaveButton(false);

        Map<String, String> fields = new HashMap<>();
        fields.put("username", username);
        // The renew pairs the new name with the stored password, because by then the edit has
        // already changed the name on the server.
        mDisposable.add(editAndRenew(fields, username, UserManager.getPassword())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<String>() {
                    @Override
                    public void onNext(String jwt) {
                        // The login is set to the new name as well, so getLogin returns it for a
                        // later password change.
                        UserManager.setUsername(username);
                        UserManager.setLogin(username);
                        notifyUser(R.string.profile_update_success);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The name can be sent again.
                        if (isViewAttached()) getMvpView().enableSaveButton(true);
                        // A refusal without a server message arrives here as an empty message: a
                        // null error text becomes "" in editAndRenew and then the generic error
                        // notification.
                        notifyUser(TextUtils.isEmpty(e.getMessage()) ? null : e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    @Override
    public void savePassword(String oldPassword, String newPassword) {
        // When no password is stored, the old password is not compared, and only an empty new
        // password is refused.
        String stored = UserManager.getPassword();
        // The current password must be the one the user signed in with.
        if (TextUtils.isEmpty(newPassword) || (!TextUtils.isEmpty(stored) && !stored.equals(oldPassword))) {
            if (isViewAttached()) getMvpView().showUpdatePasswordResponse(false);
            return;
        }
        Map<String, String> fields = new HashMap<>();
        fields.put("password", newPassword);
        // The renew must use the credentials the edit has just set, so the current login goes with
        // the new password.
        mDisposable.add(editAndRenew(fields, getLogin(), newPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<String>() {
                    @Override
                    public void onNext(String jwt) {
                        // Stored only after the chain emits, so the next call's check compares
                        // against the new password.
                        UserManager.setPassword(newPassword);
                        if (isViewAttached()) getMvpView().showUpdatePasswordResponse(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (isViewAttached()) getMvpView().showUpdatePasswordResponse(false);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Edits the account, then renews the session token with the given credentials and stores it.
     * Emits the new token, or fails with the server's message.
     */
    private Observable<String> editAndRenew(Map<String, String> fields, String login, String password) {
        // The chain fails with an IllegalStateException when the edit reply has no success part.
        // It carries the server's error message, or "" if there is none.
        return mApiService.editUser(fields)
                .map(status -> {
                    if (status.getRequestSuccess() == null) {
                        String message = status.getError() != null ? status.getError().getMessage() : null;
                        throw new IllegalStateException(message == null ? "" : message);
                    }
                    // Runs synchronously inside map, which sits before observeOn(mainThread), so
                    // the blocking execute() stays off the main thread. An IOException it throws
                    // fails the chain just like a refused edit.
                    Response<CheckLoginResult> response = mApiService.renewJwt(login, password, AppConfigManager.JWT()).execute();
                    CheckLoginResult result = response.body();
                    LoginDetails details = result != null ? result.getSuccess() : null;
                    if (response.isSuccessful() && details != null && !TextUtils.isEmpty(details.getJwt())) {
                        AppConfigManager.setJWT(details.getJwt());
                        return details.getJwt();
                    }
                    // The change was saved; the current token stays in use.
                    String jwt = AppConfigManager.JWT();
                    return jwt == null ? "" : jwt;
                });
    }

    /**
     * Falls back to the username when no separate login is stored.
     */
    private static String getLogin() {
        String login = UserManager.getLogin();
        return TextUtils.isEmpty(login) ? UserManager.getUsername() : login;
    }

    private void notifyUser(int message) {
        notifyUser(LocalizationManager.translate(mContext.getString(message)));
    }

    private void notifyUser(String message) {
        // With no context nothing is shown; a null message is replaced by the translated generic
        // error text, shown under the system title.
        if (mContext == null) return;
        NotificationManager.notify(mContext,
                LocalizationManager.translate(mContext.getString(R.string.notification_system)),
                message == null ? LocalizationManager.translate(mContext.getString(R.string.notification_error)) : message);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Runs after super.detachView and disposes pending saves; clear, unlike dispose, leaves
        // the container usable if a view attaches again.
        mDisposable.clear();
    }
}
