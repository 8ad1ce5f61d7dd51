package com.renlenor.mybuilder.data.services

import android.os.Handler
import android.util.Log
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.database.ContactsSyncNotifications
import io.reactivex.observers.DisposableSingleObserver

/**
 * Ends the device part of a long sync (every device contact read again) and queues its API part on
 * the service's handler: all of the user's API contacts are fetched again. The API part runs even
 * when the device import failed or was skipped, since it does not need it.
 */
class LongSyncObserver(private val handler: Handler, private val jobNumber: Int) : DisposableSingleObserver<Boolean>() {

    override fun onSuccess(imported: Boolean) {
        Log.v(TAG, "job $jobNumber: full device import done ($imported)")
        queueApiSync()
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        // The device step may already have shown the progress notification, so it is removed here.
        // The API part still follows.
        ContactsSyncNotifications.getInstance(App.instance).cancel()
        queueApiSync()
    }

    private fun queueApiSync() {
        // arg1 carries the job number and arg2 carries the sync type. SYNC_SELECT makes the
        // handler fetch all API contacts again.
        handler.sendMessage(handler.obtainMessage().apply {
            arg1 = jobNumber
            arg2 = ContactsSyncService.SYNC_SELECT
        })
    }

    companion object {
        private val TAG = LongSyncObserver::class.java.simpleName
    }
}
