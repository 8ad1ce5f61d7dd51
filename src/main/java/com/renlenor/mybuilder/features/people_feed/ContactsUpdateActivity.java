/*
 * Shows the contacts update notes as two pages built with the shared tips pager, then closes on
 * "got it". Both pages use the same title resource, so the title stays fixed while the pages
 * change.
 */
package com.renlenor.mybuilder.features.people_feed;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.Arrays;

/**
 * Shown once on the contacts tab after an update from a 2.4 version: what changed for contacts
 * (syncing choices, hidden people and how to delete them).
 */
public class ContactsUpdateActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial_pages);

        // The views are looked up directly instead of bound, and setUp needs them to exist, so it
        // runs after setContentView.
        ContactsTutorialActivity.TutorialPagesAdapter.setUp(this,
                (ViewPager) findViewById(R.id.view_pager),
                (TextView) findViewById(R.id.title),
                (CirclePageIndicator) findViewById(R.id.indicator),
                Arrays.asList(
                        new ContactsTutorialActivity.TutorialPagesAdapter.Page(R.string.contacts_update_title,
                                R.string.contacts_update_sync_text, R.drawable.ic_bottom_nav_people_on),
                        new ContactsTutorialActivity.TutorialPagesAdapter.Page(R.string.contacts_update_title,
                                R.string.contacts_update_hidden_text, R.drawable.ic_round_contact)));

        // Translated and tinted the same way as on the other tips screens.
        TapMaterialButton gotIt = findViewById(R.id.got_it_button);
        gotIt.setText(LocalizationManager.translate(getString(R.string.tips_got_it)));
        gotIt.setColor(ThemeManager.ACCENT_COLOR());
        // Nothing binds clicks here, so the button's listener is set in code.
        gotIt.setOnClickListener(v -> finish());
    }
}
