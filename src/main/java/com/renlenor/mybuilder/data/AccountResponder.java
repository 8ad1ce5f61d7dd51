package com.renlenor.mybuilder.data;

import com.renlenor.mybuilder.enums.ShareAccountType;

/**
 * Callback of ShareManager.getShareAccountType, called once on the main thread.
 */
public interface AccountResponder {

    /**
     * @param accountType      what the account may share
     * @param numberOfFreeShares the free shares the account has left (-100 for unlimited)
     */
    void onGetAccountTypeComplete(ShareAccountType accountType, int numberOfFreeShares);
}
