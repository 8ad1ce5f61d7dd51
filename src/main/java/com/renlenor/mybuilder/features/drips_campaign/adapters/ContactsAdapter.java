package com.renlenor.mybuilder.features.drips_campaign.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.remote.ContactDetail;
import com.renlenor.mybuilder.features.drips_campaign.ContactDetailItem;
import com.renlenor.mybuilder.features.drips_campaign.ContactDetailsDialog;
import com.renlenor.mybuilder.features.drips_campaign.interfaces.OnRemoveListener;
import com.renlenor.mybuilder.features.drips_campaign.viewolders.ChipViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The contacts chosen for a drip campaign, shown as chips: each contact with the email or phone
 * the campaign uses for it, kept in pairs (contact i goes with detail item i). A chip's remove
 * button takes the pair out of the list and then tells the listener given here, if any. A
 * single-contact list (the support contact) keeps only the last contact added; a viewing-only
 * list has no remove buttons.
 */
public class ContactsAdapter extends RecyclerView.Adapter<ChipViewHolder> implements OnRemoveListener {

    private final OnRemoveListener mListener;
    private final boolean mIsViewing;
    private final boolean mSingleContact;

    private final List<ContactDetail> mContacts = new ArrayList<>();
    private final List<ContactDetailItem> mContactDetailItems = new ArrayList<>();

    public ContactsAdapter(OnRemoveListener listener, boolean isViewing, boolean singleContact) {
        mListener = listener;
        mIsViewing = isViewing;
        mSingleContact = singleContact;
    }

    /**
     * Adds a contact with the detail the campaign reaches it by. A null contact (one not in the
     * people store) is skipped, and so is a contact already in the list.
     */
    public void addItem(ContactDetail contact, ContactDetailItem item) {
        // contains() goes by ContactDetail's equals. The duplicate check runs before a
        // single-contact list is cleared, so adding the contact it already holds leaves it
        // unchanged.
        if (contact == null || mContacts.contains(contact)) {
            return;
        }
        if (mSingleContact) {
            mContacts.clear();
            mContactDetailItems.clear();
        }
        mContacts.add(contact);
        // A placeholder keeps both lists the same length. Its null value hides the description
        // line, and it does not count as a phone.
        mContactDetailItems.add(item != null ? item : new ContactDetailItem());
        notifyDataSetChanged();
    }

    public int getContactsCount() {
        return mContacts.size();
    }

    /**
     * This is the live list. A caller changing it must change the detail list at the same index
     * and notify the adapter.
     */
    public List<ContactDetail> getContacts() {
        return mContacts;
    }

    public List<ContactDetailItem> getContactDetailItems() {
        return mContactDetailItems;
    }

    @NonNull
    @Override
    public ChipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChipViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_contact_chip, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChipViewHolder holder, int position) {
        ContactDetail contact = mContacts.get(position);
        ContactDetailItem item = mContactDetailItems.get(position);

        // This adapter is the chip's remove listener, so removals pass through onItemRemoved here
        // before the outer listener hears of them.
        holder.bindItem(contact, this, mIsViewing,
                item.getContactInfoType() == ContactDetailsDialog.DETAIL_TYPE.PHONE);

        // The chip's description line shows the email or phone in use.
        TextView description = holder.itemView.findViewById(R.id.tvDescription);
        if (description != null) {
            String value = item.getItem();
            description.setText(value != null ? value : "");
            description.setVisibility(value == null || value.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mContacts.size();
    }

    @Override
    public void onItemRemoved(int position) {
        // Positions outside the list are ignored.
        if (position < 0 || position >= mContacts.size()) {
            return;
        }
        // Both lists lose the same index, which keeps the contact/detail pairs aligned.
        mContacts.remove(position);
        mContactDetailItems.remove(position);
        notifyItemRemoved(position);
        if (mListener != null) {
            // The position given refers to a row that is already gone from the lists.
            mListener.onItemRemoved(position);
        }
    }
}
