/*
 * A Robolectric test of a tool's detail screen against a test back end started from sample data.
 * Dana opens the Spring catalog, likes it and downloads it. After the back end restarts from a
 * copy of its data, the like still shows. The helpers open, onWifi and text are public and static
 * so other tests can reuse them; tags reads the stored like back out of the back end's data.
 */
package com.renlenor.mybuilder.features.asset_detail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackEnd;

import com.google.gson.JsonObject;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.Screens;
import com.renlenor.mybuilder.TestBackEnd;
import com.renlenor.mybuilder.data.managers.DataManager;
import com.renlenor.mybuilder.data.remote.Asset;
import com.renlenor.mybuilder.features.main.MainActivity;
import com.renlenor.mybuilder.features.media_list.ToolsTab;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class AssetDetailTest {

    @Test
    public void aToolShowsItsDetailsItsLikeIsKeptByTheBackEndAndItsDownloadIsStored() throws Exception {
        BackEnd backEnd = TestBackEnd.start(BackEnd.sampleData());
        onWifi();
        AssetDetailActivity detail = open(ToolsTab.open("dana", "dana-secret"), "Spring catalog");
        assertEquals("The spring products with their prices.", text(detail, R.id.detail_description));
        assertEquals("Like", text(detail, R.id.button_like));

        detail.findViewById(R.id.button_like).performClick();
        assertEquals("Liked", text(detail, R.id.button_like));
        // A like is stored as the tag Favorites under the user's asset_tags, keyed by the tool's
        // key pdf_1. It is polled because the button reads Liked before this check runs.
        assertTrue(Screens.waitFor(() -> tags(backEnd).has("pdf_1") && tags(backEnd).getAsJsonArray("pdf_1").toString().equals("[\"Favorites\"]")));

        detail.findViewById(R.id.download_box).performClick();
        // The download is complete once its button reads Remove.
        assertTrue(Screens.waitFor(() -> "Remove".equals(text(detail, R.id.download_button_text))));
        Asset downloaded = DataManager.getDownloadedAsset("pdf_1");
        try (InputStream served = BackEnd.class.getResourceAsStream("/backend/files/spring-catalog-en.pdf")) {
            // The stored file must match the file the back end serves, byte for byte.
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(Paths.get(downloaded.getDownloadedPath())));
        }

        // a new install: the tools come again from the back end, which kept the like
        TestBackEnd.start(backEnd.data().deepCopy());
        // The back end started above got a deep copy of the old one's data, so it begins with the
        // like without sharing the old object.
        MainActivity main = ToolsTab.open("dana", "dana-secret");
        // the likes come with their own request, which can end after the section titles show
        ArrayList<View> liked = new ArrayList<>();
        assertTrue(Screens.waitFor(() -> {
            liked.clear();
            View likes = ToolsTab.row(main.getWindow().getDecorView(), R.id.media_section_title, "My Likes");
            if (likes != null) likes.findViewsWithText(liked, "Spring catalog", View.FIND_VIEWS_WITH_TEXT);
            return liked.size() == 1;
        }));
        // Opened again from the new tools tab, where the like must come from the back end.
        AssetDetailActivity again = open(main, "Spring catalog");
        assertEquals("Liked", text(again, R.id.button_like));
    }

    /** Taps the card of the tools tab with this title and starts the detail screen it opens. */
    public static AssetDetailActivity open(MainActivity main, String title) throws Exception {
        View screen = main.getWindow().getDecorView();
        // Waits for the card title first, since the list fills asynchronously.
        assertTrue(Screens.waitFor(() -> ToolsTab.texts(screen, R.id.asset_card_title).contains(title)));
        ArrayList<View> found = new ArrayList<>();
        screen.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        // Takes the first view with the title, and the loop climbs to the RecyclerView's direct
        // child, the card item.
        View card = found.get(0);
        while (!(card.getParent() instanceof RecyclerView)) card = (View) card.getParent();
        card.performClick();
        // A click in Robolectric only records the started intent; Screens.started returns it, and
        // the detail screen is built from it here.
        AssetDetailActivity detail = Robolectric.buildActivity(AssetDetailActivity.class,
                Screens.started(main, AssetDetailActivity.class)).setup().get();
        assertTrue(Screens.waitFor(() -> title.equals(text(detail, R.id.detail_title_line1))));
        return detail;
    }

    /** The test device is on Wi-Fi (Robolectric's default is mobile data, for which the app asks before it loads a tool). */
    public static void onWifi() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Replaces the active network's capabilities with ones carrying the Wi-Fi transport.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    }

    public static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static JsonObject tags(BackEnd backEnd) {
        // The first user in the sample data is taken as dana. Without asset_tags, an empty object
        // keeps has() false while polling.
        JsonObject dana = backEnd.data().getAsJsonArray("users").get(0).getAsJsonObject();
        return dana.has("asset_tags") ? dana.getAsJsonObject("asset_tags") : new JsonObject();
    }
}
