/*
 * Builds a themed screen of translated texts and a horizontal sample list, then loads the samples
 * off the main thread. The adapter starts empty and is filled when the load finishes. Tapping a
 * sample opens its details, the credits button opens CreditsActivity, and both buttons close this
 * screen. The load's subscription lives in mDisposable and is cleared in onDestroy.
 */
package com.renlenor.mybuilder.features.samples;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.asset_detail.AssetDetailActivity;
import com.renlenor.mybuilder.features.media_list.adapters.SamplesAdapter;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

/**
 * Shown once when samples become available to the user (the tools list starts it): the samples
 * that can now be sent, a way to the credits screen and a button to carry on. A tap on a sample
 * opens it.
 */
public class SamplesUpdateActivity extends BaseActivity {

    /**
     * Holds the sample load so onDestroy can cancel it and no result reaches the adapter after the
     * screen is gone.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private SamplesAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_samples_update);

        View root = findViewById(android.R.id.content);
        // The window's content root takes the theme background, so the background covers the whole
        // screen behind the layout.
        root.setBackgroundColor(ThemeManager.M_BACKGROUND_COLOR_ANDROID());

        TextView title = findViewById(R.id.samples_update_title);
        title.setText(LocalizationManager.translate(getString(R.string.samples_update_title)));
        title.setTextColor(Color.parseColor(ThemeManager.M_TITLE_TEXT()));

        TextView description = findViewById(R.id.samples_update_description);
        description.setText(LocalizationManager.translate(getString(R.string.samples_update_description)));
        description.setTextColor(Color.parseColor(ThemeManager.M_TEXT_COLOR()));

        RecyclerView list = findViewById(R.id.samples_update_list);
        list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Starts with an empty list so the screen can show before the samples arrive.
        mAdapter = new SamplesAdapter(Collections.emptyList(), sample -> {
            AssetDetailActivity.openDetails(this, sample.getKey(), null);
            return true;
        });
        list.setAdapter(mAdapter);

        Button credits = findViewById(R.id.samples_update_credits);
        credits.setText(LocalizationManager.translate(getString(R.string.credits)));
        credits.setTextColor(Color.parseColor(ThemeManager.M_ACCENT_COLOR()));
        credits.setOnClickListener(v -> {
            startActivity(new Intent(this, CreditsActivity.class));
            // Because this screen finishes after starting the credits screen, going back from
            // there skips it.
            finish();
        });

        Button close = findViewById(R.id.samples_update_close);
        close.setText(LocalizationManager.translate(getString(R.string.okay)));
        close.setTextColor(Color.parseColor(ThemeManager.M_ACCENT_COLOR()));
        close.setOnClickListener(v -> finish());

        // The data manager is read on an io thread and the result is applied on the main thread,
        // where the adapter may be touched; a failure is only printed and leaves the list empty.
        mDisposable.add(Single.fromCallable(() -> App.getDataManager().getSamples(0, null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(samples -> mAdapter.setSamples(samples), Throwable::printStackTrace));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear disposes the load if it is still running.
        mDisposable.clear();
    }
}
