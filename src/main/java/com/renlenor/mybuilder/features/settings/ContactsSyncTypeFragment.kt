/*
 * Keeps one setting, stored as three flags in AppConfigManager, and shows it as a radio group of
 * three choices. A click goes to onTypeClicked, which asks for confirmation. A positive answer
 * reaches applyType, which may first detour through the runtime permission request and come back
 * through onRequestPermissionsResult, with pendingType carrying the choice across. The cancel,
 * dismiss and denial paths re-read the stored value with getSyncType and redraw, so the screen
 * falls back to what is stored. The companion's getSyncType and setSyncType translate between the
 * flags and the three constants.
 */
package com.renlenor.mybuilder.features.settings

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.services.ContactsSyncService
import com.renlenor.mybuilder.ui.ConfirmationDialog

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Settings > contacts sync: whether all of the device's contacts are synced into the app, only the
 * ones the user picks, or none. Each change is confirmed first, then the stored choice changes and
 * the matching sync runs: a full sync of the device contacts, or only the contacts stored on the
 * account (after "none" the device contacts are also removed from the app's store).
 */
class ContactsSyncTypeFragment : BaseFragment() {

    /**
     * Holds the clear-then-sync job started for "none". It is cleared in onDestroyView so its
     * follow-up sync cannot start after the view is gone.
     */
    private val disposable = CompositeDisposable()
    private var group: RadioGroup? = null
    private var description: TextView? = null
    /** The choice waiting for the contacts permission. */
    private var pendingType = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_contacts_sync_type, container, false)
        setHasOptionsMenu(true)
        updateMenu(view, LocalizationManager.translate(getString(R.string.contacts_sync_type_title)), R.drawable.ic_arrow_back_black_24dp)

        view.findViewById<TextView>(R.id.sync_type_explanation).text =
                LocalizationManager.translate(getString(R.string.contacts_sync_privacy_description))
        view.findViewById<RadioButton>(R.id.sync_type_all).text =
                LocalizationManager.translate(getString(R.string.contacts_sync_type_all))
        view.findViewById<RadioButton>(R.id.sync_type_select).text =
                LocalizationManager.translate(getString(R.string.contacts_sync_type_select))
        view.findViewById<RadioButton>(R.id.sync_type_none).text =
                LocalizationManager.translate(getString(R.string.contacts_sync_type_none))
        description = view.findViewById(R.id.sync_type_description)
        group = view.findViewById(R.id.sync_type_group)
        showSyncType(getSyncType())
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These are click listeners rather than a checked-change listener: RadioGroup.check in
        // showSyncType fires no clicks, so redrawing never opens a dialog. By the time a click
        // arrives, the RadioButton has already checked itself, so the group shows the new choice
        // while the dialog is open.
        view.findViewById<View>(R.id.sync_type_all).setOnClickListener { onTypeClicked(SYNC_ALL) }
        view.findViewById<View>(R.id.sync_type_select).setOnClickListener { onTypeClicked(SYNC_SELECT) }
        view.findViewById<View>(R.id.sync_type_none).setOnClickListener { onTypeClicked(SYNC_NONE) }
    }

    /**
     * Any value other than SYNC_ALL and SYNC_SELECT, including the -1 sentinel, shows as "none".
     * The checked button and the description text follow the same value.
     */
    private fun showSyncType(type: Int) {
        group?.check(when (type) {
            SYNC_ALL -> R.id.sync_type_all
            SYNC_SELECT -> R.id.sync_type_select
            else -> R.id.sync_type_none
        })
        description?.text = LocalizationManager.translate(getString(when (type) {
            SYNC_ALL -> R.string.contacts_sync_switch_all
            SYNC_SELECT -> R.string.contacts_sync_switch_select
            else -> R.string.contacts_sync_none_description
        }))
    }

    private fun onTypeClicked(type: Int) {
        val current = getSyncType()
        // Clicking the choice that is already stored opens no dialog and starts no sync.
        if (type == current) return
        val listener = DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
            if (which == DialogInterface.BUTTON_POSITIVE) {
                applyType(type)
            } else {
                // Cancelled: the radio buttons go back to the stored choice.
                showSyncType(getSyncType())
            }
        }
        val context = context ?: return
        val dialog = when (type) {
            SYNC_ALL -> ConfirmationDialog.confirmContactsAll(context, listener)
            SYNC_SELECT -> ConfirmationDialog.confirmContactsSelect(context, listener)
            else -> ConfirmationDialog.confirmContactsNone(context, listener)
        }
        // Dismissing the dialog with back or an outside tap skips the button listener, so the
        // radio group is restored here as well.
        dialog.setOnCancelListener { showSyncType(getSyncType()) }
        dialog.show()
    }

    private fun applyType(type: Int) {
        val context = context ?: return
        // Syncing from the device needs the contacts permission; "none" does not read them.
        if (type != SYNC_NONE && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            // Remembered so that onRequestPermissionsResult can finish this choice. Nothing is
            // stored yet, so a denial leaves the old choice in place.
            pendingType = type
            requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS),
                    REQUEST_CONTACTS_PERMISSION)
            return
        }
        // The flags are written before any sync starts, so getSyncType returns the new choice from
        // here on.
        setSyncType(type)
        showSyncType(type)
        // SYNC_ALL maps to the service's SYNC_ALL_LONG. For "none", the local store is cleared on
        // the io scheduler first, and the SYNC_SELECT sync runs only after that completes, back on
        // the main thread. If clearing throws, the error is printed and no sync runs.
        when (type) {
            SYNC_ALL -> startSync(ContactsSyncService.SYNC_ALL_LONG)
            SYNC_SELECT -> startSync(ContactsSyncService.SYNC_SELECT)
            else -> disposable.add(Completable.fromAction { ContactsDbHelper.clearDatabase() }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Only the contacts stored on the account come back.
                        startSync(ContactsSyncService.SYNC_SELECT)
                    }, { it.printStackTrace() }))
        }
    }

    private fun startSync(syncType: Int) {
        val context = context ?: return
        val intent = Intent(context, ContactsSyncService::class.java)
        intent.putExtra(ContactsSyncService.SYNC_TYPE, syncType)
        context.startService(intent)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_CONTACTS_PERMISSION) return
        val type = pendingType
        // Reset before use so that a later result with no choice pending takes the else branch.
        pendingType = -1
        // grantResults follows the order requested in applyType, so index 0 is READ_CONTACTS, the
        // permission that applyType checks. An empty array, as when the request is interrupted,
        // counts as a denial.
        if (type != -1 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            applyType(type)
        } else {
            // On denial the buttons go back to the stored choice, and a rationale dialog appears
            // if the fragment still has a context.
            showSyncType(getSyncType())
            context?.let { ConfirmationDialog.contactsPermissionsRationale(it).show() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() rather than dispose(), so the composite stays usable if the fragment gets a new
        // view.
        disposable.clear()
        // With the views nulled, showSyncType does nothing until onCreateView runs again.
        group = null
        description = null
    }

    companion object {
        const val SYNC_ALL = 0
        const val SYNC_SELECT = 1
        const val SYNC_NONE = 2
        private const val REQUEST_CONTACTS_PERMISSION = 4311

        fun newInstance(): ContactsSyncTypeFragment = ContactsSyncTypeFragment()

        /**
         * The stored choice: "none" until the user decided to sync, or after "not now".
         */
        fun getSyncType(): Int {
            val config = AppConfigManager.getInstance() ?: return SYNC_NONE
            // Example: decided true, not-now false and auto-sync true give SYNC_ALL, while
            // auto-sync false gives SYNC_SELECT. Decided false gives SYNC_NONE whatever the other
            // two flags hold, and so does a missing config instance.
            return when {
                !config.isContactsSyncDecided || config.isContactsSyncNotNow -> SYNC_NONE
                config.isContactsAutoSync -> SYNC_ALL
                else -> SYNC_SELECT
            }
        }

        /**
         * Writes all three flags so that getSyncType reads the same choice back. For example,
         * SYNC_SELECT writes decided true, not-now false and auto-sync false. Without a config
         * instance nothing is stored.
         */
        fun setSyncType(type: Int) {
            val config = AppConfigManager.getInstance() ?: return
            config.setContactsSyncDecided(true)
            config.setContactsSyncNotNow(type == SYNC_NONE)
            config.setContactsAutoSync(type == SYNC_ALL)
        }
    }
}
