/*
 * Builds a settings screen with two rows, privacy policy and terms, whose titles go through
 * LocalizationManager. Tapping either row starts PolicyActivity with the matching policy type as
 * an extra, so one activity serves both documents.
 */
package com.renlenor.mybuilder.features.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.features.terms_conditions.PolicyActivity;
import com.renlenor.mybuilder.features.terms_conditions.PolicyFragment;

/**
 * Settings > client policies: the company's own privacy policy and terms, each opened full screen.
 */
public class CompanyPoliciesFragment extends BaseFragment {

    public static CompanyPoliciesFragment newInstance() {
        return new CompanyPoliciesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_company_policies, container, false);
        updateMenu(v, LocalizationManager.translate(getString(R.string.client_policies)));
        bind(v.findViewById(R.id.client_privacy), R.string.privacy_policy, PolicyFragment.POLICY_TYPE.PRIVACY_CLIENT);
        bind(v.findViewById(R.id.client_terms), R.string.terms, PolicyFragment.POLICY_TYPE.TERMS_CLIENT);
        return v;
    }

    /**
     * Sets the row's translated title and its click handler. The lambda captures the type, so each
     * row keeps its own policy type even though both rows share this method.
     */
    private void bind(TextView row, int title, PolicyFragment.POLICY_TYPE type) {
        row.setText(LocalizationManager.translate(getString(title)));
        row.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), PolicyActivity.class);
            // The enum is passed as a Serializable extra, which every Java enum is.
            intent.putExtra(PolicyFragment.POLICY_TYPE_EXTRA, type);
            startActivity(intent);
        });
    }
}
