/*
 * Lets the user pick either the address entered for a recipient or the suggested one, both passed
 * in through the arguments that newInstance builds and onCreate reads back. Both view models come
 * from the activity scope, so this screen shares them with the other send-sample fragments. On
 * confirm, useAddress builds a recipient carrying the chosen address and, when a different
 * suggestion was picked, saves it to the contact. It then adds the recipient to the shared sample
 * model and tells the verify model that this step is over.
 */
package com.renlenor.mybuilder.features.samples

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.features.samples.ReturnAddressFragment.Address
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel.Recipient
import com.renlenor.mybuilder.features.samples.viewmodels.SendSampleViewModel
import com.renlenor.mybuilder.features.samples.viewmodels.VerifyViewModel
import com.renlenor.mybuilder.ui.ConfirmationDialog
import com.renlenor.mybuilder.ui.widgets.TapButton

/**
 * The checked address of a recipient: the address as entered next to the form the address service
 * suggests (preselected). The chosen one is used for the sample; choosing the suggestion also
 * stores it on the contact.
 */
class VerifyAddressFragment : BaseFragment() {

    private lateinit var model: SendSampleViewModel
    private lateinit var verifyViewModel: VerifyViewModel
    private lateinit var contactId: String
    private lateinit var recipient: Recipient
    private lateinit var suggestedAddress: Address
    private var sampleKey: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to requireActivity() returns the same instance that sibling fragments of the
        // activity get, so a recipient added here is seen by them.
        model = ViewModelProviders.of(requireActivity()).get(SendSampleViewModel::class.java)
        verifyViewModel = ViewModelProviders.of(requireActivity()).get(VerifyViewModel::class.java)
        val args = requireArguments()
        contactId = args.getString(EXTRA_CONTACT_ID) ?: ""
        // The !! makes onCreate throw when the fragment was built without these parcelables,
        // whereas a missing contact id only falls back to an empty string.
        recipient = args.getParcelable(EXTRA_RECIPIENT)!!
        suggestedAddress = args.getParcelable(EXTRA_SUGGESTED_ADDRESS)!!
        sampleKey = args.getString(EXTRA_SAMPLE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_sample_verify_address, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateMenu(view, LocalizationManager.translate(getString(R.string.sample_verify_title)))

        view.findViewById<TextView>(R.id.tvRecipientName).text = recipient.name
        val rbEntered = view.findViewById<RadioButton>(R.id.rbEnteredAddress)
        val rbSuggested = view.findViewById<RadioButton>(R.id.rbSuggestedAddress)
        rbEntered.text = LocalizationManager.translate(getString(R.string.sample_entered_address)) + "\n" + recipient.formattedAddress
        rbSuggested.text = LocalizationManager.translate(getString(R.string.sample_suggested_address)) + "\n" + suggestedAddress.formattedAddress
        // The suggestion starts checked, so pressing the button without touching the choices uses
        // the suggested address.
        rbSuggested.isChecked = true
        // The same address twice is offered once.
        if (recipient.address == suggestedAddress) rbEntered.gone()

        view.findViewById<TapButton>(R.id.bUseAddress).apply {
            setColor(ThemeManager.ACCENT_COLOR())
            text = LocalizationManager.translate(getString(R.string.sample_use_address))
            // Only the suggested button's checked state is read when the button is tapped, so any
            // other state counts as choosing the entered address.
            setOnClickListener { useAddress(rbSuggested.isChecked) }
        }
    }

    private fun useAddress(suggested: Boolean) {
        val chosen = if (suggested) suggestedAddress else recipient.address
        // copy keeps every other field of the recipient and replaces only its address.
        val chosenRecipient = recipient.copy(address = chosen)
        // The contact is written only when the suggestion was chosen and really differs, so
        // picking an identical suggestion saves nothing.
        if (suggested && recipient.address != suggestedAddress) {
            verifyViewModel.saveContactAddress(recipient, suggestedAddress, null, false)
        }
        // When addRecipient returns false, the already-added dialog is shown, but the step still
        // ends on the next line.
        if (!model.addRecipient(chosenRecipient)) {
            ConfirmationDialog.contactAlreadyAdded(context).show()
        }
        // finish runs on every path through useAddress, so each tap on the button closes the
        // verify step.
        verifyViewModel.finish()
    }

    companion object {
        /**
         * VerifyInfoFragment uses the same key strings, but each class reads only the bundle it
         * built itself.
         */
        private const val EXTRA_CONTACT_ID = "extra_contact_id"
        private const val EXTRA_RECIPIENT = "extra_recipient"
        private const val EXTRA_SUGGESTED_ADDRESS = "extra_suggested_address"
        private const val EXTRA_SAMPLE = "extra_sample"

        @JvmStatic
        fun newInstance(contactId: String, recipient: Recipient, suggestedAddress: Address, sampleKey: String?): VerifyAddressFragment {
            val fragment = VerifyAddressFragment()
            fragment.arguments = Bundle().apply {
                putString(EXTRA_CONTACT_ID, contactId)
                putParcelable(EXTRA_RECIPIENT, recipient)
                putParcelable(EXTRA_SUGGESTED_ADDRESS, suggestedAddress)
                putString(EXTRA_SAMPLE, sampleKey)
            }
            return fragment
        }
    }
}
