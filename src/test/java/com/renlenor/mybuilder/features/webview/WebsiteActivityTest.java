/*
 * Checks that tapping the floating action button on a recorded video's detail screen opens
 * WebsiteActivity, whose WebView loads that video's page from the test back end and whose title
 * shows that same url.
 */
package com.renlenor.mybuilder.features.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import backend.BackEnd;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.Screens;
import com.renlenor.mybuilder.TestBackEnd;
import com.renlenor.mybuilder.features.asset_detail.AssetDetailActivity;
import com.renlenor.mybuilder.features.asset_detail.AssetDetailTest;
import com.renlenor.mybuilder.features.media_list.ToolsTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebsiteActivityTest {

    @Test
    public void aRecordedVideoToolPlaysItsPageInTheInAppWebView() throws Exception {
        BackEnd backEnd = TestBackEnd.start(BackEnd.sampleData());
        AssetDetailTest.onWifi();
        AssetDetailActivity story = AssetDetailTest.open(ToolsTab.open("dana", "dana-secret"), "My spring story");
        story.findViewById(R.id.fab).performClick();
        WebsiteActivity website = (WebsiteActivity) Screens.next(story);
        // The expected url is built from the running back end's own url, because BackEnd.start
        // picks a free port on its first start.
        String page = backEnd.url() + "/files/spring-story.html";
        // shadowOf gives Robolectric's record of the last url that this WebView was asked to load.
        assertEquals(page, shadowOf((WebView) website.findViewById(R.id.website_viewer)).getLastLoadedUrl());
        // The title view's id comes from butterknife's R, and the title is expected to show the
        // page url itself.
        assertEquals(page, AssetDetailTest.text(website, butterknife.R.id.title));
    }
}
