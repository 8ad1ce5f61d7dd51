package com.renlenor.mybuilder.features.samples.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.data.remote.ContactDetail
import com.renlenor.mybuilder.data.remote.ContactsWrapper
import com.renlenor.mybuilder.data.remote.address.CanUserShipStateResponse
import com.renlenor.mybuilder.data.remote.address.VerifiedAddressResponse
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus
import com.renlenor.mybuilder.features.samples.ReturnAddressFragment.Address
import com.renlenor.mybuilder.features.samples.data.Sample
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel.Recipient
import com.renlenor.mybuilder.utils.ContactsDbUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * Checks the address of a picked recipient before it is added to the order.
 *
 * For a sample shipped only to some states the server is asked first whether it can go to the
 * contact ([VerifyState.VerifyCantShip] when not). A US address is then checked by the address
 * service: a verified address is shown next to the suggested one ([VerifyState.VerifyScreen]); an
 * address the service can't verify goes to the screen where it can be corrected
 * ([VerifyState.VerifyUnable]). Addresses of other countries are only confirmed.
 */
class VerifyViewModel : ViewModel() {

    private val disposable = CompositeDisposable()
    private val api
        get() = App.apiManager.apiService

    private val mutableState = MutableLiveData<VerifyState?>()
    private val mutableErrorMessage = MutableLiveData<String?>()
    private val mutableEditContactMessage = MutableLiveData<String?>()
    private var lastContactId: String? = null
    private var lastRecipient: Recipient? = null

    val state: LiveData<VerifyState?>
        get() = mutableState

    /** Why the last check failed (no connection, server error). */
    val errorMessage: LiveData<String?>
        get() = mutableErrorMessage

    /** The message the address correction screen shows above the address. */
    val editContactMessage: LiveData<String?>
        get() = mutableEditContactMessage

    /**
     * @param contactId the server id of the contact
     * @param sample    the sample being sent, to check the states it can be shipped to
     */
    fun startAddressVerification(contactId: String, recipient: Recipient, sample: Sample?) {
        // Kept so postEditContact can reopen the correction screen for this recipient.
        lastContactId = contactId
        lastRecipient = recipient
        // A new check starts without the previous correction message.
        mutableEditContactMessage.value = null

        // The server is asked only for a restricted sample and a numeric contact id. Otherwise a
        // default response is passed on, and for a missing or unrestricted sample the check below
        // lets it through whatever its fields hold.
        val canShip: Observable<CanUserShipStateResponse> =
            if (sample != null && sample.isRestrictedStates && contactId.toLongOrNull() != null) {
                api.canShipToContact(contactId.toLong(), sample.id)
            } else {
                Observable.just(CanUserShipStateResponse())
            }

        // Results are set on the main thread. A failure in either the ship check or the address
        // check becomes VerifyError plus errorMessage.
        disposable.add(canShip
            .flatMap { response ->
                if (response.isCanSend || !(sample?.isRestrictedStates ?: false)) {
                    verify(contactId, recipient)
                } else {
                    Observable.just<VerifyState>(VerifyState.VerifyCantShip(response.message))
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<VerifyState>() {
                override fun onNext(result: VerifyState) {
                    mutableState.value = result
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    // For example, the translated error text, a space, then the exception message.
                    // A null message leaves only a trailing space.
                    val message = LocalizationManager.translate(App.instance.getString(R.string.error)) + " " + (e.message ?: "")
                    mutableState.value = VerifyState.VerifyError(message)
                    mutableErrorMessage.value = message
                }

                override fun onComplete() {
                }
            }))
    }

    /**
     * With no address, the recipient goes straight to correction. Non-US addresses are shown as
     * entered, with no call. US addresses go to the address service, with each missing field sent
     * as an empty string.
     */
    private fun verify(contactId: String, recipient: Recipient): Observable<VerifyState> {
        val address = recipient.address ?: return Observable.just(VerifyState.VerifyUnable(contactId, recipient))
        // The country is normalised by tryToFormatCountry before the compare, and case is ignored.
        if (!ContactDetail.tryToFormatCountry(address.country).equals("US", ignoreCase = true)) {
            return Observable.just(VerifyState.VerifyScreen(contactId, recipient, address))
        }
        return api.verifyAddress(
            address.primary ?: "", address.secondary ?: "", address.city ?: "",
            address.state ?: "", address.zip ?: ""
        ).map { response: VerifiedAddressResponse ->
            val parsed = response.address
            // A verified response without a parsed address is treated as unverified.
            if (response.isVerified && parsed != null) {
                val suggested = Address(
                    parsed.address1, parsed.address2, parsed.zip, parsed.city,
                    parsed.country ?: address.country, parsed.state, address.type
                )
                VerifyState.VerifyScreen(contactId, recipient, suggested)
            } else {
                VerifyState.VerifyUnable(contactId, recipient)
            }
        }
    }

    /**
     * Stores the corrected address on the contact (on the server, then in the people store). With
     * [verifyAfter] the recipient is checked again with the new address afterwards.
     */
    fun saveContactAddress(recipient: Recipient, address: Address, sample: Sample?, verifyAfter: Boolean) {
        // A recipient without a server id can't be edited, so the call does nothing.
        val contactId = recipient.id ?: return
        val contact = recipient.localId?.let { ContactsDbHelper.getContactById(it) }
        // The fields come from the stored contact with the new address applied, or from an empty
        // ContactDetail when no stored contact is found.
        val fields = contact?.toMap(address) ?: ContactDetail().toMap(address)
        // The follow-up check uses the new address, not the one the recipient had.
        val corrected = recipient.copy(address = address)
        // The contact is reloaded after the edit and merged into the people store in doOnNext.
        // This happens before onComplete starts the new check.
        disposable.add(api.editContact(contactId, fields)
            .flatMap { _: RequestStatus -> api.getContact(contactId) }
            .doOnNext { wrapper: ContactsWrapper -> ContactsDbUtils.mergeApiContacts(wrapper) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<ContactsWrapper>() {
                override fun onNext(wrapper: ContactsWrapper) {
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    // Errors are shown only when a check was to follow. A plain save that fails is
                    // only logged.
                    if (verifyAfter) {
                        postEditContact(LocalizationManager.translate(App.instance.getString(R.string.error)) + " " + (e.message ?: ""))
                    }
                }

                override fun onComplete() {
                    if (verifyAfter) startAddressVerification(contactId, corrected, sample)
                }
            }))
    }

    /**
     * Shows a failed check on the correction screen of the last recipient, where the address can
     * be fixed and checked again.
     */
    fun postEditContact(message: String) {
        // The general error is cleared so the failure shows only on the correction screen.
        mutableErrorMessage.value = null
        mutableEditContactMessage.value = message
        val contactId = lastContactId
        val recipient = lastRecipient
        // Before any check has started there is no recipient, and the state stays as it is.
        if (contactId != null && recipient != null) {
            mutableState.value = VerifyState.VerifyUnable(contactId, recipient)
        }
    }

    /** The recipient was added: the verification screens close. */
    fun finish() {
        mutableState.value = VerifyState.VerifyFinish
    }

    /** Clears the handled state so it is not handled again. */
    fun reset() {
        // LiveData hands its last value to every new observer, so a handled state would be
        // delivered again without this.
        mutableState.value = null
    }

    override fun onCleared() {
        super.onCleared()
        // Pending calls are disposed so nothing is set after the ViewModel is gone.
        disposable.clear()
    }

    sealed class VerifyState {
        /** The address was verified; [suggestedAddress] is the service's form of it. */
        class VerifyScreen(val contactId: String, val recipient: Recipient, val suggestedAddress: Address) : VerifyState()

        /** The address could not be verified and should be corrected. */
        class VerifyUnable(val contactId: String, val recipient: Recipient) : VerifyState()

        /** The sample can't be shipped to this contact's state. */
        class VerifyCantShip(val message: String?) : VerifyState()

        /**
         * The message is the same text that is put in errorMessage.
         */
        class VerifyError(val message: String?) : VerifyState()

        object VerifyFinish : VerifyState()
    }
}
