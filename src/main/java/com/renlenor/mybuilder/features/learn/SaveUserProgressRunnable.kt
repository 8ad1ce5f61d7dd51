/*
 * Snapshots learning data from the local database into a UserState, writes it as JSON to a private
 * file named by the user UUID, and enqueues UploadLearnService with that file's URI. All work runs
 * on the calling thread, and a failed write is only logged while the upload is still queued.
 */
package com.renlenor.mybuilder.features.learn

import android.content.Context
import android.content.Intent

import com.google.gson.Gson
import com.renlenor.mybuilder.data.database.AppDatabase
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.features.learn.models.UserState
import com.renlenor.mybuilder.features.learn.services.UploadLearnService
import com.renlenor.mybuilder.utils.DateUtil

import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

internal class SaveUserProgressRunnable(private val context: Context) : Runnable {

    override fun run() {
        val userState = UserState()

        val db = AppDatabase.getInstance(context).learnDao()
        userState.courses = db.getAllCourses()
        userState.lessons = db.getAllLessons()
        userState.quizzes = db.getAllQuizzes()
        userState.quiz_answers = db.getQuizzesAnswers()
        userState.awards = db.getAwardsList()
        userState.paths = db.getAllPaths()
        userState.version = "1"
        userState.last_modified = DateUtil.now()

        val configInstance = AppConfigManager.getInstance()
        // The same UUID always gives the same name, and MODE_PRIVATE replaces the file, so each
        // save overwrites the previous one.
        val fileName: String = configInstance.userUUID.toString() + ".json"
        // The timestamp is recorded before the write, so it changes even if writing the file then
        // fails.
        UserManager.setUserStateModifiedAt(userState.last_modified)
        try {
            val outputStream: FileOutputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE)
            outputStream.write(Gson().toJson(userState).toString().toByteArray())
            outputStream.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val serviceIntent = Intent(context, UploadLearnService::class.java)

        // Builds a file: URI for the file in the app's private files directory for the upload
        // service to read.
        val uri = context.getFileStreamPath(fileName).toURI().toString()
        serviceIntent.putExtra("file_path", uri)

        UploadLearnService.enqueueWork(context, serviceIntent)
    }
}
