package com.renlenor.mybuilder.data.remote.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The body of users/check.json: the signed-in user's current state under "success".
 */
public class CheckResult {

    /**
     * Null when the body has no "success" object, so check it before reading the user.
     */
    @SerializedName("success")
    @Expose
    private CheckSuccess success;

    public CheckSuccess getSuccess() {
        return success;
    }
}
