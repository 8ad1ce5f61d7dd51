/*
 * Drives a contact detail screen: reads the contact from the local database, refreshes it from the
 * remote API, and pushes results to the attached view. Edits such as delete, hide and Hot or Cold
 * marking change local storage first, then sync through RxJava chains that mostly run on the io
 * scheduler and deliver on the main thread. mContact is the shared cached copy, replaced whenever
 * a fresh read or API result arrives; mContactId feeds the hide and missing-info paths.
 * Subscriptions go into one CompositeDisposable that detachView disposes, so the view must be
 * attached before any call reaches getMvpView. Static helpers sync a contact to the device address
 * book and the API without a presenter.
 */
package com.renlenor.mybuilder.features.contacts.presenters;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseMvpPresenter;
import com.renlenor.mybuilder.data.database.ContactsContentProvider;
import com.renlenor.mybuilder.data.database.ContactsDbHelper;
import com.renlenor.mybuilder.data.managers.AnalyticsManager;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.DataManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.data.remote.ContactDetail;
import com.renlenor.mybuilder.data.remote.ContactsWrapper;
import com.renlenor.mybuilder.data.remote.users.CheckResult;
import com.renlenor.mybuilder.data.remote.users.CheckUser;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.features.contacts.contracts.ContactDetailContract;
import com.renlenor.mybuilder.features.drips_campaign.CampaignsActivity;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;
import com.renlenor.mybuilder.features.samples.ReturnAddressFragment;
import com.renlenor.mybuilder.utils.ContactsDbUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactDetailPresenter extends BaseMvpPresenter<ContactDetailContract.View>
		implements ContactDetailContract.Presenter {
	public static final String TAG = ContactDetailPresenter.class.getSimpleName();

	private DataManager mDataManager;
	private ContactDetail mContact;
	private Activity mContext;
	private CompositeDisposable mDisposable;
	private String mContactId;
	private ApiService mApi;

	public ContactDetailPresenter(Activity context, String contactId) {
		this.mContext = context;
		this.mApi = App.getApiManager().getApiService();
		this.mDisposable = new CompositeDisposable();
		this.mContactId = contactId;
		this.mDataManager = App.getDataManager();
	}

	/**
	 * Opens the system contact editor on the contact's device entry, creating that entry first
	 * when the stored device id is below 1. Returns false without starting anything when the id is
	 * still -1, e.g. contact null and not found locally. The editor's result arrives in the
	 * fragment under request code 10012.
	 */
	public static boolean editContact(Fragment fragment, ContactDetail contact, String contactId) {
		AnalyticsManager.INSTANCE.contactEdit();
		long deviceContactId = -1;
		if(contact == null)
			contact = ContactsDbHelper.getContactById(
					ContactsDbHelper.getInternalContactId(contactId));

		// On this exception the id stays -1, which the next check treats as missing, so a device
		// contact is added.
		try {
			if(contact != null)
				deviceContactId = contact.getDeviceContactId();
		} catch(NumberFormatException e) {
			e.printStackTrace();
		}
		if(contact != null && deviceContactId < 1) {
			deviceContactId = addContactToNativeList(fragment.getContext(), contact);
		}

		if(deviceContactId == -1)
			return false;

		Uri uri = ContactsContract.Contacts.getLookupUri(fragment.getContext().getContentResolver(),
				Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, String.valueOf(deviceContactId)));
		final Intent intent = new Intent(Intent.ACTION_EDIT);
		intent.setDataAndType(uri, ContactsContract.Contacts.CONTENT_ITEM_TYPE);
		// Asks the contacts editor to close itself after saving, returning to this app.
		intent.putExtra("finishActivityOnSaveCompleted", true);
		fragment.startActivityForResult(intent, 10012);
		return true;
	}

	/**
	 * Inserts the contact into the device address book, then stores the returned device id in the
	 * local people row keyed by the contact's local id so later edits reuse that entry.
	 */
	private static long addContactToNativeList(Context context, ContactDetail contact) {
		long newContactId = ContactsDbUtils.addContact(context, contact);
		ContentValues values = new ContentValues();
		values.put("device_contact_id", newContactId);
		context.getContentResolver().update(
				ContentUris.withAppendedId(ContactsContentProvider.PEOPLE_CONTENT_URI, contact.getId()), values, null, null);
		return newContactId;
	}

	@Override
	public void deleteContact(ContactDetail contact) {

		// Local rows are removed by local id before the API call, so they are gone even if the API
		// delete fails.
		mContext.getContentResolver().delete(ContactsContentProvider.PEOPLE_CONTENT_URI,
				"_id = " + String.valueOf(contact.getId()),
				null
		);

		// remove from emails table
		SQLiteDatabase db = ContactsDbHelper.getDatabase().getWritableDatabase();
		db.delete("jt_persons_email",
				"_id = " + String.valueOf(contact.getId()),
				null
		);

		// remove from phones table
		db.delete("jt_persons_phone",
				"_id = " + String.valueOf(contact.getId()),
				null
		);

		// The API delete uses the API id, not the local id; on success the view gets the status
		// text and onComplete flags contact data for reset.
		mDisposable.add(mApi.deleteContact(
				String.valueOf(contact.getApiContactId()))
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribeWith(new DisposableObserver<RequestStatus>() {
					@Override
					public void onNext(RequestStatus status) {
						Log.d(TAG, status.toString());
						getMvpView().showContactDeleted(status.toString());
					}

					@Override
					public void onError(Throwable e) {
						e.printStackTrace();
						getMvpView().showError();
					}

					@Override
					public void onComplete() {
						AppConfigManager.RESET_CONTACT_DATA(true);
					}
				}));
	}

	@Override
	public ContactDetail getContact(String contactId) {

		ContactDetail contact = ContactsDbHelper.getContactById(
				ContactsDbHelper.getInternalContactId(contactId));

		if(contact != null) {
			mContact = contact;
			getMvpView().updateUI(contact);
			getMvpView().initMissingInfo(contact);
		}

		// refresh contact from the API
		fetchContact(contactId);

		return contact;
	}

	@Override
	public void initFirstContact() {
		String contactId = ContactsDbHelper.getFirstContactId(UserManager.getPeopleSort());

		// The string "0" is treated as no contact; a null id makes fetchContact return without
		// calling the API.
		if(contactId.equals("0")) contactId = null;

		ContactDetail contact = getContact(contactId);

		if(contact != null)
			getMvpView().initMissingInfo(contact);
	}

	@Override
	public void openMap(String address) {
		// Prefers the Google Maps app and, when no activity in that package resolves the intent,
		// clears the package so any map app can handle it.
		Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + address);
		Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
		mapIntent.setPackage("com.google.android.apps.maps");
		if(mapIntent.resolveActivity(mContext.getPackageManager()) == null)
			mapIntent.setPackage(null);
		mContext.startActivity(mapIntent);
	}

	@Override
	public void onDripsCampaignsClick() {
		// Campaigns open when SMS drips are enabled or the cached contact has at least one email;
		// otherwise a dialog built from translated strings is shown. Example: SMS off and mContact
		// null shows the dialog.
		if (!UserManager.isDripSmsEnabled() &&
		    (mContact == null ||
		     mContact.getEmailAddresses() == null ||
		     mContact.getEmailAddresses().size() <= 0))
		{
			Bundle args = new Bundle();
			args.putString("extra_message", LocalizationManager
					.translate(mContext.getString(R.string.dialog_email_zero)));
			args.putString("extra_title", LocalizationManager
					.translate(mContext.getString(R.string.dialog_email_zero_title)));
			args.putString("extra_neg_button", LocalizationManager
					.translate(mContext.getString(R.string.okay)));
			getMvpView().showConfirmationDialog(args);
		}
		else
		{
			Intent i = new Intent(mContext, CampaignsActivity.class);
			i.putExtra("contacts", mContact);
			mContext.startActivity(i);
		}
	}

	@Override
	public void hideContact(boolean hide) {

		// On a success status the contact is reread so the view shows its new hidden state; an
		// error status is only logged. onComplete then broadcasts hide_show_contacts locally for
		// receivers of application-broadcast.
		mDisposable.add(ContactsDbUtils.hideContact(mContext, mContactId, hide)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new DisposableObserver<RequestStatus>() {
					@Override
					public void onNext(RequestStatus status) {
						if(status.getRequestSuccess() != null) {
							mContact = ContactsDbHelper.getContactById(
									ContactsDbHelper.getInternalContactId(mContactId));
							getMvpView().updateUI(mContact);
						} else if(status.getError() != null) {
							Log.e(TAG, "Error: " + status.getError().getMessage());
						}
					}

					@Override
					public void onError(Throwable e) {
						e.printStackTrace();
					}

					@Override
					public void onComplete() {
						AppConfigManager.RESET_CONTACT_DATA(true);
						Intent intent = new Intent("application-broadcast");
						intent.putExtra("broadcast-key", "hide_show_contacts");
						LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
					}
				}));
	}

	@Override
	public void requestDrips() {
		// Shows the drip button at once when cached settings allow it; otherwise fetches the user
		// and repeats the same test after the fetch.
		if (UserManager.isDripsAllowed() && mDataManager.isDripsOrSamplesAvailable())
			getMvpView().initDripButton();
		else
			checkUserDripsStatus();
	}

	@Override
	public void checkUserDripsStatus() {
		// Stores user settings only when the response carries a user. On error onComplete never
		// runs, so the button stays hidden.
		mDisposable.add(mApi.getUser()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new DisposableObserver<CheckResult>() {
					@Override
					public void onNext(CheckResult checkResult) {
						CheckUser user = null;
						if(checkResult != null && checkResult.getSuccess() != null)
							user = checkResult.getSuccess().getUser();

						if(user != null)
							UserManager.setUserSettings(user);
					}

					@Override
					public void onError(Throwable e) {
						e.printStackTrace();
					}

					@Override
					public void onComplete() {
						if (UserManager.isDripsAllowed() && mDataManager.isDripsOrSamplesAvailable())
							getMvpView().initDripButton();
					}
				})
		);
	}

	@Override
	public void fetchContact(String contactId) {
		// When the cached contact has a nonzero API id, that id is requested instead of the one
		// passed, e.g. passed "12" with cached API id 345 fetches "345"; the later local lookup
		// uses the same fetched id.
		if(contactId == null)
			return;

		if (mContact != null && mContact.getApiContactId() != 0L)
			contactId = String.valueOf(mContact.getApiContactId());

		final String fetchedContactId = contactId;
		mDisposable.add(mApi.getContact(contactId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new DisposableObserver<ContactsWrapper>() {
					@Override
					public void onNext(ContactsWrapper wrapper) {
						// Merges the API result into the local database, re-syncs the linked
						// device contact if any, then rereads the contact so the view shows merged
						// data.
						if(wrapper != null && wrapper.getContact() != null) {

							// attempt to update local db and sync with device contact
							ContactsDbUtils.mergeApiContacts(wrapper);
							if(mContact != null) {
								if(mContact.getDeviceContactId() != 0) {
									ContactsDbUtils.addContact(mContext, String.valueOf(mContact.getDeviceContactId()));
								}
							}

							mContact = ContactsDbHelper.getContactById(
									ContactsDbHelper.getInternalContactId(fetchedContactId));
							getMvpView().updateUI(mContact);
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
	 * Looks up the contact by the given id, runs it through the static save chain and shows the
	 * result; errors are ignored.
	 */
	public void getAndSaveContact(String contactId)
	{
		mDisposable.add(getAndSaveContact(ContactsDbHelper.getContactById(contactId))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new DisposableObserver<ContactDetail>() {
					@Override
					public void onNext(ContactDetail contact) {
						getMvpView().updateUI(contact);
					}

					@Override
					public void onError(Throwable e) {

					}

					@Override
					public void onComplete() {

					}
				})
		);
	}

	/**
	 * Builds a chain that, on subscribe, syncs the contact into the device address book and emits
	 * the local record reread by its local id. That record is then created on the API when its API
	 * id is 0, or edited otherwise. Errors are passed on only while the subscriber is still live,
	 * else printed.
	 */
	public static Observable<ContactDetail> getAndSaveContact(ContactDetail contact)
	{
		return Observable.create(subscriber -> {
			try
			{
				ContactsDbUtils.addContact(App.getInstance(), String.valueOf(contact.getId()));
				subscriber.onNext(ContactsDbHelper.getContactById(String.valueOf(contact.getId())));
				subscriber.onComplete();
			}
			catch (Exception e)
			{
				if(!subscriber.isDisposed())
					subscriber.onError(e);
				else
					e.printStackTrace();
			}
		})
		.switchMap(contact1 -> ((ContactDetail)contact1).getApiContactId() == 0L ? addContactToApi((ContactDetail)contact1) : saveContactToApi((ContactDetail)contact1));
	}

	/**
	 * The edit is sent after the API fetch emits; it carries the folders as tags_complete plus
	 * fields from the first address only. The chain emits the contact object passed in, not the
	 * server reply.
	 */
	public static Observable<ContactDetail> saveContactToApi(ContactDetail contact) {
		return App.getApiManager().getApiService().getContact(String.valueOf(contact.getApiContactId()))
				.switchMap(contactsWrapper -> {
					HashMap<String, String> changes = new HashMap<>();
					changes.put("tags_complete", contact.getFolders());
					// only the first address is sent
					if(!contact.getAddresses().isEmpty()) {
						changes.putAll(contact.toMap((ReturnAddressFragment.Address) contact.getAddresses().get(0)));
					}
					return App.getApiManager().getApiService().editContact(String.valueOf(contact.getApiContactId()), changes);
				})
				.switchMap(requestStatus -> Observable.just(contact))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * Posts the full contact map. On success the new API id comes from getContactId, or
	 * getContact_id when that is null, parsed as a long and saved locally; if both are null
	 * parseLong throws and the stream errors. A status without success still emits the contact
	 * with API id 0.
	 */
	public static Observable<ContactDetail> addContactToApi(ContactDetail contact) {
		return App.getApiManager().getApiService().addContact(contact.toMap())
				.subscribeOn(Schedulers.io())
				.switchMap(requestStatus -> {
					if(requestStatus.getRequestSuccess() != null) {
						contact.setApiContactId(Long.parseLong(requestStatus.getRequestSuccess().getContactId() != null
														       ? requestStatus.getRequestSuccess().getContactId() : requestStatus.getRequestSuccess().getContact_id()));
						ContactsDbHelper.saveContact(contact);
						saveContactToApi(contact);
					}
					return Observable.just(contact);
				})
				.observeOn(AndroidSchedulers.mainThread());
	}

	@Override
	public ContactDetail getContact() {
		return mContact;
	}

	@Override
	public void updateRemoteContact(String contactId) {
		updateRemoteContact(contactId, null);
	}

	@Override
	public void updateRemoteContact(String contactId, Runnable complete) {
		// Here the id goes straight to getContactById, unlike getContact, which converts it
		// through getInternalContactId first. complete runs once per emitted item and never on
		// error.
		ContactDetail contact = ContactsDbHelper.getContactById(contactId);

		if(contact == null)
			return;

		if(contact.getApiContactId() == 0) {

			mDisposable.add(addContactToApi(contact).subscribeWith(new DisposableObserver<ContactDetail>() {
				@Override
				public void onNext(ContactDetail contactDetail) {
					if(complete != null)
						complete.run();
				}

				@Override
				public void onError(Throwable e) {
					e.printStackTrace();
				}

				@Override
				public void onComplete() {

				}
			}));
		} else {
			String id = String.valueOf(contact.getApiContactId());
			Map<String, String> changes = contact.toMap();

			mDisposable.add(mApi.editContact(id, changes)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribeWith(new DisposableObserver<RequestStatus>() {
						@Override
						public void onNext(RequestStatus requestStatus) {
							if(complete != null)
								complete.run();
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
	}

	/**
	 * Rebuilds the contact's address list from the device postal rows linked by its device id when
	 * READ_CONTACTS is granted. It then appends the address stored in the app when its formatted
	 * form is not empty.
	 */
	public static void setContactWithAddress(Context context, ContactDetail contact)
	{
		if(contact == null)
			return;

		List<ReturnAddressFragment.Address> addresses = new ArrayList<>();
		if (ActivityCompat.checkSelfPermission(App.getInstance(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
			try(Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI,
					null,
					ContactsContract.CommonDataKinds.StructuredPostal.CONTACT_ID + " = ?",
					new String[] { String.valueOf(contact.getDeviceContactId()) },
					null
			)){
				// A null cursor returns before setAddresses, so the contact keeps its previous
				// list.
				if(cursor == null)
					return;

				int addressColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS);
				int typeColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.TYPE);
				int streetColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.STREET);
				int cityColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.CITY);
				int stateColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.REGION);
				int postcodeColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE);
				int countryColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY);

				while(cursor.moveToNext()) {
					String formattedAddress = cursor.getString(addressColumn);
					String street = cursor.getString(streetColumn);
					String city = cursor.getString(cityColumn);
					String state = cursor.getString(stateColumn);
					String postcode = cursor.getString(postcodeColumn);
					String country = cursor.getString(countryColumn);

					int addressType = cursor.getInt(typeColumn);

					// Rows whose formatted address is null or five characters or fewer are
					// skipped; e.g. "Main" (4 characters) is dropped.
					if(formattedAddress != null && formattedAddress.length() > 5) {
						// The type label comes from the platform resource for the postal type; the
						// second address line is left empty.
						addresses.add(new ReturnAddressFragment.Address(street, "", postcode, city, country, state, context.getString(
								ContactsContract.CommonDataKinds.StructuredPostal.getTypeLabelResource(addressType))));
					}
				}
			}
		}
		if(contact.getFormattedAddress().length() > 0) {
			addresses.add(new ReturnAddressFragment.Address(contact.getAddress(), contact.getApiAddress2(),
					contact.getApiZip(), contact.getApiCity(), contact.getApiCountry(), contact.getApiState()));
		}
		contact.setAddresses(addresses);
	}

	@Override
	public void detachView() {
		super.detachView();
		if(mDisposable != null)
			mDisposable.dispose();
	}

	/**
	 * Toggles Cold: a contact missing info opens the missing-info flow instead. Folders containing
	 * Cold are cleared to an empty designation; any other value is replaced by Cold, since
	 * setDesignation overwrites the whole folders value.
	 */
	public void setDesignationCold() {
		if(mContact != null) {

			if(mContact.isMissingInfo()) {
				getMvpView().showMissingInfo(mContactId);
			} else {
				if(mContact.getFolders().contains("Cold"))
					setDesignation("", R.id.cold_button);
				else
					setDesignation("Cold", R.id.cold_button);
			}
		}
	}

	/**
	 * Same toggle for Hot; marking Hot replaces a Cold value.
	 */
	public void setDisgnationHot() {
		if(mContact != null) {

			if(mContact.isMissingInfo()) {
				getMvpView().showMissingInfo(mContactId);
			} else {
				if(mContact.getFolders().contains("Hot"))
					setDesignation("", R.id.hot_button);
				else
					setDesignation("Hot", R.id.hot_button);
			}
		}
	}

	/**
	 * Writes the designation into the local folders column and the cached contact, logs analytics,
	 * sets the buttons, then syncs. type picks which state to report: the cold button with "Cold"
	 * gives (false, true), and the hot button with "" gives (false, false).
	 */
	private void setDesignation(String designation, int type) {
		ContentValues values = new ContentValues();
		ContactDetail contact = getContact();

		if (contact == null) {
			getMvpView().showError();
			return;
		}

		values.put("folders", designation);

		mContext.getContentResolver().update(
				ContentUris.withAppendedId(ContactsContentProvider.PEOPLE_CONTENT_URI, contact.getId()),
				values, null, null);

		contact.setFolders(designation);

		if (type == R.id.cold_button) {
			boolean cold = designation.equalsIgnoreCase("Cold");
			AnalyticsManager.INSTANCE.swipeOnDetails(cold ? "cold" : "unmark");
			getMvpView().showDestinationButtons(false, cold);
		} else {
			boolean hot = designation.equalsIgnoreCase("Hot");
			AnalyticsManager.INSTANCE.swipeOnDetails(hot ? "hot" : "unmark");
			getMvpView().showDestinationButtons(hot, false);
		}

		// The emitted contact replaces mContact. Errors are only printed, so the local change
		// stays if the API sync fails.
		mDisposable.add(getAndSaveContact(contact).subscribeWith(new DisposableObserver<ContactDetail>() {
			@Override
			public void onNext(ContactDetail contact) {
				mContact = contact;
				getMvpView().updateUI(contact);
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
}
