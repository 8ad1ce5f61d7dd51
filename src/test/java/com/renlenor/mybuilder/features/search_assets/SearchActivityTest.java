/*
 * Checks asset search from the tools tab: signed in with sample data, the search menu item starts
 * SearchActivity, and typing into its field filters the rows shown by title word. A word found in
 * one title gives just that row; a word found in none gives no rows.
 */
package com.renlenor.mybuilder.features.search_assets;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import backend.BackEnd;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.Screens;
import com.renlenor.mybuilder.TestBackEnd;
import com.renlenor.mybuilder.features.main.MainActivity;
import com.renlenor.mybuilder.features.media_list.ToolsTab;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void searchFindsAToolByAWordOfItsTitleAndNothingForAWordNoToolHas() throws Exception {
        TestBackEnd.start(BackEnd.sampleData());
        MainActivity main = ToolsTab.open("dana", "dana-secret");
        // Waits for the catalog card on the tools tab first, so the assets are loaded before
        // searching.
        assertTrue(Screens.waitFor(() -> ToolsTab.texts(main.getWindow().getDecorView(), R.id.asset_card_title).contains("Spring catalog")));
        main.findViewById(R.id.menu_item_search).performClick();
        Intent intent = Screens.started(main, SearchActivity.class);
        assertNotNull(intent);

        // Robolectric records the start instead of launching it, so the activity is built from the
        // captured intent to keep its extras.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        View screen = search.getWindow().getDecorView();
        EditText field = search.findViewById(R.id.search_text);
        field.setText("catalog");
        // Setting the text alone triggers the search; no submit is needed.
        assertTrue(Screens.waitFor(() -> ToolsTab.texts(screen, R.id.asset_row_title).equals(Collections.singletonList("Spring catalog"))));

        field.setText("zebra");
        // Replacing the text runs a new search, which must clear the earlier match.
        assertTrue(Screens.waitFor(() -> ToolsTab.texts(screen, R.id.asset_row_title).isEmpty()));
    }
}
