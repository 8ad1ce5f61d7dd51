/*
 * Shows one contact row in the people feed and reports row taps. bind turns the given name parts
 * into the displayed name and loads the photo through Picasso with a circle transform. If loading
 * fails, the photo falls back to the contact's stored image, or to a drawable built from the name.
 * bind then reads the contact's folders from the app's content provider to pick the indicator.
 * Clicks send the id stored by the last bind to the OnContactClickedListener, so bind must run
 * before a click has a useful id.
 */
package com.renlenor.mybuilder.features.people_feed.viewholders;

import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.database.ContactsContentProvider;
import com.renlenor.mybuilder.features.people_feed.OnContactClickedListener;
import com.renlenor.mybuilder.interfaces.ItemClickListener;
import com.renlenor.mybuilder.utils.ContactsDbUtils;
import com.renlenor.mybuilder.utils.Utils;
import com.renlenor.mybuilder.utils.transformation.CircleTransform;
import com.squareup.picasso.Picasso;

/**
 * RecyclerView.ViewHolder class implementation for the people feed RecyclerView.
 */
public class PeopleItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.people_feed_item_header)
    TextView mTitle;

    @BindView(R.id.people_feed_item_picture)
    ImageView mPhoto;

    @BindView(R.id.designation)
    View mIndicator;

    private ItemClickListener <String, String, Boolean> mListener;

    /**
     * Set by bind; read by the click handler and by the photo error callback.
     */
    private String mId;
    /**
     * Starts empty and is replaced with the folders column of the contact's row in bind.
     */
    private String mApiFolders = "";
    private final OnContactClickedListener mOnContactClickedListener;

    /**
     * Constructor.
     *
     * @param itemView View - current view.
     */
    public PeopleItemViewHolder(View itemView,
                                OnContactClickedListener onContactClickedListener) {
        super(itemView);
        // Fills the @BindView fields and attaches the @OnClick handler to the container view.
        ButterKnife.bind(this, itemView);
        mOnContactClickedListener = onContactClickedListener;
    }

    @OnClick(R.id.people_feed_item_container)
    public void onPeopleFeedContainerClick(View view) {
        // Before the first bind, mId is still null and that null is passed to the listener.
        mOnContactClickedListener.onContactClicked(mId);
    }

    public void setListener(ItemClickListener<String, String, Boolean> listener) {
        mListener = listener;
    }

    /**
     * The name argument is used only when firstName and lastName are both empty. Example with
     * first "Ann", last "Lee": if contactswift is true the title is "Ann Lee", otherwise "Lee,
     * Ann"; with an empty last name it is "Ann".
     */
    public void bind(String id, String name, String firstName, String lastName, String photoUrl,
                     boolean contactswift, boolean hasAlert) {
        // First, try to build the name using the first and last name
        if (!TextUtils.isEmpty(firstName) || !TextUtils.isEmpty(lastName)) {
            if (contactswift) {
                name = firstName + " " + lastName;
            } else {
                if (TextUtils.isEmpty(lastName)) {
                    name = firstName;
                } else {
                    name = lastName + ", " + firstName;
                }
            }
        }

        // Then, put that name in the title TextView
        mTitle.setText(name);

        // Here, load the photo using Picasso and transform it using CircleTransform
        mId = id;
        // The same drawable serves as the loading placeholder, the error fallback and the no-URL
        // image.
        final Drawable placeholderDrawable = Utils.iconFromName(name);
        if (!TextUtils.isEmpty(photoUrl)) {
            // Picasso shows the placeholder while the download runs and applies CircleTransform
            // before putting the result into mPhoto.
            Picasso.get().load(photoUrl)
                    .placeholder(placeholderDrawable)
                    .transform(new CircleTransform()).into(mPhoto, new com.squareup.picasso.Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception e) {
                    // On a failed download, the image kept in the local contacts store for this id
                    // is tried before falling back to the placeholder.
                    Bitmap bitmap = ContactsDbUtils.getContactImage(Long.valueOf(mId));
                    if (bitmap != null) {
                        mPhoto.setImageBitmap(bitmap);
                    } else {
                        mPhoto.setImageDrawable(placeholderDrawable);
                    }
                }
            });
        } else {
            // A recycled holder may still have a load in progress from its previous contact;
            // cancelling it keeps that load from later replacing this placeholder.
            Picasso.get().cancelRequest(mPhoto);
            mPhoto.setImageDrawable(placeholderDrawable);
        }

        // mId must be a decimal long, or Long.parseLong throws NumberFormatException.
        final Uri contactUri = ContentUris.withAppendedId(ContactsContentProvider.PEOPLE_CONTENT_URI, Long.parseLong(mId));
        Cursor cursor = itemView.getContext().getContentResolver().query(contactUri, null, null, null, null);
        // If there is no cursor, or the contact has no row, bind returns before updateIndicatorUi
        // runs.
        if (cursor == null) return;
        if (!cursor.moveToFirst()) {
            cursor.close();
            return;
        }

        // The folders column is read as a string and kept in mApiFolders for the indicator check.
        mApiFolders = cursor.getString(cursor.getColumnIndex("folders"));
        cursor.close();

        updateIndicatorUi(mApiFolders, hasAlert);
    }

    /**
     * An alert outranks folders. Without one, the check is a substring match with "Hot" tested
     * first: "Hot,Cold" shows red, "Cold" shows blue, and anything else hides the indicator.
     */
    private void updateIndicatorUi(String apiFolders, boolean hasAlert) {
        if (hasAlert) {
            mIndicator.setBackgroundResource(R.drawable.ic_alert_circle_outline);
            mIndicator.setVisibility(View.VISIBLE);
        } else {
            if (apiFolders.contains("Hot")) {
                mIndicator.setBackgroundResource(R.drawable.indicator_shape_red);
                mIndicator.setVisibility(View.VISIBLE);
            } else if (apiFolders.contains("Cold")) {
                mIndicator.setBackgroundResource(R.drawable.indicator_shape_blue);
                mIndicator.setVisibility(View.VISIBLE);
            } else {
                mIndicator.setVisibility(View.GONE);
            }
        }
    }
}
