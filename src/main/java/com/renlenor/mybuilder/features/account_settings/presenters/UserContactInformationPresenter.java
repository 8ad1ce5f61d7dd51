/*
 * Saves the contact form in one of two ways and drives the view's progress dialog, errors and
 * closing. saveUserData sends the edited fields, with an avatar part when a Uri is given, and on
 * success copies them into UserManager through storeDetails. saveUser edits the account with a
 * password, checks the login with the derived username and stores it, then uploads the avatar,
 * whose failure is ignored. Both run their blocking work on the io scheduler and deliver on the
 * main thread. Both add to mDisposable, which detachView clears, and showProgress and fail touch
 * the view only when one is attached.
 */
package com.renlenor.mybuilder.features.account_settings.presenters;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseMvpPresenter;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ShareManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.data.remote.users.CheckLoginResult;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.features.account_settings.contracts.UserContactInformationContract;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;
import com.renlenor.mybuilder.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Presenter of the contact information screen. A registered user's details go to users/edit.json
 * (as a multipart request with the avatar image when one was picked) and are then stored locally.
 * An anonymous user creating an account is turned into a registered one with the form's details
 * and password (users/edit.json), then signed in with them (users/check_login_details.json).
 */
public class UserContactInformationPresenter extends BaseMvpPresenter<UserContactInformationContract.View> implements UserContactInformationContract.Presenter {

    /**
     * The multipart field of the avatar image.
     */
    private static final String IMAGE_PART = "image";

    /**
     * Used for the content resolver, string resources, activity reports and
     * UserManager.setUserDetails.
     */
    private final Context mContext;
    private final ApiService mApiService;
    /**
     * Every save chain is added here, so a save still running when the view detaches is cut off by
     * detachView.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    public UserContactInformationPresenter(Context context) {
        mContext = context;
        mApiService = App.getApiManager().getApiService();
    }

    @Override
    public void saveActivityWasInitiated() {
        Utils.reportActivity(mContext, "account_info_opened");
    }

    @Override
    public boolean isShowSamples() {
        return UserManager.isShowSamples();
    }

    @Override
    public void checkReturnAddressNeeded() {
        if (isViewAttached()) {
            // Hands the view the samples flag from UserManager; nothing happens when no view is
            // attached.
            getMvpView().initSaveUi(isShowSamples());
        }
    }

    /**
     * Sends the form fields and optional avatar, then mirrors them locally. The chain starts with
     * fromCallable so the avatar file is read on the io thread, not the caller's. A null Uri
     * yields NO_IMAGE, which switchMap tells apart by identity to call the editUser overload
     * without an image part. An unreadable Uri makes imagePart throw, which reaches onError and
     * shows that exception's message.
     */
    @Override
    public void saveUserData(HashMap<String, String> infoParams, Uri avatarUri) {
        // A private copy: the same map is sent and later written by storeDetails, so changes to
        // the caller's map after this call cannot reach either.
        final Map<String, String> params = new HashMap<>(infoParams);
        showProgress();
        mDisposable.add(Observable.fromCallable(() -> avatarUri == null ? NO_IMAGE : imagePart(avatarUri))
                .switchMap(part -> part == NO_IMAGE ? mApiService.editUser(params) : mApiService.editUser(params, part))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus status) {
                        // A status without a success part counts as failure; its error message is
                        // shown if there is one, otherwise fail falls back to the generic
                        // notification_error text.
                        if (status == null || status.getRequestSuccess() == null) {
                            fail(status != null && status.getError() != null ? status.getError().getMessage() : null);
                            return;
                        }
                        // Local state is written before the view check, so it does not depend on a
                        // view being attached when the reply arrives.
                        storeDetails(params);
                        if (avatarUri != null) {
                            UserManager.setAvatar(avatarUri.toString());
                            UserManager.setLastAvatarUpdate();
                        }
                        AppConfigManager.getInstance().setAccountCreated(true);
                        if (!isViewAttached()) return;
                        // Null dismisses the progress dialog opened by showProgress.
                        getMvpView().showDialog(null);
                        if (avatarUri != null) getMvpView().resetImageUri();
                        getMvpView().showUserUpdateSuccessView();
                        getMvpView().finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        fail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Creates the account, signs in and adds the avatar, all in one chain whose failures end in
     * fail. The username is the text before the first "@", or the whole address when there is
     * none. Example: editUser returns a status with neither success nor error, so the first
     * switchMap throws with an empty message; onError passes "" to fail, which shows the
     * translated notification_error text.
     */
    @Override
    public void saveUser(String firstName, String lastName, String email, String phone, String password,
                         Uri avatarUri, String distributorId) {
        // UserManager.editUser names the account after the e-mail's local part.
        final String username = email.split("@")[0];
        showProgress();
        mDisposable.add(UserManager.editUser(firstName, lastName, email, phone, password, distributorId)
                .switchMap(status -> {
                    if (status.getRequestSuccess() == null) {
                        String message = status.getError() != null ? status.getError().getMessage() : null;
                        throw new IllegalStateException(message == null ? "" : message);
                    }
                    // Only reached after the edit succeeded, so the login check uses the password
                    // just set.
                    return mApiService.getLoginDetails(username, password);
                })
                .switchMap(result -> {
                    // A result without a success part, or one whose login is not valid, stops the
                    // chain with the server's message or an empty one.
                    if (result.getSuccess() == null || !result.getSuccess().isValidLogin()) {
                        String message = result.getSuccess() != null ? result.getSuccess().getMessage() : null;
                        throw new IllegalStateException(message == null ? "" : message);
                    }
                    // Stores the session with the subscription level the user already had.
                    UserManager.setUserDetails(mContext, result, username, password, UserManager.getSubscriptionLevel());
                    if (avatarUri == null) {
                        return Observable.just(result);
                    }
                    // The new account gets the picked avatar as well.
                    return Observable.fromCallable(() -> imagePart(avatarUri))
                            .switchMap(part -> mApiService.editUser(part)).map(status -> {
                        // The avatar is recorded locally only when the server accepted it.
                        // onErrorReturnItem turns any failure while reading or sending the image
                        // into the same login result, so a failed avatar never fails the new
                        // account.
                        if (status.getRequestSuccess() != null) {
                            UserManager.setAvatar(avatarUri.toString());
                            UserManager.setLastAvatarUpdate();
                        }
                        return result;
                    }).onErrorReturnItem(result);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<CheckLoginResult>() {
                    @Override
                    public void onNext(CheckLoginResult result) {
                        // The account flag and the share account type are set before the view
                        // check; the type arrives later through the callback.
                        AppConfigManager.getInstance().setAccountCreated(true);
                        // A registered user now: what the account may share is worked out as at login.
                        new ShareManager().getShareAccountType(mContext, (type, freeShares) -> UserManager.setAccountType(type));
                        if (!isViewAttached()) return;
                        getMvpView().showDialog(null);
                        if (avatarUri != null) getMvpView().resetImageUri();
                        getMvpView().showUserUpdateSuccessView();
                        getMvpView().finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        fail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Keeps the locally stored user in step with what was saved.
     */
    private static void storeDetails(Map<String, String> params) {
        // Only keys the form sent are written, so an absent key keeps the stored value while a key
        // mapped to "" overwrites it with an empty one.
        if (params.containsKey("display_name")) UserManager.setDisplayName(params.get("display_name"));
        if (params.containsKey("first_name")) UserManager.setFirstName(params.get("first_name"));
        if (params.containsKey("last_name")) UserManager.setLastName(params.get("last_name"));
        if (params.containsKey("display_email")) UserManager.setDisplayEmail(params.get("display_email"));
        if (params.containsKey("email")) UserManager.setEmail(params.get("email"));
        if (params.containsKey("display_phone")) UserManager.setDisplayPhone(params.get("display_phone"));
        if (params.containsKey("phone")) UserManager.setPhone(params.get("phone"));
        if (params.containsKey("display_bio")) UserManager.setDisplayBio(params.get("display_bio"));
        // The distributor changes only for a non-empty value: an absent key, null or "" all leave
        // the stored id as it is.
        if (!TextUtils.isEmpty(params.get("updated_distributor_id"))) {
            UserManager.setDistributorId(params.get("updated_distributor_id"));
        }
    }

    /**
     * Marks "no avatar image" in the request chain, which cannot carry null.
     */
    private static final MultipartBody.Part NO_IMAGE = MultipartBody.Part.createFormData("none", "");

    /**
     * Reads the picked image fully into memory and wraps it as the "image" form part. The content
     * type falls back to image/jpeg when the resolver reports none and also picks the file name:
     * "image/png" gives avatar.png, any other type avatar.jpg. A null stream throws IOException,
     * which saveUserData shows as an error and saveUser treats as no avatar.
     */
    private MultipartBody.Part imagePart(Uri uri) throws IOException {
        String type = mContext.getContentResolver().getType(uri);
        if (type == null) type = "image/jpeg";
        byte[] bytes;
        try (InputStream in = mContext.getContentResolver().openInputStream(uri)) {
            if (in == null) throw new IOException("Cannot read " + uri);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies in 8 KiB chunks until read returns -1 at end of stream; try-with-resources
            // closes the stream even when reading throws.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            bytes = out.toByteArray();
        }
        RequestBody body = RequestBody.create(MediaType.parse(type), bytes);
        return MultipartBody.Part.createFormData(IMAGE_PART, "avatar." + (type.endsWith("png") ? "png" : "jpg"), body);
    }

    private void showProgress() {
        if (isViewAttached()) {
            getMvpView().showDialog(LocalizationManager.translate(mContext.getString(R.string.contact_info_saving)));
        }
    }

    /**
     * Ends a failed save: closes the progress dialog and shows the given message, or the
     * translated generic error when it is null or empty.
     */
    private void fail(String message) {
        if (!isViewAttached()) return;
        getMvpView().showDialog(null);
        getMvpView().showError(TextUtils.isEmpty(message)
                ? LocalizationManager.translate(mContext.getString(R.string.notification_error))
                : message);
    }

    @Override
    public void detachView() {
        super.detachView();
        // clear() disposes the pending saves so no callback reaches a detached view, and unlike
        // dispose() leaves mDisposable usable for saves after a later attach.
        mDisposable.clear();
    }
}
