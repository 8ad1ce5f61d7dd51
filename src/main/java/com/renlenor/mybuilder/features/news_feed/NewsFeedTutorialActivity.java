/*
 * Shows three tip pages in a pager with a title and a page indicator, built with the contacts
 * tutorial's shared pages helper, and a button that closes the screen. start() launches it from
 * either an activity or another kind of context.
 */
package com.renlenor.mybuilder.features.news_feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.people_feed.ContactsTutorialActivity;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.Arrays;

/**
 * The feed quick tips, shown the first time the feed tab is opened: what the feed shows
 * (announcements and what contacts did with shared tools), reminders, and the filter.
 */
public class NewsFeedTutorialActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, NewsFeedTutorialActivity.class);
        // REORDER_TO_FRONT brings a running instance to the front instead of stacking a second
        // one.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // Starting an activity from a context that is not an activity, such as the application
        // context, needs NEW_TASK; Android throws without it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial_pages);

        // The helper wires the pager, title and indicator together; the pages appear in list
        // order: feed, reminders, filter.
        ContactsTutorialActivity.TutorialPagesAdapter.setUp(this,
                (ViewPager) findViewById(R.id.view_pager),
                (TextView) findViewById(R.id.title),
                (CirclePageIndicator) findViewById(R.id.indicator),
                Arrays.asList(
                        new ContactsTutorialActivity.TutorialPagesAdapter.Page(R.string.tutorial_feed_title,
                                R.string.tutorial_feed_text, R.drawable.ic_filter_announcement),
                        new ContactsTutorialActivity.TutorialPagesAdapter.Page(R.string.tutorial_feed_reminders_title,
                                R.string.tutorial_feed_reminders_text, R.drawable.ic_filter_view),
                        new ContactsTutorialActivity.TutorialPagesAdapter.Page(R.string.tutorial_feed_filter_title,
                                R.string.tutorial_feed_filter_text, R.drawable.ic_filter_shared)));

        TapMaterialButton gotIt = findViewById(R.id.got_it_button);
        gotIt.setText(LocalizationManager.translate(getString(R.string.tips_got_it)));
        gotIt.setColor(ThemeManager.ACCENT_COLOR());
        // Closing only finishes this screen and returns to whatever opened it; nothing here
        // records that the tips were seen.
        gotIt.setOnClickListener(v -> finish());
    }
}
