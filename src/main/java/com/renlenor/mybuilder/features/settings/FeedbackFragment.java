/*
 * Sets up the screen's texts and two buttons and hands the work to FeedbackFragmentPresenter. The
 * presenter is created and attached in onCreateView and detached in onDestroyView, so it is paired
 * with each view. It answers through sendAndReport, which shows the system chooser for the intent
 * it receives.
 */
package com.renlenor.mybuilder.features.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.settings.contracts.FeedbackFragmentContract;
import com.renlenor.mybuilder.features.settings.presenters.FeedbackFragmentPresenter;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;

/**
 * Settings > feedback: "send a suggestion" or "report a problem" composes an e-mail to support
 * with the app version, the device and the user (FeedbackFragmentPresenter).
 */
public class FeedbackFragment extends BaseFragment implements FeedbackFragmentContract.View {

    /**
     * FeedbackActivity uses this as the fragment's tag.
     */
    public static final String TAG = FeedbackFragment.class.getSimpleName();

    private FeedbackFragmentPresenter mPresenter;

    public static FeedbackFragment newInstance() {
        return new FeedbackFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feedback, container, false);
        setHasOptionsMenu(true);
        updateMenu(view, LocalizationManager.translate(getString(R.string.feedback_screen_title)), R.drawable.ic_arrow_back_black_24dp);

        // A new presenter is made for each view, so no presenter instance carries over from an
        // earlier view.
        mPresenter = new FeedbackFragmentPresenter(requireContext());
        mPresenter.attachView(this);

        ((TextView) view.findViewById(R.id.feedback_explanation))
                .setText(LocalizationManager.translate(getString(R.string.feedback_screen_explanation)));

        TapMaterialButton suggestion = view.findViewById(R.id.feedback_submit);
        suggestion.setText(LocalizationManager.translate(getString(R.string.feedback_suggestion)));
        suggestion.setColor(ThemeManager.ACCENT_COLOR());
        // Both buttons make the same call, and the clicked button's id is the only thing that
        // differs between them.
        suggestion.setOnClickListener(v -> mPresenter.sendFeedbackEmail(v.getId()));

        TapMaterialButton problem = view.findViewById(R.id.feedback_problem);
        problem.setText(LocalizationManager.translate(getString(R.string.feedback_problem)));
        problem.setColor(ThemeManager.ACCENT_COLOR());
        problem.setOnClickListener(v -> mPresenter.sendFeedbackEmail(v.getId()));

        // The support address may have changed since the config was stored.
        mPresenter.updateAppConfig();
        return view;
    }

    @Override
    public void sendAndReport(Intent intent) {
        // If the fragment has already left its activity when this is called, the intent is
        // dropped.
        if (getActivity() == null) return;
        try {
            // The chooser asks which app to use each time. If no app can handle the intent,
            // ActivityNotFoundException leads to a short error toast.
            startActivity(Intent.createChooser(intent, LocalizationManager.translate(getString(R.string.app_choose_title))));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), LocalizationManager.translate(getString(R.string.error)), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the attachView call in onCreateView, so each view is attached once and detached
        // once.
        mPresenter.detachView();
    }
}
