/*
 * Pairs an optional button label with a url and parcels both as two strings, which CREATOR reads
 * back in the same label-then-url order.
 */
package com.renlenor.mybuilder.features.learn.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Class used for Lesson option buttons.
 */
class LessonButton(val content: String?, val url: String): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(content)
            writeString(url)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LessonButton> = object : Parcelable.Creator<LessonButton> {
            // The label may come back null, since content is nullable; the url is read second.
            override fun createFromParcel(source: Parcel): LessonButton {
                return LessonButton(
                        source.readString(),
                        source.readString()
                )
            }

            override fun newArray(size: Int): Array<LessonButton?> = arrayOfNulls(size)
        }
    }
}
