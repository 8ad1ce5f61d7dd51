package com.renlenor.mybuilder.features.samples

import android.content.DialogInterface
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.features.oauth.viewmodels.OauthViewModel
import com.renlenor.mybuilder.features.oauth.viewmodels.OauthViewModel.OauthState
import com.renlenor.mybuilder.ui.ConfirmationDialog

/**
 * Reacts to the OAuth state of the send-sample screen: without a valid token the provider's login
 * is opened (explained by a dialog the first time), and its result comes back to the activity; a
 * new token is handed to the server so the credits are current; a failure is shown.
 */
class OauthStateObserver(private val activity: SendSampleActivity) : Observer<OauthState?> {

    private val viewModel: OauthViewModel
        get() = ViewModelProviders.of(activity).get(OauthViewModel::class.java)

    override fun onChanged(state: OauthState?) {
        when (state) {
            null -> return
            is OauthState.LoginRequired -> requestLogin()
            is OauthState.TokenUpdated -> viewModel.checkCreditsUpToDate()
            is OauthState.Error -> activity.showError(state.message)
            is OauthState.CreditsUpToDate -> Unit
        }
        // Reset after every handled state, so a redelivered value doesn't open the login or show
        // the error again.
        viewModel.resetState()
    }

    private fun requestLogin() {
        if (AppConfigManager.isFirstTimeOAuthDialog()) {
            // Cleared before the dialog is shown, so it appears only once even if the user
            // declines.
            AppConfigManager.setFirstTimeOAuthDialog(false)
            ConfirmationDialog.showOAuthDialog(activity, DialogInterface.OnClickListener { _, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // The login result returns to SendSampleActivity; any other button starts no
                    // login.
                    activity.oauthManager.requestOauthLogin(SendSampleActivity::class.java)
                }
            }).show()
        } else {
            activity.oauthManager.requestOauthLogin(SendSampleActivity::class.java)
        }
    }
}
