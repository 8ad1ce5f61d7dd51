package com.renlenor.mybuilder.data.database

import com.renlenor.mybuilder.data.database.room.model.Reminder

// AppDatabase's entity list names lessonsNotifications; its table is `reminder` (AppDatabase_Impl), whose entity is Reminder.
typealias lessonsNotifications = Reminder
