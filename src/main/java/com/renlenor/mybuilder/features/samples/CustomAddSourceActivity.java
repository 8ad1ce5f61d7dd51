/*
 * Subclasses Stripe's add-source screen so that the toolbar's back icon and the save menu icon are
 * tinted with the theme's accent colour. newIntent builds the Intent that opens this subclass and
 * carries two boolean options as extras.
 */
package com.renlenor.mybuilder.features.samples;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.stripe.android.view.AddSourceActivity;

public class CustomAddSourceActivity extends AddSourceActivity {


    /**
     * Package-private keys, so other classes in this package can write or read the same extras by
     * name.
     */
    static final String EXTRA_SHOW_ZIP = "show_zip";
    static final String EXTRA_UPDATE_CUSTOMER = "update_customer";

    /**
     * Builds an explicit Intent aimed at this subclass, not the base activity. For example,
     * newIntent(ctx, false, true) stores show_zip=false and update_customer=true.
     */
    public static Intent newIntent(Context packageContext, boolean shouldShowBillingZip, boolean shouldUpdateCustomer) {

        Intent intent = new Intent(packageContext, CustomAddSourceActivity.class);
        intent.putExtra(EXTRA_SHOW_ZIP, shouldShowBillingZip);
        intent.putExtra(EXTRA_UPDATE_CUSTOMER, shouldUpdateCustomer);
        return intent;
    }

    private void initMenu() {

        Toolbar toolbar = findViewById(R.id.toolbar_as);
        // The toolbar has no navigation icon when no back button is set, so the check avoids a
        // NullPointerException.
        if (toolbar.getNavigationIcon() != null) {
            toolbar.getNavigationIcon().setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs before each display of the menu and swaps the save item's icon for a tinted check
        // mark, without calling super. The menu must contain the action_save item, or setIcon
        // throws on a null item.
        MenuItem saveItem = menu.findItem(com.kyani.kyanipro.R.id.action_save);
        Drawable check = ContextCompat.getDrawable(this, R.drawable.ic_check);
        // getDrawable can return null; the tint is skipped, and setIcon(null) then leaves the item
        // without an icon.
        if (check != null) {
            check.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
        }
        saveItem.setIcon(check);
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The base menu is built first, then the toolbar icon is tinted. The method returns true
        // whatever super returned, so the menu is always shown.
        super.onCreateOptionsMenu(menu);
        initMenu();
        return true;
    }
}
