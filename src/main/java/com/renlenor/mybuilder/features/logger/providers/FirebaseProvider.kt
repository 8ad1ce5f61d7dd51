package com.renlenor.mybuilder.features.logger.providers

import com.crashlytics.android.Crashlytics
import com.google.gson.Gson
import com.renlenor.mybuilder.features.logger.LogProvider
import com.renlenor.mybuilder.features.logger.models.IAPLogging

/**
 * Sends purchase log records to the Firebase logs as JSON lines. The Analytics SDK in this build
 * offers no event logging, so the records go through Crashlytics' log.
 */
class FirebaseProvider : LogProvider {

    private val gson = Gson()

    override fun logMessage(logMessage: IAPLogging) {
        // One log line per record: the tag, a space, then the JSON of the whole object, subclass
        // fields included. A default Gson leaves out null fields.
        Crashlytics.log("$TAG ${gson.toJson(logMessage)}")
    }

    companion object {
        private const val TAG = "iap_log"
    }
}
