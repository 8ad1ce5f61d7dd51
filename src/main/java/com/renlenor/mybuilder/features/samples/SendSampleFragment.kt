/*
 * Binds the order screen to two activity-scoped view models. SendSampleViewModel supplies the
 * sample, recipients, charges, progress and errors; ContactsPickerViewModel supplies
 * contact-picking errors. onViewCreated wires the buttons and observers, onResume refreshes the
 * return address, and onSendClicked checks recipients, return address and price before asking the
 * model to pay. Recipients are added on the picker screen, which openScreen asks the activity to
 * show, and removed here through the adapter.
 */
package com.renlenor.mybuilder.features.samples

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.samples.data.DetailedCharges
import com.renlenor.mybuilder.features.samples.data.Sample
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel.Recipient
import com.renlenor.mybuilder.features.samples.viewmodels.SendSampleViewModel
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.ui.ConfirmationDialog
import com.renlenor.mybuilder.ui.widgets.TapButton
import com.squareup.picasso.Picasso
import java.text.NumberFormat
import java.util.Currency

/**
 * The first screen of sending a sample: the sample, the contacts it goes to (added through the
 * contact picker and the address check), the user's return address, the price after credits, and
 * the button that places the order.
 */
class SendSampleFragment : BaseFragment() {

    private lateinit var model: SendSampleViewModel
    private lateinit var pickerViewModel: ContactsPickerViewModel
    private var sampleKey: String? = null
    /**
     * The adapter's remove button goes straight to the model; the list redraws when the recipients
     * LiveData changes.
     */
    private val recipientsAdapter = RecipientsAdapter { recipient -> model.removeRecipient(recipient) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity-scoped, so this screen and ContactsFilterFragment share one picker model, and
        // the order stays in place while the picker screen is shown.
        model = ViewModelProviders.of(requireActivity()).get(SendSampleViewModel::class.java)
        pickerViewModel = ViewModelProviders.of(requireActivity()).get(ContactsPickerViewModel::class.java)
        // Null when the fragment was made without a key; getSample receives it as it is.
        sampleKey = arguments?.getString(EXTRA_SAMPLE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_send_sample, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateMenu(view, LocalizationManager.translate(getString(R.string.sample_send_title)))

        val rvRecipients = view.findViewById<RecyclerView>(R.id.rvRecipients)
        rvRecipients.layoutManager = LinearLayoutManager(activity)
        // The list takes no part in nested scrolling, so scrolling is left to the layout around
        // it.
        rvRecipients.isNestedScrollingEnabled = false
        rvRecipients.adapter = recipientsAdapter

        val accent = ThemeManager.ACCENT_COLOR()
        view.findViewById<TextView>(R.id.tvAddRecipient).apply {
            setTextColor(Color.parseColor(accent))
            setOnClickListener { openScreen(ContactsFilterFragment.newInstance()) }
        }
        view.findViewById<LinearLayout>(R.id.llReturnAddress).setOnClickListener {
            openScreen(ReturnAddressFragment.newInstance())
        }
        view.findViewById<TapButton>(R.id.bSendSample).apply {
            setColor(accent)
            setOnClickListener { onSendClicked() }
        }

        // Observed with the view's lifecycle, like the observers below, so a recreated view does
        // not add a second observer.
        model.getSample(sampleKey).observe(viewLifecycleOwner, Observer<Sample> { sample ->
            if (sample != null) bindSample(view, sample)
        })
        model.recipients.observe(viewLifecycleOwner, Observer<List<Recipient>> { recipients ->
            recipientsAdapter.setItems(recipients ?: emptyList())
        })
        model.charges.observe(viewLifecycleOwner, Observer<DetailedCharges.Charges?> { charges -> bindPrice(view, charges) })
        // A null progress value counts as not in progress.
        model.progress.observe(viewLifecycleOwner, Observer<Boolean> { inProgress ->
            view.findViewById<ProgressBar>(R.id.pbPrice).visibility = if (inProgress == true) View.VISIBLE else View.GONE
        })
        // An error ends the activity's progress indicator, is shown once as a toast, and is then
        // reset so it does not appear again when the view observes the model anew.
        model.errorMessage.observe(viewLifecycleOwner, Observer<String?> { message ->
            if (!message.isNullOrEmpty()) {
                (activity as? SendSampleActivity)?.showProgress(false)
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                model.resetError()
            }
        })
        // Picker errors can arrive on this screen too, and are handled the same way as on the
        // picker.
        pickerViewModel.error.observe(viewLifecycleOwner, Observer<ContactsPickerViewModel.PickerError?> { error ->
            ContactsFilterFragment.showPickerError(this, pickerViewModel, error)
        })
    }

    override fun onResume() {
        super.onResume()
        // The return address may have been edited on its own screen.
        view?.let { bindReturnAddress(it) }
    }

    private fun bindSample(view: View, sample: Sample) {
        view.findViewById<TextView>(R.id.tvSampleTitle).text = sample.title
        view.findViewById<TextView>(R.id.tvSampleDescription).apply {
            if (sample.description.isNullOrBlank()) gone() else {
                show()
                text = sample.description
            }
        }
        val image = view.findViewById<ImageView>(R.id.ivSampleImage)
        // The detail image is preferred; the list image is used when there is none.
        val url = sample.detailImageUrl ?: sample.imageUrl
        if (!url.isNullOrEmpty()) {
            Picasso.get().load(url).placeholder(R.drawable.no_516_291).fit().centerCrop().into(image)
        } else {
            image.setImageResource(R.drawable.no_516_291)
        }
        // Credits are counted for this sample's key and put in place of CREDITS_COUNT; e.g. 2
        // credits show the translated text with "2" in that spot.
        val credits = App.dataManager.getCreditsCount(sample.key)
        view.findViewById<TextView>(R.id.tvSampleCredits).text =
            LocalizationManager.translate(getString(R.string.sample_credits_available))
                .replace("CREDITS_COUNT", credits.toString())
    }

    private fun bindReturnAddress(view: View) {
        val address = model.getReturnAddress()
        // An incomplete address shows the translated missing-address text instead of a partial
        // address.
        view.findViewById<TextView>(R.id.tvReturnAddress).text =
            if (address.hasEverything()) address.formattedAddress
            else LocalizationManager.translate(getString(R.string.sample_return_address_missing))
    }

    private fun bindPrice(view: View, charges: DetailedCharges.Charges?) {
        val tvPrice = view.findViewById<TextView>(R.id.tvPrice)
        val tvCreditsUsed = view.findViewById<TextView>(R.id.tvCreditsUsed)
        // With no charges yet, both the price line and the credits line are hidden.
        if (charges == null) {
            tvPrice.gone()
            tvCreditsUsed.gone()
            return
        }
        tvPrice.show()
        // A total of zero or less shows the free text instead of a price.
        tvPrice.text = if (charges.total <= 0) {
            LocalizationManager.translate(getString(R.string.sample_price_free))
        } else {
            LocalizationManager.translate(getString(R.string.sample_price_total))
                .replace("PRICE", formatPrice(charges.total, charges.currency))
        }
        // The credits line appears only when at least one credit is used.
        if (charges.creditsUsed > 0) {
            tvCreditsUsed.show()
            tvCreditsUsed.text = LocalizationManager.translate(getString(R.string.sample_credits_used))
                .replace("CREDITS_COUNT", charges.creditsUsed.toString())
        } else {
            tvCreditsUsed.gone()
        }
    }

    /** Amounts are in the currency's smallest unit, e.g. 1250 USD is $12.50. */
    private fun formatPrice(amount: Int, currencyCode: String?): String {
        // The format follows the device's default locale for symbol position and separators; only
        // its currency is set from the code.
        val format = NumberFormat.getCurrencyInstance()
        val currency = try {
            // A null code falls back to USD, and a lower-case code is upper-cased first. An
            // unknown code makes getInstance throw, and that case also falls back to USD.
            Currency.getInstance((currencyCode ?: "USD").uppercase())
        } catch (e: IllegalArgumentException) {
            Currency.getInstance("USD")
        }
        format.currency = currency
        // defaultFractionDigits is -1 for pseudo-currencies, so it is raised to 0. JPY has 0
        // digits, so 1250 is divided by 1 and prints as 1,250 yen; EUR has 2, so the same amount
        // prints as 12.50.
        val digits = currency.defaultFractionDigits.coerceAtLeast(0)
        var divisor = 1.0
        repeat(digits) { divisor *= 10 }
        return format.format(amount / divisor)
    }

    private fun onSendClicked() {
        val context = context ?: return
        // A null or empty recipient list counts as no recipients.
        val hasRecipients = !model.recipients.value.isNullOrEmpty()
        val hasReturnAddress = model.hasReturnAddress()
        // The checks run in order and only the first match acts. Both missing gives one combined
        // dialog rather than two, and the price is checked only once recipients and a return
        // address are there. With no charges yet the total counts as 0, so the order goes on to
        // payment.
        when {
            !hasRecipients && !hasReturnAddress -> ConfirmationDialog.missingRecipientAndReturnAddress(context).show()
            !hasRecipients -> ConfirmationDialog.missingRecipient(context).show()
            !hasReturnAddress -> ConfirmationDialog.missingReturnAddress(context).show()
            (model.charges.value?.total ?: 0) > 0 && !AppConfigManager.hasStripeAccess() ->
                ConfirmationDialog.notEnoughCredits(context, DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                    // The credits screen is opened with this sample's key, the same extra that
                    // CreditsDetailsActivity reads.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        startActivity(Intent(context, CreditsActivity::class.java).putExtra(CreditsFragment.EXTRA, sampleKey))
                    }
                }).show()
            else -> {
                (activity as? SendSampleActivity)?.showProgress(true)
                // Progress is shown first; the errorMessage observer hides it again if paying
                // fails.
                model.pay()
            }
        }
    }

    /**
     * The activity's listener type can only be checked without its type argument, so the unchecked
     * warning is suppressed; an activity that does not implement the listener opens nothing.
     */
    @Suppress("UNCHECKED_CAST")
    private fun openScreen(fragment: Fragment) {
        (activity as? ItemClickListener.OnOneClickListener<Fragment>)?.onItemClicked(fragment)
    }

    /** The recipients of the order; each can be removed again. */
    private class RecipientsAdapter(private val onRemove: (Recipient) -> Unit) :
        RecyclerView.Adapter<RecipientsAdapter.RecipientViewHolder>() {

        private var items: List<Recipient> = emptyList()

        class RecipientViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvRecipientName: TextView = view.findViewById(R.id.tvRecipientName)
            val tvRecipientAddress: TextView = view.findViewById(R.id.tvRecipientAddress)
            val ivRemoveRecipient: ImageView = view.findViewById(R.id.ivRemoveRecipient)
        }

        fun setItems(recipients: List<Recipient>) {
            items = recipients
            // The whole list is redrawn, since a removal shifts every row below it.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecipientViewHolder =
            RecipientViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_sample_recipient, parent, false))

        override fun onBindViewHolder(holder: RecipientViewHolder, position: Int) {
            val recipient = items[position]
            holder.tvRecipientName.text = recipient.name
            holder.tvRecipientAddress.text = recipient.formattedAddress
            // The callback gets the recipient that was bound to this row at bind time.
            holder.ivRemoveRecipient.setOnClickListener { onRemove(recipient) }
        }

        override fun getItemCount(): Int = items.size
    }

    companion object {
        private const val EXTRA_SAMPLE = "sample_extra"
        private const val EXTRA_CONTACT = "detail_contact_id"

        /**
         * @param sampleKey the sample's key ("myship_asset_" and its id)
         * @param contactId the contact the activity preselects, if any
         */
        @JvmStatic
        fun newInstance(sampleKey: String?, contactId: String?): SendSampleFragment {
            // Both values go into the arguments, so they survive the fragment being recreated;
            // onCreate reads the sample key back from them.
            val fragment = SendSampleFragment()
            fragment.arguments = Bundle().apply {
                putString(EXTRA_SAMPLE, sampleKey)
                putString(EXTRA_CONTACT, contactId)
            }
            return fragment
        }
    }
}
