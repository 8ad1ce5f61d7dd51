package com.renlenor.mybuilder.data.remote.facebook_compliance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The compliance service's answer to a reported Facebook post
 * (POST facebook_users/{facebook_id}/posts): whether it was recorded, and a message otherwise.
 */
public class ComplianceResponse {

    /**
     * A missing flag reads as false, so such a body counts as not recorded.
     */
    @SerializedName("success")
    @Expose
    private boolean success;

    @SerializedName("message")
    @Expose
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
