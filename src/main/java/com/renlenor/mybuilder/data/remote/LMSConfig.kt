package com.renlenor.mybuilder.data.remote

/**
 * The learn (LMS) object of the app config: the S3 bucket that holds the courses and the keys that
 * UploadLearnService signs its uploads with.
 */
data class LMSConfig(val bucket: String?, val access_key: String?, val secret_key: String?)
