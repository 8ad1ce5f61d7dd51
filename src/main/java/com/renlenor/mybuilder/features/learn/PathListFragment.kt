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
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.drips_campaign.BaseFragment
import com.renlenor.mybuilder.features.learn.adapters.PathsAdapter
import com.renlenor.mybuilder.features.learn.models.Path
import io.reactivex.disposables.Disposable

/**
 * The first screen of the learn tab (WrapperFragment creates it by name): the learning paths of
 * the user's market and media language. A tap opens the path; MainActivity then shows its courses
 * (CourseListFragment). The paths are fetched again on every resume.
 */
class PathListFragment : BaseFragment() {

    private lateinit var learnViewModel: LearnViewModel
    private var clicks: Disposable? = null
    /**
     * Kept on the fragment, not the view, so coming back to this list (the view is made again)
     * does not open the single path a second time.
     */
    private var autoOpened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the selected path reaches MainActivity and the course list.
        learnViewModel = ViewModelProviders.of(requireActivity()).get(LearnViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_path_list, container, false)
        initAdditional(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateMenu(view, LocalizationManager.translate(getString(R.string.learn)))

        val rvPaths = view.findViewById<RecyclerView>(R.id.rvPaths)
        val adapter = PathsAdapter(emptyList())
        rvPaths.layoutManager = LinearLayoutManager(activity)
        rvPaths.adapter = adapter
        // Disposed in onDestroyView, since the adapter is made again with each view.
        clicks = adapter.path.subscribe { learnViewModel.openPath(it) }

        view.findViewById<ProgressBar>(R.id.pbPathsLoading).show()
        // A null value means nothing loaded yet and the spinner stays; an empty list shows the
        // empty container.
        learnViewModel.getPaths().observe(viewLifecycleOwner, Observer<List<Path>> { paths ->
            if (paths == null) return@Observer
            view.findViewById<ProgressBar>(R.id.pbPathsLoading).gone()
            adapter.setItems(paths)
            if (paths.isEmpty()) {
                view.findViewById<RelativeLayout>(R.id.rlEmptyContainer).show()
            } else {
                view.findViewById<RelativeLayout>(R.id.rlEmptyContainer).gone()
            }
            // A site with a single path goes straight to its courses; the learn urls of the
            // other screens are built from the selected path.
            if (paths.size == 1 && !autoOpened && learnViewModel.getSelectedPath().value == null) {
                // Set before openPath, and the auto open is skipped when a path is already
                // selected, so a path the user already chose is left as it is.
                autoOpened = true
                learnViewModel.openPath(paths[0])
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The observer above gets the new list, so the list is refreshed on every return to the
        // screen.
        learnViewModel.fetchPaths()
    }

    override fun onDestroyView() {
        clicks?.dispose()
        clicks = null
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): PathListFragment = PathListFragment()
    }
}
