package com.renlenor.mybuilder.data.managers;

import android.content.Context;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.data.AccountResponder;
import com.renlenor.mybuilder.data.remote.Config;
import com.renlenor.mybuilder.data.remote.user_custom_fields.UserCustomFields;
import com.renlenor.mybuilder.data.remote.users.CheckUser;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.enums.ShareAccountType;
import com.renlenor.mybuilder.utils.FlavorUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

/**
 * Works out what the signed-in account may share (ShareAccountType) and keeps the free-share count
 * in step with the server's "free_shares" custom field.
 */
public class ShareManager {

    /**
     * Free shares without a limit, as UserManager stores them.
     */
    private static final int UNLIMITED_SHARES = -100;
    /**
     * The free-shares count when the account has no such field.
     */
    private static final int NO_FREE_SHARES_FIELD = Integer.MIN_VALUE;

    /**
     * Reads the account's free shares (falling back to the stored count when that fails), its
     * in-app subscription status (the app config's ias_status, stored as MainPresenter stores it)
     * and its internal subscription level (users/check) from the server, stores them, and reports
     * the account type and the free shares left on the main thread:
     * anonymous users are AnonymousUser; on a site without in-app purchases, or where the server
     * reports that no subscription is required, sharing comes with the site
     * (UserWithShareViaAppConfig); otherwise an internal subscription level, then an in-app
     * subscription the server reports, then free shares decide.
     */
    public void getShareAccountType(Context context, final AccountResponder responder) {
        ApiService api = App.getApiManager().getApiService();
        Observable<Integer> freeShares = api.getCustomFields()
                .map(fields -> {
                    UserCustomFields.UserCustomField field = fields.getCustomField(UserCustomFields.freeShares);
                    // A missing field gives NO_FREE_SHARES_FIELD. A present but unreadable value
                    // gives 0 through parseFreeShares.
                    return field == null ? NO_FREE_SHARES_FIELD : parseFreeShares(field.getValue());
                })
                .onErrorResumeNext(error -> {
                    error.printStackTrace();
                    int stored = UserManager.getFreeSharesCount();
                    // A stored 0 can't be told apart from nothing stored, so it is reported as no
                    // field.
                    return Observable.just(stored == 0 ? NO_FREE_SHARES_FIELD : stored);
                });
        Observable<String> subscription = api.getAppConfig(UserManager.getSiteId(), AppConfigManager.MARKET_ID())
                .map(appConfig -> {
                    Config config = appConfig.getConfig();
                    // "" stands for no status and leaves the stored subscription untouched.
                    if (config == null || config.getIasStatus() == null) return "";
                    AppConfigManager.getInstance().setUserSubscribed(config.getIasStatus(), config.getIasGracePeriodExpirationDate());
                    return config.getIasStatus();
                })
                .onErrorReturnItem("");
        // Wanted only for its side effect: the subscription level must be stored before
        // accountType reads it. The Boolean itself is not used.
        Observable<Boolean> level = api.getUser()
                .map(result -> {
                    CheckUser user = result.getSuccess() == null ? null : result.getSuccess().getUser();
                    if (user != null) UserManager.setSubscriptionLevel(user.getSubscriptionLevel());
                    return user != null;
                })
                .onErrorReturnItem(false);
        // zip waits for all three sources, so both stored subscription values are current when
        // accountType runs. Each source falls back on error, but one that completes without an
        // item ends zip and the responder is never called.
        Observable.zip(freeShares, subscription, level, (shares, iasStatus, checked) -> new Object[]{shares, iasStatus})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    int shares = (Integer) result[0];
                    // A missing field leaves the stored count as it was.
                    if (shares != NO_FREE_SHARES_FIELD) {
                        UserManager.setFreeSharesCount(shares);
                    }
                    ShareAccountType type = accountType(shares, (String) result[1]);
                    if (responder != null) {
                        responder.onGetAccountTypeComplete(type, shares == NO_FREE_SHARES_FIELD ? 0 : shares);
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Writes the free shares left to the server's "free_shares" field (never below zero), e.g. when
     * the last one was used.
     */
    public static void editNumberOfApiShares(int numberOfFreeShares) {
        // The unlimited marker passes through unchanged; any other negative becomes 0, e.g. -1
        // gives 0.
        int value = numberOfFreeShares == UNLIMITED_SHARES ? UNLIMITED_SHARES : Math.max(0, numberOfFreeShares);
        UserManager.setFreeSharesCount(value);
        UserManager.changeCustomField(UserCustomFields.freeShares,
                value == UNLIMITED_SHARES ? "unlimited" : String.valueOf(value));
    }

    /**
     * @param iasStatus the in-app subscription status the server reported, "" when it reported
     *                  none: only a status from the server counts as a subscription
     */
    private static ShareAccountType accountType(int freeShares, String iasStatus) {
        if (UserManager.isUserAnonymous()) {
            return ShareAccountType.AnonymousUser;
        }
        if (!FlavorUtils.isIapApp()) {
            return ShareAccountType.UserWithShareViaAppConfig;
        }

        // Compared trimmed and lower-case, e.g. " Expired " counts as expired.
        String level = UserManager.getSubscriptionLevel().trim().toLowerCase(Locale.US);
        if (level.contains("expired")) {
            return ShareAccountType.UserWithExpiredInternalSubscription;
        }
        // Empty, "none" and "free" all mean no internal subscription.
        if (!level.isEmpty() && !level.equals("none") && !level.equals("free")) {
            return ShareAccountType.UserWithInternalSubscription;
        }

        // Checked after the internal level, so an internal subscription takes precedence over this
        // status.
        if (Config.IAS_STATUS_NOT_REQUIRED.equals(iasStatus)) {
            return ShareAccountType.UserWithShareViaAppConfig;
        }
        // Needs both a status from this request and the stored flag. The flag alone, left from an
        // earlier run, does not count.
        if (!iasStatus.isEmpty() && AppConfigManager.getInstance().isUserSubscribed()) {
            return ShareAccountType.UserWithIAPSubscription;
        }
        if (freeShares == UNLIMITED_SHARES || freeShares > 0) {
            return ShareAccountType.UserWithFreeShares;
        }
        // Separates an account without the field from one whose free shares ran out.
        return freeShares == NO_FREE_SHARES_FIELD
                ? ShareAccountType.UserWithoutIAPSubscription
                : ShareAccountType.UserWithoutIAPSubscriptionOrFreeShares;
    }

    private static int parseFreeShares(String value) {
        if (value == null) return 0;
        // Matched in any case. A stored "-100" also reads as unlimited, and anything unparseable
        // reads as 0.
        if ("unlimited".equalsIgnoreCase(value.trim())) return UNLIMITED_SHARES;
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
