/*
 * Shows the terms for adding tools, in which Accept and Decline are the only actions. Accept
 * disables both buttons and makes one request to the back end; on success it saves the flag
 * locally, starts CaptureActivity with the result forwarded, and finishes. On failure it
 * re-enables the buttons and shows a connection error, so the user can try again. The toolbar's
 * back arrow and the Decline button both cancel.
 */
package com.renlenor.mybuilder.features.terms_conditions;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.add_video.CaptureActivity;
import com.renlenor.mybuilder.features.top_notifications.NotificationManager;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The terms for adding one's own tools, shown before the first tool is added. Accepting records
 * the agreement with the back end (users/agree_to_current_tools_terms.json), remembers it on the
 * device and goes on to recording the tool, whose result goes to this screen's caller; declining
 * just closes the screen.
 */
public class AcceptAddToolActivity extends BaseActivity {

    /**
     * Cleared in onDestroy, so a reply that arrives after the screen closes is dropped.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    private TapMaterialButton mAccept;
    private Button mDecline;
    private ProgressBar mProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accept_add_tool);

        Toolbar toolbar = findViewById(com.kyani.kyanipro.R.id.main_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(LocalizationManager.translate(getString(R.string.accept_add_tool_title)));
        }
        // mutate() keeps the accent tint from changing the navigation drawable shared with other
        // screens.
        if (toolbar.getNavigationIcon() != null) {
            toolbar.getNavigationIcon().mutate().setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
        }
        // Leaving through the toolbar counts as declining and returns RESULT_CANCELED.
        toolbar.setNavigationOnClickListener(v -> decline());

        ((TextView) findViewById(R.id.accept_add_tool_heading)).setText(
                LocalizationManager.translate(getString(R.string.accept_add_tool_terms_heading)));
        ((TextView) findViewById(R.id.accept_add_tool_terms)).setText(
                LocalizationManager.translate(getString(R.string.accept_add_tool_terms)));

        mProgress = findViewById(R.id.accept_add_tool_progress);
        mAccept = findViewById(R.id.accept_add_tool_accept);
        mDecline = findViewById(R.id.accept_add_tool_decline);
        mAccept.setText(LocalizationManager.translate(getString(R.string.accept)));
        mDecline.setText(LocalizationManager.translate(getString(R.string.decline)));
        mAccept.setOnClickListener(v -> accept());
        mDecline.setOnClickListener(v -> decline());
    }

    private void accept() {
        // Both buttons stay disabled while the request runs, so the terms cannot be accepted twice
        // or declined halfway.
        setBusy(true);
        mDisposable.add(App.getApiManager().getApiService().agreeAddToolsTerms()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    // Saved before leaving, so later tool additions can check this flag.
                    AppConfigManager.setAddToolsAccepted(true);
                    // the video picked there goes back to the screen that opened these terms
                    startActivity(new Intent(this, CaptureActivity.class).addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
                    // Finishing is required with FLAG_ACTIVITY_FORWARD_RESULT, which passes
                    // CaptureActivity's result to this screen's caller.
                    finish();
                }, throwable -> {
                    throwable.printStackTrace();
                    // Re-enables both buttons so that the user can retry or decline after the
                    // error.
                    setBusy(false);
                    NotificationManager.notify(this, LocalizationManager.translate(getString(R.string.error)),
                            LocalizationManager.translate(getString(R.string.error_connection)));
                }));
    }

    private void decline() {
        setResult(RESULT_CANCELED);
        finish();
    }

    private void setBusy(boolean busy) {
        mProgress.setVisibility(busy ? View.VISIBLE : View.GONE);
        mAccept.setEnabled(!busy);
        mDecline.setEnabled(!busy);
    }

    @Override
    protected void onDestroy() {
        // Disposes of the request before the activity is torn down.
        mDisposable.clear();
        super.onDestroy();
    }
}
