package com.renlenor.mybuilder.enums;

/**
 * What the signed-in account may share; UserManager stores it by name.
 */
public enum ShareAccountType {
    /**
     * Values are stored by name, so renaming a constant loses what was saved under the old name.
     */
    Unknown,
    AnonymousUser,
    UserWithFreeShares,
    UserWithoutIAPSubscription,
    UserWithoutIAPSubscriptionOrFreeShares,
    UserWithShareViaAppConfig,
    UserWithIAPSubscription,
    UserWithInternalSubscription,
    UserWithExpiredInternalSubscription
}
