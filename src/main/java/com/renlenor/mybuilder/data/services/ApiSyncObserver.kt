package com.renlenor.mybuilder.data.services

import android.os.Handler
import android.util.Log
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.database.ContactsContentProvider
import com.renlenor.mybuilder.data.database.ContactsSyncNotifications
import com.renlenor.mybuilder.data.managers.UserManager
import io.reactivex.observers.DisposableSingleObserver

/**
 * Ends the API part of a sync, the last step of every sync type: it marks the sync completed when
 * all API contacts were stored, removes the progress notification and tells the people lists to
 * reload. On an error the sync stays not completed, so the next app start runs it again.
 */
class ApiSyncObserver(private val handler: Handler, private val jobNumber: Int) : DisposableSingleObserver<Boolean>() {

    override fun onSuccess(synced: Boolean) {
        Log.v(TAG, "job $jobNumber on ${handler.looper.thread.name}: API contacts synced ($synced)")
        // synced false leaves the sync not completed, the same as an error, so the next app start
        // runs it again.
        UserManager.setSyncCompleted(synced)
        finish()
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        UserManager.setSyncCompleted(false)
        finish()
    }

    private fun finish() {
        val context = App.instance
        // Runs on success and on error alike. The progress notification is removed either way, and
        // the people lists reload even after a failed sync.
        ContactsSyncNotifications.getInstance(context).cancel()
        context.contentResolver.notifyChange(ContactsContentProvider.PEOPLE_CONTENT_URI, null)
    }

    companion object {
        private val TAG = ApiSyncObserver::class.java.simpleName
    }
}
