package com.renlenor.mybuilder.data.services

import android.Manifest
import android.content.pm.PackageManager
import android.os.Handler
import android.util.Log
import androidx.core.content.ContextCompat
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.database.ContactsSyncNotifications
import com.renlenor.mybuilder.utils.ContactsDbUtils
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Imports the device address book into the local people store for one sync request (jobNumber is
 * the service's start id). With addNewOnly only device contacts not stored yet are read (quick
 * sync); otherwise every device contact is read again (long sync). Emits whether the import ran:
 * false without the READ_CONTACTS permission or when the contacts query gives no cursor.
 */
class InternalContactsOnSubscribe(
        private val handler: Handler,
        private val addNewOnly: Boolean,
        private val jobNumber: Int
) : SingleOnSubscribe<Boolean> {

    override fun subscribe(emitter: SingleEmitter<Boolean>) {
        val context = App.instance
        // Checked before the notification is shown, so a skipped import shows nothing. Emitting
        // false still lets the API part run.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            Log.v(TAG, "job $jobNumber: no contacts permission, device import skipped")
            emitter.onSuccess(false)
            return
        }

        // Issued only once reading can start. ApiSyncObserver cancels it at the end of every sync,
        // and the sync observers cancel it when this step fails.
        ContactsSyncNotifications.getInstance(context).issueNotification()
        try {
            // Per the class rule, a contacts query without a cursor gives false here instead of an
            // error.
            val imported = ContactsDbUtils.updateInternalDatabase(context, addNewOnly)
            Log.v(TAG, "job $jobNumber on ${handler.looper.thread.name}: device import (new only: $addNewOnly) ran: $imported")
            emitter.onSuccess(imported)
        } catch (e: Exception) {
            // tryOnError drops the error when the service already disposed the sync.
            emitter.tryOnError(e)
        }
    }

    companion object {
        private val TAG = InternalContactsOnSubscribe::class.java.simpleName
    }
}
