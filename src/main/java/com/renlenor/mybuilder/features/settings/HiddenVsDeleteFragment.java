/*
 * Builds the screen that offers two paths: listing hidden people or deleting all contacts. Each
 * label and description is filled with translated text. A tap on either label posts a click object
 * to a SettingsViewModel scoped to the host activity. The fragment does not navigate itself, so
 * whatever observes that model on the activity side decides what opens.
 */
package com.renlenor.mybuilder.features.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.features.settings.viewholders.SettingsViewModel;

/**
 * Settings > hide or delete contacts: opens the list of hidden people, or the screens that delete
 * all contacts. The choice goes to MainActivity through the shared SettingsViewModel.
 */
public class HiddenVsDeleteFragment extends BaseFragment {

    private SettingsViewModel mSettingsViewModel;

    public static HiddenVsDeleteFragment newInstance() {
        return new HiddenVsDeleteFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hidden_vs_delete, container, false);
        setHasOptionsMenu(true);
        updateMenu(view, LocalizationManager.translate(getString(R.string.hidden_vs_delete_title)), R.drawable.ic_arrow_back_black_24dp);

        // Scoped to the activity rather than the fragment, so the activity and its other fragments
        // get this same instance and can see the click.
        mSettingsViewModel = ViewModelProviders.of(requireActivity()).get(SettingsViewModel.class);

        TextView hidden = view.findViewById(R.id.hidden_people_label);
        hidden.setText(LocalizationManager.translate(getString(R.string.settings_hidden)));
        // Each tap posts a fresh HiddenPeopleClick, so two taps in a row are two separate events.
        hidden.setOnClickListener(v -> mSettingsViewModel.setClick(new SettingsViewModel.SettingsClick.HiddenPeopleClick()));
        ((TextView) view.findViewById(R.id.hidden_people_description))
                .setText(LocalizationManager.translate(getString(R.string.hidden_people_description)));

        TextView delete = view.findViewById(R.id.delete_contacts_label);
        delete.setText(LocalizationManager.translate(getString(R.string.contacts_delete_all)));
        // Only the label is clickable. The description below it stays plain text.
        delete.setOnClickListener(v -> mSettingsViewModel.setClick(new SettingsViewModel.SettingsClick.DeleteContactsClick()));
        ((TextView) view.findViewById(R.id.delete_contacts_description))
                .setText(LocalizationManager.translate(getString(R.string.contacts_delete_confirm_undone)));
        return view;
    }
}
