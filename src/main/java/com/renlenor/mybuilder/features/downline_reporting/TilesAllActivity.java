/*
 * Shows a tile item's entries as a full vertical list through NewEnrollmentsAdapter, with a text
 * in place of the list when the adapter has no rows. onCreate builds the list once from the intent
 * extra. onResume paints the toolbar again each time the screen comes back, using the theme's
 * header and accent colours and a translated title.
 */
package com.renlenor.mybuilder.features.downline_reporting;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.downline_reporting.adapters.NewEnrollmentsAdapter;
import com.renlenor.mybuilder.features.downline_reporting.models.items.NewEnrollmentsItem;

/**
 * Lists every item of a business tile that shows only its first items, such as all the new
 * enrollments. The tile item comes in the TILE_ITEM_DATA_KEY extra.
 */
public class TilesAllActivity extends BaseActivity {

    /**
     * Extra holding the tile item (a NewEnrollmentsItem) whose entries are listed.
     */
    public static final String TILE_ITEM_DATA_KEY = "tileitemdatakey";

    @BindView(R.id.main_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rvTilesAll)
    RecyclerView rvItems;
    @BindView(R.id.txtTilesAllEmpty)
    TextView tvEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tiles_all);
        ButterKnife.bind(this);

        // A missing extra gives null here. The screen still opens, and the adapter gets null data
        // in place of the item's list.
        NewEnrollmentsItem item = getIntent().getParcelableExtra(TILE_ITEM_DATA_KEY);
        rvItems.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        NewEnrollmentsAdapter adapter = new NewEnrollmentsAdapter(item != null ? item.getData() : null, false);
        rvItems.setAdapter(adapter);
        // Decided from the adapter's own count, not from the item. So whatever the adapter makes
        // of null or empty data decides whether the empty text shows.
        boolean empty = adapter.getItemCount() == 0;
        tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        // The text is set whether or not it is shown; only the visibility above depends on the
        // count.
        tvEmpty.setText(LocalizationManager.translate(getString(R.string.business_no_enrollments)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only once in onCreate, so the toolbar colours are read from
        // ThemeManager again each time the screen returns.
        updateMenu();
    }

    private void updateMenu() {
        mToolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()));
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_black_24dp);
        if (drawable != null) {
            // mutate gives this icon its own drawable state, so the colour filter does not also
            // tint the same back arrow where other screens load it.
            drawable = drawable.mutate();
            drawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_IN));
            mToolbar.setNavigationIcon(drawable);
        }
        mToolbar.setTitle(LocalizationManager.translate(getString(R.string.business_new_enrollments)));
        // The toolbar arrow acts like the system back button.
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
    }
}
