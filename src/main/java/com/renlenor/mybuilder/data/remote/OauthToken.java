package com.renlenor.mybuilder.data.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The token response of a partner's OAuth 2 token endpoint (authorization code grant). The access
 * token is passed on to users/check_login_details.json; the refresh token is kept for later.
 */
public class OauthToken {

    /**
     * Null when the body has no access_token, as in an OAuth 2 error response.
     */
    @SerializedName("access_token")
    @Expose
    private String accessToken;

    /**
     * May be null; the code here does not require it.
     */
    @SerializedName("refresh_token")
    @Expose
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
