package com.renlenor.mybuilder.features.settings;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.features.subscribe.ui.SubscribeInfoActivity;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;

/**
 * Shown when the user has used up the free shares (from sharing) or has no subscription (from
 * settings): explains that sharing needs a subscription and leads to the subscribe screen.
 */
public class OutOfSharesActivity extends BaseActivity {

    /**
     * Request code that ties the subscribe screen's result back to this screen in
     * onActivityResult.
     */
    private static final int REQUEST_SUBSCRIBE = 7311;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_of_shares);

        ((TextView) findViewById(R.id.out_of_shares_title))
                .setText(LocalizationManager.translate(getString(R.string.out_of_shares_title)));

        // The count of free shares left, when the user still has some (from settings).
        int sharesLeft = UserManager.getFreeSharesCount();
        String message = LocalizationManager.translate(getString(R.string.out_of_shares_message));
        // With 3 shares left, "SHARE_COUNT" becomes "3" and that line goes above the out-of-shares
        // message. With zero or fewer, only the out-of-shares message shows.
        if (sharesLeft > 0) {
            message = LocalizationManager.translate(getString(R.string.iap_shares_left))
                    .replace("SHARE_COUNT", String.valueOf(sharesLeft)) + "\n" + message;
        }
        ((TextView) findViewById(R.id.out_of_shares_message)).setText(message);

        TapMaterialButton subscribe = findViewById(R.id.out_of_shares_subscribe);
        subscribe.setText(LocalizationManager.translate(getString(R.string.subscribe_button)));
        subscribe.setColor(ThemeManager.ACCENT_COLOR());
        // Opened for a result, so a completed subscription closes this screen as well.
        subscribe.setOnClickListener(v ->
                startActivityForResult(new Intent(this, SubscribeInfoActivity.class), REQUEST_SUBSCRIBE));

        TextView notNow = findViewById(R.id.out_of_shares_not_now);
        notNow.setText(LocalizationManager.translate(getString(R.string.out_of_shares_not_now)));
        // Closing here sets no result, so the caller gets RESULT_CANCELED.
        notNow.setOnClickListener(v -> finish());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Subscribed: sharing is open again, so this screen has done its job.
        if (requestCode == REQUEST_SUBSCRIBE && resultCode == RESULT_OK) {
            // RESULT_OK tells the screen that opened this one that the user subscribed.
            setResult(RESULT_OK);
            finish();
        }
    }
}
