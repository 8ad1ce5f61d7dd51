/*
 * Defines, under the names LearnViewModel uses, the RxJava mapping and combining steps, LiveData
 * observers and tasks of the learn fetch pipelines. Most are aliases for this package's mapper
 * objects and constructor references. The rest unwrap response files, count lessons and courses,
 * filter and sort paths, turn failed optional files into empty lists, and keep lesson lists merged
 * with stored lesson states.
 */
package com.renlenor.mybuilder.features.learn

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.renlenor.mybuilder.data.managers.DataManager
import com.renlenor.mybuilder.features.learn.models.Award
import com.renlenor.mybuilder.features.learn.models.BannersWrapper
import com.renlenor.mybuilder.features.learn.models.Course
import com.renlenor.mybuilder.features.learn.models.CoursesWrapper
import com.renlenor.mybuilder.features.learn.models.Lesson
import com.renlenor.mybuilder.features.learn.models.LessonUserState
import com.renlenor.mybuilder.features.learn.models.LessonsWrapper
import com.renlenor.mybuilder.features.learn.models.Path
import com.renlenor.mybuilder.features.learn.models.Quiz
import com.renlenor.mybuilder.features.learn.models.QuizzesWrapper
import com.renlenor.mybuilder.features.learn.models.UserState
import com.renlenor.mybuilder.features.media_list.data.Banner
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.observers.DisposableSingleObserver
import kotlin.jvm.internal.Ref
import retrofit2.HttpException

/*
 * The stream steps, observers and tasks that LearnViewModel names. Where one of the extracted
 * pieces of this package already is the step, the name only points at it; the others are written
 * here.
 */

// ---- Pieces that already exist under another name ----

/** paths.json unwrapped to its list (fetchAllAwards). */
internal val allAwardsPathsMapper = PathsWrapperMapper

/** Keeps the paths of the current market and language, for the award wall. */
internal val allAwardsFlattener = ::MarketPathsFilter

/** The awards of one path with their rewards attached. */
internal val allAwardsFlatMapper = ::PathAwardsFetcher

/** paths.json to the stream of its paths (fetchPaths). */
internal val pathListFlattener = PathsWrapperMapper

/**
 * The three lesson aliases name the same LessonsWrapperMapper object, so they behave the same and
 * differ only in which stream uses them.
 */
internal val quizLessonsMapper = LessonsWrapperMapper
internal val lessonListMapper = LessonsWrapperMapper
internal val lessonsObsMapper1 = LessonsWrapperMapper
/**
 * Award and reward files are unwrapped for the lesson streams, and a failed reward request is
 * replaced by an empty list.
 */
internal val awardsObsMapper = AwardsWrapperMapper
internal val rewardsObsMapper = LessonRewardsMapper
internal val rewardsObsErrorMapper = RewardsErrorMapper

/** Attaches quizzes, awards and rewards to the lessons of fetchLessons. */
internal val fetchLessonsCombiner = ::LessonDetailsCombiner

/**
 * Course and path responses are unwrapped by shared mapper objects; each alias only marks the
 * stream that uses it.
 */
internal val coursesListMapper = CoursesWrapperMapper
internal val courseReportMapper = CourseReportCoursesMapper
internal val pathReportMapper = PathsWrapperMapper
internal val openLessonPathsMapper = PathsWrapperMapper
internal val openLessonCoursesMapper = CoursesWrapperMapper
internal val openLessonLessonsMapper = LessonsWrapperMapper
internal val openCoursePathsMapper = PathsWrapperMapper
internal val openCourseCoursesMapper = CoursesWrapperMapper

/**
 * Progress reports to the feed go through the shared ReportProgressToFeedConsumer object.
 */
internal val reportFeedConsumer = ReportProgressToFeedConsumer

/** Writes the user state file and hands it to UploadLearnService. */
internal val saveUserProgressTask = ::SaveUserProgressRunnable

/** Keeps the course list of getCourses in step with the stored lesson and course states. */
internal val coursesObserver = ::CoursesObserver

/** Keeps the award list of getAllAwards in step with the stored award states. */
internal val awardsObserver = ::AwardsObserver

/** Keeps the path list of getPaths in step with the stored course states. */
internal val pathsObserver = ::PathsObserver

/** Creates the stored state of a quiz the first time the quiz is opened. */
internal fun getQuizCoroutine(viewModel: LearnViewModel, quiz: Quiz, updateDB: Boolean, lesson: Lesson) =
    viewModel.createQuizStateIfMissing(quiz, updateDB, lesson)

/**
 * Stores the answers of the working quiz and its progress, then the lesson and course progress.
 * questionsCount is the number of questions of the full quiz, which can be more than the working
 * quiz holds on a retry.
 */
internal fun saveQuizProgressCoroutine(quiz: Quiz, questionsCount: Int, viewModel: LearnViewModel, originalQuiz: Quiz) =
    quiz.storeQuizProgress(Ref.IntRef().also { it.element = questionsCount }, viewModel, originalQuiz)

/**
 * Copies the stored answers and progress into the working quiz, then publishes it to the LiveData
 * that getQuizProgress handed out.
 */
internal fun mergeDataCoroutine(viewModel: LearnViewModel) {
    // Runs on the calling thread, so the merge is finished before the quiz is posted.
    viewModel.mergeStoredQuizState()
    // postValue lets this run off the main thread. If the quiz LiveData is null, nothing is
    // posted.
    viewModel.quiz?.postValue(viewModel.mQuiz)
}

// ---- Steps written here ----

/** banners.json unwrapped to its list. */
internal val bannersMapper = Function<BannersWrapper, List<Banner>> { it.banners }

/** Each path paired with the courses.json of the path. */
internal val pathCoursesCombiner = BiFunction<Path, CoursesWrapper, Pair<Path, CoursesWrapper>> { path, courses ->
    Pair(path, courses)
}

/** The path with its course count; a path whose courses file failed counts no courses. */
internal val pathCoursesMapper = Function<Pair<Path, CoursesWrapper>, Path> { (path, courses) ->
    path.course_number = courses.courses.size
    // Returns the same path object with course_number set, not a copy.
    path
}

/**
 * The paths of the current market and language in their sort order. A path id (from a show-path
 * link) keeps only that path.
 */
internal fun pathsListMapper(marketId: String, languageId: String, pathId: String?) = Function<List<Path>, List<Path>> { paths ->
    MarketPathsFilter(marketId, languageId).apply(paths)
        .filter { pathId == null || it.uuid == pathId }
        .sortedBy { it.sort_order }
}

/** quizzes.json unwrapped to its list. */
internal val quizzesMapper = Function<QuizzesWrapper, List<Quiz>> { it.quizzes }
/**
 * The same function object, under the name the lesson stream uses.
 */
internal val quizzesObsMapper = quizzesMapper

/** A missing or broken quizzes file means lessons without quizzes. */
internal val quizzesObsErrorMapper = Function<Throwable, List<Quiz>> { emptyList() }

/**
 * The lessons of one course, in file order, numbered from 1 within the course (getNextStep and
 * the lesson list rely on that numbering).
 */
internal fun lessonsObsMapper2(courseId: String) = Function<List<Lesson>, List<Lesson>> { lessons ->
    lessons.filter { it.course_uuid == courseId }
        .onEachIndexed { index, lesson -> lesson.number = index + 1 }
}

/**
 * A failed lessons request gives an empty list, so the course shows no lessons instead of failing
 * the stream.
 */
internal val lessonsObsErrorMapper = Function<Throwable, List<Lesson>> { emptyList() }

/** A missing awards file means lessons without awards. */
internal val awardsObsErrorMapper = Function<Throwable, List<Award>> { emptyList() }

/** Every course with the number of lessons that belong to it. */
internal val coursesLessonsCombiner = BiFunction<List<Course>, LessonsWrapper, List<Course>> { courses, lessons ->
    courses.forEach { course ->
        course.lesson_number = lessons.lessons.count { it.course_uuid == course.uuid }
    }
    // Changes and returns the input list, and a course with no matching lesson gets zero. Example:
    // three lessons with course_uuid A and one with B give course A a lesson_number of 3 and
    // course B a lesson_number of 1.
    courses
}

/** The courses of the path in their sort order. */
internal val coursesResultMapper = Function<List<Course>, List<Course>> { courses ->
    courses.sortedBy { it.sort_order }
}

/** The awards of all paths as one list, in each path's sort order. */
internal val allAwardsListMapper = Function<List<List<Award>>, List<Award>> { awardsPerPath ->
    awardsPerPath.flatMap { awards -> awards.sortedBy { it.sort_order } }
}

/**
 * The result of fetching the remote user state. A newer remote state has already been stored by
 * then; a user that never saved one gets a 403/404 from the bucket, which only means there is
 * nothing to restore.
 */
internal fun userStateObserver() = object : DisposableSingleObserver<UserState>() {
    override fun onSuccess(userState: UserState) {
    }

    override fun onError(e: Throwable) {
        // Only an HTTP 403 or 404 stays silent. Any other HttpException, and any error that is not
        // HTTP such as a timeout, is printed. Example: a 500 is printed, a 404 is not.
        if (!(e is HttpException && (e.code() == 403 || e.code() == 404))) {
            e.printStackTrace()
        }
    }
}

/**
 * Keeps the lessons of getLessons in step with the stored lesson states: each time the lessons
 * arrive they are published, and each change of the stored states of the course copies progress
 * and completion onto them and publishes them again. The mediator is the one getLessons is building
 * when this observer is made.
 */
internal fun lessonsObserver(viewModel: LearnViewModel, courseId: String): Observer<List<Lesson>> =
    LessonsStateObserver(viewModel.dataManager, viewModel.getLessons(courseId), courseId)

/**
 * One instance must handle every emission of a course's lessons, because the latest list and the
 * stored-states source live in its fields.
 */
internal class LessonsStateObserver(
    private val dataManager: DataManager,
    private val lessonsMerger: MediatorLiveData<List<Lesson>>,
    private val courseId: String
) : Observer<List<Lesson>> {

    // The latest lesson list from onChanged. States that arrive before any lessons are ignored.
    private var current: List<Lesson>? = null

    // One source and one observer for the stored states, so adding them again on each emission
    // is a no-op.
    private val states by lazy { dataManager.getLessons(courseId) }
    // Kept in a field so addSource always gets the same observer instance; MediatorLiveData throws
    // if one source is added again with a different observer.
    private val statesObserver = Observer<List<LessonUserState>> { states -> applyStates(states) }

    override fun onChanged(lessons: List<Lesson>?) {
        // Stored before publishing, so a state change set off by the addSource below already sees
        // these lessons.
        current = lessons
        lessonsMerger.value = lessons
        lessonsMerger.addSource(states, statesObserver)
    }

    private fun applyStates(states: List<LessonUserState>?) {
        // With no lesson list yet there is nothing to update or publish.
        val lessons = current ?: return
        states?.forEach { state ->
            lessons.firstOrNull { it.uuid == state.uuid }?.let { lesson ->
                lesson.progress = state.progress
                // Both fields are overwritten, so a stored state that is not completed clears
                // completed on the lesson object.
                lesson.completed = state.completed
            }
        }
        // Published again even when no state matched a lesson.
        lessonsMerger.value = lessons
    }
}
