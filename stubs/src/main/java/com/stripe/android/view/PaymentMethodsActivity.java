// Stand-in for Stripe Android 9.x (com.stripe:stripe-android), written for this project: there
// is no payment service here, so the list of payment methods is empty: the screen shows a
// toolbar (app id "payment_methods_toolbar"), an "Add new card" row (app id
// "payment_methods_add_payment_container") and a Save menu item (app id "action_save").
package com.stripe.android.view;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class PaymentMethodsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        Toolbar toolbar = new Toolbar(this);
        toolbar.setId(appId("payment_methods_toolbar"));
        toolbar.setTitle("Payment methods");
        root.addView(toolbar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView addPayment = new TextView(this);
        addPayment.setId(appId("payment_methods_add_payment_container"));
        addPayment.setText("Add new card");
        // No click listener is set here, while Stripe's row opens the add-card screen.
        addPayment.setClickable(true);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        addPayment.setPadding(pad, pad, pad, pad);
        root.addView(addPayment, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        if (getSupportActionBar() == null) {
            setSupportActionBar(toolbar);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, appId("action_save"), Menu.NONE, "Save")
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home || item.getItemId() == appId("action_save")) {
            // Finishes without setting a result, where Stripe's returns the selected payment
            // method.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The ids belong to the app's resources, so they are looked up by name. */
    private int appId(String name) {
        return getResources().getIdentifier(name, "id", getPackageName());
    }
}
