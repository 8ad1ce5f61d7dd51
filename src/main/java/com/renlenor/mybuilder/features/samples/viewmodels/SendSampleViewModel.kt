/*
 * Holds the whole send flow in LiveData that the screen observes, and the screen must call
 * getSample first, because pricing and ordering do nothing without a loaded sample. Adding or
 * removing a recipient always re-prices through calculate, which clears charges until the server
 * answers, so pay only uses a price for the current list. pay then places the order directly,
 * emits a googlePay request answered by payWithToken or cancelGooglePay, or sets readyToPay
 * answered by addCard. All paths meet in placeOrder, which sets paymentSuccess or errorMessage.
 * resetSuccess and resetError are the screen's acknowledgements, and all network work stops when
 * the model is cleared.
 */
package com.renlenor.mybuilder.features.samples.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.features.samples.ReturnAddressFragment.Address
import com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryResponse
import com.renlenor.mybuilder.features.samples.data.DetailedCharges
import com.renlenor.mybuilder.features.samples.data.Sample
import com.renlenor.mybuilder.features.samples.data.response.PaymentResponse
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel.Recipient
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

/**
 * The sample being sent, its recipients, what sending costs and the payment.
 *
 * The price is asked from the server (myship_orders/create?calculate) each time the recipients
 * change; credits are used first. What is left is paid with Google Pay when it is available, else
 * with the card of the Stripe payment session ([readyToPay] asks the screen to start it, which
 * hands the card back through [addCard]). An order paid in full by credits is placed at once.
 * Settings uses [initPayment]/[getInitCustomer] to know whether the user can manage payment methods.
 */
class SendSampleViewModel : ViewModel() {

    /**
     * Collects every subscription so onCleared can stop them; clear() keeps the container usable
     * afterwards.
     */
    private val disposable = CompositeDisposable()
    /**
     * A getter, so the service is read from App.apiManager on each use rather than kept.
     */
    private val api
        get() = App.apiManager.apiService

    /**
     * Created on the first getSample call; until then it is null, which makes calculate and
     * placeOrder stop early.
     */
    private var sample: MutableLiveData<Sample>? = null
    /**
     * Starts as an empty list so readers see no null before the first recipient.
     */
    private val mutableRecipients = MutableLiveData<List<Recipient>>().apply { value = emptyList() }
    private val mutableCharges = MutableLiveData<DetailedCharges.Charges?>()
    private val mutableProgress = MutableLiveData<Boolean>()
    private val mutablePaymentSuccess = MutableLiveData<Boolean>()
    private val mutableReadyToPay = MutableLiveData<Boolean>()
    private val mutableGooglePay = MutableLiveData<GooglePayRequest?>()
    private val mutableError = MutableLiveData<String?>()
    /**
     * Created by whichever of getInitCustomer or initPayment runs first, so both share the same
     * LiveData.
     */
    private var initCustomer: MutableLiveData<Boolean>? = null
    /**
     * Set by the screen through setGooglePayReady; when true, pay prefers Google Pay over the
     * Stripe card.
     */
    private var googlePayReady = false
    /**
     * The running price request, kept apart so the next calculate can cancel it.
     */
    private var calculation: Disposable? = null

    /** The contacts the sample goes to, in the order they were added. */
    val recipients: LiveData<List<Recipient>>
        get() = mutableRecipients

    /** The price for the current recipients; null while unknown. */
    val charges: LiveData<DetailedCharges.Charges?>
        get() = mutableCharges

    /** True while the price is asked or an order is placed. */
    val progress: LiveData<Boolean>
        get() = mutableProgress

    /** True once an order was placed. */
    val paymentSuccess: LiveData<Boolean>
        get() = mutablePaymentSuccess

    /** True when the rest must be paid by card: the screen starts the Stripe payment session. */
    val readyToPay: LiveData<Boolean>
        get() = mutableReadyToPay

    /** A Google Pay payment to ask for. */
    val googlePay: LiveData<GooglePayRequest?>
        get() = mutableGooglePay

    /** A message for the user when the price or the payment failed. */
    val errorMessage: LiveData<String?>
        get() = mutableError

    /**
     * The sample with the given key ("myship_asset_" and its id), from the stored samples or else
     * from the server.
     */
    fun getSample(key: String?): LiveData<Sample> {
        // Only the first call loads; a later call with another key returns the sample already
        // asked for.
        if (sample == null) {
            sample = MutableLiveData()
            loadSample(key)
        }
        return sample!!
    }

    private fun loadSample(key: String?) {
        // With a null key the LiveData is never filled and no error is shown.
        if (key == null) return
        // listOfNotNull turns a missing stored item into an empty list, since an RxJava 2 Single
        // cannot emit null. On the server path, first throws when no asset matches, which reaches
        // onError; for example key myship_asset_42 matches the asset with id 42, and the key is
        // copied onto it.
        disposable.add(Single.fromCallable { listOfNotNull(App.dataManager.getItem(Sample::class.java, "key", key)) }
            .flatMap { stored ->
                if (stored.isNotEmpty()) Single.just(stored.first())
                else api.getSamples().map { container ->
                    container.assets.myshipAsset.first { "myship_asset_" + it.id == key }
                        .also { it.key = key }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<Sample>() {
                override fun onSuccess(found: Sample) {
                    sample?.value = found
                    // Pricing runs now in case recipients were added before the sample arrived.
                    calculate()
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    mutableError.value = LocalizationManager.translate(App.instance.getString(R.string.sample_not_found))
                }
            }))
    }

    /**
     * Adds the recipient unless it is already there or (when the site doesn't allow it) its
     * address is the user's return address. Returns false when it was not added.
     */
    fun addRecipient(recipient: Recipient): Boolean {
        val current = mutableRecipients.value ?: emptyList()
        // Same id means same contact, so a repeated add is refused without an error message.
        if (current.any { it.id == recipient.id }) return false
        // Compared with ==, so Address's equals decides whether the two addresses match.
        if (!UserManager.isAllowSameRecipientAndReturnAddress() && recipient.address != null
            && recipient.address == getReturnAddress()) {
            mutableError.value = LocalizationManager.translate(App.instance.getString(R.string.sample_same_address))
            return false
        }
        // A new list is assigned rather than changed in place, so observers are notified.
        mutableRecipients.value = current + recipient
        calculate()
        return true
    }

    fun removeRecipient(recipient: Recipient) {
        // Every entry with that id is removed; removing an absent recipient still re-prices.
        mutableRecipients.value = (mutableRecipients.value ?: emptyList()).filter { it.id != recipient.id }
        calculate()
    }

    /** The user's return address, as the sample's sender. */
    fun getReturnAddress(): Address = Address(
        UserManager.getAddress1(), UserManager.getAddress2(), UserManager.getZip(),
        UserManager.getCity(), UserManager.getCountry(), UserManager.getState()
    )

    fun hasReturnAddress(): Boolean = getReturnAddress().hasEverything()

    /**
     * Recipients with a null id are dropped here, so they are listed but not sent to the server.
     */
    private fun recipientIds(): List<String> = (mutableRecipients.value ?: emptyList()).mapNotNull { it.id }

    /** Asks the price of sending the sample to the current recipients. */
    fun calculate() {
        // Cancels a response still on the way, so an older price cannot land after a newer one.
        calculation?.dispose()
        val current = sample?.value
        val ids = recipientIds()
        // Nothing to price without a sample or recipients; progress is turned off in case a
        // cancelled request left it on.
        if (current == null || ids.isEmpty()) {
            mutableProgress.value = false
            mutableCharges.value = null
            return
        }
        // Clearing the old price first keeps pay from using it while the new one is computed.
        mutableCharges.value = null
        mutableProgress.value = true
        calculation = api.calculatePayment(current.id, ids)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<DetailedCharges>() {
                override fun onSuccess(result: DetailedCharges) {
                    mutableProgress.value = false
                    mutableCharges.value = result.success
                    // The server can answer without a price; its message is shown, or the generic
                    // error when it sent none.
                    if (result.success == null) {
                        mutableError.value = result.error?.message
                            ?: LocalizationManager.translate(App.instance.getString(R.string.error))
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    mutableProgress.value = false
                    mutableCharges.value = null
                    mutableError.value = LocalizationManager.translate(App.instance.getString(R.string.error)) + " " + (e.message ?: "")
                }
            }).also { disposable.add(it) }
    }

    /**
     * Sends the sample for the last price: paid by credits it is ordered now; otherwise the rest is
     * paid with Google Pay or the Stripe card.
     */
    fun pay() {
        // No price yet: a new request starts and the user has to pay again once it arrives.
        val price = mutableCharges.value ?: run {
            calculate()
            return
        }
        when {
            // Zero or below means credits cover it all, so no token or card is sent. For example
            // total 0 gives placeOrder(0, null, null); total 1250 with no currency and Google Pay
            // ready gives GooglePayRequest(1250, "USD").
            price.total <= 0 -> placeOrder(0, null, null)
            googlePayReady -> mutableGooglePay.value = GooglePayRequest(price.total, price.currency ?: "USD")
            // Without Google Pay the Stripe session is used only with Stripe access; otherwise the
            // user is told the credits are not enough.
            AppConfigManager.hasStripeAccess() -> mutableReadyToPay.value = true
            else -> mutableError.value = LocalizationManager.translate(App.instance.getString(R.string.credits_not_enough))
        }
    }

    /** The card chosen in the Stripe payment session; without one nothing can be paid. */
    fun addCard(paymentMethodId: String?) {
        // Reset first so the screen does not start the payment session again when it observes
        // anew.
        mutableReadyToPay.value = false
        // A recipient change while the session was open clears the price, and then nothing is
        // ordered.
        val price = mutableCharges.value ?: return
        if (paymentMethodId.isNullOrEmpty()) {
            mutableError.value = LocalizationManager.translate(App.instance.getString(R.string.sample_no_payment_method))
            return
        }
        placeOrder(price.total, null, paymentMethodId)
    }

    /** The token of a Google Pay payment. */
    fun payWithToken(token: String) {
        // Cleared before ordering, so a re-observing screen does not ask Google Pay again.
        mutableGooglePay.value = null
        val price = mutableCharges.value ?: return
        placeOrder(price.total, token, null)
    }

    fun cancelGooglePay() {
        mutableGooglePay.value = null
    }

    fun setGooglePayReady(ready: Boolean) {
        googlePayReady = ready
    }

    private fun placeOrder(amount: Int, token: String?, source: String?) {
        // Recipients are read again here; since any change to them clears the price, the amount
        // still matches this list.
        val current = sample?.value ?: return
        mutableProgress.value = true
        disposable.add(api.pay(current.id, recipientIds(), amount, token, source)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<PaymentResponse>() {
                override fun onSuccess(result: PaymentResponse) {
                    mutableProgress.value = false
                    if (result.success != null) {
                        // Credits are refreshed only after a successful order, and success is
                        // published without waiting for that refresh.
                        refreshCredits()
                        mutablePaymentSuccess.value = true
                    } else {
                        mutablePaymentSuccess.value = false
                        mutableError.value = result.error?.message
                            ?: LocalizationManager.translate(App.instance.getString(R.string.error))
                    }
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    mutableProgress.value = false
                    mutablePaymentSuccess.value = false
                    mutableError.value = LocalizationManager.translate(App.instance.getString(R.string.error)) + " " + (e.message ?: "")
                }
            }))
    }

    /** The credits the order used are gone: the stored summary is replaced by the server's. */
    private fun refreshCredits() {
        // With no observeOn, the summary is written to the data manager on the io thread.
        disposable.add(api.getCreditsSummary()
            .subscribeOn(Schedulers.io())
            .subscribeWith(object : DisposableSingleObserver<AllowanceSummaryResponse>() {
                override fun onSuccess(response: AllowanceSummaryResponse) {
                    // Cleared before the new summary is added so only the server's remains; on
                    // error the stored summary stays as it was.
                    App.dataManager.clearAllowanceSummary()
                    App.dataManager.addObject(response.allowanceSummary.realmObject)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }
            }))
    }

    /** Clears the success, so a new observer does not show the success screen again. */
    fun resetSuccess() {
        mutablePaymentSuccess.value = false
        // Recipients and price are cleared as well, so the next sample starts empty.
        mutableRecipients.value = emptyList()
        mutableCharges.value = null
    }

    fun resetError() {
        mutableError.value = null
    }

    /**
     * True when the user can manage payment methods: the site allows card payments for samples
     * and the server gives the user a Stripe customer key. Filled by [initPayment].
     */
    fun getInitCustomer(): LiveData<Boolean> {
        if (initCustomer == null) initCustomer = MutableLiveData()
        return initCustomer!!
    }

    fun initPayment() {
        if (initCustomer == null) initCustomer = MutableLiveData()
        // Without Stripe access or with samples hidden, the answer is false and no request is
        // made.
        if (!AppConfigManager.hasStripeAccess() || !UserManager.isShowSamples()) {
            initCustomer?.value = false
            return
        }
        // The key comes back as a raw body; use closes it once it is read to a string.
        disposable.add(api.createEphemeralKey(mapOf("api_version" to STRIPE_API_VERSION))
            .map { body: ResponseBody -> body.use { it.string() } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<String>() {
                override fun onNext(key: String) {
                    // Any non-blank body counts as a customer key; only whether one exists is
                    // kept.
                    initCustomer?.value = key.isNotBlank()
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    initCustomer?.value = false
                }

                override fun onComplete() {
                }
            }))
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the sample, price, order, credit and key requests so no callback runs after the
        // model is gone.
        disposable.clear()
    }

    /** A Google Pay payment of [totalPrice] (smallest currency unit) in [currency]. */
    data class GooglePayRequest(val totalPrice: Int, val currency: String)

    companion object {
        /** The Stripe API version the ephemeral keys are made for. */
        const val STRIPE_API_VERSION = "2019-05-16"
    }
}
