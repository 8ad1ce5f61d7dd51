package com.renlenor.mybuilder.features.app_launch;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.ThemeManager;

import net.openid.appauth.AuthorizationResponse;

/**
 * The sign-in screen: hosts LoginFragment, and the screens it opens (the magic-link request) on a
 * back stack above it. It is also where the OAuth provider's answer comes back (the AppAuth
 * response extra, handed to LoginFragment.initOauthLogin) and where a magic link lands: a "jwt"
 * extra or query parameter signs in with that token at once.
 */
public class LoginActivity extends BaseActivity {

    private static final String TAG_LOGIN = "login_fragment";
    private static final String EXTRA_JWT = "jwt";

    private String mPendingOauthResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.inner_container);
        container.setBackgroundColor(Color.parseColor(ThemeManager.APP_BACKGROUND()));
        setContentView(container);

        // Only on a fresh start: after re-creation the fragment manager restores LoginFragment,
        // and replacing it would drop its restored state.
        if (savedInstanceState == null) {
            String jwt = readJwt(getIntent());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.inner_container, jwt == null ? LoginFragment.newInstance() : LoginFragment.newInstance(jwt), TAG_LOGIN)
                    .commit();
        }
        // Runs after re-creation too; the response then waits in mPendingOauthResponse until
        // onResumeFragments.
        takeOauthResponse(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // So later getIntent() calls see this intent, not the one that first started the screen.
        setIntent(intent);
        String jwt = readJwt(intent);
        if (jwt != null) {
            // A magic link opened while this screen was up: start over with its token.
            FragmentManager manager = getSupportFragmentManager();
            // Drops every screen stacked above the login form, such as the magic-link request, so
            // the new LoginFragment is alone.
            manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            manager.beginTransaction()
                    .replace(R.id.inner_container, LoginFragment.newInstance(jwt), TAG_LOGIN)
                    .commit();
            // Removed so a later read of this intent through getIntent() does not sign in with the
            // same token again.
            intent.removeExtra(EXTRA_JWT);
        }
        takeOauthResponse(intent);
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // Handed over here, not in onNewIntent, because it needs the login fragment resumed with
        // its view; until then it stays pending.
        deliverOauthResponse();
    }

    /**
     * Shows a screen above the current one; back returns to it.
     */
    public void showFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                        R.anim.slide_in_left, R.anim.slide_out_right)
                .replace(R.id.inner_container, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * Keeps the response until the login fragment is resumed; the extra is removed so a
     * re-delivered intent does not log in twice.
     */
    private void takeOauthResponse(Intent intent) {
        if (intent != null && intent.hasExtra(AuthorizationResponse.EXTRA_RESPONSE)) {
            mPendingOauthResponse = intent.getStringExtra(AuthorizationResponse.EXTRA_RESPONSE);
            intent.removeExtra(AuthorizationResponse.EXTRA_RESPONSE);
        }
    }

    private void deliverOauthResponse() {
        if (mPendingOauthResponse == null) return;
        FragmentManager manager = getSupportFragmentManager();
        // The pop is immediate, not queued, so findFragmentByTag below already sees the login
        // fragment it brings back.
        if (manager.getBackStackEntryCount() > 0) {
            // The login form is below another screen: bring it back first.
            manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        Fragment fragment = manager.findFragmentByTag(TAG_LOGIN);
        // With no fragment or no view yet, the response stays pending and is tried again on the
        // next onResumeFragments.
        if (fragment instanceof LoginFragment && fragment.getView() != null) {
            // Cleared before the hand-over so one response is delivered at most once.
            String response = mPendingOauthResponse;
            mPendingOauthResponse = null;
            ((LoginFragment) fragment).initOauthLogin(response);
        }
    }

    private static String readJwt(Intent intent) {
        if (intent == null) return null;
        String jwt = intent.getStringExtra(EXTRA_JWT);
        Uri data = intent.getData();
        // The extra wins; the query parameter is read only for a hierarchical URI, since
        // getQueryParameter throws on opaque ones such as mailto:.
        if (TextUtils.isEmpty(jwt) && data != null && data.isHierarchical()) {
            jwt = data.getQueryParameter(EXTRA_JWT);
        }
        // Empty counts as absent: callers get null or a non-empty token.
        return TextUtils.isEmpty(jwt) ? null : jwt;
    }
}
