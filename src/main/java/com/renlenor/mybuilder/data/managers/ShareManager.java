package com.renlenor.mybuilder.data.managers;

import android.content.Context;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.data.AccountResponder;
import com.renlenor.mybuilder.data.remote.user_custom_fields.UserCustomFields;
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
     * Reads the account's free shares from the server (falling back to the stored count when that
     * fails), stores them, and reports the account type and the free shares left on the main
     * thread:
     * anonymous users are AnonymousUser; on a site without in-app purchases sharing comes with the
     * site (UserWithShareViaAppConfig); otherwise an internal subscription level, then an in-app
     * subscription, then free shares decide.
     */
    public void getShareAccountType(Context context, final AccountResponder responder) {
        App.getApiManager().getApiService().getCustomFields()
                .map(fields -> {
                    UserCustomFields.UserCustomField field = fields.getCustomField(UserCustomFields.freeShares);
                    return field == null ? NO_FREE_SHARES_FIELD : parseFreeShares(field.getValue());
                })
                .onErrorResumeNext(error -> {
                    error.printStackTrace();
                    int stored = UserManager.getFreeSharesCount();
                    return Observable.just(stored == 0 ? NO_FREE_SHARES_FIELD : stored);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(freeShares -> {
                    if (freeShares != NO_FREE_SHARES_FIELD) {
                        UserManager.setFreeSharesCount(freeShares);
                    }
                    ShareAccountType type = accountType(freeShares);
                    if (responder != null) {
                        responder.onGetAccountTypeComplete(type, freeShares == NO_FREE_SHARES_FIELD ? 0 : freeShares);
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Writes the free shares left to the server's "free_shares" field (never below zero), e.g. when
     * the last one was used.
     */
    public static void editNumberOfApiShares(int numberOfFreeShares) {
        int value = numberOfFreeShares == UNLIMITED_SHARES ? UNLIMITED_SHARES : Math.max(0, numberOfFreeShares);
        UserManager.setFreeSharesCount(value);
        UserManager.changeCustomField(UserCustomFields.freeShares,
                value == UNLIMITED_SHARES ? "unlimited" : String.valueOf(value));
    }

    private static ShareAccountType accountType(int freeShares) {
        if (UserManager.isUserAnonymous()) {
            return ShareAccountType.AnonymousUser;
        }
        if (!FlavorUtils.isIapApp()) {
            return ShareAccountType.UserWithShareViaAppConfig;
        }

        String level = UserManager.getSubscriptionLevel().trim().toLowerCase(Locale.US);
        if (level.contains("expired")) {
            return ShareAccountType.UserWithExpiredInternalSubscription;
        }
        if (!level.isEmpty() && !level.equals("none") && !level.equals("free")) {
            return ShareAccountType.UserWithInternalSubscription;
        }

        AppConfigManager config = AppConfigManager.getInstance();
        if (config != null && config.isUserSubscribed()) {
            return ShareAccountType.UserWithIAPSubscription;
        }
        if (freeShares == UNLIMITED_SHARES || freeShares > 0) {
            return ShareAccountType.UserWithFreeShares;
        }
        return freeShares == NO_FREE_SHARES_FIELD
                ? ShareAccountType.UserWithoutIAPSubscription
                : ShareAccountType.UserWithoutIAPSubscriptionOrFreeShares;
    }

    private static int parseFreeShares(String value) {
        if (value == null) return 0;
        if ("unlimited".equalsIgnoreCase(value.trim())) return UNLIMITED_SHARES;
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
