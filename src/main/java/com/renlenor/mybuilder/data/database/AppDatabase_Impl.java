/*
 * Defines a version-2 SQLite schema of seven tables for a Room database and hands out its two
 * data-access objects. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and
 * validates the tables and records a schema hash, then passes it to the configured helper factory.
 * createInvalidationTracker names the same seven tables so that observers hear of changes to any
 * of them. clearAllTables empties all seven in one transaction. The DAO getters build each DAO
 * lazily, once per database object, and share it after that.
 */
package com.renlenor.mybuilder.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.renlenor.mybuilder.data.database.room.dao.ReminderDao;
import com.renlenor.mybuilder.data.database.room.dao.ReminderDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO, volatile so that a thread reading it outside the lock sees a fully built object.
   */
  private volatile LearnDao _learnDao;

  /**
   * Same lazy, volatile cache as _learnDao, filled in by reminderDao.
   */
  private volatile ReminderDao _reminderDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version. The two strings after the delegate are the identity hash and
    // the legacy hash that RoomOpenHelper checks against the row stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every statement uses IF NOT EXISTS, so a table already present in the file is kept with
        // its rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `course_user_state` (`uuid` TEXT NOT NULL, `path_uuid` TEXT NOT NULL, `progress` REAL NOT NULL, `starting_date` TEXT, `completion_date` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `lesson_user_state` (`uuid` TEXT NOT NULL, `course_uuid` TEXT NOT NULL, `completed` INTEGER NOT NULL, `progress` REAL NOT NULL, `starting_date` TEXT, `completion_date` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quiz_user_state` (`uuid` TEXT NOT NULL, `lesson_uuid` TEXT NOT NULL, `completed` INTEGER NOT NULL, `progress` REAL NOT NULL, `starting_date` TEXT, `completion_date` TEXT, PRIMARY KEY(`uuid`))");
        // The key spans three columns, so the same id may repeat as long as the quiz or the
        // question differs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `quiz_answer_user_state` (`id` INTEGER NOT NULL, `quiz_uuid` TEXT NOT NULL, `quiz_question_id` INTEGER NOT NULL, PRIMARY KEY(`id`, `quiz_uuid`, `quiz_question_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `award_user_state` (`id` INTEGER NOT NULL, `parent_uuid` TEXT NOT NULL, `parent_class` TEXT NOT NULL, `earned` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Only this table has an AUTOINCREMENT key, and end_date is its single nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reminder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `time` INTEGER NOT NULL, `start_date` INTEGER NOT NULL, `end_date` INTEGER, `recurring` TEXT NOT NULL, `enable` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `path_user_state` (`uuid` TEXT NOT NULL, `progress` REAL NOT NULL, `starting_date` TEXT, `completion_date` TEXT, PRIMARY KEY(`uuid`))");
        // This bookkeeping table holds the schema hash and is left out of dropAllTables,
        // clearAllTables and the invalidation tracker.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one hash row however often this runs.
        // The value must equal the identity hash passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"4474c7840eefeb7e863ae832a219f47b\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the seven entity tables. room_master_table stays, and createAllTables later
        // overwrites its row.
        _db.execSQL("DROP TABLE IF EXISTS `course_user_state`");
        _db.execSQL("DROP TABLE IF EXISTS `lesson_user_state`");
        _db.execSQL("DROP TABLE IF EXISTS `quiz_user_state`");
        _db.execSQL("DROP TABLE IF EXISTS `quiz_answer_user_state`");
        _db.execSQL("DROP TABLE IF EXISTS `award_user_state`");
        _db.execSQL("DROP TABLE IF EXISTS `reminder`");
        _db.execSQL("DROP TABLE IF EXISTS `path_user_state`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered, which is why the loop is guarded.
        // The callbacks run in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker is initialised and before the callbacks
        // run, so both of them see the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each block builds the expected TableInfo, reads the real one from the file and throws
        // with both if they differ. A migration that leaves a column, type, nullability or key
        // position wrong therefore stops the open rather than running on a bad schema. Each map's
        // capacity equals its column count.
        final HashMap<String, TableInfo.Column> _columnsCourseUserState = new HashMap<String, TableInfo.Column>(5);
        // The arguments are the name, the declared type, the NOT NULL flag and the primary-key
        // position. Position 0 means the column is not in the key, and 1 is the first key column.
        _columnsCourseUserState.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1));
        _columnsCourseUserState.put("path_uuid", new TableInfo.Column("path_uuid", "TEXT", true, 0));
        _columnsCourseUserState.put("progress", new TableInfo.Column("progress", "REAL", true, 0));
        _columnsCourseUserState.put("starting_date", new TableInfo.Column("starting_date", "TEXT", false, 0));
        _columnsCourseUserState.put("completion_date", new TableInfo.Column("completion_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCourseUserState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCourseUserState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCourseUserState = new TableInfo("course_user_state", _columnsCourseUserState, _foreignKeysCourseUserState, _indicesCourseUserState);
        // TableInfo.read inspects the table as it actually exists in the opened file.
        final TableInfo _existingCourseUserState = TableInfo.read(_db, "course_user_state");
        if (!_infoCourseUserState.equals(_existingCourseUserState)) {
          // The message names the table and its model class and prints the expected layout, then
          // the found one, which shows which column differs.
          throw new IllegalStateException("Migration didn't properly handle course_user_state(com.renlenor.mybuilder.features.learn.models.CourseUserState).\n"
                  + " Expected:\n" + _infoCourseUserState + "\n"
                  + " Found:\n" + _existingCourseUserState);
        }
        final HashMap<String, TableInfo.Column> _columnsLessonUserState = new HashMap<String, TableInfo.Column>(6);
        _columnsLessonUserState.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1));
        _columnsLessonUserState.put("course_uuid", new TableInfo.Column("course_uuid", "TEXT", true, 0));
        _columnsLessonUserState.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0));
        _columnsLessonUserState.put("progress", new TableInfo.Column("progress", "REAL", true, 0));
        _columnsLessonUserState.put("starting_date", new TableInfo.Column("starting_date", "TEXT", false, 0));
        _columnsLessonUserState.put("completion_date", new TableInfo.Column("completion_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLessonUserState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLessonUserState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLessonUserState = new TableInfo("lesson_user_state", _columnsLessonUserState, _foreignKeysLessonUserState, _indicesLessonUserState);
        final TableInfo _existingLessonUserState = TableInfo.read(_db, "lesson_user_state");
        if (!_infoLessonUserState.equals(_existingLessonUserState)) {
          throw new IllegalStateException("Migration didn't properly handle lesson_user_state(com.renlenor.mybuilder.features.learn.models.LessonUserState).\n"
                  + " Expected:\n" + _infoLessonUserState + "\n"
                  + " Found:\n" + _existingLessonUserState);
        }
        final HashMap<String, TableInfo.Column> _columnsQuizUserState = new HashMap<String, TableInfo.Column>(6);
        _columnsQuizUserState.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1));
        _columnsQuizUserState.put("lesson_uuid", new TableInfo.Column("lesson_uuid", "TEXT", true, 0));
        _columnsQuizUserState.put("completed", new TableInfo.Column("completed", "INTEGER", true, 0));
        _columnsQuizUserState.put("progress", new TableInfo.Column("progress", "REAL", true, 0));
        _columnsQuizUserState.put("starting_date", new TableInfo.Column("starting_date", "TEXT", false, 0));
        _columnsQuizUserState.put("completion_date", new TableInfo.Column("completion_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizUserState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuizUserState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuizUserState = new TableInfo("quiz_user_state", _columnsQuizUserState, _foreignKeysQuizUserState, _indicesQuizUserState);
        final TableInfo _existingQuizUserState = TableInfo.read(_db, "quiz_user_state");
        if (!_infoQuizUserState.equals(_existingQuizUserState)) {
          throw new IllegalStateException("Migration didn't properly handle quiz_user_state(com.renlenor.mybuilder.features.learn.models.QuizUserState).\n"
                  + " Expected:\n" + _infoQuizUserState + "\n"
                  + " Found:\n" + _existingQuizUserState);
        }
        final HashMap<String, TableInfo.Column> _columnsQuizAnswerUserState = new HashMap<String, TableInfo.Column>(3);
        // Positions 1, 2 and 3 follow the order in PRIMARY KEY(id, quiz_uuid, quiz_question_id).
        // Listing them in another order would fail the comparison.
        _columnsQuizAnswerUserState.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsQuizAnswerUserState.put("quiz_uuid", new TableInfo.Column("quiz_uuid", "TEXT", true, 2));
        _columnsQuizAnswerUserState.put("quiz_question_id", new TableInfo.Column("quiz_question_id", "INTEGER", true, 3));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuizAnswerUserState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuizAnswerUserState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuizAnswerUserState = new TableInfo("quiz_answer_user_state", _columnsQuizAnswerUserState, _foreignKeysQuizAnswerUserState, _indicesQuizAnswerUserState);
        final TableInfo _existingQuizAnswerUserState = TableInfo.read(_db, "quiz_answer_user_state");
        if (!_infoQuizAnswerUserState.equals(_existingQuizAnswerUserState)) {
          throw new IllegalStateException("Migration didn't properly handle quiz_answer_user_state(com.renlenor.mybuilder.features.learn.models.QuizAnswerUserState).\n"
                  + " Expected:\n" + _infoQuizAnswerUserState + "\n"
                  + " Found:\n" + _existingQuizAnswerUserState);
        }
        final HashMap<String, TableInfo.Column> _columnsAwardUserState = new HashMap<String, TableInfo.Column>(4);
        _columnsAwardUserState.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsAwardUserState.put("parent_uuid", new TableInfo.Column("parent_uuid", "TEXT", true, 0));
        _columnsAwardUserState.put("parent_class", new TableInfo.Column("parent_class", "TEXT", true, 0));
        _columnsAwardUserState.put("earned", new TableInfo.Column("earned", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAwardUserState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAwardUserState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAwardUserState = new TableInfo("award_user_state", _columnsAwardUserState, _foreignKeysAwardUserState, _indicesAwardUserState);
        final TableInfo _existingAwardUserState = TableInfo.read(_db, "award_user_state");
        if (!_infoAwardUserState.equals(_existingAwardUserState)) {
          throw new IllegalStateException("Migration didn't properly handle award_user_state(com.renlenor.mybuilder.features.learn.models.AwardUserState).\n"
                  + " Expected:\n" + _infoAwardUserState + "\n"
                  + " Found:\n" + _existingAwardUserState);
        }
        final HashMap<String, TableInfo.Column> _columnsReminder = new HashMap<String, TableInfo.Column>(7);
        _columnsReminder.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsReminder.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsReminder.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsReminder.put("start_date", new TableInfo.Column("start_date", "INTEGER", true, 0));
        _columnsReminder.put("end_date", new TableInfo.Column("end_date", "INTEGER", false, 0));
        _columnsReminder.put("recurring", new TableInfo.Column("recurring", "TEXT", true, 0));
        _columnsReminder.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReminder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReminder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReminder = new TableInfo("reminder", _columnsReminder, _foreignKeysReminder, _indicesReminder);
        final TableInfo _existingReminder = TableInfo.read(_db, "reminder");
        if (!_infoReminder.equals(_existingReminder)) {
          throw new IllegalStateException("Migration didn't properly handle reminder(com.renlenor.mybuilder.data.database.room.model.Reminder).\n"
                  + " Expected:\n" + _infoReminder + "\n"
                  + " Found:\n" + _existingReminder);
        }
        final HashMap<String, TableInfo.Column> _columnsPathUserState = new HashMap<String, TableInfo.Column>(4);
        _columnsPathUserState.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1));
        _columnsPathUserState.put("progress", new TableInfo.Column("progress", "REAL", true, 0));
        _columnsPathUserState.put("starting_date", new TableInfo.Column("starting_date", "TEXT", false, 0));
        _columnsPathUserState.put("completion_date", new TableInfo.Column("completion_date", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPathUserState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPathUserState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPathUserState = new TableInfo("path_user_state", _columnsPathUserState, _foreignKeysPathUserState, _indicesPathUserState);
        final TableInfo _existingPathUserState = TableInfo.read(_db, "path_user_state");
        if (!_infoPathUserState.equals(_existingPathUserState)) {
          throw new IllegalStateException("Migration didn't properly handle path_user_state(com.renlenor.mybuilder.features.learn.models.PathUserState).\n"
                  + " Expected:\n" + _infoPathUserState + "\n"
                  + " Found:\n" + _existingPathUserState);
        }
      }
    }, "4474c7840eefeb7e863ae832a219f47b", "17bb67e54ae7a3207218b9dc8cf52547");
    // The helper takes the file name from the configuration and uses the RoomOpenHelper as its
    // callback, so creation, upgrades and validation all pass through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Lists all seven entity tables. A table left off this list could change without notifying
    // observers.
    return new InvalidationTracker(this, "course_user_state","lesson_user_state","quiz_user_state","quiz_answer_user_state","award_user_state","reminder","path_user_state");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread, because the deletes, the checkpoint and VACUUM below are
    // slow disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The seven deletes commit together or not at all. If one throws, setTransactionSuccessful
      // is skipped and endTransaction rolls every delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `course_user_state`");
      _db.execSQL("DELETE FROM `lesson_user_state`");
      _db.execSQL("DELETE FROM `quiz_user_state`");
      _db.execSQL("DELETE FROM `quiz_answer_user_state`");
      _db.execSQL("DELETE FROM `award_user_state`");
      _db.execSQL("DELETE FROM `reminder`");
      _db.execSQL("DELETE FROM `path_user_state`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, so it happens even after a rollback. The full checkpoint moves the
      // write-ahead log back into the main file before VACUUM shrinks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so the step is skipped while an outer
      // transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LearnDao learnDao() {
    // Fast path that skips locking once the DAO exists.
    if (_learnDao != null) {
      return _learnDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO while this
        // one waited. Without this check, two instances could be built.
        if(_learnDao == null) {
          _learnDao = new LearnDao_Impl(this);
        }
        return _learnDao;
      }
    }
  }

  @Override
  public ReminderDao reminderDao() {
    // Same double-checked creation as learnDao, using the same lock on this database object.
    if (_reminderDao != null) {
      return _reminderDao;
    } else {
      synchronized(this) {
        if(_reminderDao == null) {
          _reminderDao = new ReminderDao_Impl(this);
        }
        return _reminderDao;
      }
    }
  }
}
