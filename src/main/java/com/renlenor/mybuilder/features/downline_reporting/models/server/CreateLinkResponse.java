package com.renlenor.mybuilder.features.downline_reporting.models.server;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.features.webview.BusinessPostLogin;

/**
 * The body of users/create_autologin_link.json: either a link to a back-office service or an
 * error. A link either opens outside the app, or in the in-app website, where a login form may be
 * posted first (login_url, the name of the account field and the secret) before going on to the
 * target page.
 */
public class CreateLinkResponse {

    @Expose
    @SerializedName("success")
    private Link success;

    @Expose
    @SerializedName("error")
    private LinkError error;

    public CreateLinkResponse() {
    }

    /**
     * True when the server sent an error, or no link at all.
     */
    public boolean isError() {
        // A body with both success and error counts as an error, and so does a body with neither.
        return error != null || success == null;
    }

    /**
     * Never null, so callers can show its message whenever isError() is true.
     */
    public LinkError getError() {
        // Creates an empty LinkError on the first call and keeps it, so later calls return the
        // same object, whose message is "". After this call error is no longer null, so isError()
        // returns true from then on.
        if (error == null)
            error = new LinkError();
        return error;
    }

    public boolean isOpenExternally() {
        // Returns false when there is no link. When open_externally is missing from the JSON,
        // openExternally keeps its default of false.
        return success != null && success.openExternally;
    }

    public String getUrl() {
        return success != null ? success.url : null;
    }

    /**
     * The login parameters for the in-app website. Without a login_url the website opens the
     * target directly; the target falls back to the link itself.
     */
    public BusinessPostLogin getBusinessPostLogin(Context context) {
        // Always returns an object. When there is no link, none of its fields are set here.
        BusinessPostLogin login = new BusinessPostLogin();
        if (success != null) {
            login.loginUrl = success.loginUrl;
            login.account_param = success.accountParam;
            login.secret_param = success.secretParam;
            // Example: a link with url set and no target_url opens url as its target.
            login.targetUrl = success.targetUrl != null ? success.targetUrl : success.url;
        }
        return login;
    }

    public static class Link {

        @Expose
        @SerializedName("url")
        private String url;

        @Expose
        @SerializedName("open_externally")
        private boolean openExternally;

        @Expose
        @SerializedName("login_url")
        private String loginUrl;

        @Expose
        @SerializedName("account_param")
        private String accountParam;

        @Expose
        @SerializedName("secret_param")
        private String secretParam;

        @Expose
        @SerializedName("target_url")
        private String targetUrl;

        public Link() {
        }
    }

    public static class LinkError {

        @Expose
        @SerializedName("message")
        private String message;

        public LinkError() {
        }

        /**
         * Never null; "" when the server gave no text.
         */
        public String getMessage() {
            return message != null ? message : "";
        }
    }
}
