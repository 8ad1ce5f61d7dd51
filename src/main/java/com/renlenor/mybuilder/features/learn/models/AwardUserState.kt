package com.renlenor.mybuilder.features.learn.models

/**
 * Whether the user earned one award; the award is matched by id together with its parent uuid and
 * parent class, as in Award.
 */
data class AwardUserState(
    val id: Int,
    val parent_uuid: String,
    val parent_class: String,
    var earned: Boolean) {

    override fun toString(): String {
        return "[Award] ID=$id belonging to $parent_class=$parent_uuid. Earned: $earned"
    }

    companion object {
        /**
         * LearnViewModel builds awards with these argument names: award_uuid is the award id,
         * quiz_uuid its parent uuid and acknowledged the earned flag. Not a second constructor, so
         * the class keeps a single constructor matching the table.
         */
        operator fun invoke(award_uuid: Int, quiz_uuid: String, parent_class: String, acknowledged: Boolean) =
            AwardUserState(award_uuid, quiz_uuid, parent_class, acknowledged)
    }
}
