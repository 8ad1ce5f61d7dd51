/*
 * Declares the Room database that stores learner progress for quizzes, lessons, courses, paths,
 * awards and quiz answers, plus the lessonsNotifications table, and hands out its two DAOs. The
 * companion object builds one shared instance on the first getInstance call and returns that same
 * object on every later call. The 1-to-2 migration is registered at build time, so a version-1
 * file on the device is altered in place rather than left unopenable.
 */
package com.renlenor.mybuilder.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.renlenor.mybuilder.data.database.room.dao.ReminderDao
import com.renlenor.mybuilder.features.learn.models.AwardUserState
import com.renlenor.mybuilder.features.learn.models.CourseUserState
import com.renlenor.mybuilder.features.learn.models.LessonUserState
import com.renlenor.mybuilder.features.learn.models.PathUserState
import com.renlenor.mybuilder.features.learn.models.QuizAnswerUserState
import com.renlenor.mybuilder.features.learn.models.QuizUserState

/**
 * Version 2 must equal the end version of MIGRATION_1_2. Opening a version-1 file with no path
 * from 1 to 2 makes Room throw at open time. exportSchema = false means no schema JSON is written
 * at build time.
 */
@Database(
        entities = [
            QuizUserState::class,
            LessonUserState::class,
            CourseUserState::class,
            PathUserState::class,
            AwardUserState::class,
            QuizAnswerUserState::class,
            lessonsNotifications::class
                   ],
        version = 2,
        exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun learnDao(): LearnDao
    abstract fun reminderDao(): ReminderDao

    companion object {

        @Volatile
        private var room: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase {
            // The lock is taken on every call, so two threads cannot both see null and build two
            // databases.
            synchronized(this) {
                if (room == null) {
                    room = Room.databaseBuilder(context, AppDatabase::class.java, "verbdb")
                            .addMigrations(MIGRATION_1_2)
                            .build()
                }
                // This cannot be null here, because the branch above assigned it under the same
                // lock.
                return room!!
            }
        }

        /**
         * Adds nullable TEXT starting_date and completion_date columns to the four progress
         * tables, and existing rows get NULL in both. LearnDao sorts and filters on "starting_date
         * IS NOT NULL", so migrated rows count as not started until a date is written.
         */
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                        "ALTER TABLE quiz_user_state ADD COLUMN starting_date TEXT DEFAULT NULL")
                database.execSQL(
                        "ALTER TABLE quiz_user_state ADD COLUMN completion_date TEXT  DEFAULT NULL")

                database.execSQL(
                        "ALTER TABLE lesson_user_state ADD COLUMN starting_date TEXT  DEFAULT NULL")
                database.execSQL(
                        "ALTER TABLE lesson_user_state ADD COLUMN completion_date TEXT  DEFAULT NULL")

                database.execSQL(
                        "ALTER TABLE course_user_state ADD COLUMN starting_date TEXT DEFAULT NULL")
                database.execSQL(
                        "ALTER TABLE course_user_state ADD COLUMN completion_date TEXT DEFAULT NULL")

                database.execSQL(
                        "ALTER TABLE path_user_state ADD COLUMN starting_date TEXT DEFAULT NULL")
                database.execSQL(
                        "ALTER TABLE path_user_state ADD COLUMN completion_date TEXT DEFAULT NULL")
            }
        }
    }


}
