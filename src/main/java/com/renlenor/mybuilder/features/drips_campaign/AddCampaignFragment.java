/*
 * Sets up a new drip campaign for one or more contacts, or shows and stops an existing contact
 * campaign, optionally read-only as history. onCreateView reads the host activity's intent to
 * choose the mode and starts an asynchronous API load of the drip. When the drip arrives,
 * initCampaign and populateView fill in the recipient, the support contact, the start step and the
 * date. Recipients and the support contact are held in two ContactsAdapter lists, filled from
 * intent extras, the contact picker results or the local contacts database. Sending builds an
 * ordered form map and posts it, and stopping deletes each related campaign entry. Every Rx
 * subscription is collected in mDisposables and disposed in onDestroyView.
 */
package com.renlenor.mybuilder.features.drips_campaign;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.database.ContactsDbHelper;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.remote.Asset;
import com.renlenor.mybuilder.data.remote.ContactDetail;
import com.renlenor.mybuilder.features.drips_campaign.adapters.ContactsAdapter;
import com.renlenor.mybuilder.features.drips_campaign.data.Drip;
import com.renlenor.mybuilder.features.drips_campaign.data.DripItem;
import com.renlenor.mybuilder.features.drips_campaign.data.DripWrapper;
import com.renlenor.mybuilder.features.drips_campaign.data.contacts.drips.ContactCampaign;
import com.renlenor.mybuilder.features.drips_campaign.data.contacts.drips.Recipient;
import com.renlenor.mybuilder.features.drips_campaign.interfaces.NoticeDialogListener;
import com.renlenor.mybuilder.features.drips_campaign.interfaces.OnRemoveListener;
import com.renlenor.mybuilder.features.drips_campaign.utils.SpacingItemDecoration;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;
import com.renlenor.mybuilder.features.people_feed.ContactsActivity;
import com.renlenor.mybuilder.features.top_notifications.NotificationManager;
import com.renlenor.mybuilder.ui.ConfirmationDialog;
import com.renlenor.mybuilder.utils.LocalizationUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AddCampaignFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener, NoticeDialogListener, OnRemoveListener {
    /**
     * Intent extra key passed to DripListActivity, carrying the zero-based start index when a
     * contact is set but no existing campaign is.
     */
    public static final String DRIP_SELECTED = "extra_selected_step";
    public static final String DRIP_DETAILED = "drip_detailed";
    /**
     * Placeholder token inside the translated step_confirm string; it is replaced by the
     * comma-joined recipient names.
     */
    private static final String PARSE_CONTACT_NAME = "CONTACT_NAME";
    /**
     * Placeholder token inside step_confirm that is replaced by the chosen drip item's subject.
     */
    private static final String PARSE_DRIP_ID = "DRIP_TITLE";
    /**
     * EDITING: int starting position of drip
     */
    private int mDripNumber = 0;
    /**
     * HISTORY: determines if the campaign is only shown, without editing
     */
    private boolean mCampaignHistory = false;

    /**
     * Chooses SMS over email everywhere. It picks PHONE or EMAIL detail types, the picker flags,
     * the toolbar title and the send_sms field. It is read from the "drip_sms" intent extra.
     */
    private boolean mSmsCampaign = false;

    /**
     * Request codes for the contact picker. ADD_CONTACT fills the recipient list, and ADD_SUPPORT
     * fills the support (coach) list, which uses only its first contact.
     */
    public final static int ADD_CONTACT = 1;
    public final static int ADD_SUPPORT = 2;

    @BindView(R.id.drip_sendto_edittext_support1)
    RecyclerView mRecyclerSupport;


    /**
     * Recipient list adapter. It is built with no remove listener, so removing a recipient does
     * not touch the support icon.
     */
    private ContactsAdapter mAdapterRecipients;
    /**
     * Support list adapter, with this fragment as its remove listener. It can be replaced by an
     * empty adapter when the support contact is cleared.
     */
    private ContactsAdapter mAdapterSupport;

    @BindView(R.id.drip_confirm)
    CardView mConfirmAction;
    @BindView(R.id.drip_card_notifications)
    CardView mCardNotifications;
    @BindView(R.id.drip_card_support1)
    CardView mCardSupport;
    @BindView(R.id.calendar_picker)
    CardView mCardCalendarPicker;
    @BindView(R.id.campaign_messages_card)
    CardView mCampaignMessages;
    @BindView(R.id.campaign_edittext_card)
    CardView mCardRecipient;

    @BindView(R.id.drip_notifications_switch)
    Switch mSwitchSupport;
    @BindView(R.id.campaign_messages_text)
    TextView mCampaignTitle;
    @BindView(R.id.campaign_date)
    TextView mTextDate;
    @BindView(R.id.campaign_date_to)
    TextView mTextNext;
    @BindView(R.id.campaign_drip_number)
    TextView mTextNumber;
    @BindView(R.id.campaign_title_text)
    TextView tvCampaignTitle;

    @BindView(R.id.drip_add_person)
    ImageView ivAddPerson;

    @BindView(R.id.drip_sendto_edittext)
    RecyclerView rvSendTo;

    @BindView(R.id.drip_add_support)
    ImageView mImageSupportAdd;

    @BindView(com.kyani.kyanipro.R.id.main_toolbar)
    Toolbar mToolbar;

    /**
     * Existing contact campaign from the "contact_campaign_extra" intent extra; it stays null
     * while creating a new campaign.
     */
    private ContactCampaign mCampaign;

    /**
     * Drip loaded from the API. It is null until loadDrip delivers, and startCampaign does nothing
     * while it is null.
     */
    private Drip mDrip;
    /**
     * Last contact received from the intent or the picker. When it is non-null, the messages card
     * passes contact-campaign extras to DripListActivity.
     */
    private ContactDetail mContact;
    /**
     * Start date of the campaign. It is set to now, then to the stored date or to the date-picker
     * choice, and sent as date_to_send.
     */
    private Calendar mCalendar;
    /**
     * Mirrors the notifications switch through the listener set in paintSwitches, and is sent as
     * send_user_drip ("1" or "0").
     */
    private boolean mHasNotifications;

    private Unbinder mUnbinder;
    private CompositeDisposable mDisposables;

    public AddCampaignFragment(){ }

    /**
     * The bundle becomes the fragment arguments. onCreateView takes its inputs from the host
     * activity's intent instead.
     */
    public static AddCampaignFragment newInstance(Bundle bundle){
        AddCampaignFragment fragment = new AddCampaignFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_campaign, container, false);

        // Needed so onCreateOptionsMenu runs and the send action appears in the toolbar.
        setHasOptionsMenu(true);

        // Bindings must exist before any bound view is used below. mUnbinder releases them in
        // onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);
        initToolbar(view);
        initAdditional(view);
        // Created before loadDrip, which adds its subscription to this container.
        mDisposables = new CompositeDisposable();

        initDate();
        mCampaignTitle.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()));

        // Cards whose elevation is set to zero by setElevation further down.
        CardView[] views = new CardView[]{mCardRecipient, mCampaignMessages, mCardCalendarPicker, mCardSupport, mCardNotifications,
                mConfirmAction};

        Intent intent = getActivity().getIntent();
        if(intent != null) {
            // A new campaign loads the drip by the asset's key. An existing campaign loads it as
            // "drip_" plus the drip id, so id 42 gives "drip_42". With neither extra the activity
            // is finished.
            if(intent.hasExtra("asset")){
                // new contact campaign, load drip
                Asset asset = intent.getParcelableExtra("asset");
                loadDrip(asset.getKey());
            } else if(intent.hasExtra("contact_campaign_extra")) { // send history detail for single contact
                mCampaign = intent.getParcelableExtra("contact_campaign_extra");
                mCampaignHistory = intent.getBooleanExtra("contact_campaign_extra_history", false);
                loadDrip("drip_" + mCampaign.getDrip().getId());
            } else {
                getActivity().finish();
            }

            // Runs after loadDrip has subscribed. The result is observed on the main thread and so
            // arrives after this method returns, by which time both adapters exist for
            // initCampaign to fill.
            initSendTo();

            // Read before the drip result arrives, so extractContactDetails and populateView's
            // toolbar refresh see the final SMS/email mode.
            if(intent.hasExtra("drip_sms"))     mSmsCampaign = intent.getBooleanExtra("drip_sms", false);

            if(intent.hasExtra("contacts")){
                mContact = intent.getParcelableExtra("contacts");
                // A preselected contact is added with its mobile phone in SMS mode or its email
                // otherwise. The empty middle argument matches the other ContactDetailItem
                // constructions in this class.
                if (mContact != null) {
                    ContactDetailItem item;

                    if(mSmsCampaign){
                        item = new ContactDetailItem(ContactDetailsDialog.DETAIL_TYPE.PHONE,
                                "", mContact.getWhateverMobilePhone());
                    } else {
                        item = new ContactDetailItem(ContactDetailsDialog.DETAIL_TYPE.EMAIL,
                                "", mContact.getWhateverEmail());
                    }

                    mAdapterRecipients.addItem(mContact, item);
                }
            }
        }

        setElevation(views);

        // History mode hides the date picker and the next-step and step-count texts, since nothing
        // can be rescheduled. Otherwise the card opens the date picker.
        if(mCampaignHistory){
            mCardCalendarPicker.setVisibility(View.GONE);
            mTextNext.setVisibility(View.GONE);
            mTextNumber.setVisibility(View.GONE);

        } else {
            mCardCalendarPicker.setOnClickListener(view1 -> showDatePickerDialog());
        }

        initAddPersons();
        paintSwitches();
        return view;
    }

    /**
     * Starts the calendar at the current time and shows it as a relative, localized label in the
     * accent color.
     */
    private void initDate() {
        mCalendar = Calendar.getInstance();
        Date date = new Date(System.currentTimeMillis());
        mCalendar.setTime(date);

        String relativeDate = LocalizationUtils.getRelativeDate(mCalendar.getTimeInMillis(), AppConfigManager.LANGUAGE_ID());

        if(!mCampaignHistory) {
            mTextDate.setText(relativeDate);
            mTextDate.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()));
        }
    }

    /**
     * Only called from initCampaign when the campaign has a recipient. The confirm card asks for
     * confirmation with status 2, and onDialogPositiveClick maps that to stopCampaign.
     */
    private void initStopCampaign(){

        if(!mCampaignHistory) {
            mConfirmAction.setVisibility(View.VISIBLE);
            mConfirmAction.setOnClickListener(view -> {
                Bundle b = new Bundle();
                b.putString("extra_title",
                        LocalizationManager.translate(getString(R.string.campaign_stop_title)));
                b.putString("extra_message",
                        LocalizationManager.translate(getString(R.string.campaign_stop_description)));
                b.putString("extra_pos_button",
                        LocalizationManager.translate(getString(R.string.campaign_stop)));
                b.putInt("extra_status", 2);

                ConfirmationDialog.newInstance(this, b)
                        .show(getActivity().getSupportFragmentManager(), "dialogFragment");
            });
        }
    }

    /**
     * In history mode both add buttons are hidden. Otherwise both are tinted with the accent color
     * and open ContactsActivity as a picker.
     */
    private void initAddPersons(){

        if(mCampaignHistory) {
            // hide user adding
            ivAddPerson.setVisibility(View.GONE);
            mImageSupportAdd.setVisibility(View.GONE);

        } else {
            ivAddPerson.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
            ivAddPerson.setOnClickListener(view -> {
                Intent intent = new Intent(getContext(), ContactsActivity.class);
                intent.putExtra(DRIP_DETAILED, true);
                // Asks the picker for SMS-capable or email-capable contacts according to the
                // campaign mode. Results come back to onActivityResult with ADD_CONTACT.
                intent.putExtra(mSmsCampaign ? "args_contact_sms" : "args_contact_email", true);
                intent.putExtra("args_picker_flag", true);
                startActivityForResult(intent, ADD_CONTACT);
            });

            mImageSupportAdd.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
            mImageSupportAdd.setOnClickListener(view -> {

                // The support button toggles. If a support contact is present, the list is swapped
                // for a new empty adapter and the icon goes back to add. If not, the picker opens
                // with ADD_SUPPORT.
                if(mAdapterSupport.getContactsCount() > 0){
                    mAdapterSupport = new ContactsAdapter(this, false, true);
                    mRecyclerSupport.swapAdapter(mAdapterSupport, true);
                    setSupportEnabled(true);

                } else {
                    Intent intent = new Intent(getContext(), ContactsActivity.class);
                    intent.putExtra(DRIP_DETAILED, true);

                    // In SMS mode both the SMS and the email flags are sent to the picker; in
                    // email mode only the email flag is sent.
                    if(mSmsCampaign) intent.putExtra("args_contact_sms", true);
                    intent.putExtra("args_contact_email", true);

                    intent.putExtra("args_picker_flag", true);
                    startActivityForResult(intent, ADD_SUPPORT);
                }
            });
        }
    }

    /**
     * Runs after each successful drip load, after initCampaign. Given a non-empty item list, it
     * shows "next" plus the relative date and a one-based step count. For example, mDripNumber 2
     * of 5 items gives "3" and "5" in drip_campaign_out_of.
     */
    private void populateView() {
        if(mDrip.getDripItems() != null && mDrip.getDripItems().size() > 0){
            String relativeDate = LocalizationUtils.getRelativeDate(mCalendar.getTimeInMillis(), AppConfigManager.LANGUAGE_ID());

            if(!mCampaignHistory) {
                String nextText = LocalizationManager.translate(getString(R.string.drip_campaign_next)) + " " + relativeDate;
                mTextNext.setText(nextText);

                mTextNumber.setText(getString(
                        R.string.drip_campaign_out_of,
                        mDripNumber + 1,
                        mDrip.getDripItems().size()));
            }
        }

        mCampaignTitle.setText(mDrip.getTitle());
        // Refreshes the toolbar title now that mSmsCampaign has been read from the intent.
        // getView() may be null, which initToolbar ignores.
        initToolbar(getView());

        // Cards for the support contact and for user notifications are hidden when the drip has no
        // coach or user bundle to send.
        if(mDrip.getCoachBundle() == null && mCardSupport != null)      mCardSupport.setVisibility(View.GONE);
        if(mDrip.getUserBundle() == null && mCardNotifications != null) mCardNotifications.setVisibility(View.GONE);
    }

    /**
     * Opens the drip's message list. Contact extras are added only when a contact is set: an
     * existing campaign passes itself and the history flag, and a new one passes the current start
     * index. A returned "extra_drip_id" is handled in onActivityResult.
     */
    @OnClick(R.id.campaign_messages_card)
    public void onCampaignMessagesClick(View view){
        Intent intent = new Intent(getContext(), DripListActivity.class);
        intent.putExtra("Drip", mDrip);
        intent.putExtra("drip_sms", mSmsCampaign);

        if(mContact != null){
            intent.putExtra("contacts", true);

            if(mCampaign != null) {
                intent.putExtra("contact_campaign_extra", mCampaign);
                intent.putExtra("contact_campaign_extra_history", mCampaignHistory);
            } else {
                intent.putExtra(DRIP_SELECTED, mDripNumber);
            }
        }

        startActivityForResult(intent, 0);
    }

    /**
     * Fetches the drip on the io scheduler and delivers it on the main thread. A wrapper without a
     * drip is ignored. Progress is hidden on completion or error, and an error also shows a
     * localized toast.
     */
    private void loadDrip(String key) {
        showProgress(true);

        mDisposables.add(App
                .getApiManager()
                .getApiService()
                .getDrip(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<DripWrapper>() {

                    @Override
                    public void onNext(DripWrapper dripWrapper) {
                        if(dripWrapper.getDrip() != null){
                            mDrip = dripWrapper.getDrip();
                            initCampaign();
                            populateView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showProgress(false);
                        Toast.makeText(getActivity(), LocalizationManager.translate(getString(R.string.error)), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        showProgress(false);
                    }
                }));
    }

    /**
     * Fills the screen from the existing campaign's recipient, if any: the date, the start step,
     * the recipient, the coach and the notifications switch. Without a recipient, history mode
     * hides the recipient card and also the support card unless there is a coach.
     */
    private void initCampaign(){
        tvCampaignTitle.setText(mDrip.getTitle());

        Recipient recipient = mCampaign != null ? mCampaign.getRecipient() : null;

        if(recipient != null){
            //... show history info
            if(recipient.getDateToSend() != null) {//date send history
                // mCalendar takes the stored date, so a later send keeps it unless the user picks
                // another.
                mCalendar.setTime(LocalizationUtils.getDate(recipient.getDateToSend()));

                // The label adds one day minus one millisecond (86,400,000 − 1 ms). A date parsed
                // at 00:00 is therefore shown as 23:59:59.999 of that same day. mCalendar itself
                // is unchanged.
                String relativeDate = LocalizationUtils.getRelativeDate(mCalendar.getTimeInMillis() + 1000 * 60 * 60 * 24 - 1, AppConfigManager.LANGUAGE_ID());

                if (!mCampaignHistory) {
                    String nextText = LocalizationManager.translate(getString(R.string.drip_campaign_next)) + " " + relativeDate;
                    mTextNext.setText(nextText);
                    mTextDate.setText(relativeDate);
                }
            }

            // The next item to send is stored as a zero-based index string. For example "2" shows
            // "3 out of N" and sets mDripNumber to 2. Integer.parseInt throws
            // NumberFormatException on a non-numeric value.
            if(recipient.getNextItemToSend() != null) {
                mTextNumber.setText(getString(
                        R.string.drip_campaign_out_of,
                        Integer.parseInt(recipient.getNextItemToSend()) + 1,
                        mDrip.getDripItems().size()));

                mDripNumber = Integer.parseInt(recipient.getNextItemToSend());
            }

            // Maps the recipient's API contact id to the local database id, then loads the local
            // contact and picks one phone or email for it.
            ContactDetail contact = ContactsDbHelper.getContactById(ContactsDbHelper.getInternalContactId(recipient.getContactId()));
            ContactDetailItem detailItem = extractContactDetails(contact);
            mAdapterRecipients.addItem(contact, detailItem);

            //coach
            if(mCampaign.getCoachRecipient() != null){
                String coachId = mCampaign.getCoachRecipient().getCoachContactId();

                // A coach id of null or the literal text "null" is treated as no coach. Otherwise
                // the coach is shown in the support list and the button becomes a clear icon.
                if(coachId != null && !coachId.equals("null")) {
                    contact = ContactsDbHelper.getContactById(ContactsDbHelper.getInternalContactId(coachId));
                    detailItem = extractContactDetails(contact);
                    mAdapterSupport.addItem(contact, detailItem);
                    setSupportEnabled(false);
                }
            } else {
                if(mCampaignHistory) mCardSupport.setVisibility(View.GONE);
            }

            initStopCampaign();

            //notifications
            mSwitchSupport.setChecked(mCampaign.getUserRecipient() != null);
        } else {
            if(mCampaignHistory) {
                //hide recipient
                mCardRecipient.setVisibility(View.GONE);

                if(mCampaign == null || mCampaign.getCoachRecipient() == null) mCardSupport.setVisibility(View.GONE);
            }
        }
    }

    /**
     * extract only one info from contact
     */
    @NonNull
    private ContactDetailItem extractContactDetails(ContactDetail contact) {
        ContactDetailItem detailItem;
        detailItem = new ContactDetailItem();
        detailItem.setContactInfoType(mSmsCampaign ? ContactDetailsDialog.DETAIL_TYPE.PHONE
                : ContactDetailsDialog.DETAIL_TYPE.EMAIL);

        if(contact != null) {
            /**
             *  Set item value
             */
            if(mSmsCampaign) {
                if (contact.getApiPhoneMobile() != null) {
                    detailItem.setItem(contact.getApiPhoneMobile());
                } else {
                    detailItem.setItem(contact.getPhoneNumbers().get(0)[1]);
                }
            } else {
                if(contact.getApiEmailMain() != null) {
                    detailItem.setItem(contact.getApiEmailMain());
                } else {
                    detailItem.setItem(contact.getEmailAddresses().get(0)[1]);
                }
            }
        }
        return detailItem;
    }

    /**
     * Creates a contact that has no API id yet. On success, the returned id (from getContactId, or
     * else getContact_id) is parsed as a long, stored and saved locally. The contact is then added
     * to the list the request code names, with its mobile or main email. Errors are only printed.
     */
    private void addUserToApi(ContactDetail contact, final int requestCode) {
        mDisposables.add(App
                .getApiManager()
                .getApiService()
                .addContact(contact.toMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RequestStatus>() {

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        if(requestStatus.getRequestSuccess() != null) {

                            String apiContactId = requestStatus.getRequestSuccess().getContactId() != null ? requestStatus.getRequestSuccess().getContactId() : requestStatus.getRequestSuccess().getContact_id();
                            contact.setApiContactId(Long.parseLong(apiContactId));

                            ContactsDbHelper.saveContact(contact);

                            switch (requestCode){
                                case ADD_CONTACT:
                                    if(mSmsCampaign) {
                                        mAdapterRecipients.addItem(contact, new ContactDetailItem(
                                                ContactDetailsDialog.DETAIL_TYPE.PHONE, "", contact.getApiPhoneMobile()));
                                    } else mAdapterRecipients.addItem(contact, new ContactDetailItem(
                                                ContactDetailsDialog.DETAIL_TYPE.EMAIL, "", contact.getApiEmailMain()));
                                    break;
                                case ADD_SUPPORT:
                                    if(mSmsCampaign) {
                                        mAdapterSupport.addItem(contact, new ContactDetailItem(
                                                ContactDetailsDialog.DETAIL_TYPE.PHONE, "", contact.getApiPhoneMobile()));
                                    } else mAdapterSupport.addItem(contact, new ContactDetailItem(
                                                            ContactDetailsDialog.DETAIL_TYPE.EMAIL, "", contact.getApiEmailMain()));
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Creates both adapters with the history flag, so their items follow the read-only mode. Each
     * list gets its own spacing decoration and a vertical layout.
     */
    private void initSendTo() {
        mAdapterRecipients = new ContactsAdapter(null, mCampaignHistory, false);
        mAdapterSupport = new ContactsAdapter(this, mCampaignHistory, true);

        rvSendTo.addItemDecoration(getDecor());
        mRecyclerSupport.addItemDecoration(getDecor());

        rvSendTo.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mRecyclerSupport.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        rvSendTo.setAdapter(mAdapterRecipients);
        mRecyclerSupport.setAdapter(mAdapterSupport);
    }

    /**
     * A new decoration per call, so each RecyclerView gets its own instance. It uses the same
     * item_space pixel offset for both spacing arguments.
     */
    private SpacingItemDecoration getDecor() {
        int space = getResources().getDimensionPixelOffset(R.dimen.item_space);
        return new SpacingItemDecoration(space, space);
    }

    private void setElevation(CardView[] views){
        for (CardView view : views) {
            ViewCompat.setElevation(view, 0);
        }
    }

    /**
     * History mode makes the switch unclickable. Otherwise every change is copied into
     * mHasNotifications for the next send.
     */
    private void paintSwitches(){
        if(mCampaignHistory) mSwitchSupport.setClickable(false);
        else mSwitchSupport.setOnCheckedChangeListener((buttonView, isChecked) ->
                mHasNotifications = isChecked);
    }

    /**
     * Skips all work when no view exists, since getView() is null outside the view lifecycle. It
     * sets a localized SMS or email title and tints the navigation icon, then installs the toolbar
     * as the action bar.
     */
    private void initToolbar(View view){

        if(view != null){
            mToolbar.setTitle(LocalizationManager.translate(getString(mSmsCampaign ?
                    R.string.title_sms_drips : R.string.title_email_drips)));

            mToolbar.setTitleTextColor(Color.parseColor(ThemeManager.CATEGORY_TEXT()));
            if(mToolbar.getNavigationIcon() != null)
                mToolbar.getNavigationIcon().setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);

            if(getActivity() instanceof AppCompatActivity){
                ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
            }
        }
    }

    /**
     * The send action is tinted in edit mode and hidden in history mode.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_add_campaign_fragment, menu);

        MenuItem action = menu.findItem(R.id.action_start);
        action.setTitle(LocalizationManager.translate(getString(R.string.drip_send)));

        if(!mCampaignHistory) action.getIcon().setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
        else                  action.setVisible(false);
    }

    /**
     * Home delegates to back navigation and then reaches the final return. Send asks for
     * confirmation (status 1) when the start step is not the first. Otherwise it starts
     * immediately if there is at least one recipient, or shows a no-recipient dialog.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                getActivity().onBackPressed();
                break;
            case R.id.action_start:
                if(mDripNumber != 0) {
                    Bundle b = new Bundle();
                    b.putString("extra_message",
                            LocalizationManager.translate(getString(R.string.campaign_start_description)));
                    b.putString("extra_pos_button", LocalizationManager.translate(getString(R.string.okay)));
                    b.putString("extra_title",
                            LocalizationManager.translate(getString(R.string.campaign_start_title)));
                    b.putInt("extra_status", 1);

                    ConfirmationDialog.newInstance(this, b)
                            .show(getActivity().getSupportFragmentManager(), "dialogFragment");
                } else {
                    if(mAdapterRecipients.getContactsCount() > 0){
                        startCampaign(null);
                    } else {
                        ConfirmationDialog.showNoRecipientSelected(getContext()).show();
                    }
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * DatePickerFragment reports the chosen date back through onDateSet on this fragment.
     */
    public void showDatePickerDialog() {
        DatePickerFragment.newInstance(this).show(getActivity().getSupportFragmentManager(), "datePicker");
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Calendar.set(year, month, day) keeps the current time of day. The month arrives
        // zero-based from DatePicker, as Calendar expects.
        mCalendar.set(year, month, day);

        if(!mCampaignHistory) {
            String relativeDate = LocalizationUtils.getRelativeDate(mCalendar.getTimeInMillis(), AppConfigManager.LANGUAGE_ID());

            mTextDate.setText(relativeDate);

            String nextText = LocalizationManager.translate(getString(R.string.drip_campaign_next)) + " " + relativeDate;
            mTextNext.setText(nextText);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A picker closed without a result intent returns here with nothing to add.
        if(data == null)
            return;

        if(data.hasExtra("args_contact")){
            ContactDetail contact = data.getParcelableExtra("args_contact");
            mContact = contact;
            String email = data.getStringExtra("args_contact_email");

            switch (requestCode){
                case ADD_CONTACT:
                    // A contact cannot be both a recipient and the support contact; each branch
                    // checks the other list and shows the duplicate dialog on a match. A contact
                    // with API id 0 is first created through addUserToApi and added in its
                    // callback.
                    if(!mAdapterSupport.getContacts().contains(contact)){
                        if (contact.getApiContactId() != 0) {
                            mAdapterRecipients.addItem(contact, new ContactDetailItem(
                                    mSmsCampaign ? ContactDetailsDialog.DETAIL_TYPE.PHONE : ContactDetailsDialog.DETAIL_TYPE.EMAIL, "", email));
                        } else addUserToApi(contact, ADD_CONTACT);

                    } else {
                        showErrorDialog();
                    }
                    break;
                case ADD_SUPPORT:
                    if(!mAdapterRecipients.getContacts().contains(contact)){
                        if (contact.getApiContactId() != 0) {
                            mAdapterSupport.addItem(contact, new ContactDetailItem(
                                    mSmsCampaign ? ContactDetailsDialog.DETAIL_TYPE.PHONE : ContactDetailsDialog.DETAIL_TYPE.EMAIL, "", email));
                        } else addUserToApi(contact, ADD_SUPPORT);

                        // The clear icon is set at once, even when the contact is still being
                        // created on the server.
                        setSupportEnabled(false);
                    } else {
                        showErrorDialog();
                    }
                    break;
            }
        }

        // A chosen start item from the drip list moves the start index. The campaign is then sent
        // again with a confirmation message naming the recipients.
        if(data.hasExtra("extra_drip_id")){
            String dripId = data.getStringExtra("extra_drip_id");

            // notify recipient for starting step
            DripItem changed = changeStartDripItem(dripId);
            issueChangeStartDripNotification(changed, mAdapterRecipients.getContacts());
        }

    }

    /**
     * Finds the item with the given id, records its index in mDripNumber, refreshes the step count
     * and, for an existing campaign, stores the index as the recipient's next item. An empty list
     * returns null.
     */
    private DripItem changeStartDripItem(String dripId) {
        List<DripItem> dripItems = mDrip.getDripItems();
        DripItem item = null;

        for (int i = 0; i < dripItems.size(); i++) {
            item = dripItems.get(i);
            if(item.getId().equals(dripId)){
                mDripNumber = i;
                mTextNumber.setText(getString(R.string.drip_campaign_out_of, mDripNumber + 1, mDrip.getDripItems().size()));
                if(mCampaign != null && mCampaign.getRecipient() != null) mCampaign.getRecipient().setNextItemToSend(String.valueOf(i));
                break;
            }
        }
        return item;
    }

    private void issueChangeStartDripNotification(DripItem item, List<ContactDetail> contacts) {
        String step_confirm = LocalizationManager.translate(getString(R.string.step_confirm));
        StringBuilder builder = new StringBuilder();

        // Joins recipient full names with ", " and no trailing separator. Contacts X and Y give
        // "X, Y".
        for (int i = 0, length = contacts.size(); i < length; i++) {
            ContactDetail contact = contacts.get(i);
            builder.append(i < length - 1 ? contact.getFullName() + ", "
                            : contact.getFullName());
        }

        step_confirm = step_confirm.replace(PARSE_CONTACT_NAME, builder.toString());

        // Without an item the message becomes an empty string. It is still non-null, so
        // startCampaign keeps the screen open and posts a notification with empty text.
        if(item != null)    step_confirm = step_confirm.replace(PARSE_DRIP_ID, item.getSubject());
        else                step_confirm = "";

        startCampaign(step_confirm);
    }

    /**
     * Dialog with only a negative button, so dismissing it calls onDialogNegativeClick, which does
     * nothing.
     */
    private void showErrorDialog(){
        Bundle b = new Bundle();
        b.putString("extra_title", getString(R.string.contact_error_duplicate));
        b.putString("extra_message", getString(R.string.contact_error_duplicate_description));
        b.putString("extra_neg_button", LocalizationManager.translate(getString(R.string.okay)));
        ConfirmationDialog.newInstance(this, b).show(getActivity().getSupportFragmentManager(), "dialogFragment");
    }

    /**
     * The icon only reflects state. The click handler chooses between clearing and picking by the
     * support list's contact count, not by the icon.
     */
    private void setSupportEnabled(boolean enabled){
        if(enabled)    mImageSupportAdd.setImageResource(R.drawable.ic_add_black_24dp);
        else           mImageSupportAdd.setImageResource(R.drawable.ic_clear);
    }

    /**
     * Status values match the "extra_status" put in the bundles: 1 from the send confirmation, 2
     * from the stop confirmation.
     */
    @Override
    public void onDialogPositiveClick(int status) {
        switch (status){
            case 1: // start
                startCampaign(null);
                break;
            case 2: // stop
                stopCampaign(mCampaign);
                break;
        }
    }

    @Override
    public void onDialogNegativeClick() {

    }

    private void startCampaign(String notify){
        showProgress(true);

        // Progress is shown and then hidden at once when the drip has not loaded, so nothing is
        // sent.
        if (mDrip == null) {
            showProgress(false);
            return;
        }

        // LinkedHashMap keeps the fields in insertion order, so the request lists the drip fields
        // first, then the coach and then the indexed contacts.
        Map<String, String> request = new LinkedHashMap<>();
        request.put("drip_id", mDrip.getId());
        request.put("send_sms", mSmsCampaign ? "1" : "0");
        request.put("send_user_drip", mHasNotifications ? "1" : "0");
        request.put("next_item_to_send", String.valueOf(mDripNumber));
        request.put("date_to_send", LocalizationUtils.getQueryDate(mCalendar));

        // Only the first support contact is sent. coach_send_sms is "1" when its detail is a
        // phone. Without a support contact, coach_contact_id is sent as an empty string.
        if(mAdapterSupport.getContactsCount() > 0 && mAdapterSupport.getContactDetailItems().size() > 0) {
            ContactDetail support = mAdapterSupport.getContacts().get(0);

            String smsOrEmail = mAdapterSupport.getContactDetailItems().get(0).getContactInfoType() == ContactDetailsDialog.DETAIL_TYPE.PHONE ? "1" : "0";

            request.put("coach_send_sms", smsOrEmail);
            request.put("coach_contact_id", String.valueOf(support.getApiContactId()));
        } else
            request.put("coach_contact_id", "");

        String s;
        if(mAdapterRecipients.getContactsCount() > 0){
            List<ContactDetail> mRecipients = mAdapterRecipients.getContacts();

            if(mAdapterRecipients.getContactDetailItems().size() > 0){
                List<ContactDetailItem> itemList = mAdapterRecipients.getContactDetailItems();

                // Pairs details and contacts by index and stops at the shorter list. For example,
                // an email recipient at index 1 gives "contacts[1][id]" and "contacts[1][email]".
                // Locale.US keeps the index digits ASCII.
                for (int i = 0; i < itemList.size() && i < mRecipients.size(); i++) {
                    ContactDetailItem contactDetailItem = itemList.get(i);
                    ContactDetail contact = mRecipients.get(i);

                    String idKey = String.format(Locale.US, "contacts[%d]", i) + "[id]";
                    String smsKey = contactDetailItem.getContactInfoType() == ContactDetailsDialog.DETAIL_TYPE.PHONE ? "[sms_phone]" : "[email]";
                    String smsOrEmailKey = String.format(Locale.US, "contacts[%d]", i) + smsKey;

                    request.put(idKey, String.valueOf(contact.getApiContactId()));
                    request.put(smsOrEmailKey, String.valueOf(contactDetailItem.getItem()));
                }
            } else {
                ContactDetail contact;

                // Used when no detail entries exist. Each contact is then sent as "contacts[i]"
                // with just its API id.
                for (int i = 0; i < mRecipients.size(); i++) {
                    contact = mRecipients.get(i);
                    s = String.format(Locale.US, "contacts[%d]", i);
                    request.put(s, String.valueOf(contact.getApiContactId()));
                }
            }
        }

        mDisposables.add(App
                .getApiManager()
                .getApiService()
                .startDripCampaign(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RequestStatus>() {

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        showProgress(false);

                        // A plain send closes the screen on success. A send carrying a message
                        // keeps it open, and onComplete shows the success notification instead.
                        if(notify == null && getActivity() != null) { //not prompt notification
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showProgress(false);
                        Toast.makeText(getActivity(), LocalizationManager.translate(getString(R.string.error)), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                        if(notify != null) {
                            NotificationManager.notify(getActivity(),
                                    LocalizationManager.translate(
                                            getString(R.string.success)),
                                    notify);
                        }
                    }
                }));
    }

    /**
     * Deletes the recipient's campaign entry, then the user and coach entries when present, as
     * separate requests.
     */
    private void stopCampaign(ContactCampaign campaign) {
        showProgress(true);

        if(campaign == null)
            return;

        //contact campaign delete
        deleteCampaignForUser(campaign.getRecipient().getId());

        //user campaign delete
        if(mCampaign.getUserRecipient() != null){
            deleteCampaignForUser(mCampaign.getUserRecipient().getId());
        }

        // delete coach campaign
        if(mCampaign.getCoachRecipient() != null){
            deleteCampaignForUser(mCampaign.getCoachRecipient().getId());
        }
    }

    /**
     * Each successful delete finishes the activity, so the first reply to arrive closes the
     * screen. Replies arriving after onDestroyView are not observed, because their subscriptions
     * are disposed.
     */
    private void deleteCampaignForUser(String id) {
        mDisposables.add(App
                .getApiManager()
                .getApiService()
                .stopDripCampaign(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RequestStatus>() {

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        showProgress(false);

                        if(getActivity() != null) {
                            getActivity().finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        showProgress(false);
                        Toast.makeText(getActivity(), LocalizationManager.translate(getString(R.string.error)), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Called by the support adapter when its contact is removed, turning the button back into an
     * add icon.
     */
    @Override
    public void onItemRemoved(int position) {
        setSupportEnabled(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Disposes pending network subscriptions before unbinding, so their callbacks stop
        // reaching views that are released next.
        if(mDisposables != null && !mDisposables.isDisposed())
            mDisposables.dispose();

        mUnbinder.unbind();
    }
}
