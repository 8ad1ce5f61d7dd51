/*
 * Holds the view-all filter state as lazily created LiveData: the available tags, the chosen sort
 * filter, the chosen tags, and a pair combining both choices. Each setter creates its LiveData on
 * first use. Both selection setters also rebuild the pair, keeping the half they did not change,
 * so pair observers get one value with both parts. Defaults come from customSection and from a
 * copy of the available tags, so until tags are chosen every available tag counts as selected.
 */
package com.renlenor.mybuilder.features.view_all

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Collections

class FilterViewAllViewModel : ViewModel() {

    enum class Filter {
        CHRONOLOGICAL,
        ALPHABETICAL,
        TYPE,
        TAGS;

        companion object {

            // Maps a sort list position to a filter; custom sections list TYPE first
            fun newInstance(position: Int, custom: Boolean = false): Filter =
                when {
                    position == 0 && custom  -> TYPE
                    position == 0 -> CHRONOLOGICAL
                    position == 1 && custom -> CHRONOLOGICAL
                    position == 1 -> ALPHABETICAL
                    position == 2 && custom -> ALPHABETICAL
                    position == 2 -> TAGS
                    else -> {
                        TAGS
                    }
                }
        }
    }

    private var _tags: MutableLiveData<List<String>>? = null
    fun getTags(): LiveData<List<String>> {
        if (_tags == null) {
            _tags = MutableLiveData()
            // Starts empty, so getDefaultTags yields an empty list until setTags runs.
            _tags?.value = Collections.emptyList()
        }

        return _tags!!
    }

    private var filterSelect: MutableLiveData<Filter>? = null
    fun getSelectedFilter(): LiveData<Filter> {
        if (filterSelect == null) {
            filterSelect = MutableLiveData()
            // The default is read only once, so customSection must be set before the first call;
            // later changes to it do not alter the stored value.
            filterSelect?.value = getDefaultFilter()
        }

        return filterSelect!!
    }

    private var filterTagsSelect: MutableLiveData<List<String>>? = null
    fun getSelectedTags(): LiveData<List<String>> {
        if (filterTagsSelect == null) {
            filterTagsSelect = MutableLiveData()
            filterTagsSelect?.value = getDefaultTags()
        }

        return filterTagsSelect!!
    }

    private var filterTags: MutableLiveData<Pair<List<String>, Filter>>? = null
    fun getSelectedTagsAndFilter(): LiveData<Pair<List<String>, Filter>> {
        if (filterTags == null) {
            filterTags = MutableLiveData()
            filterTags?.value = Pair(getDefaultTags(), getDefaultFilter())
        }

        return filterTags!!
    }
    fun setTags(tags: List<String>) {
        if (_tags == null) {
            _tags = MutableLiveData()
        }
        _tags?.value = tags
    }

    fun setSelectedFilter(filter: Filter) {
        if (filterSelect == null) {
            filterSelect = MutableLiveData()
        }

        if (filterTags == null) {
            filterTags = MutableLiveData()
            filterTags?.value = Pair(getDefaultTags(), filter)
        } else {
            // Keeps the earlier tag half; if the pair holds no value yet, the current default tags
            // are used instead.
            filterTags?.value = Pair(filterTags?.value?.first ?: getDefaultTags(), filter)
        }

        // The pair is set before this value, so pair observers are notified first.
        filterSelect?.value = filter
    }

    fun setSelectedTags(sTags: List<String>) {
        if (filterTagsSelect == null) {
            filterTagsSelect = MutableLiveData()
        }

        if (filterTags == null) {
            filterTags = MutableLiveData()
            filterTags?.value = Pair(sTags, getDefaultFilter())
        } else {
            filterTags?.value = Pair(sTags, filterTags?.value?.second ?: getDefaultFilter())
        }

        filterTagsSelect?.value = sTags
    }

    fun getDefaultFilter() = if (customSection) Filter.TYPE else Filter.CHRONOLOGICAL

    fun getDefaultTags(): List<String> {
        val list = ArrayList<String>()
        // Copies into a new list, so changing the returned list does not change the list held by
        // the LiveData.
        _tags?.value?.let { list.addAll(it) }

        return list
    }

    fun getTagsImmediate(): List<String> {
        return filterTagsSelect?.value ?: getDefaultTags()
    }
    fun getFilterImmediate(): Filter {
        return filterSelect?.value ?: getDefaultFilter()
    }

    var sectionTitle: String? = null
    var customSection = false
}
