package com.renlenor.mybuilder.features.logger.models

/**
 * One in-app purchase log record. Callers subclass it with the details of the purchase step;
 * IAPLogger fills in these common fields just before the record is sent.
 */
open class IAPLogging {
    /**
     * The property names are written unchanged as JSON keys by FirebaseProvider's Gson. Renaming
     * them changes the logged keys.
     */
    var platform: String? = null
    var app_version: String? = null
    var app_build: String? = null
    var distributor_id: String? = null
    var timestamp: String? = null
}
