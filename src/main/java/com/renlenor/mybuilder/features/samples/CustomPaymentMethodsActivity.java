/*
 * Subclasses Stripe's payment-methods screen and applies the same accent-colour tint to the
 * toolbar back icon and the save menu icon. On each resume it replaces the click handler of the
 * add-payment row. The new handler opens CustomAddSourceActivity for a result under request code
 * 700, with billing ZIP hidden and customer update on.
 */
package com.renlenor.mybuilder.features.samples;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.stripe.android.view.PaymentMethodsActivity;

public class CustomPaymentMethodsActivity extends PaymentMethodsActivity {

    /**
     * Whether this screen was opened from within a payment session.
     */
    private boolean mStartedFromPaymentSession;

    /**
     * Request code sent with the add-card launch, so that the returned result can be matched to
     * this request.
     */
    static final int REQUEST_CODE_ADD_CARD = 700;

    private void initMenu() {

        Toolbar toolbar = findViewById(R.id.payment_methods_toolbar);
        // Guards against a toolbar that has no navigation icon set.
        if (toolbar.getNavigationIcon() != null) {
            toolbar.getNavigationIcon().setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Same rule as the add-source screen: the menu must hold action_save, and a null drawable
        // leaves the item without an icon.
        MenuItem saveItem = menu.findItem(com.kyani.kyanipro.R.id.action_save);
        Drawable check = ContextCompat.getDrawable(this, R.drawable.ic_check);
        if (check != null) {
            check.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
        }
        saveItem.setIcon(check);
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Here the toolbar is tinted before super runs, and super's result is returned instead of
        // always true.
        initMenu();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // setOnClickListener replaces any earlier listener. Because this runs after super.onResume
        // on every resume, it overrides whatever click handling the base screen attached to this
        // container.
        View addPaymentView = findViewById(R.id.payment_methods_add_payment_container);
        addPaymentView.setOnClickListener((view) -> {

            // false, true means the billing ZIP field is hidden and the customer is updated with
            // the new source.
            Intent intent = CustomAddSourceActivity.newIntent(CustomPaymentMethodsActivity.this, false, true);
            // The session extra is added only when the flag is set; otherwise the Intent carries
            // just the two options from newIntent.
            if (mStartedFromPaymentSession) {
                intent.putExtra("payment_session_active", true);
            }

            startActivityForResult(intent, REQUEST_CODE_ADD_CARD);
        });
    }
}
