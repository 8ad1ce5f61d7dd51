package com.renlenor.mybuilder.data.database.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.renlenor.mybuilder.data.database.room.model.Reminder

@Dao
interface ReminderDao {
    /**
     * Returns the new row id; a reminder with id 0 gets the next autoincrement id.
     */
    @Insert
    fun insertItem(reminder: Reminder): Long

    @Update
    fun update(reminder: Reminder)

    /**
     * Returns the number of rows deleted (0 when no reminder has that id).
     */
    @Delete
    fun deleteItem(reminder: Reminder): Int

    /**
     * The LiveData holds null when no reminder has that id, and it updates on any change to the
     * reminder table.
     */
    @Query("SELECT * FROM reminder WHERE id = :id")
    fun getReminder(id: Int): LiveData<Reminder>

    @Query("SELECT * FROM reminder")
    fun getAllReminders(): LiveData<List<Reminder>>
}
