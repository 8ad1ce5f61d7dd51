/*
 * Shows an editable username row for each social site the server lists, pre-filled from the
 * current user's profile, and sends the edited names back. When the view is created, the user is
 * fetched first and its title-to-username pairs fill mSocialMediaSites; only after that is the
 * site list fetched and turned into rows, so pre-fill values are ready before any row exists. Each
 * row's EditText is kept in mUsernames by site title, and saving reads them back. All requests run
 * on the io scheduler, report on the main thread and are held in mDisposable, which onDestroyView
 * disposes.
 */
package com.renlenor.mybuilder.features.settings;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.kyani.kyanipro.R;
import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.remote.users.CheckResult;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;
import com.renlenor.mybuilder.features.settings.data.SocialSite;
import com.renlenor.mybuilder.features.settings.data.SocialSites;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SocialNetworksFragment extends BaseFragment {

	public static final String TAG = SocialNetworksFragment.class.getSimpleName();
	private static final String SOCIAL_NETWORK = "SOCIAL_NETWORK";

	@BindView(com.renlenor.mybuilder.R.id.social_networks_list)
	LinearLayout mSocialNetworks;
	@BindView(R.id.action_save)
	TextView bSave;

	/**
	 * Title to stored username from the user's profile; read only while rows are built.
	 */
	private Map<String, String> mSocialMediaSites = new HashMap<>();
	/**
	 * Title to the row's input field; a repeated title replaces the earlier field, so only the
	 * last row with that title is saved.
	 */
	private HashMap<String, EditText> mUsernames = new HashMap<>();
	private CompositeDisposable mDisposable;
	private Unbinder mUnbinder;

	public static SocialNetworksFragment newInstance() {
		return new SocialNetworksFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		View view = inflater.inflate(com.renlenor.mybuilder.R.layout.fragment_social_networks,container,false);
		mUnbinder = ButterKnife.bind(this, view);
		setHasOptionsMenu(true);
		updateMenu(view, LocalizationManager.translate(getString(com.renlenor.mybuilder.R.string.social_networks_title)));
		// Created here rather than at construction, so a recreated view gets a fresh container
		// after onDestroyView disposed the old one, which would otherwise dispose every new
		// request at once.
		mDisposable = new CompositeDisposable();
		bSave.setOnClickListener(view1 -> {
				saveUserData();
		});
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// Starts the chain user, then site list, then rows.
		getUpdatedUser();
	}

	private void getUpdatedUser() {
		mDisposable.add(App.getApiManager().getApiService().getUser()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new DisposableObserver<CheckResult>() {
					@Override
					public void onNext(CheckResult checkResult) {
						// A user with no site list yet gets empty rows for every site.
						if (checkResult != null &&
								checkResult.getSuccess() != null &&
								checkResult.getSuccess().getSocialSites() != null) {
							for (SocialSite socialSite : checkResult.getSuccess().getSocialSites()) {
								mSocialMediaSites.put(socialSite.getTitle(), socialSite.getUsername());
							}
						}
						// Runs even when the user has no sites, but not from onError, so a failed
						// user request leaves the screen without rows.
						getSocialMediaSites();
					}
					@Override
					public void onError(Throwable throwable) {
						throwable.printStackTrace();
					}
					@Override
					public void onComplete() {}
				}));
	}

	private void saveUserData() {
		Map<String, String> socialMediaAccounts = new HashMap<>();
		for (Map.Entry<String, EditText> socialMedia :
				mUsernames.entrySet()) {
			String username = socialMedia.getValue().getText().toString();
			// Each key is social_ plus the site title, and an empty field sends the marker
			// {remove} instead of an empty string; a cleared row titled Blog gives social_Blog
			// with value {remove}.
			String socialMediaKey = "social_" + socialMedia.getKey();
			socialMediaAccounts.put(socialMediaKey, username.isEmpty()? "{remove}" : username);
		}

		mDisposable.add((Disposable) App.getApiManager().getApiService().editUser(socialMediaAccounts)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new DisposableObserver<RequestStatus>() {
					@Override
					public void onNext(RequestStatus requestStatus) {
						// Greyed and disabled after a successful save; the next edit in any row
						// enables it again through generalTextWatcher.
						enableSaveButton(false);
						Toast.makeText(getActivity(),
								LocalizationManager.translate(getString(com.renlenor.mybuilder.R.string.profile_update_success)),
								Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onError(Throwable t) {
						t.printStackTrace();
						// On failure the button state is left as it was, so the user can press
						// save again.
						Toast.makeText(getActivity(),
								LocalizationManager.translate(getString(com.renlenor.mybuilder.R.string.error)),
								Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onComplete() {

					}
				}));
	}

	private void getSocialMediaSites() {
		mDisposable.add(App.getApiManager().getApiService().getSocialSites()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new DisposableObserver<SocialSites>() {
					@Override
					public void onNext(SocialSites socialSites) {
						// A null response or a null list adds no rows.
						if (socialSites != null && socialSites.getSocialSites() != null) {
							applySocialMediaList(socialSites.getSocialSites());
						}
					}
					@Override
					public void onError(Throwable e) {e.printStackTrace();}
					@Override
					public void onComplete() {}
				}));
	}

	private void applySocialMediaList(List<SocialSite> socialNetworks) {
		String hintTemplate = LocalizationManager.translate(getString(com.renlenor.mybuilder.R.string.social_networks_hint));
		for (SocialSite siteData:
				socialNetworks) {
			String title = siteData.getTitle();
			LinearLayout social_network_row = (LinearLayout) View.inflate(getActivity(),com.renlenor.mybuilder.R.layout.list_item_social_network, null);
			TextView network_name = social_network_row.findViewById(com.renlenor.mybuilder.R.id.network_name);
			EditText user_name = social_network_row.findViewById(com.renlenor.mybuilder.R.id.user_name);
			// The localized hint contains the token SOCIAL_NETWORK, which is replaced by the
			// title, or removed when the title is null.
			String fullTitle = hintTemplate.replace(SOCIAL_NETWORK, title == null? "" : title);
			user_name.setHint(fullTitle);
			// The text is set before the watcher is added, so pre-filled names do not enable the
			// save button.
			if (mSocialMediaSites != null && mSocialMediaSites.get(title) != null) {
				user_name.setText(mSocialMediaSites.get(title));
			}
			user_name.addTextChangedListener(generalTextWatcher);
			mUsernames.put(title, user_name);
			network_name.setText(title);
			mSocialNetworks.addView(social_network_row);
		}
	}

	/**
	 * Shared by every row; any change in any field enables saving, even when the text ends up
	 * equal to the stored value.
	 */
	private TextWatcher generalTextWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {}
		@Override
		public void afterTextChanged(Editable s) { enableSaveButton(true);}
	};

	public void enableSaveButton(boolean enable) {
		// Skipped when the fragment is not attached, since getActivity would then give no context
		// for the color lookup; save results can arrive after the user has left.
		if (isAdded()) {
			if (enable) {
				bSave.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()));
			} else {
				bSave.setTextColor(ContextCompat.getColor(getActivity(),com.renlenor.mybuilder.R.color.lighter_gray));
			}
			bSave.setEnabled(enable);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Disposing first stops pending callbacks from reaching bSave or mSocialNetworks, whose
		// fields unbind then clears.
		if (mDisposable != null) mDisposable.dispose();
		mUnbinder.unbind();
	}

}
