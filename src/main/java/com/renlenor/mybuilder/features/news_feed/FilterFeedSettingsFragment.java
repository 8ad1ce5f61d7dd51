/*
 * Builds the news-filter settings screen as a list of checkbox rows, one per feed category, each
 * tied to a boolean flag in the "AppPreferences" group of SharedPreferencesManager. onCreateView
 * reads each stored flag to set its row's initial state, and gives the row a listener that writes
 * changes back under the matching PREFS_ key. The learn row is added only when
 * UserManager.isLearnEnabled() is true. A final "All" row starts checked only if every shown
 * category is checked, and toggling it sets every category row to the same state. The ButterKnife
 * binding made while creating the view is released in onDestroyView.
 */
package com.renlenor.mybuilder.features.news_feed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.SharedPreferencesManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.features.news_feed.adapters.FilterSettingsAdapter;

import java.util.ArrayList;
import java.util.List;

public class FilterFeedSettingsFragment extends BaseFragment {

    /**
     * Public keys for the category flags that this screen's rows read and write.
     */
    public static final String PREFS_ANNOUNCEMENTS = "announcements";
    public static final String PREFS_REQUESTS = "requests";
    public static final String PREFS_VISITED = "visited";
    public static final String PREFS_SHARED = "shared";
    public static final String PREFS_LEARN = "learn";

    @BindView(R.id.filter_settings_list)
    RecyclerView mSettingsRecyclerView;

    private Unbinder mUnbinder;

    /**
     * The arguments bundle is empty because the screen takes no parameters.
     */
    public static FilterFeedSettingsFragment newInstance() {

        FilterFeedSettingsFragment fragment = new FilterFeedSettingsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_filter_feed_settings, container, false);
        setHasOptionsMenu(true);

        updateMenu(root, LocalizationManager.translate(getString(R.string.news_filter)));

        // Binding has to happen before mSettingsRecyclerView is used below, since the field is
        // null until then.
        mUnbinder = ButterKnife.bind(this, root);

        Context context = getContext();
        FilterSettingsAdapter adapter = new FilterSettingsAdapter();

        LinearLayoutManager lp = new LinearLayoutManager(context);
        mSettingsRecyclerView.setLayoutManager(lp);
        mSettingsRecyclerView.setAdapter(adapter);

        // A single preferences helper is captured by every row listener below, so all flag writes
        // go through the same object.
        SharedPreferencesManager prefs = new SharedPreferencesManager(getActivity());
        // Holds only the category rows, not the spacer, All or text rows, so the All listener
        // toggles exactly these.
        List<ImageCheckBoxSettings> imageCheckBoxSettings = new ArrayList<>();

        // Spacer row placed ahead of the category rows.
        adapter.add(new EmptyLineSettings(16));

        //shareds
        ImageCheckBoxSettings sharedsCheckBox = new ImageCheckBoxSettings(
                LocalizationManager.translate(getString(R.string.news_filter_shared)),
                R.drawable.ic_filter_shared,
                (compoundButton, isChecked) -> prefs.change("AppPreferences", PREFS_SHARED, isChecked));
        // The stored flag sets the row's initial state, and the value is kept so the All row's
        // initial state can be computed from all flags.
        boolean checkedSharedPref = prefs.getBooleanTrue("AppPreferences", PREFS_SHARED);
        sharedsCheckBox.setChecked(checkedSharedPref);
        imageCheckBoxSettings.add(sharedsCheckBox);
        adapter.add(sharedsCheckBox);

        //views
        ImageCheckBoxSettings viewsCheckBox = new ImageCheckBoxSettings(
                LocalizationManager.translate(getString(R.string.news_filter_viewed)),
                R.drawable.ic_filter_view,
                (compoundButton, isChecked) -> prefs.change("AppPreferences", PREFS_VISITED, isChecked));
        boolean checkedViewedPref = prefs.getBooleanTrue("AppPreferences", PREFS_VISITED);
        viewsCheckBox.setChecked(checkedViewedPref);
        imageCheckBoxSettings.add(viewsCheckBox);
        adapter.add(viewsCheckBox);

        //requests
        ImageCheckBoxSettings requestsCheckBox = new ImageCheckBoxSettings(
                LocalizationManager.translate(getString(R.string.news_filter_requests)),
                R.drawable.ic_filter_requests,
                (compoundButton, isChecked) -> prefs.change("AppPreferences", PREFS_REQUESTS, isChecked));

        boolean checkedRequestsPref = prefs.getBooleanTrue("AppPreferences", PREFS_REQUESTS);
        requestsCheckBox.setChecked(checkedRequestsPref);
        imageCheckBoxSettings.add(requestsCheckBox);
        adapter.add(requestsCheckBox);

        //Announcements
        ImageCheckBoxSettings announcementsCheckBox = new ImageCheckBoxSettings(
                LocalizationManager.translate(getString(R.string.news_filter_announcements)),
                R.drawable.ic_filter_announcement,
                (compoundButton, isChecked) -> prefs.change("AppPreferences", PREFS_ANNOUNCEMENTS, isChecked));

        boolean checkedAnnouncementsPref = prefs.getBooleanTrue("AppPreferences", PREFS_ANNOUNCEMENTS);
        announcementsCheckBox.setChecked(checkedAnnouncementsPref);
        imageCheckBoxSettings.add(announcementsCheckBox);
        adapter.add(announcementsCheckBox);

        //Learn
        boolean checkedLearnPref = true;
        // checkedLearnPref stays true when learn is disabled, so it has no effect on the All row's
        // AND. For example, with four categories true and learn hidden, All starts checked; with
        // learn shown and stored false, All starts unchecked.
        if (UserManager.isLearnEnabled()) {
            ImageCheckBoxSettings learnCheckBox = new ImageCheckBoxSettings(
                    LocalizationManager.translate(getString(R.string.news_filter_learn)),
                    R.drawable.ic_filter_learn,
                    (compoundButton, isChecked) -> prefs.change("AppPreferences", PREFS_LEARN, isChecked));
            checkedLearnPref = prefs.getBooleanTrue("AppPreferences", PREFS_LEARN);
            learnCheckBox.setChecked(checkedLearnPref);
            imageCheckBoxSettings.add(learnCheckBox);
            adapter.add(learnCheckBox);
        }

        //All
        adapter.add(new CheckBoxSettings(
                LocalizationManager.translate(getString(R.string.news_filter_all)),
                (compoundButton, allIsChecked) -> {
                    // Applies the All state to each collected category row; when learn is disabled
                    // there is no learn row in the list, so it is not touched.
                    for (ImageCheckBoxSettings item : imageCheckBoxSettings) {
                        item.setChecked(allIsChecked);
                    }
                },
                checkedSharedPref & checkedViewedPref & checkedRequestsPref & checkedAnnouncementsPref &checkedLearnPref)
        );

        // A trailing text row shows the translated warning below the All row.
        adapter.add(new TextViewSettings(LocalizationManager.translate(getString(R.string.news_filter_warning))));

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding releases ButterKnife's references to the destroyed view's children.
        mUnbinder.unbind();
    }
}
