/*
 * Lists display languages in a ListView and applies the one tapped. loadLanguages fetches the
 * server's id-to-title map off the main thread and falls back to the titles in the local
 * Translation items when that download fails. Either map becomes a title-sorted list of Language
 * rows with the current app language marked. A tap marks the row, saves the choice on the server
 * and runs applyLanguagePreference; only when that succeeds is the language stored for the user,
 * the reset flags raised and the screen popped. All subscriptions sit in one CompositeDisposable
 * that onDestroyView clears together with the view fields.
 */
package com.renlenor.mybuilder.features.localization_settings;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.data.remote.Translation;
import com.renlenor.mybuilder.features.localization_settings.adapters.LanguageListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The DISPLAY sub-screen: the languages the app can be shown in (as the server lists them, or the
 * stored display languages when it can't be reached). Choosing one downloads and applies its texts, saves it as
 * the user's language (locally and on the server) and has the main screen and the tools reload.
 */
public class LocalizationDisplayFragment extends BaseFragment {

    public static final String TAG = "LocalizationDisplay";

    /**
     * clear() rather than dispose() is used on it, so the same container accepts new subscriptions
     * when the view is created again.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    /**
     * Stays null until a non-empty list is shown; until then, taps are ignored.
     */
    private LanguageListAdapter mAdapter;
    private ListView mList;
    private View mEmpty;
    private View mProgress;

    public static LocalizationDisplayFragment newInstance() {
        return new LocalizationDisplayFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_localization_list, container, false);
        setHasOptionsMenu(true);
        updateMenu(view, LocalizationManager.translate(getString(R.string.display_language)));

        mList = view.findViewById(R.id.localization_list);
        mEmpty = view.findViewById(R.id.localization_empty);
        mProgress = view.findViewById(R.id.localization_progress);
        mList.setOnItemClickListener((parent, row, position, id) -> onLanguageClicked(position));

        loadLanguages();
        return view;
    }

    private void loadLanguages() {
        showProgress(true);
        // The server's list: a language that the tools are offered in as well is stored as a tools
        // language, so the stored display languages alone would leave it out.
        mDisposable.add(LocalizationManager.downloadDisplayLanguages()
                .map(this::languagesOf)
                .onErrorReturn(e -> storedLanguages())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showLanguages, e -> {
                    // Reached only when the fallback itself throws, since onErrorReturn turns
                    // download errors into the stored list; the screen then shows its empty state.
                    e.printStackTrace();
                    showProgress(false);
                    showLanguages(Collections.emptyList());
                }));
    }

    /**
     * Skips asset languages and languages without a title. Titles are keyed by id, so a repeated
     * id keeps the title read last.
     */
    private List<Language> storedLanguages() {
        Map<String, String> titles = new HashMap<>();
        for (Translation translation : App.getDataManager().getAllItems(Translation.class)) {
            if (translation.isAssetLanguage() || TextUtils.isEmpty(translation.getTitle())) continue;
            titles.put(translation.getId(), translation.getTitle());
        }
        return languagesOf(titles);
    }

    private List<Language> languagesOf(Map<String, String> titles) {
        String current = AppConfigManager.LANGUAGE_ID();
        List<Language> languages = new ArrayList<>();
        for (Map.Entry<String, String> title : titles.entrySet()) {
            // Compared ignoring case, so ids en and EN match; an entry with a null id is never
            // marked.
            boolean selected = title.getKey() != null && title.getKey().equalsIgnoreCase(current);
            languages.add(new Language(title.getKey(), title.getValue(), selected));
        }
        // Sorts through Language.compareTo, by title ignoring case, with a null title sorting as
        // empty.
        Collections.sort(languages);
        return languages;
    }

    private void showLanguages(List<Language> languages) {
        showProgress(false);
        Context context = getContext();
        // A result that arrives after the fragment detached or its view was released is dropped.
        if (context == null || mList == null) return;
        if (languages.isEmpty()) {
            mList.setVisibility(View.GONE);
            mEmpty.setVisibility(View.VISIBLE);
            return;
        }
        // Each result gets a new adapter, so a reload drops any selection marked in the previous
        // one.
        mAdapter = new LanguageListAdapter(context, R.layout.list_item_language, languages);
        mList.setAdapter(mAdapter);
        mList.setVisibility(View.VISIBLE);
        mEmpty.setVisibility(View.GONE);
    }

    private void onLanguageClicked(int position) {
        // Ignores taps made before a list has been shown.
        if (mAdapter == null) return;
        mAdapter.setSelected(position);
        Language language = mAdapter.getSelectedLanguage();
        Context context = getContext();
        if (context == null || language == null) return;

        showProgress(true);
        // Saved on the server alongside, where the sign-in reads it; a failure there leaves the local choice in place.
        UserManager.changeCustomField("display_language", language.id);

        // The application context is passed, so the work on the io thread does not reference the
        // activity.
        mDisposable.add(LocalizationManager.applyLanguagePreference(context.getApplicationContext(), language.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(applied -> {
                    // Stored only after the texts were applied; a failure leaves the previous
                    // language in place locally.
                    UserManager.setDisplayLanguage(language.id);
                    // The main screen rebuilds its tabs and the tools reload in the new language.
                    AppConfigManager.RESET_LANGUAGE(true);
                    AppConfigManager.RESET_DATA(true);
                    showProgress(false);
                    // The subscription can finish after the fragment was removed; the check avoids
                    // using a fragment manager it no longer has.
                    if (isAdded()) getParentFragmentManager().popBackStack();
                }, e -> {
                    e.printStackTrace();
                    showProgress(false);
                    if (getContext() != null) {
                        Toast.makeText(getContext(), LocalizationManager.translate(getString(R.string.error)), Toast.LENGTH_SHORT).show();
                    }
                }));
    }

    /**
     * Does nothing once onDestroyView has released the view.
     */
    private void showProgress(boolean show) {
        if (mProgress != null) mProgress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels pending downloads, so their callbacks no longer reach the views released below.
        mDisposable.clear();
        mList = null;
        mEmpty = null;
        mProgress = null;
    }
}
