/*
 * Lists the contacts from the activity-scoped ContactsPickerViewModel and feeds search text and
 * picks back into it. The search field sends every edit to search, the model answers through
 * getContacts, and the adapter redraws. A tap calls pick, which selects the contact by its server
 * id or its local id. Errors come back through the model's error LiveData and are shown by
 * showPickerError, which SendSampleFragment also calls for the same shared model.
 */
package com.renlenor.mybuilder.features.samples

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.contacts.ContactDetailActivity
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel.PickerError
import com.renlenor.mybuilder.ui.ConfirmationDialog
import com.renlenor.mybuilder.utils.transformation.CircleTransform
import com.squareup.picasso.Picasso

/**
 * The contact picker of the send-sample flow: the user's contacts, searchable by name. A tap picks
 * the contact; the activity then checks its address. A contact that can't receive a sample (missing
 * name, e-mail or address, a country samples don't ship to) is explained by a dialog, from which it
 * can be edited.
 */
class ContactsFilterFragment : BaseFragment() {

    private lateinit var pickerViewModel: ContactsPickerViewModel
    /**
     * The adapter is created with the fragment and kept while the fragment lives, even when its
     * view is rebuilt; taps reach the view model only through pick.
     */
    private val contactsAdapter = ContactsAdapter { contact -> pick(contact) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the picker model outlives this fragment and the send screen
        // sees the same picks and errors.
        pickerViewModel = ViewModelProviders.of(requireActivity()).get(ContactsPickerViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_sample_contacts_filter, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateMenu(view, LocalizationManager.translate(getString(R.string.sample_add_recipient)))

        val rvContacts = view.findViewById<RecyclerView>(R.id.rvContacts)
        rvContacts.layoutManager = LinearLayoutManager(activity)
        rvContacts.adapter = contactsAdapter

        view.findViewById<EditText>(R.id.etSearchContacts).apply {
            hint = LocalizationManager.translate(getString(R.string.sample_search_contacts))
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Runs after every edit; a null Editable is sent as an empty query.
                    pickerViewModel.search(s?.toString() ?: "")
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }

        // Observed with the view's lifecycle, so the observer goes away with the view; a fragment
        // coming back from the back stack observes anew instead of twice.
        pickerViewModel.getContacts().observe(viewLifecycleOwner, Observer<List<ContactDetail>> { contacts ->
            val list = contacts ?: emptyList()
            contactsAdapter.setItems(list)
            val empty = view.findViewById<TextView>(R.id.tvNoContacts)
            // The empty-state text follows the list: a null or empty result shows it, and any
            // contact hides it.
            if (list.isEmpty()) empty.show() else empty.gone()
        })
        pickerViewModel.error.observe(viewLifecycleOwner, Observer<PickerError?> { error ->
            showPickerError(this, pickerViewModel, error)
        })
    }

    private fun pick(contact: ContactDetail) {
        // A contact known to the server (non-zero apiContactId) is selected by that id, otherwise
        // by its local id; e.g. apiContactId 0 with id 42 selects "42", and apiContactId 7 selects
        // "7".
        if (contact.apiContactId != 0L) {
            pickerViewModel.selectContact(contact.apiContactId.toString())
        } else {
            pickerViewModel.selectContact(contact.id.toString())
        }
    }

    /** The contacts of the picker: photo (or placeholder) and name. */
    private class ContactsAdapter(private val onPick: (ContactDetail) -> Unit) :
        RecyclerView.Adapter<ContactsAdapter.ContactViewHolder>() {

        private var items: List<ContactDetail> = emptyList()

        class ContactViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val ivContactPhoto: ImageView = view.findViewById(R.id.ivContactPhoto)
            val tvContactName: TextView = view.findViewById(R.id.tvContactName)
        }

        fun setItems(contacts: List<ContactDetail>) {
            items = contacts
            // The whole list is redrawn on each update, since a search may change every row.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder =
            ContactViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_sample_contact, parent, false))

        override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
            val contact = items[position]
            holder.tvContactName.text = contact.fullName
            val photo = contact.photoUrl
            // A recycled row gets the placeholder when the contact has no photo, so the previous
            // contact's photo does not linger.
            if (!photo.isNullOrEmpty()) {
                Picasso.get().load(photo).placeholder(R.drawable.ic_round_contact)
                    .transform(CircleTransform()).fit().centerCrop().into(holder.ivContactPhoto)
            } else {
                holder.ivContactPhoto.setImageResource(R.drawable.ic_round_contact)
            }
            holder.itemView.setOnClickListener { onPick(contact) }
        }

        override fun getItemCount(): Int = items.size
    }

    companion object {

        @JvmStatic
        fun newInstance(): ContactsFilterFragment = ContactsFilterFragment()

        /**
         * Explains why a contact could not be picked; a contact with missing details can be opened
         * for editing from the dialog. The error is cleared once shown.
         */
        fun showPickerError(fragment: Fragment, pickerViewModel: ContactsPickerViewModel, error: PickerError?) {
            // A fragment with no context shows nothing and leaves the error in place.
            val context = fragment.context ?: return
            when (error) {
                // No error means nothing to show and nothing to reset.
                null -> return
                is PickerError.MissingInfo -> ConfirmationDialog.contactMissingInfoFilter(context, error.missing,
                    DialogInterface.OnClickListener { dialog, which ->
                        dialog.dismiss()
                        // Every button closes the dialog; only the positive one opens the contact
                        // for editing, using the error's contactId as the inner id.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            ContactDetailActivity.openDetailedContactWithInnerId(context, error.contactId)
                        }
                    }).show()
                is PickerError.IncorrectCountry -> ConfirmationDialog.incorrectCountry(context).show()
                is PickerError.NotSynced -> Toast.makeText(context,
                    LocalizationManager.translate(context.getString(R.string.sample_contact_not_synced)), Toast.LENGTH_LONG).show()
                is PickerError.NotFound -> Toast.makeText(context,
                    LocalizationManager.translate(context.getString(R.string.error)), Toast.LENGTH_SHORT).show()
            }
            // Reached for each non-null error once it has been shown, so the same error is not
            // shown again when the LiveData is observed anew.
            pickerViewModel.resetState()
        }
    }
}
