package com.renlenor.mybuilder.data.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ContentProviderOperation;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;

import backend.BackEnd;
import device.ContactsProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.Screens;
import com.renlenor.mybuilder.TestBackEnd;
import com.renlenor.mybuilder.data.database.ContactsContentProvider;
import com.renlenor.mybuilder.data.database.ContactsJobSyncService;
import com.renlenor.mybuilder.data.managers.UserManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactsSyncTest {

    private BackEnd backEnd;
    private App app;

    @Before
    public void signIn() {
        // Resets the back end to the sample data and clears the app's data, so each test starts
        // from a new install.
        backEnd = TestBackEnd.start(BackEnd.sampleData());
        app = App.getInstance();
        // Registers the device contacts provider under the contacts authority, so applyBatch below
        // and the app's reads of ContactsContract reach it.
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        // Logs in through the API and stores the result as the signed-in user, whose contacts the
        // sync then works on.
        UserManager.setUserDetails(app, App.getApiManager().getApiService().getLoginDetails("dana", "dana-secret").blockingFirst(),
                "dana", "dana-secret", "");
        deviceContact("Ann", "Miller", "ann@example.com", "+1 555 0111");
        deviceContact("Maria", "Lopez", "maria.lopez@example.com", null);
    }

    @Test
    public void aSyncFromTheStartStoresTheDeviceContactsLocallyAndOnTheBackEnd() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        // the last sync did not finish, so the start runs a whole one
        UserManager.setSyncCompleted(false);
        startTheAppAndItsSyncJob();

        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Waits up to 500 × 20 ms = 10 s for the sync's notification; exactly one must show.
        for (int i = 0; i < 500 && shadowOf(notifications).size() == 0; i++) Thread.sleep(20);
        assertEquals(1, shadowOf(notifications).size());
        assertTrue(Screens.waitFor(() -> UserManager.isSyncCompleted() && shadowOf(notifications).size() == 0));

        // Maria, on the device and on the back end, is one person; Sam comes from the back end
        assertEquals("[Ann Miller 70004, Maria Lopez 70001, Sam Okafor 70002]", people(ContactsContentProvider.PEOPLE_CONTENT_URI));
        // The back end keeps its own order: Maria and Sam from the sample data, then Ann, added by
        // the sync with the id 70004.
        assertEquals("[Maria, Sam, Ann]", backEndNames());
        JsonObject ann = backEndContact("Ann");
        assertEquals("70004 ann@example.com", ann.get("id").getAsString() + " " + ann.get("email").getAsString());
        // "+1 555 0111" reaches the back end as digits only.
        assertEquals("15550111", ann.get("sms_phone").getAsString());

        // a change made on the back end comes back on the next start
        App.getApiManager().getApiService().editContact("70001", Collections.singletonMap("city", "Houston")).blockingFirst();
        startTheAppAndItsSyncJob();
        // Waits for the row with API id 70001; the next line checks that the edit updated Maria
        // and added no fourth person ("[a, b, c]" splits into 3).
        assertTrue(Screens.waitFor(() -> "[Houston]".equals(column("city", "api_contact_id = 70001"))));
        assertEquals(3, people(ContactsContentProvider.PEOPLE_CONTENT_URI).split(",").length);
    }

    @Test
    public void withoutThePermissionOnlyTheApiSyncRunsAndTheProviderReturnsItsPeople() throws Exception {
        startTheAppAndItsSyncJob();
        // Without the permission no notification is awaited; a last sync time above 0 marks the
        // end.
        assertTrue(Screens.waitFor(() -> UserManager.getLastSyncTime() > 0));

        // Ann, only on the device, is neither read nor sent
        assertEquals("[Maria Lopez 70001, Sam Okafor 70002]", people(ContactsContentProvider.PEOPLE_CONTENT_URI));
        assertEquals("[Maria, Sam]", backEndNames());
        // With an id appended, each uri returns that one person, and an id that matches none, such
        // as 1, gives an empty list.
        assertEquals("[Sam Okafor 70002]", people(ContentUris.withAppendedId(ContactsContentProvider.PEOPLE_CONTENT_URI, 70002)));
        assertEquals("[Maria Lopez 70001]", people(ContentUris.withAppendedId(ContactsContentProvider.PEOPLE_LOCAL_CONTENT_URI, 70001)));
        assertEquals("[]", people(ContentUris.withAppendedId(ContactsContentProvider.PEOPLE_CONTENT_URI, 1)));
    }

    /** The app starts again with what it stored, and the system runs the contacts job it scheduled. */
    private void startTheAppAndItsSyncJob() {
        // onCreate must have scheduled job 99124, or job is null and the next line fails. Services
        // started by onCreate are cleared, so the next started service is the one the job starts.
        app.onCreate();
        shadowOf(app).clearStartedServices();
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(99124);
        // Only the job's id and extras are filled in; the other arguments are null or false.
        JobParameters parameters = new JobParameters(null, null, job.getId(), job.getExtras(), null, null, 0,
                false, false, false, null, null, null);
        Robolectric.buildService(ContactsJobSyncService.class).create().get().onStartJob(parameters);
        Intent sync = shadowOf(app).getNextStartedService();
        Robolectric.buildService(ContactsSyncService.class, sync).create().startCommand(0, 1);
    }

    /** A contact made on the device, as its contacts app would. */
    private void deviceContact(String firstName, String lastName, String email, String phone) {
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        // The raw contact has no account; the data rows below attach to it.
        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null).build());
        ops.add(data(StructuredName.CONTENT_ITEM_TYPE).withValue(StructuredName.GIVEN_NAME, firstName)
                .withValue(StructuredName.FAMILY_NAME, lastName).build());
        ops.add(data(Email.CONTENT_ITEM_TYPE).withValue(Email.ADDRESS, email).withValue(Email.TYPE, Email.TYPE_HOME).build());
        // Maria is made without a phone.
        if (phone != null) {
            ops.add(data(Phone.CONTENT_ITEM_TYPE).withValue(Phone.NUMBER, phone).withValue(Phone.TYPE, Phone.TYPE_MOBILE).build());
        }
        try {
            app.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static ContentProviderOperation.Builder data(String mimeType) {
        // The back reference to operation 0 gives each data row the id of the raw contact inserted
        // first in the same batch.
        return ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, mimeType);
    }

    /** Name and API id of each person the app's provider returns at the uri. */
    private String people(Uri uri) {
        List<String> people = new ArrayList<>();
        // Sorted by full_name, so the list comes out in alphabetical order, whatever order the
        // rows were stored in.
        try (Cursor cursor = app.getContentResolver().query(uri, new String[]{"full_name", "api_contact_id"}, null, null, "full_name")) {
            while (cursor.moveToNext()) people.add(cursor.getString(0) + " " + cursor.getString(1));
        }
        return people.toString();
    }

    private String column(String column, String selection) {
        List<String> values = new ArrayList<>();
        try (Cursor cursor = app.getContentResolver().query(ContactsContentProvider.PEOPLE_CONTENT_URI, new String[]{column}, selection, null, null)) {
            while (cursor.moveToNext()) values.add(cursor.getString(0));
        }
        return values.toString();
    }

    /** First names of dana's contacts on the back end. */
    private String backEndNames() {
        List<String> names = new ArrayList<>();
        for (JsonElement e : backEnd.data().getAsJsonArray("contacts")) {
            // Keeps the contacts whose user_id is 1, in the back end's array order, so contacts
            // the sync adds come last.
            if (e.getAsJsonObject().get("user_id").getAsInt() == 1) names.add(e.getAsJsonObject().get("first_name").getAsString());
        }
        return names.toString();
    }

    private JsonObject backEndContact(String firstName) {
        // Returns the first contact of any user with that first name, or null when none has it.
        for (JsonElement e : backEnd.data().getAsJsonArray("contacts")) {
            if (firstName.equals(e.getAsJsonObject().get("first_name").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }
}
