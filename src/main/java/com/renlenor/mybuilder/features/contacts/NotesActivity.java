/*
 * Loads one stored contact and lets the user edit its notes. onCreate reads the id extra, and
 * loadContact/queryContact fill mLocalId, mDeviceId and mApiId from the first matching people row.
 * If no row matches, mLocalId stays -1 and the screen closes with an error. The save button copies
 * those ids and runs one chain off the main thread: first the local row and the device note, then
 * the API edit. The screen finishes when the chain completes or fails.
 */
package com.renlenor.mybuilder.features.contacts;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.database.ContactsContentProvider;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Edits the notes of one contact. The extra "_id" is ContactDetail.getContactId(): the API id, or
 * the device id of a contact not on the server yet. Saving writes the notes to the local people
 * store, to the device contact (its Note row, when the contact is on the device and the app may
 * write contacts, since the device note is read back into the store) and to the API contact.
 */
public class NotesActivity extends BaseActivity {

    /**
     * Read as a long. A missing extra gives 0, which loadContact treats as no contact, so the
     * screen shows the error toast and finishes.
     */
    public static final String EXTRA_ID = "_id";

    private static final int MENU_SAVE = 1;

    private EditText mNotes;

    /**
     * -1 means no stored contact was found. Only queryContact changes it, and only when a row
     * matches.
     */
    private long mLocalId = -1;
    /**
     * Read from the same row as mLocalId. saveNotes treats 0 here, and in mApiId, as not on the
     * device or not on the server.
     */
    private long mDeviceId;
    private long mApiId;

    /**
     * Holds the save chain so onDestroy can dispose it and its callbacks do not run on a destroyed
     * screen.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes);

        Toolbar toolbar = findViewById(R.id.main_toolbar);
        toolbar.setTitle(LocalizationManager.translate(getString(R.string.people_notes)));
        toolbar.setTitleTextColor(Color.parseColor(ThemeManager.CATEGORY_TEXT()));
        toolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (toolbar.getNavigationIcon() != null) {
            toolbar.getNavigationIcon().setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
        }

        mNotes = findViewById(R.id.notes_text);
        mNotes.setHint(LocalizationManager.translate(getString(R.string.people_notes_hint)));

        // Must run before the mLocalId check, because the lookup is what sets mLocalId and the
        // other two ids.
        String notes = loadContact(getIntent().getLongExtra(EXTRA_ID, 0));
        if (mLocalId == -1) {
            Toast.makeText(this, LocalizationManager.translate(getString(R.string.error)), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // On recreation the EditText restores its own saved text, so the stored notes are put in
        // only on first creation; otherwise unsaved edits would be overwritten.
        if (savedInstanceState == null) {
            mNotes.setText(notes);
            mNotes.setSelection(mNotes.getText().length());
        }
    }

    /**
     * Finds the stored contact whose API id, or else device id, is the given id, and returns its
     * notes. mLocalId stays -1 when there is none.
     */
    private String loadContact(long id) {
        // 0 is what getLongExtra gives when the extra is missing, so no query runs and mLocalId
        // stays -1.
        if (id == 0) return "";
        String[] args = {String.valueOf(id)};
        // The API id is tried first. Example: id 42 matching a row's api_contact_id stops here;
        // otherwise the same 42 is tried as a device_contact_id.
        String notes = queryContact("api_contact_id = ?", args);
        if (mLocalId == -1) {
            notes = queryContact("device_contact_id = ?", args);
        }
        return notes;
    }

    private String queryContact(String selection, String[] args) {
        try (Cursor cursor = getContentResolver().query(ContactsContentProvider.PEOPLE_CONTENT_URI,
                null, selection, args, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return "";
            }
            // Only the first matching row is used. On no match the method returns "" before this
            // point and leaves all three ids unchanged.
            mLocalId = cursor.getLong(cursor.getColumnIndex("_id"));
            mDeviceId = cursor.getLong(cursor.getColumnIndex("device_contact_id"));
            mApiId = cursor.getLong(cursor.getColumnIndex("api_contact_id"));
            String notes = cursor.getString(cursor.getColumnIndex("notes"));
            // A null column, or the literal text "null" in any case, is shown as an empty field.
            return notes == null || notes.equalsIgnoreCase("null") ? "" : notes;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem save = menu.add(Menu.NONE, MENU_SAVE, Menu.NONE, LocalizationManager.translate(getString(R.string.save)));
        save.setIcon(R.drawable.ic_check);
        // mutate() gives this item its own drawable state, so the tint does not spread to other
        // users of the same icon resource.
        save.getIcon().mutate().setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
        save.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case MENU_SAVE:
                // Leading and trailing spaces are dropped before saving, so a field of only spaces
                // saves as "".
                saveNotes(mNotes.getText().toString().trim());
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void saveNotes(String notes) {
        // The background work uses the application context rather than the activity.
        final Context context = getApplicationContext();
        // The ids are copied into finals for the lambdas, so the chain uses the values from the
        // moment of the tap.
        final long localId = mLocalId;
        final long deviceId = mDeviceId;
        final long apiId = mApiId;

        Completable local = Completable.fromAction(() -> {
            ContentValues values = new ContentValues();
            values.put("notes", notes);
            context.getContentResolver().update(
                    ContentUris.withAppendedId(ContactsContentProvider.PEOPLE_CONTENT_URI, localId), values, null, null);
            // The device note is written only for a contact with a device id, and only when
            // WRITE_CONTACTS has been granted at save time.
            if (deviceId != 0 && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CONTACTS)
                    == PackageManager.PERMISSION_GRANTED) {
                writeDeviceNote(context.getContentResolver(), deviceId, notes);
            }
        });

        Observable<RequestStatus> remote;
        // With no API id the remote step is empty, so the chain completes right after the local
        // write and reaches the completion callback.
        if (apiId != 0) {
            Map<String, String> changes = new HashMap<>();
            changes.put("notes", notes);
            remote = App.getApiManager().getApiService().editContact(String.valueOf(apiId), changes);
        } else {
            remote = Observable.empty();
        }

        // andThen subscribes to the API request only after the local write has finished. An
        // exception in the local step skips the request and goes straight to the error callback.
        // Any status the API emits is ignored; only completion or error matter.
        mDisposable.add(local.andThen(remote)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> {
                        }, e -> {
                            // The notes are stored locally even when the server cannot be reached.
                            e.printStackTrace();
                            Toast.makeText(this, LocalizationManager.translate(getString(R.string.error)), Toast.LENGTH_SHORT).show();
                            finish();
                        }, () -> {
                            // Runs only when both steps succeeded; an error takes the other branch
                            // instead.
                            AppConfigManager.RESET_CONTACT_DATA(true);
                            finish();
                        }));
    }

    /**
     * Replaces the text of the device contact's note, adding a note to its first raw contact when
     * it has none.
     */
    private static void writeDeviceNote(ContentResolver resolver, long deviceId, String notes) {
        ContentValues noteValues = new ContentValues();
        noteValues.put(ContactsContract.CommonDataKinds.Note.NOTE, notes);
        // Updates every Note data row of the device contact, across all its raw contacts, and
        // returns how many rows changed.
        int updated = resolver.update(ContactsContract.Data.CONTENT_URI, noteValues,
                ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?",
                new String[]{String.valueOf(deviceId), ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE});
        if (updated > 0) {
            return;
        }
        // Reached only when the contact has no note row. The note is inserted into the first raw
        // contact the query returns; if there is none, nothing is written.
        try (Cursor rawContacts = resolver.query(ContactsContract.RawContacts.CONTENT_URI,
                new String[]{ContactsContract.RawContacts._ID},
                ContactsContract.RawContacts.CONTACT_ID + " = ?",
                new String[]{String.valueOf(deviceId)}, null)) {
            if (rawContacts != null && rawContacts.moveToFirst()) {
                noteValues.put(ContactsContract.Data.RAW_CONTACT_ID, rawContacts.getLong(0));
                noteValues.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE);
                resolver.insert(ContactsContract.Data.CONTENT_URI, noteValues);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDisposable.dispose();
    }
}
