/*
 * Shows a vertical list of asset sections and saves their positions when the user leaves, with a
 * presenter doing the loading and saving. onCreateView binds the views, creates a presenter if
 * none was injected, attaches this view to it, sets up the list and asks the presenter for
 * sections. The presenter reaches the list through getRecyclerView and reports failures through
 * showError. The toolbar is themed from ThemeManager colours, and its navigation button saves
 * positions before going back. onDestroyView detaches the presenter and clears the bindings.
 */
package com.renlenor.mybuilder.features.media_list;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kyani.kyanipro.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.media_list.contracts.AssetPreferenceContract;
import com.renlenor.mybuilder.features.media_list.presenters.AssetPreferencePresenter;
import com.renlenor.mybuilder.interfaces.OnBackPressedListener;

public class AssetPreferencesFragment extends BaseFragment implements OnBackPressedListener, AssetPreferenceContract.View {

    public static final String TAG = "AssetPrefFrag";

    @BindView(com.renlenor.mybuilder.R.id.rvPreferences)
    RecyclerView rvPreferences;
    @BindView(R.id.main_toolbar)
    Toolbar mToolbar;
    @BindView(com.renlenor.mybuilder.R.id.toolbar_divider)
    View vToolbarDivider;

    private AssetPreferencePresenter mPresenter;
    private Unbinder mUnbinder;


    public AssetPreferencesFragment() {
    }

    /**
     * Lets a caller inject the presenter, so onCreateView skips creating one.
     */
    public AssetPreferencesFragment(AssetPreferencePresenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Uses the no-argument constructor, so the presenter is created later in onCreateView.
     */
    public static AssetPreferencesFragment newInstance(Bundle arguments) {
        AssetPreferencesFragment assetPreferencesFragment = new AssetPreferencesFragment();
        assetPreferencesFragment.setArguments(arguments);
        return assetPreferencesFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(com.renlenor.mybuilder.R.layout.activity_preferences, container, false);
        // Binding must run before any bound field is used below; the unbinder is kept so
        // onDestroyView can clear the fields.
        mUnbinder = ButterKnife.bind(this, root);

        // Only creates a presenter when none was injected or kept from an earlier view, since the
        // field outlives the view.
        if(mPresenter == null)
            mPresenter = AssetPreferencePresenter.newInstance(getContext());

        // Attached before getAssetSections so the presenter can call back into getRecyclerView and
        // showError.
        mPresenter.attachView(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // The layout manager is set before sections are requested so the list can lay out whatever
        // the presenter supplies.
        rvPreferences.setLayoutManager(layoutManager);
        mPresenter.getAssetSections();

        updateMenu();


        return root;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return rvPreferences;
    }

    /**
     * Color.parseColor throws IllegalArgumentException if a theme value is not a parsable colour
     * string.
     */
    public void updateMenu() {
        String headerBackground = ThemeManager.M_HEADER_BACKGROUND();
        mToolbar.setBackgroundColor(Color.parseColor(headerBackground));
        vToolbarDivider.setBackgroundColor(Color.parseColor(ThemeManager.M_APP_BACKGROUND()));
        int color = Color.parseColor(ThemeManager.M_ACCENT_COLOR());
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
        // The toolbar may have no navigation icon; SRC_IN paints the icon's visible pixels in the
        // accent colour and keeps its shape.
        if (mToolbar.getNavigationIcon() != null) {
            mToolbar.getNavigationIcon().setColorFilter(colorFilter);
        }
        mToolbar.setTitle(LocalizationManager.translate(getString(com.renlenor.mybuilder.R.string.edit)));
        mToolbar.setTitleTextColor(Color.parseColor(ThemeManager.M_HEADER_TEXT()));
        // Save the section order before leaving the screen
        mToolbar.setNavigationOnClickListener(view -> {
            mPresenter.saveAssetSectionsPositions();
            // Positions are saved first so the new order is stored before the screen is left.
            getActivity().onBackPressed();
        });
    }


    @Override
    public void showError() {
        Toast.makeText(getContext(), LocalizationManager.translate(getString(com.renlenor.mybuilder.R.string.error)), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackActivity() {
        getActivity().onBackPressed();
    }

    @Override
    public void onBackButtonPressed() {
        // Only saves; unlike the toolbar button it does not trigger the back navigation itself.
        mPresenter.saveAssetSectionsPositions();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching first stops presenter callbacks from reaching views that unbind is about to
        // null.
        mPresenter.detachView();
        mUnbinder.unbind();
    }


}
