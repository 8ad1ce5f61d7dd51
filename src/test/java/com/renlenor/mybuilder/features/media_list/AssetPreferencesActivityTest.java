/*
 * Checks that dragging an asset section to the top on the preferences screen is saved to the back
 * end and still holds after the tools tab reloads. The test signs in on the sample back end and
 * opens the preferences screen from the tools tab's edit button. It then drags the fourth row to
 * the top with raw touch events and goes back. Finally it resumes the main screen and checks the
 * section order right away and again after a pull-to-refresh. The touch helper builds, dispatches
 * and recycles one motion event per call.
 */
package com.renlenor.mybuilder.features.media_list;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import backend.BackEnd;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.Screens;
import com.renlenor.mybuilder.TestBackEnd;
import com.renlenor.mybuilder.features.main.MainActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AssetPreferencesActivityTest {

    @Test
    public void aSectionDraggedToTheTopStaysThereAfterAReload() throws Exception {
        BackEnd backEnd = TestBackEnd.start(BackEnd.sampleData());
        MainActivity main = ToolsTab.open("dana", "dana-secret");
        View tools = main.getWindow().getDecorView();
        assertTrue(Screens.waitFor(() -> ToolsTab.begins(ToolsTab.texts(tools, R.id.media_section_title), Arrays.asList("Videos", "Brochures", "Spring launch", "Links", "Samples"))));

        main.findViewById(R.id.edit_view).performClick();
        Intent edit = Screens.started(main, AssetPreferencesActivity.class);
        assertNotNull(edit);
        // The main screen is paused before the preferences screen is built, so the later resume
        // matches what happens when a screen it opened closes.
        ToolsTab.pause(main);
        // Screens.started only hands back the intent, so the activity is built and set up from it
        // here.
        AssetPreferencesActivity preferences = Robolectric.buildActivity(AssetPreferencesActivity.class, edit).setup().get();
        View screen = preferences.getWindow().getDecorView();
        // The preferences list holds seven entries, two more than the five section titles waited
        // for on the tab.
        List<String> all = Arrays.asList("Videos", "Brochures", "Spring launch", "Links", "Samples", "Downloads", "My Likes");
        assertTrue(Screens.waitFor(() -> ToolsTab.begins(ToolsTab.texts(screen, R.id.preference_title), all)));

        // drag Links by its handle to the top
        RecyclerView list = preferences.findViewById(R.id.rvPreferences);
        View handle = list.getChildAt(3).findViewById(R.id.preference_drag_handle);
        // The drag starts at the handle's centre in list coordinates: the row's offset, plus the
        // handle's offset inside the row, plus half the handle's size.
        float x = list.getChildAt(3).getLeft() + handle.getLeft() + handle.getWidth() / 2f;
        float y = list.getChildAt(3).getTop() + handle.getTop() + handle.getHeight() / 2f;
        float row = list.getChildAt(3).getHeight();
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        // Eight moves of half a row each take the finger up 8 × 0.5 = 4 rows, from index 3 to
        // index 0. Calling texts between moves lays the screen out again so the list can move its
        // rows.
        for (int i = 1; i <= 8; i++) {
            touch(list, MotionEvent.ACTION_MOVE, x, y - i * row / 2);
            ToolsTab.texts(screen, R.id.preference_title);
        }
        // The release point, y − 4 × row, is the same as the last move's, so the drop lands where
        // the drag ended.
        touch(list, MotionEvent.ACTION_UP, x, y - 4 * row);
        preferences.onBackPressed();
        // The test expects the new order to reach the first user's record on the back end only
        // after the screen is left.
        assertTrue(Screens.waitFor(() -> backEnd.data().getAsJsonArray("users").get(0).getAsJsonObject().has("asset_section_order")));

        ToolsTab.resume(main);
        // Only Links moves; the other four sections keep their order behind it.
        List<String> reordered = Arrays.asList("Links", "Videos", "Brochures", "Spring launch", "Samples");
        assertTrue(Screens.waitFor(() -> ToolsTab.begins(ToolsTab.texts(tools, R.id.media_section_title), reordered)));
        // pulled to refresh, the sections come from the back end again
        ToolsTab.media(main).onRefresh();
        SwipeRefreshLayout refresh = main.findViewById(R.id.swipe_refresh_media);
        assertTrue(Screens.waitFor(() -> !refresh.isRefreshing()));
        // The order is checked again only after refreshing ends, once the titles come from the
        // back end's new response.
        assertTrue(ToolsTab.begins(ToolsTab.texts(tools, R.id.media_section_title), reordered));
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, and the meta state is 0.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // After dispatch the event goes back to the pool and must not be used again.
        event.recycle();
    }
}
