/*
 * Builds the list of a contact's emails and/or phones and shows it in an AlertDialog that holds a
 * ListView. newInstance packs the contact and the two flags into the arguments, which
 * onCreateDialog reads back with requireArguments, so the dialog must be made through newInstance.
 * getDetails gathers the values, and add drops blanks and repeats, keeping the first one seen. A
 * tap looks up the listener at that moment, hands it the contact and the tapped item, then
 * dismisses the dialog.
 */
package com.renlenor.mybuilder.features.drips_campaign;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.remote.ContactDetail;
import com.renlenor.mybuilder.features.drips_campaign.adapters.ContactDetailsAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Lets the user choose which email and/or phone of a contact to use (e.g. to send a drip
 * campaign to). The choice goes to the parent fragment, or else the activity, when it implements
 * OnContactDetailSelected.
 */
public class ContactDetailsDialog extends DialogFragment {

    /**
     * The kind of a contact detail.
     */
    public enum DETAIL_TYPE {
        PHONE,
        EMAIL,
        /**
         * getDetails makes only EMAIL and PHONE items.
         */
        ADDRESS
    }

    public interface OnContactDetailSelected {
        /**
         * contact is the one from the arguments and may be null; item is the row the user tapped.
         */
        void onContactDetailSelected(ContactDetail contact, ContactDetailItem item);
    }

    /**
     * Argument keys written by newInstance and read back in onCreateDialog.
     */
    private static final String ARGS_CONTACT = "args_contact";
    private static final String ARGS_EMAILS = "args_emails";
    private static final String ARGS_PHONES = "args_phones";

    public static ContactDetailsDialog newInstance(ContactDetail contact, boolean emails, boolean phones) {
        ContactDetailsDialog dialog = new ContactDetailsDialog();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_CONTACT, contact);
        args.putBoolean(ARGS_EMAILS, emails);
        args.putBoolean(ARGS_PHONES, phones);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * The contact's emails and/or phones, from its address book entries and its server fields,
     * each value once.
     */
    public static List<ContactDetailItem> getDetails(ContactDetail contact, boolean emails, boolean phones) {
        List<ContactDetailItem> items = new ArrayList<>();
        // A null contact gives an empty list, so the dialog shows no rows.
        if (contact == null) return items;
        if (emails) {
            for (String[] email : contact.getEmailAddresses()) {
                // Address book entries are added before the server fields, so when both hold the
                // same value the labeled entry is the one kept. Element 0 is passed as the label
                // and element 1 as the value.
                add(items, DETAIL_TYPE.EMAIL, email[0], email[1]);
            }
            add(items, DETAIL_TYPE.EMAIL, "", contact.getApiEmailMain());
        }
        if (phones) {
            for (String[] phone : contact.getPhoneNumbers()) {
                add(items, DETAIL_TYPE.PHONE, phone[0], phone[1]);
            }
            add(items, DETAIL_TYPE.PHONE, "", contact.getApiPhoneMobile());
            add(items, DETAIL_TYPE.PHONE, "", contact.getApiPhoneHome());
            add(items, DETAIL_TYPE.PHONE, "", contact.getApiPhoneWork());
        }
        return items;
    }

    private static void add(List<ContactDetailItem> items, DETAIL_TYPE kind, String label, String value) {
        // Empty values are skipped, and so is the text "null" in any case after trimming.
        if (TextUtils.isEmpty(value) || value.trim().equalsIgnoreCase("null")) return;
        String trimmed = value.trim();
        // Repeats are found by key. For phones only the digits count, so "+1 (555) 010-2000" and
        // "15550102000" both give "15550102000"; emails compare ignoring case.
        String key = kind == DETAIL_TYPE.PHONE ? trimmed.replaceAll("\\D+", "") : trimmed.toLowerCase(Locale.US);
        for (ContactDetailItem existing : items) {
            // Only items of the same kind are compared, so an email never hides a phone.
            if (existing.getContactInfoType() != kind) continue;
            String other = kind == DETAIL_TYPE.PHONE ? existing.getItem().replaceAll("\\D+", "")
                    : existing.getItem().toLowerCase(Locale.US);
            if (other.equals(key)) return;
        }
        // The trimmed value is stored, and a null label becomes empty.
        items.add(new ContactDetailItem(kind, label == null ? "" : label, trimmed));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        final ContactDetail contact = args.getParcelable(ARGS_CONTACT);
        final List<ContactDetailItem> items = getDetails(contact,
                args.getBoolean(ARGS_EMAILS), args.getBoolean(ARGS_PHONES));

        ListView list = new ListView(requireContext());
        list.setAdapter(new ContactDetailsAdapter(requireContext(), items));
        // position indexes items, the same list the adapter shows.
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The listener is looked up on each tap rather than kept, so after recreation the
            // current parent or activity is used. The dialog closes even when there is no
            // listener.
            OnContactDetailSelected listener = getListener();
            if (listener != null) {
                listener.onContactDetailSelected(contact, items.get(position));
            }
            dismiss();
        });

        return new AlertDialog.Builder(requireContext())
                .setTitle(contact != null ? contact.getFullName() : "")
                .setView(list)
                .setNegativeButton(LocalizationManager.translate(getString(R.string.cancel)), null)
                .create();
    }

    private OnContactDetailSelected getListener() {
        // A parent fragment that implements the callback wins over the activity.
        if (getParentFragment() instanceof OnContactDetailSelected) {
            return (OnContactDetailSelected) getParentFragment();
        }
        if (getActivity() instanceof OnContactDetailSelected) {
            return (OnContactDetailSelected) getActivity();
        }
        return null;
    }
}
