/*
 * Robolectric tests of the business tab of the main screen, run against a test back end seeded
 * with sample data whose records the tests read back as JSON. businessTab starts the back end,
 * signs a user in, switches to the business tab and returns its fragment. Tiles are found by
 * binding fresh view holders through the adapter (bound, position), while shown scrolls the real
 * list so that clicks and spinner changes act on the holder it displays. The tests cover distinct
 * tile types, the full rank report, the rank picker, a service button, a reordering that survives
 * a reload, a failed reload and a tile error.
 */
package com.renlenor.mybuilder.features.downline_reporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import backend.BackEnd;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.Screens;
import com.renlenor.mybuilder.SignIn;
import com.renlenor.mybuilder.TestBackEnd;
import com.renlenor.mybuilder.features.downline_reporting.activities.DownlineReportingPreferencesActivity;
import com.renlenor.mybuilder.features.downline_reporting.activities.RankReportExigoActivity;
import com.renlenor.mybuilder.features.downline_reporting.fragments.BusinessFragment;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.RankAdvancementViewHolder;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.RankReportExigoViewHolder;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.WidgetViewHolder;
import com.renlenor.mybuilder.features.main.adapters.MainPagerAdapter;
import com.renlenor.mybuilder.features.webview.WebsiteActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BusinessTest {

    /**
     * Set by businessTab; dana and container read it, so they work only after businessTab has run.
     */
    private BackEnd backEnd;

    /** Signs dana in and taps the business tab of the main screen. */
    private BusinessFragment businessTab(JsonObject data) throws Exception {
        backEnd = TestBackEnd.start(data);
        FragmentActivity main = (FragmentActivity) SignIn.as("dana", "dana-secret");
        ArrayList<View> label = new ArrayList<>();
        // The tab is found by its label text, and the click is performed on the label's parent
        // view.
        main.findViewById(R.id.tabs).findViewsWithText(label, "Business", View.FIND_VIEWS_WITH_TEXT);
        ((View) label.get(0).getParent()).performClick();
        ViewPager pager = main.findViewById(R.id.viewpager);
        // The business page's pager index is asked of the adapter because it is dynamic, and the
        // test waits until the pager has moved to it.
        int business = ((MainPagerAdapter) pager.getAdapter()).getDynamicPosition(MainPagerAdapter.DYNAMIC_BUSINESS);
        assertTrue(Screens.waitFor(() -> pager.getCurrentItem() == business));
        // Activities started during sign-in are cleared, so the started-activity queue holds only
        // those the test triggers from here on.
        shadowOf(main).clearNextStartedActivities();
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof BusinessFragment) return (BusinessFragment) page;
        }
        // null when no BusinessFragment is among the activity's fragments.
        return null;
    }

    private static RecyclerView tiles(BusinessFragment tab) {
        return tab.getView().findViewById(R.id.recycler_view);
    }

    /**
     * The signed-in user's record in the back end's data, or null if no user has that username.
     */
    private JsonObject dana() {
        for (JsonElement e : backEnd.data().getAsJsonArray("users")) {
            if ("dana".equals(e.getAsJsonObject().get("username").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** The tile at position as the list shows it, scrolled to the top. */
    private static RecyclerView.ViewHolder shown(RecyclerView list, int position) {
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        // Lets the main looper run for a second so the scroll is laid out;
        // findViewHolderForAdapterPosition gives null if the tile is still not attached.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** A new view of the tile at position, bound as the list binds it. */
    @SuppressWarnings("unchecked")
    private static RecyclerView.ViewHolder bound(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creates and binds a holder the list does not hold, so any tile can be checked without
        // scrolling.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /**
     * Returns the first position whose freshly bound holder matches, or -1 when none does.
     */
    private static int position(RecyclerView list, Predicate<RecyclerView.ViewHolder> tile) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (tile.test(bound(list, i))) return i;
        }
        return -1;
    }

    @Test
    public void theBusinessTabShowsTheUsersTilesEachInItsOwnViewAndATileOpensItsFullView() throws Exception {
        BusinessFragment tab = businessTab(BackEnd.sampleData());
        // The expected tile count is the number of tile_containers the back end holds for the
        // user.
        int held = dana().getAsJsonArray("tile_containers").size();
        RecyclerView list = tiles(tab);
        assertTrue(Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == held));

        Set<Integer> types = new HashSet<>();
        for (int i = 0; i < held; i++) {
            assertEquals("tile " + i, View.VISIBLE, bound(list, i).itemView.findViewById(R.id.cardview).getVisibility());
            types.add(list.getAdapter().getItemViewType(i));
        }
        // Each tile needs its own view type: as many distinct types as tiles.
        assertEquals(held, types.size());

        // the rank report opens in full, worked out by the back end for the next rank
        int report = position(list, tile -> tile instanceof RankReportExigoViewHolder);
        shown(list, report).itemView.findViewById(R.id.btDetails).performClick();
        Intent intent = Screens.started(tab.getActivity(), RankReportExigoActivity.class);
        Activity full = Robolectric.buildActivity(RankReportExigoActivity.class, intent).setup().get();
        // The heading joins the rank shown in the report and its qualification status.
        assertEquals("Director \u00b7 Not qualified", ((TextView) full.findViewById(R.id.tvReportRank)).getText().toString());
        // the OV bar's fill is as wide as its three legs together
        assertTrue(Screens.waitFor(() -> full.findViewById(R.id.ovLeft).getLayoutParams().width > 0));
        int legs = full.findViewById(R.id.ovLeft).getLayoutParams().width + full.findViewById(R.id.ovMiddle).getLayoutParams().width
                + full.findViewById(R.id.ovRight).getLayoutParams().width;
        // The fill must equal the three legs together; with legs of 30, 20 and 10 it is 60.
        assertEquals(legs, full.findViewById(R.id.ovFill).getLayoutParams().width);
    }

    @Test
    public void theRankPickerAndAServiceButtonAskTheBackEnd() throws Exception {
        BusinessFragment tab = businessTab(BackEnd.sampleData());
        RecyclerView list = tiles(tab);
        assertTrue(Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));

        int report = position(list, tile -> tile instanceof RankReportExigoViewHolder);
        ((Spinner) shown(list, report).itemView.findViewById(R.id.spinnerRank)).setSelection(1);
        // After choosing the second rank, the test waits for the qualification text of the holder
        // at the same position to read Qualified.
        assertTrue(Screens.waitFor(() -> "Qualified".equals(((TextView) list.findViewHolderForAdapterPosition(report)
                .itemView.findViewById(R.id.tvQualified)).getText().toString())));

        // The services tile is the WidgetViewHolder titled Additional services.
        int services = position(list, tile -> tile instanceof WidgetViewHolder
                && "Additional services".equals(((WidgetViewHolder) tile).tvTitle.getText().toString()));
        RecyclerView providers = ((WidgetViewHolder) shown(list, services)).recyclerView;
        // The first provider's button opens the website screen, whose website_url extra holds JSON
        // with a login_url and a target_url.
        providers.getChildAt(0).findViewById(R.id.btService).performClick();
        Intent website = Screens.started(tab.getActivity(), WebsiteActivity.class);
        JSONObject login = new JSONObject(website.getStringExtra("website_url"));
        assertEquals("https://backoffice.mybuilder.example/login", login.getString("login_url"));
        assertEquals("https://shop.mybuilder.example/1001", login.getString("target_url"));
    }

    /** Drags the row of the handle down by the given number of rows, as a finger does. */
    private static void drag(RecyclerView list, View handle, int rows) {
        // Positions are relative to the list: the handle's window position minus the list's, plus
        // half its size, gives its centre.
        int[] at = new int[2];
        int[] from = new int[2];
        list.getLocationInWindow(at);
        handle.getLocationInWindow(from);
        float x = from[0] - at[0] + handle.getWidth() / 2f;
        float y = from[1] - at[1] + handle.getHeight() / 2f;
        // Drags rows and a half row heights down, taking the handle's parent as one row: rows 2
        // with a 100-pixel row ends 250 pixels below the start.
        float to = y + (rows + 0.5f) * ((View) handle.getParent()).getHeight();
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // Moves in 10-pixel steps, each 16 ms after the last, idling the main looper after each so
        // the drag handling runs between events.
        for (float dy = y; dy < to; dy += 10) {
            list.dispatchTouchEvent(MotionEvent.obtain(time, time += 16, MotionEvent.ACTION_MOVE, x, dy, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 16, MotionEvent.ACTION_UP, x, to, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void aTileOrderChosenByDragAndDropIsKeptAfterAReload() throws Exception {
        BusinessFragment tab = businessTab(BackEnd.sampleData());
        int held = dana().getAsJsonArray("tile_containers").size();
        RecyclerView list = tiles(tab);
        assertTrue(Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == held));

        // The edit button starts the preferences screen, which is then built from that same
        // intent.
        tab.getView().findViewById(R.id.edit_view).performClick();
        Intent edit = Screens.started(tab.getActivity(), DownlineReportingPreferencesActivity.class);
        Activity preferences = Robolectric.buildActivity(DownlineReportingPreferencesActivity.class, edit).setup().get();
        RecyclerView rows = preferences.findViewById(R.id.rvWidgets);
        // Waits until more than three rows are laid out so the drag has rows to pass.
        assertTrue(Screens.waitFor(() -> rows.getAdapter() != null && rows.getChildCount() > 3));
        // "My status" goes below the two rank tiles, and "Rank advancement" is switched off
        drag(rows, rows.getChildAt(0).findViewById(R.id.tvPreferenceHandle), 2);
        assertEquals("My status", ((TextView) rows.getChildAt(2).findViewById(R.id.tvPreferenceTitle)).getText().toString());
        // After the drag, position 1 holds the row whose switch is clicked.
        rows.getChildAt(1).findViewById(R.id.swPreference).performClick();
        preferences.onBackPressed();
        JsonObject status = container("1");
        // The test waits for the back end to record container 1 at sort_order 2 and container 3 as
        // disabled.
        assertTrue(Screens.waitFor(() -> status.get("sort_order").getAsInt() == 2 && !container("3").get("is_enabled").getAsBoolean()));

        // The preferences result is delivered as BusinessFragment.REFRESH and the tab reloads; one
        // tile fewer is expected, since one was switched off.
        shadowOf(tab.getActivity()).receiveResult(edit, BusinessFragment.REFRESH, null);
        tab.onRefresh();
        assertTrue(Screens.waitFor(() -> list.getAdapter().getItemCount() == held - 1));
        assertTrue(bound(list, 0) instanceof RankReportExigoViewHolder);
        assertEquals("My status", ((WidgetViewHolder) bound(list, 1)).tvTitle.getText().toString());
    }

    /**
     * The user's tile container with this id, or null when there is none.
     */
    private JsonObject container(String id) {
        for (JsonElement e : dana().getAsJsonArray("tile_containers")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void aFailedReloadLeavesTheShownGraphTilesWithoutTheEmptyView() throws Exception {
        JsonObject data = BackEnd.sampleData();
        // The first user in the sample data is edited, since that is the one signing in.
        JsonObject user = data.getAsJsonArray("users").get(0).getAsJsonObject();
        JsonArray graphs = new JsonArray();
        for (JsonElement e : user.getAsJsonArray("tile_containers")) {
            // Keeps only the containers with ids 26, 27 and 30, in their stored order.
            if (Arrays.asList("26", "27", "30").contains(e.getAsJsonObject().get("id").getAsString())) graphs.add(e);
        }
        user.add("tile_containers", graphs);
        BusinessFragment tab = businessTab(data);
        RecyclerView list = tiles(tab);
        assertTrue(Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3));

        // the back end can't be reached when the user pulls to reload
        backEnd.stop();
        SwipeRefreshLayout pull = tab.getView().findViewById(R.id.srlRefresh);
        // The indicator is set by hand because onRefresh is called directly instead of through a
        // pull; the test then waits for the tab to turn it off.
        pull.setRefreshing(true);
        tab.onRefresh();
        // The outcome is held so the back end is started again before the assert can fail.
        boolean ended = Screens.waitFor(() -> !pull.isRefreshing());
        backEnd.start();
        assertTrue(ended);
        // After the failed reload the three tiles remain and the empty view stays hidden.
        assertEquals(View.GONE, tab.getView().findViewById(R.id.news_feed_empty).getVisibility());
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void aTileThatTheBackEndAnswersWithAnErrorShowsTheErrorItem() throws Exception {
        JsonObject data = BackEnd.sampleData();
        // without the user's figures the back end can't work out the rank tiles
        data.getAsJsonArray("users").get(0).getAsJsonObject().remove("business");
        BusinessFragment tab = businessTab(data);
        RecyclerView list = tiles(tab);
        assertTrue(Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        // The rank advancement tile shows the back end's error message in its error view.
        int rank = position(list, tile -> tile instanceof RankAdvancementViewHolder);
        TextView error = shown(list, rank).itemView.findViewById(R.id.tvRankError);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("No business figures for distributor 1001", error.getText().toString());
    }
}
