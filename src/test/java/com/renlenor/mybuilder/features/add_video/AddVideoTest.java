package com.renlenor.mybuilder.features.add_video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import backend.BackEnd;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.Screens;
import com.renlenor.mybuilder.TestBackEnd;
import com.renlenor.mybuilder.features.add_video.models.CreateVideoManager;
import com.renlenor.mybuilder.features.asset_detail.AssetDetailActivity;
import com.renlenor.mybuilder.features.asset_detail.AssetDetailTest;
import com.renlenor.mybuilder.features.main.MainActivity;
import com.renlenor.mybuilder.features.media_list.ToolsTab;
import com.renlenor.mybuilder.features.terms_conditions.AcceptAddToolActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Robolectric tests that add a video as a tool through the screens, against the test back end.
 */
@RunWith(RobolectricTestRunner.class)
public class AddVideoTest {

    /**
     * Content of the picked file; the back end's stored copy must match it byte for byte.
     */
    private static final byte[] VIDEO = "a short video of the spring line".getBytes(StandardCharsets.UTF_8);

    @Test
    public void aPickedVideoBecomesAToolOnTheBackEndAndItsOwnerRemovesIt() throws Exception {
        BackEnd backEnd = TestBackEnd.start(BackEnd.sampleData());
        AssetDetailTest.onWifi();
        MainActivity main = ToolsTab.open("dana", "dana-secret");
        pickVideo(main);
        // Accepting the terms in pickVideo is already recorded on the first user before the video
        // is saved.
        assertTrue(backEnd.data().getAsJsonArray("users").get(0).getAsJsonObject().get("has_agreed_to_current_tools_terms").getAsBoolean());
        save();
        // The upload runs in the background, so the test waits until the asset shows up in the
        // back end's data.
        assertTrue(Screens.waitFor(() -> video(backEnd) != null));
        // The stored file is fetched over HTTP by the asset's nfusz_id plus ".mp4".
        try (InputStream stored = new URL(backEnd.url() + "/store/" + video(backEnd).get("nfusz_id").getAsString() + ".mp4").openStream()) {
            assertArrayEquals(VIDEO, stored.readAllBytes());
        }
        assertEquals("[\"1\"]", video(backEnd).get("market_ids").toString());
        // the user pulls the tools list down (the list also reloads by itself on the upload's end,
        // but other tests' screens left in this sandbox hear that too and may load first)
        ToolsTab.media(main).onRefresh();

        // the tools list shows it once added, and its owner may remove it
        // what the main screen started meanwhile (the new video's detail, the store's page) is left aside
        while (shadowOf(main).getNextStartedActivity() != null) ;
        AssetDetailActivity detail = AssetDetailTest.open(main, "My new video");
        assertTrue(Screens.waitFor(() -> detail.findViewById(R.id.edit_tablet).getVisibility() == View.VISIBLE));
        detail.findViewById(R.id.edit_tablet).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        assertTrue(Screens.waitFor(detail::isFinishing));
        assertNull(video(backEnd));
    }

    @Test
    public void anUploadLeftUnfinishedGoesOnWhenTheAppStartsAgain() throws Exception {
        BackEnd backEnd = TestBackEnd.start(BackEnd.sampleData());
        AssetDetailTest.onWifi();
        pickVideo(ToolsTab.open("dana", "dana-secret"));
        // the back end can't be reached while the video is saved: the upload stops at its first send
        backEnd.stop();
        save();
        // Waiting for the transcoding to end means the failure happens at the upload, not before
        // it.
        assertTrue(Screens.waitFor(() -> CreateVideoManager.getUploadingVideo() != null && CreateVideoManager.getUploadingVideo().hasTranscoded()));
        // Gives the failed send time to happen; the video must still count as not uploaded
        // afterwards.
        Thread.sleep(500);
        assertFalse(CreateVideoManager.getUploadingVideo().hasUploadedVideo());

        // With the back end back up, a second onCreate plays a new app start. The pending upload
        // must resume from it and be cleared once it is stored.
        backEnd.start();
        App app = (App) RuntimeEnvironment.getApplication();
        app.onCreate();
        assertTrue(Screens.waitFor(() -> video(backEnd) != null && CreateVideoManager.getUploadingVideo() == null));
    }

    /** From the tools tab's add button: the terms, then a video picked from the device, handed back to the tools tab. */
    private static void pickVideo(MainActivity main) throws Exception {
        // The add button opens the terms screen before the capture screen.
        ToolsTab.media(main).getView().findViewById(R.id.fab).performClick();
        Intent termsIntent = Screens.started(main, AcceptAddToolActivity.class);
        Activity terms = Robolectric.buildActivity(AcceptAddToolActivity.class, termsIntent).setup().get();
        terms.findViewById(R.id.accept_add_tool_accept).performClick();
        // the capture screen (the main screen may start others meanwhile, such as the samples news)
        Intent captureIntent = Screens.started(main, CaptureActivity.class);
        assertNotNull(captureIntent);
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, captureIntent).setup().get();

        // The file that the chooser returns is written to the app's cache dir.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "spring.mp4");
        Files.write(picked.toPath(), VIDEO);
        capture.findViewById(R.id.capture_pick).performClick();
        // Answers the chooser that the capture screen started, handing back the file's URI as the
        // picked video.
        shadowOf(capture).receiveResult(Screens.started(capture, i -> Intent.ACTION_CHOOSER.equals(i.getAction())), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertTrue(Screens.waitFor(capture::isFinishing));
        // the capture's result goes past the terms (which forward it) to the tools tab
        shadowOf(main).receiveResult(termsIntent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    /** Saves the picked video as a tool (the tools tab asks first). */
    private static void save() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The video that dana added, or null. */
    private static JsonObject video(BackEnd backEnd) {
        for (JsonElement e : backEnd.data().getAsJsonArray("assets")) {
            JsonObject asset = e.getAsJsonObject();
            // Only assets with a user_id count, so a sample asset with the same title but no owner
            // is not matched.
            if ("My new video".equals(asset.get("title").getAsString()) && asset.has("user_id")) return asset;
        }
        return null;
    }
}
