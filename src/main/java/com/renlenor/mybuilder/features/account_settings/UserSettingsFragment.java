/*
 * Shows the share options screen with two entries, social sites and lead capture, and routes a tap
 * on either one to the matching settings fragment. When the hosting context is a
 * UserSettingsActivity, the new fragment is handed to it through
 * ItemClickListener.OnOneClickListener. Under any other host, the fragment sends a local broadcast
 * with a key that names the screen to open. The presenter is attached in onCreateView and detached
 * along with the bindings in onDestroyView.
 */
package com.renlenor.mybuilder.features.account_settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.features.account_settings.contracts.UserSettingsContract;
import com.renlenor.mybuilder.features.account_settings.presenters.UserSettingsPresenter;
import com.renlenor.mybuilder.features.settings.LeadCaptureFragment;
import com.renlenor.mybuilder.features.settings.SocialNetworksFragment;
import com.renlenor.mybuilder.interfaces.ItemClickListener;

public class UserSettingsFragment extends BaseFragment implements UserSettingsContract.View {

    public static final String TAG = UserSettingsFragment.class.getSimpleName();

    private UserSettingsPresenter mPresenter;
    private Unbinder mUnbinder;

    /**
     * Set in onAttach only for a UserSettingsActivity host and cleared in onDetach; null selects
     * the broadcast path.
     */
    private ItemClickListener.OnOneClickListener<Fragment> listener;

    public UserSettingsFragment() {
    }

    public static UserSettingsFragment newInstance() {
        return new UserSettingsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_share_setup, container, false);
        // Binding here also attaches the @OnClick handlers below.
        mUnbinder = ButterKnife.bind(this, root);
        setHasOptionsMenu(true);
        updateMenu(root, LocalizationManager.translate(getString(R.string.share_options)));

        mPresenter = new UserSettingsPresenter(getContext());
        mPresenter.attachView(this);

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof UserSettingsActivity) {
            // Relies on UserSettingsActivity implementing OnOneClickListener; the Fragment type
            // argument is not checked at runtime.
            listener = (ItemClickListener.OnOneClickListener<Fragment>) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        mPresenter.detachView();
        mUnbinder.unbind();
    }

    @OnClick(R.id.social_sites_setup)
    public void onSocialSitesSetupClick(View view) {
        // With no activity listener, the action "application-broadcast" with broadcast-key
        // "edit-social-networks" goes out as a local broadcast, which reaches only receivers
        // registered within this app's process.
        if (listener != null) {
            listener.onItemClicked(SocialNetworksFragment.newInstance());
        } else {
            Intent intent = new Intent("application-broadcast");
            intent.putExtra("broadcast-key", "edit-social-networks");
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        }
    }

    @OnClick(R.id.lead_capture_label)
    public void onLeadCaptureClick(View view) {
        // Routes the same way as the social sites entry, using the lead capture fragment and the
        // key "edit-lead-capture".
        if (listener != null) {
            listener.onItemClicked(LeadCaptureFragment.newInstance());
        } else {
            Intent intent = new Intent("application-broadcast");
            intent.putExtra("broadcast-key", "edit-lead-capture");
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        }
    }


}
