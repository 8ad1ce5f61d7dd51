/*
 * Checks the tools tab for a user in one market and language. The tab should show the expected
 * sections, only the assets for that market and language, and a credits count of 3. An asset added
 * straight into the back end's data then shows up after a pull-to-refresh.
 */
package com.renlenor.mybuilder.features.media_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import backend.BackEnd;

import com.google.gson.JsonParser;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.Screens;
import com.renlenor.mybuilder.TestBackEnd;
import com.renlenor.mybuilder.features.main.MainActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaFragmentTest {

    @Test
    public void theToolsTabListsTheSectionsAndAssetsOfTheUsersMarketAndLanguageAndPullToRefreshReloads() throws Exception {
        BackEnd backEnd = TestBackEnd.start(BackEnd.sampleData());
        MainActivity main = ToolsTab.open("dana", "dana-secret");
        View screen = main.getWindow().getDecorView();
        List<String> sections = Arrays.asList("Videos", "Brochures", "Spring launch", "Links", "Samples");
        // The wait also needs one asset card title, so the cards are laid out before the asset
        // list is read.
        assertTrue(Screens.waitFor(() -> ToolsTab.begins(ToolsTab.texts(screen, R.id.media_section_title), sections)
                && ToolsTab.texts(screen, R.id.asset_card_title).contains("Our website")));
        List<String> assets = ToolsTab.texts(screen, R.id.asset_card_title);
        // United States, English: no Spanish tools and none of Mexico's
        assertTrue(assets.toString(), assets.containsAll(Arrays.asList("Welcome to the team", "Product tour", "Spring catalog", "Price list", "Energy drink sample")));
        assertFalse(assets.toString(), assets.contains("Bienvenido al equipo") || assets.contains("Catálogo de primavera"));
        // Only the first view with the credits-count id is read.
        assertEquals("3", ToolsTab.texts(screen, R.id.media_credits_count).get(0));

        // The new asset's language and market ids match those of the tools already expected on the
        // tab, so the same filtering should let it through.
        backEnd.data().getAsJsonArray("assets").add(JsonParser.parseString("{\"type\": \"video\", \"id\": \"9\", \"title\": \"Team call recap\","
                + " \"tags\": [], \"languages\": [\"en\"], \"market_ids\": [\"1\"]}").getAsJsonObject());
        // onRefresh is called on the fragment directly instead of performing a swipe gesture.
        ToolsTab.media(main).onRefresh();
        assertTrue(Screens.waitFor(() -> ToolsTab.texts(screen, R.id.asset_card_title).contains("Team call recap")));
    }
}
