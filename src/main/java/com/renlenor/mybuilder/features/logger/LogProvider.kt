package com.renlenor.mybuilder.features.logger

import com.renlenor.mybuilder.features.logger.models.IAPLogging

/**
 * Where IAPLogger sends in-app purchase log records once it has stamped them.
 */
interface LogProvider {
    /**
     * The common fields are already stamped when this is called; implementations only send the
     * record.
     */
    fun logMessage(logMessage: IAPLogging)
}
