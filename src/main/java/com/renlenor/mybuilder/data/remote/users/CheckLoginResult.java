package com.renlenor.mybuilder.data.remote.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The body of users/check_login_details.json and of the jwt refresh/renew calls. A refused login
 * still comes under "success", with valid_login false and the reason in its message.
 */
public class CheckLoginResult {

    /**
     * Null when the body has no "success" object, so callers must check it before reading
     * valid_login.
     */
    @SerializedName("success")
    @Expose
    private LoginDetails success;

    public LoginDetails getSuccess() {
        return success;
    }
}
