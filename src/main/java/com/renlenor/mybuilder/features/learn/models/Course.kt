/*
 * Holds one course's listing data and progress and makes it a Parcelable. The parcel layout is the
 * nine constructor fields in declaration order, and CREATOR reads them back in that same order, so
 * the two lists must stay aligned.
 */
package com.renlenor.mybuilder.features.learn.models

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

class Course(val uuid: String, val title: String, val description: String, var progress: Float,
             var image_url: String, val sort_order: Int, var lesson_number: Int,
             var completed_lesson_number: Int, val display_size: String): Parcelable {

    /**
     * display_size is compared to FEATURED exactly, so NOT_FEATURED or any other value counts as
     * not featured.
     */
    fun isFeatured(): Boolean {
        return display_size == FEATURED
    }

    override fun toString(): String {
        return "[Course] $uuid[$title] with $lesson_number lessons"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(uuid)
            writeString(title)
            writeString(description)
            writeFloat(progress)
            writeString(image_url)
            writeInt(sort_order)
            writeInt(lesson_number)
            writeInt(completed_lesson_number)
            writeString(display_size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Creator<Course> = object : Creator<Course> {
            // Reads are positional, so a read out of step with writeToParcel would shift every
            // later field.
            override fun createFromParcel(source: Parcel): Course {
                return Course(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readFloat(),
                        source.readString(),
                        source.readInt(),
                        source.readInt(),
                        source.readInt(),
                        source.readString()
                )
            }

            override fun newArray(size: Int): Array<Course?> = arrayOfNulls(size)
        }
        /**
         * FEATURED and NOT_FEATURED are the two display_size values named here; only FEATURED is
         * tested, by isFeatured.
         */
        const val FEATURED = "full"
        const val NOT_FEATURED = "half"
    }

}
