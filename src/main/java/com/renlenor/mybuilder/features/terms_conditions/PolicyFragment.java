/*
 * Shows one policy document (privacy, terms or data processing) as a web page inside a WebView,
 * with an optional toolbar. The factory methods store the policy type, and optionally an
 * action-bar flag, in the fragment arguments. onCreateView binds the views, reads those arguments,
 * builds the toolbar when the flag is set, and then has initPolicy load the page for the type.
 * onDestroyView tears the WebView down before the bindings are released.
 */
package com.renlenor.mybuilder.features.terms_conditions;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.managers.UserManager;

public class PolicyFragment extends BaseFragment {

    public static final int ACCEPTED_TERMS = 987;
    public static final String POLICY_TYPE_EXTRA = "policy_type";
    public static final String ACTIONBAR_EXTRA = "actionbar_extra";

    @BindView(com.kyani.kyanipro.R.id.webview)
    WebView wbView;
    @BindView(R.id.container)
    LinearLayout view;

    @BindView(R.id.app_bar)
    View appBar;

    private Unbinder mUnbinder;

    public PolicyFragment() {
    }

    /**
     * Stores the type as a Serializable argument so it can be read back in onCreateView.
     */
    public static PolicyFragment newInstance(POLICY_TYPE type) {
        PolicyFragment fragment = new PolicyFragment();
        Bundle args = new Bundle();
        args.putSerializable(POLICY_TYPE_EXTRA, type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Arguments are always set by newInstance, so the null check passes and the action-bar flag is
     * added to the same bundle.
     */
    public static PolicyFragment newInstanceWithActionbar(POLICY_TYPE type) {
        PolicyFragment fragment = PolicyFragment.newInstance(type);
        if (fragment.getArguments() != null) {
            fragment.getArguments().putBoolean(ACTIONBAR_EXTRA, true);
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_policy, container, false);
        mUnbinder = ButterKnife.bind(this, v);
        // JavaScript is enabled before any page is loaded, so it applies to the policy page from
        // the start.
        wbView.getSettings().setJavaScriptEnabled(true);

        // Stays null when no type was passed, in which case the title is empty and initPolicy
        // loads nothing.
        POLICY_TYPE type = null;
        if (getArguments() != null && getArguments().containsKey(POLICY_TYPE_EXTRA)) {
            type = (POLICY_TYPE) getArguments().getSerializable(POLICY_TYPE_EXTRA);

        }
        // getBoolean defaults to false, so fragments made by newInstance keep the app bar hidden.
        if (getArguments() != null && getArguments().getBoolean(ACTIONBAR_EXTRA)) {
            //Show the actionbar
            appBar.setVisibility(View.VISIBLE);
            setHasOptionsMenu(true);
            updateToolbarMenu(v, getTitle(type));
        }
        initPolicy(v, type);

        return v;
    }

    /**
     * Retrieves the localized title to be seen in the interface
     *
     * @param type Document type
     * @return Title to show on the interface
     */
    private String getTitle(POLICY_TYPE type) {
        // A null type gives an empty title rather than a translated one.
        if (type == null) {
            return "";
        }
        String title = "";
        // Each client variant shares the title of its base document, so PRIVACY_CLIENT gets the
        // privacy title.
        switch (type) {
            case PRIVACY:
            case PRIVACY_CLIENT:
                title = LocalizationManager.translate(getString(R.string.privacy_policy));
                break;
            case TERMS:
            case TERMS_CLIENT:
                title = LocalizationManager.translate(getString(R.string.terms));
                break;
            case DATA_PROCESSING:
                title = LocalizationManager.translate(getString(R.string.data_processing_full));
                break;
        }
        return title;
    }

    private void updateToolbarMenu(View v, String title) {
        Toolbar policyToolbar = v.findViewById(R.id.toolbar_policy);
        policyToolbar.setBackgroundColor(Color.WHITE);
        policyToolbar.setTitle(title);
        // The navigation icon is tinted with the theme accent color only when the toolbar has one.
        if (policyToolbar.getNavigationIcon() != null) {
            policyToolbar.getNavigationIcon()
                    .setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()),
                            PorterDuff.Mode.SRC_ATOP);
        }
        // The toolbar becomes the support action bar only inside an AppCompatActivity; in any
        // other host it is just shown.
        if (getActivity() instanceof AppCompatActivity) {
            AppCompatActivity act = (AppCompatActivity) getActivity();
            act.setSupportActionBar(policyToolbar);
        }
    }

    /**
     * Displays the policy in the WebView to read it
     *
     * @param v View
     */
    private void initPolicy(View v, POLICY_TYPE type) {
        if (type != null) {
            // Setting a WebViewClient keeps link navigation inside this WebView instead of handing
            // it to an external browser.
            wbView.setWebViewClient(new WebViewClient());
            updateMenu(v, getTitle(type));
            // The client variants load the same page as their base type, and the user's display
            // language is appended as a query parameter.
            switch (type) {
                case PRIVACY:
                case PRIVACY_CLIENT:
                    wbView.loadUrl("https://policies.example/privacy?preferred_language=" + UserManager.getDisplayLanguage());
                    break;
                case TERMS:
                case TERMS_CLIENT:
                    wbView.loadUrl("https://policies.example/terms?preferred_language=" + UserManager.getDisplayLanguage());
                    break;
                case DATA_PROCESSING:
                    wbView.loadUrl("https://policies.example/data?preferred_language=" + UserManager.getDisplayLanguage());
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The WebView is detached from its container and cleared before destroy(), and unbind runs
        // last because it nulls the fields used here.
        view.removeView(wbView);
        wbView.setFocusable(false);
        wbView.removeAllViews();
        wbView.clearHistory();
        wbView.destroy();

        mUnbinder.unbind();
    }

    public enum POLICY_TYPE {PRIVACY, TERMS, PRIVACY_CLIENT, TERMS_CLIENT, DATA_PROCESSING}
}
