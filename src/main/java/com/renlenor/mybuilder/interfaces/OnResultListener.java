package com.renlenor.mybuilder.interfaces;

/**
 * A yes/no answer to an asynchronous check or action, such as whether the user may share or
 * whether a share was handed to the mail or SMS app.
 */
public interface OnResultListener {

    /**
     * false when the check failed or the action was not handed over.
     */
    void onResult(boolean result);
}
