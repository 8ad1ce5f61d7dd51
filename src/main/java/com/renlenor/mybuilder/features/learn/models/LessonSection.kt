/*
 * Holds one lesson section as a flat set of nullable fields, and turns them into typed section
 * objects through one getter per kind of section. Each getter picks only the fields its kind needs
 * and does not check section_type, so the caller must choose the right getter. The class is
 * Parcelable: writeToParcel and createFromParcel must handle the fields in exactly the same order,
 * including the presence flag used for images.
 */
package com.renlenor.mybuilder.features.learn.models

import android.os.Parcel
import android.os.Parcelable

class LessonSection(var section_type: String = "", var id: Int = 0, var lesson_uuid: String? = null, var sort_order: Int = 0, val content: String? = "", val html_content: String? = null, val content_list: List<String>?, val length: String? = null, val images: List<LessonImage>? = emptyList(), val source_url: String? = null, val thumbnail_url: String? = null, val stream_url: String? = null, val url: String? = null) : Parcelable {

    override fun toString(): String {
        return "[LessonSection] haz id $id and section_type $section_type"
    }

    /**
     * Uses html_content when it is present and falls back to the plain content, so the text can
     * still be null if both are null.
     */
    val lessonText: LessonText
        get() {
        return LessonText(html_content ?: content)
    }

    /**
     * Every field used with !! must be non-null, or reading this property throws
     * NullPointerException; the same holds for the getters below.
     */
    val lessonVideo: LessonVideo
        get() {
        return LessonVideo(thumbnail_url!!, length!!, source_url!!, stream_url!!)
    }

    val lessonPDF: LessonPDF
        get() {
        return LessonPDF(source_url!!, thumbnail_url!!)
    }


    val lessonCarousel: LessonCarousel
        get() {
        return LessonCarousel(images!!)
    }

    val lessonAudio: LessonAudio
        get() {
        return LessonAudio(length!!, source_url!!, stream_url!!)
    }

    val lessonButton: LessonButton
        get() {
        return LessonButton(content, url!!)
    }

    val lessonImage: LessonImageSection
        get() {

        // Only the first image is used; a null list throws NullPointerException and an empty list
        // throws IndexOutOfBoundsException.
        val image = images!![0]

        return LessonImageSection(image)
    }

    val lessonQuote: LessonQuote
        get() {
        return LessonQuote(content)
    }

    val lessonOrderedList: LessonOrderedList
        get() {
        return LessonOrderedList(content_list!!)
    }

    val lessonUnorderedList: LessonUnorderedList
        get() {
        return LessonUnorderedList(content_list!!)
    }

    val lessonHeader: LessonHeader
        get() {
        return LessonHeader(content)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(section_type)
        parcel.writeInt(id)
        parcel.writeString(lesson_uuid)
        parcel.writeInt(sort_order)
        parcel.writeString(content)
        parcel.writeString(html_content)
        parcel.writeStringList(content_list)
        parcel.writeString(length)
        // Presence flag, then size and each image
        if (images != null) {
            // The flag keeps null apart from empty: an empty list is written as 1 then 0 and is
            // read back as an empty list, not as null.
            parcel.writeInt(1)
            parcel.writeInt(images.size)
            for (image in images)
                image.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(source_url)
        parcel.writeString(thumbnail_url)
        parcel.writeString(stream_url)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LessonSection> {
        const val EXTRA = "extra_lesson_section"

        override fun createFromParcel(parcel: Parcel): LessonSection {
            // writeToParcel writes section_type from a non-null String, so the assertion holds for
            // parcels it produced.
            val section_type = parcel.readString()!!
            val id = parcel.readInt()
            val lesson_uuid = parcel.readString()
            val sort_order = parcel.readInt()
            val content = parcel.readString()
            val html_content = parcel.readString()
            // A null list written by writeStringList comes back as null here, so content_list
            // keeps its null state.
            val content_list = parcel.createStringArrayList()
            val length = parcel.readString()
            var images: ArrayList<LessonImage>? = null
            // Reads the presence flag written by writeToParcel; size and images follow only when
            // it is nonzero.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<LessonImage>(size)
                for (item in 0 until size) {
                    // Each image is read in place from the shared parcel, so LessonImage must read
                    // exactly the bytes its writeToParcel wrote, or every later field is misread.
                    list.add(LessonImage.CREATOR.createFromParcel(parcel))
                }
                images = list
            }
            val source_url = parcel.readString()
            val thumbnail_url = parcel.readString()
            val stream_url = parcel.readString()
            val url = parcel.readString()
            return LessonSection(section_type, id, lesson_uuid, sort_order, content, html_content, content_list, length, images, source_url, thumbnail_url, stream_url, url)
        }

        override fun newArray(size: Int): Array<LessonSection?> {
            return arrayOfNulls(size)
        }
    }
}
