package com.renlenor.mybuilder.data.database.room.model

/**
 * A user-defined reminder (table reminder). id 0 means not yet stored: the insert lets SQLite pick
 * the next id. Times and dates are epoch milliseconds; end_date null means the reminder has no end.
 */
data class Reminder(
    var id: Long = 0,
    var title: String,
    var time: Long,
    var start_date: Long,
    var end_date: Long?,
    var recurring: String,
    var enable: Boolean)
