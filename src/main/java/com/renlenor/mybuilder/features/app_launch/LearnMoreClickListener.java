package com.renlenor.mybuilder.features.app_launch;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.features.terms_conditions.PolicyActivity;
import com.renlenor.mybuilder.features.terms_conditions.PolicyFragment;
import com.renlenor.mybuilder.ui.ConfirmationDialog;

/**
 * The footer's "Learn more": a dialog that, without a message of its own, lists the documents a
 * visitor can read before signing in (terms, privacy policy, data processing) and opens the chosen
 * one in PolicyActivity.
 */
public class LearnMoreClickListener {

    private final Activity mActivity;

    public LearnMoreClickListener(Activity activity) {
        mActivity = activity;
    }

    /**
     * @param title   the dialog title, or null for "Learn more"
     * @param message a text to show instead of the list of documents, or null
     */
    public void showDialog(String title, String message) {
        // A finishing activity can't show a dialog; the call is then dropped.
        if (mActivity == null || mActivity.isFinishing()) return;

        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
                .setTitle(title != null ? title : translate(R.string.learn_more))
                .setPositiveButton(translate(R.string.okay), null);

        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        } else {
            // types and labels are parallel: the tapped index picks types[which], so both arrays
            // must keep the same order and length.
            final PolicyFragment.POLICY_TYPE[] types = {
                    PolicyFragment.POLICY_TYPE.TERMS,
                    PolicyFragment.POLICY_TYPE.PRIVACY,
                    PolicyFragment.POLICY_TYPE.DATA_PROCESSING};
            String[] labels = {
                    translate(R.string.terms),
                    translate(R.string.privacy_policy),
                    translate(R.string.data_processing_full)};
            // The list closes before the policy screen opens, so back from it returns to the
            // activity without the dialog.
            builder.setItems(labels, (dialog, which) -> {
                dialog.dismiss();
                openPolicy(types[which]);
            });
        }

        AlertDialog dialog = builder.create();
        ConfirmationDialog.paintDialog(dialog);
        dialog.show();
    }

    private void openPolicy(PolicyFragment.POLICY_TYPE type) {
        Intent intent = new Intent(mActivity, PolicyActivity.class);
        // The enum travels as a Serializable extra under "policy_type"; the receiving screen has
        // to read that same key.
        intent.putExtra("policy_type", type);
        mActivity.startActivity(intent);
        mActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    private String translate(int stringRes) {
        return LocalizationManager.translate(mActivity.getString(stringRes));
    }
}
