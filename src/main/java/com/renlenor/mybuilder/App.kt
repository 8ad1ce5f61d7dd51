/*
 * Sets up the process at startup: it publishes itself as the shared instance, creates the app-wide
 * managers, Realm, image loading, billing, crash reporting and remote configuration, then
 * schedules a contacts sync job and a recurring version-check job. Social API keys come from
 * native methods, are Base64-decoded and stored in companion fields that stay empty if the native
 * calls fail. The companion object lazily builds one ApiManager and one DataManager, which other
 * code reaches through static getters. Since the apiManager getter reads instance, onCreate
 * assigns it before init runs.
 */
package com.renlenor.mybuilder

import android.Manifest
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.PersistableBundle
import android.util.Base64
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import com.amazonaws.mobileconnectors.s3.transferutility.TransferService
import com.crashlytics.android.Crashlytics
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.renlenor.mybuilder.data.ApiRequest
import com.renlenor.mybuilder.data.database.ContactsDbHelper
import com.renlenor.mybuilder.data.database.ContactsJobSyncService
import com.renlenor.mybuilder.data.database.DatabaseMigrationRules
import com.renlenor.mybuilder.data.managers.ApiManager
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.DataManager
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.SharedPreferencesManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.data.services.VersionCheckService
import com.renlenor.mybuilder.features.add_video.models.CreateVideoManager
import com.renlenor.mybuilder.features.logger.IAPLogger
import com.renlenor.mybuilder.features.logger.providers.FirebaseProvider
import com.renlenor.mybuilder.features.top_notifications.NotificationManager
import com.renlenor.mybuilder.features.top_notifications.TopSnackBarNotifier
import com.renlenor.mybuilder.utils.ApplicationLifecycleHandler
import com.renlenor.mybuilder.utils.BaseUtils
import com.renlenor.mybuilder.utils.billing.IabHelper
import com.squareup.picasso.Picasso

import io.fabric.sdk.android.Fabric
import io.realm.Realm
import io.realm.RealmConfiguration

import kotlin.jvm.JvmStatic

open class App : MultiDexApplication() {

    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Set once in init and handed out by getIabHelper only when billing subscriptions are usable.
     */
    private var sIabHelper: IabHelper? = null

    override fun onCreate() {
        super.onCreate()
        // Starting a service can throw IllegalStateException when the platform refuses background
        // starts; the exception is only logged so startup continues.
        try {
            applicationContext
                    .startService(Intent(applicationContext, TransferService::class.java))
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

        instance = this
        instance.init()
        // Runs after init, which has already obtained UserManager's instance with this context
        // before the sync check reads from it.
        checkContactsSync()
        checkAppVersion()

        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Must run before any code reads the companion key fields, which stay empty until this
        // assigns them.
        initKeys()

        BaseUtils.init(this)
    }

    private fun initKeys() {
        var fb_k = ""
        var fb_s = ""

        var tw_k = ""
        var tw_s = ""
        // Each value is Base64-decoded with flag 0 (Base64.DEFAULT). If a native call throws
        // UnsatisfiedLinkError, the values decoded before it keep their text and the rest stay
        // empty.
        try {
            val publicKey = getString(R.string.public_certificate_key)

            tw_k = String(Base64.decode(getTwitterKey(this, publicKey), 0))
            tw_s = String(Base64.decode(getTwitterSecret(this, publicKey), 0))

            fb_k = String(Base64.decode(getFacebookKey(this, publicKey), 0))
            fb_s = String(Base64.decode(getFacebookSecret(this, publicKey), 0))
        } catch (e: UnsatisfiedLinkError) {
            e.printStackTrace()
        }

        FACEBOOK_KEY = fb_k
        FACEBOOK_SECRET = fb_s
        TWITTER_KEY = tw_k
        TWITTER_SECRET = tw_s
    }

    /**
     * Open so a subclass can change or skip version-check scheduling.
     */
    protected open fun checkAppVersion() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val jobScheduler = getSystemService(JOB_SCHEDULER_SERVICE) as JobScheduler?
            val jobBuilder = JobInfo.Builder(99123,
                    ComponentName(this, VersionCheckService::class.java))
            // 1000 ms × 60 × 60 × 72 = 259,200,000 ms, so the job repeats every three days,
            // survives reboots through setPersisted, and runs only while the device is idle with a
            // network.
            jobBuilder.setPeriodic((1000 * 60 * 60 * (24 * 3)).toLong())
                    .setPersisted(true)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setRequiresDeviceIdle(true)
            // Scheduling under the fixed id 99123 replaces any job already held under that id, so
            // calling this on every launch keeps a single periodic job.
            val jobResult = jobScheduler?.schedule(jobBuilder.build())

            if (jobResult != null && jobResult == JobScheduler.RESULT_SUCCESS) Log.v(TAG, "Job scheduled successfully!")
        }
    }

    /**
     * A full sync is requested only when contacts permission is granted, the sync hasn't completed
     * and contacts are enabled; every other case schedules the job with the since-last-date extra.
     */
    private fun checkContactsSync() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            if (!UserManager.isSyncCompleted() && UserManager.isContactsEnabled()) {
                startSyncService()
            } else {
                startSyncService(true)
            }
        } else {
            startSyncService(true)
        }
    }

    /**
     * Uses the fixed id 99124, so a new call replaces a pending contacts job instead of adding
     * another.
     */
    private fun startSyncService(checkSinceLastDate: Boolean = false) {
        val jobScheduler = getSystemService(JOB_SCHEDULER_SERVICE) as JobScheduler?
        val jobBuilder = JobInfo.Builder(99124,
                ComponentName(this, ContactsJobSyncService::class.java))
        // A 1 ms minimum latency and 1 ms override deadline make the job run almost at once, since
        // the deadline overrides the network requirement.
        jobBuilder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setMinimumLatency(1)
                .setOverrideDeadline(1)
        // Only this branch attaches the sync_type extra; a full sync schedules the job with no
        // extras.
        if (checkSinceLastDate) {
            val extras = PersistableBundle()
            extras.putInt("sync_type", 5)
            jobBuilder.setExtras(extras)
        }
        val jobResult = jobScheduler?.schedule(jobBuilder.build())

        if (jobResult != null && jobResult == JobScheduler.RESULT_SUCCESS) Log.v(TAG, "Job scheduled successfully!")
    }

    /**
     * MultiDex is installed here, before onCreate, so classes in secondary dex files can load
     * during startup.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    /**
     * Order matters: Realm is configured before the DataManager lookup and
     * Realm.getDefaultInstance calls below, which use the default configuration.
     */
    private fun init() {
        val context = this
        SharedPreferencesManager.getInstance(context)
        AppConfigManager.getInstance(context)
        LocalizationManager.getInstance()
        UserManager.getInstance(context)
        ThemeManager.getInstance()
        ContactsDbHelper.init(context)

        setupRealmDefaultInstance()

        NotificationManager.add(TopSnackBarNotifier())
        Fabric.with(context, Crashlytics())
        /* Set the default instance of Picasso */
        Picasso.setSingletonInstance(Picasso.Builder(context).build())
        val picasso = Picasso.get()
        picasso.setLoggingEnabled(false)

        /* IAP Helper init */
        sIabHelper = IabHelper(context, resources.getString(R.string.base64_encoded_public_key))
        // Setup finishes asynchronously; the callback only logs the outcome, so a failed setup
        // leaves the helper in place for getIabHelper to check.
        sIabHelper?.enableDebugLogging(true)
        // Try to setup the helper here
        sIabHelper?.startSetup { result ->
            Log.d(TAG, "Setup finished.")
            if (!result.isSuccess) {
                // Oh no, there was a problem.
                Log.w(TAG, "Problem setting up in-app billing: $result")
            } else if (sIabHelper == null) {
                // The helper object has been disposed of
            } else {
                Log.d(TAG, "Setup successful.")
            }
        }

        val handler = ApplicationLifecycleHandler()
        registerActivityLifecycleCallbacks(handler)
        registerComponentCallbacks(handler)


        // A stored CreateVideoManager whose resume returns false has its Realm records deleted and
        // its notification 1337 cancelled; when none is stored nothing happens.
        val createVideoManager = dataManager.getItem(CreateVideoManager::class.java, "has_added_video", false)
        // If it stopped, clear
        if (createVideoManager != null && !createVideoManager.resume(context)) {
            Realm.getDefaultInstance().executeTransaction { realm -> realm.delete(CreateVideoManager::class.java) }
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
            manager.cancel(1337)
        }

        IAPLogger.provider = FirebaseProvider()

        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .build()
        // Settings and defaults are applied before fetchAndActivate; with 3600 seconds as the
        // minimum interval, fetches less than an hour apart reuse cached values.
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_default)
        mFirebaseRemoteConfig.fetchAndActivate()

    }

    /**
     * Schema version 40 with DatabaseMigrationRules lets Realm migrate databases stored under
     * older versions; open so a subclass can supply another configuration.
     */
    protected open fun setupRealmDefaultInstance() {
        Realm.init(this)
        val config = RealmConfiguration.Builder()
                .schemaVersion(40)
                .migration(DatabaseMigrationRules())
                .build()
        Realm.setDefaultConfiguration(config)
    }

    open val url: String
        get() = ApiRequest.buildApiEndpoint(this) + "/remote/v9/"

    /**
     * Returns the helper only when isServiceNull doesn't report true and subscriptions are
     * supported; when subscriptions aren't supported it returns null.
     */
    fun getIabHelper(): IabHelper? {
        if (sIabHelper?.isServiceNull() != true && sIabHelper!!.subscriptionsSupported()) {
            return sIabHelper
        }
        return null
    }

    /**
     * Native methods; a call throws UnsatisfiedLinkError when no native implementation is bound,
     * which initKeys catches.
     */
    private external fun getTwitterKey(context: Context, publicKey: String): String

    private external fun getTwitterSecret(context: Context, publicKey: String): String

    private external fun getFacebookKey(context: Context, publicKey: String): String

    private external fun getFacebookSecret(context: Context, publicKey: String): String

    companion object {
        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        lateinit var instance: App
            private set
        @Volatile
        private var sApiManager: ApiManager? = null
        @Volatile
        private var sDataManager: DataManager? = null
        @JvmField
        var TWITTER_KEY = ""
        @JvmField
        var TWITTER_SECRET = ""

        @JvmField
        var FACEBOOK_KEY = ""
        @JvmField
        var FACEBOOK_SECRET = ""

        private val TAG = App::class.java.simpleName

        /**
         * Created on first access and initialized with instance, so it needs onCreate to have run;
         * later calls return the same object until restartApiManager replaces it.
         */
        @JvmStatic
        val apiManager: ApiManager
            @Synchronized get() {
            if (sApiManager == null) {
                synchronized(App::class.java) {
                    if (sApiManager == null) {
                        sApiManager = ApiManager()
                        sApiManager?.init(instance)
                    }
                }
            }

            return sApiManager!!
        }

        /**
         * Lazily created once and shared; unlike apiManager, its creation doesn't read instance.
         */
        @JvmStatic
        val dataManager: DataManager
            @Synchronized get() {
                if (sDataManager == null) {
                    synchronized(App::class.java) {
                        if (sDataManager == null) {
                            sDataManager = DataManager()
                        }
                    }
                }

                return sDataManager!!
            }

        /**
         * Replaces the manager unconditionally with one initialized from the given context,
         * without taking the lock the getter uses.
         */
        @JvmStatic
        fun restartApiManager(context: Context) {
            sApiManager = ApiManager()
            sApiManager?.init(context)
        }
    }
}
