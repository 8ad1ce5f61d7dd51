/*
 * Loads the user's return address from UserManager on a background thread and normalises its state
 * and country. It exposes that address, a country list, a form-validity flag and a save status as
 * lazily created LiveData. Loading starts on the first getReturnAddress call and stores
 * initialAddress, which checkAllInfoPresent compares edits against. setReturnAddress reports SAME
 * when the address matches a recipient given to setRecipients; otherwise it writes the address to
 * UserManager and the server and reports OK when the request completes. The flag and status are
 * only updated after isAllInfoPresent() and successfulSave() have created them, because the
 * updates use safe calls.
 */
package com.renlenor.mybuilder.features.samples.viewmodels

import android.content.Context
import android.telephony.TelephonyManager
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus
import com.renlenor.mybuilder.features.samples.ReturnAddressFragment.Address
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.MissingResourceException

class ReturnAddressViewModel : ViewModel() {

    private val disposable = CompositeDisposable()
    /**
     * Each LiveData field stays null until its getter first runs, and updates made through a safe
     * call before that are dropped.
     */
    private var mutableAddress: MutableLiveData<Address>? = null
    private var countries: MutableLiveData<List<String>>? = null
    private var recipients: List<ContactsPickerViewModel.Recipient>? = null
    private var allInfoPresent: MutableLiveData<Boolean>? = null
    /**
     * Baseline for change detection; it is set when loading succeeds and on every save attempt.
     */
    private var initialAddress: Address? = null
    private var successfulSave: MutableLiveData<ReturnState>? = null

    fun getReturnAddress(): LiveData<Address> {
        if (mutableAddress == null) {
            mutableAddress = MutableLiveData()
            // The LiveData must exist before loading, because onSuccess writes to it through a
            // safe call.
            loadAddress()
        }

        return mutableAddress!!
    }

    private fun loadAddress() {
        //try to get pre-existing address
        disposable.add(Single.create<Address> { emitter ->
            try {
                //get the address from the user's account
                val address = Address().apply {
                    primary = UserManager.getAddress1()
                    secondary = UserManager.getAddress2()

                    city = UserManager.getCity()
                    zip = UserManager.getZip()

                    //full state names are converted to their short form
                    var state = UserManager.getState()
                    // A state longer than two characters is looked up in the full-name array and
                    // replaced by the entry at the same index in the short array, so the two
                    // arrays must line up. Values of two characters or fewer, and names not found,
                    // are kept as they are.
                    if (!state.isNullOrEmpty() && state.length > 2) {
                        val states = App.instance.resources.getStringArray(R.array.states)
                        val index = states.indexOf(state)
                        if (index != -1) state = App.instance.resources.getStringArray(R.array.states_short)[index]
                    }
                    this.state = state

                    //fall back to the SIM country, expand country codes to full names
                    var country = UserManager.getCountry()
                    // An empty country falls back to the SIM's ISO code. A stored value shorter
                    // than four characters, such as "us", is expanded to a name; longer values are
                    // treated as names already.
                    if (country.isNullOrEmpty()) {
                        App.instance.getSystemService(Context.TELEPHONY_SERVICE)?.let {
                            val telephonyManager = it as TelephonyManager?
                            country = getFullCountryName(telephonyManager?.simCountryIso)
                        }
                    } else if (country.length < 4) country = getFullCountryName(country)
                    this.country = country
                }

                emitter.onSuccess(address)
            } catch (e: Exception) {
                // A disposed emitter can no longer deliver, so the error is only printed.
                if (!emitter.isDisposed)
                    emitter.onError(e)
                else
                    e.printStackTrace()
            }
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Address>() {
                    override fun onSuccess(t: Address) {
                        // This runs on the main thread, so setting value directly is allowed.
                        initialAddress = t

                        mutableAddress?.value = initialAddress
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }
                }))
    }

    /**
     * Scans the available locales for one whose country code matches, ignoring case, and returns
     * its display name in the default locale, trimmed of spaces and control characters. With an
     * English default locale, "de" becomes "Germany". If no locale matches, the input is returned
     * unchanged.
     */
    fun getFullCountryName(countryCode: String?): String? {
        val arr = Locale.getAvailableLocales()
        arr.forEach { locale ->
            try {
                if (countryCode.equals(locale.country, true))
                    return locale.displayCountry.trim { it <= ' ' }
            } catch (ignored: MissingResourceException) {
            }

        }

        return countryCode
    }


    /**
     * True when any recipient's own formatted address, or its nested address's, equals the given
     * one; false when no recipients were set.
     */
    private fun similarAddressExists(address: Address?) =
            recipients?.any {
                it.address?.formattedAddress == address?.formattedAddress ||
                        it.formattedAddress == address?.formattedAddress
            }
                    ?: false

    override fun onCleared() {
        super.onCleared()
        // Disposes any pending load or save, so their callbacks no longer update this ViewModel's
        // LiveData.
        disposable.clear()
    }

    fun setReturnAddress(address: Address?) {
        if (!similarAddressExists(address)) {
            if (mutableAddress == null) mutableAddress = MutableLiveData()
            mutableAddress?.value = address

            // Moving the baseline now makes the saved values count as unchanged in
            // checkAllInfoPresent, even before the server answers.
            initialAddress = address

            saveAddress()
        } else successfulSave?.value = ReturnState.SAME
    }

    private fun saveAddress() {
        // Local storage is written first and is kept whatever the server result is. The request
        // that follows sends null fields as empty strings.
        mutableAddress?.value?.let {
            UserManager.setAddress1(it.primary)
            UserManager.setAddress2(it.secondary)
            UserManager.setZip(it.zip)
            UserManager.setCity(it.city)
            UserManager.setCountry(it.country)
            UserManager.setState(it.state)
        }
        mutableAddress?.value?.let {
            disposable.add(App.apiManager.apiService.editUser(mapOf(
                    "address1" to (it.primary ?: ""),
                    "address2" to (it.secondary ?: ""),
                    "zip" to (it.zip ?: ""),
                    "city" to (it.city ?: ""),
                    "state" to (it.state ?: ""),
                    "country" to (it.country ?: "")))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableObserver<RequestStatus>() {
                        // OK is set only on completion; emitted RequestStatus items are ignored.
                        override fun onComplete() {
                            successfulSave?.value = ReturnState.OK
                        }

                        override fun onNext(t: RequestStatus) {
                        }

                        // On failure the status is left unchanged and a toast shows the translated
                        // error word with the message.
                        override fun onError(e: Throwable) {
                            e.printStackTrace()

                            Toast.makeText(App.instance, "${LocalizationManager.translate(App.instance.getString(R.string.error))}: ${e.message}", Toast.LENGTH_SHORT).show()
                        }
                    }))
        }
    }

    fun getCountries(): LiveData<List<String>> {
        if (countries == null) {
            countries = MutableLiveData()

            // The list holds unique, non-blank display names, sorted, with the translated prompt
            // inserted at index 0 so it stays above the sorted entries.
            val locales = Locale.getAvailableLocales()
            val countryList = ArrayList<String>().apply {
                locales.forEach {
                    val countryName = it.displayCountry
                    if (countryName.trim { c -> c <= ' ' }.isNotEmpty() && !contains(countryName)) add(countryName)
                }

                sort()

                add(0, LocalizationManager.translate(App.instance.getString(R.string.country_select)))
            }

            countries?.value = countryList
        }

        return countries!!
    }

    fun isAllInfoPresent(): LiveData<Boolean> {
        if (allInfoPresent == null) {
            allInfoPresent = MutableLiveData()
            // Starts false, so the form counts as incomplete until the first check.
            allInfoPresent?.value = false
        }

        return allInfoPresent!!
    }

    fun checkAllInfoPresent(addressToCheck: Address?) {
        addressToCheck?.let { address ->
            val hasChanged = (address.primary ?: "") != initialAddress?.primary
                    || (address.secondary ?: "") != initialAddress?.secondary
                    || (address.city ?: "") != initialAddress?.city
                    || (address.country != initialAddress?.country)
                    || (address.state != initialAddress?.state)
                    || (address.zip ?: "") != initialAddress?.zip
            // The secondary line is optional.
            val requiredFieldsExist = !address.primary.isNullOrEmpty()
                    && !address.city.isNullOrEmpty()
                    && !address.country.isNullOrEmpty()
                    && !address.state.isNullOrEmpty()
                    && !address.zip.isNullOrEmpty()

            // The flag is true only when every required field is filled and at least one field
            // differs from the baseline. A null address leaves it untouched.
            allInfoPresent?.value = requiredFieldsExist && hasChanged
        }
    }

    fun setRecipients(recipients: List<ContactsPickerViewModel.Recipient>) {
        this.recipients = recipients
    }

    fun successfulSave(): LiveData<ReturnState> {
        if (successfulSave == null) {
            successfulSave = MutableLiveData()
            successfulSave?.value = ReturnState.INITIAL
        }

        return successfulSave!!
    }

    /**
     * Returns the status to INITIAL once a result has been handled; this does nothing if
     * successfulSave() was never called.
     */
    fun resetSave() {
        successfulSave?.value = ReturnState.INITIAL
    }

    /**
     * INITIAL means no result yet, OK means the server request completed, and SAME means the
     * address matched a recipient.
     */
    enum class ReturnState { INITIAL, OK, SAME }
}
