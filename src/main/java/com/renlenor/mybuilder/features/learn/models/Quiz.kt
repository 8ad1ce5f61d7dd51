/*
 * Models a quiz belonging to a lesson, with its progress, completion flag and questions, and
 * derives from them whether to offer a retry or a continue. For Parcelable, the quiz writes a
 * question count ahead of the questions, and createFromParcel reads that count to know how many
 * QuizQuestion records to rebuild from the same parcel.
 */
package com.renlenor.mybuilder.features.learn.models

import android.os.Parcel
import android.os.Parcelable

class Quiz(val uuid: String, var title: String = "", val lesson_uuid: String, var progress: Float = 0F, var completed: Boolean = false, var quiz_questions: List<QuizQuestion>) : Parcelable {
    /**
     * True only when progress is exactly 1 and the quiz is not completed; for example, progress
     * 1.0 with completed false gives true.
     */
    fun isRetry(): Boolean {

        return progress == 1f && !completed

    }
    /**
     * Depends only on progress, for example 0.5 gives true; with progress 1 and completed true,
     * neither this nor isRetry is true.
     */
    fun isContinue():Boolean{
        return progress < 1

    }

    override fun toString(): String {
        return "[Quiz] ID=$uuid belonging to Lesson=$lesson_uuid with Progress: $progress. Completed: $completed"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(title)
        parcel.writeString(lesson_uuid)
        parcel.writeFloat(progress)
        // The Boolean is written as an int, and createFromParcel turns any nonzero value back into
        // true.
        parcel.writeInt(if (completed) 1 else 0)
        // The count comes first so that createFromParcel knows how many questions to read before
        // the parcel ends.
        parcel.writeInt(quiz_questions.size)
        for(item in quiz_questions)
        item.writeToParcel(parcel,0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Quiz> {
        override fun createFromParcel(parcel: Parcel): Quiz {

            val uuid = parcel.readString()!!
            val title = parcel.readString()!!
            val lesson_uuid = parcel.readString()!!
            val progress = parcel.readFloat()
            val completed = parcel.readInt() != 0
            val size = parcel.readInt()
            val quiz_questions = ArrayList<QuizQuestion>(size)
            for (item in 0 until size) {
                quiz_questions.add(QuizQuestion.CREATOR.createFromParcel(parcel))
            }
            return Quiz(uuid, title, lesson_uuid, progress, completed, quiz_questions)
        }

        override fun newArray(size: Int): Array<Quiz?> {
            return arrayOfNulls(size)
        }
    }


}
