/*
 * Shows the learn courses as a grid, one column on phones and two on tablets, and opens a course
 * when the adapter emits one. The adapter starts empty and is filled each time the activity-scoped
 * LearnViewModel publishes courses. An empty list shows an empty-state container instead. Banners
 * published by the same view model are handed to the adapter, and courses are fetched again on
 * every resume.
 */
package com.renlenor.mybuilder.features.learn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.drips_campaign.BaseFragment
import com.renlenor.mybuilder.features.learn.adapters.CoursesAdapter
import com.renlenor.mybuilder.features.learn.models.Course
import com.renlenor.mybuilder.features.learn.models.Path
import com.renlenor.mybuilder.features.media_list.data.Banner
import com.renlenor.mybuilder.interfaces.BannerAdapter

import io.reactivex.functions.Consumer

class CourseListFragment : BaseFragment() {

    private lateinit var learnViewModel: LearnViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the hosting activity, so the activity and the other
        // fragments it hosts share the selected path, courses and lesson state.
        learnViewModel = ViewModelProviders.of(activity!!).get(LearnViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_course_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //setup
        view.findViewById<RecyclerView>(R.id.rvCourses).adapter =
            CoursesAdapter(emptyList(), learnViewModel.getSelectedPath().value as Path?)
        // R.bool.isTablet picks the span count, for example 2 columns when it is true and 1
        // otherwise.
        view.findViewById<RecyclerView>(R.id.rvCourses).layoutManager =
            GridLayoutManager(
                activity,
                (if (resources.getBoolean(R.bool.isTablet)) 2 else 1)
            )
        (view.findViewById<RecyclerView>(R.id.rvCourses).adapter as CoursesAdapter).course.subscribe(object : Consumer<Course> {
            override fun accept(t: Course) {
                // Lessons are reset before openCourse so state from a previously opened course is
                // not carried into this one.
                learnViewModel.resetLessons()
                learnViewModel.openCourse(t)
            }
        })
        //observe
        learnViewModel.getCourses().observe(this.viewLifecycleOwner, object : Observer<List<Course>> {
            override fun onChanged(courses: List<Course>?) {
                // A null emission is ignored, leaving the current list and empty state unchanged.
                if (courses != null) {
                    if (courses.isEmpty()) {
                        view.findViewById<RelativeLayout>(R.id.rlEmptyContainer).show()
                    } else {
                        view.findViewById<RelativeLayout>(R.id.rlEmptyContainer).gone()
                    }
                    (view.findViewById<RecyclerView>(R.id.rvCourses).adapter as CoursesAdapter).setItems(
                        courses
                    )
                    (view.findViewById<RecyclerView>(R.id.rvCourses).adapter as CoursesAdapter).setPath(
                        learnViewModel.getSelectedPath().value as Path?
                    )
                    // The path is read again on each emission, so the adapter uses the selection
                    // current at that moment, not the one from view creation.
                    view.findViewById<RecyclerView>(R.id.rvCourses).adapter?.notifyDataSetChanged()
                }
            }
        })
        // The cast requires the courses adapter to also implement BannerAdapter; banners are set
        // without refreshing the list here.
        learnViewModel.getBanners().observe(this.viewLifecycleOwner, object : Observer<List<Banner>> {
            override fun onChanged(banners: List<Banner>?) {
                if (banners != null) {
                    (view.findViewById<RecyclerView>(R.id.rvCourses).adapter as BannerAdapter).setLearnBanners(
                        banners
                    )
                }
            }
        })
        //set menu title
        updateMenu(view, LocalizationManager.translate(getString(R.string.learn_path)))
    }

    override fun onResume() {
        super.onResume()
        // Courses are fetched again each time the fragment resumes, for example when returning
        // from an opened course.
        learnViewModel.fetchCourses()
    }

    companion object {

        fun newInstance(): CourseListFragment {
            return CourseListFragment()
        }
    }
}
