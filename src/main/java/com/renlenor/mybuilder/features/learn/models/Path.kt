/*
 * Describes a learning path, with its course counts, progress and the markets it covers, and
 * passes it between components as a Parcelable. The secondary constructor reads the fields in the
 * same order that writeToParcel writes them, and the creator calls that constructor. Each !! holds
 * for parcels this class wrote, because the matching properties are non-null.
 */
package com.renlenor.mybuilder.features.learn.models

import android.os.Parcel
import android.os.Parcelable

data class Path(
    val uuid: String,
    val title: String,
    val sort_order: Int,
    var course_number: Int,
    var completed_course_number: Int,
    var image_url: String,
    val locale: String,
    var progress: Float,
    val markets: List<String> ) : Parcelable {
    /**
     * Argument order must match writeToParcel field for field; if either side changes alone, later
     * values are read into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.createStringArrayList()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(title)
        parcel.writeInt(sort_order)
        parcel.writeInt(course_number)
        parcel.writeInt(completed_course_number)
        parcel.writeString(image_url)
        parcel.writeString(locale)
        parcel.writeFloat(progress)
        parcel.writeStringList(markets)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Path> {
        override fun createFromParcel(parcel: Parcel): Path {
            return Path(parcel)
        }

        override fun newArray(size: Int): Array<Path?> {
            return arrayOfNulls(size)
        }
    }
}
