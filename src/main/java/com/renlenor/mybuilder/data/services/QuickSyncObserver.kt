package com.renlenor.mybuilder.data.services

import android.os.Handler
import android.util.Log
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.database.ContactsSyncNotifications
import io.reactivex.observers.DisposableSingleObserver

/**
 * Ends the device part of a quick sync (new device contacts only) and queues its API part on the
 * service's handler: only the API contacts changed since the last completed sync are fetched.
 * The API part runs even when the device import failed or was skipped, since it does not need it.
 */
class QuickSyncObserver(private val handler: Handler, private val jobNumber: Int) : DisposableSingleObserver<Boolean>() {

    override fun onSuccess(imported: Boolean) {
        Log.v(TAG, "job $jobNumber: quick device import done ($imported)")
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
        // arg1 carries the job number. Unlike the long sync's SYNC_SELECT,
        // SYNC_API_SINCE_LAST_DATE limits the API part to contacts changed since the last
        // completed sync.
        handler.sendMessage(handler.obtainMessage().apply {
            arg1 = jobNumber
            arg2 = ContactsSyncService.SYNC_API_SINCE_LAST_DATE
        })
    }

    companion object {
        private val TAG = QuickSyncObserver::class.java.simpleName
    }
}
