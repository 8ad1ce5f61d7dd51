package com.renlenor.mybuilder.features.learn.models

import android.os.Parcel
import android.os.Parcelable

/** One image of a lesson section; image_url is relative to the learn media bucket. */
class LessonImage(val image_url: String?) : Parcelable {

    /**
     * Only image_url is written, and createFromParcel reads that one string back. A null url
     * survives the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image_url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LessonImage> {
        override fun createFromParcel(parcel: Parcel): LessonImage = LessonImage(parcel.readString())

        override fun newArray(size: Int): Array<LessonImage?> = arrayOfNulls(size)
    }
}
