package com.renlenor.mybuilder.features.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;

/**
 * Settings > delete all contacts, first step: explains that every contact is removed from the
 * account and the app, and that the device's contacts are synced again afterwards. "Continue"
 * opens the confirmation step in the settings tab.
 */
public class DeleteContactsFragment extends BaseFragment {

    public static DeleteContactsFragment newInstance() {
        return new DeleteContactsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the same layout as DeleteContactsConfirmationFragment; only the texts and the
        // button's action differ.
        View view = inflater.inflate(R.layout.fragment_delete_contacts, container, false);
        setHasOptionsMenu(true);
        updateMenu(view, LocalizationManager.translate(getString(R.string.contacts_delete_all)), R.drawable.ic_arrow_back_black_24dp);

        ((TextView) view.findViewById(R.id.delete_contacts_title))
                .setText(LocalizationManager.translate(getString(R.string.contacts_delete_all)));
        ((TextView) view.findViewById(R.id.delete_contacts_explanation))
                .setText(LocalizationManager.translate(getString(R.string.contacts_delete_confirm_undone))
                        + " " + LocalizationManager.translate(getString(R.string.contacts_delete_confirm_resync)));

        TapMaterialButton next = view.findViewById(R.id.delete_contacts_button);
        next.setText(LocalizationManager.translate(getString(R.string.delete_contacts_continue)));
        next.setColor(ThemeManager.ACCENT_COLOR());
        next.setOnClickListener(v -> {
            // MainActivity shows the confirmation step in the settings tab.
            Intent intent = new Intent("application-broadcast");
            // The action "application-broadcast" and this "broadcast-key" value must match what
            // the receiver listens for, or the tap does nothing.
            intent.putExtra("broadcast-key", "delete_contacts_confirmation");
            // A local broadcast stays inside the app's own process.
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent);
        });
        return view;
    }
}
