package com.renlenor.mybuilder.features.localization_settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import backend.BackEnd;

import com.google.gson.JsonObject;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.Screens;
import com.renlenor.mybuilder.TestBackEnd;
import com.renlenor.mybuilder.data.remote.markets.Market;
import com.renlenor.mybuilder.features.main.MainActivity;
import com.renlenor.mybuilder.features.media_list.ToolsTab;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalizationActivityTest {

    @Test
    public void choosingAnotherMarketReloadsTheToolsInItsLanguage() throws Exception {
        BackEnd backEnd = TestBackEnd.start(BackEnd.sampleData());
        MainActivity main = ToolsTab.open("dana", "dana-secret");
        View tools = main.getWindow().getDecorView();
        assertTrue(Screens.waitFor(() -> ToolsTab.texts(tools, R.id.asset_card_title).contains("Welcome to the team")));

        // the avatar's menu: share setup, market and language
        main.findViewById(R.id.shareSetup).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = (ListView) menu.getContentView();
        items.performItemClick(items.getChildAt(1), 1, 1);
        Intent next = Screens.started(main, LocalizationActivity.class);
        assertNotNull(next);

        ToolsTab.pause(main);
        LocalizationActivity settings = Robolectric.buildActivity(LocalizationActivity.class, next).setup().get();
        assertTrue(Screens.waitFor(() -> "English".equals(((TextView) settings.findViewById(R.id.media_language_label)).getText().toString())));
        assertEquals("United States", ((TextView) settings.findViewById(R.id.market_name)).getText().toString());
        assertEquals("English", ((TextView) settings.findViewById(R.id.display_language_label)).getText().toString());

        settings.findViewById(R.id.select_market).performClick();
        assertTrue(Screens.waitFor(() -> settings.findViewById(R.id.localization_list) != null
                && ((ListView) settings.findViewById(R.id.localization_list)).getCount() == 2));
        ListView markets = settings.findViewById(R.id.localization_list);
        int mexico = ((Market) markets.getItemAtPosition(0)).getName().equals("Mexico") ? 0 : 1;
        markets.performItemClick(markets.getChildAt(mexico), mexico, mexico);
        // Mexico offers its tools in Spanish alone, so that is taken at once
        assertTrue(Screens.waitFor(() -> "2".equals(customField(backEnd, "default_market_id"))
                && "es".equals(customField(backEnd, "def_media_language"))));
        settings.onBackPressed();
        settings.onBackPressed();

        ToolsTab.resume(main);
        List<String> mexican = Arrays.asList("Bienvenido al equipo", "Catálogo de primavera", "Nuestro sitio");
        Screens.waitFor(() -> ToolsTab.texts(tools, R.id.asset_card_title).containsAll(mexican));
        List<String> shown = ToolsTab.texts(tools, R.id.asset_card_title);
        assertTrue(shown.toString(), shown.containsAll(mexican) && !shown.contains("Welcome to the team"));
    }

    private static String customField(BackEnd backEnd, String name) {
        JsonObject fields = backEnd.data().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonObject("custom_fields");
        return fields.has(name) ? fields.get(name).getAsString() : null;
    }
}
