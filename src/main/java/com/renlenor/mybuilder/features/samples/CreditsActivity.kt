package com.renlenor.mybuilder.features.samples

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.features.app_launch.contracts.OauthLoginFragmentContract
import com.renlenor.mybuilder.features.downline_reporting.OauthManager
import com.renlenor.mybuilder.features.oauth.viewmodels.OauthViewModel

import net.openid.appauth.AuthorizationResponse

/**
 * Hosts the sample credits screen (CreditsFragment). It slides up from the bottom and back down.
 * When buying credits needs an OAuth login, the authorization response comes back to this
 * activity; the token is parsed and the shared OauthViewModel tells the fragment to fetch the
 * credits again.
 */
class CreditsActivity : BaseActivity(), OauthLoginFragmentContract.View {

    private lateinit var oauthManager: OauthManager
    private lateinit var oauthViewModel: OauthViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the sideways slide set by BaseActivity.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
        setContentView(R.layout.activity_tools_container)

        oauthManager = OauthManager(this, this)
        // Scoped to this activity, so CreditsFragment shares it and hears about the new token.
        oauthViewModel = ViewModelProviders.of(this).get(OauthViewModel::class.java)

        // On recreation the fragment manager restores CreditsFragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.tools_container, CreditsFragment())
                    .commit()
        }
        // The OAuth response can come with the intent that starts the activity, or with
        // onNewIntent while it is running.
        checkOauthResponse(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent is passed directly because getIntent() still returns the old one.
        checkOauthResponse(intent)
    }

    private fun checkOauthResponse(intent: Intent?) {
        if (intent != null && intent.hasExtra(AuthorizationResponse.EXTRA_RESPONSE)) {
            val response = intent.getStringExtra(AuthorizationResponse.EXTRA_RESPONSE)
            // Removed so a redelivered intent does not parse the same response twice.
            intent.removeExtra(AuthorizationResponse.EXTRA_RESPONSE)
            initOauthLogin(response)
        }
    }

    override fun initOauthLogin(oauthProvider: String?) {
        // The token is parsed first, so the refetch that updateToken triggers uses it.
        oauthManager.parseOauthToken(oauthProvider)
        oauthViewModel.updateToken()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
    }

    override fun onDestroy() {
        super.onDestroy()
        // After super.onDestroy, so nothing of the OAuth manager is used once it is cleared.
        oauthManager.clear()
    }
}
