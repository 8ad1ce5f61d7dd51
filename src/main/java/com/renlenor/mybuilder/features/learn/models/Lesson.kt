/*
 * Holds one lesson of a course, with its optional quiz, its sections and an optional award, and
 * parcels the whole tree. writeToParcel writes the scalar fields, then a presence flag and the
 * quiz, then a section count followed by each section, then a presence flag and the award, and
 * CREATOR reads them in that same order. getQuizLabel maps progress and completion to the string
 * resource for the quiz button.
 */
package com.renlenor.mybuilder.features.learn.models

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.renlenor.mybuilder.R

class Lesson(val uuid: String, val course_uuid: String, val title: String, var number: Int,
             val description: String, var completed: Boolean = false, var hasQuiz: Boolean = false,
             val completion_time: String, var progress: Float = 0.0f, var quiz: Quiz? = null,
             @Expose
             @SerializedName("sections")
             val sections: List<LessonSection> = arrayListOf(),
             var award: Award? = null): Parcelable {


    fun hasAward(): Boolean {
        return award != null
    }

    override fun toString(): String {
        var ret = "[LESSON] with id=$uuid and progress=$progress is completed?=$completed. Also hasQuiz=$hasQuiz"
        sections.forEach {
            ret += "\n " + it
        }
        return ret
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(course_uuid)
        dest.writeString(title)
        dest.writeInt(number)
        dest.writeString(description)
        // Booleans go into the parcel as 1 or 0 ints, and the reader treats any nonzero value as
        // true.
        dest.writeInt(if (completed) 1 else 0)
        dest.writeInt(if (hasQuiz) 1 else 0)
        dest.writeString(completion_time)
        dest.writeFloat(progress)
        if (quiz != null) {
            dest.writeInt(1)
            quiz?.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        // The section count comes first so the reader knows how many sections to rebuild; an empty
        // list writes just 0.
        dest.writeInt(sections.size)
        for(section in sections) section.writeToParcel(dest, 0)

        if (award != null) {
            dest.writeInt(1)
            award?.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
    }

    /**
     * Checked top to bottom: progress 0.5 gives take, 0.95 gives continue, 1.0 with completed
     * false gives retry, and 1.0 with completed true falls to the else branch and gives take
     * again.
     */
    fun getQuizLabel() = when {
        progress <= MAX_PROGRESS_QUIZ -> R.string.learn_quiz_take
        progress < MAX_PROGRESS -> R.string.learn_quiz_continue
        progress == MAX_PROGRESS && !completed -> R.string.learn_quiz_retry
        else -> R.string.learn_quiz_take
    }

    companion object {
        const val TITLE_EXTRA = "extra:lesson:title"
        const val MAX_PROGRESS = 1.0f
        const val MAX_PROGRESS_QUIZ = 0.9f

        @JvmField
        val CREATOR: Creator<Lesson> = object : Creator<Lesson> {
            override fun createFromParcel(source: Parcel): Lesson {
                // The list is handed to the lesson now and filled once the quiz has been read
                val sections = arrayListOf<LessonSection>()
                // Quiz and award stay at their defaults here and are assigned afterwards, because
                // their data sits after the scalar fields in the parcel.
                val lesson = Lesson(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readInt(),
                        source.readString(),
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readString(),
                        source.readFloat(),
                        sections = sections
                )

                lesson.quiz = if (source.readInt() != 0) Quiz.CREATOR.createFromParcel(source) else null

                val count = source.readInt()
                // Counting down from count to 1 runs the loop count times; a count of 0 or less
                // adds nothing.
                for(idx in count downTo 1) sections.add(LessonSection.CREATOR.createFromParcel(source))

                lesson.award = if (source.readInt() != 0) Award.CREATOR.createFromParcel(source) else null

                return lesson
            }

            override fun newArray(size: Int): Array<Lesson?> = arrayOfNulls(size)
        }
    }
}
