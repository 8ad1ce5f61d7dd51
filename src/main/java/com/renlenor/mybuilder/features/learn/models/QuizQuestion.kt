package com.renlenor.mybuilder.features.learn.models

import android.os.Parcel
import android.os.Parcelable

/**
 * One question of a quiz with its possible answers; the answers carry the user's picks
 * (user_selected) while the quiz is taken.
 */
class QuizQuestion(val id: Int, val quiz_uuid: String, val title: String, val sort_order: Int,
                   var quiz_answers: List<QuizAnswer>) : Parcelable {

    override fun toString(): String {
        return "[QuizQuestion] ID=$id belonging to Quiz=$quiz_uuid with ${quiz_answers.size} answers"
    }

    override fun describeContents(): Int = 0

    /**
     * The answer count is written before the answers; createFromParcel reads in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(quiz_uuid)
        parcel.writeString(title)
        parcel.writeInt(sort_order)
        parcel.writeInt(quiz_answers.size)
        // Each answer writes its fields inline, with no class marker. The reader must call
        // QuizAnswer.CREATOR directly for exactly size answers.
        for (answer in quiz_answers) answer.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<QuizQuestion> {
        override fun createFromParcel(parcel: Parcel): QuizQuestion {
            val id = parcel.readInt()
            // readString may return null, and the empty string keeps these non-null fields valid.
            val quiz_uuid = parcel.readString() ?: ""
            val title = parcel.readString() ?: ""
            val sort_order = parcel.readInt()
            val size = parcel.readInt()
            // Sized from the count just read. A count of 0 reads no answers and gives an empty
            // list.
            val quiz_answers = ArrayList<QuizAnswer>(size)
            for (item in 0 until size) {
                quiz_answers.add(QuizAnswer.CREATOR.createFromParcel(parcel))
            }
            return QuizQuestion(id, quiz_uuid, title, sort_order, quiz_answers)
        }

        override fun newArray(size: Int): Array<QuizQuestion?> = arrayOfNulls(size)
    }
}
