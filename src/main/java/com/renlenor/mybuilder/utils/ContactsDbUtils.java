/*
 * Copies contacts between the Android contacts provider, the app's own SQLite contact tables and
 * the remote API, and also writes new device contacts and vCard files. Device contacts come in
 * through updateInternalDatabase, addSelectedContactsIds or addContact: a contacts cursor is
 * turned into rows or ContactDetail objects, names and companies are read per raw contact, and
 * emails and phones are pulled from the provider's data tables. Local and API contacts are then
 * matched by email, phone and full name against lookup maps from ContactsDbHelper, and the matched
 * id is stored as a cross-reference before saving. Per-contact websites, events and IM accounts
 * are refreshed by delete-then-insert, and bulk deletes are split into batches of 200 bound ids.
 * Every member is static apart from a constructor that throws, and the methods use the shared
 * database from ContactsDbHelper or a content resolver, so the process needs the contacts
 * permissions that the provider queries require.
 */
package com.renlenor.mybuilder.utils;

import android.Manifest;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.core.app.ActivityCompat;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.data.database.ContactsContentProvider;
import com.renlenor.mybuilder.data.database.ContactsDbHelper;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.remote.Contact;
import com.renlenor.mybuilder.data.remote.ContactDetail;
import com.renlenor.mybuilder.data.remote.ContactsWrapper;
import com.renlenor.mybuilder.extensions.BitmapKt;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestError;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestSuccess;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Static helper holder that is never instantiated; state lives only in constants and in the
 * databases it reads and writes.
 */
public final class ContactsDbUtils {

    /**
     * Type label stored for every email that addEmail writes, whatever type the address had
     * elsewhere.
     */
    public static final String WORK = "Work";
    /**
     * Replacement text for non-digit runs in phone numbers and the fallback for missing names and
     * companies, so stored name, company and phone values are empty text rather than null.
     */
    private static final String EMPTY_VALUE = "";

    /**
     * WHERE clause over merged_contacts, used by getHiddenContactsCount. A row matches if its
     * folders text contains Hidden anywhere, or if both its first and last names are blank while
     * its company is not. For example, first_name '', last_name '' and org_company 'Builders'
     * match even with empty folders. A NULL name does not satisfy the second branch, because
     * comparing NULL with '' is not true in SQL.
     */
    public static final String HIDDEN_RULE_CONTACTS_SELECTION = "( ( " +
            "folders LIKE '%Hidden%' ) " +
            "OR ( first_name = '' " +
            "AND last_name = '' " +
            "AND org_company <> '' ) )";

    private static final String BUSINESS_CONTACTS_SELECTION = "( " +
            "first_name = '' " +
            "AND last_name = '' " +
            "AND org_company <> '' )";

    private static final String HIDDEN_CONTACTS_SELECTION = "( " +
            "folders LIKE '%Hidden%' )";

    private static final String[] CONTACTS_SUMMARY_PROJECTION = {
            ContactsContract.Contacts._ID,
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.Contacts.STARRED,
            ContactsContract.Contacts.TIMES_CONTACTED,
            ContactsContract.Contacts.CONTACT_PRESENCE,
            ContactsContract.Contacts.PHOTO_ID,
            ContactsContract.Contacts.LOOKUP_KEY,
            ContactsContract.Contacts.HAS_PHONE_NUMBER
    };

    /**
     * Throwing here also blocks instances created through reflection, since the exception surfaces
     * from the constructor call.
     */
    private ContactsDbUtils() {
        throw new UnsupportedOperationException("No instances");
    }

    /**
     * Matches one or more consecutive non-digit characters; replacing each match strips a phone
     * number down to its digits.
     */
    public static final String PHONE_PATTERN = "\\D+";

    /**
     * Compiled once and shared; each call creates its own Matcher from it, so the pattern itself
     * holds no per-call state.
     */
    public static final Pattern sPattern = Pattern.compile(PHONE_PATTERN);

    /**
     * Delegates with the flag false. The provider receives the flag as its preferHighres argument,
     * so this overload prefers the thumbnail photo.
     */
    public static Bitmap getContactImage(Long id) {
        return getContactImage(id, false);
    }

    /**
     * Opens the photo stream for the contact's content URI. onlyThumbnail is handed to
     * openContactPhotoInputStream as its preferHighres parameter, so true asks for the full
     * display photo when one exists and false reads the thumbnail. The decoded bitmap is passed
     * through BitmapKt.getCircularBitmap with ARGB_8888 before it is returned.
     */
    public static Bitmap getContactImage(Long id, boolean onlyThumbnail) {
        final Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id);
        InputStream input = ContactsContract.Contacts.openContactPhotoInputStream(App.getInstance().getContentResolver(), uri, onlyThumbnail);

        // The provider returns no stream when the contact has no photo, and the caller then gets
        // null instead of a bitmap.
        if (input == null) {
            return null;
        }

        Bitmap bit = BitmapFactory.decodeStream(input);
        bit = BitmapKt.getCircularBitmap(bit, Bitmap.Config.ARGB_8888);
        return bit;
    }

    /**
     * Rebuilds or extends the merged table from the device provider. Each qualifying device
     * contact becomes one ContentValues through getContactContentValues, all of them are
     * bulk-inserted through ContactsContentProvider, and then every device email and phone is
     * copied into the join tables. With addNewOnly true, contacts that ContactsDbHelper already
     * knows are skipped, so only new ids cost the per-contact name and company queries. Returns
     * false only when the provider query gives no cursor, and true otherwise, even if nothing was
     * inserted.
     */
    public static boolean updateInternalDatabase(Context context, boolean addNewOnly) {
        // Opened here for the addNewOnly lookups and for the email and phone copies; the contact
        // rows themselves go through the content provider.
        final SQLiteDatabase db = ContactsDbHelper.getDatabase().getWritableDatabase();
        final ContentResolver contentResolver = context.getContentResolver();
        //only visible contacts that have a display name source
        final Cursor cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null,
                ContactsContract.Contacts.IN_VISIBLE_GROUP + " = 1 " +
                        "AND " + ContactsContract.Contacts.DISPLAY_NAME_SOURCE + " > " + ContactsContract.DisplayNameSources.UNDEFINED, null, null);

        if (cursor == null) {
            return false;
        }

        List<ContentValues> valuesSet = new ArrayList<>();

        // Read once before the loop, since every row of the same cursor has the same column
        // layout.
        final int contactIdIdx = cursor.getColumnIndex(ContactsContract.Contacts._ID);

        while (cursor.moveToNext()) {
            final String contactId = cursor.getString(contactIdIdx);

            // The existence check is one database lookup per row, made before the costlier field
            // reads so that known contacts cost nothing more.
            if (addNewOnly && ContactsDbHelper.isAddedContactById(contactId, db)) {
                continue;
            }

            // getContactContentValues makes two more provider queries per contact, one for the
            // structured name and one for the organization.
            valuesSet.add(getContactContentValues(contactId, cursor, contentResolver));
        }
        // Closed before the email and phone passes, which open cursors of their own.
        cursor.close();

        // Emails and phones are copied again only when at least one contact row was built. With
        // addNewOnly set and no new contacts, the join tables stay as they are.
        if (valuesSet.size() > 0) {
            //bulk insert contacts in content provider database
            ContentValues[] values = new ContentValues[valuesSet.size()];
            // toArray fills the presized array and returns it, so the provider receives every
            // collected row in a single call.
            contentResolver.bulkInsert(ContactsContentProvider.PEOPLE_CONTENT_URI, valuesSet.toArray(values));

            // The null selection means the device's whole Email and Phone tables are read, not
            // just those of the new contacts, and any existing join row that clashes is replaced.
            addEmails(db, contentResolver);
            addPhones(db, contentResolver);
        }

        return true;
    }

    /**
     * Finds merged rows that have no email row, no phone row and no API link. Each LEFT JOIN
     * leaves its device_contact_id NULL exactly when no matching row exists, and api_contact_id =
     * 0 limits the result to rows not tied to an API contact. The merged _id values come back as a
     * set of strings.
     */
    public static Set<String> getContactsMissingInfo(SQLiteDatabase db) {
        String query = "SELECT merged_contacts._id AS merged_id " +
                " FROM merged_contacts" +
                " LEFT JOIN jt_persons_email ON merged_contacts.device_contact_id = " +
                "jt_persons_email.device_contact_id" +
                " LEFT JOIN jt_persons_phone ON merged_contacts.device_contact_id = " +
                "jt_persons_phone.device_contact_id" +
                " WHERE (jt_persons_email.device_contact_id IS NULL AND " +
                "jt_persons_phone.device_contact_id IS NULL) " +
                " AND merged_contacts.api_contact_id = 0";

        Cursor cursor = db.rawQuery(query, null);

        final Set<String> mergedIds = new HashSet<>();

        if (cursor != null) {
            while (cursor.moveToNext()) {
                // The _id is read as an int and converted to its decimal text before it goes into
                // the set.
                final String mergedId = String.valueOf(cursor.getInt(cursor.getColumnIndex("merged_id")));
                mergedIds.add(mergedId);
            }
            cursor.close();
        }

        return mergedIds;
    }

    /**
     * Lists the device_contact_id of each merged row that has one, in cursor order, using the
     * readable database.
     */
    public static List<String> getDeviceContacts() {
        SQLiteDatabase db = ContactsDbHelper.getDatabase().getReadableDatabase();

        String query = "SELECT device_contact_id, _id" +
                " FROM merged_contacts WHERE device_contact_id IS NOT NULL";
        Cursor cursor = db.rawQuery(query, null);

        List<String> deviceIds = new ArrayList<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Read with getInt, so each entry is the integer value of the stored id written
                // out as decimal text.
                final String mergedId = String.valueOf(cursor.getInt(cursor.getColumnIndex("device_contact_id")));
                deviceIds.add(mergedId);
            }
            cursor.close();
        }

        return deviceIds;
    }

    /**
     * Counts the merged_contacts rows that match HIDDEN_RULE_CONTACTS_SELECTION by taking the
     * cursor size. Only _id is projected, which keeps the cursor small.
     */
    public static int getHiddenContactsCount(SQLiteDatabase db) {
        int count = 0;
        // SQLiteDatabase.query returns a cursor or throws, so try-with-resources can close it
        // without a null check.
        try (Cursor cursor = db.query("merged_contacts", new String[]{"_id"},
                HIDDEN_RULE_CONTACTS_SELECTION, null, null, null, null)) {

            count = cursor.getCount();
        }

        return count;
    }

    private static void deleteContacts(SQLiteDatabase db, Set<String> contactIds) {
        db.beginTransaction();
        try {
            for (String id : contactIds) {
                db.delete("merged_contacts",
                        "device_contact_id = ?", new String[]{id});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Copies every device email into jt_persons_email. With a null selection the overload skips
     * its delete step.
     */
    private static void addEmails(SQLiteDatabase db, ContentResolver cr) {
        addEmails(db, cr, null, null);
    }

    /**
     * Reads the email data rows that match the selection, maps each one to a jt_persons_email row
     * and writes them all in one transaction. When a selection is given, rows whose _id equals
     * selectionArgs are deleted first, so selectionArgs is expected to hold exactly the one
     * contact id that deleteValues binds. If the query returns no rows, nothing is deleted or
     * inserted and existing rows stay untouched.
     */
    private static void addEmails(SQLiteDatabase db, ContentResolver cr, String selection, String[] selectionArgs) {
        final Cursor emails = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                null, selection, selectionArgs, null);
        if (emails != null && emails.getCount() > 0) {
            final List<ContentValues> valuesSet = new ArrayList<>();
            while (emails.moveToNext()) {
                final int contactEmailIdx = emails.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA);

                final int typeInt = emails.getInt(emails.getColumnIndex(ContactsContract.CommonDataKinds.Email.TYPE));
                final String id = emails.getString(emails.getColumnIndex(ContactsContract.CommonDataKinds.Email.CONTACT_ID));

                // EMAIL_TYPES turns the provider's integer type into a label string, and the
                // custom case is recognised by that label rather than by the integer.
                String type = ContactDataTypesHelper.EMAIL_TYPES.get(typeInt);
                final String email = emails.getString(contactEmailIdx);
                // A custom type carries its own text in LABEL, which then replaces the generic
                // label.
                if (type.equalsIgnoreCase("custom")) {
                    final int labelIdx = emails.getColumnIndex(ContactsContract.CommonDataKinds.Email.LABEL);
                    type = emails.getString(labelIdx);
                }

                final ContentValues values = new ContentValues();
                // Both _id and device_contact_id hold the provider's contact id, which ties the
                // email row to the merged row with the same ids.
                values.put("_id", id);
                values.put("device_contact_id", id);
                values.put("type", type);
                values.put("email", email);
                valuesSet.add(values);
            }

            // Deletion happens only after the cursor has been read in full, and only for targeted
            // refreshes; full copies rely on the replace-on-conflict insert instead.
            if (selection != null) {
                deleteValues(db, "jt_persons_email", selectionArgs);
            }
            insertValuesInTransaction(db, valuesSet, "jt_persons_email");
        }
        // The cursor is closed whether or not it had any rows.
        if (emails != null) {
            emails.close();
        }
    }

    /**
     * Writes one jt_persons_email row for an API-side contact detail, always typed WORK and
     * holding the detail's main API email. Ids equal to 0 are left out of the row, so those
     * columns take whatever default the table defines. A row that clashes on a unique constraint
     * is replaced.
     */
    public static void addEmail(SQLiteDatabase db, ContactDetail contactDetail) {
        List<ContentValues> valuesSet = new ArrayList<>();

        ContentValues values = new ContentValues();
        values.put("_id", contactDetail.getId());

        if (contactDetail.getDeviceContactId() != 0) {
            values.put("device_contact_id", contactDetail.getDeviceContactId());
        }

        if (contactDetail.getApiContactId() != 0) {
            // Stored as text, whereas device_contact_id is put as a number.
            values.put("api_contact_id", String.valueOf(contactDetail.getApiContactId()));
        }

        values.put("type", WORK);
        values.put("email", contactDetail.getApiEmailMain());

        valuesSet.add(values);
        insertValuesInTransaction(db, valuesSet, "jt_persons_email");
    }

    /**
     * Writes one addresses row from the detail's API address fields, with the same id handling as
     * addEmail: a zero device or API id is omitted and a conflicting row is replaced.
     */
    public static void addAddress(SQLiteDatabase db, ContactDetail contactDetail) {
        List<ContentValues> valuesSet = new ArrayList<>();

        ContentValues values = new ContentValues();
        values.put("_id", contactDetail.getId());
        if (contactDetail.getDeviceContactId() != 0) {
            values.put("device_contact_id", contactDetail.getDeviceContactId());
        }
        if (contactDetail.getApiContactId() != 0) {
            values.put("api_contact_id", String.valueOf(contactDetail.getApiContactId()));
        }
        values.put("address", contactDetail.getAddress());
        values.put("address2", contactDetail.getApiAddress2());
        values.put("zip", contactDetail.getApiZip());
        values.put("city", contactDetail.getApiCity());
        values.put("state", contactDetail.getApiState());
        values.put("country", contactDetail.getApiCountry());

        valuesSet.add(values);
        insertValuesInTransaction(db, valuesSet, "addresses");
    }

    /**
     * Attaches device emails to in-memory details instead of writing tables. The whole Email table
     * is scanned once, and each row whose contact id matches a detail's id appends a {type, email}
     * pair to that detail; rows for other contacts are ignored. This saves a query per detail at
     * the cost of reading every email on the device.
     */
    private static void addEmails(ContentResolver cr, List<ContactDetail> contactDetails) {
        final Cursor emails = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                null, null, null, null);

        // Keys are the decimal text of each detail id, which matches the CONTACT_ID text read from
        // the cursor. If two details share an id, only the later one receives the emails.
        final Map<String, ContactDetail> detailsMap = new HashMap<>();
        for (ContactDetail detail : contactDetails) {
            detailsMap.put(String.valueOf(detail.getId()), detail);
        }

        if (emails != null && emails.getCount() > 0) {
            while (emails.moveToNext()) {
                final int contactEmailIdx = emails.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA);
                final String email = emails.getString(contactEmailIdx);

                final int typeInt = emails.getInt(emails.getColumnIndex(ContactsContract.CommonDataKinds.Email.TYPE));
                String type = ContactDataTypesHelper.EMAIL_TYPES.get(typeInt);

                if (type.equalsIgnoreCase("custom")) {
                    final int labelIdx = emails.getColumnIndex(ContactsContract.CommonDataKinds.Email.LABEL);
                    type = emails.getString(labelIdx);
                }

                final String id = emails.getString(emails.getColumnIndex(ContactsContract.CommonDataKinds.Email.CONTACT_ID));
                if (detailsMap.containsKey(id)) {
                    detailsMap.get(id).addEmailAddresses(new String[]{type, email});
                }
            }
        }

        if (emails != null) {
            emails.close();
        }
    }

    /**
     * Copies every device phone into jt_persons_phone. With a null selection the overload skips
     * its delete step.
     */
    private static void addPhones(SQLiteDatabase db, ContentResolver cr) {
        addPhones(db, cr, null, null);
    }

    /**
     * Follows the same flow as the table-writing email overload, but for phone data. Numbers are
     * reduced to digits, rows without a number are skipped, and the rows go into jt_persons_phone
     * in one transaction, after an optional per-contact delete that binds selectionArgs as the
     * _id.
     */
    private static void addPhones(SQLiteDatabase db, ContentResolver cr, String selection, String[] selectionArgs) {
        final Cursor phones = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, selection, selectionArgs, null);

        if (phones != null && phones.getCount() > 0) {

            final List<ContentValues> valuesSet = new ArrayList<>();

            while (phones.moveToNext()) {
                final int phoneIdx = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                final int typeIdx = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE);

                final int typeInt = phones.getInt(typeIdx);
                // PHONE_TYPES can give null for a type it has no entry for. The null check below
                // keeps such a row and stores a null type.
                final String type = ContactDataTypesHelper.PHONE_TYPES.get(typeInt);

                final String id = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
                String phone = phones.getString(phoneIdx);

                // A row without a number is dropped entirely and produces no join row.
                if (phone == null) continue;
                // better to remove any non digit characters from phone number
                phone = sPattern.matcher(phone).replaceAll(EMPTY_VALUE);

                // For example, '+1 (555) 010-2030' became '15550102030' above, so the leading plus
                // is lost. A number made only of symbols becomes empty text and is still stored.
                String typeStr = type;
                if (type != null && type.equalsIgnoreCase("custom")) {
                    final int labelIdx = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.LABEL);
                    typeStr = phones.getString(labelIdx);
                }

                final ContentValues values = new ContentValues();
                values.put("_id", id);
                values.put("device_contact_id", id);
                values.put("type", typeStr);
                values.put("phone", phone);

                valuesSet.add(values);
            }

            if (selection != null) {
                deleteValues(db, "jt_persons_phone", selectionArgs);
            }
            insertValuesInTransaction(db, valuesSet, "jt_persons_phone");
        }

        if (phones != null) {
            phones.close();
        }
    }

    /**
     * Phone counterpart of the in-memory email pass. It scans every device phone row once, strips
     * each number to digits, resolves custom labels and appends {type, phone} to the detail whose
     * id matches the row's contact id.
     */
    private static void addPhones(ContentResolver cr, List<ContactDetail> contactDetails) {
        final Cursor phones = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);

        final Map<String, ContactDetail> detailsMap = new HashMap<>();
        for (ContactDetail detail : contactDetails) {
            detailsMap.put(String.valueOf(detail.getId()), detail);
        }

        if (phones != null && phones.getCount() > 0) {
            while (phones.moveToNext()) {
                final int phoneIdx = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);

                String phone = phones.getString(phoneIdx);

                if (phone == null) continue;
                // better to remove any non digit characters from phone number
                phone = sPattern.matcher(phone).replaceAll(EMPTY_VALUE);

                final int typeIdx = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE);
                final int typeInt = phones.getInt(typeIdx);
                String type = ContactDataTypesHelper.PHONE_TYPES.get(typeInt);

                if (type != null && type.equalsIgnoreCase("custom")) {
                    final int labelIdx = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.LABEL);
                    type = phones.getString(labelIdx);
                }

                final String id = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
                if (detailsMap.containsKey(id)) {
                    detailsMap.get(id).addPhones(new String[]{type, phone});
                }
            }
        }

        if (phones != null) {
            phones.close();
        }
    }

    /**
     * Deletes by _id only. The single element of selectionArgs is bound as that id, so exactly one
     * element is expected.
     */
    private static void deleteValues(SQLiteDatabase db, String tableName, String[] selectionArgs) {
        db.delete(tableName, "_id = ?", selectionArgs);
    }

    /**
     * Inserts every value inside a single transaction. CONFLICT_REPLACE removes any existing row
     * that violates a unique or primary-key constraint before the new row goes in. If an insert
     * throws, setTransactionSuccessful is never reached and endTransaction rolls the whole batch
     * back.
     */
    private static void insertValuesInTransaction(SQLiteDatabase db, List<ContentValues> values, String table) {
        db.beginTransaction();
        try {
            for (ContentValues value : values) {
                db.insertWithOnConflict(table, null, value, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Refreshes jt_persons_websites for one device contact. The Data table is filtered by contact
     * id, by the website MIME type and by a list of the standard website types plus custom. The
     * contact's existing rows are deleted and one row is inserted per result, storing both the
     * readable type and the raw integer in constant_type. The deletes and inserts run without a
     * transaction, and a null cursor returns before anything is deleted.
     */
    public static void putWebsitesForContact(final String contactId) {
        SQLiteDatabase db = ContactsDbHelper.getDatabase().getWritableDatabase();
        ContentResolver cr = App.getInstance().getContentResolver();
        // The type constants are platform integers, so joining their decimal strings gives a
        // literal IN list that needs no bound arguments.
        String[] websiteTypes = new String[]{
                String.valueOf(ContactsContract.CommonDataKinds.Website.TYPE_BLOG),
                String.valueOf(ContactsContract.CommonDataKinds.Website.TYPE_FTP),
                String.valueOf(ContactsContract.CommonDataKinds.Website.TYPE_HOME),
                String.valueOf(ContactsContract.CommonDataKinds.Website.TYPE_HOMEPAGE),
                String.valueOf(ContactsContract.CommonDataKinds.Website.TYPE_PROFILE),
                String.valueOf(ContactsContract.CommonDataKinds.Website.TYPE_WORK),
                String.valueOf(ContactsContract.CommonDataKinds.Website.TYPE_OTHER),
                String.valueOf(ContactsContract.CommonDataKinds.Website.TYPE_CUSTOM)

        };
        String where = ContactsContract.Data.CONTACT_ID + " = ? AND "
                + ContactsContract.Data.MIMETYPE + " = ?"
                + " AND " + ContactsContract.CommonDataKinds.Website.TYPE + " IN (" + TextUtils.join(",", websiteTypes) + ")";

        final Cursor websites = cr.query(ContactsContract.Data.CONTENT_URI, null, where,
                new String[]{contactId, ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE}, null);
        if (websites == null) return;

        // Old rows are removed only after the query has returned a cursor, so a query that yields
        // no cursor leaves the previous websites in place.
        db.delete("jt_persons_websites", "_id = ?", new String[]{contactId});

        if (websites.getCount() > 0) {
            String website;
            String type;
            int typeInt;
            while (websites.moveToNext()) {
                final int idxWebsite = websites.getColumnIndex(ContactsContract.Data.DATA1);
                typeInt = websites.getInt(websites.getColumnIndex(ContactsContract.CommonDataKinds.Website.TYPE));
                final int labelIdx = websites.getColumnIndex(ContactsContract.Data.DATA3);
                // DATA3 is the column where the platform keeps a custom label, so custom entries
                // store the label the user typed, while other types are mapped through
                // WEBSITE_TYPES. For example, TYPE_CUSTOM with the label Portfolio stores
                // Portfolio, while TYPE_WORK stores whatever WEBSITE_TYPES maps it to.
                type = typeInt == ContactsContract.CommonDataKinds.Website.TYPE_CUSTOM
                        ? websites.getString(labelIdx)
                        : ContactDataTypesHelper.WEBSITE_TYPES.get(typeInt);

                website = websites.getString(idxWebsite);

                ContentValues webSiteValue = new ContentValues();
                webSiteValue.put("_id", contactId);
                webSiteValue.put("device_contact_id", contactId);
                webSiteValue.put("type", type);
                webSiteValue.put("constant_type", typeInt);
                webSiteValue.put("website", website);
                // A plain insert rather than a replace; the delete before the loop keeps rows from
                // piling up across refreshes.
                db.insert("jt_persons_websites", null, webSiteValue);

            }
        }
        websites.close();
    }

    /**
     * Refreshes jt_persons_events for one device contact in the same way as the website refresh.
     * The filter is the contact id, the event MIME type and the anniversary, birthday, other and
     * custom types, and each result becomes one row holding the readable type, the raw type and
     * the start date.
     */
    public static void putEventsForContact(final String contactId) {
        SQLiteDatabase db = ContactsDbHelper.getDatabase().getWritableDatabase();
        ContentResolver cr = App.getInstance().getContentResolver();

        String[] websiteTypes = new String[]{
                String.valueOf(ContactsContract.CommonDataKinds.Event.TYPE_ANNIVERSARY),
                String.valueOf(ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY),
                String.valueOf(ContactsContract.CommonDataKinds.Event.TYPE_OTHER),
                String.valueOf(ContactsContract.CommonDataKinds.Event.TYPE_CUSTOM)
        };

        String where = ContactsContract.Data.CONTACT_ID + " = ? AND "
                + ContactsContract.Data.MIMETYPE + " = ?"
                + " AND " + ContactsContract.CommonDataKinds.Event.TYPE + " IN (" + TextUtils.join(",", websiteTypes) + ")";

        final Cursor events = cr.query(ContactsContract.Data.CONTENT_URI, null,
                where, new String[]{contactId, ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE}, null);
        if (events == null) return;

        // Runs only after the query has returned a cursor, so a query that yields no cursor keeps
        // the previous events.
        db.delete("jt_persons_events", "_id = ?", new String[]{contactId});
        if (events.getCount() > 0) {
            String event;
            String type;
            int typeInt;
            while (events.moveToNext()) {
                // START_DATE holds the date as text in whatever form the provider stored it, and
                // it is copied unchanged into the event column.
                final int eventIdx = events.getColumnIndex(ContactsContract.CommonDataKinds.Event.START_DATE);
                typeInt = events.getInt(events.getColumnIndex(ContactsContract.CommonDataKinds.Event.TYPE));
                final int labelIdx = events.getColumnIndex(ContactsContract.Data.DATA3);
                // A custom event takes its label from DATA3, and any other type is translated
                // through EVENT_TYPES.
                type = typeInt == ContactsContract.CommonDataKinds.Event.TYPE_CUSTOM
                        ? events.getString(labelIdx)
                        : ContactDataTypesHelper.EVENT_TYPES.get(typeInt);

                event = events.getString(eventIdx);

                ContentValues webSiteValue = new ContentValues();
                webSiteValue.put("_id", contactId);
                webSiteValue.put("device_contact_id", contactId);
                webSiteValue.put("type", type);
                webSiteValue.put("constant_type", typeInt);
                webSiteValue.put("event", event);
                db.insert("jt_persons_events", null, webSiteValue);
            }
        }
        events.close();
    }

    /**
     * Refreshes jt_persons_social for one device contact from its IM rows. The filter is the
     * contact id plus a list of IM protocol numbers. Each result stores the protocol number in
     * constant_type, its readable name in type and the handle in social, after the contact's
     * previous rows have been deleted.
     */
    public static void putSocialsForContact(final String contactId) {
        SQLiteDatabase db = ContactsDbHelper.getDatabase().getWritableDatabase();
        ContentResolver cr = App.getInstance().getContentResolver();

        String[] websiteTypes = new String[]{
                String.valueOf(ContactsContract.CommonDataKinds.Im.PROTOCOL_AIM),
                String.valueOf(ContactsContract.CommonDataKinds.Im.PROTOCOL_CUSTOM),
                String.valueOf(ContactsContract.CommonDataKinds.Im.PROTOCOL_GOOGLE_TALK),
                String.valueOf(ContactsContract.CommonDataKinds.Im.PROTOCOL_ICQ),
                String.valueOf(ContactsContract.CommonDataKinds.Im.PROTOCOL_JABBER),
                String.valueOf(ContactsContract.CommonDataKinds.Im.PROTOCOL_MSN),
                String.valueOf(ContactsContract.CommonDataKinds.Im.PROTOCOL_NETMEETING),
                String.valueOf(ContactsContract.CommonDataKinds.Im.PROTOCOL_QQ),
                String.valueOf(ContactsContract.CommonDataKinds.Im.PROTOCOL_SKYPE),
                String.valueOf(ContactsContract.CommonDataKinds.Im.PROTOCOL_YAHOO)
        };

        String where = ContactsContract.Data.CONTACT_ID + " = ? AND "
                + ContactsContract.CommonDataKinds.Im.PROTOCOL + " IN (" + TextUtils.join(",", websiteTypes) + ")";

        final Cursor imCursor = cr.query(ContactsContract.Data.CONTENT_URI, null,
              where, new String[]{contactId}, null);

        if (imCursor == null) return;

        db.delete("jt_persons_social", "_id = ?", new String[]{contactId});

        if (imCursor.getCount() > 0) {
            String social;
            String type;
            int typeInt;
            while (imCursor.moveToNext()) {
                // DATA1 is the column of the Data table that holds the IM handle; the constant is
                // taken from Event, but it names the same column.
                final int imIdx = imCursor.getColumnIndex(ContactsContract.CommonDataKinds.Event.DATA1);
                typeInt = imCursor.getInt(imCursor.getColumnIndex(ContactsContract.CommonDataKinds.Im.PROTOCOL));

                // getProtocolLabel returns the localized protocol name from the app's resources.
                // The custom label passed is empty, so a custom protocol gets the platform's
                // generic custom text.
                type = (String) ContactsContract.CommonDataKinds.Im.getProtocolLabel(App.getInstance().getResources(), typeInt, "");

                social = imCursor.getString(imIdx);

                ContentValues webSiteValue = new ContentValues();
                webSiteValue.put("_id", contactId);
                webSiteValue.put("device_contact_id", contactId);
                webSiteValue.put("constant_type", typeInt);
                webSiteValue.put("type", type);
                webSiteValue.put("social", social);
                db.insert("jt_persons_social", null, webSiteValue);
            }
        }
        imCursor.close();
    }


    /**
     * Links API contacts to local contacts before saving them. Each contact first reuses the local
     * id already recorded for its API id. Otherwise it is matched by email, then by its first
     * non-empty phone, then by full name, and the first non-zero hit wins. The resulting id, or 0
     * when nothing matched, is set as the device id, and all contacts, matched or not, go to
     * ContactsDbHelper.saveApiContacts in one call.
     */
    public static void mergeApiContacts(List<ContactsWrapper> apiContacts) {
        List<Contact> mergedContacts = new ArrayList<>();

        //cached data to prevent DB iterations
        Map<String, Integer> emailsMap = ContactsDbHelper.getEmails(false);
        Map<String, Integer> phonesMap = ContactsDbHelper.getPhones(false);
        Map<String, Integer> namesMap = ContactsDbHelper.getNames(false);
        // SparseIntArray.get returns 0 for a missing key, so 0 here means the API id has no stored
        // local counterpart.
        SparseIntArray apiIdsMap = ContactsDbHelper.getIdFromApiId();

        for (ContactsWrapper wrapper : apiContacts) {
            for (Contact contact : wrapper.getContacts()) {
                int existingId = apiIdsMap.get(contact.getIdInt());

                if (existingId == 0) {
                    // Map lookups give null for unknown keys, and each one is turned into 0. For
                    // example, if the email is unknown, the phone maps to 42 and the name maps to
                    // 7, existingId becomes 42, because a phone match outranks a name match.
                    int emailContactId = emailsMap.get(contact.getEmail()) != null ? emailsMap.get(contact.getEmail()) : 0;
                    int phoneContactId = getIdFromPhones(phonesMap, contact);
                    int nameContactId = namesMap.get(contact.getFullName()) != null ? namesMap.get(contact.getFullName()) : 0;
                    existingId = emailContactId !=0 ? emailContactId : (phoneContactId != 0 ? phoneContactId : nameContactId);
                }

                contact.setDeviceId(existingId);

                mergedContacts.add(contact);
            }
        }
        ContactsDbHelper.saveApiContacts(mergedContacts);
    }

    /**
     * Sorts freshly read device details into a list of new contacts and a list of contacts to
     * merge. Each detail is looked up by its email, its mobile phone and its full name in maps
     * that ContactsDbHelper returns for the flag true. Email and phone hits are used only when
     * they agree or when only one of them hit; two different non-zero hits count as a conflict,
     * and the detail is saved as a new contact. The chosen id is stored with setApiContactId, and
     * then the two lists are written by saveLocalContacts and mergeLocalContacts.
     */
    private static void mergeLocalContacts(List<ContactDetail> newContacts) {
        List<ContactDetail> addContacts = new ArrayList<>();
        List<ContactDetail> mergeContacts = new ArrayList<>();

        //cached data to prevent DB iterations
        Map<String, Integer> emailsMap = ContactsDbHelper.getEmails(true);
        Map<String, Integer> phonesMap = ContactsDbHelper.getPhones(true);
        Map<String, Integer> namesMap = ContactsDbHelper.getNames(true);

        for (ContactDetail detail : newContacts) {
            int emailId = emailsMap.get(detail.getWhateverEmail()) != null ? emailsMap.get(detail.getWhateverEmail()) : 0;
            int phoneId = phonesMap.get(detail.getWhateverMobilePhone()) != null ? phonesMap.get(detail.getWhateverMobilePhone()) : 0;
            int nameId = namesMap.get(detail.getFullName()) != null ? namesMap.get(detail.getFullName()) : 0;

            // Cases: email 5 and phone 5 merge into 5; email 0 and phone 0 with name 9 merge into
            // 9; email 5 and phone 0 merge into 5; email 5 and phone 8 disagree, so the detail is
            // added as new.
            if (emailId + phoneId + nameId > 0) {
                if (emailId == phoneId) {
                    detail.setApiContactId(emailId != 0 ? emailId : nameId);
                    mergeContacts.add(detail);
                } else {
                    if (emailId == 0 || phoneId == 0) {
                        detail.setApiContactId((emailId + phoneId) != 0 ? (emailId + phoneId) : nameId);
                        mergeContacts.add(detail);
                    } else {
                        addContacts.add(detail);
                    }
                }
            } else {
                addContacts.add(detail);
            }
        }

        ContactsDbHelper.saveLocalContacts(addContacts);
        ContactsDbHelper.mergeLocalContacts(mergeContacts);
    }

    /**
     * Picks the first non-empty value of phone, second phone and SMS phone, in that order, and
     * looks it up in the map. Returns 0 when the chosen number is not in the map.
     */
    private static int getIdFromPhones(Map<String, Integer> phonesMap, Contact contact) {
        String phone = "";
        if (!TextUtils.isEmpty(contact.getPhone())) {
            phone = contact.getPhone();
        } else if (!TextUtils.isEmpty(contact.getPhone2())) {
            phone = contact.getPhone2();
        } else if (!TextUtils.isEmpty(contact.getSmsPhone())) {
            phone = contact.getSmsPhone();
        }

        return phonesMap.get(phone) != null ? phonesMap.get(phone) : 0;
    }

    /**
     * Wraps the single wrapper in a list. The double-brace initializer creates an anonymous
     * ArrayList subclass holding that one element.
     */
    public static void mergeApiContacts(ContactsWrapper apiContacts) {
        mergeApiContacts(new ArrayList<ContactsWrapper>() {{
            add(apiContacts);
        }});
    }

    /**
     * Creates a new device contact from a detail in one batch. Operation 0 inserts a raw contact
     * with a null account type and name, so it is stored on the device rather than under a sync
     * account, and every later operation points back to it through withValueBackReference index 0.
     * The postal address and the main email are always added, followed by the optional name,
     * emails, phones, websites, IM accounts, events, company and notes. Returns the new contact's
     * id from insertContactsDataIntoLocal, or -1 on failure.
     */
    public static long addContact(Context context, ContactDetail contact) {
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build());

        // Address and email come first and are added even when their fields are empty, so the
        // contact always gets one postal row and one email row.
        ops.addAll(ContactsDbUtils.getContactAddress(contact));
        ops.add(ContactsDbUtils.getContactEmail(contact));

        if (contact.getFullName() != null) {
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, contact.getFullName())
                    .build());
        }

        // Each pair is {label, value}, and TYPES_EMAIL maps the label back to the platform's type
        // integer.
        if (contact.getEmailAddresses() != null && contact.getEmailAddresses().size() > 0) {
            for (String[] values : contact.getEmailAddresses()) {
                ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Email.DATA, values[1])
                        .withValue(ContactsContract.CommonDataKinds.Email.TYPE, ContactDataTypesHelper.TYPES_EMAIL.get(values[0]))
                        .build());
            }
        }

        // Phone pairs follow the same {label, value} layout, with TYPES_PHONE giving the type
        // integer.
        if (contact.getPhoneNumbers() != null && contact.getPhoneNumbers().size() > 0) {
            for (String[] values : contact.getPhoneNumbers()) {
                ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, values[1])
                        .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactDataTypesHelper.TYPES_PHONE.get(values[0]))
                        .build());
            }
        }

        // Website pairs follow the same layout, with TYPES_WEBSITE giving the type integer and
        // values[1] stored as the URL.
        if (contact.getWebsites() != null && contact.getWebsites().size() > 0) {
            for (String[] values : contact.getWebsites()) {
                ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Website.URL, values[1])
                        .withValue(ContactsContract.CommonDataKinds.Website.TYPE, ContactDataTypesHelper.TYPES_WEBSITE.get(values[0]))
                        .build());
            }
        }

        // IM entries carry a third element: values[2] is the protocol and values[1] is the handle.
        if (contact.getSocialAccounts() != null && contact.getSocialAccounts().size() > 0) {
            for (String[] values : contact.getSocialAccounts()) {
                ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Im.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Im.DATA, values[1])
                        .withValue(ContactsContract.CommonDataKinds.Im.PROTOCOL, values[2])
                        .build());
            }
        }
        // Events likewise take the type from values[2] and the start date from values[1].
        if (contact.getEvents() != null && contact.getEvents().size() > 0) {
            for (String[] values : contact.getEvents()) {
                ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                        .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                        .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE)
                        .withValue(ContactsContract.CommonDataKinds.Event.START_DATE, values[1])
                        .withValue(ContactsContract.CommonDataKinds.Event.TYPE, values[2])
                        .build());
            }
        }

        //company
        if (contact.getCompany() != null && !contact.getCompany().equals("")) {
            // The organization row is always typed TYPE_WORK and is added only when the company is
            // non-empty.
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY, contact.getCompany())
                    .withValue(ContactsContract.CommonDataKinds.Organization.TYPE, ContactsContract.CommonDataKinds.Organization.TYPE_WORK)
                    .build());
        }
        //notes
        if (contact.getNotes() != null && !contact.getNotes().equals("")) {
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Note.NOTE, contact.getNotes())
                    .build());
        }

        // Executes the batch and converts its result into a contact id.
        return insertContactsDataIntoLocal(context, contact, ops);
    }

    /**
     * Builds the email data row for the batch: the detail's main API email, typed TYPE_MOBILE and
     * linked to the raw contact that operation 0 of the same batch creates. It therefore belongs
     * only in a batch whose first operation inserts a raw contact.
     */
    public static ContentProviderOperation getContactEmail(ContactDetail contactData) {

        return ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Email.DATA,
                        contactData.getApiEmailMain())
                .withValue(ContactsContract.CommonDataKinds.Email.TYPE,
                        ContactsContract.CommonDataKinds.Email.TYPE_MOBILE)
                .build();
    }

    /**
     * Returns a one-element list holding a home StructuredPostal row. The separate fields and the
     * preformatted address are all passed, and a null field is written as a null value.
     */
    public static ArrayList<ContentProviderOperation> getContactAddress(ContactDetail contactData) {
        ArrayList<ContentProviderOperation> references = new ArrayList<>();

        //get data for address
        String street   = contactData.getAddress();
        String street_2 = contactData.getApiAddress2();
        String city     = contactData.getApiCity();
        String region   = contactData.getApiState();
        String postcode = contactData.getApiZip();
        String country  = contactData.getApiCountry();
        String address  = contactData.getFormattedAddress();

        references.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.StructuredPostal.STREET, street)
                .withValue(ContactsContract.CommonDataKinds.StructuredPostal.NEIGHBORHOOD, street_2)
                .withValue(ContactsContract.CommonDataKinds.StructuredPostal.CITY, city)
                .withValue(ContactsContract.CommonDataKinds.StructuredPostal.REGION, region)
                .withValue(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE, postcode)
                .withValue(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY, country)
                .withValue(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS, address)
                .withValue(ContactsContract.CommonDataKinds.StructuredPostal.TYPE,
                        ContactsContract.CommonDataKinds.StructuredPostal.TYPE_HOME)
                .build());

        return references;
    }

    /**
     * Returns the id of the contact that owns the newly inserted raw contact; falls back to the id
     * from the first batch result (the raw contact insert). Any failure returns -1.
     */
    public static long insertContactsDataIntoLocal(Context context, ContactDetail contactData,
                                                   ArrayList<ContentProviderOperation> ops) {
        ContentProviderResult[] cp;
        try {
            // applyBatch runs all operations together and resolves the back references inside the
            // batch, so cp[0] holds the result of the raw contact insert.
            cp = context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);

            //get created contact
            String where = "(" + ContactsContract.RawContacts._ID + " == ? )";
            // The aggregate contact id is read from the raw contact row, because applyBatch
            // reports only the raw contact's URI.
            Cursor cursor = context.getContentResolver()
                    .query(ContactsContract.RawContacts.CONTENT_URI, new String[]{ContactsContract.RawContacts.CONTACT_ID},
                            where, new String[]{String.valueOf(ContentUris.parseId(cp[0].uri))},
                            null);

            if (cursor != null) {
                if (cursor.moveToNext()) {
                    // Column 0 is the raw contact's CONTACT_ID; it is parsed as an int
                    // before widening to long.
                    long contactId = Integer.valueOf(cursor.getString(0));
                    cursor.close();
                    return contactId;
                }

                cursor.close();
            }

            return ContentUris.parseId(cp[0].uri);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return -1;
    }

    /**
     * Builds the merged_contacts row for one device contact from the cursor's current row: the
     * ids, the full name, the first and last name from the structured name, the company and a
     * display-photo URI. The name and the company each need a query keyed by the raw contact that
     * supplies the display name. getFirstAndLastName always returns two elements, so last_name is
     * always written.
     */
    private static ContentValues getContactContentValues(String contactId, Cursor contact, ContentResolver cr) {
        ContentValues values = new ContentValues();
        values.put("_id", contactId);
        values.put("device_contact_id", contactId);

        int contactNameIdx = contact.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
        int displayNameIdx = contact.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);

        String contactName = contact.getString(contactNameIdx);
        String disName = contact.getString(displayNameIdx);
        // Falls back to empty text when the display name is null.
        contactName = contactName == null ? (disName == null ? EMPTY_VALUE : disName) : contactName;

        values.put("full_name", contactName);

        // NAME_RAW_CONTACT_ID, read from the Contacts cursor, identifies the raw contact whose
        // name is displayed, and the structured name and organization are read from that raw
        // contact.
        String person_ID = contact.getString(contact.getColumnIndex(ContactsContract.Data.NAME_RAW_CONTACT_ID));
        String[] nameOrg = getFirstAndLastName(cr, person_ID);

        // first name + last name
        values.put("first_name", nameOrg[0]);
        if (nameOrg.length > 1) {
            values.put("last_name", nameOrg[nameOrg.length - 1]);
        }

        // organization
        String orgCompany = getCompanyName(cr, person_ID);

        values.put("org_company", orgCompany);

        // Long.valueOf throws NumberFormatException for a non-numeric id. The URI built here has
        // the form contacts/<id>/display_photo under the contacts authority; it is stored as text
        // and nothing is opened at this point.
        Uri contactUri = ContentUris
                .withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.valueOf(contactId));

        Uri photoUri = Uri.withAppendedPath(contactUri,
                ContactsContract.Contacts.Photo.DISPLAY_PHOTO);
        values.put("photo_url", photoUri.toString());

        return values;
    }

    /**
     * In-memory counterpart of getContactContentValues: it takes the same name, company and photo
     * steps but fills a ContactDetail. A non-numeric id sets both ids to 0 instead of throwing at
     * this step.
     */
    private static ContactDetail getContactDetails(String contactId, Cursor contact, ContentResolver cr) {
        ContactDetail contactDetail = new ContactDetail();

        try {
            contactDetail.setId(Long.parseLong(contactId));
            contactDetail.setDeviceId(Long.parseLong(contactId));
        } catch (NumberFormatException e) {
            contactDetail.setId(0L);
            contactDetail.setDeviceId(0L);
        }

        int idxName = contact.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
        int idxDisName = contact.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);

        String contactName = contact.getString(idxName);
        String disName = contact.getString(idxDisName);
        contactName = contactName == null ? (disName == null ? EMPTY_VALUE : disName) : contactName;

        // The same fallback as in the row builder: a null display name becomes empty text.
        contactDetail.setFullName(contactName);//display name

        // first name + last name
        String person_ID = contact.getString(contact.getColumnIndex(ContactsContract.Data.NAME_RAW_CONTACT_ID));

        String[] nameOrg = getFirstAndLastName(cr, person_ID);

        contactDetail.setFirstName(nameOrg[0]);
        if (nameOrg.length > 1) {
            contactDetail.setLastName(nameOrg[nameOrg.length - 1]);
        }

        // organization
        String orgCompany = getCompanyName(cr, person_ID);

        contactDetail.setOrgCompany(orgCompany);

        Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.valueOf(contactId));

        Uri photoUri = Uri.withAppendedPath(contactUri, ContactsContract.Contacts.Photo.DISPLAY_PHOTO);
        contactDetail.setPhotoUrl(photoUri.toString());

        return contactDetail;
    }

    /**
     * Returns {given name, family name} from the structured-name rows tied to the raw contact id
     * passed in, with both parts empty when no row exists. Null parts become empty text, and with
     * several rows the last one read wins.
     */
    private static String[] getFirstAndLastName(ContentResolver cr, String contactId) {

        String[] result = {EMPTY_VALUE, EMPTY_VALUE};

        Cursor nameCur = cr.query(ContactsContract.Data.CONTENT_URI, null,
                ContactsContract.Data.MIMETYPE + " = ?" + " AND " +
                        ContactsContract.CommonDataKinds.StructuredName.NAME_RAW_CONTACT_ID + " = ?",
                new String[]{ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, contactId},
                null);

        if (nameCur != null) {
            while (nameCur.moveToNext()) {
                //this should provide names...first then last name

                int idxFirName = nameCur.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME);
                int idxLasName = nameCur.getColumnIndex(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME);

                String firstName = nameCur.getString(idxFirName);
                String lastName = nameCur.getString(idxLasName);

                firstName = firstName == null ? EMPTY_VALUE : firstName;
                lastName = lastName == null ? EMPTY_VALUE : lastName;

                result[0] = firstName;
                result[1] = lastName;
            }
            nameCur.close();
        }

        return result;
    }

    /**
     * Reads Organization.DATA, the company column, for the raw contact. The last row wins, and a
     * missing or null company gives empty text.
     */
    private static String getCompanyName(ContentResolver cr, String contactId) {
        String where = ContactsContract.Data.MIMETYPE + " = ?" + " AND " +
                ContactsContract.CommonDataKinds.Organization.RAW_CONTACT_ID + " = ?";
        String[] whereParameters = {ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE, contactId};

        Cursor orgCur = cr.query(ContactsContract.Data.CONTENT_URI, null, where, whereParameters, null);

        String orgCompany = EMPTY_VALUE;
        if (orgCur != null) {
            while (orgCur.moveToNext()) {
                orgCompany = orgCur.getString(orgCur.getColumnIndex(ContactsContract.CommonDataKinds.Organization.DATA));
            }
            orgCur.close();
        }

        return orgCompany == null ? EMPTY_VALUE : orgCompany;
    }

    private static String[] getParsedName(String name) {
        return name != null ? name.split(" ") : new String[]{"", ""};
    }

    /**
     * Sets or clears the Hidden folder for a contact locally, then mirrors the change on the API.
     * The local update goes through ContactsContentProvider on the row URI for contactId. The API
     * id is taken from the stored detail, or is contactId itself when no local row exists. The
     * remote contact is then fetched, its comma-separated folders are edited and the result of
     * editContact is emitted; if the API returns no contact, the emitted status reflects only
     * whether the local update changed at least one row.
     */
    public static Observable<RequestStatus> hideContact(Context context, String contactId, boolean hide) {
        ContentValues values = new ContentValues();
        // Hiding writes exactly Hidden, replacing any other folder text in the local column, and
        // unhiding writes empty text.
        values.put("folders", hide ? "Hidden" : "");

        // An empty id fails at once with an error status and changes nothing, while a non-numeric
        // id makes parseLong throw.
        if ("".equals(contactId)) {
            return Observable.just(getRequestStatus(false));
        }

        // Runs synchronously on the calling thread before the Observable is built, so the local
        // change is made even if nobody subscribes.
        int updated = context.getContentResolver().update(ContentUris.withAppendedId(ContactsContentProvider.PEOPLE_CONTENT_URI,
                Long.parseLong(contactId)), values, null, null);

        ContactDetail updatedContactDetail = ContactsDbHelper.getContactById(contactId);

        String updatedApiContactId = updatedContactDetail != null ? String.valueOf(updatedContactDetail.getApiContactId()) : contactId;
        return App.getApiManager().getApiService().getContact(updatedApiContactId)
                .switchMap(contactWrapper -> {
                    if (contactWrapper == null || contactWrapper.getContact() == null) {
                        return Observable.just(getRequestStatus(updated > 0));
                    } else {
                        String currentFolder = contactWrapper.getContact().getFolders();
                        if (currentFolder == null) currentFolder = "";
                        // For example, the folders Work,Friends with hide true become [Work,
                        // Friends, Hidden]. With hide false, only the first Hidden element is
                        // removed, because List.remove(Object) drops a single occurrence.
                        String[] folders = currentFolder.split(",");
                        List<String> list = new ArrayList<>(Arrays.asList(folders));

                        if (hide) {
                            if (!list.contains("Hidden")) list.add("Hidden");
                        } else {
                            list.remove("Hidden");
                        }

                        HashMap<String, String> requestBody = new HashMap<>();

                        // The request body key differs between hiding and unhiding, and the joined
                        // folder list is sent under that key.
                        String key = hide ? "folders" : "tags_complete";
                        requestBody.put(key, Utils.toDelimitedString(list, ","));

                        return App.getApiManager().getApiService().editContact(contactWrapper.getContact().getId(), requestBody);
                    }
                });
    }

    /**
     * Maps a boolean to a RequestStatus: false carries a No contact error, and true carries a
     * success whose contact id field is the fixed text Local contact.
     */
    private static RequestStatus getRequestStatus(boolean hideApp) {
        RequestStatus status = new RequestStatus();
        if (!hideApp) {
            status.setError(new RequestError("No contact"));
        } else {
            status.setRequestSuccess(new RequestSuccess());
            status.getRequestSuccess().setContactId("Local contact");
        }

        return status;
    }

    /**
     * Writes a vCard 3.0 file into the images disk cache directory and returns it. The file is
     * named after the full name with spaces replaced by underscores, and an existing file of that
     * name is overwritten. N is written as last;first, FN and ORG only when their values pass
     * validation, and each phone, email and event pair {label, value} becomes one property line
     * ending in LF.
     */
    public static File getVcardForContact(ContactDetail contact, Context context) throws IOException {
        File cacheDir = Utils.getDiskCacheDir(context, "images");
        File contactFile = new File(cacheDir, contact.getFullName().replace(" ", "_") + ".vcf");

        FileWriter fw = new FileWriter(contactFile);
        fw.write("BEGIN:VCARD\n");
        fw.write("VERSION:3.0\n");
        fw.write("N:" + contact.getLastname() + ";" + contact.getFirstName() + "\n");

        if (Utils.isValidString(contact.getFullName())) {
            fw.write("FN:" + contact.getFullName() + "\n");
        }

        if (Utils.validString(contact.getCompany())) {
            fw.write("ORG:" + contact.getCompany() + "\n");
        }

        ArrayList<String[]> phones = contact.getPhoneNumbers();
        if (phones != null && phones.size() > 0) {
            String formatedPhoneNumber;
            for (String[] phoneDetails : phones) {
                // The formatNumber overload that takes a country code exists from API 21 on;
                // before that, the single-argument overload formats using the platform's default
                // rules.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    formatedPhoneNumber = PhoneNumberUtils.formatNumber(phoneDetails[1], Locale.getDefault().getCountry());
                } else {
                    formatedPhoneNumber = PhoneNumberUtils.formatNumber(phoneDetails[1]);
                }
                fw.write("TEL;" + phoneDetails[0] + ":" + formatedPhoneNumber + "\n");
            }
        }
        ArrayList<String[]> emails = contact.getEmailAddresses();
        if (emails != null && emails.size() > 0) {
            for (String[] emailDetails : emails) {
                fw.write("EMAIL;" + emailDetails[0] + ":" + emailDetails[1] + "\n");
            }
        }
        ArrayList<String[]> dates = contact.getEvents();
        if (dates != null && dates.size() > 0) {
            for (String[] datesDetail : dates) {
                // Only a birthday label, in any letter case, maps to BDAY; every other event
                // label, custom ones included, is written as ANNIVERSARY.
                fw.write((datesDetail[0].equalsIgnoreCase("birthday") ? "BDAY" : "ANNIVERSARY") + ":" + datesDetail[1] + "\n");
            }
        }
        fw.write("END:VCARD\n");
        fw.close();

        return contactFile;
    }

    /**
     * Syncs the contacts the user chose on the device into the local tables, and returns without
     * doing anything when READ_CONTACTS is not granted. Every device contact is scanned: selected
     * ids become ContactDetail objects, and when auto-sync is off the rest are queued for
     * deletion. The queue is then narrowed to ids already stored in the merged table. Ids recorded
     * as deleted are dropped from the details and added to the queue. Finally the details get
     * their emails and phones and are merged, and the queue is deleted in batches.
     */
    public static void addSelectedContactsIds(Context context, List<String> ids) {
        if (ActivityCompat.checkSelfPermission(App.getInstance(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // The set copy makes each membership check constant time and collapses duplicate ids.
        final Set<String> idsList = new HashSet<>(ids);
        final Set<String> contactsToDelete = new HashSet<>();

        ContentResolver cr = context.getContentResolver();

        final Cursor cursor = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
        if (cursor == null) {
            return;
        }

        // Java 9 form of try-with-resources: the existing, effectively final cursor is closed when
        // the block exits, including on an exception.
        try (cursor) {
            List<ContactDetail> contactDetails = new ArrayList<>();

            final int contactIdIdx = cursor.getColumnIndex(ContactsContract.Contacts._ID);

            while (cursor.moveToNext()) {
                final String contactId = cursor.getString(contactIdIdx);

                if (idsList.contains(contactId)) {
                    contactDetails.add(getContactDetails(contactId, cursor, cr));
                } else if (!AppConfigManager.getInstance().isContactsAutoSync()) {
                    contactsToDelete.add(contactId);
                }
            }

            try (Cursor mergedCursor = context.getContentResolver().query(ContactsContentProvider.PEOPLE_CONTENT_URI,
                    new String[]{"device_contact_id"}, null, null, null)) {
                if (mergedCursor != null) {
                    final int mergedContactsIdIdx = mergedCursor.getColumnIndex("device_contact_id");

                    // Only contacts already stored in the merged table stay on the delete queue;
                    // contacts never merged locally have nothing to delete.
                    final Set<String> storedIds = new HashSet<>();
                    while (mergedCursor.moveToNext()) {
                        final String contactId = mergedCursor.getString(mergedContactsIdIdx);
                        storedIds.add(contactId);
                    }
                    contactsToDelete.retainAll(storedIds);
                }
            }

            //getting deleted contacts
            final Set<String> deletedIds = new HashSet<>(ContactsDbHelper.getDeletedContacts());
            // The loop runs backward so that each removal shifts only elements that have already
            // been visited.
            for (int i = contactDetails.size() - 1; i >= 0; i--) {
                if (deletedIds.contains(String.valueOf(contactDetails.get(i).getId()))) {
                    contactDetails.remove(i);
                }
            }
            // Deleted ids are added after the retainAll step, so they stay queued even if they
            // were never stored in the merged table.
            contactsToDelete.addAll(ContactsDbHelper.getDeletedContacts());

            // The email and phone passes and the merge run only when at least one selected contact
            // remains.
            if (contactDetails.size() > 0) {
                //extracting emails
                addEmails(cr, contactDetails);
                //extracting phones
                addPhones(cr, contactDetails);
                mergeLocalContacts(contactDetails);
            }

            if (contactsToDelete.size() > 0) {
                deleteSelectedContactsIds(new ArrayList<>(contactsToDelete));
            }
        }
    }

    /**
     * Adds one device contact by id. The contact is read with an _id filter, built into a detail,
     * given its emails and phones and merged in the same way as a selected contact. Nothing
     * happens when the query gives no cursor or no row. Unlike addSelectedContactsIds, it makes no
     * permission check and does no filtering against the deleted list.
     */
    public static void addContact(Context context, String contactId) {
        final ContentResolver cr = context.getContentResolver();

        ContactDetail contactDetail = null;
        final Cursor cursor = cr.query(ContactsContract.Contacts.CONTENT_URI, null,
                ContactsContract.Contacts._ID + " = ?", new String[]{contactId}, null);
        if (cursor == null) {
            return;
        }

        try (cursor) {
            // If several rows came back, the detail built from the last one is kept.
            while (cursor.moveToNext()) {
                contactDetail = getContactDetails(contactId, cursor, cr);
            }

            if (contactDetail != null) {
                List<ContactDetail> list = Collections.singletonList(contactDetail);
                //extracting emails
                addEmails(cr, list);
                //extracting phones
                addPhones(cr, list);
                mergeLocalContacts(list);
            }
        }
    }

    /**
     * Deletes the rows whose _id is in ids from merged_contacts, jt_persons_email and
     * jt_persons_phone, binding at most 200 ids per statement. The id list is cut into segments,
     * and makePlaceholders builds the matching ?-lists using the same rule, so segment i and
     * placeholder string i always have the same length. For example, 450 ids give segments of 200,
     * 200 and 50, and therefore three statements per table. The deletes run outside a transaction.
     */
    private static void deleteSelectedContactsIds(List<String> ids) {
        SQLiteDatabase db = ContactsDbHelper.getDatabase().getWritableDatabase();

        final int maxBatchSize = 200;

        List<List<String>> list = new ArrayList<>();
        int sections = ids.size() / maxBatchSize;
        int extra = ids.size() % maxBatchSize;

        if (sections > 0) {
            for (int i = 0; i < sections; i++) {
                List<String> segment = new ArrayList<>();
                for (int j = 0; j < maxBatchSize; j++) {
                    segment.add(ids.get(i * maxBatchSize + j));
                }
                list.add(segment);
            }
        }

        if (extra > 0) {
            List<String> segment = new ArrayList<>();
            for (int i = 0; i < extra; i++) {
                segment.add(ids.get(sections * maxBatchSize + i));
            }
            list.add(segment);
        }
        // Built from the total count; makePlaceholders splits it by the same batch size, so its
        // list lines up with the segments.
        List<String> placeHolders = makePlaceholders(ids.size());

        String where;
        String emailWhere;
        String phoneWhere;
        for (int i = 0; i < placeHolders.size(); i++) {
            where = "_id IN (" + placeHolders.get(i) + ")";
            db.delete("merged_contacts", where, list.get(i).toArray(new String[0]));

            emailWhere = "_id IN (" + placeHolders.get(i) + ")";
            db.delete("jt_persons_email", emailWhere, list.get(i).toArray(new String[0]));

            phoneWhere = "_id IN (" + placeHolders.get(i) + ")";
            db.delete("jt_persons_phone", phoneWhere, list.get(i).toArray(new String[0]));
        }
    }

    /**
     * Returns one placeholder string per batch of up to 200 ids. For example, 201 gives a 200-mark
     * string and a 1-mark string. A length below 1 throws; the only caller passes a non-empty
     * list.
     */
    private static List<String> makePlaceholders(int len) {
        if (len < 1) {
            throw new RuntimeException("No placeholders");
        } else {
            final int maxBatchSize = 200;
            List<String> list = new ArrayList<>();
            int sections = (len / maxBatchSize);
            int extra = len % maxBatchSize;
            for (int i = 0; i < sections; i++) {
                list.add(getPlaceholders(maxBatchSize));
            }
            if (extra > 0) {
                list.add(getPlaceholders(extra));
            }
            return list;
        }
    }

    /**
     * Builds len question marks separated by commas, and the capacity len*2-1 is exactly the
     * length of the result. For example, 3 gives ?,?,? with a length of 5. len must be at least 1,
     * or the capacity becomes negative and the StringBuilder constructor throws.
     */
    private static String getPlaceholders(int len) {

        StringBuilder sb = new StringBuilder(len * 2 - 1);
        sb.append("?");

        for (int i = 1; i < len; i++) {
            sb.append(",?");
        }

        return sb.toString();
    }
}
