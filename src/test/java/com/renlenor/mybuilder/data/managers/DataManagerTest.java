/*
 * Checks the app's data manager against both of its stores: assets are stored, found by tag and
 * title, filtered, replaced and deleted through the manager's own queries, and course progress is
 * written to and read from a Room table on a background thread. The asset test sets the media
 * language and market first, because the filtered query it checks keeps only assets that match
 * them. Each test takes the manager from App and goes through no other path, except the final row
 * count, which reads the Room DAO directly.
 */
package com.renlenor.mybuilder.data.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.data.database.AppDatabase;
import com.renlenor.mybuilder.data.local.AssetGeneric;
import com.renlenor.mybuilder.data.remote.Asset;
import com.renlenor.mybuilder.features.learn.models.CourseUserState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {

    /**
     * Sets only the fields that the queries below look at. Every asset is in English, so all of
     * them match the language set to "en"; an empty market list means no market, and removed 1 is
     * what keeps v4 out of the filtered list.
     */
    private static Asset asset(String key, String title, String type, int order, List<String> tags, List<String> markets, int removed) {
        Asset asset = new Asset();
        asset.setKey(key);
        asset.setTitle(title);
        asset.setType(type);
        asset.setList_order(order);
        asset.setRealmTags(tags);
        asset.setRealmLanguages(Collections.singletonList("en"));
        asset.setRealmMarketIds(markets);
        asset.setRemoved(removed);
        return asset;
    }

    /**
     * Takes items that are either AssetGeneric or Asset and sorts their keys, so assertions
     * compare which items came back and not the order the query gave. Any other type fails the
     * cast.
     */
    private static List<String> keys(List<?> items) {
        List<String> keys = new ArrayList<>();
        for (Object item : items) {
            keys.add(item instanceof AssetGeneric ? ((AssetGeneric) item).getKey() : ((Asset) item).getKey());
        }
        Collections.sort(keys);
        return keys;
    }

    @Test
    public void storesAssetsAndFindsUpdatesAndDeletesThemByItsOwnQueries() {
        DataManager data = App.getDataManager();
        // Language "en" and market "1" decide the filtered query below: v2 (market 1) and v1 (no
        // market) pass, while v3 (market 2) does not.
        AppConfigManager.MEDIA_LANGUAGE_ID("en");
        AppConfigManager.MARKET_ID("1");
        data.addMultipleObjects(Arrays.asList(
                asset("v1", "Closing calls", "video", 2, Arrays.asList("training", "Closing"), Collections.emptyList(), 0),
                asset("v2", "First steps", "video", 1, Collections.singletonList("training"), Collections.singletonList("1"), 0),
                asset("v3", "Other market", "video", 0, Collections.singletonList("training"), Collections.singletonList("2"), 0),
                asset("v4", "Withdrawn", "video", 3, Collections.singletonList("training"), Collections.emptyList(), 1),
                asset("p1", "Price list", "pdf", 1, Collections.singletonList("training"), Collections.emptyList(), 0)));

        // a tag reached through the realmTags.string link, whatever its case
        assertEquals(Arrays.asList("p1", "v1", "v2", "v3", "v4"), keys(data.searchAssets("TRAIN")));
        // Only v1 matches, although its "Closing" tag and its title differ in case from the
        // search.
        assertEquals(Collections.singletonList("v1"), keys(data.searchAssets("closing")));

        // videos tagged training, in this market or in none, not removed, by list order
        List<AssetGeneric> videos = data.getAssets("video", 0, "training");
        // keys() sorts, so order is checked here on the raw list: v2 has list order 1 and v1 has
        // 2, so v2 comes first.
        assertEquals("v2", videos.get(0).getKey());
        assertEquals(Arrays.asList("v1", "v2"), keys(videos));

        // Storing an asset whose key is already held replaces the row instead of adding a second
        // v1, as the read that follows shows.
        Asset renamed = data.getItem(Asset.class, "key", "v1");
        renamed.setTitle("Closing calls, part 2");
        data.addObject(renamed);
        assertEquals("Closing calls, part 2", data.getItem(Asset.class, "key", "v1").getTitle());

        // Once v1 is removed, the filtered query falls back to v2 alone.
        data.removeTempAsset("v1");
        assertNull(data.getItem(Asset.class, "key", "v1"));
        assertEquals(Collections.singletonList("v2"), keys(data.getAssets("video", 0, "training")));
    }

    @Test
    public void roomDatabaseOpensAndKeepsARow() throws Exception {
        // Room refuses the main thread; the app calls it from background work
        java.util.concurrent.ExecutorService background = java.util.concurrent.Executors.newSingleThreadExecutor();
        // Every call goes through submit(...).get(), so it runs off the main thread and any
        // failure comes back here as an ExecutionException.
        DataManager data = App.getDataManager();
        background.submit(() -> {
            data.addCourse(new CourseUserState("course-1", "path-1", 0.5f, "2026-12-01", null));
            data.addCourse(new CourseUserState("course-1", "path-1", 0.75f, "2026-12-01", null));
        }).get();
        // The second add of course-1 replaced the first: progress reads 0.75, and the next line
        // finds a single row.
        assertEquals(0.75f, background.submit(() -> data.getCourseUserState("course-1").getProgress()).get(), 0f);
        assertEquals(1, (int) background.submit(() -> AppDatabase.Companion.getInstance(App.getInstance()).learnDao().getAllCourses().size()).get());
    }
}
