/*
 * Shows the view-all filter panel: a sort-order list and a tag checklist, each backed by its own
 * adapter and bound to a FilterViewAllViewModel scoped to the host activity. Observers push view
 * model values into the adapters, and clicks in the adapters write back through the view model,
 * which then re-emits to those observers. A button toggles between selecting and deselecting all
 * tags, and its label follows the selected-tag count.
 */
package com.renlenor.mybuilder.features.view_all

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.interfaces.ItemClickListener
import kotlinx.android.synthetic.main.fragment_view_all_filter.*
import java.util.Collections

class ViewAllFilterFragment : BaseFragment() {

    /**
     * Both adapters are created in initRecycler and stay null until then, hence the safe calls
     * wherever they are used.
     */
    private var sortAdapter: FilterAdapter? = null
    private var tagsAdapter: TagAdapter? = null
    private var listener: ItemClickListener.OnSimpleClickListener? = null
    private lateinit var filterViewModel: FilterViewAllViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }

        // Scoped to the activity, so every fragment of that activity asking for this class shares
        // one instance and its selections.
        filterViewModel = ViewModelProviders.of(activity!!).get(FilterViewAllViewModel::class.java)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_view_all_filter, container, false)
    }

    //region View Creation / Instantiation
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title: String = LocalizationManager.translate(getString(R.string.filters))
        updateMenu(view,
            title,
            backgroundColor = Color.parseColor(ThemeManager.M_APP_BACKGROUND()),
            textColor = Color.parseColor(ThemeManager.M_HEADER_TEXT()))

        setHasOptionsMenu(true)

        initColors()

        // Observers bound to this fragment's lifecycle receive values only once it is started,
        // which is after initRecycler below has created the adapters.
        filterViewModel.getTags().observe(this, Observer {
            tagsAdapter?.setAssetTags(it ?: Collections.emptyList())
        })

        filterViewModel.getSelectedFilter().observe(this, Observer {
            sortAdapter?.selectRadio(it ?: filterViewModel.getDefaultFilter())
        })

        // Each change to the selected tags also recomputes the button label.
        filterViewModel.getSelectedTags().observe(this, Observer {
            tagsAdapter?.selectTags(it ?: filterViewModel.getDefaultTags())

            updateFilterButton()
        })

        initRecycler(filterViewModel.customSection)

        filter_button.setOnClickListener {
            // The action is picked from the label that updateFilterButton last set, not from a
            // stored flag.
            if (filter_button.text == activity?.resources?.getString(R.string.deselect_all))
                tagsAdapter?.deselectAll()
            else
                tagsAdapter?.selectAll()
        }
    }

    //region Utils
    private fun initColors() {
        val background = ThemeManager.M_BACKGROUND_COLOR_ANDROID()
        recyclerview_sort.setBackgroundColor(background)
        recyclerview_tags.setBackgroundColor(background)
        filter_panel.setBackgroundColor(background)
        filter_title.setBackgroundColor(background)


        val primary = Color.parseColor(ThemeManager.M_TEXT_COLOR())
        filter_title.setTextColor(primary)
        filter_info.setTextColor(primary)
        filter_button.setTextColor(Color.parseColor(ThemeManager.M_ACCENT_COLOR()))
    }

    private fun initRecycler(custom: Boolean = false) {
        recyclerview_sort.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerview_sort.setHasFixedSize(true)
        sortAdapter = FilterAdapter(object: ItemClickListener.OnOneClickListener<Int> {
            override fun onItemClicked(item: Int): Boolean {
                // Translates the clicked position with the same custom flag handed to the adapter;
                // for example, position 0 gives TYPE when custom and CHRONOLOGICAL otherwise.
                val filter = FilterViewAllViewModel.Filter.newInstance(item, custom)
                filterViewModel.setSelectedFilter(filter)
                return true
            }
        }, custom)
        recyclerview_sort.adapter = sortAdapter

        recyclerview_tags.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerview_tags.setHasFixedSize(true)
        tagsAdapter = TagAdapter(null, object: ItemClickListener.OnOneClickListener<Int> {
            override fun onItemClicked(index: Int): Boolean {
                // Sends the whole current selection, not just the clicked index; the view model
                // then re-emits it to the selected-tags observer, which calls selectTags and
                // updates the button.
                val list = tagsAdapter?.getSelectedTags() ?: filterViewModel.getDefaultTags()
                filterViewModel.setSelectedTags(list)
                return true
            }
        })
        recyclerview_tags.adapter = tagsAdapter
    }

    //region Lifecycle
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement the click listener interface, otherwise attaching
        // throws; the reference is dropped again in onDetach.
        if (context is ItemClickListener.OnSimpleClickListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }
    override fun onDetach() {
        super.onDetach()
        listener = null
    }
    //endregion

    //region Companion Object
    companion object {
        @JvmStatic
        fun newInstance(): ViewAllFilterFragment {
            return ViewAllFilterFragment()
        }
    }
    //endregion
    private fun updateFilterButton() {
        // Shows deselect-all only when the selected count equals the available count, with missing
        // values counted as zero; with 5 tags, 5 selected gives deselect-all and 4 selected gives
        // select-all.
        if ((filterViewModel.getTags().value?.size ?: 0) == (tagsAdapter?.getSelectedTags()?.size ?: 0))
            filter_button.setText(R.string.deselect_all)
        else
            filter_button.setText(R.string.select_all)
    }
}
