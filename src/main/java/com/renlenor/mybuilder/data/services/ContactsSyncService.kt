/*
 * Runs contact synchronisation as a started Android service: each start request is turned into a
 * message on a background handler thread, and that thread starts one of several RxJava sync
 * pipelines. The sync type from the intent picks the pipeline, and the start id is passed along as
 * the job number. Every pipeline does its work on the IO scheduler and reports to an observer on
 * the main thread. All subscriptions go into one CompositeDisposable that is disposed when the
 * service is destroyed. A volatile static instance tracks whether the service is alive, and a
 * helper checks the JobScheduler for the pending update job.
 */
package com.renlenor.mybuilder.data.services

import android.app.Service
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Process
import com.renlenor.mybuilder.data.database.ContactsSyncNotifications
import com.renlenor.mybuilder.data.database.SyncExternal
import com.renlenor.mybuilder.data.managers.UserManager
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ContactsSyncService : Service() {

    /**
     * Set in onCreate, so it is null only until the handler thread has started.
     */
    private var serviceHandler: ServiceHandler? = null
    var mNotificationManager: ContactsSyncNotifications? = null
    /**
     * Shared by all sync pipelines; created in onCreate and disposed in onDestroy, so
     * subscriptions never outlive the service.
     */
    private lateinit var disposable: CompositeDisposable

    override fun onCreate() {
        super.onCreate()
        disposable = CompositeDisposable()
        instance = this
        // Runs the handler on its own thread, so onStartCommand returns at once and start requests
        // are handled one at a time, in order.
        HandlerThread("ServiceStartArguments", Process.THREAD_PRIORITY_BACKGROUND).apply {
            start()
            serviceHandler = ServiceHandler(looper)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing extra or a null intent (as on a sticky restart) gives 0, which equals
        // SYNC_ALL_QUICK, so such a start runs a quick sync.
        val syncType = intent?.getIntExtra(SYNC_TYPE, 0) ?: 0
        serviceHandler?.obtainMessage()?.also { msg ->
            msg.arg1 = startId
            msg.arg2 = syncType
            serviceHandler?.sendMessage(msg)
        }
        // START_STICKY asks the system to recreate the service after it is killed; the restart
        // call may bring a null intent.
        return Service.START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
        // Quitting the looper ends the handler thread and drops any start messages not yet
        // handled.
        serviceHandler?.looper?.quit()
        instance = null
        // Clears the sync notification once the service goes away.
        ContactsSyncNotifications.getInstance(applicationContext).cancel()
    }

    override fun onBind(intent: Intent): IBinder? = null

    private inner class ServiceHandler(looper: Looper) : Handler(looper) {

        override fun handleMessage(msg: Message) {
            syncContacts(syncType = msg.arg2, jobNumber = msg.arg1)
        }

        private fun syncContacts(syncType: Int, jobNumber: Int) {
            // Values with no branch, such as 2 or 4, fall through and start no work.
            when (syncType) {
                SYNC_ALL_QUICK -> quickSync(jobNumber)
                SYNC_ALL_LONG -> longSync(jobNumber)
                SYNC_SELECT -> syncApiContactsOnly(jobNumber)
                SYNC_API_SINCE_LAST_DATE -> syncApiContactsOnly(jobNumber, true)
            }
        }

        private fun quickSync(jobNumber: Int) {
            disposable.add(syncInternalContacts(true, jobNumber)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(QuickSyncObserver(this@ServiceHandler, jobNumber)))
        }

        private fun longSync(jobNumber: Int) {
            disposable.add(syncInternalContacts(false, jobNumber)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(LongSyncObserver(this@ServiceHandler, jobNumber)))
        }

        private fun syncApiContactsOnly(jobNumber: Int, checkOnlySinceLastDate: Boolean = false) {
            // Marks sync as not completed before the external sync begins.
            UserManager.setSyncCompleted(false)
            mNotificationManager = ContactsSyncNotifications.getInstance(applicationContext)
            mNotificationManager?.issueNotification()
            disposable.add(SyncExternal.syncExternal(baseContext, mNotificationManager!!, checkOnlySinceLastDate)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(ApiSyncObserver(this@ServiceHandler, jobNumber))
            )
        }

        private fun syncInternalContacts(add: Boolean, jobNumber: Int): Single<Boolean> = Single.create(InternalContactsOnSubscribe(this, add, jobNumber))
    }

    companion object {

        /**
         * Volatile so that a check made on another thread sees the latest assignment from onCreate
         * or onDestroy.
         */
        @Volatile
        private var instance: ContactsSyncService? = null

        fun isInstanceCreated(): Boolean {
            return instance != null
        }

        const val SYNC_TYPE = "sync_type"
        const val SYNC_ALL_QUICK = 0
        const val SYNC_ALL_LONG = 1
        const val SYNC_SELECT = 3
        const val SYNC_API_SINCE_LAST_DATE = 5

        const val JOB_UPDATE_ID = 99124

        // True if a job with JOB_UPDATE_ID is pending in the JobScheduler
        fun isJobServiceOn(context: Context?): Boolean {
            var hasBeenScheduled = false
            // The loop runs only when the SDK is newer than LOLLIPOP; otherwise, or with a null
            // context, the result is false.
            if (null != context && Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as? JobScheduler)?.also { js ->
                    for (jobInfo in js.allPendingJobs) {
                        if (jobInfo.id == JOB_UPDATE_ID) {
                            hasBeenScheduled = true
                            break
                        }
                    }
                }
            }
            return hasBeenScheduled
        }
    }
}
