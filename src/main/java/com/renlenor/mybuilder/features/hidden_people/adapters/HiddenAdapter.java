/*
 * Maps list positions onto rows of a cursor that is shared by every bind and header call. Each
 * call moves the cursor to position minus offset before it reads any column. When the action row
 * is shown it takes position 0 and shifts every contact down by one. mChecked holds the checked
 * _id strings. toggle and resetCheckedContacts report its size to the count listener and refresh
 * the action row's labels, and changeCursor prunes it against the rows of the new cursor.
 */
package com.renlenor.mybuilder.features.hidden_people.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.interfaces.ItemClickListener;
import com.renlenor.mybuilder.ui.ConfirmationDialog;
import com.renlenor.mybuilder.ui.HeaderItem;
import com.renlenor.mybuilder.utils.Utils;
import com.renlenor.mybuilder.utils.transformation.CircleTransform;
import com.squareup.picasso.Picasso;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Rows of a people-store cursor (merged_contacts) with sticky letter headers and, in pick mode, a
 * check box per row. Checked rows are reported as their local _id strings.
 *
 * With a delete listener (the hidden people list) a tap on a row outside pick mode offers to unhide
 * that contact, and in pick mode an action row above the contacts unhides or deletes the checked
 * ones; both ask for confirmation before calling the listeners. Without one (the picker of
 * contacts to hide) the host acts on getCheckedContacts itself.
 */
public class HiddenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements StickyRecyclerHeadersAdapter<HeaderItem> {

    private static final int TYPE_ACTIONS = 0;
    private static final int TYPE_CONTACT = 1;

    private final Context mContext;
    /**
     * Not final, because changeCursor replaces it. Every read moves its position, so each caller
     * moves it to the right row first.
     */
    private Cursor mCursor;
    private final ItemClickListener.OnOneClickListener<List<String>> mListener;
    private final ItemClickListener.OnOneClickListener<List<String>> mDeleteListener;
    /**
     * May be null. It receives the number of checked contacts after each change.
     */
    private ItemClickListener.OnClickListener<Integer> mCountListener;

    private boolean mPickMode;
    /**
     * A LinkedHashSet keeps the ids free of duplicates and in the order they were checked.
     * getCheckedContacts returns them in that order.
     */
    private final Set<String> mChecked = new LinkedHashSet<>();

    public HiddenAdapter(Context context, Cursor cursor,
                         ItemClickListener.OnOneClickListener<List<String>> listener) {
        // With no delete listener there is no action row, and a tap outside pick mode does
        // nothing.
        this(context, cursor, listener, null);
    }

    /**
     * listener gets the ids to unhide, deleteListener the ids to delete.
     */
    public HiddenAdapter(Context context, Cursor cursor,
                         ItemClickListener.OnOneClickListener<List<String>> listener,
                         ItemClickListener.OnOneClickListener<List<String>> deleteListener) {
        mContext = context;
        mCursor = cursor;
        mListener = listener;
        mDeleteListener = deleteListener;
    }

    /**
     * Shows the rows of a new cursor (null for none). The cursor stays owned by the caller (the
     * loader closes it). Checks of contacts no longer listed are dropped.
     */
    public void changeCursor(Cursor cursor) {
        mCursor = cursor;
        // Collects the ids of all rows in the new cursor, then drops checks whose ids are not
        // among them. Example: checked {3, 7} with a new cursor listing 3 and 5 leaves {3}, and
        // the count listener gets 1.
        Set<String> ids = new HashSet<>();
        if (isCursorValid()) {
            for (int i = 0; i < mCursor.getCount(); i++) {
                if (mCursor.moveToPosition(i)) ids.add(getString("_id"));
            }
        }
        // retainAll returns true only when something was dropped, so the count is reported only on
        // a real change.
        if (mChecked.retainAll(ids)) {
            notifyCount();
        }
        notifyDataSetChanged();
    }

    public void setListOfContactsListener(ItemClickListener.OnClickListener<Integer> listener) {
        mCountListener = listener;
    }

    public boolean isInPickMode() {
        return mPickMode;
    }

    public void setIsInPickMode(boolean pickMode) {
        // Switching mode leaves the checks in place; only resetCheckedContacts or changeCursor
        // removes them.
        mPickMode = pickMode;
        notifyDataSetChanged();
    }

    public List<String> getCheckedContacts() {
        // A copy, so later toggles do not change a list the caller already holds.
        return new ArrayList<>(mChecked);
    }

    public void resetCheckedContacts() {
        mChecked.clear();
        notifyCount();
        notifyDataSetChanged();
    }

    private void notifyCount() {
        if (mCountListener != null) {
            mCountListener.onItemCounted(mChecked.size());
        }
    }

    private boolean isCursorValid() {
        return mCursor != null && !mCursor.isClosed();
    }

    private int getContactCount() {
        return isCursorValid() ? mCursor.getCount() : 0;
    }

    private boolean hasActionsRow() {
        // All three conditions are needed. Example: in pick mode with 5 contacts and a delete
        // listener, getItemCount is 6 and cursor row 0 is shown at position 1.
        return mPickMode && mDeleteListener != null && getContactCount() > 0;
    }

    private int offset() {
        return hasActionsRow() ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return getContactCount() + offset();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the action row, and only while offset is 1.
        return position < offset() ? TYPE_ACTIONS : TYPE_CONTACT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_ACTIONS) {
            return new ActionsHolder(inflater.inflate(R.layout.list_item_hidden_actions, parent, false));
        }
        return new ContactHolder(inflater.inflate(R.layout.list_item_hidden_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ActionsHolder) {
            ((ActionsHolder) holder).bind();
            return;
        }
        // Turns the position into a cursor row. If the cursor is closed or the row is missing, the
        // holder keeps whatever it showed before.
        if (!isCursorValid() || !mCursor.moveToPosition(position - offset())) {
            return;
        }
        ((ContactHolder) holder).bind(getString("_id"), getDisplayName(), getString("photo_url"));
    }

    /**
     * Returns "" for a missing column or a null value, so callers only have to test for emptiness.
     */
    private String getString(String column) {
        int index = mCursor.getColumnIndex(column);
        if (index == -1) return "";
        String value = mCursor.getString(index);
        return value == null ? "" : value;
    }

    /**
     * The name in the user's order ("Ann Lee" or "Lee, Ann"), else the full name, else the
     * company.
     */
    private String getDisplayName() {
        String first = getString("first_name");
        String last = getString("last_name");
        if (!TextUtils.isEmpty(first) || !TextUtils.isEmpty(last)) {
            // Example: first "Ann" and last "Lee" give "Lee, Ann" under last-name sort and "Ann
            // Lee" otherwise. With only "Lee" set, either order gives "Lee"; the other branch gets
            // there through trim.
            if (UserManager.SORT_LAST_NAME.equals(UserManager.getPeopleSort())) {
                return TextUtils.isEmpty(first) ? last : TextUtils.isEmpty(last) ? first : last + ", " + first;
            }
            return (first + " " + last).trim();
        }
        String full = getString("full_name");
        return !TextUtils.isEmpty(full) ? full : getString("org_company");
    }

    /**
     * The letter the row sorts under: the first letter of the sort column, or of the display name
     * when that column is empty.
     */
    private String getSortLetter() {
        // The sort setting is used directly as a column name of the cursor.
        String value = getString(UserManager.getPeopleSort());
        if (TextUtils.isEmpty(value)) value = getDisplayName();
        // Example: "lee" gives "L".
        return TextUtils.isEmpty(value) ? "" : value.substring(0, 1).toUpperCase();
    }

    @Override
    public long getHeaderId(int position) {
        // The action row gets -1. Every other row gets the char code of its letter, so all rows
        // under "L" share id 76. Rows with no letter share id 0, which onBindHeaderViewHolder
        // shows as "#".
        int index = position - offset();
        if (index < 0 || !isCursorValid() || !mCursor.moveToPosition(index)) {
            return -1;
        }
        String letter = getSortLetter();
        return letter.isEmpty() ? 0 : letter.charAt(0);
    }

    @Override
    public HeaderItem onCreateHeaderViewHolder(ViewGroup parent) {
        return new HeaderItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_alpha_header, parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(HeaderItem holder, int position) {
        int index = position - offset();
        // The action row, or a row the cursor cannot reach, gets its header hidden.
        if (index < 0 || !isCursorValid() || !mCursor.moveToPosition(index)) {
            holder.layout.setVisibility(View.GONE);
            return;
        }
        holder.layout.setVisibility(View.VISIBLE);
        String letter = getSortLetter();
        holder.mTextView.setText(letter.isEmpty() ? "#" : letter);
    }

    private void toggle(String id) {
        // remove returns false when the id was not checked, and only then is it added, so each tap
        // flips the state.
        if (!mChecked.remove(id)) {
            mChecked.add(id);
        }
        notifyCount();
        // The action row shows the count.
        if (hasActionsRow()) notifyItemChanged(0);
    }

    class ContactHolder extends RecyclerView.ViewHolder {
        final ImageView mPicture;
        final TextView mName;
        final CheckBox mCheck;

        ContactHolder(View itemView) {
            super(itemView);
            mPicture = itemView.findViewById(R.id.hidden_contact_picture);
            mName = itemView.findViewById(R.id.hidden_contact_name);
            mCheck = itemView.findViewById(R.id.hidden_contact_check);
        }

        void bind(final String id, String name, String photoUrl) {
            mName.setText(name);
            // The placeholder is built from the name. It also serves as the whole picture when
            // there is no photo url.
            Drawable placeholder = Utils.iconFromName(name);
            if (!TextUtils.isEmpty(photoUrl)) {
                Picasso.get().load(photoUrl).placeholder(placeholder).transform(new CircleTransform()).into(mPicture);
            } else {
                // Cancelling stops an earlier load for this recycled view from finishing later
                // over this row's placeholder.
                Picasso.get().cancelRequest(mPicture);
                mPicture.setImageDrawable(placeholder);
            }

            mCheck.setVisibility(mPickMode ? View.VISIBLE : View.GONE);
            // The box only mirrors the state; taps go through the row.
            mCheck.setClickable(false);
            mCheck.setChecked(mChecked.contains(id));

            itemView.setOnClickListener(v -> {
                if (mPickMode) {
                    toggle(id);
                    // Only this box is updated, without rebinding the row.
                    mCheck.setChecked(mChecked.contains(id));
                } else if (mDeleteListener != null && mListener != null) {
                    List<String> ids = new ArrayList<>();
                    ids.add(id);
                    // The count 1 is the number of contacts the confirmation names.
                    ConfirmationDialog.unhideContact(v.getContext(), (dialog, which) -> mListener.onItemClicked(ids), 1).show();
                }
            });
        }
    }

    class ActionsHolder extends RecyclerView.ViewHolder {
        final Button mUnhide;
        final Button mDelete;

        ActionsHolder(View itemView) {
            super(itemView);
            mUnhide = itemView.findViewById(R.id.hidden_unhide_button);
            mDelete = itemView.findViewById(R.id.hidden_delete_button);
        }

        void bind() {
            int count = mChecked.size();
            // Example: 3 checked gives labels like "Unhide (3)". With none checked there is no
            // suffix, and both buttons are disabled and grey.
            String suffix = count > 0 ? " (" + count + ")" : "";
            mUnhide.setText(LocalizationManager.translate(mContext.getString(R.string.contact_unhide)) + suffix);
            mDelete.setText(LocalizationManager.translate(mContext.getString(R.string.delete)) + suffix);
            mUnhide.setEnabled(count > 0);
            mDelete.setEnabled(count > 0);
            int accent = Color.parseColor(ThemeManager.ACCENT_COLOR());
            mUnhide.setTextColor(count > 0 ? accent : Color.GRAY);
            mDelete.setTextColor(count > 0 ? accent : Color.GRAY);

            mUnhide.setOnClickListener(v -> {
                // The ids are taken when the button is tapped, so checks made while the dialog is
                // open are not included.
                final List<String> ids = getCheckedContacts();
                if (ids.isEmpty() || mListener == null) return;
                // The checks are left as they are here. changeCursor drops those the new cursor no
                // longer lists.
                ConfirmationDialog.unhideContact(v.getContext(), (dialog, which) -> mListener.onItemClicked(ids), ids.size()).show();
            });
            mDelete.setOnClickListener(v -> {
                final List<String> ids = getCheckedContacts();
                if (ids.isEmpty()) return;
                ConfirmationDialog.deleteContactsConfirmation(v.getContext(), (dialog, which) -> {
                    // Only the positive button acts. mDeleteListener cannot be null here, because
                    // this row exists only when it is set.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        mDeleteListener.onItemClicked(ids);
                        // Clearing the checks reports 0 to the count listener and redraws the rows
                        // without their checks.
                        resetCheckedContacts();
                    }
                }, ids.size()).show();
            });
        }
    }
}
