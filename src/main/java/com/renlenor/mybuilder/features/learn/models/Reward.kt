/*
 * Describes a reward attached to a lesson or quiz, carrying a percentage, promo code, description
 * and shop link, and implements Parcelable so it can pass between Android components.
 */
package com.renlenor.mybuilder.features.learn.models

import android.os.Parcel
import android.os.Parcelable

class Reward(val reward_uuid : String,
             val parent_uuid : String,
             val parent_class : String,
             val percentage : Float,
             val promo_code : String,
             val description : String,
             var shop_url : String) : Parcelable {

    /**
     * The match is exact and case-sensitive, so any other parent_class value makes both this and
     * belongsToQuiz false.
     */
    fun belongsToLesson() : Boolean {
        return parent_class == "lesson"
    }

    fun belongsToQuiz() : Boolean {
        return parent_class == "quiz"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel, because a Parcel is read back
     * sequentially.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(reward_uuid)
        dest.writeString(parent_uuid)
        dest.writeString(parent_class)
        dest.writeFloat(percentage)
        dest.writeString(promo_code)
        dest.writeString(description)
        dest.writeString(shop_url)
    }

    class Creator : Parcelable.Creator<Reward> {
        override fun createFromParcel(parcel: Parcel): Reward? {

            // If the parcel yields a null string, the !! throws a NullPointerException.
            return Reward(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readFloat(),
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)

        }

        override fun newArray(size: Int): Array<Reward?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Reward> = Creator()

    }
}
