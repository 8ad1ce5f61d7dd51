/*
 * Shows one contact's details and serves as the view for ContactDetailPresenter, which holds the
 * loaded contact and pushes it back through updateUI, the missing-info, drip and hot/cold
 * callbacks, and the deletion callback. One of three factories sets the arguments: the contact id,
 * a picker flag that turns taps into returning the contact to the caller, and a flag that shows a
 * delete button. onCreateView binds views and creates and attaches the presenter, onResume reloads
 * the contact, and onDestroyView detaches the presenter and unbinds views, so view updates only
 * land between those calls. The toolbar menu handles editing (with a WRITE_CONTACTS permission
 * round trip), hiding and vCard sharing. The feed and share actions first sync the contact
 * remotely when it has no server id yet.
 */
package com.renlenor.mybuilder.features.contacts;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.crashlytics.android.Crashlytics;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.data.database.ContactsDbHelper;
import com.renlenor.mybuilder.data.managers.AnalyticsManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.remote.ContactDetail;
import com.renlenor.mybuilder.features.contacts.adapters.ContactListAdapter;
import com.renlenor.mybuilder.features.contacts.contracts.ContactDetailContract;
import com.renlenor.mybuilder.features.contacts.presenters.ContactDetailPresenter;
import com.renlenor.mybuilder.features.media_list.ShareAssetForPersonActivity;
import com.renlenor.mybuilder.features.news_feed.ContactFeedActivity;
import com.renlenor.mybuilder.features.sharing.Sharer;
import com.renlenor.mybuilder.features.top_notifications.NotificationManager;
import com.renlenor.mybuilder.interfaces.OnEmailClicked;
import com.renlenor.mybuilder.interfaces.OnPhoneClicked;
import com.renlenor.mybuilder.ui.ConfirmationDialog;
import com.renlenor.mybuilder.utils.ContactsDbUtils;
import com.renlenor.mybuilder.utils.Utils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;

/**
 * Also takes the email and phone row callbacks that updateUI registers on the list adapters, so
 * row taps come back into this fragment.
 */
public class ContactDetailFragment extends BaseFragment implements
        OnEmailClicked,
        OnPhoneClicked,
        ContactDetailContract.View {

    /**
     * onActivityResult matches this code and, on RESULT_OK, has the presenter fetch and save the
     * contact again so edits show up.
     */
    public static final int EDIT_CONTACT_REQUEST = 10012;
    /**
     * Result code set on ContactDetailActivity when a deletion finishes there, so whatever opened
     * that activity can tell a deletion from a normal close.
     */
    public static final int RESULT_DELETED_CONTACT = 17;

    /**
     * Tint for whichever of the hot/cold buttons is not active; showDestinationButtons picks RED
     * for an active hot and BLUE for an active cold.
     */
    private static final int WHITE = Color.WHITE;
    private static final int BLUE = Color.rgb(9, 76, 150);
    private static final int RED = Color.rgb(246, 48, 62);

    /**
     * Local contact id read from the arguments in onCreate; when it is null, onResume shows the
     * empty-state text and the remote-sync fallbacks in the feed and share handlers are skipped.
     */
    private String mContactId;

    public static final String ARGS_CONTACT_ID = "contact_id";
    public static final String ARGS_PICKER = "extra_picker";
    public static final String ARGS_REMOVE = "extra_remove";

    /**
     * Plain detail screen; the picker and remove flags are left out, so both read as false.
     */
    public static ContactDetailFragment newInstance(String contactId) {
        ContactDetailFragment frag = new ContactDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ContactDetailFragment.ARGS_CONTACT_ID, contactId);
        frag.setArguments(bundle);
        return frag;
    }

    /**
     * Picker mode: the share action and any email tap return this contact's id to the calling
     * activity instead of sharing or opening an email app.
     */
    public static ContactDetailFragment newInstanceWithPicker(String contactId) {
        ContactDetailFragment frag = new ContactDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ContactDetailFragment.ARGS_CONTACT_ID, contactId);
        bundle.putBoolean(ContactDetailFragment.ARGS_PICKER, true);
        frag.setArguments(bundle);
        return frag;
    }

    /**
     * Adds the remove flag, which makes onCreateView show the delete button and its confirmation.
     */
    public static Fragment newInstanceWithRemoveButton(String received_contact_id) {
        ContactDetailFragment frag = new ContactDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_CONTACT_ID, received_contact_id);
        bundle.putBoolean(ARGS_REMOVE, true);
        frag.setArguments(bundle);
        return frag;
    }

    /**
     * Created again in each onCreateView; getContact() returns the contact it has loaded, and
     * every handler below checks it for null before use.
     */
    private ContactDetailPresenter mPresenter;
    /**
     * Kept so showMissingInfo can skip opening a second missing-info dialog while one is still
     * showing.
     */
    private AlertDialog dialog;

    /**
     * initToolbar checks this for null and applies the theme header background only when it is
     * null.
     */
    @BindView(R.id.app_bar_tablet)
    View abTablet;
    @BindView(R.id.contact_detail_address_value)
    ListView mContactAddress;
    @BindView(R.id.contact_address_container)
    LinearLayout mContactAddressContainer;
    @BindView(R.id.detail_email_list)
    ListView mEmailList;
    @BindView(R.id.linear_email_list)
    LinearLayout mEmailContainer;
    @BindView(com.kyani.kyanipro.R.id.detail_contact_picture)
    ImageView mContactPicture;
    @BindView(R.id.detail_contact_name)
    TextView mContactName;
    @BindView(R.id.contact_detail_notes_value)
    TextView mContactDetailNotes;
    @BindView(R.id.detail_phone_list)
    ListView mPhoneList;
    @BindView(R.id.linear_phone_list)
    LinearLayout mPhoneContainer;
    @BindView(R.id.detail_social_list)
    ListView mSocialList;
    @BindView(R.id.linear_social_list)
    LinearLayout mSocialContainer;
    @BindView(R.id.detail_event_list)
    ListView mEventList;
    @BindView(R.id.linear_event_list)
    LinearLayout mEventContainer;
    @BindView(R.id.detail_website_list)
    ListView mWebsiteList;
    @BindView(R.id.linear_website_list)
    LinearLayout mWebsitesContainer;
    @BindView(R.id.drips_campaigns_image)
    ImageView ivDripCampaigns;
    @BindView(R.id.drips_campaigns)
    View mDripsCampaigns;
    @BindView(R.id.hot_button)
    ImageButton mHotButton;
    @BindView(R.id.cold_button)
    ImageButton mColdButton;
    @BindView(R.id.contact_details_empty)
    TextView tvContactEmpty;
    @BindView(R.id.remove)
    View removeLayout;
    @BindView(R.id.feed_image)
    ImageView ivContactFeed;
    @BindView(R.id.share_with_contact_image)
    ImageView ivShareWithContact;
    @BindView(R.id.missing_info)
    TextView tvMissingInfo;
    @BindView(R.id.contact_edit)
    TextView tvEdit;
    @BindView(com.kyani.kyanipro.R.id.main_toolbar)
    Toolbar mToolbar;
    @BindView(com.kyani.kyanipro.R.id.remove_button)
    Button removeButton;

    /**
     * True only for fragments built by newInstanceWithPicker; it switches share and email taps to
     * finishAndIncludeContactInResult.
     */
    private boolean mContactDetailsPicker;
    /**
     * Toolbar menu kept so updateHideMenuButton can retitle the hide item later; it stays null
     * until initToolbar runs.
     */
    private Menu mMenu;
    private Unbinder mUnbinder;

    /**
     * Reads only the id and the picker flag here; the remove flag is read in onCreateView, the one
     * place it is used.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null ) {
            mContactId = getArguments().getString(ARGS_CONTACT_ID);
            mContactDetailsPicker = getArguments().getBoolean(ARGS_PICKER, false);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_contact_detail, container, false);
        // Binding has to come first because the presenter callbacks and the init methods below
        // write straight into the bound views.
        mUnbinder = ButterKnife.bind(this, rootView);

        // The presenter needs mContactId from onCreate, and it must exist before initToolbar,
        // because updateHideMenuButton reads the presenter's contact.
        mPresenter = new ContactDetailPresenter(getActivity(), mContactId);
        mPresenter.attachView(this);
        mPresenter.requestDrips();
        initButtons();
        initToolbar();
        if (getArguments() != null && getArguments().getBoolean(ARGS_REMOVE, false)) {
            initRemoveButton();
        }
        return rootView;
    }

    private void initRemoveButton() {
        removeLayout.setVisibility(View.VISIBLE);
        removeButton.setText(LocalizationManager.translate(getString(R.string.delete)));
        // The deletion runs only on the positive button and only once a contact is loaded; its
        // outcome comes back through showContactDeleted.
        removeButton.setOnClickListener(v -> ConfirmationDialog.deleteContactConfirmation(getContext(), (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE && mPresenter.getContact() != null) {
                mPresenter.deleteContact(mPresenter.getContact());
            }
        }).show());
    }

    @OnClick(R.id.contact_detail_notes)
    public void onNotesClick(View view){
        // Does nothing while no contact is loaded; the notes screen gets the contact's own id
        // under "_id", not mContactId.
        ContactDetail contact = mPresenter.getContact();
        if (contact != null) {
            Intent notesIntent = new Intent(getActivity(), NotesActivity.class);
            notesIntent.putExtra("_id", contact.getContactId());
            getActivity().startActivity(notesIntent);
        }
    }

    @OnClick(R.id.cold_button)
    public void onColdButtonClick(View view){
        mPresenter.setDesignationCold();
    }

    @OnClick(R.id.hot_button)
    public void onHotButtonClick(View view){
        mPresenter.setDisgnationHot();
    }

    @OnClick(R.id.feed)
    public void onContactFeedClick(View view) {
        final ContactDetail contact = mPresenter.getContact();
        final Context context = getContext();

        // An api id of 0 means the contact has no server record yet, so the feed cannot open
        // directly. For example, with an api id of 0 and mContactId "5", the presenter syncs the
        // contact remotely, the callback reads row "5" again from ContactsDbHelper, and the feed
        // opens only if that row now has a nonzero api id; otherwise a notification says the
        // contact is local only.
        if (contact != null && contact.getApiContactId() != 0){
            ContactFeedActivity.openContactFeed(context, contact.getApiContactId() + "");
        } else if (mContactId != null) {
            mPresenter.updateRemoteContact(mContactId, () -> {
                final ContactDetail updatedContact = ContactsDbHelper.getContactById(mContactId);

                updateUI(contact);
                if (updatedContact != null && updatedContact.getApiContactId() != 0){
                    ContactFeedActivity.openContactFeed(context, updatedContact.getApiContactId() + "");
                } else {
                    NotificationManager.notify(context,
                            LocalizationManager.translate(getString(R.string.contact_notification_local)),
                            LocalizationManager.translate(getString(R.string.contact_local_description)));
                }
            });
        }
        // Logged on every tap, even when no feed ends up opening.
        AnalyticsManager.INSTANCE.contactFeed();
    }

    @OnClick(R.id.share_with_contact)
    public void onShareWithContactClick(View view) {

        // In picker mode, tapping share only returns the contact to the caller, with no server-id
        // check.
        if (mContactDetailsPicker) {
            finishAndIncludeContactInResult();
        } else {
            final ContactDetail contact = mPresenter.getContact();
            final Context context = getContext();

            if (contact != null && contact.getApiContactId() != 0) {
                // The share screen is opened with the local id from getId(), but only after the
                // contact has a nonzero server id; an unsynced contact takes the same remote-sync
                // path as the feed.
                ShareAssetForPersonActivity.shareWithPerson(context, String.valueOf(contact.getId()));
            } else if (mContactId != null) {
                mPresenter.updateRemoteContact(mContactId, () -> {

                    final ContactDetail updatedContact = ContactsDbHelper.getContactById(mContactId);

                    updateUI(contact);
                    if (updatedContact != null && updatedContact.getApiContactId() != 0) {
                        ShareAssetForPersonActivity.shareWithPerson(context,
                                String.valueOf(updatedContact.getId()));
                    } else {
                        NotificationManager.notify(context,
                                LocalizationManager.translate(getString(R.string.contact_notification_local)),
                                LocalizationManager.translate(getString(R.string.contact_local_description)));
                    }
                });
            }
        }
        AnalyticsManager.INSTANCE.contactShareMedia();
    }

    /**
     * Puts mContactId under "args_contact_id" with RESULT_OK and closes the host activity, so it
     * needs the fragment to be attached.
     */
    private void finishAndIncludeContactInResult() {
        Intent data = new Intent();
        data.putExtra("args_contact_id", mContactId);
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    /**
     * Tints the feed and share icons with the theme accent; Color.parseColor throws
     * IllegalArgumentException if the theme string is not a valid color.
     */
    private void initButtons() {
        final int color = Color.parseColor(ThemeManager.ACCENT_COLOR());
        ivContactFeed.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        ivShareWithContact.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * The drip row stays hidden until this is called; a tap hands off to the presenter and records
     * analytics.
     */
    @Override
    public void initDripButton() {
        mDripsCampaigns.setVisibility(View.VISIBLE);
        int color = Color.parseColor(ThemeManager.ACCENT_COLOR());
        ivDripCampaigns.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

        mDripsCampaigns.setOnClickListener(v -> {
            mPresenter.onDripsCampaignsClick();
            AnalyticsManager.INSTANCE.contactCampaigns();
        });
    }

    /**
     * Builds a comma-separated list of the missing fields after a translated label. For example,
     * an empty first name, some emails and no phones gives "label: first name, phone". hasPrefix
     * inserts the comma only after an earlier entry, and the phone step does not set it because it
     * is the last entry.
     */
    @Override
    public void initMissingInfo(final ContactDetail contact) {
        // The edit link and the missing-info label are shown or hidden together; when nothing is
        // missing, the method returns before any text or listener is set.
        boolean visibility = contact.isMissingInfo();
        tvEdit.setVisibility(visibility ? View.VISIBLE : View.GONE);
        tvMissingInfo.setVisibility(visibility ? View.VISIBLE : View.GONE);
        if (!visibility) {
            return;
        }

        int color = Color.parseColor(ThemeManager.ACCENT_COLOR());

        tvEdit.setTextColor(color);
        tvEdit.setOnClickListener(v -> requestEditContact(contact));

        String text = LocalizationManager.translate(getString(R.string.missing_info)) + ": ";
        boolean hasPrefix = false;

        if (contact.getFirstName() == null || contact.getFirstName().isEmpty()) {
            text += LocalizationManager.translate(getString(R.string.missing_first_name));
            hasPrefix = true;
        }
        if (contact.getEmailAddresses().isEmpty()) {
            text += (hasPrefix ? ", " : "") +
                    LocalizationManager.translate(getString(R.string.missing_email));
            hasPrefix = true;
        }
        if (contact.getPhoneNumbers().isEmpty()) {
            text += (hasPrefix ? ", " : "") +
                    LocalizationManager.translate(getString(R.string.missing_phone));
        }

        tvMissingInfo.setText(text);
    }

    /**
     * With the permission granted, the edit is handed to the static
     * ContactDetailPresenter.editContact, and a false return shows the error toast. Without it,
     * the permission is requested with code 22, and onRequestPermissionsResult retries using the
     * presenter's current contact rather than this argument.
     */
    private void requestEditContact(ContactDetail contact) {
        boolean permissionGranted =
                ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_CONTACTS) ==
                        PackageManager.PERMISSION_GRANTED;

        if (permissionGranted) {
            if (!ContactDetailPresenter.editContact(ContactDetailFragment.this, contact, mContactId)) {
                showError();
            }
        } else {
            requestPermissions(new String[]{Manifest.permission.WRITE_CONTACTS}, 22);
        }
    }

    /**
     * Sets up the menu, tinting, titles and click handling once per view creation; one color
     * filter is shared by the edit icon, the overflow icon and the navigation icon.
     */
    private void initToolbar() {
        mToolbar.inflateMenu(R.menu.menu_people_detail_fragment);
        mMenu = mToolbar.getMenu();
        final PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(
                Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);

        final Drawable overflowIcon = mToolbar.getOverflowIcon();
        mMenu.findItem(R.id.action_edit).getIcon().setColorFilter(colorFilter);

        if (overflowIcon != null) {
            overflowIcon.setColorFilter(colorFilter);
        }

        final MenuItem shareMenuItem = mMenu.findItem(R.id.action_share);
        shareMenuItem.setTitle(LocalizationManager.translate(getString(R.string.share)));
        MenuItem hideItem = mMenu.findItem(R.id.action_hide);
        hideItem.setTitle(LocalizationManager.translate(getString(R.string.contact_hide)));

        // If no contact is loaded yet, the hide item keeps the "hide" title; updateUI runs this
        // again once the contact arrives.
        updateHideMenuButton();

        mToolbar.setOnMenuItemClickListener(item -> {

            // Every menu item, the home item included, needs a loaded contact; without one the
            // handler shows an error and returns false, so the event is not consumed.
            final ContactDetail contact = mPresenter.getContact();
            if (contact == null) {
                showError();
                return false;
            }

            switch (item.getItemId()) {
                case android.R.id.home:
                    getActivity().onBackPressed();
                    return true;
                case R.id.action_edit:
                    requestEditContact(contact);
                    return true;
                case R.id.action_hide:
                    // A contact with missing info cannot be hidden or unhidden from here and gets
                    // the missing-info dialog instead.
                    if (contact.isMissingInfo()) {
                        showMissingInfo(String.valueOf(contact.getId()));
                    } else {
                        // The dialog text and the hideContact argument follow the current hidden
                        // state; each dialog only has a positive button.
                        if (!contact.isHidden()) {
                            AlertDialog dialog = new AlertDialog.Builder(getContext())
                                    .setPositiveButton(LocalizationManager.translate(getString(R.string.contact_hide)),
                                            (dialog1, which) -> mPresenter.hideContact(true))
                                    .setMessage(LocalizationManager.translate(getString(R.string.contact_hide_description)))
                                    .setTitle(LocalizationManager.translate(getString(R.string.contact_hide))).create();
                            dialog.show();
                        } else {
                            AlertDialog dialog = new AlertDialog.Builder(getContext())
                                    .setPositiveButton(LocalizationManager.translate(getString(R.string.contact_unhide)),
                                            (dialog1, which) -> mPresenter.hideContact(false))
                                    .setMessage(LocalizationManager.translate(getString(R.string.contact_unhide_description)))
                                    .setTitle(LocalizationManager.translate(getString(R.string.contact_unhide))).create();
                            dialog.show();
                        }
                    }
                    return true;
                case R.id.action_share:
                    AnalyticsManager.INSTANCE.contactShare();

                    try {
                        // Writes the contact to a vCard file and turns it into a shareable Uri;
                        // the boolean passed to Sharer is true only below Marshmallow. If an
                        // IOException occurs, it is printed and the item still counts as handled.
                        File vcard = ContactsDbUtils.getVcardForContact(contact, getContext());
                        Uri vcfileUri = Sharer.getVcardForShare(!Utils.hasMarshmallow(), getActivity(), vcard);

                        Intent sendVCardIntent = new Intent(Intent.ACTION_SEND);
                        sendVCardIntent.setType("text/x-vcard");
                        sendVCardIntent.putExtra(Intent.EXTRA_STREAM, vcfileUri);

                        // Opens the chooser only when some app can take a vCard SEND intent, with
                        // request code 1002 on the activity; otherwise the failure is only logged.
                        if (sendVCardIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                            getActivity().startActivityForResult(Intent.createChooser(
                                    sendVCardIntent, LocalizationManager.translate(getString(R.string.contact_select_app))),
                                    1002);
                        } else {
                            Log.e("SHARE CONTACT", "Can't handle this intent");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    return true;
            }
            return false;
        });

        // When abTablet is null, the toolbar gets the theme header background.
        if (abTablet == null) {
            mToolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()));
        }
        // The title stays blank unless a navigation icon exists, in which case the localized
        // contact title is set and the icon is tinted.
        mToolbar.setTitle("");

        mToolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
        Drawable icon = mToolbar.getNavigationIcon();

        if (icon != null) {
            mToolbar.setTitle(LocalizationManager.translate(getString(R.string.contact_title)));
            icon.setColorFilter(colorFilter);
        }
    }

    /**
     * Inside ContactDetailActivity, the screen closes with RESULT_DELETED_CONTACT. In any other
     * host, a success notification is shown and the presenter moves on to the first contact.
     */
    @Override
    public void showContactDeleted(String contactName) {
        if (getActivity() instanceof ContactDetailActivity) {
            getActivity().setResult(RESULT_DELETED_CONTACT);
            getActivity().finish();
        } else {
            NotificationManager.notify(getActivity(), 2,
                    LocalizationManager.translate(getString(R.string.success)),
                    LocalizationManager.translate(getString(R.string.contact_deleted_success)));
            mPresenter.initFirstContact();
        }
    }

    @Override
    public void showConfirmationDialog(Bundle bundle) {
        // Shows a ConfirmationDialog built from the presenter's bundle under the fragment tag
        // "dialogFragment".
        ConfirmationDialog confirmationDialog = ConfirmationDialog.newInstance(null, bundle);
        confirmationDialog.show(getActivity().getSupportFragmentManager(),
                "dialogFragment");
    }

    /**
     * Reloads on every resume, so changes made on the edit or notes screens show when the user
     * comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mContactId != null) {
            mPresenter.getContact(mContactId);
        } else {
            if (tvContactEmpty != null) {
                tvContactEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a successful return from the edit request triggers a fetch-and-save; every other
        // result code is ignored, and super is not called.
        if (requestCode == EDIT_CONTACT_REQUEST && resultCode == Activity.RESULT_OK) {
            mPresenter.getAndSaveContact(mContactId);
        }
    }

    @Override
    public void updateUI(ContactDetail contactDetail) {
        // A null contact or a detached fragment leaves the screen unchanged; the empty-state text
        // is hidden only once there is a contact to show.
        if (contactDetail == null || getActivity() == null) {
            return;
        } else {
            if (tvContactEmpty != null) {
                tvContactEmpty.setVisibility(View.GONE);
            }
        }

        // Runs before the getView check, so the hide title is corrected even when there is no view
        // to fill.
        updateHideMenuButton();

        if (getView() == null) {
            return;
        }

        // Each section gets a fresh adapter on every update, and an empty list hides the whole
        // section container. Only the email and phone adapters send taps back to this fragment.
        if (contactDetail.getEmailAddresses().size() > 0) {

            ContactListAdapter listAdapter = new ContactListAdapter(contactDetail.getEmailAddresses(), R.layout.list_item_contact_detail);
            listAdapter.setEmailListener(this);
            mEmailList.setAdapter(listAdapter);
            mEmailContainer.setVisibility(View.VISIBLE);
        } else {
            mEmailContainer.setVisibility(View.GONE);
        }

        if (contactDetail.getPhoneNumbers().size() > 0) {
            ContactListAdapter listAdapter = new ContactListAdapter(contactDetail.getPhoneNumbers(), R.layout.list_item_detail_phone);
            listAdapter.setPhoneListener(this);
            mPhoneList.setAdapter(listAdapter);
            mPhoneContainer.setVisibility(View.VISIBLE);
        } else {
            mPhoneContainer.setVisibility(View.GONE);
        }

        if (contactDetail.getSocialAccounts().size() > 0) {
            ContactListAdapter listAdapter = new ContactListAdapter(contactDetail.getSocialAccounts(), R.layout.list_item_contact_detail);
            mSocialList.setAdapter(listAdapter);
            mSocialContainer.setVisibility(View.VISIBLE);
        } else {
            mSocialContainer.setVisibility(View.GONE);
        }

        if (contactDetail.getWebsites().size() > 0) {
            ContactListAdapter listAdapter = new ContactListAdapter(contactDetail.getWebsites(), R.layout.list_item_contact_detail);
            mWebsiteList.setAdapter(listAdapter);
            mWebsitesContainer.setVisibility(View.VISIBLE);
        } else {
            mWebsitesContainer.setVisibility(View.GONE);
        }

        if (contactDetail.getAddresses().size() > 0) {
            // The size check uses getAddresses, but the rows come from getAddressesForAdapter;
            // taps arrive through the email-listener slot and are sent to presenter.openMap.
            ContactListAdapter listAdapter = new ContactListAdapter(contactDetail.getAddressesForAdapter(), R.layout.list_item_contact_detail);
            listAdapter.setEmailListener(address -> mPresenter.openMap(address));
            mContactAddress.setAdapter(listAdapter);
            mContactAddressContainer.setVisibility(View.VISIBLE);
        } else {
            mContactAddressContainer.setVisibility(View.GONE);
        }

        if (contactDetail.getEvents().size() > 0) {
            ContactListAdapter listAdapter = new ContactListAdapter(contactDetail.getEvents(), R.layout.list_item_contact_detail);
            mEventList.setAdapter(listAdapter);
            mEventContainer.setVisibility(View.VISIBLE);
        } else {
            mEventContainer.setVisibility(View.GONE);
        }

        // When the photo URL is empty, the picture is not touched. When Picasso fails, the locally
        // stored image for the contact id is used, then a placeholder; the null check covers a
        // callback that arrives after unbind has cleared the view fields.
        if (!TextUtils.isEmpty(contactDetail.getPhotoUrl())) {

            Picasso.get()
                    .load(contactDetail.getPhotoUrl())
                    .fit()
                    .centerCrop()
                    .into(mContactPicture, new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError(Exception e) {
                            Bitmap contactPic = ContactsDbUtils.getContactImage(contactDetail.getId(), true);
                            if (mContactPicture != null) {
                                if (contactPic != null) {
                                    mContactPicture.setImageBitmap(contactPic);
                                } else {
                                    mContactPicture.setImageResource(R.drawable.ic_contact_picture_360_holo_light);
                                }
                            }
                        }
                    });
        }
        mContactName.setText(contactDetail.getFullName());
        mContactName.setShadowLayer(1, 0, 4, Color.parseColor("#66000000"));
        mContactDetailNotes.setText(contactDetail.getNotes());
        // Designation comes from substring checks on the folders string, so both buttons can light
        // up when it contains both "Hot" and "Cold".
        String folders = contactDetail.getFolders();
        showDestinationButtons(folders.contains("Hot"), folders.contains("Cold"));
    }

    /**
     * Retitles the hide item to unhide only for a loaded hidden contact; a null contact gets
     * "hide". Nothing happens before the menu exists.
     */
    private void updateHideMenuButton() {
        final ContactDetail contactDetail = mPresenter.getContact();
        if (mMenu != null) {
            MenuItem hideMenuItem = mMenu.findItem(R.id.action_hide);
            if (contactDetail != null && contactDetail.isHidden()) {
                hideMenuItem.setTitle(LocalizationManager.translate(getString(R.string.contact_unhide)));
            } else {
                hideMenuItem.setTitle(LocalizationManager.translate(getString(R.string.contact_hide)));
            }
        }
    }

    @Override
    public void onPhoneClick(String number) {
        // ACTION_DIAL only fills in the number in a dialer and does not place the call; unlike
        // onMessageClick, a missing dialer is not caught here.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:" + number)));
    }

    @Override
    public void onMessageClick(String number) {
        Intent smsIntent;
        // From KitKat on, an smsto: Uri with the encoded number is used; older versions send a
        // VIEW intent with the mms-sms type and an "address" extra. A missing handler is caught
        // and reported to Crashlytics instead of crashing.
        if (Utils.hasKitKat()) {
            smsIntent = new Intent(Intent.ACTION_SENDTO);
            smsIntent.setData(Uri.parse("smsto:"
                    + Uri.encode(number)));
        } else {
            smsIntent = new Intent(Intent.ACTION_VIEW);

            smsIntent.setType("vnd.android-dir/mms-sms");
            smsIntent.putExtra("address", number);
        }
        try {
            startActivity(smsIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    @Override
    public void onEmailClick(String emailAddress) {
        // In picker mode, any email tap returns the whole contact, not the address that was
        // tapped.
        if (mContactDetailsPicker) {
            finishAndIncludeContactInResult();
        } else {
            // The address goes both into the mailto Uri and into EXTRA_EMAIL; the chooser title is
            // a fixed English string, not translated.
            Intent email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", emailAddress, null));
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{emailAddress});
            getContext().startActivity(Intent.createChooser(email, "Send email..."));
        }
    }

    @Override
    public void showError() {
        Toast.makeText(getContext(), LocalizationManager.translate(getString(R.string.error)),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDestinationButtons(boolean isHot, boolean isCold) {
        // Each button is tinted on its own, so a false flag resets it to WHITE even after an
        // earlier highlight.
        mHotButton.setColorFilter(isHot ? RED : WHITE, PorterDuff.Mode.SRC_ATOP);
        mColdButton.setColorFilter(isCold ? BLUE : WHITE, PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void showMissingInfo(String contactId) {
        // A new dialog is built only when none exists or the last one was dismissed; its positive
        // button starts the same edit and permission path as the edit action, with no contact
        // argument.
        if (dialog == null || !dialog.isShowing()) {
            dialog = ConfirmationDialog.contactMissingInfo(getContext(),
                    (dialogInterface, which) -> {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    requestEditContact(null);
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 22 pairs this result with the request in requestEditContact. An empty results
        // array, which happens when the request is interrupted, counts as a denial and shows the
        // error.
        if (requestCode == 22) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (!ContactDetailPresenter.editContact(this, mPresenter.getContact(), mContactId)) {
                    showError();
                }
            } else {
                showError();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is detached before the views are unbound, so callbacks that arrive later
        // no longer reach views that unbind has set to null.
        mPresenter.detachView();
        mUnbinder.unbind();
    }
}
