package com.renlenor.mybuilder.features.downline_reporting;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.features.app_launch.contracts.OauthLoginFragmentContract;
import com.renlenor.mybuilder.utils.FlavorUtils;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;

import org.json.JSONException;

/**
 * Runs the OAuth login of the site's identity provider with AppAuth. The endpoints, client id,
 * response type, scope and redirect are the flavor's oauth_* settings (FlavorUtils).
 * requestOauthLogin opens the provider's page in the browser; AppAuth then starts the given
 * activity again (brought to the front, so onNewIntent) with the response in the
 * AuthorizationResponse.EXTRA_RESPONSE extra, which the activity hands to its view's
 * initOauthLogin. parseOauthToken keeps the access token of such a response (the business tab and
 * the credits use it); a response that only carries a code is exchanged at the token endpoint first.
 */
public class OauthManager {

    private static final String TAG = OauthManager.class.getSimpleName();
    /**
     * Fixed request code: with FLAG_UPDATE_CURRENT, a later login reuses this same PendingIntent
     * and replaces its extras instead of adding a second one.
     */
    private static final int REQUEST_CODE_OAUTH = 0x0A7;

    private final Context mContext;
    // Created on first use: the login screen builds a manager even when it never uses OAuth.
    private AuthorizationService mAuthService;

    /**
     * @param view the screen the login is for; its activity gets the response and passes it to
     *             view.initOauthLogin
     */
    public OauthManager(OauthLoginFragmentContract.View view, Context context) {
        mContext = context;
    }

    /**
     * @param activityClass the activity that receives the authorization response
     */
    public void requestOauthLogin(Class<?> activityClass) {
        try {
            AuthorizationServiceConfiguration configuration = new AuthorizationServiceConfiguration(
                    Uri.parse(FlavorUtils.getOauthAuthorizeUrl()),
                    Uri.parse(FlavorUtils.getOauthTokenUrl()));

            AuthorizationRequest.Builder builder = new AuthorizationRequest.Builder(
                    configuration,
                    FlavorUtils.getOauthClientId(),
                    FlavorUtils.getOauthResponseType(),
                    FlavorUtils.getOauthRedirect());
            String scope = FlavorUtils.getOauthScope();
            // An empty or missing scope is left off the request instead of being sent as an empty
            // value.
            if (!TextUtils.isEmpty(scope)) {
                builder.setScope(scope);
            }

            // If the activity is already on top, it gets the response in onNewIntent instead of
            // starting a second instance. Any activities above it are finished.
            Intent completion = new Intent(mContext, activityClass)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // AppAuth adds the response to this intent, so it must stay mutable.
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            // FLAG_MUTABLE exists only from API 31. Before that, a PendingIntent is mutable unless
            // FLAG_IMMUTABLE is given.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags |= PendingIntent.FLAG_MUTABLE;
            }
            PendingIntent completed = PendingIntent.getActivity(mContext, REQUEST_CODE_OAUTH, completion, flags);

            // The service is created here on first use, and again after clear() has released it.
            authService().performAuthorizationRequest(builder.build(), completed);
        } catch (ActivityNotFoundException | IllegalArgumentException | IllegalStateException
                | NullPointerException | LinkageError e) {
            // No browser, or an unusable oauth_* setting.
            Log.e(TAG, "OAuth login could not start", e);
            Toast.makeText(mContext, LocalizationManager.translate(mContext.getString(R.string.login_error_connection)),
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * @param authorizationResponse the JSON of the AuthorizationResponse that came back
     */
    public void parseOauthToken(String authorizationResponse) {
        // Null or empty input does nothing, and nothing is saved.
        if (TextUtils.isEmpty(authorizationResponse)) return;
        final AuthorizationResponse response;
        try {
            response = AuthorizationResponse.jsonDeserialize(authorizationResponse);
        } catch (JSONException e) {
            Log.e(TAG, "Unreadable authorization response", e);
            return;
        }

        // A token already in the response is saved without a refresh token. If there is neither a
        // token nor a code, nothing is saved.
        if (!TextUtils.isEmpty(response.accessToken)) {
            saveTokens(response.accessToken, null);
        } else if (!TextUtils.isEmpty(response.authorizationCode)) {
            try {
                // The result arrives later in the callback. On failure only a log line is written,
                // and stored tokens stay as they were.
                authService().performTokenRequest(response.createTokenExchangeRequest(), (tokenResponse, exception) -> {
                    if (tokenResponse != null) {
                        saveTokens(tokenResponse.accessToken, tokenResponse.refreshToken);
                    } else {
                        Log.e(TAG, "Token exchange failed", exception);
                    }
                });
            } catch (IllegalArgumentException | IllegalStateException | LinkageError e) {
                Log.e(TAG, "Token exchange could not start", e);
            }
        }
    }

    /**
     * Releases the AppAuth service (its browser connection); the manager can still be used after.
     */
    public void clear() {
        // A second call does nothing, because the field is already null.
        if (mAuthService != null) {
            mAuthService.dispose();
            mAuthService = null;
        }
    }

    private AuthorizationService authService() {
        if (mAuthService == null) {
            mAuthService = new AuthorizationService(mContext);
        }
        return mAuthService;
    }

    private static void saveTokens(String accessToken, String refreshToken) {
        AppConfigManager config = AppConfigManager.getInstance();
        // The access token is kept only while an AppConfigManager instance exists. The refresh
        // token goes through a static setter, so it is saved even without one. A null token never
        // overwrites a stored value.
        if (config != null && accessToken != null) {
            config.setAccessToken(accessToken);
        }
        if (refreshToken != null) {
            AppConfigManager.setRefreshToken(refreshToken);
        }
    }
}
