/*
 * Checks that the feed tab's image button opens the social feed. That feed should list two posts
 * from the sample back end with the newest first, and a tap on a post should open the web view
 * screen with that post's link.
 */
package com.renlenor.mybuilder.features.news_feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackEnd;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.Screens;
import com.renlenor.mybuilder.TestBackEnd;
import com.renlenor.mybuilder.features.webview.WebsiteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsFeedSocialTest {

    @Test
    public void theSocialFeedShowsTheCompanysInstagramPostsNewestFirstAndOpensOne() throws Exception {
        TestBackEnd.start(BackEnd.sampleData());
        Activity main = NewsFeedTest.feedTab();
        // The button is looked up inside the feed tab's own views, because other tabs use the same
        // ids.
        NewsFeedTest.feed(main).findViewById(R.id.ivNews).performClick();
        Activity social = NewsFeedTest.started(main, NewsFeedSocialActivity.class);
        RecyclerView list = social.findViewById(R.id.social_list);
        // The list fills asynchronously, so the test polls the adapter's count.
        assertTrue(Screens.waitFor(() -> list.getAdapter().getItemCount() == 2));
        Screens.png(social);

        // Child 0 is the top row, which the test expects to be the newest post.
        TextView content = list.getChildAt(0).findViewById(com.kyani.kyanipro.R.id.content);
        assertEquals("Spring is here: meet the new collection.", content.getText().toString());
        assertEquals("examplebrand", ((TextView) list.getChildAt(1).findViewById(butterknife.R.id.title)).getText().toString());

        list.getChildAt(0).performClick();
        Intent web = Screens.started(social, WebsiteActivity.class);
        // The tapped post's link is handed to the web view screen in its URL extra.
        assertEquals("https://www.instagram.com/p/Bq1/?taken-by=examplebrand", web.getStringExtra(WebsiteActivity.ARGS_URL_STRING));
    }
}
