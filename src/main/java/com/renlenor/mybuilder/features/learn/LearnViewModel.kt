/*
 * Backs the learning screens. It builds resource urls under one bucket host from the site id, the
 * selected path's uuid, a fixed version and the media language. It loads paths, courses, lessons,
 * quizzes, awards and banners through RxJava chains that work on the io scheduler and deliver on
 * the main thread, and it publishes the results into LiveData holders that are created lazily. The
 * selection holders for path, course, lesson, quiz and award are shared state: the url builders,
 * the user-state writers and the next-step logic all read them. As a result, a path must be
 * selected before course-level or lesson-level fetches rely on getLearnUrl. Local progress is
 * written through dataManager on background coroutines, and lesson progress rolls up into course
 * progress and then path progress.
 */
package com.renlenor.mybuilder.features.learn

import android.content.Context
import android.net.Uri
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.features.learn.models.Award
import com.renlenor.mybuilder.features.learn.models.AwardUserState
import com.renlenor.mybuilder.features.learn.models.Course
import com.renlenor.mybuilder.features.learn.models.CourseUserState
import com.renlenor.mybuilder.features.learn.models.CoursesWrapper
import com.renlenor.mybuilder.features.learn.models.Lesson
import com.renlenor.mybuilder.features.learn.models.LessonUserState
import com.renlenor.mybuilder.features.learn.models.Path
import com.renlenor.mybuilder.features.learn.models.PathUserState
import com.renlenor.mybuilder.features.learn.models.PathsWrapper
import com.renlenor.mybuilder.features.learn.models.Quiz
import com.renlenor.mybuilder.features.learn.models.QuizAnswer
import com.renlenor.mybuilder.features.learn.models.QuizQuestion
import com.renlenor.mybuilder.features.media_list.data.Banner
import com.renlenor.mybuilder.utils.DateUtil
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Most holders are nullable and are created by their getter on first call. Setters such as
 * openAward use ?. and do nothing until the matching getter has run.
 */
class LearnViewModel : ViewModel() {

    /**
     * Quiz being answered. getQuiz sets it, selectAnswer and nextQuestion change it in place, and
     * saveQuizProgress reads it.
     */
    internal var mQuiz: Quiz? = null
    /**
     * Highest scroll fraction reached in the current lesson, from 0 to 1. saveScroll only raises
     * it, finishLesson sets it to 1 and resetScroll sets it to 0.
     */
    internal var currentPercentLessonScroll: Float = 0f
    /**
     * Set by finishLesson. saveLessonProgress then stores the lesson as completed with progress 1.
     */
    private var isLessonCompleted: Boolean = false
    /**
     * Sum of correct selected answers over retakes. saveQuizProgress only adds to it; nothing in
     * this class resets it.
     */
    var retakeQuizAnswers: Int = 0
    /**
     * True when saveQuizProgress received a quiz that was already completed. In that case no
     * progress is saved.
     */
    var isRetaking: Boolean = false
    /**
     * Courses of the selected path. fetchCourses fills it, openPath empties it, and getNextStep
     * uses it to find the course that follows.
     */
    internal var courses: MutableLiveData<List<Course>>? = null
    private var lessons: MutableLiveData<List<Lesson>>? = null
    internal var selectedLesson: MutableLiveData<Lesson>? = null
    /**
     * getQuizProgress replaces this holder on every call, so observers of an earlier holder get no
     * further values.
     */
    internal var quiz: MutableLiveData<Quiz>? = null
    private var selectedQuiz: MutableLiveData<Quiz>? = null
    private var state: MutableLiveData<LearnState>? = null
    /**
     * fetchAllAwards assigns a new holder on each run. awardsMerged stays bound to the holder that
     * existed when it was first built.
     */
    internal var awards: MutableLiveData<List<Award>>? = null
    private var awardLesson: MutableLiveData<Lesson>? = null
    private var selectedAward: MutableLiveData<Award>? = null
    private var selectedCourse: MutableLiveData<Course>? = null
    internal var paths: MutableLiveData<List<Path>>? = null
    /**
     * Its uuid feeds getLearnUrl and the default pathId of getMediaUrl and getMediaUrlPrefix.
     * While no path is set, the string template writes null in place of the path id.
     */
    private var selectedPath: MutableLiveData<Path>? = null
    private var banners: MutableLiveData<List<Banner>>? = null
    private var awardQuiz: MutableLiveData<Quiz>? = null
    private var congratsState: MutableLiveData<CongratsState>? = null
    /**
     * Collects every Rx subscription of this class so that onCleared can dispose them together.
     */
    private val disposable = CompositeDisposable()
    /**
     * The last lesson passed to getQuiz.
     */
    var lessonToReport: Lesson? = null

    /**
     * Built by the first getLessons call. resetLessons sets it to null so that the next getLessons
     * call fetches again.
     */
    private var lessonsMerged: MediatorLiveData<List<Lesson>>? = null
    internal var awardsMerged: MediatorLiveData<List<Award>>? = null

    /**
     * Fixed version segment placed in every path-level url and media url.
     */
    val currentVersion = "v1"

    /**
     * Disposing the subscriptions stops pending network callbacks from writing into the holders
     * after the owner is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposable.clear()
    }

    /**
     * Read once when the ViewModel is built, so a later change to lmsConfig does not reach the
     * urls.
     */
    val bucket = "https://${AppConfigManager.getInstance().lmsConfig?.bucket}.s3.amazonaws.com"
    val dataManager = App.dataManager

    /**
     * For resource courses, site 7, path p1 and language en, the result is
     * <bucket>/7/p1/v1/en/courses.json.
     */
    fun getLearnUrlForPath(resource: String, pathId: String?): String {
        val siteId = UserManager.getSiteId()
        val languageId = AppConfigManager.MEDIA_LANGUAGE_ID()
        return "$bucket/$siteId/$pathId/$currentVersion/$languageId/$resource.json"
    }

    /**
     * Depends on the current selectedPath, so the same resource resolves to a different url after
     * openPath.
     */
    fun getLearnUrl(resource: String): String = getLearnUrlForPath(resource, selectedPath?.value?.uuid)

    /**
     * Site-level file with no path, version or language segment.
     */
    fun getBannersUrl(): String {
        val siteId = UserManager.getSiteId()
        return "$bucket/$siteId/banners.json"
    }

    /**
     * Site-level list of every path; the fetch, deep-link and report chains all start from it.
     */
    fun getPathsUrl(): String {
        val siteId = UserManager.getSiteId()
        return "$bucket/$siteId/paths.json"
    }

    /**
     * Media shared across paths: site, version and language, but no path segment. Banner images
     * and path images use it.
     */
    fun getPathLevelMediaUrl(url: String): String {
        val siteId = UserManager.getSiteId()
        val languageId = AppConfigManager.MEDIA_LANGUAGE_ID()
        return "$bucket/$siteId/$currentVersion/$languageId/$url"
    }

    /**
     * Appends url to the path-scoped prefix. For example, img.png with path p1 becomes
     * <bucket>/site/p1/v1/lang/img.png.
     */
    fun getMediaUrl(url: String, pathId: String? = selectedPath?.value?.uuid): String = "${getMediaUrlPrefix(pathId)}$url"

    fun getMediaUrlPrefix(pathId: String? = selectedPath?.value?.uuid): String {
        val siteId = UserManager.getSiteId()
        val languageId = AppConfigManager.MEDIA_LANGUAGE_ID()
        val urlPrefix = "$bucket/$siteId/$pathId/$currentVersion/$languageId/"
        return urlPrefix
    }

    /**
     * Keyed only by the user uuid, with no site segment.
     */
    fun getUserStateURL(uuid: String): String {
        return "$bucket/user_state/$uuid.json"
    }


    /**
     * Each call wraps the shared courses holder in a new MediatorLiveData, so every caller gets
     * its own chain through coursesObserver. Only fetchCourses fills the holder.
     */
    fun getCourses(): MediatorLiveData<List<Course>> {
        if (courses == null) {
            courses = MutableLiveData()
        }
        val mediatorLiveData = MediatorLiveData<List<Course>>().apply {
            addSource(courses!!, coursesObserver(this@LearnViewModel, this))
        }
        return mediatorLiveData
    }

    /**
     * fetchLessons has to run before addSource, because fetchLessons creates the lessons holder.
     * courseId matters only on the first call: until resetLessons clears lessonsMerged, later
     * calls return the same mediator whatever course they pass.
     */
    fun getLessons(courseId: String): MediatorLiveData<List<Lesson>> {

        if (lessonsMerged == null) {
            lessonsMerged = MediatorLiveData()
            fetchLessons(courseId)
            lessonsMerged?.addSource(lessons!!, lessonsObserver(this, courseId))
        }
        return lessonsMerged!!
    }

    /**
     * fetchAllAwards assigns awards before addSource reads it. Later calls return the existing
     * mediator without fetching again.
     */
    fun getAllAwards(): MediatorLiveData<List<Award>> {
        if (awardsMerged == null) {
            awardsMerged = MediatorLiveData()
            fetchAllAwards()
            awardsMerged?.addSource(awards!!, awardsObserver(this))
        }
        return awardsMerged!!
    }

    /**
     * Fetches on every call, so each award shown reloads its lesson into the same holder.
     */
    fun getAwardLesson(award: Award): LiveData<Lesson> {
        if (awardLesson == null) {
            awardLesson = MutableLiveData()
        }
        fetchLesson(award)
        return awardLesson!!
    }

    /**
     * Fetches only when the holder is first created. Later calls, even for another award, return
     * that holder without a new request.
     */
    fun getAwardQuiz(award: Award): LiveData<Quiz> {
        if (awardQuiz == null) {
            awardQuiz = MutableLiveData()
            fetchQuiz(award)
        }
        return awardQuiz!!
    }

    /**
     * Like getCourses, each call returns a new mediator over the shared paths holder, which
     * fetchPaths fills.
     */
    fun getPaths(): LiveData<List<Path>> {
        if (paths == null) {
            paths = MutableLiveData()
        }
        val mediatorLiveData = MediatorLiveData<List<Path>>().apply {
            addSource(paths!!, pathsObserver(this@LearnViewModel, this))
        }
        return mediatorLiveData
    }

    /**
     * The request runs once, when the holder is created. Later calls reuse the loaded list.
     */
    fun getBanners(): LiveData<List<Banner>> {
        if (banners == null) {
            banners = MutableLiveData()
            fetchBanners()
        }
        return banners!!
    }

    fun getAward(): LiveData<Award> {
        if (selectedAward == null) {
            selectedAward = MutableLiveData()
        }
        return selectedAward!!
    }

    /**
     * Unlike openAward, this creates the holder when it is missing, so the quiz is never dropped.
     */
    fun openQuiz(quiz: Quiz) {
        if (selectedQuiz == null) {
            selectedQuiz = MutableLiveData()
        }
        selectedQuiz?.value = quiz
    }

    /**
     * Has an effect only after getAward and getAwardLesson have created the holders. Clearing
     * awardLesson hides the previous award's lesson until fetchLesson delivers.
     */
    fun openAward(award: Award) {
        selectedAward?.value = award
        awardLesson?.value = null
    }

    /**
     * The start is recorded off the main thread. startCouse needs selectedPath to hold a path when
     * the course has no stored state yet.
     */
    fun openCourse(course: Course) {
        selectedCourse?.value = course
        CoroutineScope(Dispatchers.IO).launch {
            startCouse(course.uuid)
        }
    }

    /**
     * The most specific full set of ids wins. For example, path_id and lesson_id without course_id
     * fall through to fetchPaths(pathId). A link without path_id does nothing.
     */
    fun openFromQuery(uri: Uri) {
        val pathId = uri.getQueryParameter("path_id")
        val courseId = uri.getQueryParameter("course_id")
        val lessonId = uri.getQueryParameter("lesson_id")

        when {
            lessonId != null && pathId != null && courseId != null ->
                openLesson(pathId, courseId, lessonId)
            pathId != null && courseId != null ->
                openCourse(pathId, courseId)
            pathId != null ->
                fetchPaths(pathId)
        }
    }

    /**
     * Shows an empty list to current observers and drops the mediator, so the next getLessons call
     * fetches for its course.
     */
    fun resetLessons() {
        lessons?.value = emptyList()
        lessonsMerged = null
    }

    /**
     * The new holder is in place before mergeData starts. The merge runs on GlobalScope, so this
     * method may return before any value is set.
     */
    fun getQuizProgress(): LiveData<Quiz> {
        quiz = MutableLiveData()
        mergeData()
        return quiz!!
    }

    /**
     * A user without a uuid gets a random one, saved both in config and in the user's custom
     * field, so later runs address the same state file.
     */
    fun fetchUserState() {
        val appConfig = AppConfigManager.getInstance()
        val userUUID = appConfig.userUUID?: UUID.randomUUID().toString().also{
            AppConfigManager.getInstance().userUUID = it
            UserManager.changeCustomField("user_uuid", it)
        }
        disposable.add(
            App.apiManager.apiService.getUserState(getUserStateURL(userUUID))
                .doOnSuccess {userState ->
                    if(DateUtil.isRemoteUserStateMoreRecent(userState.last_modified)){
                        // Runs on the io scheduler, since doOnSuccess sits before observeOn.
                        // deleteUserState runs first, so the six add calls rebuild the whole local
                        // state instead of merging into it.
                        dataManager.deleteUserState()
                        dataManager.addLessons(userState.lessons)
                        dataManager.addCourses(userState.courses)
                        dataManager.addQuizzes(userState.quizzes)
                        dataManager.addQuizAnswers(userState.quiz_answers)
                        dataManager.addAwards(userState.awards)
                        dataManager.addPaths(userState.paths)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(userStateObserver())

        )
    }

    /**
     * Image urls are turned into full path-level urls before the list is published. A 403
     * publishes an empty list, and any other error leaves the holder unchanged.
     */
    fun fetchBanners() {
        disposable.add(
            App.apiManager.apiService
                .getLearnBanners(getBannersUrl())
                .map(bannersMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<List<Banner>>() {
                    override fun onSuccess(bannerList: List<Banner>) {
                        bannerList.forEach {
                            it.imageUrl = getPathLevelMediaUrl(it.imageUrl)
                        }
                        banners?.value = bannerList
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        if (e is HttpException && e.code() == 403) {
                            banners?.value = emptyList()
                        }
                    }

                })
        )
    }

    fun fetchPaths() {
        fetchPaths(null)
    }

    /**
     * paths.json is loaded, then each path's courses are requested through flatMap. flatMap merges
     * replies as they arrive, so the list that reaches pathsListMapper follows completion order,
     * not file order. A failed courses request counts as no courses, so one path cannot fail the
     * whole list.
     */
    fun fetchPaths(pathId: String?) {

        val languageId = AppConfigManager.MEDIA_LANGUAGE_ID()
        val marketId = AppConfigManager.MARKET_ID()

        // An empty language id publishes an empty list without any request. This needs the paths
        // holder to exist already.
        if (languageId == "") {
            paths?.value = emptyList()
            return
        }

        disposable.add(
            App.apiManager.apiService
                .getPaths(getPathsUrl())
                .flatMapIterable(pathListFlattener)
                .flatMap(
                    { path ->
                        App.apiManager.apiService.getCourses(getLearnUrlForPath("courses", path.uuid))
                            .onErrorReturnItem(CoursesWrapper(courses = emptyList()))
                    },
                    pathCoursesCombiner
                )
                .map(pathCoursesMapper)
                .toList()
                .map(pathsListMapper(marketId, languageId, pathId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<List<Path>>() {
                    // The parameter shadows the field, so the holder is reached through
                    // this@LearnViewModel.
                    override fun onSuccess(paths: List<Path>) {
                        paths.forEach {
                            it.image_url = getPathLevelMediaUrl(it.image_url)
                        }
                        this@LearnViewModel.paths?.value = paths
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        if (e is HttpException && e.code() == 403) {
                            this@LearnViewModel.paths?.value = emptyList()
                        }
                    }

                })
        )


    }

    /**
     * mergeData runs here and again inside getQuizProgress, which replaces the quiz holder. The
     * caller gets the newest holder.
     */
    fun fetchQuizByLesson(lesson: Lesson): LiveData<Quiz> {
        getQuiz(lesson)
        mergeData()
        return getQuizProgress()
    }

    /**
     * Two requests for the award's path: quizzes first, then lessons. The quiz whose uuid matches
     * award.parent_uuid is posted first; onNext then copies the title of the quiz's lesson onto
     * it.
     */
    fun fetchQuiz(award: Award) {
        disposable.add(
            App.apiManager.apiService
                .getQuizzes(getLearnUrlForPath("quizzes", award.pathId))
                .map(quizzesMapper)
                .flatMap(
                    { quizzes ->
                        awardQuiz?.apply {
                            // postValue is used because this lambda runs on the io thread. If no
                            // quiz matches, the holder receives null.
                            postValue(quizzes.firstOrNull { it.uuid == award.parent_uuid })
                        }
                        App.apiManager.apiService.getLessons(getLearnUrlForPath("lessons", award.pathId))
                    }
                )
                .map(quizLessonsMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<List<Lesson>>() {
                    // Relies on the posted quiz having reached the holder by now. If the holder is
                    // null, nothing changes.
                    override fun onNext(lessons: List<Lesson>) {
                        awardQuiz?.value?.let {
                            val lesson = lessons.firstOrNull { lesson -> lesson.uuid == it.lesson_uuid }
                            if (lesson != null) {
                                it.title = lesson.title
                                // The quiz was changed in place, so assigning it again is what
                                // tells observers about the new title.
                                awardQuiz?.value = it
                            }
                        }

                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() {

                    }
                })
        )
    }

    /**
     * Selects the lesson of the award's path whose uuid equals award.parent_uuid.
     */
    fun fetchLesson(award: Award) {
        disposable.add(
            App.apiManager.apiService
                .getLessons(getLearnUrlForPath("lessons", award.pathId))
                .map(lessonListMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<List<Lesson>>() {
                    override fun onNext(lessons: List<Lesson>) {
                        // Becomes null when no lesson matches.
                        awardLesson?.value = lessons.firstOrNull { it.uuid == award.parent_uuid }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() {

                    }
                })
        )
    }

    /**
     * Assigns a new awards holder on every run, which is why getAllAwards calls it before
     * addSource. A failed paths.json request is turned into an empty path list, so the chain still
     * completes.
     */
    fun fetchAllAwards() {

        val languageId = AppConfigManager.MEDIA_LANGUAGE_ID()
        val marketId = AppConfigManager.MARKET_ID()

        if (languageId == "") {
            // An empty language id yields a holder that already holds an empty list, and no
            // request is made.
            awards = MutableLiveData<List<Award>>().also {
                it.value = emptyList()
            }
            return
        }

        awards = MutableLiveData()

        disposable.add(
            App.apiManager.apiService
                .getPaths(getPathsUrl())
                .onErrorReturnItem(PathsWrapper(paths = emptyList()))
                .map(allAwardsPathsMapper)
                .flatMapIterable(allAwardsFlattener(marketId, languageId))
                .flatMap(allAwardsFlatMapper(this))
                .toList()
                .map(allAwardsListMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<List<Award>>() {
                    override fun onSuccess(awardsList: List<Award>) {
                        awards?.value = awardsList
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                })
        )
    }


    /**
     * Runs on GlobalScope, so it is not tied to the ViewModel's lifetime.
     */
    private fun mergeData() {
        GlobalScope.launch {
            mergeDataCoroutine(this@LearnViewModel)
        }
    }

    /**
     * Single choice: in the question whose id matches qa.quiz_question_id, only the answer with
     * qa's id stays selected. An unknown question id, or an unset mQuiz, changes nothing.
     */
    fun selectAnswer(qa: QuizAnswer) {

        mQuiz?.let { quiz ->
            val currQ = quiz.quiz_questions.firstOrNull { qa.quiz_question_id == it.id }
            currQ?.let {
                it.quiz_answers?.let { quizAnswers ->
                    for (answer in quizAnswers) {
                        answer.user_selected = answer.id == qa.id
                    }
                }
            }
        }

    }

    /**
     * Creates the holder on the first call. openLessonDetail and getNextStep see a selected lesson
     * only after this has run.
     */
    fun getSelectedLesson(): LiveData<Lesson> {
        if (selectedLesson == null) {
            selectedLesson = MutableLiveData()
        }

        return selectedLesson!!
    }

    fun getSelectedPath(): LiveData<Path> {
        if (selectedPath == null) {
            selectedPath = MutableLiveData()
        }
        return selectedPath!!
    }

    fun getSelectedCourse(): LiveData<Course> {
        if (selectedCourse == null) {
            selectedCourse = MutableLiveData()
        }

        return selectedCourse!!
    }



    fun getSelectedQuiz(): LiveData<Quiz> {
        if (selectedQuiz == null) {
            selectedQuiz = MutableLiveData()
        }

        return selectedQuiz!!
    }

    /**
     * Must be called before the openCongrats methods, which write through ?. and would otherwise
     * drop the state.
     */
    fun getCongrats(): LiveData<CongratsState> {
        if (congratsState == null) {
            congratsState = MutableLiveData()
        }
        return congratsState!!
    }

    fun getState(): LiveData<LearnState> {
        if (state == null) {
            state = MutableLiveData()
        }

        return state!!
    }

    /**
     * Four requests against the selected path run in parallel on io: quizzes, lessons filtered by
     * courseId, awards and rewards. Each one maps its own error to a fallback, so zip still emits
     * one combined lesson list.
     */
    private fun fetchLessons(courseId: String){
        if (lessons == null) {
            lessons = MutableLiveData()
        }

        val quizzesObservable = App.apiManager.apiService
            .getQuizzes(getLearnUrl("quizzes"))
            .map(quizzesObsMapper)
            .subscribeOn(Schedulers.io())
            .onErrorReturn(quizzesObsErrorMapper)

        val lessonsObservable = App.apiManager.apiService
            .getLessons(getLearnUrl("lessons"))
            .map(lessonsObsMapper1)
            .map(lessonsObsMapper2(courseId))
            .subscribeOn(Schedulers.io())
            .onErrorReturn(lessonsObsErrorMapper)

        val awardsObservable = App.apiManager.apiService
            .getAwards(getLearnUrl("awards"))
            .map(awardsObsMapper)
            .subscribeOn(Schedulers.io())
            .onErrorReturn(awardsObsErrorMapper)

        val rewardsObservable = App.apiManager.apiService
            .getRewards(getLearnUrl("rewards"))
            .map(rewardsObsMapper)
            .subscribeOn(Schedulers.io())
            .onErrorReturn(rewardsObsErrorMapper)

        // zip waits for one item from each source, then fetchLessonsCombiner builds the lesson
        // list from the four results.
        Observable.zip(
            quizzesObservable,
            lessonsObservable,
            awardsObservable,
            rewardsObservable,
            fetchLessonsCombiner(this)
        )
            .map{
                // Runs on io, before observeOn. Stored progress and completion are copied onto
                // lessons with the same uuid; lessons without stored state keep their values.
                val lessonsUserState = dataManager.getLessonsList(courseId)
                it.forEach { lesson ->
                    lessonsUserState.firstOrNull {
                        lesson.uuid == it.uuid
                    }?.let {lessonState ->
                        lesson.progress = lessonState.progress
                        lesson.completed = lessonState.completed
                    }
                }
            it}
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<Lesson>> {

                override fun onNext(lessons: List<Lesson>) {
                    this@LearnViewModel.lessons?.value = lessons
                }

                // A plain Observer returns no Disposable, so the subscription is added to the
                // shared set here.
                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }

                override fun onComplete() {
                }
            })

    }

    /**
     * Loads the selected path's courses, then its lessons. coursesLessonsCombiner receives each
     * course list together with the lessons reply, and coursesResultMapper builds the published
     * list.
     */
    fun fetchCourses() {

        disposable.add(
            App.apiManager.apiService
                .getCourses(getLearnUrl("courses"))
                .map(coursesListMapper)
                .flatMap(
                    {
                        App.apiManager.apiService
                            .getLessons(getLearnUrl("lessons"))
                    },
                    coursesLessonsCombiner
                )
                .map(coursesResultMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<List<Course>>() {
                    override fun onNext(coursesList: List<Course>) {
                        coursesList.forEach {
                            // Uses selectedPath at callback time, so the prefix belongs to
                            // whichever path is selected then.
                            it.image_url = getMediaUrl(it.image_url)
                        }
                        courses?.value = coursesList
                    }

                    override fun onError(e: Throwable) {
                        // A 403 publishes an empty list. Other errors leave the previous list in
                        // place.
                        if (e is HttpException && e.code() == 403) {
                            courses?.value = emptyList()
                        }
                        e.printStackTrace()
                    }

                    override fun onComplete() {
                    }
                })
        )
    }

    /**
     * Clears selectedQuiz so that a quiz from the previous lesson does not carry over.
     */
    fun openLessonDetail(lesson: Lesson) {
        selectedLesson?.value = lesson
        selectedQuiz?.value = null
    }

    /**
     * selectedPath is posted, so it changes on a later main-loop pass, while the course selection
     * and course list are cleared at once. startPath takes path.uuid directly, so it does not
     * depend on that delay.
     */
    fun openPath(path: Path) {
        selectedPath?.postValue(path)
        selectedCourse?.value = null
        courses?.value = emptyList()
        CoroutineScope(Dispatchers.IO).launch {
            startPath(path.uuid)
        }
    }

    /**
     * Deep link to one lesson: paths, then the path's courses, then its lessons. Every url is
     * built from pathId rather than from selectedPath.
     */
    fun openLesson(pathId: String, courseId: String, lessonId: String) {
        disposable.add(
            App.apiManager.apiService
                .getPaths(getPathsUrl())
                .map(openLessonPathsMapper)
                .flatMap(
                    {
                        // A path is selected here only when more than one path exists. Otherwise
                        // selectedPath keeps its value.
                        if (it.size > 1) {
                            it.forEach { path ->
                                if (path.uuid == pathId) {
                                    selectedPath?.postValue(path)
                                }
                            }
                        }
                        // The urls are the link's path's: the postValue above reaches
                        // selectedPath only later.
                        App.apiManager.apiService
                            .getCourses(getLearnUrlForPath("courses", pathId))
                    }
                )
                .map(openLessonCoursesMapper)
                .flatMap(
                    {
                        // This runs on io, so the course is posted. If no course matches, the
                        // course selection stays as it was.
                        it.forEach { course ->
                            if (course.uuid == courseId) {
                                selectedCourse?.postValue(course)
                            }
                        }
                        App.apiManager.apiService.getLessons(getLearnUrlForPath("lessons", pathId))
                    }
                )
                .map(openLessonLessonsMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<List<Lesson>>() {
                    override fun onNext(lst: List<Lesson>) {
                        lst.forEachIndexed { index, lesson ->
                            if (lesson.course_uuid == courseId) {
                                // Sets a 1-based number, so the lesson at index 0 becomes number
                                // 1; getNextStep walks these numbers.
                                lesson.number = index + 1
                            }
                            if (lesson.course_uuid == courseId && lesson.uuid == lessonId) {
                                openLessonDetail(lesson)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() {

                    }
                })
        )
    }

    /**
     * Deep link to a course. Path selection follows the same rule as in openLesson, and the
     * matching course is then opened through openCourse(course) on the main thread.
     */
    fun openCourse(pathId: String, courseId: String) {
        disposable.add(
            App.apiManager.apiService
                .getPaths(getPathsUrl())
                .map(openCoursePathsMapper)
                .flatMap(
                    {
                        // Posts the linked path only when more than one path exists. Otherwise
                        // selectedPath keeps its value.
                        if (it.size > 1) {
                            it.forEach { path ->
                                if (path.uuid == pathId) {
                                    selectedPath?.postValue(path)
                                }
                            }
                        }
                        App.apiManager.apiService
                            .getCourses(getLearnUrlForPath("courses", pathId))
                    }
                )
                .map(openCourseCoursesMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<List<Course>>() {
                    override fun onNext(lst: List<Course>) {
                        lst.forEach { course ->
                            if (course.uuid == courseId) {
                                // Sets selectedCourse and records the course start; that start
                                // reads selectedPath when the course has no stored state.
                                openCourse(course)
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() {
                    }
                })
        )
    }

    /**
     * Records the lesson for reporting. For a lesson with a quiz, mQuiz is set at once while
     * getQuizCoroutine works on IO. A lesson without a quiz leaves mQuiz as it was.
     */
    fun getQuiz(lesson: Lesson, saveLesson: Boolean = false) {
        lessonToReport = lesson
        lesson.quiz?.let {quiz ->
            CoroutineScope(Dispatchers.IO).launch {
                getQuizCoroutine(this@LearnViewModel, quiz, saveLesson, lesson)
            }
            this@LearnViewModel.mQuiz = quiz
        }
    }

    /**
     * Full scroll plus the completed flag make the next saveLessonProgress store progress 1 and a
     * completion.
     */
    fun finishLesson() {
        this@LearnViewModel.currentPercentLessonScroll = 1f
        this@LearnViewModel.isLessonCompleted = true
    }

    /**
     * nextStep carries the Parcelable to open after the congrats screen; it may be null.
     */
    sealed class CongratsState{
        class CongratsQuiz(val lesson: Lesson, val quiz: Quiz, val nextStep: Parcelable?): CongratsState()
        class CongratsReward(val lesson: Lesson, val award: Award, val nextStep: Parcelable?): CongratsState()
    }

    /**
     * For example, two questions that each have their correct answer selected store the award,
     * while one question with a wrong answer selected does not.
     */
    fun openCongratsWithQuiz(lesson: Lesson, quiz: Quiz, nextStep: Parcelable?) {
        congratsState?.value = CongratsState.CongratsQuiz(lesson, quiz, nextStep)
        // The award is stored as earned when every question is answered right, as the congrats
        // shows it; a lost quiz leaves it to the retry.
        if (lesson.hasAward() && quiz.quiz_questions.all { q -> q.quiz_answers.any { it.correct && it.user_selected } }) {
            val award = lesson.award!!
            // The write runs on GlobalScope, outside the ViewModel's lifetime.
            GlobalScope.launch {
                dataManager.addAward(
                    AwardUserState(
                        id = award.id,
                        parent_uuid = award.parent_uuid,
                        parent_class = award.parent_class,
                        earned = true
                    )
                )
            }
        }
    }

    /**
     * Unlike the quiz variant, the award is stored as earned with no check.
     */
    fun openCongratsWithAward(lesson: Lesson, award: Award, nextStep: Parcelable?) {
        congratsState?.value = CongratsState.CongratsReward(lesson, award, nextStep)
        GlobalScope.launch {
            dataManager.addAward(
                AwardUserState(
                    id = award.id,
                    parent_uuid = award.parent_uuid,
                    parent_class = award.parent_class,
                    earned = true
                )
            )
        }
    }

    /**
     * Copies the shown question's answers into the matching question of mQuiz by id, then emits a
     * new NextAnswer instance for the screen to act on.
     */
    fun nextQuestion(selectedQuizQuestion: QuizQuestion) {
        mQuiz?.quiz_questions?.firstOrNull { selectedQuizQuestion.id == it.id }?.also {
            it.quiz_answers = selectedQuizQuestion.quiz_answers
        }
        state?.value = LearnState.NextAnswer()
    }

    sealed class LearnState {
        class NextAnswer : LearnState()
    }

    /**
     * Clearing the state keeps an observer that subscribes again from receiving the old
     * NextAnswer.
     */
    fun reset() {
        state?.value = null
    }

    fun resetScroll() {
        currentPercentLessonScroll = 0f
        isLessonCompleted = false
    }

    /**
     * Keeps the highest value seen: 0.4 followed by 0.3 leaves 0.4.
     */
    fun saveScroll(percent: Float) {
        if ( percent > currentPercentLessonScroll){
            currentPercentLessonScroll = percent
        }
    }

    /**
     * For a quiz already completed, selected correct answers are added to retakeQuizAnswers (3
     * right out of 5 adds 3), and nothing is saved. Otherwise the question count is originalQuiz's
     * size, or mQuiz's size when originalQuiz has no questions. A null originalQuiz or null mQuiz
     * does nothing.
     */
    fun saveQuizProgress(originalQuiz: Quiz?) {
        if(originalQuiz != null) {
            isRetaking = originalQuiz.completed
            if (isRetaking) {
                originalQuiz.quiz_questions.forEach {
                    it.quiz_answers.forEach { answer ->
                        if (answer.user_selected && answer.correct) {
                            retakeQuizAnswers++
                        }
                    }
                }
            } else {
                val correctAnswersCount = originalQuiz.quiz_questions.size
                mQuiz?.let { quiz ->
                    val questionsCount = if (correctAnswersCount != 0) {
                        correctAnswersCount
                    } else {
                        quiz.quiz_questions.size
                    }

                    GlobalScope.launch {
                        saveQuizProgressCoroutine(quiz, questionsCount, this@LearnViewModel, originalQuiz)
                    }
                }
            }
        }
    }

    /**
     * Keeps the first starting_date: an existing state gets one only if it is missing. A new state
     * starts with progress 0 and no completion date, and needs a non-null pathUuid.
     */
    suspend fun startPath(pathUuid: String?) {
        val pathUserState = dataManager.getPathUserState(pathUuid)
            ?.also { if (it.starting_date == null) it.starting_date = DateUtil.now() }
            ?: PathUserState(pathUuid!!, 0f, DateUtil.now(), null)
        dataManager.addPath(pathUserState)
    }

    /**
     * A new course state takes its path uuid from selectedPath. The path start then follows, so
     * starting a course also starts its path.
     */
    suspend fun startCouse(courseUuid: String?) {
        val courseUserState = dataManager.getCourseUserState(courseUuid)
            ?.also { if (it.starting_date == null) it.starting_date = DateUtil.now() }
            ?: CourseUserState(courseUuid!!, selectedPath!!.value!!.uuid, 0f, DateUtil.now(), null)
        dataManager.addCourse(courseUserState)
        startPath(courseUserState.path_uuid)
    }

    /**
     * The default is the lesson currently shown. A course resets the lesson list before it is
     * opened, so the next getLessons call loads that course's lessons.
     */
    fun openNextStep(lesson: Lesson? = selectedLesson?.value) {
        getNextStep(lesson).also {
            if (it is Lesson) {
                openLessonDetail(it)
            }
            if (it is Course) {
                resetLessons()
                openCourse(it)
            }
            if (it is Path) {
                openPath(it)
            }
        }
    }

    // Next lesson of the course, else the next course, else the next path.
    fun getNextStep(lesson: Lesson?): Parcelable? {
        // lesson.number is 1-based. With 5 lessons loaded, number 3 returns the lesson numbered 4,
        // and number 5 moves on to the course after selectedCourse.
        lesson?.let {
            // Returns null when no lessons are loaded.
            val lessonsSize = lessons?.value?.size ?: return null
            if (lesson.number < lessonsSize) {
                return lessons?.value?.firstOrNull { it.number == lesson.number + 1 }
            } else if (lesson.number == lessonsSize) {
                courses?.value?.also { courseList ->
                    val courseNumber = courseList.indexOfFirst { it.uuid == selectedCourse?.value?.uuid }
                    // indexOfFirst gives -1 when the selected course is not in the list, so -1 + 1
                    // = 0 returns the first course.
                    if (courseNumber + 1 < courseList.size) {
                        return courseList[courseNumber + 1]
                    } else {
                        // After the last course comes the next path. After the last path the
                        // result is null.
                        paths?.value?.also { pathList ->
                            val pathNumber = pathList.indexOfFirst { it.uuid == selectedPath?.value?.uuid }
                            if (pathNumber + 1 < pathList.size) {
                                return pathList[pathNumber + 1]
                            }
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * On IO, the lesson start chains into the course start and then the path start. Each level
     * keeps an existing starting_date.
     */
    fun startLesson(lesson: Lesson) {
        CoroutineScope(Dispatchers.IO).launch {
            val lessonUserState = dataManager.getLessonUserState(lesson.uuid)
                ?.also { if (it.starting_date == null) it.starting_date = DateUtil.now() }
                ?: LessonUserState(lesson.uuid, lesson.course_uuid, false, 0f, DateUtil.now(),null)
            dataManager.addLesson(lessonUserState)
            startCouse(lessonUserState.course_uuid)
        }
    }

    fun saveLessonProgress(passedLesson: Lesson? = null) {
        CoroutineScope(Dispatchers.IO).launch {
            // Without an argument, selectedLesson must hold a lesson.
            val lesson = passedLesson ?: selectedLesson?.value!!
            val lessonUserState = dataManager.getLessonUserState(lesson.uuid)?: LessonUserState(lesson.uuid, lesson.course_uuid, false, 0f, DateUtil.now(),null)
            // Scrolling alone counts for at most 90% of the lesson progress
            if (lessonUserState.progress <= (this@LearnViewModel.currentPercentLessonScroll * 0.9f)) {
                lessonUserState.progress = (this@LearnViewModel.currentPercentLessonScroll * 0.9f)
            }
            val completionStatus = lessonUserState.completed
            if (isLessonCompleted) {
                lessonUserState.completed = isLessonCompleted
                lessonUserState.progress = 1f
            }
            // The completion date and the feed report happen only on the first change to
            // completed, not on later saves.
            if(lessonUserState.completed && !completionStatus) {
                lessonUserState.completion_date = DateUtil.now()
                reportProgressToFeed(lesson.title, "lesson")
            }
            dataManager.addLesson(lessonUserState)
            // Course and then path progress are recomputed from the lesson state just stored.
            recalculateCourse(lessonUserState.course_uuid)
        }
    }

    /**
     * Course progress is the mean of the stored progress of the course's lessons; only lessons
     * with stored state count. For example, 1, 0.45 and 0 average to about 0.48. A missing course
     * state takes its path uuid from selectedPath.
     */
    internal fun recalculateCourse(courseId: String) {
        val courseUserState = dataManager.getCourseUserState(courseId)?: CourseUserState(courseId, selectedPath!!.value!!.uuid, 0f, DateUtil.now(), null)
        val completionStatus = courseUserState.progress == 1f
        val lessonsUserState = dataManager.getLessonsList(courseId)
        var totalLessonProgress = 0f
        lessonsUserState.forEach { totalLessonProgress += it.progress }
        courseUserState.progress = totalLessonProgress / lessonsUserState.size
        // Fires only when progress first reaches exactly 1, setting the completion date and
        // reporting the course title.
        if (courseUserState.progress == 1f && !completionStatus) {
            courseUserState.completion_date = DateUtil.now()
            fetchCourseAndReport(courseUserState.path_uuid, courseUserState.uuid)
        }
        dataManager.addCourse(courseUserState)
        recalculatePathProgress(courseUserState.path_uuid)
    }

    /**
     * Path progress is the mean of the stored progress of the path's courses. For example, two
     * courses at 1 and 0.5 give 0.75. The first time it reaches exactly 1, the completion date is
     * set and the path is reported.
     */
    private fun recalculatePathProgress(pathId: String) {
        val pathUserState = dataManager.getPathUserState(pathId)?: PathUserState(pathId, 0f, DateUtil.now(), null)
        val completionStatus = pathUserState.progress == 1f
        var totalCourseProgress = 0f
        val coursesUserState = dataManager.getCoursesList(pathId)
        coursesUserState.forEach { totalCourseProgress += it.progress }
        pathUserState.progress = totalCourseProgress / coursesUserState.size
        if (pathUserState.progress == 1f && !completionStatus) {
            pathUserState.completion_date = DateUtil.now()
            fetchPathsAndReport(pathUserState.uuid)
        }
        dataManager.addPath(pathUserState)
    }

    /**
     * Callers here pass lesson, course or path as the type, together with that item's title.
     */
    fun reportProgressToFeed(title: String, type: String) {
        disposable.add(
            App.apiManager.apiService.addUserActivity(title, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reportFeedConsumer)
        )
    }

    /**
     * Runs the task on a new plain thread, not on the Rx or coroutine schedulers.
     */
    fun saveUserProgressToFile(context: Context) {
        Thread(saveUserProgressTask(context)).start()
    }

    /**
     * Looks up the course title by uuid among the path's courses so it can be reported. Called
     * from a background coroutine, this still subscribes on io and reports on the main thread.
     */
    fun fetchCourseAndReport(pathId: String, courseId: String) {
        disposable.add(
            App.apiManager.apiService
                .getCourses(getLearnUrlForPath("courses", pathId))
                .map(courseReportMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<List<Course>>() {
                    override fun onNext(lst: List<Course>) {
                        lst.forEach { course ->
                            if (course.uuid == courseId) {
                                reportProgressToFeed(course.title, "course")
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() {

                    }
                })
        )
    }

    /**
     * Looks up the path title by uuid in paths.json and reports it. If no path matches, nothing is
     * reported.
     */
    fun fetchPathsAndReport(pathId: String) {
        disposable.add(
            App.apiManager.apiService
                .getPaths(getPathsUrl())
                .map(pathReportMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableObserver<List<Path>>() {
                    override fun onNext(lst: List<Path>) {
                        lst.forEach { path ->
                            if (path.uuid == pathId) {
                                reportProgressToFeed(path.title, "path")
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun onComplete() {

                    }
                })
        )
    }
}
