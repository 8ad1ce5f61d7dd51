/*
 * Uploads a user-state JSON file to an S3 bucket as queued background work. Callers enqueue an
 * Intent carrying a file URI string under EXTRA_FILE_PATH. onHandleWork first builds the
 * TransferUtility from the app config's keys and bucket, then starts the upload under a key
 * derived from the user UUID. Results come back through transferListener, which deletes the local
 * UUID-named file and stops the service once the transfer completes. Without a config, nothing is
 * uploaded.
 */
package com.renlenor.mybuilder.features.learn.services

import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.core.app.JobIntentService

import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.amazonaws.services.s3.model.ObjectMetadata
import com.renlenor.mybuilder.data.managers.AppConfigManager

import java.io.File
import java.net.URI
import java.util.Date

class UploadLearnService : JobIntentService(){
    companion object{
        const val EXTRA_FILE_PATH = "file_path"

        @JvmStatic
        fun enqueueWork(context: Context, intent: Intent) {
            // Every call uses job id 1, so all uploads share one queue and JobIntentService
            // handles them one at a time in onHandleWork.
            enqueueWork(context, UploadLearnService::class.java, 1, intent)
        }

    }

    private val TAG = "UploadLearnService"
    private lateinit var transferUtility: TransferUtility
    /**
     * Assigned only when the file exists, and it keeps a reference to the running transfer that
     * the listener is attached to.
     */
    private lateinit var uploadObserver: TransferObserver

    override fun onHandleWork(intent: Intent) {
        // Must run first, because uploadWithTransferUtility reads the lateinit transferUtility.
        if (!initTransferUtility()){
            return
        }
        val path : String? = intent.getStringExtra(EXTRA_FILE_PATH)
        uploadWithTransferUtility(path!!)
    }

    private val transferListener = object : TransferListener {

        override fun onStateChanged(id: Int, state: TransferState) {
            if (TransferState.COMPLETED == state) {
                Log.v("Upload", "Completed")
                // deleteFile works in the app's private files directory; for UUID "abc" it removes
                // "abc.json" there.
                deleteFile(AppConfigManager.getInstance().userUUID + ".json")
                stopSelf()
            } else {
                Log.v("Upload", "State: "+state.name)
            }
        }

        override fun onError(id: Int, ex: java.lang.Exception) {
            ex.printStackTrace()
        }

        override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
        }

    }

    fun initTransferUtility():Boolean{
        // A null lmsConfig returns false, and onHandleWork then skips the upload entirely.
        val config = AppConfigManager.getInstance().lmsConfig?:return false
        val credential = BasicAWSCredentials(config.access_key, config.secret_key)
        transferUtility = TransferUtility.builder()
                .context(this)
                .awsConfiguration(AWSMobileClient.getInstance().configuration)
                .s3Client(AmazonS3Client(credential))
                .defaultBucket(config.bucket)
                .build()

        return true
    }
    private fun uploadWithTransferUtility(filePath: String) {
        // For UUID "abc" the key is "user_state/abc.json", so each user's uploads replace one
        // object.
        val s3Key = "user_state/" + AppConfigManager.getInstance().userUUID+ ".json"
        Log.d("learn", "Key: " + s3Key )
        val file = File(URI.create(filePath))
        val objectMetadata = ObjectMetadata()
        objectMetadata.contentType = "application/json"
        objectMetadata.cacheControl = "no-cache"
        objectMetadata.expirationTime = Date()

        // When the file is missing, no transfer starts and no listener is attached, so the work
        // ends without output.
        if (file.exists()){
            // The object is stored as public-read JSON marked no-cache.
            uploadObserver = transferUtility.upload(s3Key,
                    file, objectMetadata, CannedAccessControlList.PublicRead)
            uploadObserver.setTransferListener(transferListener)
        }
    }
}
