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

    /**
     * Readable form of the award state. Data class equality still compares all four fields,
     * including earned.
     */
    override fun toString(): String {
        return "[Award] ID=$id belonging to $parent_class=$parent_uuid. Earned: $earned"
    }
}
