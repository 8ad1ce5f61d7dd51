package com.renlenor.mybuilder.features.settings.viewholders

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Carries the taps of the settings screens to MainActivity, which opens the matching sub-screen in
 * the settings tab. The view model is scoped to the activity, so the settings fragments and the
 * activity share it.
 *
 * Each click is delivered once: an observer that subscribes later (for example after the activity
 * is recreated) does not get an old click again, so a screen is not reopened by itself.
 */
class SettingsViewModel : ViewModel() {

    /**
     * Exposed read-only through getClick, so only setClick can change it.
     */
    private val click = ClickLiveData()

    fun getClick(): LiveData<SettingsClick> = click

    /**
     * Must be called on the main thread, as the settings screens do from their click handlers.
     */
    fun setClick(settingsClick: SettingsClick) {
        // Uses setValue, not postValue, so the pending flag and the value change together on the
        // main thread.
        click.value = settingsClick
    }

    /**
     * The settings entries that open another screen inside the settings tab.
     */
    sealed class SettingsClick {
        /** Username and password. */
        class AccountPreferencesClick : SettingsClick()
        /** How the device's contacts are synced (all, selected, none). */
        class ContactSyncClick : SettingsClick()
        /** The company's own privacy policy and terms. */
        class ClientPoliciesClick : SettingsClick()
        class DataProcessingClick : SettingsClick()
        class PrivacyPolicyClick : SettingsClick()
        class PrivacyPolicyClientClick : SettingsClick()
        class TermsConditionsClientClick : SettingsClick()
        class TermsConditionsClick : SettingsClick()
        /** The list of hidden people. */
        class HiddenPeopleClick : SettingsClick()
        /** The choice between hiding people and deleting all contacts. */
        class HiddenDeleteClick : SettingsClick()
        /** Deleting all contacts: what it means. */
        class DeleteContactsClick : SettingsClick()
        /** Deleting all contacts: the confirmation step. */
        class DeleteContactsConfirmationClick : SettingsClick()
        class TimezoneClick : SettingsClick()
    }

    /**
     * A LiveData that hands each new value to an observer only once.
     */
    private class ClickLiveData : MutableLiveData<SettingsClick>() {

        /**
         * True from setValue until the first observer consumes the value.
         */
        private val pending = AtomicBoolean(false)

        override fun observe(owner: LifecycleOwner, observer: Observer<in SettingsClick>) {
            // All observers share one flag. With several active observers only the first one
            // notified gets the click. A later subscriber is handed the current value by LiveData,
            // finds the flag already cleared and ignores it.
            super.observe(owner, Observer<SettingsClick> { value ->
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(value)
                }
            })
        }

        override fun setValue(value: SettingsClick?) {
            // Set before super.setValue, which dispatches to active observers synchronously, so
            // they already see the flag as true.
            pending.set(true)
            super.setValue(value)
        }
    }
}
