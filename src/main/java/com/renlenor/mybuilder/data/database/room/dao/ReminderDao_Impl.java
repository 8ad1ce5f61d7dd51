/*
 * Implements ReminderDao on the Room database passed to the constructor. Writes go through three
 * statement adapters that are built once in the constructor; each one binds a Reminder's fields to
 * the positional parameters of its SQL, and each write runs in its own transaction. Reads return
 * LiveData created by the database's invalidation tracker for the reminder table, and each query's
 * Callable maps cursor rows back into Reminder objects by column name. The order of fields in each
 * bind must match the column list in its SQL, and every read must pass values in the Reminder
 * constructor's argument order.
 */
package com.renlenor.mybuilder.data.database.room.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.renlenor.mybuilder.data.database.room.model.Reminder;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReminderDao_Impl implements ReminderDao {
  // The database that every statement and transaction here runs against; all three adapters are
  // created on it as well.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Reminder> __insertionAdapterOfReminder;

  // Deletion and update share one adapter type and differ only in their SQL and bindings; handle
  // returns the number of rows affected.
  private final EntityDeletionOrUpdateAdapter<Reminder> __deletionAdapterOfReminder;

  private final EntityDeletionOrUpdateAdapter<Reminder> __updateAdapterOfReminder;

  public ReminderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Parameters 1 to 7 follow the column list: id, title, time, start_date, end_date, recurring,
    // enable.
    this.__insertionAdapterOfReminder = new EntityInsertionAdapter<Reminder>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an unsaved id of 0 into NULL, so SQLite assigns the next id.
        return "INSERT OR ABORT INTO `reminder` (`id`,`title`,`time`,`start_date`,`end_date`,`recurring`,`enable`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reminder value) {
        // With a nonzero id, that id is inserted as given, and an id that already exists aborts
        // the insert under INSERT OR ABORT.
        stmt.bindLong(1, value.getId());
        // A nullable field is bound with bindNull when it is null, and with bindString only when
        // it holds text.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getTime());
        stmt.bindLong(4, value.getStart_date());
        // end_date is a nullable Long (a reminder with no end), so a null value is bound as NULL
        // instead of being unboxed.
        if (value.getEnd_date() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getEnd_date());
        }
        if (value.getRecurring() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRecurring());
        }
        final int _tmp;
        // SQLite has no boolean type, so enable is stored as 1 for true and 0 for false; the reads
        // turn any non-zero value back into true.
        _tmp = value.getEnable() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__deletionAdapterOfReminder = new EntityDeletionOrUpdateAdapter<Reminder>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id alone; the other fields of the Reminder passed in are ignored.
        return "DELETE FROM `reminder` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reminder value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfReminder = new EntityDeletionOrUpdateAdapter<Reminder>(__db) {
      @Override
      public String createQuery() {
        // WHERE uses parameter 8, which is bound to the same id as parameter 1, so the row keeps
        // its id. A Reminder whose id matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `reminder` SET `id` = ?,`title` = ?,`time` = ?,`start_date` = ?,`end_date` = ?,`recurring` = ?,`enable` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reminder value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getTime());
        stmt.bindLong(4, value.getStart_date());
        if (value.getEnd_date() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getEnd_date());
        }
        if (value.getRecurring() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRecurring());
        }
        final int _tmp;
        _tmp = value.getEnable() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        stmt.bindLong(8, value.getId());
      }
    };
  }

  @Override
  public long insertItem(final Reminder reminder) {
    // Checks that the call does not come from inside a suspending transaction.
    // setTransactionSuccessful commits the insert, while an exception skips it, so endTransaction
    // rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id that SQLite assigned when the reminder came with id 0; otherwise the reminder's own
      // id.
      long _result = __insertionAdapterOfReminder.insertAndReturnId(reminder);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteItem(final Reminder reminder) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total is 1 when a row with the reminder's id was removed and 0 when no row matched.
      _total +=__deletionAdapterOfReminder.handle(reminder);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Reminder reminder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of updated rows is dropped because update returns nothing, so a caller cannot
      // tell whether any row matched.
      __updateAdapterOfReminder.handle(reminder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<Reminder> getReminder(final int id) {
    final String _sql = "SELECT * FROM reminder WHERE id = ?";
    // Acquires a pooled statement with one argument slot. It is released only in finalize below,
    // so it stays bound to this id for as long as the LiveData exists.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The query reruns whenever the reminder table changes, while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"reminder"}, false, new Callable<Reminder>() {
      @Override
      public Reminder call() throws Exception {
        // Each run opens a new cursor on the same statement and closes it in finally, even when
        // mapping the row fails.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the mapping does not depend on the column order of
          // SELECT *; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfStart_date = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEnd_date = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring");
          final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
          final Reminder _result;
          // Only the first row is read, even if more than one row matched.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final long _tmpStart_date;
            _tmpStart_date = _cursor.getLong(_cursorIndexOfStart_date);
            final Long _tmpEnd_date;
            // isNull is checked first because getLong cannot return null, and a reminder without
            // an end must keep a null end_date.
            if (_cursor.isNull(_cursorIndexOfEnd_date)) {
              _tmpEnd_date = null;
            } else {
              _tmpEnd_date = _cursor.getLong(_cursorIndexOfEnd_date);
            }
            final String _tmpRecurring;
            _tmpRecurring = _cursor.getString(_cursorIndexOfRecurring);
            final boolean _tmpEnable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnable);
            _tmpEnable = _tmp != 0;
            // Arguments follow the Reminder constructor's order: id, title, time, start_date,
            // end_date, recurring, enable.
            _result = new Reminder(_tmpId,_tmpTitle,_tmpTime,_tmpStart_date,_tmpEnd_date,_tmpRecurring,_tmpEnable);
          } else {
            // No reminder with that id: the LiveData value is null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement goes back to Room's pool only when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Reminder>> getAllReminders() {
    final String _sql = "SELECT * FROM reminder";
    // Zero argument slots, because this query has no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"reminder"}, false, new Callable<List<Reminder>>() {
      @Override
      public List<Reminder> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfStart_date = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEnd_date = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "recurring");
          final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
          // The list is sized from the row count up front; an empty table gives an empty list, not
          // null.
          final List<Reminder> _result = new ArrayList<Reminder>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext reads every row. The SELECT has
          // no ORDER BY, so the order of the list is not fixed.
          while(_cursor.moveToNext()) {
            final Reminder _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final long _tmpStart_date;
            _tmpStart_date = _cursor.getLong(_cursorIndexOfStart_date);
            final Long _tmpEnd_date;
            if (_cursor.isNull(_cursorIndexOfEnd_date)) {
              _tmpEnd_date = null;
            } else {
              _tmpEnd_date = _cursor.getLong(_cursorIndexOfEnd_date);
            }
            final String _tmpRecurring;
            _tmpRecurring = _cursor.getString(_cursorIndexOfRecurring);
            final boolean _tmpEnable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEnable);
            _tmpEnable = _tmp != 0;
            _item = new Reminder(_tmpId,_tmpTitle,_tmpTime,_tmpStart_date,_tmpEnd_date,_tmpRecurring,_tmpEnable);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
