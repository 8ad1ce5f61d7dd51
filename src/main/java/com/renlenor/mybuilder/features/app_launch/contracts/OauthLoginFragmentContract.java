package com.renlenor.mybuilder.features.app_launch.contracts;

/**
 * What a screen that starts an OAuth (AppAuth) login must offer: the authorization response comes
 * back to its activity as the JSON of net.openid.appauth.AuthorizationResponse, and is handed to
 * initOauthLogin.
 */
public class OauthLoginFragmentContract {

    /**
     * LoginActivity calls initOauthLogin only once the fragment's view exists, and at most once
     * per response.
     */
    public interface View {

        /**
         * @param oauthProvider the serialized authorization response (JSON), as AppAuth puts it in
         *                      the AuthorizationResponse.EXTRA_RESPONSE extra
         */
        void initOauthLogin(String oauthProvider);
    }
}
