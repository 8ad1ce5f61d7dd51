/*
 * Runs the app end to end against the local test back end loaded with its sample data. It signs
 * in, opens the tools tab and taps one section's view-all button, then checks the listed assets
 * and their type headers. It then picks a tag in the filter menu, goes back, and checks that the
 * list has narrowed. Each list check goes through Screens.waitFor with a condition rather than
 * asserting at once.
 */
package com.renlenor.mybuilder.features.view_all;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import backend.BackEnd;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.Screens;
import com.renlenor.mybuilder.TestBackEnd;
import com.renlenor.mybuilder.features.main.MainActivity;
import com.renlenor.mybuilder.features.media_list.ToolsTab;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewAllAssetsFragmentTest {

    @Test
    public void viewAllShowsTheSectionAndItsTypeAndTagFiltersNarrowIt() throws Exception {
        TestBackEnd.start(BackEnd.sampleData());
        // ToolsTab.open signs in with an account from the sample data and returns the
        // MainActivity, whose decor view is then searched for rows by id.
        MainActivity main = ToolsTab.open("dana", "dana-secret");
        View screen = main.getWindow().getDecorView();
        assertTrue(Screens.waitFor(() -> ToolsTab.texts(screen, R.id.media_section_title).contains("Spring launch")));
        // The view-all button is looked up inside the row whose section title matches, so a button
        // from another section cannot be clicked by mistake.
        ToolsTab.row(screen, R.id.media_section_title, "Spring launch").findViewById(R.id.media_section_view_all).performClick();

        // a section of several types lists them by type
        assertTrue(Screens.waitFor(() -> ToolsTab.texts(screen, R.id.asset_row_title).equals(Arrays.asList("Spring catalog", "Welcome to the team"))));
        // The headers follow the rows: the document's header comes first and the video's second.
        assertEquals(Arrays.asList("Documents", "Videos"), ToolsTab.texts(screen, R.id.list_header_title));

        // The menu item is clicked by id through Robolectric's shadow of the activity.
        shadowOf(main).clickMenuItem(R.id.action_filter);
        assertTrue(Screens.waitFor(() -> ToolsTab.texts(screen, R.id.tag_row_label).equals(Arrays.asList("Products", "Training"))));
        // After Products is chosen and back is pressed, the catalog leaves the list, and with it
        // the Documents header, so only the video and its header remain.
        ToolsTab.row(screen, R.id.tag_row_label, "Products").performClick();
        main.onBackPressed();
        assertTrue(Screens.waitFor(() -> ToolsTab.texts(screen, R.id.asset_row_title).equals(Collections.singletonList("Welcome to the team"))));
        assertEquals(Collections.singletonList("Videos"), ToolsTab.texts(screen, R.id.list_header_title));
    }
}
