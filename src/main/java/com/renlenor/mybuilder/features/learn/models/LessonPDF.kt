package com.renlenor.mybuilder.features.learn.models

import android.os.Parcel
import android.os.Parcelable

/** A PDF section of a lesson; the adapter prefixes the urls with the media bucket. */
class LessonPDF(var source_url: String?, var thumbnail_url: String?) : Parcelable {

    /**
     * source_url is written before thumbnail_url, and createFromParcel passes them to the
     * constructor in that order. Reordering either side swaps the urls.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(source_url)
        parcel.writeString(thumbnail_url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LessonPDF> {
        override fun createFromParcel(parcel: Parcel): LessonPDF = LessonPDF(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<LessonPDF?> = arrayOfNulls(size)
    }
}
