/*
 * Shows the current market, display language and media language on a settings screen, and forwards
 * a tap on each to the hosting activity as a LOCALIZATION_TYPE. Views are bound in onCreateView,
 * then filled again on every onResume from AppConfigManager values. Only the media language name
 * is looked up on an IO thread; its result comes back on the main thread. The host is stored in
 * onAttach, but only when it implements OnOneClickListener, and is cleared in onDetach.
 * Subscriptions and view bindings live from onCreateView to onDestroyView.
 */
package com.renlenor.mybuilder.features.localization_settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.remote.Translation;
import com.renlenor.mybuilder.features.app_launch.presenters.LoginFragmentPresenter;
import com.renlenor.mybuilder.interfaces.ItemClickListener;
import com.renlenor.mybuilder.utils.Utils;
import com.renlenor.mybuilder.utils.transformation.CircleTransform;
import com.squareup.picasso.Picasso;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class LocalizationFragment extends BaseFragment {
    public static final String TAG = "LocalizationFragment";

    @BindView(com.kyani.kyanipro.R.id.main_toolbar) Toolbar mToolbar;
    @BindView(R.id.media_language_label) TextView tvMediaLanguageLabel;
    @BindView(R.id.display_language_label) TextView tvDisplayLanguageLabel;
    @BindView(R.id.market_flag_icon) ImageView ivMarketSelectButton;
    @BindView(R.id.market_name) TextView tvMarketName;

    private Unbinder mUnbinder;
    /**
     * Host activity cast in onAttach; stays null when the host does not implement
     * OnOneClickListener, and is null again after onDetach.
     */
    private ItemClickListener.OnOneClickListener<LocalizationActivity.LOCALIZATION_TYPE> mListener;
    /**
     * Holds the media-language lookup; each onResume adds one more subscription, and all are
     * disposed together in onDestroyView.
     */
    private CompositeDisposable disposables;

    public static LocalizationFragment newInstance() {
        return new LocalizationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_localization, container, false);

        // The Unbinder is kept so onDestroyView can release the bound views; binding must happen
        // before initLanguages touches any label.
        mUnbinder = ButterKnife.bind(this, rootView);
        setHasOptionsMenu(true);

        updateMenu(rootView, LocalizationManager.translate(getString(R.string.market_language)));

        // A new container is needed each time the view is recreated, because a CompositeDisposable
        // that has been disposed also disposes anything added to it afterwards.
        disposables = new CompositeDisposable();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so values changed on the selection screens are shown when the user
        // returns.
        initLanguages();
    }

    /**
     * Fills the three areas; the display language and market values are read directly on the main
     * thread.
     */
    private void initLanguages() {
        // The media language name is resolved off the main thread, falling back to the default media language
        disposables.add(
            Single.<String>create(emitter -> {
                    try {
                        String mediaLanguageName = AppConfigManager.MEDIA_LANGUAGE_NAME();
                        // An empty stored name falls back to the Translation title for
                        // MEDIA_LANGUAGE_ID.
                        if (mediaLanguageName.isEmpty()) {
                            Translation translation = App.getDataManager().getTranslation(AppConfigManager.MEDIA_LANGUAGE_ID());
                            if (translation != null) {
                                mediaLanguageName = translation.getTitle();
                            } else {
                                // When no Translation exists for the stored id, the default media
                                // language is set first, and MEDIA_LANGUAGE_ID is read again so
                                // the second lookup uses the new id.
                                LoginFragmentPresenter.setDefaultMediaLanguage();
                                mediaLanguageName = App.getDataManager().getTranslation(AppConfigManager.MEDIA_LANGUAGE_ID()).getTitle();
                            }
                        }
                        emitter.onSuccess(mediaLanguageName);
                    } catch (Exception e) {
                        // After disposal the error is only printed, because onError on a disposed
                        // emitter would be routed to RxJavaPlugins' global handler.
                        if (!emitter.isDisposed()) {
                            emitter.onError(e);
                        } else {
                            e.printStackTrace();
                        }
                    }
                })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                new DisposableSingleObserver<String>() {
                    @Override
                    public void onSuccess(String value) {
                        tvMediaLanguageLabel.setText(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the label keeps whatever text it already had.
                        e.printStackTrace();
                    }
                }
            )
        );

        String displayLanguageName = AppConfigManager.LANGUAGE_NAME();
        // Only a null name triggers the lookup by LANGUAGE_ID; if that id or its Translation is
        // missing, null is passed to setText and the label shows empty text.
        if (displayLanguageName == null) {
            String displayLanguageId = AppConfigManager.LANGUAGE_ID();
            if (displayLanguageId != null) {
                Translation translation = App.getDataManager().getTranslation(displayLanguageId);
                if (translation != null) {
                    displayLanguageName = translation.getTitle();
                }
            }
        }
        tvDisplayLanguageLabel.setText(displayLanguageName);

        String marketUrl = AppConfigManager.MARKET_URL();
        // A URL that passes Utils.isValidString is loaded as the flag; otherwise the bundled world
        // flag is used. Both are cropped by CircleTransform.
        if (Utils.isValidString(marketUrl)) {
            Picasso.get()
                .load(marketUrl)
                .transform(new CircleTransform())
                .into(ivMarketSelectButton);
        } else {
            Picasso.get()
                .load(R.drawable.ic_flag_world)
                .transform(new CircleTransform())
                .into(ivMarketSelectButton);
        }

        String marketName = AppConfigManager.MARKET_NAME();
        // A null market name leaves the label's current text in place.
        if (marketName != null) {
            tvMarketName.setText(marketName);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ItemClickListener.OnOneClickListener) {
            // getContext() returns the host context passed to onAttach, so the cast matches the
            // instanceof check on the line above.
            mListener = (ItemClickListener.OnOneClickListener<LocalizationActivity.LOCALIZATION_TYPE>) getContext();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Each of the three click handlers sends its own LOCALIZATION_TYPE to the host, which decides
     * what to open.
     */
    @OnClick(R.id.select_market) public void onSelectMarketClick(View view) {
        mListener.onItemClicked(LocalizationActivity.LOCALIZATION_TYPE.MARKETS);
    }

    @OnClick(R.id.media_language_label) public void onMediaLanguageClick(View view) {
        mListener.onItemClicked(LocalizationActivity.LOCALIZATION_TYPE.MEDIA);
    }

    @OnClick(R.id.display_language_label) public void onDisplayLanguageClick(View view) {
        mListener.onItemClicked(LocalizationActivity.LOCALIZATION_TYPE.DISPLAY);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing before unbinding means a pending lookup cannot reach onSuccess after
        // tvMediaLanguageLabel has been set to null.
        disposables.dispose();
        mUnbinder.unbind();
    }
}
