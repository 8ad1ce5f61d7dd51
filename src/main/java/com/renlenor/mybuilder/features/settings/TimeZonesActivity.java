/*
 * Shows a picker of time zone ids with the current one checked and scrolled into view. The current
 * zone is the stored account zone, or the device's zone when none is stored. The list is built
 * from the JVM's available ids, keeping only region-style ones, plus the current zone if it falls
 * outside that set. The adapter receives both the list and the selection. Back and the toolbar
 * arrow both leave through onBackPressed, which plays the slide-out animation.
 */
package com.renlenor.mybuilder.features.settings;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.features.settings.adapters.TimeZonesAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

/**
 * Lets the user pick the account's time zone from the region-based zone ids ("Europe/Paris"). A
 * tap selects and saves the zone (TimeZoneViewHolder); back returns to the time zone settings,
 * which show the new zone.
 */
public class TimeZonesActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_zones);

        Toolbar toolbar = findViewById(R.id.main_toolbar);
        // Toolbar colors come from the theme strings, so an invalid color string there makes
        // parseColor throw.
        toolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()));
        toolbar.setTitleTextColor(Color.parseColor(ThemeManager.CATEGORY_TEXT()));
        toolbar.setTitle(LocalizationManager.translate(getString(R.string.time_zone)));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (toolbar.getNavigationIcon() != null) {
            // The up arrow only exists after setDisplayHomeAsUpEnabled, so it is tinted here,
            // after that call.
            toolbar.getNavigationIcon().setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
        }

        String selected = UserManager.getTimezone();
        if (TextUtils.isEmpty(selected)) {
            // Falls back to the device zone, so there is always a non-empty selection to check in
            // the list.
            selected = TimeZone.getDefault().getID();
        }
        TimeZonesAdapter adapter = new TimeZonesAdapter(getTimeZones(selected), selected);

        RecyclerView list = findViewById(R.id.time_zones_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        list.setLayoutManager(layoutManager);
        list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        list.setAdapter(adapter);

        int position = adapter.getSelectedPosition();
        // -1 means the zone is not in the list, and 0 is already at the top, so both skip
        // scrolling.
        if (position > 0) {
            layoutManager.scrollToPosition(position);
        }
    }

    /**
     * The region-based zone ids, sorted, plus the selected one if it is of another kind.
     */
    private static List<String> getTimeZones(String selected) {
        List<String> zones = new ArrayList<>();
        for (String id : Arrays.asList(TimeZone.getAvailableIDs())) {
            // Keeps ids with a slash, minus the Etc/ and SystemV/ families. Example:
            // "America/New_York" is kept, while "UTC" and "Etc/GMT+3" are dropped.
            if (id.contains("/") && !id.startsWith("Etc/") && !id.startsWith("SystemV/")) {
                zones.add(id);
            }
        }
        if (selected != null && !zones.contains(selected)) {
            // A selected id outside the filter, such as "UTC", is added so it still appears
            // checked.
            zones.add(selected);
        }
        // Sorted after the addition, so an added id lands in its alphabetical place.
        Collections.sort(zones);
        return zones;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home arrow goes through onBackPressed so it gets the same slide animation as the
            // back key.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed, which starts finishing the activity, so this exit
        // animation replaces the default one.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
