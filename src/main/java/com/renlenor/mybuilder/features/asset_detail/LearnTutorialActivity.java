/*
 * Shows the learn quick tips as a pager of two pages, built through the page adapter set-up shared
 * with the contacts tutorial. A static starter opens the screen from any context, and the got-it
 * button closes it.
 */
package com.renlenor.mybuilder.features.asset_detail;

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
 * The learn quick tips, shown the first time the learn tab is opened: paths, courses and lessons,
 * and the quizzes that earn awards.
 */
public class LearnTutorialActivity extends BaseActivity {

    /**
     * Opens the tips, bringing an existing instance to the front rather than stacking a second
     * one.
     */
    public static void startLearnQuickTip(Context context) {
        Intent intent = new Intent(context, LearnTutorialActivity.class);
        // setFlags replaces any earlier flags; the task flag is then added on top so both stay
        // set.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // Starting an activity from a non-activity context, such as the application context, needs
        // a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial_pages);

        // Pages appear in list order; each one takes a title string, a text string and a drawable,
        // in that order.
        ContactsTutorialActivity.TutorialPagesAdapter.setUp(this,
                (ViewPager) findViewById(R.id.view_pager),
                (TextView) findViewById(R.id.title),
                (CirclePageIndicator) findViewById(R.id.indicator),
                Arrays.asList(
                        new ContactsTutorialActivity.TutorialPagesAdapter.Page(R.string.tutorial_learn_title,
                                R.string.tutorial_learn_text, R.drawable.ic_sub_learn),
                        new ContactsTutorialActivity.TutorialPagesAdapter.Page(R.string.tutorial_learn_quiz_title,
                                R.string.tutorial_learn_quiz_text, R.drawable.ic_quiz_complete)));

        TapMaterialButton gotIt = findViewById(R.id.got_it_button);
        gotIt.setText(LocalizationManager.translate(getString(R.string.tips_got_it)));
        // The accent is passed as the same colour string the other screens parse with
        // Color.parseColor.
        gotIt.setColor(ThemeManager.ACCENT_COLOR());
        gotIt.setOnClickListener(v -> finish());
    }
}
