/*
 * Asks the user to confirm, then requests one credit in the background and reports the outcome on
 * the main thread. processClick shows the dialog, and its positive button calls buyCredit.
 * buyCredit raises the buying flag and subscribes to the add-credits request. The observer lowers
 * the flag again on error or completion, shows a toast, and on success hands the result to the
 * fragment that asked.
 */
package com.renlenor.mybuilder.features.samples.viewmodels

import android.app.Activity
import android.app.AlertDialog
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference

/**
 * Buying a sample credit (myship_allowances/add.json) from the credits screen, on sites where
 * samples aren't paid by card. After the user confirms, the credit is requested; when it was added
 * the screen gets the result of the buy flow ([REQUEST_BUY_CREDITS]) and loads its credits again.
 */
class BuyCreditsViewModel : ViewModel() {

    /**
     * Holds the pending buy request; onCleared clears it so no callback runs after the ViewModel
     * is gone.
     */
    private val disposable = CompositeDisposable()
    /**
     * Stays null until the first buy; processClick treats null the same as false.
     */
    private val buying = MutableLiveData<Boolean>()

    /** True while a credit is being bought. */
    fun isBuying(): LiveData<Boolean> = buying

    fun processClick(fragment: Fragment) {
        val context = fragment.context ?: return
        // Skips the dialog while a buy is already running. The flag is set only after the user
        // confirms, not when the dialog opens.
        if (buying.value == true) return
        AlertDialog.Builder(context)
            .setTitle(LocalizationManager.translate(context.getString(R.string.credits)))
            .setMessage(LocalizationManager.translate(context.getString(R.string.credits_buy_confirm)))
            .setNegativeButton(LocalizationManager.translate(context.getString(R.string.cancel)), null)
            .setPositiveButton(LocalizationManager.translate(context.getString(R.string.purchase))) { _, _ ->
                buyCredit(WeakReference(fragment))
            }
            .show()
    }

    /**
     * Holds the fragment weakly, so the pending request does not keep a closed screen alive; every
     * callback checks that it is still there.
     */
    private fun buyCredit(fragmentRef: WeakReference<Fragment>) {
        buying.value = true
        disposable.add(App.apiManager.apiService.addCredits()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<RequestStatus>() {
                // Only the last status the request emits decides this flag; it is read once the
                // request completes.
                private var failed = false

                override fun onNext(status: RequestStatus) {
                    failed = status.error != null
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    buying.value = false
                    toast(fragmentRef, LocalizationManager.translate(App.instance.getString(R.string.error)) + " " + (e.message ?: ""))
                }

                override fun onComplete() {
                    buying.value = false
                    // Example: a status with a non-null error followed by completion shows the
                    // error toast and sends no result.
                    if (failed) {
                        toast(fragmentRef, LocalizationManager.translate(App.instance.getString(R.string.error)))
                        return
                    }
                    toast(fragmentRef, LocalizationManager.translate(App.instance.getString(R.string.credits_bought)))
                    // Calls the fragment's onActivityResult directly with REQUEST_BUY_CREDITS and
                    // RESULT_OK to start the reload. This is skipped when the fragment has been
                    // collected or is no longer added.
                    fragmentRef.get()?.takeIf { it.isAdded }
                        ?.onActivityResult(REQUEST_BUY_CREDITS, Activity.RESULT_OK, null)
                }
            }))
    }

    private fun toast(fragmentRef: WeakReference<Fragment>, message: String) {
        // With no fragment or context left, the message is dropped without showing anything.
        val context = fragmentRef.get()?.context ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    companion object {
        /** The request code under which the credits screen reloads after buying. */
        const val REQUEST_BUY_CREDITS = 54325
    }
}
