/*
 * Fills the shared fields of a purchase log record and forwards it to the assigned provider. A
 * record is dropped when the remote config flag "purchase_logging" is false or no provider has
 * been set.
 */
package com.renlenor.mybuilder.features.logger

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.features.logger.models.IAPLogging

import java.text.SimpleDateFormat
import java.util.Date

object IAPLogger {

    var provider: LogProvider? = null

    fun logMessage(logMessage: IAPLogging) {

        if (!FirebaseRemoteConfig.getInstance().getBoolean("purchase_logging")) return
        val _provider = provider ?: return
        // Changes the passed object in place, overwriting any platform, version, distributor and
        // timestamp values the caller set.
        logMessage.platform = "android"
        logMessage.app_version = "2.8.28"
        logMessage.app_build = 490.toString()
        logMessage.distributor_id = UserManager.getDistributorId()
        logMessage.timestamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").format(Date());

        _provider.logMessage(logMessage)
    }
}
