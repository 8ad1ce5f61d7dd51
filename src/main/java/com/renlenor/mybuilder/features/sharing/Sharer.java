/*
 * Drives the sharing of a stored asset through ordered, partly asynchronous steps. doShare first
 * asks userCanShareAsset whether the account type allows a share, which may open profile, expiry
 * or out-of-shares screens or query the server. getShareableAsset then loads the Asset, fetches a
 * tracking link unless a social image share skips it, and fills mSharableObject. startSharing may
 * download the image on a background thread before executeShareIntent hands off to the email, SMS,
 * clipboard or social helper chosen by mType. Fields set by the constructors and doShare carry
 * state between these steps, and onActivityResult resumes the flow.
 */
package com.renlenor.mybuilder.features.sharing;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.AccountResponder;
import com.renlenor.mybuilder.data.database.ContactsDbHelper;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ShareManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.data.remote.Asset;
import com.renlenor.mybuilder.data.remote.ContactDetail;
import com.renlenor.mybuilder.data.remote.users.CheckResult;
import com.renlenor.mybuilder.data.remote.users.CheckSuccess;
import com.renlenor.mybuilder.data.remote.users.CheckUser;
import com.renlenor.mybuilder.enums.ShareAccountType;
import com.renlenor.mybuilder.features.account_settings.UserContactInformationActivity;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;
import com.renlenor.mybuilder.features.settings.OutOfSharesActivity;
import com.renlenor.mybuilder.features.sharing.receivers.ShareBroadcast;
import com.renlenor.mybuilder.interfaces.OnResultListener;
import com.renlenor.mybuilder.utils.Utils;
import com.renlenor.mybuilder.utils.network.CachedUrlFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Sharer implements ConfirmCopy.OnConfirmCopyListener {

    private static final String TAG = Sharer.class.getSimpleName();
    public static final String SHARE_COUNT = "SHARE_COUNT";

    /**
     * Keys of mSharableObject, read back by EmailShare and SMSShare; the value of ASSET_LINK is
     * also compared against the asset type.
     */
    public static final String ASSET_TITLE = "title";
    public static final String ASSET_LABEL = "label";
    public static final String ASSET_DESCRIPTION = "description";
    public static final String ASSET_LINK = "link";
    public static final String SHARE_ACTION_SMS = "sms";
    public static final String SHARE_ACTION_COPY = "copy";
    public static final String SHARE_ACTION_EMAIL = "email";
    public static final String SHARE_ACTION_SOCIAL = "social";
    public static final String SHARE_ACTION_MESSENGER = "messenger";
    public static final String SHARE_ACTION_FACEBOOK = "facebook";

    public static final int CREATE_ACCOUNT_REQUEST = 3112;

    /**
     * EMAIL_SHARE_CODE is passed by EmailShare when starting its intent; only
     * SOCIAL_SHARE_API_21_CODE is routed to ShareBroadcast by onActivityResult.
     */
    public static final int EMAIL_SHARE_CODE = 1001;
    public static final int SOCIAL_SHARE_CODE = 1002;
    public static final int SOCIAL_SHARE_API_21_CODE = 1003;

    private Activity mActivity;
    private Fragment mFragment;
    private OnResultListener mListener;
    /**
     * mType picks both the API "target" and the helper in executeShareIntent; mTarget is the email
     * address or phone number; mContactId is a local contact id.
     */
    private String mType, mAssetKey, mTarget, mContactId;
    private Asset mAsset;
    private JSONObject mSharableObject;


    public Sharer() {
    }

    public Sharer(Activity context, String type, String assetKey, OnResultListener listener) {
        mActivity = context;
        mType = type;
        mAssetKey = assetKey;
        mListener = listener;
    }

    public Sharer(Activity context, Fragment fragment, String type, String assetKey, OnResultListener listener) {
        mActivity = context;
        mFragment = fragment;
        mType = type;
        mAssetKey = assetKey;
        mListener = listener;
    }

    /**
     * This form leaves mActivity, mType and mAssetKey null; isAccountCreated then launches the
     * contact screen through the fragment.
     */
    public Sharer(Fragment fragment, OnResultListener listener){
        mFragment = fragment;
        mListener = listener;
    }

    /**
     * Any request code other than SOCIAL_SHARE_API_21_CODE, including 0 from the contact screen
     * and CREATE_ACCOUNT_REQUEST, reruns getShareableAsset without checking resultCode or
     * repeating the permission check.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SOCIAL_SHARE_API_21_CODE) {
            ShareBroadcast.onActivityResult(mSharableObject, mActivity, mAsset, requestCode, resultCode, data);
        } else {
            getShareableAsset();
        }
    }

    /**
     * The listener is called synchronously for every account type except the two
     * without-subscription types, where it fires later from the server check.
     */
    private void userCanShareAsset(final OnResultListener permissionResultListener) {

        switch (UserManager.getAccountType()) {
            case UserWithShareViaAppConfig:
            case UserWithIAPSubscription:
            case UserWithInternalSubscription:
                // Subscribed users may share only with a complete profile; otherwise the contact
                // screen opens and false is reported.
                permissionResultListener.onResult(isAccountCreated());
                break;

            case AnonymousUser:
                // Opens account creation and denies now; the returning onActivityResult is what
                // continues the share.
                initCreateProfile();
                permissionResultListener.onResult(false);
                break;

            case UserWithFreeShares:
                // Its result is ignored here, so the contact screen may open, yet permission
                // depends only on the free-share count.
                isAccountCreated();
                permissionResultListener.onResult(decrementFreeShares());
                break;

            case UserWithExpiredInternalSubscription:
                // Permission is denied at once; the dialog's Yes button opens the out-of-shares
                // screen.
                initNotifyExpired();
                permissionResultListener.onResult(false);
                break;

            case UserWithoutIAPSubscriptionOrFreeShares:
            case UserWithoutIAPSubscription:
                checkSubscription(permissionResultListener);
                break;

            default:
                permissionResultListener.onResult(false);
                break;
        }
    }

    /**
     * Opens the contact screen and returns false when the config reports no account, when a
     * distributor id change is flagged and the id is null or starts with "SCU", or when the email
     * is null or on mailinator. With neither fragment nor activity set it returns true regardless.
     */
    private boolean isAccountCreated() {
        if (!AppConfigManager.getInstance().isAccountCreated() ||
                (UserManager.isChangeDistributorId() && (UserManager.getDistributorId() == null || UserManager.getDistributorId().startsWith("SCU"))) ||
                (UserManager.getEmail() == null || UserManager.getEmail().contains("@mailinator.com"))) {
            if(mFragment != null) {
                // Starting from the fragment sends the result to the fragment's onActivityResult
                // rather than the activity's.
                mFragment.startActivityForResult(new Intent(mFragment.getContext(), UserContactInformationActivity.class), 0);
            } else if (mActivity != null){
                mActivity.startActivityForResult(new Intent(mActivity, UserContactInformationActivity.class), 0);
            } else {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    private void initNotifyExpired() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(mActivity);

        alertBuilder.setPositiveButton(LocalizationManager.translate(mActivity.getString(R.string.yes)), (dialogInterface, i) -> {
            initSubscribe();
            dialogInterface.dismiss();
        });

        alertBuilder.setNegativeButton(LocalizationManager.translate(mActivity.getString(R.string.cancel)), (dialogInterface, i) -> dialogInterface.cancel());


        AlertDialog alert = alertBuilder.create();
        alert.setMessage(LocalizationManager.translate(mActivity.getString(R.string.subscription_expired)));
        alert.setTitle(LocalizationManager.translate(mActivity.getString(R.string.subscription_expired_title)));
        alert.show();
    }

    /**
     * Fetches the user on an IO thread and handles it on the main thread. For a returned user, the
     * subscription level and referrer are stored and ShareManager recomputes the account type.
     * Sharing is then allowed unless that type is still without subscription. A missing user or a
     * failed request opens out-of-shares and denies.
     */
    private void checkSubscription(final OnResultListener permissionResultListener) {
        App.getApiManager().getApiService().getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<CheckResult>() {
                    @Override
                    public void onNext(CheckResult value) {
                        CheckSuccess checkSuccess = value.getSuccess();
                        CheckUser checkUser = null;
                        if (checkSuccess != null) {
                            checkUser = checkSuccess.getUser();
                        }
                        if (checkUser != null) {
                            UserManager.setSubscriptionLevel(checkUser.getSubscriptionLevel());
                            UserManager.setReferredBy(checkUser.getReferredBy());
                            new ShareManager().getShareAccountType(mActivity.getApplicationContext(), new AccountResponder() {
                                @Override
                                public void onGetAccountTypeComplete(ShareAccountType type, int numberOfFreeShares) {
                                    UserManager.setAccountType(type);
                                    boolean canShareAsset = (type != ShareAccountType.UserWithoutIAPSubscriptionOrFreeShares)
                                            && (type != ShareAccountType.UserWithoutIAPSubscription);
                                    if (!canShareAsset) {
                                        initSubscribe();
                                    }
                                    permissionResultListener.onResult(canShareAsset);
                                }
                            });

                        } else {
                            initSubscribe();
                            permissionResultListener.onResult(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        initSubscribe();
                        permissionResultListener.onResult(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initSubscribe() {
        mActivity.startActivity(new Intent(mActivity, OutOfSharesActivity.class));
    }

    /**
     * A positive count is lowered by one and allows the share, e.g. 3 becomes 2. The value -100
     * allows without any change. Any other value, such as 0 or -5, goes to
     * ShareManager.editNumberOfApiShares, opens the out-of-shares screen and denies.
     */
    private boolean decrementFreeShares() {
        int numberOfFreeShares = UserManager.getFreeSharesCount();
        if (numberOfFreeShares > 0) {
            UserManager.setFreeSharesCount(numberOfFreeShares - 1);
        } else if (numberOfFreeShares == -100) {
            return true;
        } else {
            ShareManager.editNumberOfApiShares(numberOfFreeShares);
            initSubscribe();
            return false;
        }
        return true;
    }

    /**
     * The "extra_create_account" flag is set on this launch of the contact screen;
     * CREATE_ACCOUNT_REQUEST routes the return through onActivityResult.
     */
    private void initCreateProfile() {
        Intent createAccountIntent = new Intent(mActivity, UserContactInformationActivity.class);
        createAccountIntent.putExtra("extra_create_account", true);
        mActivity.startActivityForResult(createAccountIntent, CREATE_ACCOUNT_REQUEST);
    }

    public void doShare(String target, String contactId) {
        mTarget = target;
        mContactId = contactId;
        doShare();
    }

    public void doShare(){
        // Only a true result continues; on denial mListener is not called and the screens opened
        // by userCanShareAsset take over.
        userCanShareAsset(permissionResult -> {
            if (permissionResult) {
                getShareableAsset();
            }
        });
    }

    /**
     * Loads the Asset whose "key" equals mAssetKey; if none exists nothing happens and mListener
     * is never called. A social share of an "image" link type skips the tracking link, so its
     * share object has no link key. Any other case fetches the link when online and shows an error
     * dialog when offline.
     */
    public void getShareableAsset(){
        mAsset = App.getDataManager().getItem(Asset.class, "key", mAssetKey);
        if (mAsset != null) {
            if (mType.equalsIgnoreCase(SHARE_ACTION_SOCIAL) && mAsset.getLinkType().equals("image")  && createShareObject(null)) {
                startSharing();
            } else {
                // prompt user if no connection
                if (Utils.isOnline(mActivity)) {
                    getShareLink();
                } else {
                    errorDialog(LocalizationManager.translate(mActivity.getString(R.string.error_connection)));
                }
            }
        }
    }

    private void getShareLink() {

        // A local contact id is swapped for its API id when that id is positive, e.g. local "17"
        // with API id 42 sends "42"; otherwise the local id is sent as is.
        String contactId = mContactId;
        // update contact id
        if (contactId != null){
            ContactDetail apiContact = ContactsDbHelper.getContactById(contactId);
            if (apiContact != null && apiContact.getApiContactId() > 0){
                contactId = String.valueOf(apiContact.getApiContactId());
            }
        }

        Map<String, String> apiMap = new HashMap<>();
        apiMap.put("asset_id", mAsset.getKey());
        apiMap.put("target", mType);
        // shorten is "0" for email and "1" for every other type; contact_id is an empty string
        // when no contact was given.
        apiMap.put("shorten", mType.equalsIgnoreCase(Sharer.SHARE_ACTION_EMAIL) ? "0" : "1");
        apiMap.put("market_id", AppConfigManager.MARKET_ID());
        apiMap.put("contact_id", contactId == null ? "" : contactId);
        App.getApiManager().getApiService().getTrackingLink(apiMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<RequestStatus>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RequestStatus requestStatus) {

                // On success the share object is built with the returned link and sharing
                // proceeds; otherwise the server's full error message is shown, or an empty one
                // when none came back.
                if (requestStatus.getRequestSuccess() != null) {
                    if (createShareObject(requestStatus.getRequestSuccess().getLink())) {
                        startSharing();
                    }
                } else {
                    String error = "";
                    if (requestStatus.getError() != null) {
                        error += requestStatus.getError().getFullMessage();
                    }
                    errorDialog(error);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request only logs; no dialog appears and mListener is not called.
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * mActivity must be a BaseActivity for the cast; the dialog is skipped when that activity is
     * already destroyed, as may happen when a network reply arrives after it closes.
     */
    private void errorDialog(String error) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(mActivity);
        alertBuilder.setNeutralButton(LocalizationManager.translate(mActivity.getString(R.string.okay)), (dialogInterface, i) -> {
            dialogInterface.dismiss();
        });
        AlertDialog alert = alertBuilder.create();
        alert.setMessage(LocalizationManager.translate(mActivity.getString(R.string.sharer_error)) + ": " + error);
        alert.setTitle(LocalizationManager.translate(mActivity.getString(R.string.error)));
        if (!((BaseActivity) mActivity).isDestroyed()) {
            alert.show();
        }
    }

    /**
     * Replaces any earlier share object; the link key is added only for a non-null URL. Returns
     * false only when a JSONException is thrown while filling it.
     */
    private boolean createShareObject(String shareUrl) {
        mSharableObject = new JSONObject();
        try {
            mSharableObject.put(Sharer.ASSET_TITLE, mAsset.getTitle());
            mSharableObject.put(Sharer.ASSET_DESCRIPTION, mAsset.getDescription());
            if (shareUrl != null) {
                mSharableObject.put(Sharer.ASSET_LINK, shareUrl);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    private void startSharing() {

        // Non-link assets and copy shares dispatch at once; link assets for every other action
        // first download their image.
        if (!mAsset.getType().equalsIgnoreCase("link") || mType.equals(SHARE_ACTION_COPY)){
            executeShareIntent();
        } else {
            downloadTransientImage();
        }
    }

    private void shareViaEmail(){
        EmailShare.shareWithEmail(mSharableObject, mActivity, mAsset, mTarget, mListener);
    }

    private void shareViaSms(){
        SMSShare.shareWithSMS(mSharableObject, mActivity, mTarget, mListener);
    }

    private void shareViaCopy(){
        ClipboardShare.shareWithClipboard(mSharableObject, mActivity, mListener);
    }

    private void shareViaSocial(){
        SocialShare.shareWithSocial(mSharableObject, mActivity, mAsset, mListener);
    }

    /**
     * Picks the disk-cache file by hashing the image URL. A GIF URL is hashed as is, and any other
     * URL is first converted by CachedUrlFactory at scale 2.0, matching the URL
     * downloadTransientImage fetches.
     */
    public static Uri getImageForShare(boolean preN, Context context, Asset mAsset) {
        Uri imageUri;
        boolean isGif = mAsset.getImageUrl().contains(".gif");
        File imageFile = Utils.getDiskCacheFile(context, isGif ? Utils.hashKeyForDisk(mAsset.getImageUrl()) : (Utils.hashKeyForDisk(CachedUrlFactory.getCachedUrl(context, mAsset.getImageUrl(), mAsset.getType(), 2.0f))), "images", isGif);

        try {
            // With preN false, a FileProvider URI is used. It falls back to a file URI when that
            // URI is null or when FileProvider throws IllegalArgumentException for a file outside
            // its paths.
            if (!preN) {
                if ((imageUri = FileProvider.getUriForFile(context, context.getString(R.string.fileprovider), imageFile)) == null) {
                    imageUri = Uri.fromFile(imageFile);
                }
            } else {
                imageUri = Uri.fromFile(imageFile);
            }

        } catch (IllegalArgumentException e){
            e.printStackTrace();
            imageUri = Uri.fromFile(imageFile);
        }


        return imageUri;
    }

    /**
     * Chooses the URI the same way as getImageForShare, except that an IllegalArgumentException
     * leaves the result null instead of falling back to a file URI.
     */
    public static Uri getVcardForShare(boolean preN, Activity context, File vcfFile) {
        Uri vCardUri = null;

        try {
            if (!preN) {
                if ((vCardUri = FileProvider.getUriForFile(context, context.getString(R.string.fileprovider), vcfFile)) == null) {
                    vCardUri = Uri.fromFile(vcfFile);
                }
            } else {
                vCardUri = Uri.fromFile(vcfFile);
            }

        } catch (IllegalArgumentException e){
            e.printStackTrace();
        }


        return vCardUri;
    }

    /**
     * The download runs off the main thread, then executeShareIntent is posted to the UI thread
     * via mActivity, so the helpers start only after downloadTempImage returns.
     */
    private void downloadTransientImage() {

        // download the asset image before sharing
        Thread thread = new Thread(() -> {

            String imageUrl = mAsset.getImageUrl().contains(".gif") ?  mAsset.getImageUrl() : CachedUrlFactory.getCachedUrl(mActivity, mAsset.getImageUrl(), mAsset.getType(), 2.0f);

            Utils.downloadTempImage(mActivity.getApplicationContext(), imageUrl);

            mActivity.runOnUiThread(() -> {
                executeShareIntent();
            });
        });
        thread.start();
    }

    /**
     * Maps mType to a number, then the number to a helper; mType must not be null, since a switch
     * on a null String throws NullPointerException.
     */
    private void executeShareIntent(){
        int type;
        switch (mType){
            case SHARE_ACTION_EMAIL:
                type = 0;
                break;
            case SHARE_ACTION_SMS:
                type = 1;
                break;
            case SHARE_ACTION_COPY:
                type = 2;
                break;
            case SHARE_ACTION_FACEBOOK:
                type = 3;
                break;
            case SHARE_ACTION_SOCIAL:
                type = 4;
                break;
            case SHARE_ACTION_MESSENGER :
                type = 5;
                break;
            default:
                type = -1;
        }

        switch (type){
            case 0: shareViaEmail(); break;
            case 1: shareViaSms(); break;
            case 2: shareViaCopy(); break;
            case 3: ;
            case 4: ;
            case 5: shareViaSocial(); break;
            // Any unrecognised type, mapped to -1, shares by email.
            default: shareViaEmail(); break;
        }
    }

    @Override
    public void showResult(boolean copyOk) {
        Log.d(TAG, "Ok To Copy? " +copyOk);
    }

    /**
     * Runs only the permission check with mListener and no asset loaded; its side effects still
     * apply, so a free-share account loses one share.
     */
    public void doSampleShare() {
        userCanShareAsset(mListener);
    }
}
