/*
 * Robolectric tests drive the localization settings screen against a sample back end started
 * through TestBackEnd, after signing in on the tools tab. Each test opens the screen's list view
 * for a market or language and clicks an entry. It then polls with Screens.waitFor until the first
 * user's custom fields on the back end hold the chosen values. The tests also cover returning to
 * the main activity to see the tool cards reload, signing in again against a copy of the stored
 * data, and recreating the activity partway through a choice.
 */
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
import com.renlenor.mybuilder.data.managers.LocalizationManager;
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
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LocalizationActivityTest {

    @Test
    public void choosingAnotherMarketReloadsTheToolsInItsLanguage() throws Exception {
        BackEnd backEnd = TestBackEnd.start(BackEnd.sampleData());
        MainActivity main = ToolsTab.open("dana", "dana-secret");
        View tools = main.getWindow().getDecorView();
        // Waiting for the English title first gives the later check that it is gone its meaning.
        assertTrue(Screens.waitFor(() -> ToolsTab.texts(tools, R.id.asset_card_title).contains("Welcome to the team")));

        // the avatar's menu: share setup, market and language
        main.findViewById(R.id.shareSetup).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = (ListView) menu.getContentView();
        // Position 1 is the second menu entry; Screens.started then yields the intent it launched,
        // or null.
        items.performItemClick(items.getChildAt(1), 1, 1);
        Intent next = Screens.started(main, LocalizationActivity.class);
        assertNotNull(next);

        // The main activity is paused while settings runs from the captured intent, so resuming it
        // later lets it refresh its tools.
        ToolsTab.pause(main);
        LocalizationActivity settings = Robolectric.buildActivity(LocalizationActivity.class, next).setup().get();
        // Only the media language label is waited for; once it reads English, the market name and
        // display language are checked directly.
        assertTrue(Screens.waitFor(() -> "English".equals(((TextView) settings.findViewById(R.id.media_language_label)).getText().toString())));
        assertEquals("United States", ((TextView) settings.findViewById(R.id.market_name)).getText().toString());
        assertEquals("English", ((TextView) settings.findViewById(R.id.display_language_label)).getText().toString());

        settings.findViewById(R.id.select_market).performClick();
        assertTrue(Screens.waitFor(() -> settings.findViewById(R.id.localization_list) != null
                && ((ListView) settings.findViewById(R.id.localization_list)).getCount() == 2));
        ListView markets = settings.findViewById(R.id.localization_list);
        // The market order is not assumed: if position 0 holds United States, mexico becomes 1.
        int mexico = ((Market) markets.getItemAtPosition(0)).getName().equals("Mexico") ? 0 : 1;
        markets.performItemClick(markets.getChildAt(mexico), mexico, mexico);
        // Mexico offers its tools in Spanish alone, so that is taken at once
        assertTrue(Screens.waitFor(() -> "2".equals(customField(backEnd, "default_market_id"))
                && "es".equals(customField(backEnd, "def_media_language"))));
        settings.onBackPressed();
        settings.onBackPressed();

        ToolsTab.resume(main);
        List<String> mexican = Arrays.asList("Bienvenido al equipo", "Catálogo de primavera", "Nuestro sitio");
        // The result of this wait is ignored; the assertion below passes the shown titles as its
        // message, so a failure prints what was on screen.
        Screens.waitFor(() -> ToolsTab.texts(tools, R.id.asset_card_title).containsAll(mexican));
        List<String> shown = ToolsTab.texts(tools, R.id.asset_card_title);
        assertTrue(shown.toString(), shown.containsAll(mexican) && !shown.contains("Welcome to the team"));
    }

    @Test
    public void theAppLanguageIsKeptAtTheNextSignIn() throws Exception {
        BackEnd backEnd = TestBackEnd.start(BackEnd.sampleData());
        ToolsTab.open("dana", "dana-secret");
        // This test builds the screen without an intent, unlike the first test.
        LocalizationActivity settings = Robolectric.buildActivity(LocalizationActivity.class).setup().get();
        pick(settings, R.id.display_language_label, "Français");
        // applied, it goes back to the settings
        assertTrue(Screens.waitFor(() -> "fr".equals(customField(backEnd, "display_language"))
                && settings.findViewById(R.id.localization_list) == null));
        pick(settings, R.id.media_language_label, "Español");
        assertTrue(Screens.waitFor(() -> "es".equals(customField(backEnd, "def_media_language"))));

        // a new install and a fresh sign-in
        TestBackEnd.start(backEnd.data().deepCopy());
        View tools = ToolsTab.open("dana", "dana-secret").getWindow().getDecorView();
        // A French translation of "Log in" shows that the stored display language was applied at
        // sign-in.
        assertEquals("Se connecter", LocalizationManager.translate("Log in"));
        assertTrue(Screens.waitFor(() -> ToolsTab.texts(tools, R.id.asset_card_title).contains("Bienvenido al equipo")));
    }

    @Test
    public void aToolLanguageChosenAfterTheScreenTurnedIsSavedWithItsMarket() throws Exception {
        BackEnd backEnd = TestBackEnd.start(BackEnd.sampleData());
        ToolsTab.open("dana", "dana-secret");
        ActivityController<LocalizationActivity> screen = Robolectric.buildActivity(LocalizationActivity.class).setup();
        screen.get().findViewById(R.id.select_market).performClick();
        assertTrue(Screens.waitFor(() -> screen.get().findViewById(R.id.localization_list) != null
                && ((ListView) screen.get().findViewById(R.id.localization_list)).getCount() == 2));
        ListView markets = screen.get().findViewById(R.id.localization_list);
        // As with Mexico, the index is found by name, so it is 0 or 1 whatever the order.
        int us = ((Market) markets.getItemAtPosition(0)).getName().equals("United States") ? 0 : 1;
        markets.performItemClick(markets.getChildAt(us), us, us);
        // the United States offer English and Spanish tools, so the language is asked for
        assertTrue(Screens.waitFor(() -> ((ListView) screen.get().findViewById(R.id.localization_list)).getItemAtPosition(0) instanceof Language));

        // After recreate, the list must be looked up again on the new instance. The Spanish pick
        // must still be saved together with market id 1, which was chosen before the screen
        // turned.
        LocalizationActivity turned = screen.recreate().get();
        ListView languages = turned.findViewById(R.id.localization_list);
        for (int i = 0; i < languages.getCount(); i++) {
            if ("Español".equals(((Language) languages.getItemAtPosition(i)).name)) languages.performItemClick(languages.getChildAt(i), i, i);
        }
        assertTrue(Screens.waitFor(() -> "1".equals(customField(backEnd, "default_market_id"))
                && "es".equals(customField(backEnd, "def_media_language"))));
    }

    /**
     * Opens the list behind the given label and waits until it has more than one entry. It then
     * clicks each entry whose name equals the given language. If none match, nothing is clicked
     * and the caller's own wait fails.
     */
    private static void pick(LocalizationActivity settings, int label, String language) throws Exception {
        settings.findViewById(label).performClick();
        assertTrue(Screens.waitFor(() -> settings.findViewById(R.id.localization_list) != null
                && ((ListView) settings.findViewById(R.id.localization_list)).getCount() > 1));
        ListView list = settings.findViewById(R.id.localization_list);
        for (int i = 0; i < list.getCount(); i++) {
            if (language.equals(((Language) list.getItemAtPosition(i)).name)) list.performItemClick(list.getChildAt(i), i, i);
        }
    }

    /**
     * Reads custom_fields of the first user in the back end's data. It returns null for an absent
     * field, so the "x".equals(...) checks stay false while polling.
     */
    private static String customField(BackEnd backEnd, String name) {
        JsonObject fields = backEnd.data().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonObject("custom_fields");
        return fields.has(name) ? fields.get(name).getAsString() : null;
    }
}
