/*
 * Room DAO for the progress tables of AppDatabase: single-row writes, bulk loads, reads and
 * full-table deletes. Single-row inserts ignore conflicts and return -1, and each upsert uses that
 * value to fall back to an update. Bulk inserts use REPLACE instead, so they overwrite stored
 * rows. Queries returning LiveData re-emit whenever their table changes. The plain List and entity
 * queries run synchronously, and Room rejects them on the main thread because the builder in
 * AppDatabase does not allow main-thread queries.
 */
package com.renlenor.mybuilder.data.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.renlenor.mybuilder.features.learn.models.AwardUserState
import com.renlenor.mybuilder.features.learn.models.CourseUserState
import com.renlenor.mybuilder.features.learn.models.LessonUserState
import com.renlenor.mybuilder.features.learn.models.PathUserState
import com.renlenor.mybuilder.features.learn.models.QuizAnswerUserState
import com.renlenor.mybuilder.features.learn.models.QuizUserState

@Dao
interface LearnDao {
    /**
     * With IGNORE, a key or unique conflict leaves the stored row untouched and returns -1 instead
     * of a row id. The upsert methods below depend on that -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(c: CourseUserState): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(l: LessonUserState): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(q: QuizUserState): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(qa: QuizAnswerUserState): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(p: PathUserState): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(c: AwardUserState): Long

    /**
     * An update matches rows by primary key and changes nothing if no row matches. IGNORE skips a
     * row whose new values would break a constraint.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(c: CourseUserState)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(l: LessonUserState)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(q: QuizUserState)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(qa: QuizAnswerUserState)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(p: PathUserState)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(c: AwardUserState)

    /**
     * REPLACE deletes any row with a conflicting key and inserts the new one, so a bulk load
     * overwrites stored progress wholesale.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPaths(paths: List<PathUserState>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCourses(courses: List<CourseUserState>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLessons(lessons: List<LessonUserState>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertQuizzes(qs: List<QuizUserState>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertQuizAnswers(qas: List<QuizAnswerUserState>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAwards(awards: List<AwardUserState>)

    /**
     * The insert is tried first, and -1 means a row with this key already exists, so the update
     * then writes every field over it. Example: the first call for a new course gets a row id and
     * stops, while a second call with the same key gets -1 and updates.
     */
    fun upsert(c: CourseUserState) {
        val id = insert(c)
        if (id == -1L) {
            update(c)
        }
    }

    fun upsert(l: LessonUserState) {
        val id = insert(l)
        if (id == -1L) {
            update(l)
        }
    }

    fun upsert(q: QuizUserState) {
        val id = insert(q)
        if (id == -1L) {
            update(q)
        }
    }

    fun upsert(qa: QuizAnswerUserState) {
        val id = insert(qa)
        if (id == -1L) {
            update(qa)
        }
    }

    fun upsert(p: PathUserState) {
        val id = insert(p)
        if (id == -1L) {
            update(p)
        }
    }

    fun upsert(q: AwardUserState) {
        val id = insert(q)
        if (id == -1L) {
            update(q)
        }
    }

    /**
     * Only started courses are returned, with the highest progress first. Among equal progress,
     * unfinished courses come before finished ones, because "completion_date IS NOT NULL" is 0 for
     * them and sorts first ascending. At most 3 rows are returned. Example: two courses at
     * progress 80, one completed, list the ongoing one first.
     */
    @Query("SELECT * FROM course_user_state WHERE starting_date IS NOT NULL ORDER BY progress DESC, completion_date IS NOT NULL ASC LIMIT 3")
    fun getCourses(): LiveData<List<CourseUserState>>

    /**
     * Every stored course of the path: the path progress is their mean.
     */
    @Query("SELECT * FROM course_user_state WHERE path_uuid = :pathId")
    fun getCoursesList(pathId: String): List<CourseUserState>


    /**
     * Started paths come first, since the boolean 1 sorts first when descending. Next comes higher
     * progress, then unfinished before finished. Unstarted paths still appear at the end.
     */
    @Query("SELECT * FROM path_user_state ORDER BY starting_date IS NOT NULL DESC, progress DESC, completion_date IS NOT NULL ASC")
    fun getPaths(): LiveData<List<PathUserState>>

    /**
     * Every stored lesson of the course: the course progress is their mean.
     */
    @Query("SELECT * FROM lesson_user_state WHERE course_uuid = :courseId")
    fun getLessonsList(courseId: String): List<LessonUserState>

    /**
     * Started lessons come before unstarted ones, and the order within each group is not fixed by
     * the query.
     */
    @Query("SELECT * FROM lesson_user_state ORDER BY starting_date IS NOT NULL DESC")
    fun getAllLessons(): List<LessonUserState>

    /**
     * LIMIT 1 makes the list hold at most one quiz, even when the lesson has several. getQuizzes
     * returns them all.
     */
    @Query("SELECT * FROM quiz_user_state WHERE lesson_uuid = :lessonId LIMIT 1")
    fun getQuizzesList(lessonId: String): List<QuizUserState>

    @Query("SELECT * FROM quiz_user_state ORDER BY starting_date IS NOT NULL DESC")
    fun getAllQuizzes(): List<QuizUserState>


    /**
     * This matches on question id alone, across every quiz, and returns at most one answer.
     */
    @Query("SELECT * FROM quiz_answer_user_state WHERE quiz_question_id = :quizQuestionId LIMIT 1")
    fun getQuizzesAnswersList(quizQuestionId: Int): List<QuizAnswerUserState>


    /**
     * AND removes only the answers to that question within that quiz, the same set
     * getQuizAnswers reads.
     */
    @Query("DELETE FROM quiz_answer_user_state WHERE quiz_uuid = :quiz_uuid AND quiz_question_id = :quizQuestionId")
    fun deleteAnswers(quizQuestionId :Int, quiz_uuid: String)

    /**
     * Each nuke method empties one whole table, and the awards table has its own nukeAwards.
     */
    @Query("DELETE FROM quiz_answer_user_state")
    fun nukeQuizAnswers()

    @Query("DELETE FROM quiz_user_state")
    fun nukeQuiz()

    @Query("DELETE FROM lesson_user_state")
    fun nukeLessons()

    @Query("DELETE FROM course_user_state")
    fun nukeCourses()

    @Query("DELETE FROM path_user_state")
    fun nukePaths()

    /**
     * Rows with the largest earned value come first.
     */
    @Query("SELECT * FROM award_user_state ORDER BY earned DESC")
    fun getAwards(): LiveData<List<AwardUserState>>

    @Query("SELECT * FROM award_user_state ")
    fun getAwardsList(): List<AwardUserState>

    @Query("DELETE FROM award_user_state")
    fun nukeAwards()

    @Query("SELECT * FROM lesson_user_state WHERE course_uuid = :courseId")
    fun getLessons(courseId: String): LiveData<List<LessonUserState>>

    @Query("SELECT * FROM quiz_user_state WHERE lesson_uuid = :lessonId")
    fun getQuizzes(lessonId: String): LiveData<List<QuizUserState>>

    /**
     * The result is an empty list when the question has no stored answers in that quiz.
     */
    @Query("SELECT * FROM quiz_answer_user_state WHERE quiz_question_id = :quizQuestionId AND quiz_uuid = :quiz_uuid")
    fun getQuizAnswers(quizQuestionId: Int, quiz_uuid: String): List<QuizAnswerUserState>

    @Query("SELECT * FROM quiz_answer_user_state")
    fun getQuizzesAnswers(): List<QuizAnswerUserState>

    /**
     * This matches on uuid. If several rows share that uuid, LIMIT 1 keeps only one.
     */
    @Query("SELECT * FROM course_user_state WHERE uuid = :courseId LIMIT 1")
    fun getCourse(courseId: String): CourseUserState

    @Query("SELECT * FROM path_user_state WHERE uuid = :pathId LIMIT 1")
    fun getPath(pathId: String): PathUserState

    @Query("SELECT * FROM quiz_user_state WHERE uuid = :quizId LIMIT 1")
    fun getQuiz(quizId: String): QuizUserState

    /**
     * Ordering by uuid gives a repeatable order for the same stored rows.
     */
    @Query("SELECT * FROM course_user_state ORDER BY uuid ASC")
    fun getAllCourses(): List<CourseUserState>

    @Query("SELECT * FROM path_user_state ORDER BY uuid ASC")
    fun getAllPaths(): List<PathUserState>

    @Query("SELECT * FROM lesson_user_state WHERE uuid = :lessonId LIMIT 1")
    fun getLesson(lessonId: String): LessonUserState
}
