package com.renlenor.mybuilder.features.drips_campaign;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.view.View;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;

/**
 * Base of the campaign and learn screens: the app's BaseFragment (toolbar, keyboard and back
 * handling) plus the themed background and a blocking progress dialog for their requests.
 */
public abstract class BaseFragment extends com.renlenor.mybuilder.base.BaseFragment {

    private ProgressDialog mProgressDialog;

    /**
     * Gives the screen's root view the theme background. Call it from onCreateView.
     */
    protected void initAdditional(View view) {
        if (view != null) {
            view.setBackgroundColor(Color.parseColor(ThemeManager.APP_BACKGROUND()));
        }
    }

    /**
     * Shows or hides the "Loading" dialog; it can't be cancelled, so the screen waits for the
     * request to end.
     */
    protected void showProgress(boolean show) {
        if (show) {
            // No dialog can be shown on a missing or finishing activity, so the request is skipped
            // without error.
            if (getActivity() == null || getActivity().isFinishing()) return;
            // A single dialog is reused for the life of the view. The message is set on every
            // show, so it follows the current language.
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(getActivity());
                mProgressDialog.setCancelable(false);
                mProgressDialog.setCanceledOnTouchOutside(false);
            }
            mProgressDialog.setMessage(LocalizationManager.translate(getString(R.string.loading)));
            // Repeated show calls do not stack dialogs.
            if (!mProgressDialog.isShowing()) mProgressDialog.show();
        } else if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog belongs to the activity window and must not outlive the screen.
        showProgress(false);
        // Dropped so that the next view builds its dialog on the current activity.
        mProgressDialog = null;
        super.onDestroyView();
    }
}
