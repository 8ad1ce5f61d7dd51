/*
 * Checks FilterViewAllViewModel under Robolectric in two ways. The first is how
 * Filter.Companion.newInstance turns a sort-list position into a Filter, both with and without a
 * custom section. The second is that the model publishes the selected tags and the selected filter
 * as one pair, so changing either one leaves the other as it was.
 */
package com.renlenor.mybuilder.features.view_all;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.renlenor.mybuilder.features.view_all.FilterViewAllViewModel.Filter;

import java.util.Arrays;
import java.util.Collections;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The Config annotation makes Robolectric build a plain android.app.Application instead of the
 * application class that the manifest names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FilterViewAllViewModelTest {

    @Test
    public void sortListPositionsMapToFiltersByKindOfSection() {
        Filter.Companion f = Filter.Companion;
        // Without a custom section, positions 0, 1 and 2 give chronological, alphabetical and tag
        // order, and a position past the end such as 5 still gives TAGS.
        assertEquals(Arrays.asList(Filter.CHRONOLOGICAL, Filter.ALPHABETICAL, Filter.TAGS, Filter.TAGS),
                Arrays.asList(f.newInstance(0, false), f.newInstance(1, false), f.newInstance(2, false), f.newInstance(5, false)));
        // With a custom section, TYPE takes position 0 and the other filters move down by one; an
        // out-of-range position such as -1 also gives TAGS.
        assertEquals(Arrays.asList(Filter.TYPE, Filter.CHRONOLOGICAL, Filter.ALPHABETICAL, Filter.TAGS),
                Arrays.asList(f.newInstance(0, true), f.newInstance(1, true), f.newInstance(2, true), f.newInstance(-1, true)));
    }

    @Test
    public void choosingAFilterKeepsTheChosenTagsAndTheOtherWayRound() {
        FilterViewAllViewModel model = new FilterViewAllViewModel();
        model.setCustomSection(true);
        model.setTags(Arrays.asList("a", "b", "c"));
        // A custom section starts on the TYPE filter, and the tags set before any choice come back
        // in the order they were given.
        assertEquals(Filter.TYPE, model.getFilterImmediate());
        assertEquals(Arrays.asList("a", "b", "c"), model.getTagsImmediate());

        model.setSelectedTags(Collections.singletonList("b"));
        model.setSelectedFilter(Filter.ALPHABETICAL);
        // The pair holds the tags first and the filter second; setting the filter after the tags
        // did not clear the earlier choice of "b".
        assertEquals(new Pair<>(Collections.singletonList("b"), Filter.ALPHABETICAL), model.getSelectedTagsAndFilter().getValue());
        model.setSelectedTags(Collections.singletonList("c"));
        // Changing the tags afterwards keeps ALPHABETICAL, so neither setter resets the other half
        // of the pair.
        assertEquals(new Pair<>(Collections.singletonList("c"), Filter.ALPHABETICAL), model.getSelectedTagsAndFilter().getValue());
    }
}
