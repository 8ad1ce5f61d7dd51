/*
 * Carries one quiz answer between screens as a Parcelable. writeToParcel writes its six fields in
 * constructor order and createFromParcel reads them back in that order. Booleans travel as ints.
 * user_selected is written too, so a pick made before parcelling survives in the copy.
 */
package com.renlenor.mybuilder.features.learn.models

import android.os.Parcel
import android.os.Parcelable

/**
 * One possible answer to a quiz question. correct comes from the quiz file; user_selected is the
 * user's pick and is not part of the file.
 */
class QuizAnswer(val id: Int, val quiz_question_id: Int, val title: String, val correct: Boolean,
                 val sort_order: Int, var user_selected: Boolean = false) : Parcelable {

    override fun toString(): String {
        return "[QuizAnswer] ID=$id of QuizQuestion=$quiz_question_id. Correct: $correct Selected: $user_selected"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(quiz_question_id)
        parcel.writeString(title)
        // true is written as 1 and false as 0; reading treats any non-zero value as true.
        parcel.writeInt(if (correct) 1 else 0)
        parcel.writeInt(sort_order)
        parcel.writeInt(if (user_selected) 1 else 0)
    }

    /**
     * The reads must keep the order of writeToParcel; swapping two int fields would silently mix
     * up their values.
     */
    companion object CREATOR : Parcelable.Creator<QuizAnswer> {
        override fun createFromParcel(parcel: Parcel): QuizAnswer {
            return QuizAnswer(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<QuizAnswer?> = arrayOfNulls(size)
    }
}
