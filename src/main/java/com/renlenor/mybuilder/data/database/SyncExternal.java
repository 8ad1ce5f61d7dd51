package com.renlenor.mybuilder.data.database;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.data.remote.Contact;
import com.renlenor.mybuilder.data.remote.ContactDetail;
import com.renlenor.mybuilder.data.remote.ContactsWrapper;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestSuccess;
import com.renlenor.mybuilder.utils.ContactsDbUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Pulls the user's contacts from the back end (contacts/index/{username}.json) page by page and
 * merges each page into the local people store, linking them to device contacts; then sends the
 * stored device contacts that the back end does not hold yet (contacts/add.json).
 */
public final class SyncExternal {

    /**
     * Page size sent to the server; a page with fewer contacts than this is taken as the last one.
     */
    static final int PAGE_LIMIT = 500;
    private static final String AS_OF_DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private SyncExternal() {
        throw new UnsupportedOperationException("No instances");
    }

    /**
     * Emits true once every page is stored and the new device contacts are sent, false when there
     * is no signed-in username. With checkOnlySinceLastDate only contacts changed since the last
     * completed sync are asked for (all of them if there was none). A successful run records the
     * time it started as the last sync time. Work runs on the subscribing scheduler.
     */
    public static Single<Boolean> syncExternal(Context context, ContactsSyncNotifications notifications,
                                               boolean checkOnlySinceLastDate) {
        // Deferred so the username, start time and as-of date are read at each subscription.
        return Single.defer(() -> {
            final String username = UserManager.getUsername();
            if (TextUtils.isEmpty(username)) {
                return Single.just(false);
            }
            // Taken before the first request, so contacts changed on the server while this run is
            // going are asked for again next time.
            final long startedAt = System.currentTimeMillis();
            final String asOfDate = checkOnlySinceLastDate ? getAsOfDate() : null;
            final ApiService api = App.getApiManager().getApiService();
            final int[] synced = {0};

            // Any failed page or add errors the Single before the last sync time is saved, so the
            // next run starts from the older date again.
            return fetchPage(context, api, username, 1, asOfDate, null, notifications, synced)
                    .lastOrError()
                    .flatMap(done -> addLocalContacts(context, api))
                    .map(done -> {
                        UserManager.setLastSyncTime(startedAt);
                        return true;
                    });
        });
    }

    /**
     * Fetches and stores one page, then the next one while pages come back full. A full page whose
     * first contact repeats the previous page's first contact ends the loop as well, in case the
     * server ignores the page number. People lists are notified after each stored page.
     */
    private static Observable<Boolean> fetchPage(Context context, ApiService api, String username, int page, String asOfDate,
                                                 String previousFirstId, ContactsSyncNotifications notifications,
                                                 int[] synced) {
        return api.getContacts(username, String.valueOf(page), String.valueOf(PAGE_LIMIT), asOfDate)
                .concatMap(wrapper -> {
                    List<Contact> contacts = wrapper.getContacts();
                    if (contacts.isEmpty()) {
                        return Observable.just(true);
                    }
                    String firstId = contacts.get(0).getId();
                    // The first page is never compared, and a null first id never counts as a
                    // repeat.
                    if (page > 1 && firstId != null && firstId.equals(previousFirstId)) {
                        return Observable.just(true);
                    }

                    ContactsDbUtils.mergeApiContacts(wrapper);
                    // The merge writes to the database directly, so people lists are told here.
                    context.getContentResolver().notifyChange(ContactsContentProvider.PEOPLE_CONTENT_URI, null);
                    // The count runs across pages: after two full pages and one of 120 contacts,
                    // progress shows 1120.
                    synced[0] += contacts.size();
                    if (notifications != null) {
                        notifications.updateProgress(synced[0]);
                    }

                    // A page of exactly 500 still leads to one more request, which comes back
                    // empty and ends the loop.
                    if (contacts.size() < PAGE_LIMIT) {
                        return Observable.just(true);
                    }
                    return fetchPage(context, api, username, page + 1, asOfDate, firstId, notifications, synced);
                });
    }

    /**
     * Adds each stored device contact without an API id to the back end and stores the id it gets,
     * so later pulls update that person instead of adding it again. A refused add leaves the
     * contact without an id, to be sent again by the next sync.
     */
    private static Single<Boolean> addLocalContacts(Context context, ApiService api) {
        List<ContactDetail> contacts = new ArrayList<>();
        // The query treats 0 as no id, so it selects rows linked to a device contact but not yet
        // to the back end.
        try (Cursor cursor = context.getContentResolver().query(ContactsContentProvider.PEOPLE_CONTENT_URI, new String[]{"_id"},
                "api_contact_id = 0 AND device_contact_id <> 0", null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                contacts.add(ContactsDbHelper.getContactById(cursor.getString(0)));
            }
        }
        return Observable.fromIterable(contacts)
                .concatMap(contact -> api.addContact(contact.toMap()).doOnNext(status -> {
                    RequestSuccess success = status.getRequestSuccess();
                    if (success == null) return;
                    ContentValues values = new ContentValues();
                    values.put("api_contact_id", success.getContactId() != null ? success.getContactId() : success.getContact_id());
                    context.getContentResolver().update(ContentUris.withAppendedId(ContactsContentProvider.PEOPLE_CONTENT_URI,
                            contact.getId()), values, null, null);
                }))
                .ignoreElements()
                .toSingleDefault(true);
    }

    /**
     * The last sync time as the server's date text, or null when there was no completed sync.
     * UserManager.getLastSyncTime already moves it 3 hours back as a safety margin.
     */
    private static String getAsOfDate() {
        long lastSync = UserManager.getLastSyncTime();
        if (lastSync <= 0) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(AS_OF_DATE_PATTERN, Locale.US);
        // UTC and Locale.US keep the text independent of device settings; for example, 86400000 ms
        // formats as 1970-01-02 00:00:00.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(lastSync));
    }
}
