/*
 * Holds one subscription slide as title, image and description resource ids plus a slug, and
 * passes it between components as a `Parcelable`. `writeToParcel` and the private parcel
 * constructor must use the same field order; if you change one, change the other.
 */
package com.renlenor.mybuilder.features.subscribe.models

import android.os.Parcel
import android.os.Parcelable

data class SubscribeSlide(val titleId: Int,
                          val imageId: Int,
                          val descriptionId: Int,
                          val slug: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscribeSlide> = object : Parcelable.Creator<SubscribeSlide> {
            override fun createFromParcel(source: Parcel): SubscribeSlide = SubscribeSlide(source)
            override fun newArray(size: Int): Array<SubscribeSlide?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads the fields back in write order: three ints, then the slug.
     */
    private constructor(parcel: Parcel) : this(
    titleId = parcel.readInt(),
    imageId = parcel.readInt(),
    descriptionId = parcel.readInt(),
    slug = parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(titleId)
            writeInt(imageId)
            writeInt(descriptionId)
            writeString(slug)
        }
    }

}
