/*
 * Stores and reads a learner's saved state for paths, courses, lessons, quizzes, quiz answers and
 * awards, one SQLite table each, through Room on the RoomDatabase passed to the constructor. The
 * constructor builds every write adapter and shared delete statement once, and all later calls
 * reuse them. Single-row inserts go through conflict-ignoring adapters, list inserts through
 * conflict-replacing ones, and updates rewrite a row found by its key. Each write and delete runs
 * in its own transaction. Reads either block and return a list or one row, or return LiveData that
 * reruns the same bound query whenever its table changes. Upserts call the interface's own default
 * body.
 */
package com.renlenor.mybuilder.data.database;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.renlenor.mybuilder.features.learn.models.AwardUserState;
import com.renlenor.mybuilder.features.learn.models.CourseUserState;
import com.renlenor.mybuilder.features.learn.models.LessonUserState;
import com.renlenor.mybuilder.features.learn.models.PathUserState;
import com.renlenor.mybuilder.features.learn.models.QuizAnswerUserState;
import com.renlenor.mybuilder.features.learn.models.QuizUserState;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements LearnDao against one RoomDatabase instance. Every method runs synchronously on the
 * caller's thread except the LiveData queries. Room's checks in beginTransaction and query reject
 * calls on the main thread unless the database was built to allow them. The fields below are all
 * final and set once in the constructor. Methods that use the same shared statement borrow it and
 * give it back, so the instance can be shared across callers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LearnDao_Impl implements LearnDao {
  // Every adapter, shared statement and query in this class runs on this database. Transactions
  // are begun and ended on it directly, and its invalidation tracker drives the LiveData reads.
  private final RoomDatabase __db;

  // The first six adapters write one row with INSERT OR IGNORE. They are used only by the
  // single-entity insert overloads, whose callers receive the new rowid or the ignore result.
  private final EntityInsertionAdapter<CourseUserState> __insertionAdapterOfCourseUserState;

  private final EntityInsertionAdapter<LessonUserState> __insertionAdapterOfLessonUserState;

  private final EntityInsertionAdapter<QuizUserState> __insertionAdapterOfQuizUserState;

  // Binds three values: an integer id, the quiz uuid string and an integer question id.
  private final EntityInsertionAdapter<QuizAnswerUserState> __insertionAdapterOfQuizAnswerUserState;

  private final EntityInsertionAdapter<PathUserState> __insertionAdapterOfPathUserState;

  // Writes the id, parent_uuid and parent_class values plus the earned flag, which is stored as 1
  // or 0.
  private final EntityInsertionAdapter<AwardUserState> __insertionAdapterOfAwardUserState;

  // The six adapters ending in _1 bind exactly as the first six do but use INSERT OR REPLACE. They
  // are used only by the list methods insertPaths, insertCourses, insertLessons, insertQuizzes,
  // insertQuizAnswers and insertAwards. A row with a colliding key is therefore overwritten rather
  // than kept.
  private final EntityInsertionAdapter<CourseUserState> __insertionAdapterOfCourseUserState_1;

  private final EntityInsertionAdapter<LessonUserState> __insertionAdapterOfLessonUserState_1;

  private final EntityInsertionAdapter<QuizUserState> __insertionAdapterOfQuizUserState_1;

  private final EntityInsertionAdapter<QuizAnswerUserState> __insertionAdapterOfQuizAnswerUserState_1;

  private final EntityInsertionAdapter<PathUserState> __insertionAdapterOfPathUserState_1;

  private final EntityInsertionAdapter<AwardUserState> __insertionAdapterOfAwardUserState_1;

  // These update adapters rewrite every column of one existing row, matched by its key. They never
  // create a row, so updating an entity that was never inserted changes nothing and raises no
  // error.
  private final EntityDeletionOrUpdateAdapter<CourseUserState> __updateAdapterOfCourseUserState;

  private final EntityDeletionOrUpdateAdapter<LessonUserState> __updateAdapterOfLessonUserState;

  private final EntityDeletionOrUpdateAdapter<QuizUserState> __updateAdapterOfQuizUserState;

  private final EntityDeletionOrUpdateAdapter<QuizAnswerUserState> __updateAdapterOfQuizAnswerUserState;

  private final EntityDeletionOrUpdateAdapter<PathUserState> __updateAdapterOfPathUserState;

  private final EntityDeletionOrUpdateAdapter<AwardUserState> __updateAdapterOfAwardUserState;

  // This statement is compiled once and reused. It deletes the answer rows that match both a quiz
  // uuid and a question id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAnswers;

  // This and the five statements that follow each empty one table completely. They share no
  // transaction with one another.
  private final SharedSQLiteStatement __preparedStmtOfNukeQuizAnswers;

  private final SharedSQLiteStatement __preparedStmtOfNukeQuiz;

  private final SharedSQLiteStatement __preparedStmtOfNukeLessons;

  private final SharedSQLiteStatement __preparedStmtOfNukeCourses;

  private final SharedSQLiteStatement __preparedStmtOfNukePaths;

  private final SharedSQLiteStatement __preparedStmtOfNukeAwards;

  // createQuery only supplies SQL text. Room compiles a statement the first time an adapter or
  // statement is acquired, so building all of them here costs no database work yet. Every adapter
  // receives the same __db, so their statements belong to one connection pool.
  public LearnDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Column order in the INSERT must match the bind positions below. Reordering one without the
    // other would silently put values in the wrong columns.
    this.__insertionAdapterOfCourseUserState = new EntityInsertionAdapter<CourseUserState>(__db) {
      @Override
      public String createQuery() {
        // IGNORE makes a primary-key conflict skip the row, and insertAndReturnId then returns -1
        // (the upsert defaults rely on that); the _1 adapters below use REPLACE instead.
        return "INSERT OR IGNORE INTO `course_user_state` (`uuid`,`path_uuid`,`progress`,`starting_date`,`completion_date`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseUserState value) {
        // Android's statement bindString does not accept null, so each nullable string is checked
        // first and bound with bindNull instead.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getPath_uuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath_uuid());
        }
        // The float progress is widened to double for bindDouble. Widening is exact, so a later
        // getFloat on the column gives back the same float.
        stmt.bindDouble(3, value.getProgress());
        if (value.getStarting_date() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStarting_date());
        }
        if (value.getCompletion_date() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompletion_date());
        }
      }
    };
    // Same pattern as the course adapter, with course_uuid in place of path_uuid and an extra
    // completed column at position 3.
    this.__insertionAdapterOfLessonUserState = new EntityInsertionAdapter<LessonUserState>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `lesson_user_state` (`uuid`,`course_uuid`,`completed`,`progress`,`starting_date`,`completion_date`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LessonUserState value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getCourse_uuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCourse_uuid());
        }
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers below
        // turn any non-zero integer back into true.
        _tmp = value.getCompleted() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindDouble(4, value.getProgress());
        if (value.getStarting_date() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStarting_date());
        }
        if (value.getCompletion_date() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompletion_date());
        }
      }
    };
    // Mirrors the lesson adapter, with lesson_uuid at position 2 in place of course_uuid.
    this.__insertionAdapterOfQuizUserState = new EntityInsertionAdapter<QuizUserState>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `quiz_user_state` (`uuid`,`lesson_uuid`,`completed`,`progress`,`starting_date`,`completion_date`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizUserState value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getLesson_uuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLesson_uuid());
        }
        final int _tmp;
        _tmp = value.getCompleted() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindDouble(4, value.getProgress());
        if (value.getStarting_date() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStarting_date());
        }
        if (value.getCompletion_date() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompletion_date());
        }
      }
    };
    // Unlike the other tables, the id here comes from the entity and is bound as a long. The row's
    // identity therefore depends on the value the caller supplies, not on a uuid string.
    this.__insertionAdapterOfQuizAnswerUserState = new EntityInsertionAdapter<QuizAnswerUserState>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `quiz_answer_user_state` (`id`,`quiz_uuid`,`quiz_question_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizAnswerUserState value) {
        stmt.bindLong(1, value.getId());
        if (value.getQuiz_uuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuiz_uuid());
        }
        // The int question id is widened to long for bindLong. The readers get it back with
        // getInt, which is exact for any int value.
        stmt.bindLong(3, value.getQuiz_question_id());
      }
    };
    // Paths have no parent column, so only four values are bound: uuid, progress, starting_date
    // and completion_date.
    this.__insertionAdapterOfPathUserState = new EntityInsertionAdapter<PathUserState>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `path_user_state` (`uuid`,`progress`,`starting_date`,`completion_date`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PathUserState value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        stmt.bindDouble(2, value.getProgress());
        if (value.getStarting_date() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStarting_date());
        }
        if (value.getCompletion_date() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompletion_date());
        }
      }
    };
    // Four values bound in column order: the int id, two nullable strings, and earned as 1 or 0.
    this.__insertionAdapterOfAwardUserState = new EntityInsertionAdapter<AwardUserState>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `award_user_state` (`id`,`parent_uuid`,`parent_class`,`earned`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AwardUserState value) {
        stmt.bindLong(1, value.getId());
        if (value.getParent_uuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParent_uuid());
        }
        if (value.getParent_class() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParent_class());
        }
        final int _tmp;
        // Earned follows the same 1/0 encoding as completed, and getAwards sorts on this integer.
        _tmp = value.getEarned() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    // On a key conflict, REPLACE deletes the existing row and inserts the new one. The stored row
    // then holds only the incoming values, and it may also get a new SQLite rowid.
    this.__insertionAdapterOfCourseUserState_1 = new EntityInsertionAdapter<CourseUserState>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `course_user_state` (`uuid`,`path_uuid`,`progress`,`starting_date`,`completion_date`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseUserState value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getPath_uuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath_uuid());
        }
        stmt.bindDouble(3, value.getProgress());
        if (value.getStarting_date() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStarting_date());
        }
        if (value.getCompletion_date() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompletion_date());
        }
      }
    };
    // REPLACE version of the lesson adapter, used by insertLessons. Its binding is identical to
    // the IGNORE version.
    this.__insertionAdapterOfLessonUserState_1 = new EntityInsertionAdapter<LessonUserState>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `lesson_user_state` (`uuid`,`course_uuid`,`completed`,`progress`,`starting_date`,`completion_date`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LessonUserState value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getCourse_uuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCourse_uuid());
        }
        final int _tmp;
        _tmp = value.getCompleted() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindDouble(4, value.getProgress());
        if (value.getStarting_date() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStarting_date());
        }
        if (value.getCompletion_date() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompletion_date());
        }
      }
    };
    // REPLACE version of the quiz adapter, used by insertQuizzes.
    this.__insertionAdapterOfQuizUserState_1 = new EntityInsertionAdapter<QuizUserState>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `quiz_user_state` (`uuid`,`lesson_uuid`,`completed`,`progress`,`starting_date`,`completion_date`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizUserState value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getLesson_uuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLesson_uuid());
        }
        final int _tmp;
        _tmp = value.getCompleted() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindDouble(4, value.getProgress());
        if (value.getStarting_date() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStarting_date());
        }
        if (value.getCompletion_date() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompletion_date());
        }
      }
    };
    // REPLACE version of the quiz answer adapter, used by insertQuizAnswers. The entity's own id
    // is bound at position 1.
    this.__insertionAdapterOfQuizAnswerUserState_1 = new EntityInsertionAdapter<QuizAnswerUserState>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `quiz_answer_user_state` (`id`,`quiz_uuid`,`quiz_question_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizAnswerUserState value) {
        stmt.bindLong(1, value.getId());
        if (value.getQuiz_uuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuiz_uuid());
        }
        stmt.bindLong(3, value.getQuiz_question_id());
      }
    };
    // REPLACE version of the path adapter, used by insertPaths.
    this.__insertionAdapterOfPathUserState_1 = new EntityInsertionAdapter<PathUserState>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `path_user_state` (`uuid`,`progress`,`starting_date`,`completion_date`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PathUserState value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        stmt.bindDouble(2, value.getProgress());
        if (value.getStarting_date() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStarting_date());
        }
        if (value.getCompletion_date() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompletion_date());
        }
      }
    };
    // REPLACE version of the award adapter, used by insertAwards.
    this.__insertionAdapterOfAwardUserState_1 = new EntityInsertionAdapter<AwardUserState>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `award_user_state` (`id`,`parent_uuid`,`parent_class`,`earned`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AwardUserState value) {
        stmt.bindLong(1, value.getId());
        if (value.getParent_uuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParent_uuid());
        }
        if (value.getParent_class() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParent_class());
        }
        final int _tmp;
        _tmp = value.getEarned() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    // The row is found by uuid in the WHERE clause. OR IGNORE makes a constraint conflict during
    // the update skip the change instead of aborting the transaction.
    this.__updateAdapterOfCourseUserState = new EntityDeletionOrUpdateAdapter<CourseUserState>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR IGNORE `course_user_state` SET `uuid` = ?,`path_uuid` = ?,`progress` = ?,`starting_date` = ?,`completion_date` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CourseUserState value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getPath_uuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPath_uuid());
        }
        stmt.bindDouble(3, value.getProgress());
        if (value.getStarting_date() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStarting_date());
        }
        if (value.getCompletion_date() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompletion_date());
        }
        // The uuid is bound a second time, at position 6, for the WHERE clause. SET and WHERE
        // therefore carry the same key: for uuid "c1", SET uuid = "c1" WHERE uuid = "c1". A null
        // uuid makes WHERE uuid = NULL, which matches no row.
        if (value.getUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUuid());
        }
      }
    };
    // Lesson update: six SET positions plus the uuid again at position 7 for the match.
    this.__updateAdapterOfLessonUserState = new EntityDeletionOrUpdateAdapter<LessonUserState>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR IGNORE `lesson_user_state` SET `uuid` = ?,`course_uuid` = ?,`completed` = ?,`progress` = ?,`starting_date` = ?,`completion_date` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LessonUserState value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getCourse_uuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCourse_uuid());
        }
        final int _tmp;
        _tmp = value.getCompleted() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindDouble(4, value.getProgress());
        if (value.getStarting_date() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStarting_date());
        }
        if (value.getCompletion_date() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompletion_date());
        }
        // Position 7 repeats the uuid for WHERE. With null it matches nothing, so the update
        // leaves the table unchanged.
        if (value.getUuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUuid());
        }
      }
    };
    // Quiz update: same layout as the lesson update, with lesson_uuid at position 2.
    this.__updateAdapterOfQuizUserState = new EntityDeletionOrUpdateAdapter<QuizUserState>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR IGNORE `quiz_user_state` SET `uuid` = ?,`lesson_uuid` = ?,`completed` = ?,`progress` = ?,`starting_date` = ?,`completion_date` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizUserState value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getLesson_uuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLesson_uuid());
        }
        final int _tmp;
        _tmp = value.getCompleted() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindDouble(4, value.getProgress());
        if (value.getStarting_date() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStarting_date());
        }
        if (value.getCompletion_date() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompletion_date());
        }
        // The WHERE key at position 7 is the same uuid bound at position 1.
        if (value.getUuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUuid());
        }
      }
    };
    // All three columns appear in the WHERE clause, so only a row equal in id, quiz_uuid and
    // quiz_question_id is touched.
    this.__updateAdapterOfQuizAnswerUserState = new EntityDeletionOrUpdateAdapter<QuizAnswerUserState>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR IGNORE `quiz_answer_user_state` SET `id` = ?,`quiz_uuid` = ?,`quiz_question_id` = ? WHERE `id` = ? AND `quiz_uuid` = ? AND `quiz_question_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuizAnswerUserState value) {
        stmt.bindLong(1, value.getId());
        if (value.getQuiz_uuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuiz_uuid());
        }
        stmt.bindLong(3, value.getQuiz_question_id());
        // Positions 4 to 6 repeat positions 1 to 3 in the same order, for the WHERE clause.
        stmt.bindLong(4, value.getId());
        if (value.getQuiz_uuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getQuiz_uuid());
        }
        stmt.bindLong(6, value.getQuiz_question_id());
      }
    };
    // Path update: four SET values, then the uuid again at position 5 for the WHERE clause.
    this.__updateAdapterOfPathUserState = new EntityDeletionOrUpdateAdapter<PathUserState>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR IGNORE `path_user_state` SET `uuid` = ?,`progress` = ?,`starting_date` = ?,`completion_date` = ? WHERE `uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PathUserState value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        stmt.bindDouble(2, value.getProgress());
        if (value.getStarting_date() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStarting_date());
        }
        if (value.getCompletion_date() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCompletion_date());
        }
        // The uuid at position 5 selects the row. A null uuid means no row is updated.
        if (value.getUuid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUuid());
        }
      }
    };
    // Award update: the row is matched by the int id alone, and parent_uuid, parent_class and
    // earned are overwritten.
    this.__updateAdapterOfAwardUserState = new EntityDeletionOrUpdateAdapter<AwardUserState>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR IGNORE `award_user_state` SET `id` = ?,`parent_uuid` = ?,`parent_class` = ?,`earned` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AwardUserState value) {
        stmt.bindLong(1, value.getId());
        if (value.getParent_uuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParent_uuid());
        }
        if (value.getParent_class() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParent_class());
        }
        final int _tmp;
        _tmp = value.getEarned() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // The id is bound again at position 5 for the WHERE clause.
        stmt.bindLong(5, value.getId());
      }
    };
    // The question placeholder order is quiz_uuid first, then quiz_question_id. deleteAnswers
    // binds to match this order, which is the reverse of its parameter list.
    this.__preparedStmtOfDeleteAnswers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM quiz_answer_user_state WHERE quiz_uuid = ? AND quiz_question_id = ?";
        return _query;
      }
    };
    // Clears every saved answer for every quiz. No WHERE clause, so nothing is bound.
    this.__preparedStmtOfNukeQuizAnswers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM quiz_answer_user_state";
        return _query;
      }
    };
    // Clears all quiz rows. Rows in quiz_answer_user_state are not touched by this statement.
    this.__preparedStmtOfNukeQuiz = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM quiz_user_state";
        return _query;
      }
    };
    // Clears all lesson rows.
    this.__preparedStmtOfNukeLessons = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM lesson_user_state";
        return _query;
      }
    };
    // Clears all course rows.
    this.__preparedStmtOfNukeCourses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM course_user_state";
        return _query;
      }
    };
    // Clears all path rows.
    this.__preparedStmtOfNukePaths = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM path_user_state";
        return _query;
      }
    };
    // Clears all award rows.
    this.__preparedStmtOfNukeAwards = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM award_user_state";
        return _query;
      }
    };
  }

  // Writes one course row through the IGNORE adapter and returns the SQLite rowid from
  // insertAndReturnId. The table's key is the uuid string, so this rowid is not that key.
  @Override
  public long insert(final CourseUserState c) {
    // Room's guard against running this blocking call while a suspending transaction is active. It
    // throws instead of letting the call run outside that transaction.
    __db.assertNotSuspendingTransaction();
    // If insertAndReturnId throws, setTransactionSuccessful is skipped, and endTransaction in the
    // finally block rolls the write back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCourseUserState.insertAndReturnId(c);
      // The transaction must be marked successful before the return value leaves the try block.
      // Otherwise endTransaction would discard the row.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits or rolls back. After it runs, the table's invalidation is visible
      // to LiveData observers of course_user_state.
      __db.endTransaction();
    }
  }

  // Single lesson insert. It follows the same transaction pattern and returns what
  // insertAndReturnId gives for the IGNORE adapter.
  @Override
  public long insert(final LessonUserState l) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfLessonUserState.insertAndReturnId(l);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Single quiz insert, same pattern as the course insert.
  @Override
  public long insert(final QuizUserState q) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfQuizUserState.insertAndReturnId(q);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Single quiz-answer insert. The row keeps the id carried by the entity.
  @Override
  public long insert(final QuizAnswerUserState qa) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfQuizAnswerUserState.insertAndReturnId(qa);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Single path insert, same pattern as the course insert.
  @Override
  public long insert(final PathUserState p) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPathUserState.insertAndReturnId(p);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Single award insert. The parameter is named c, as in the course overload, but holds an
  // AwardUserState.
  @Override
  public long insert(final AwardUserState c) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAwardUserState.insertAndReturnId(c);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list in one transaction, so either every path is written or, if one bind or
  // insert throws, none are. An empty list opens and commits a transaction that writes nothing.
  @Override
  public void insertPaths(final List<PathUserState> paths) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes once per element, reusing one compiled statement. With
      // REPLACE, a later element with the same key as an earlier one overwrites it, so the last
      // duplicate in the list wins.
      __insertionAdapterOfPathUserState_1.insert(paths);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Course list insert: all or nothing in one transaction, with later duplicates replacing earlier
  // ones.
  @Override
  public void insertCourses(final List<CourseUserState> courses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCourseUserState_1.insert(courses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Lesson list insert, with the same transaction and REPLACE rules as insertPaths.
  @Override
  public void insertLessons(final List<LessonUserState> lessons) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLessonUserState_1.insert(lessons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Quiz list insert, with the same transaction and REPLACE rules as insertPaths.
  @Override
  public void insertQuizzes(final List<QuizUserState> qs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuizUserState_1.insert(qs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Quiz-answer list insert. Each element's id is written as given.
  @Override
  public void insertQuizAnswers(final List<QuizAnswerUserState> qas) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuizAnswerUserState_1.insert(qas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Award list insert, with the same transaction and REPLACE rules as insertPaths.
  @Override
  public void insertAwards(final List<AwardUserState> awards) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAwardUserState_1.insert(awards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the stored course with the same uuid. If none exists, nothing changes and no
  // exception is thrown.
  @Override
  public void update(final CourseUserState c) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is 0 or 1 here. It is discarded, so
      // callers cannot tell a missing row from a successful update.
      __updateAdapterOfCourseUserState.handle(c);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Lesson update, matched by uuid. A missing row is silently left absent.
  @Override
  public void update(final LessonUserState l) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLessonUserState.handle(l);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Quiz update, matched by uuid.
  @Override
  public void update(final QuizUserState q) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfQuizUserState.handle(q);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Quiz-answer update, matched on all three columns.
  @Override
  public void update(final QuizAnswerUserState qa) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfQuizAnswerUserState.handle(qa);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Path update, matched by uuid.
  @Override
  public void update(final PathUserState p) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPathUserState.handle(p);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Award update, matched by id.
  @Override
  public void update(final AwardUserState c) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAwardUserState.handle(c);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAnswers(final int quizQuestionId, final String quiz_uuid) {
    __db.assertNotSuspendingTransaction();
    // acquire hands back the shared compiled statement when it is free, or a fresh one when
    // another call holds it. It must be matched by the release in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAnswers.acquire();
    // Arguments are bound in the order their placeholders appear in the SQL, not in parameter order.
    int _argIndex = 1;
    if (quiz_uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, quiz_uuid);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, quizQuestionId);
    // The arguments are bound before the transaction opens. Only the execution runs inside it.
    __db.beginTransaction();
    try {
      // The count of deleted rows returned here is ignored. Deleting zero rows is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement goes back to the shared pool only after the transaction ends, even if
      // execution threw.
      __preparedStmtOfDeleteAnswers.release(_stmt);
    }
  }

  // Deletes every answer row in its own transaction. Clearing several tables means calling several
  // of these methods, and those deletes do not commit together.
  @Override
  public void nukeQuizAnswers() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeQuizAnswers.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeQuizAnswers.release(_stmt);
    }
  }

  // Deletes every quiz row. Answer rows are cleared separately by nukeQuizAnswers.
  @Override
  public void nukeQuiz() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeQuiz.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeQuiz.release(_stmt);
    }
  }

  // Deletes every lesson row in one transaction.
  @Override
  public void nukeLessons() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeLessons.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeLessons.release(_stmt);
    }
  }

  // Deletes every course row in one transaction.
  @Override
  public void nukeCourses() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeCourses.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeCourses.release(_stmt);
    }
  }

  // Deletes every path row in one transaction.
  @Override
  public void nukePaths() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukePaths.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukePaths.release(_stmt);
    }
  }

  // Deletes every award row in one transaction.
  @Override
  public void nukeAwards() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeAwards.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeAwards.release(_stmt);
    }
  }

  // Returns LiveData with up to three started courses. Nothing is queried until the LiveData gets
  // an observer.
  @Override
  public LiveData<List<CourseUserState>> getCourses() {
    // Only rows with a starting_date are kept. They are sorted by progress, highest first, and
    // among equal progress an unfinished course (completion_date IS NOT NULL gives 0) comes before
    // a finished one (1). Example: 0.8 finished, 0.8 unfinished, 0.5, 0.2 yields 0.8 unfinished,
    // 0.8 finished, 0.5.
    final String _sql = "SELECT * FROM course_user_state WHERE starting_date IS NOT NULL ORDER BY progress DESC, completion_date IS NOT NULL ASC LIMIT 3";
    // The second argument is the number of placeholders to bind, 0 here because the SQL takes no
    // parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable reruns the query on an arch executor whenever the named table changes,
    // while the LiveData has observers; the statement is released with the callable.
    return __db.getInvalidationTracker().createLiveData(new String[]{"course_user_state"}, false, new Callable<List<CourseUserState>>() {
      @Override
      public List<CourseUserState> call() throws Exception {
        // Runs the query without copying the cursor and with no cancellation signal. The cursor is
        // read once and then closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up once, before the loop. A missing column throws here
          // rather than returning a partial list.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfPath_uuid = CursorUtil.getColumnIndexOrThrow(_cursor, "path_uuid");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfStarting_date = CursorUtil.getColumnIndexOrThrow(_cursor, "starting_date");
          final int _cursorIndexOfCompletion_date = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_date");
          // getCount sizes the list up front. With no matching rows, the empty list is still
          // delivered to observers.
          final List<CourseUserState> _result = new ArrayList<CourseUserState>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CourseUserState _item;
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final String _tmpPath_uuid;
            _tmpPath_uuid = _cursor.getString(_cursorIndexOfPath_uuid);
            final float _tmpProgress;
            // getFloat returns 0 for a NULL progress, so a row with no stored progress reads as
            // 0.0.
            _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
            final String _tmpStarting_date;
            _tmpStarting_date = _cursor.getString(_cursorIndexOfStarting_date);
            final String _tmpCompletion_date;
            _tmpCompletion_date = _cursor.getString(_cursorIndexOfCompletion_date);
            _item = new CourseUserState(_tmpUuid,_tmpPath_uuid,_tmpProgress,_tmpStarting_date,_tmpCompletion_date);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement stays bound so the next
          // invalidation can rerun it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking read of every course whose path_uuid equals pathId, in no set order. A null pathId
  // binds NULL, which matches no row, so the list comes back empty.
  @Override
  public List<CourseUserState> getCoursesList(final String pathId) {
    final String _sql = "SELECT * FROM course_user_state WHERE path_uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pathId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pathId);
    }
    // The assertion runs after binding but before any database access.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfPath_uuid = CursorUtil.getColumnIndexOrThrow(_cursor, "path_uuid");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfStarting_date = CursorUtil.getColumnIndexOrThrow(_cursor, "starting_date");
      final int _cursorIndexOfCompletion_date = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_date");
      final List<CourseUserState> _result = new ArrayList<CourseUserState>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CourseUserState _item;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpPath_uuid;
        _tmpPath_uuid = _cursor.getString(_cursorIndexOfPath_uuid);
        final float _tmpProgress;
        _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
        final String _tmpStarting_date;
        _tmpStarting_date = _cursor.getString(_cursorIndexOfStarting_date);
        final String _tmpCompletion_date;
        _tmpCompletion_date = _cursor.getString(_cursorIndexOfCompletion_date);
        _item = new CourseUserState(_tmpUuid,_tmpPath_uuid,_tmpProgress,_tmpStarting_date,_tmpCompletion_date);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is released only after the cursor is closed, because it is pooled and may
      // be handed to the next acquire.
      _statement.release();
    }
  }

  // LiveData of every path. Started paths come first (IS NOT NULL DESC puts 1 before 0), then
  // higher progress, then unfinished before finished. Example: an unstarted path at 0.9 still
  // sorts after a started one at 0.1.
  @Override
  public LiveData<List<PathUserState>> getPaths() {
    final String _sql = "SELECT * FROM path_user_state ORDER BY starting_date IS NOT NULL DESC, progress DESC, completion_date IS NOT NULL ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"path_user_state"}, false, new Callable<List<PathUserState>>() {
      @Override
      public List<PathUserState> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfStarting_date = CursorUtil.getColumnIndexOrThrow(_cursor, "starting_date");
          final int _cursorIndexOfCompletion_date = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_date");
          final List<PathUserState> _result = new ArrayList<PathUserState>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PathUserState _item;
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final float _tmpProgress;
            _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
            final String _tmpStarting_date;
            _tmpStarting_date = _cursor.getString(_cursorIndexOfStarting_date);
            final String _tmpCompletion_date;
            _tmpCompletion_date = _cursor.getString(_cursorIndexOfCompletion_date);
            _item = new PathUserState(_tmpUuid,_tmpProgress,_tmpStarting_date,_tmpCompletion_date);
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

  // Blocking read of the lessons under one course, in no set order. A null courseId returns an
  // empty list because NULL never compares equal.
  @Override
  public List<LessonUserState> getLessonsList(final String courseId) {
    final String _sql = "SELECT * FROM lesson_user_state WHERE course_uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCourse_uuid = CursorUtil.getColumnIndexOrThrow(_cursor, "course_uuid");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfStarting_date = CursorUtil.getColumnIndexOrThrow(_cursor, "starting_date");
      final int _cursorIndexOfCompletion_date = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_date");
      final List<LessonUserState> _result = new ArrayList<LessonUserState>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LessonUserState _item;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpCourse_uuid;
        _tmpCourse_uuid = _cursor.getString(_cursorIndexOfCourse_uuid);
        final boolean _tmpCompleted;
        final int _tmp;
        // The stored integer becomes true for any non-zero value, so 1 and any other non-zero
        // number both read as completed.
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp != 0;
        final float _tmpProgress;
        _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
        final String _tmpStarting_date;
        _tmpStarting_date = _cursor.getString(_cursorIndexOfStarting_date);
        final String _tmpCompletion_date;
        _tmpCompletion_date = _cursor.getString(_cursorIndexOfCompletion_date);
        _item = new LessonUserState(_tmpUuid,_tmpCourse_uuid,_tmpCompleted,_tmpProgress,_tmpStarting_date,_tmpCompletion_date);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every lesson with started ones first. Within the started and unstarted groups the
  // query sets no order.
  @Override
  public List<LessonUserState> getAllLessons() {
    final String _sql = "SELECT * FROM lesson_user_state ORDER BY starting_date IS NOT NULL DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCourse_uuid = CursorUtil.getColumnIndexOrThrow(_cursor, "course_uuid");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfStarting_date = CursorUtil.getColumnIndexOrThrow(_cursor, "starting_date");
      final int _cursorIndexOfCompletion_date = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_date");
      final List<LessonUserState> _result = new ArrayList<LessonUserState>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LessonUserState _item;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpCourse_uuid;
        _tmpCourse_uuid = _cursor.getString(_cursorIndexOfCourse_uuid);
        final boolean _tmpCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp != 0;
        final float _tmpProgress;
        _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
        final String _tmpStarting_date;
        _tmpStarting_date = _cursor.getString(_cursorIndexOfStarting_date);
        final String _tmpCompletion_date;
        _tmpCompletion_date = _cursor.getString(_cursorIndexOfCompletion_date);
        _item = new LessonUserState(_tmpUuid,_tmpCourse_uuid,_tmpCompleted,_tmpProgress,_tmpStarting_date,_tmpCompletion_date);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LIMIT 1 means the list holds at most one quiz for the lesson, even though the return type is a
  // list.
  @Override
  public List<QuizUserState> getQuizzesList(final String lessonId) {
    final String _sql = "SELECT * FROM quiz_user_state WHERE lesson_uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lessonId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lessonId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfLesson_uuid = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_uuid");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfStarting_date = CursorUtil.getColumnIndexOrThrow(_cursor, "starting_date");
      final int _cursorIndexOfCompletion_date = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_date");
      final List<QuizUserState> _result = new ArrayList<QuizUserState>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuizUserState _item;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpLesson_uuid;
        _tmpLesson_uuid = _cursor.getString(_cursorIndexOfLesson_uuid);
        final boolean _tmpCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp != 0;
        final float _tmpProgress;
        _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
        final String _tmpStarting_date;
        _tmpStarting_date = _cursor.getString(_cursorIndexOfStarting_date);
        final String _tmpCompletion_date;
        _tmpCompletion_date = _cursor.getString(_cursorIndexOfCompletion_date);
        _item = new QuizUserState(_tmpUuid,_tmpLesson_uuid,_tmpCompleted,_tmpProgress,_tmpStarting_date,_tmpCompletion_date);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every quiz row, started first. Within each group the order is left to SQLite.
  @Override
  public List<QuizUserState> getAllQuizzes() {
    final String _sql = "SELECT * FROM quiz_user_state ORDER BY starting_date IS NOT NULL DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfLesson_uuid = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_uuid");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfStarting_date = CursorUtil.getColumnIndexOrThrow(_cursor, "starting_date");
      final int _cursorIndexOfCompletion_date = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_date");
      final List<QuizUserState> _result = new ArrayList<QuizUserState>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuizUserState _item;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpLesson_uuid;
        _tmpLesson_uuid = _cursor.getString(_cursorIndexOfLesson_uuid);
        final boolean _tmpCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp != 0;
        final float _tmpProgress;
        _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
        final String _tmpStarting_date;
        _tmpStarting_date = _cursor.getString(_cursorIndexOfStarting_date);
        final String _tmpCompletion_date;
        _tmpCompletion_date = _cursor.getString(_cursorIndexOfCompletion_date);
        _item = new QuizUserState(_tmpUuid,_tmpLesson_uuid,_tmpCompleted,_tmpProgress,_tmpStarting_date,_tmpCompletion_date);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Matches on quiz_question_id alone, so the single row returned (LIMIT 1) can belong to any
  // quiz_uuid that shares that question id.
  @Override
  public List<QuizAnswerUserState> getQuizzesAnswersList(final int quizQuestionId) {
    final String _sql = "SELECT * FROM quiz_answer_user_state WHERE quiz_question_id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // An int parameter is never null, so it is bound directly without a null check.
    _statement.bindLong(_argIndex, quizQuestionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuiz_uuid = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz_uuid");
      final int _cursorIndexOfQuiz_question_id = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz_question_id");
      final List<QuizAnswerUserState> _result = new ArrayList<QuizAnswerUserState>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuizAnswerUserState _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpQuiz_uuid;
        _tmpQuiz_uuid = _cursor.getString(_cursorIndexOfQuiz_uuid);
        final int _tmpQuiz_question_id;
        _tmpQuiz_question_id = _cursor.getInt(_cursorIndexOfQuiz_question_id);
        _item = new QuizAnswerUserState(_tmpId,_tmpQuiz_uuid,_tmpQuiz_question_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // LiveData of all awards with earned ones first, since earned is stored as 1 and DESC puts 1
  // before 0. Within each group the order is unspecified.
  @Override
  public LiveData<List<AwardUserState>> getAwards() {
    final String _sql = "SELECT * FROM award_user_state ORDER BY earned DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"award_user_state"}, false, new Callable<List<AwardUserState>>() {
      @Override
      public List<AwardUserState> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfParent_uuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_uuid");
          final int _cursorIndexOfParent_class = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_class");
          final int _cursorIndexOfEarned = CursorUtil.getColumnIndexOrThrow(_cursor, "earned");
          final List<AwardUserState> _result = new ArrayList<AwardUserState>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AwardUserState _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpParent_uuid;
            _tmpParent_uuid = _cursor.getString(_cursorIndexOfParent_uuid);
            final String _tmpParent_class;
            _tmpParent_class = _cursor.getString(_cursorIndexOfParent_class);
            final boolean _tmpEarned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfEarned);
            _tmpEarned = _tmp != 0;
            _item = new AwardUserState(_tmpId,_tmpParent_uuid,_tmpParent_class,_tmpEarned);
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

  // Blocking read of every award row. The query has no ORDER BY, so row order is whatever SQLite
  // returns.
  @Override
  public List<AwardUserState> getAwardsList() {
    final String _sql = "SELECT * FROM award_user_state ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfParent_uuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_uuid");
      final int _cursorIndexOfParent_class = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_class");
      final int _cursorIndexOfEarned = CursorUtil.getColumnIndexOrThrow(_cursor, "earned");
      final List<AwardUserState> _result = new ArrayList<AwardUserState>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AwardUserState _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpParent_uuid;
        _tmpParent_uuid = _cursor.getString(_cursorIndexOfParent_uuid);
        final String _tmpParent_class;
        _tmpParent_class = _cursor.getString(_cursorIndexOfParent_class);
        final boolean _tmpEarned;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfEarned);
        _tmpEarned = _tmp != 0;
        _item = new AwardUserState(_tmpId,_tmpParent_uuid,_tmpParent_class,_tmpEarned);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The courseId is bound once, before the LiveData is created. Every rerun after a lesson table
  // change uses that same course, so watching another course needs a new call.
  @Override
  public LiveData<List<LessonUserState>> getLessons(final String courseId) {
    final String _sql = "SELECT * FROM lesson_user_state WHERE course_uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    // Invalidation is tracked per table, not per row. A write to any lesson, even one from another
    // course, reruns this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"lesson_user_state"}, false, new Callable<List<LessonUserState>>() {
      @Override
      public List<LessonUserState> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfCourse_uuid = CursorUtil.getColumnIndexOrThrow(_cursor, "course_uuid");
          final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfStarting_date = CursorUtil.getColumnIndexOrThrow(_cursor, "starting_date");
          final int _cursorIndexOfCompletion_date = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_date");
          final List<LessonUserState> _result = new ArrayList<LessonUserState>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LessonUserState _item;
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final String _tmpCourse_uuid;
            _tmpCourse_uuid = _cursor.getString(_cursorIndexOfCourse_uuid);
            final boolean _tmpCompleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCompleted);
            _tmpCompleted = _tmp != 0;
            final float _tmpProgress;
            _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
            final String _tmpStarting_date;
            _tmpStarting_date = _cursor.getString(_cursorIndexOfStarting_date);
            final String _tmpCompletion_date;
            _tmpCompletion_date = _cursor.getString(_cursorIndexOfCompletion_date);
            _item = new LessonUserState(_tmpUuid,_tmpCourse_uuid,_tmpCompleted,_tmpProgress,_tmpStarting_date,_tmpCompletion_date);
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

  // Unlike getQuizzesList, there is no LIMIT, so every quiz for the lesson is emitted. The
  // lessonId is captured at call time, as in getLessons.
  @Override
  public LiveData<List<QuizUserState>> getQuizzes(final String lessonId) {
    final String _sql = "SELECT * FROM quiz_user_state WHERE lesson_uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lessonId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lessonId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"quiz_user_state"}, false, new Callable<List<QuizUserState>>() {
      @Override
      public List<QuizUserState> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfLesson_uuid = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_uuid");
          final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfStarting_date = CursorUtil.getColumnIndexOrThrow(_cursor, "starting_date");
          final int _cursorIndexOfCompletion_date = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_date");
          final List<QuizUserState> _result = new ArrayList<QuizUserState>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final QuizUserState _item;
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final String _tmpLesson_uuid;
            _tmpLesson_uuid = _cursor.getString(_cursorIndexOfLesson_uuid);
            final boolean _tmpCompleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCompleted);
            _tmpCompleted = _tmp != 0;
            final float _tmpProgress;
            _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
            final String _tmpStarting_date;
            _tmpStarting_date = _cursor.getString(_cursorIndexOfStarting_date);
            final String _tmpCompletion_date;
            _tmpCompletion_date = _cursor.getString(_cursorIndexOfCompletion_date);
            _item = new QuizUserState(_tmpUuid,_tmpLesson_uuid,_tmpCompleted,_tmpProgress,_tmpStarting_date,_tmpCompletion_date);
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

  // Here quizQuestionId is bound at position 1 and quiz_uuid at position 2, following this
  // SELECT's placeholder order. The DELETE in deleteAnswers orders them the other way.
  @Override
  public List<QuizAnswerUserState> getQuizAnswers(final int quizQuestionId, final String quiz_uuid) {
    final String _sql = "SELECT * FROM quiz_answer_user_state WHERE quiz_question_id = ? AND quiz_uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, quizQuestionId);
    _argIndex = 2;
    // A null quiz_uuid binds NULL, which matches nothing, so the result is an empty list.
    if (quiz_uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, quiz_uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuiz_uuid = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz_uuid");
      final int _cursorIndexOfQuiz_question_id = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz_question_id");
      final List<QuizAnswerUserState> _result = new ArrayList<QuizAnswerUserState>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuizAnswerUserState _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpQuiz_uuid;
        _tmpQuiz_uuid = _cursor.getString(_cursorIndexOfQuiz_uuid);
        final int _tmpQuiz_question_id;
        _tmpQuiz_question_id = _cursor.getInt(_cursorIndexOfQuiz_question_id);
        _item = new QuizAnswerUserState(_tmpId,_tmpQuiz_uuid,_tmpQuiz_question_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every saved answer across all quizzes, in no set order.
  @Override
  public List<QuizAnswerUserState> getQuizzesAnswers() {
    final String _sql = "SELECT * FROM quiz_answer_user_state";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuiz_uuid = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz_uuid");
      final int _cursorIndexOfQuiz_question_id = CursorUtil.getColumnIndexOrThrow(_cursor, "quiz_question_id");
      final List<QuizAnswerUserState> _result = new ArrayList<QuizAnswerUserState>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuizAnswerUserState _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpQuiz_uuid;
        _tmpQuiz_uuid = _cursor.getString(_cursorIndexOfQuiz_uuid);
        final int _tmpQuiz_question_id;
        _tmpQuiz_question_id = _cursor.getInt(_cursorIndexOfQuiz_question_id);
        _item = new QuizAnswerUserState(_tmpId,_tmpQuiz_uuid,_tmpQuiz_question_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads at most one course by uuid (LIMIT 1), blocking the caller.
  @Override
  public CourseUserState getCourse(final String courseId) {
    final String _sql = "SELECT * FROM course_user_state WHERE uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (courseId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, courseId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // With no matching row the result is null, although LearnDao declares a non-null type.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfPath_uuid = CursorUtil.getColumnIndexOrThrow(_cursor, "path_uuid");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfStarting_date = CursorUtil.getColumnIndexOrThrow(_cursor, "starting_date");
      final int _cursorIndexOfCompletion_date = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_date");
      final CourseUserState _result;
      // moveToFirst fails on an empty cursor, which is the no-match case handled by the else
      // branch.
      if(_cursor.moveToFirst()) {
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpPath_uuid;
        _tmpPath_uuid = _cursor.getString(_cursorIndexOfPath_uuid);
        final float _tmpProgress;
        _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
        final String _tmpStarting_date;
        _tmpStarting_date = _cursor.getString(_cursorIndexOfStarting_date);
        final String _tmpCompletion_date;
        _tmpCompletion_date = _cursor.getString(_cursorIndexOfCompletion_date);
        _result = new CourseUserState(_tmpUuid,_tmpPath_uuid,_tmpProgress,_tmpStarting_date,_tmpCompletion_date);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads one path by uuid and returns null when no row matches, including when pathId is null.
  @Override
  public PathUserState getPath(final String pathId) {
    final String _sql = "SELECT * FROM path_user_state WHERE uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pathId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pathId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfStarting_date = CursorUtil.getColumnIndexOrThrow(_cursor, "starting_date");
      final int _cursorIndexOfCompletion_date = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_date");
      final PathUserState _result;
      // Only the first row is read. LIMIT 1 already ensures there is at most one.
      if(_cursor.moveToFirst()) {
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final float _tmpProgress;
        _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
        final String _tmpStarting_date;
        _tmpStarting_date = _cursor.getString(_cursorIndexOfStarting_date);
        final String _tmpCompletion_date;
        _tmpCompletion_date = _cursor.getString(_cursorIndexOfCompletion_date);
        _result = new PathUserState(_tmpUuid,_tmpProgress,_tmpStarting_date,_tmpCompletion_date);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads one quiz by uuid. It returns null for an unknown or null quizId.
  @Override
  public QuizUserState getQuiz(final String quizId) {
    final String _sql = "SELECT * FROM quiz_user_state WHERE uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (quizId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, quizId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfLesson_uuid = CursorUtil.getColumnIndexOrThrow(_cursor, "lesson_uuid");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfStarting_date = CursorUtil.getColumnIndexOrThrow(_cursor, "starting_date");
      final int _cursorIndexOfCompletion_date = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_date");
      final QuizUserState _result;
      if(_cursor.moveToFirst()) {
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpLesson_uuid;
        _tmpLesson_uuid = _cursor.getString(_cursorIndexOfLesson_uuid);
        final boolean _tmpCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp != 0;
        final float _tmpProgress;
        _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
        final String _tmpStarting_date;
        _tmpStarting_date = _cursor.getString(_cursorIndexOfStarting_date);
        final String _tmpCompletion_date;
        _tmpCompletion_date = _cursor.getString(_cursorIndexOfCompletion_date);
        _result = new QuizUserState(_tmpUuid,_tmpLesson_uuid,_tmpCompleted,_tmpProgress,_tmpStarting_date,_tmpCompletion_date);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every course sorted by uuid, so repeated calls list the same rows in the same order.
  @Override
  public List<CourseUserState> getAllCourses() {
    final String _sql = "SELECT * FROM course_user_state ORDER BY uuid ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfPath_uuid = CursorUtil.getColumnIndexOrThrow(_cursor, "path_uuid");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfStarting_date = CursorUtil.getColumnIndexOrThrow(_cursor, "starting_date");
      final int _cursorIndexOfCompletion_date = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_date");
      final List<CourseUserState> _result = new ArrayList<CourseUserState>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CourseUserState _item;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpPath_uuid;
        _tmpPath_uuid = _cursor.getString(_cursorIndexOfPath_uuid);
        final float _tmpProgress;
        _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
        final String _tmpStarting_date;
        _tmpStarting_date = _cursor.getString(_cursorIndexOfStarting_date);
        final String _tmpCompletion_date;
        _tmpCompletion_date = _cursor.getString(_cursorIndexOfCompletion_date);
        _item = new CourseUserState(_tmpUuid,_tmpPath_uuid,_tmpProgress,_tmpStarting_date,_tmpCompletion_date);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every path sorted by uuid, the same stable ordering that getAllCourses uses.
  @Override
  public List<PathUserState> getAllPaths() {
    final String _sql = "SELECT * FROM path_user_state ORDER BY uuid ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfStarting_date = CursorUtil.getColumnIndexOrThrow(_cursor, "starting_date");
      final int _cursorIndexOfCompletion_date = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_date");
      final List<PathUserState> _result = new ArrayList<PathUserState>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PathUserState _item;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final float _tmpProgress;
        _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
        final String _tmpStarting_date;
        _tmpStarting_date = _cursor.getString(_cursorIndexOfStarting_date);
        final String _tmpCompletion_date;
        _tmpCompletion_date = _cursor.getString(_cursorIndexOfCompletion_date);
        _item = new PathUserState(_tmpUuid,_tmpProgress,_tmpStarting_date,_tmpCompletion_date);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads one lesson by uuid, or returns null when it is absent or lessonId is null.
  @Override
  public LessonUserState getLesson(final String lessonId) {
    final String _sql = "SELECT * FROM lesson_user_state WHERE uuid = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lessonId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lessonId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfCourse_uuid = CursorUtil.getColumnIndexOrThrow(_cursor, "course_uuid");
      final int _cursorIndexOfCompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "completed");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfStarting_date = CursorUtil.getColumnIndexOrThrow(_cursor, "starting_date");
      final int _cursorIndexOfCompletion_date = CursorUtil.getColumnIndexOrThrow(_cursor, "completion_date");
      final LessonUserState _result;
      if(_cursor.moveToFirst()) {
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpCourse_uuid;
        _tmpCourse_uuid = _cursor.getString(_cursorIndexOfCourse_uuid);
        final boolean _tmpCompleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCompleted);
        _tmpCompleted = _tmp != 0;
        final float _tmpProgress;
        _tmpProgress = _cursor.getFloat(_cursorIndexOfProgress);
        final String _tmpStarting_date;
        _tmpStarting_date = _cursor.getString(_cursorIndexOfStarting_date);
        final String _tmpCompletion_date;
        _tmpCompletion_date = _cursor.getString(_cursorIndexOfCompletion_date);
        _result = new LessonUserState(_tmpUuid,_tmpCourse_uuid,_tmpCompleted,_tmpProgress,_tmpStarting_date,_tmpCompletion_date);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void upsert(final CourseUserState c) {
    // upsert has a body in LearnDao (a Kotlin default method), so this only calls it; insert and
    // update then run as two separate transactions.
    LearnDao.DefaultImpls.upsert(LearnDao_Impl.this, c);
  }

  // Same delegation for lessons: the interface's default body runs its own insert and update calls
  // on this instance.
  @Override
  public void upsert(final LessonUserState l) {
    LearnDao.DefaultImpls.upsert(LearnDao_Impl.this, l);
  }

  // Delegates the quiz upsert to LearnDao's default body, passing this instance.
  @Override
  public void upsert(final QuizUserState q) {
    LearnDao.DefaultImpls.upsert(LearnDao_Impl.this, q);
  }

  // Delegates the quiz-answer upsert to LearnDao's default body.
  @Override
  public void upsert(final QuizAnswerUserState qa) {
    LearnDao.DefaultImpls.upsert(LearnDao_Impl.this, qa);
  }

  // Delegates the path upsert to LearnDao's default body.
  @Override
  public void upsert(final PathUserState p) {
    LearnDao.DefaultImpls.upsert(LearnDao_Impl.this, p);
  }

  // Delegates the award upsert to LearnDao's default body. The parameter is named q but holds an
  // AwardUserState.
  @Override
  public void upsert(final AwardUserState q) {
    LearnDao.DefaultImpls.upsert(LearnDao_Impl.this, q);
  }
}
