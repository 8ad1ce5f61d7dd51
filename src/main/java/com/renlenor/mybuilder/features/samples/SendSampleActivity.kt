/*
 * Runs the send-a-sample flow inside one activity. A root fragment sits in R.id.container, further
 * screens are swapped in through onItemClicked, and they are cleared by popping the whole back
 * stack. Four view models drive the flow through LiveData observers set up in onCreate: the loaded
 * sample is kept in currentSample, a picked contact starts address verification, verification
 * states pick the next screen or a dialog, and payment success replaces everything with a success
 * screen. Payment goes through GooglePayManager and, once the model reports readiness, through a
 * Stripe PaymentSession whose selected method goes to model.addCard. Activity results and OAuth
 * redirects are forwarded to these helpers, and onDestroy releases them.
 */
package com.renlenor.mybuilder.features.samples

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivityNoAnimation
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.app_launch.contracts.OauthLoginFragmentContract
import com.renlenor.mybuilder.features.downline_reporting.OauthManager
import com.renlenor.mybuilder.features.oauth.viewmodels.OauthViewModel
import com.renlenor.mybuilder.features.samples.data.Sample
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel
import com.renlenor.mybuilder.features.samples.viewmodels.SendSampleViewModel
import com.renlenor.mybuilder.features.samples.viewmodels.VerifyViewModel
import com.renlenor.mybuilder.features.samples.viewmodels.VerifyViewModel.VerifyState
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.ui.ConfirmationDialog
import com.stripe.android.PaymentSession
import com.stripe.android.PaymentSessionConfig
import com.stripe.android.PaymentSessionData

import net.openid.appauth.AuthorizationResponse

/**
 * Hosts set of screen that allow user to send samples.
 */
class SendSampleActivity : BaseActivityNoAnimation(),
        ItemClickListener.OnOneClickListener<Fragment>,
        OauthLoginFragmentContract.View {

    private lateinit var model: SendSampleViewModel
    private lateinit var googlePayManager: GooglePayManager
    private lateinit var pickerViewModel: ContactsPickerViewModel
    /**
     * Latest sample emitted by model.getSample. It is null until the first emission and is read
     * when verification starts and when verify screens are built.
     */
    private var currentSample: Sample? = null
    private var progressDialog: ProgressDialog? = null
    private var verifyAddressProgressDialog: ProgressDialog? = null
    private lateinit var verifyViewModel: VerifyViewModel
    private lateinit var oauthViewModel: OauthViewModel
    /**
     * A new session is created by setupPaymentSession each time readyToPay turns true, and it is
     * released in onDestroy.
     */
    private var mPaymentSession: PaymentSession? = null
    /**
     * Filled by the session listener's onPaymentSessionDataChanged; it stays null until that
     * callback runs.
     */
    private var mPaymentSessionData: PaymentSessionData? = null
    lateinit var oauthManager: OauthManager

    companion object {
        const val LOAD_PAYMENT_DATA_REQUEST_CODE = 333
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_samples)

        oauthManager = OauthManager(this, this)
        model = ViewModelProviders.of(this).get(SendSampleViewModel::class.java)
        pickerViewModel = ViewModelProviders.of(this).get(ContactsPickerViewModel::class.java)
        verifyViewModel = ViewModelProviders.of(this).get(VerifyViewModel::class.java)
        oauthViewModel = ViewModelProviders.of(this).get(OauthViewModel::class.java)

        // The root is added only on a fresh start, because after recreation the fragment manager
        // restores the existing fragments and adding again would stack a second root. It is added
        // without a back stack entry, so popping the whole stack returns to it.
        if (savedInstanceState == null) {
            val contactId = intent.getStringExtra("detail_contact_id")
            supportFragmentManager.beginTransaction().add(R.id.container, SendSampleFragment.newInstance(intent.getStringExtra("sample_extra"), contactId)).commit()
        }

        // Every value hides the payment progress, but only true navigates. The flag is reset
        // first, then all back stack entries are popped and the root is replaced by the success
        // screen without a back stack entry, so back leaves the activity instead of re-entering
        // the flow.
        model.paymentSuccess.observe(this, Observer {
            showProgress(false)
            if (it == true) {
                model.resetSuccess()
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                supportFragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_bottom, R.anim.stay)
                        .replace(R.id.container, SuccessSampleFragment.newInstance())
                        .commit()
            }
        })

        model.readyToPay.observe(this, Observer { isReady ->
            if (isReady == true) {
                setupPaymentSession()
            }
        })

        // The manager is initialised and asked whether Google Pay is ready before the activity
        // starts observing model.googlePay.
        googlePayManager = GooglePayManager(this, model)
        googlePayManager?.apply {
            init()
            isReadyToPay()
            model.googlePay.observe(this@SendSampleActivity, GooglePayObserver(this, this@SendSampleActivity))
        }

        model.getSample(intent?.getStringExtra("sample_extra")).observe(this,
                Observer {
                    currentSample = it

                    // The contact id extra is used only once. It is removed after the first
                    // emission, so later emissions of the sample do not select the contact again.
                    // An extra that is present but null is removed without selecting anything.
                    if (intent.hasExtra("detail_contact_id")) {
                        if (intent.getStringExtra("detail_contact_id") != null) {
                            pickerViewModel.selectContact(intent.getStringExtra("detail_contact_id"))
                        }
                        intent.removeExtra("detail_contact_id")
                    }
                })

        // A picked recipient shows the verify progress and starts verification with its id, which
        // must be non-null, along with the current sample, which may still be null. The picker
        // state is reset right after.
        pickerViewModel.pickedContact.observe(this, Observer { recipient ->
            recipient?.let {
                showVerifyAddressProgress(true)
                verifyViewModel.startAddressVerification(it.id!!, it, currentSample)
                pickerViewModel.resetState()
            }
        })

        observeErrorMessage()

        // Each non-null state is handled and then reset, and the verify progress is dismissed for
        // every state. VerifyScreen and VerifyUnable push VerifyAddressFragment or
        // VerifyInfoFragment onto the back stack, while VerifyCantShip shows a dialog and leaves
        // the current screen in place.
        verifyViewModel.state.observe(this, Observer { state: VerifyState? ->
            state?.let {
                if (it is VerifyState.VerifyScreen) {
                    onItemClicked(VerifyAddressFragment.newInstance(it.contactId, it.recipient, it.suggestedAddress, currentSample?.key))
                }

                if (it is VerifyState.VerifyFinish) {
                    // Popping the whole back stack returns to the root send screen that was added
                    // without a back stack entry (entry ids keep growing, so the first is not 0).
                    supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                }

                if (it is VerifyState.VerifyCantShip) {
                    showVerifyAddressProgress(false)
                    ConfirmationDialog.cantShipToAddress(this, it.message).show()
                }

                val error = it is VerifyState.VerifyError

                if (it is VerifyState.VerifyUnable) {
                    onItemClicked(
                            VerifyInfoFragment.newInstance(
                                    it.contactId,
                                    it.recipient,
                                    currentSample?.key
                            )
                    )
                }
                showVerifyAddressProgress(false)
                verifyViewModel.reset()
            }
        })

        // Credits are checked on every creation of the activity, including recreation.
        oauthViewModel.state.observe(this, OauthStateObserver(this))
        oauthViewModel.checkCreditsUpToDate()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Only intents carrying an AppAuth authorization response are handled. The token is parsed
        // into oauthManager before the view model is asked to update it.
        if (intent.hasExtra(AuthorizationResponse.EXTRA_RESPONSE)) {
            oauthManager.parseOauthToken(intent.getStringExtra(AuthorizationResponse.EXTRA_RESPONSE))
            oauthViewModel.updateToken()
        }
    }

    /**
     * Non-null verification error messages are passed back to the verify model's postEditContact;
     * null values are ignored.
     */
    fun observeErrorMessage() {

        verifyViewModel.errorMessage.observe(this, Observer {
            it?.let {
                verifyViewModel.postEditContact(it)
            }
        })
    }

    /**
     * The result of init decides the card step. When init returns true, model.addCard gets the
     * selected method id from whatever session data the listener has stored so far, which is null
     * if no data change has been reported yet. Session errors appear as a toast through showError.
     */
    private fun setupPaymentSession() {
        mPaymentSession = PaymentSession(this)
        mPaymentSession?.let {
            if (it.init(object : PaymentSession.PaymentSessionListener {

                        override fun onCommunicatingStateChanged(isCommunicating: Boolean) {

                        }

                        override fun onError(errorCode: Int, errorMessage: String?) {
                            showError(errorMessage)
                        }

                        override fun onPaymentSessionDataChanged(data: PaymentSessionData) {
                            mPaymentSessionData = data
                        }
                    }, PaymentSessionConfig.Builder().build())) {
                model.addCard(mPaymentSessionData?.selectedPaymentMethodId)
            }
        }
    }

    /**
     * Puts the translated error label and a space in front of the message; a null message is
     * concatenated as the text null.
     */
    fun showError(message: String?) {
        Toast.makeText(this, LocalizationManager.translate(getString(R.string.error)) + " " + message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Each show creates a new cancelable dialog and replaces the stored reference, and hiding
     * dismisses only the dialog shown most recently.
     */
    fun showProgress(show: Boolean) {
        if (show) {
            progressDialog = ProgressDialog(this)
            progressDialog?.setMessage(LocalizationManager.translate(getString(R.string.payment_progress)))
            progressDialog?.setCancelable(true)
            progressDialog?.show()
        } else if (!show) {
            progressDialog?.dismiss()
        }
    }

    /**
     * Follows the same pattern as showProgress, but for the address-verification loader, with its
     * own dialog reference.
     */
    fun showVerifyAddressProgress(show: Boolean) {
        if (show) {
            verifyAddressProgressDialog = ProgressDialog(this)
            verifyAddressProgressDialog?.setMessage(LocalizationManager.translate(getString(R.string.verify_address_loader_label)))
            verifyAddressProgressDialog?.setCancelable(true)
            verifyAddressProgressDialog?.show()
        } else if (!show) {
            verifyAddressProgressDialog?.dismiss()
        }
    }

    /**
     * Every screen is pushed with addToBackStack, so back returns to the previous one. The
     * contacts filter slides up from the bottom while the old screen fades; all other screens
     * slide horizontally, with reversed slides on pop. The click is always reported as consumed.
     */
    override fun onItemClicked(item: Fragment): Boolean {
        if (item is ContactsFilterFragment) {
            supportFragmentManager.beginTransaction()
                    .addToBackStack(null)
                    .setCustomAnimations(R.anim.slide_in_bottom, R.anim.fade_out)
                    .replace(R.id.container, item)
                    .commit()
        } else {
            supportFragmentManager.beginTransaction()
                    .addToBackStack(null)
                    .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                    .replace(R.id.container, item)
                    .commit()
        }
        return true
    }

    /**
     * Results always go to the Google Pay manager, but the Stripe session gets them only when data
     * is non-null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        googlePayManager?.handleResult(requestCode, resultCode, data)
        data?.let { mPaymentSession?.handlePaymentData(requestCode, resultCode, it) }
    }

    override fun initOauthLogin(oauth: String?) {
    }

    /**
     * Releases the Google Pay manager, the payment session and the payment progress dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        googlePayManager?.clear()
        mPaymentSession?.onDestroy()
        progressDialog?.dismiss()
    }
}
