package com.renlenor.mybuilder.features.samples.viewmodels

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.database.ContactsContentProvider
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.features.samples.ReturnAddressFragment.Address
import com.renlenor.mybuilder.utils.ContactsDbUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

/**
 * Picks the contact a sample is sent to. The contacts come from the local people store (hidden
 * ones left out) and can be searched by name. A contact can be picked only when it is known to the
 * server, has a name, an e-mail and a complete address in a country samples ship to; otherwise
 * [error] says what is missing. A good pick is published on [pickedContact] as a [Recipient].
 */
class ContactsPickerViewModel : ViewModel() {

    private val disposable = CompositeDisposable()
    private val contacts = MutableLiveData<List<ContactDetail>>()
    private val picked = MutableLiveData<Recipient?>()
    private val pickError = MutableLiveData<PickerError?>()

    val pickedContact: LiveData<Recipient?>
        get() = picked

    val error: LiveData<PickerError?>
        get() = pickError

    /**
     * The contacts matching the last search, sorted by name.
     */
    fun getContacts(): LiveData<List<ContactDetail>> {
        // The first call loads every visible contact through an empty search. Later calls keep the
        // last search result.
        if (contacts.value == null) search("")
        return contacts
    }

    fun search(query: String) {
        disposable.add(Single.fromCallable { loadContacts(query) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<List<ContactDetail>>() {
                override fun onSuccess(result: List<ContactDetail>) {
                    contacts.value = result
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    // On a failure the list is emptied rather than left with the previous results.
                    contacts.value = emptyList()
                }
            }))
    }

    private fun loadContacts(query: String): List<ContactDetail> {
        // Hidden contacts are always excluded. The search terms go in parentheses so the ORs do
        // not bind to the NOT clause.
        val selection = StringBuilder("NOT " + ContactsDbUtils.HIDDEN_RULE_CONTACTS_SELECTION)
        val args = ArrayList<String>()
        if (query.isNotBlank()) {
            selection.append(" AND ( full_name LIKE ? OR first_name LIKE ? OR last_name LIKE ? OR org_company LIKE ? )")
            // The trimmed query becomes a contains match, e.g. " ann " gives "%ann%", bound once
            // per ? column. It is passed as an argument, not pasted into the SQL; "%" and "_"
            // typed by the user keep their LIKE meaning.
            val like = "%" + query.trim() + "%"
            repeat(4) { args.add(like) }
        }
        // query returns null when the provider can't be reached, which gives an empty list.
        val cursor = App.instance.contentResolver.query(
            ContactsContentProvider.PEOPLE_CONTENT_URI, null,
            selection.toString(), args.toTypedArray(), "full_name COLLATE NOCASE"
        ) ?: return emptyList()
        // use closes the cursor after reading, also when reading throws.
        cursor.use { return ContactsDbHelper.getContacts(it) }
    }

    /**
     * @param contactId the server id of the contact, or its id in the local people store
     */
    fun selectContact(contactId: String) {
        disposable.add(Single.fromCallable { findContact(contactId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<ContactDetail>() {
                override fun onSuccess(contact: ContactDetail) {
                    checkAndPick(contact)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    pickError.value = PickerError.NotFound
                }
            }))
    }

    private fun findContact(contactId: String): ContactDetail {
        // A server id is first mapped to the local id. When that finds nothing, the given id is
        // tried as a local id. With no match at all the Single fails and NotFound is published.
        val internalId = ContactsDbHelper.getInternalContactId(contactId)
        return (if (!internalId.isNullOrEmpty()) ContactsDbHelper.getContactById(internalId) else null)
            ?: ContactsDbHelper.getContactById(contactId)
            ?: throw NoSuchElementException("No contact $contactId")
    }

    private fun checkAndPick(contact: ContactDetail) {
        val localId = contact.id.toString()
        // The order of checks decides which error is shown. A contact lacking info and also in an
        // unsupported country gets MissingInfo.
        when {
            contact.isMissingShippingInfo -> pickError.value = PickerError.MissingInfo(localId, InfoMissing.getMissing(contact))
            // The country comes from the first complete address, the same one Recipient.from uses.
            // Without such an address firstOrNull gives null, which isCountrySupported rejects.
            !InfoMissing.isCountrySupported(contact.fullAddresses.firstOrNull()?.country) ->
                pickError.value = PickerError.IncorrectCountry(localId)
            // An apiContactId of 0 is read as not known to the server; the order needs the server
            // id.
            contact.apiContactId == 0L -> pickError.value = PickerError.NotSynced(localId)
            else -> picked.value = Recipient.from(contact)
        }
    }

    /** Clears the last pick and error, so they are not handled twice. */
    fun resetState() {
        // LiveData replays its last value to each new observer. Clearing stops a recreated screen
        // from handling the same pick or error again.
        picked.value = null
        pickError.value = null
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    /**
     * Why a contact could not be picked. The ids are the contact's id in the local people store,
     * so the contact can be opened for editing.
     */
    sealed class PickerError {
        object NotFound : PickerError()
        /**
         * missing can hold several entries, in the order of InfoMissing.
         */
        class MissingInfo(val contactId: String, val missing: List<InfoMissing>) : PickerError()
        class IncorrectCountry(val contactId: String) : PickerError()
        class NotSynced(val contactId: String) : PickerError()
    }

    /**
     * A contact a sample goes to: its server id (what the order and the shipping checks use), its
     * name and e-mail, and the address the sample is mailed to.
     */
    data class Recipient(
        val id: String?,
        val localId: String?,
        val name: String?,
        val email: String?,
        val address: Address?
    ) : Parcelable {

        /** The address on several lines, or "" without one. */
        val formattedAddress: String
            get() = address?.formattedAddress ?: ""

        /**
         * Reads the fields in the order writeToParcel writes them. The two must change together.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(Address::class.java.classLoader)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(localId)
            parcel.writeString(name)
            parcel.writeString(email)
            parcel.writeParcelable(address, flags)
        }

        override fun describeContents(): Int = 0

        /**
         * The name CREATOR puts the creator in the static field Android looks up for a Parcelable.
         */
        companion object CREATOR : Parcelable.Creator<Recipient> {
            override fun createFromParcel(parcel: Parcel): Recipient = Recipient(parcel)

            override fun newArray(size: Int): Array<Recipient?> = arrayOfNulls(size)

            /** The contact with the first complete address it has. */
            fun from(contact: ContactDetail): Recipient {
                // A blank full name falls back to the first and last name: first "Ann" with no
                // last name gives "Ann"; neither gives "".
                val name = contact.fullName?.takeIf { it.isNotBlank() }
                    ?: listOfNotNull(contact.firstName, contact.lastname).joinToString(" ").trim()
                return Recipient(
                    if (contact.apiContactId != 0L) contact.apiContactId.toString() else null,
                    contact.id.toString(),
                    name,
                    contact.whateverEmail,
                    contact.fullAddresses.firstOrNull()
                )
            }
        }
    }

    /**
     * A piece of a contact that sending a sample needs, with the label that names it.
     */
    enum class InfoMissing(@StringRes val textResource: Int) {
        FIRST_NAME(R.string.first_name),
        LAST_NAME(R.string.last_name),
        EMAIL(R.string.email),
        PRIMARY(R.string.address),
        CITY(R.string.city),
        STATE(R.string.sample_state),
        ZIP(R.string.zip_postal_code),
        COUNTRY(R.string.sample_country);

        companion object {

            /** The countries samples are mailed to. */
            private val SUPPORTED_COUNTRIES = listOf("US", "CA")

            /**
             * What the contact lacks for a sample: names, e-mail, and the parts of its first
             * address (all of them when it has no address).
             */
            @JvmStatic
            fun getMissing(contact: ContactDetail): List<InfoMissing> {
                val missing = ArrayList<InfoMissing>()
                if (contact.firstName.isNullOrBlank()) missing.add(FIRST_NAME)
                if (contact.lastname.isNullOrBlank()) missing.add(LAST_NAME)
                if (contact.whateverEmail.isNullOrBlank()) missing.add(EMAIL)
                // Address parts are checked only when there is no complete address, and then on
                // the first stored address. With no address at all every part is reported. A
                // contact with a complete address gets only the name and e-mail checks.
                if (contact.fullAddresses.isEmpty()) {
                    val address = contact.addresses.firstOrNull()
                    if (address?.primary.isNullOrBlank()) missing.add(PRIMARY)
                    if (address?.city.isNullOrBlank()) missing.add(CITY)
                    if (address?.state.isNullOrBlank()) missing.add(STATE)
                    if (address?.zip.isNullOrBlank()) missing.add(ZIP)
                    if (address?.country.isNullOrBlank()) missing.add(COUNTRY)
                }
                return missing
            }

            /**
             * Whether samples ship to the country, given as a code or a name ("US", "United
             * States", "Canada").
             */
            @JvmStatic
            fun isCountrySupported(country: String?): Boolean {
                // Null or blank is unsupported and never formatted.
                if (country.isNullOrBlank()) return false
                val code = ContactDetail.tryToFormatCountry(country)
                // Compared ignoring case, so a formatted "us" matches "US".
                return SUPPORTED_COUNTRIES.any { it.equals(code, ignoreCase = true) }
            }
        }
    }
}
