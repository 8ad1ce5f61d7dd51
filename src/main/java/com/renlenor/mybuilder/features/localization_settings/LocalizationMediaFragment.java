package com.renlenor.mybuilder.features.localization_settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.features.localization_settings.adapters.LanguageListAdapter;
import com.renlenor.mybuilder.features.localization_settings.contracts.LocalizationMediaContract;
import com.renlenor.mybuilder.features.localization_settings.presenters.LocalizationMediaPresenter;

import java.util.List;

/**
 * The MEDIA sub-screen: the tool languages of a market (the current one unless given). In
 * settings the chosen language is saved at once; when picking for a market chosen on the markets
 * screen it is handed back to that screen as a fragment result and this screen closes.
 */
public class LocalizationMediaFragment extends BaseFragment implements LocalizationMediaContract.View {

    public static final String TAG = "LocalizationMedia";
    /**
     * Fragment result key of a language picked for a market; the language is under
     * RESULT_LANGUAGE.
     */
    public static final String REQUEST_PICK_LANGUAGE = "pick_tool_language";
    public static final String RESULT_LANGUAGE = "language";

    private static final String ARG_MARKET_ID = "market_id";
    private static final String ARG_PICK = "pick";

    private LocalizationMediaPresenter mPresenter;
    private LanguageListAdapter mAdapter;
    private ListView mList;
    private View mEmpty;
    private String mMarketId;
    /**
     * True only for instances from newInstanceForPick. It decides whether a click hands the
     * language back or saves it.
     */
    private boolean mPick;

    /**
     * No arguments: the current market's languages are listed, and a click saves the choice at
     * once.
     */
    public static LocalizationMediaFragment newInstance() {
        return new LocalizationMediaFragment();
    }

    /**
     * The chosen language goes back to the opening screen as a REQUEST_PICK_LANGUAGE result
     * instead of being saved.
     */
    public static LocalizationMediaFragment newInstanceForPick(String marketId) {
        LocalizationMediaFragment fragment = new LocalizationMediaFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MARKET_ID, marketId);
        args.putBoolean(ARG_PICK, true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments both fields keep their defaults (null and false), which selects the
        // current-market branch below.
        mMarketId = args != null ? args.getString(ARG_MARKET_ID) : null;
        mPick = args != null && args.getBoolean(ARG_PICK);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_localization_list, container, false);
        setHasOptionsMenu(true);
        updateMenu(view, LocalizationManager.translate(getString(R.string.media_language)));

        mList = view.findViewById(R.id.localization_list);
        mEmpty = view.findViewById(R.id.localization_empty);
        mList.setOnItemClickListener((parent, row, position, id) -> onLanguageClicked(position));

        mPresenter = new LocalizationMediaPresenter(getContext());
        mPresenter.attachView(this);
        if (mMarketId == null) {
            mPresenter.getLanguages();
        } else if (mPick) {
            // Nothing is chosen yet for a market that was just picked.
            mPresenter.getLanguages(mMarketId, "");
        } else {
            mPresenter.getLanguages(mMarketId);
        }
        return view;
    }

    private void onLanguageClicked(int position) {
        // Clicks that arrive before showLanguages has set an adapter are ignored.
        if (mAdapter == null) return;
        mAdapter.setSelected(position);
        Language language = mAdapter.getSelectedLanguage();
        if (mPick) {
            Bundle result = new Bundle();
            result.putParcelable(RESULT_LANGUAGE, language);
            // The result is set on the parent manager before the pop. A listener registered there
            // for REQUEST_PICK_LANGUAGE receives it once it is started again.
            getParentFragmentManager().setFragmentResult(REQUEST_PICK_LANGUAGE, result);
            getParentFragmentManager().popBackStack();
        } else {
            // The screen stays open with the new choice checked; leaving it ends the requests
            // that save it on the server.
            mPresenter.updateAssetsLanguage(language);
        }
    }

    @Override
    public void showLanguages(List<Language> languages) {
        Context context = getContext();
        // The presenter can answer after onDestroyView has cleared mList or after the fragment is
        // detached. Such answers are dropped.
        if (context == null || mList == null) return;
        // A new adapter per answer, so the checked row is whatever the presenter's list holds.
        mAdapter = new LanguageListAdapter(context, R.layout.list_item_language, languages);
        mList.setAdapter(mAdapter);
        mList.setVisibility(View.VISIBLE);
        mEmpty.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        // Same guard as showLanguages: after onDestroyView there is nothing to show.
        if (mList == null) return;
        mList.setVisibility(View.GONE);
        mEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        if (getContext() == null) return;
        Toast.makeText(getContext(), LocalizationManager.translate(getString(R.string.error)), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching stops further presenter callbacks. The views are nulled so any callback still
        // under way returns early.
        mPresenter.detachView();
        mList = null;
        mEmpty = null;
    }
}
