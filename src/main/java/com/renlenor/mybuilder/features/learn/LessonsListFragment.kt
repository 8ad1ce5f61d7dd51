package com.renlenor.mybuilder.features.learn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.drips_campaign.BaseFragment
import com.renlenor.mybuilder.features.learn.adapters.LessonsAdapter
import com.renlenor.mybuilder.features.learn.models.Course
import com.renlenor.mybuilder.features.learn.models.Lesson
import io.reactivex.disposables.Disposable

/**
 * The lessons of one course, with the stored progress of each. MainActivity shows it when a
 * course with more than one lesson is opened; a tap opens the lesson (LessonDetailFragment, shown
 * by MainActivity when the selected lesson changes).
 */
class LessonsListFragment : BaseFragment() {

    private lateinit var learnViewModel: LearnViewModel
    private lateinit var course: Course
    private var clicks: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the lesson opened here reaches MainActivity, which shows the
        // detail when the selected lesson changes.
        learnViewModel = ViewModelProviders.of(requireActivity()).get(LearnViewModel::class.java)
        // The course must be in the arguments, as newInstance puts it; a fragment made without it
        // fails here.
        course = requireArguments().getParcelable(LearnActivity.EXTRA_COURSE)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_lessons_list, container, false)
        initAdditional(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateMenu(view, course.title)

        val rvLessons = view.findViewById<RecyclerView>(R.id.rvLessons)
        val adapter = LessonsAdapter(course, emptyList())
        rvLessons.layoutManager = LinearLayoutManager(activity)
        rvLessons.adapter = adapter
        // A new adapter is made with each view, so the subscription lives only as long as the view
        // and is disposed in onDestroyView.
        clicks = adapter.lesson.subscribe { learnViewModel.openLessonDetail(it) }

        view.findViewById<ProgressBar>(R.id.pbLessonsLoading).show()
        // Until the lessons arrive, a null value keeps the spinner showing; an empty list hides it
        // and shows the empty container.
        learnViewModel.getLessons(course.uuid).observe(viewLifecycleOwner, Observer<List<Lesson>> { lessons ->
            if (lessons == null) return@Observer
            view.findViewById<ProgressBar>(R.id.pbLessonsLoading).gone()
            adapter.setItems(lessons)
            if (lessons.isEmpty()) {
                view.findViewById<RelativeLayout>(R.id.rlEmptyContainer).show()
            } else {
                view.findViewById<RelativeLayout>(R.id.rlEmptyContainer).gone()
            }
        })
    }

    override fun onDestroyView() {
        // Disposed before the view goes, so the old adapter's clicks no longer reach the view
        // model.
        clicks?.dispose()
        clicks = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(course: Course): LessonsListFragment {
            val fragment = LessonsListFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(LearnActivity.EXTRA_COURSE, course)
            }
            return fragment
        }
    }
}
