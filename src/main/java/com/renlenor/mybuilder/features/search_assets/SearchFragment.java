/*
 * Fragment that searches assets as the user types and shows the results in a RecyclerView. The
 * contact id and an optional starting query come from the fragment arguments. onCreateView binds
 * the views, creates and attaches the presenter, and calls updateMenu. updateMenu themes the bar,
 * prefills and taps the search field after 200 ms, and sends queries of two or more characters to
 * the presenter. The presenter answers through showAssets or showEmpty. onDestroyView drops the
 * pending prefill, detaches the presenter and unbinds the views, in that order.
 */
package com.renlenor.mybuilder.features.search_assets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.data.local.AssetGeneric;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.search_assets.adapters.SearchAssetsAdapter;
import com.renlenor.mybuilder.features.search_assets.contracts.SearchFragmentContract;
import com.renlenor.mybuilder.features.search_assets.presenters.SearchFragmentPresenter;
import com.renlenor.mybuilder.ui.recycler.VerticalSpaceItemDecoration;
import com.renlenor.mybuilder.ui.widgets.AccentedImage;
import com.tonicartos.superslim.LayoutManager;

import java.util.List;

public class SearchFragment extends BaseFragment implements SearchFragmentContract.View {


    /**
     * Keys under which newInstance stores its values and onCreate reads them back.
     */
    private static final String ARGS_CONTACT_ID = "contact_id";
    private static final String ARGS_SEARCH = "search";

    @SuppressWarnings("unused")
    public static final String TAG = SearchFragment.class.getSimpleName();

    @BindView(R.id.cancel_search)
    AccentedImage mCancelSearch;

    @BindView(R.id.search_text)
    EditText mSearchText;

    /**
     * Posts the delayed prefill of the search field.
     */
    private Handler handler;

    /**
     * The Toolbar at top of the screen.
     */
    @BindView(com.kyani.kyanipro.R.id.main_toolbar)
    Toolbar mToolbar;

    /**
     * Returned by ButterKnife.bind; onDestroyView unbinds it to null the bound fields.
     */
    private Unbinder mUnbinder;

    /**
     * A reference to the presenter for this feature.
     */
    private SearchFragmentPresenter mPresenter;

    @BindView(R.id.search_results_list_view)
    RecyclerView searchResultsList;


    /**
     * Display size in pixels, measured once per view and passed to every adapter built in
     * showAssets.
     */
    private Point windowsize;

    @BindView(R.id.search_results_container)
    View rlContainer;


    /**
     * Null when no arguments were set; it is passed as-is to each SearchAssetsAdapter.
     */
    private String mContactId;

    @BindView(R.id.toolbar_divider)
    View vToolbarDivider;

    /**
     * Optional starting query; when it is null the delayed prefill leaves the field empty.
     */
    private String mSearch;

    public SearchFragment() {
        // Required empty public constructor
    }

    /**
     * Both values may be null. Storing them as arguments lets them come back if the fragment is
     * recreated.
     */
    public static SearchFragment newInstance(String contactId, String search) {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_CONTACT_ID, contactId);
        args.putString(ARGS_SEARCH, search);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the empty constructor was used alone; both fields then stay
        // null.
        if (getArguments() != null) {
            mContactId = getArguments().getString(ARGS_CONTACT_ID);
            mSearch = getArguments().getString(ARGS_SEARCH);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);

        // Needs an attached activity; getSize fills windowsize with the display width and height.
        final Display display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        windowsize = new Point();
        display.getSize(windowsize);
        // Binding must come before rlContainer is coloured and before updateMenu, because both use
        // bound fields.
        mUnbinder = ButterKnife.bind(this, view);
        rlContainer.setBackgroundColor(Color.parseColor(ThemeManager.M_APP_BACKGROUND()));


        // A new presenter is made for each view and attached before updateMenu, so the text
        // watcher can call it at once.
        mPresenter = new SearchFragmentPresenter();
        mPresenter.attachView(this);

        updateMenu();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        searchResultsList.addItemDecoration(new VerticalSpaceItemDecoration(1));
    }


    @OnClick(R.id.search_results_container)
    public void onSearchClick(View view) {
        // After showEmpty hides the list, a tap on the container acts like back. The null view is
        // fine because onSearchBackClick does not use its argument.
        if (searchResultsList.getVisibility() == View.GONE)
            onSearchBackClick(null);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the pending prefill Runnable, so it cannot run after unbind has set the views to
        // null. The handler is non-null here because onCreateView always calls updateMenu.
        handler.removeCallbacksAndMessages(null);
        mPresenter.detachView();
        mUnbinder.unbind();
    }

    @OnClick(R.id.cancel_search)
    public void onCancelSearchClick(View view) {
        // Setting empty text fires onTextChanged with length 0, which neither searches nor shows
        // cancel. The empty search is therefore requested explicitly with null, and the cancel
        // button is hidden.
        mSearchText.setText("");
        mPresenter.searchAssets(null);

        view.setVisibility(View.GONE);
    }

    @OnClick(R.id.search_back_button)
    public void onSearchBackClick(View view) {
        // Hides the keyboard using the fragment root's window token, then hands off to the
        // activity's back handling.
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        getActivity().onBackPressed();
    }


    /**
     * Runs once per view from onCreateView. Each call makes a new Handler and adds one more
     * TextWatcher to the field.
     */
    public void updateMenu() {
        mToolbar.setBackgroundColor(Color.parseColor(ThemeManager.M_APP_BACKGROUND()));
        vToolbarDivider.setBackgroundColor(Color.parseColor(ThemeManager.APP_BACKGROUND()));

        mSearchText.setTextColor(Color.parseColor(ThemeManager.M_TITLE_TEXT()));
        mSearchText.setHintTextColor(Color.parseColor(ThemeManager.M_TITLE_TEXT()));

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mSearchText, InputMethodManager.SHOW_IMPLICIT);

        handler = new Handler();
        // After 200 ms the field is filled from mSearch. That fires the watcher, so a starting
        // query such as "ab" is searched at once. A down event and an up event at (0,0) then
        // simulate a tap on the field.
        handler.postDelayed(() -> {
            if (mSearch != null)
                mSearchText.setText(mSearch);
            mSearchText.dispatchTouchEvent(
                    MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                            MotionEvent.ACTION_DOWN, 0, 0, 0));
            mSearchText.dispatchTouchEvent(
                    MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                            MotionEvent.ACTION_UP, 0, 0, 0));
        }, 200);
        mSearchText.requestFocus();
        mSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d("KEY-", "search text: " + s);
                // One character only shows the cancel button. Two or more also search: typing "a"
                // shows cancel, and "ab" calls searchAssets("ab"). Deleting back to one character
                // neither searches nor hides cancel.
                if (s.length() > 0) {
                    mCancelSearch.setVisibility(View.VISIBLE);
                }
                if (s.length() > 1) {
                    mPresenter.searchAssets(s.toString());
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void showError() {

    }

    @Override
    public void showEmpty() {
        // Clears the adapter and hides the list. A hidden list turns a container tap into a back
        // press through onSearchClick.
        searchResultsList.setAdapter(null);
        searchResultsList.setVisibility(View.GONE);
    }

    @Override
    public void showAssets(List<AssetGeneric> assets) {
        // Each result set gets a fresh adapter and LayoutManager; the existing ones are not
        // updated.
        SearchAssetsAdapter searchAssetsAdapter = new SearchAssetsAdapter(getActivity(), assets, windowsize, mContactId);
        searchResultsList.setVisibility(View.VISIBLE);
        LayoutManager layoutManager = new LayoutManager(getActivity());
        searchResultsList.setLayoutManager(layoutManager);
        searchResultsList.setAdapter(searchAssetsAdapter);
    }
}
