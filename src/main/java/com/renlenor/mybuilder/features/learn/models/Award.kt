/*
 * Holds one award, tied by parent_uuid and parent_class to the item that grants it, and lets it
 * travel between Android components as a Parcelable. writeToParcel emits the fields in constructor
 * order, encoding earned as an int and the optional reward as a presence flag followed by the
 * reward's own fields. CREATOR reads them back in exactly that sequence, so any field added or
 * reordered must change both sides together.
 */
package com.renlenor.mybuilder.features.learn.models

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

class Award(val id: Int, val parent_uuid: String, val parent_class: String, val sort_order: Int,
            val title: String, var image_url: String, var pathId: String?, var earned: Boolean,
            var earned_date: String?, var reward: Reward?): Parcelable {

    /**
     * True only for the exact, case-sensitive parent_class value "lesson"; any other value, such
     * as a course class, gives false.
     */
    fun belongsToLesson(): Boolean {
        return parent_class == "lesson"
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(parent_uuid)
        dest.writeString(parent_class)
        dest.writeInt(sort_order)
        dest.writeString(title)
        dest.writeString(image_url)
        dest.writeString(pathId)
        dest.writeInt(if (earned) 1 else 0)
        dest.writeString(earned_date)

        // A 1 or 0 marker precedes the reward so the reader knows whether reward fields follow.
        if (reward != null) {
            dest.writeInt(1)
            reward?.writeToParcel(dest, 0)

        } else {
            dest.writeInt(0)
        }
    }

    /** The award's category and activity, when its JSON has them; AwardListFragment sorts by them. */
    var awardCategory: AwardCategory? = null
    var activity: AwardActivity? = null

    companion object {

        @JvmField
        val CREATOR: Creator<Award> = object : Creator<Award> {

            override fun createFromParcel(`in`: Parcel): Award {
                return Award(
                        `in`.readInt(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readInt(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readInt() != 0,
                        `in`.readString(),
                        if (`in`.readInt() != 0) Reward.CREATOR.createFromParcel(`in`) else null
                )
            }



            override fun newArray(size: Int): Array<Award?> {
                return arrayOfNulls(size)
            }

        }
    }
}
