/*
 * Shows an editable form, prefilled from the recipient's stored address, for an address that could
 * not be verified, along with a message the verify view model can replace. Verify again reads the
 * edited fields and shows progress on SendSampleActivity. It then either saves a changed address
 * to the contact together with the current sample, or restarts verification of the unchanged one.
 * Use anyway accepts only a complete address, saves it when it changed, adds the recipient to the
 * shared send-sample model and ends the step.
 */
package com.renlenor.mybuilder.features.samples

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.features.samples.ReturnAddressFragment.Address
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel.Recipient
import com.renlenor.mybuilder.features.samples.viewmodels.SendSampleViewModel
import com.renlenor.mybuilder.features.samples.viewmodels.VerifyViewModel
import com.renlenor.mybuilder.ui.ConfirmationDialog
import com.renlenor.mybuilder.ui.widgets.TapButton

/**
 * A recipient address the address service could not verify (or whose check failed): the address
 * can be corrected and checked again (the correction is stored on the contact), or used as it is.
 */
class VerifyInfoFragment : BaseFragment() {

    private lateinit var model: SendSampleViewModel
    private lateinit var verifyViewModel: VerifyViewModel
    private lateinit var contactId: String
    private lateinit var recipient: Recipient
    private var sampleKey: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are activity-scoped, so the verification started here reports through
        // the same instances the other send-sample screens hold.
        model = ViewModelProviders.of(requireActivity()).get(SendSampleViewModel::class.java)
        verifyViewModel = ViewModelProviders.of(requireActivity()).get(VerifyViewModel::class.java)
        val args = requireArguments()
        contactId = args.getString(EXTRA_CONTACT_ID) ?: ""
        recipient = args.getParcelable(EXTRA_RECIPIENT)!!
        sampleKey = args.getString(EXTRA_SAMPLE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_sample_verify_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateMenu(view, LocalizationManager.translate(getString(R.string.verify_info)))

        view.findViewById<TextView>(R.id.tvRecipientName).text = recipient.name
        val tvMessage = view.findViewById<TextView>(R.id.tvVerifyMessage)
        tvMessage.text = LocalizationManager.translate(getString(R.string.sample_verify_unable))
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view never gets a second one; a null or empty message keeps the default text.
        verifyViewModel.editContactMessage.observe(viewLifecycleOwner, Observer<String?> { message ->
            if (!message.isNullOrEmpty()) tvMessage.text = message
        })

        // A recipient without an address gets an empty Address, so every field starts blank
        // through field's null-to-empty mapping.
        val address = recipient.address ?: Address()
        field(view, R.id.etAddressPrimary, R.string.address, address.primary)
        field(view, R.id.etAddressSecondary, R.string.sample_address_secondary, address.secondary)
        field(view, R.id.etCity, R.string.city, address.city)
        field(view, R.id.etState, R.string.sample_state, address.state)
        field(view, R.id.etZip, R.string.zip_postal_code, address.zip)
        field(view, R.id.etCountry, R.string.sample_country, address.country)

        val accent = ThemeManager.ACCENT_COLOR()
        view.findViewById<TapButton>(R.id.bVerifyAgain).apply {
            setColor(accent)
            text = LocalizationManager.translate(getString(R.string.sample_verify_again))
            setOnClickListener { verifyAgain(view) }
        }
        view.findViewById<TapButton>(R.id.bUseAnyway).apply {
            setColor(accent)
            text = LocalizationManager.translate(getString(R.string.sample_use_anyway))
            setOnClickListener { useAddress(view) }
        }
    }

    /**
     * Sets a translated hint for the field and fills it with the given value, showing an empty
     * field for null.
     */
    private fun field(view: View, id: Int, hint: Int, value: String?) {
        view.findViewById<EditText>(id).apply {
            this.hint = LocalizationManager.translate(getString(hint))
            setText(value ?: "")
        }
    }

    /**
     * Returns the trimmed content of the field, or null when it is blank, so "  " gives null and "
     * Main St " gives "Main St"; blank fields then match missing address parts.
     */
    private fun text(view: View, id: Int): String? =
        view.findViewById<EditText>(id).text?.toString()?.trim()?.takeIf { it.isNotEmpty() }

    /**
     * The arguments follow Address's constructor order: primary, secondary, zip, city, country,
     * state. The type has no form field, so it is copied from the recipient's current address, or
     * left null when there is none.
     */
    private fun editedAddress(view: View) = Address(
        text(view, R.id.etAddressPrimary), text(view, R.id.etAddressSecondary), text(view, R.id.etZip),
        text(view, R.id.etCity), text(view, R.id.etCountry), text(view, R.id.etState), recipient.address?.type
    )

    private fun verifyAgain(view: View) {
        val address = editedAddress(view)
        hideKeyboard()
        (activity as? SendSampleActivity)?.showVerifyAddressProgress(true)
        // Reads the sample LiveData's current value without observing it, so the sample is null if
        // it has not loaded yet.
        val sample = model.getSample(sampleKey).value
        // When the recipient had no address, any edited Address differs from null and is saved;
        // when nothing changed, verification simply runs again on the same data.
        if (address != recipient.address) {
            verifyViewModel.saveContactAddress(recipient, address, sample, true)
        } else {
            verifyViewModel.startAddressVerification(contactId, recipient, sample)
        }
    }

    private fun useAddress(view: View) {
        val address = editedAddress(view)
        // hasEverything decides completeness; an incomplete address only shows a toast, and
        // nothing is saved or added.
        if (!address.hasEverything()) {
            Toast.makeText(context, LocalizationManager.translate(getString(R.string.sample_address_incomplete)), Toast.LENGTH_SHORT).show()
            return
        }
        // Only a changed address is written to the contact, with no sample and false, just as in
        // the suggestion path of VerifyAddressFragment.
        if (address != recipient.address) {
            verifyViewModel.saveContactAddress(recipient, address, null, false)
        }
        // The added recipient carries the edited address even when it matches the stored one; if
        // addRecipient refuses it, the already-added dialog is shown and the step still finishes.
        if (!model.addRecipient(recipient.copy(address = address))) {
            ConfirmationDialog.contactAlreadyAdded(context).show()
        }
        verifyViewModel.finish()
    }

    companion object {
        private const val EXTRA_CONTACT_ID = "extra_contact_id"
        private const val EXTRA_RECIPIENT = "extra_recipient"
        private const val EXTRA_SAMPLE = "extra_sample"

        @JvmStatic
        fun newInstance(contactId: String, recipient: Recipient, sampleKey: String?): VerifyInfoFragment {
            val fragment = VerifyInfoFragment()
            fragment.arguments = Bundle().apply {
                putString(EXTRA_CONTACT_ID, contactId)
                putParcelable(EXTRA_RECIPIENT, recipient)
                putString(EXTRA_SAMPLE, sampleKey)
            }
            return fragment
        }
    }
}
