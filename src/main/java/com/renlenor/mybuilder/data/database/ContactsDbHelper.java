/*
 * Keeps a local SQLite store of contacts that merges rows from a remote API with rows from the
 * device contacts provider. Side tables hold emails, phones, socials, events, websites, sent
 * samples, addresses and deleted device contacts. One lazily created helper is shared through
 * getDatabase, and every static method opens its readable or writable database from it. API
 * contacts arrive through saveApiContacts, and device contacts through saveLocalContacts or
 * mergeLocalContacts, each in one transaction that writes the merged_contacts row and then its
 * email and phone rows. Readers rebuild ContactDetail objects or build maps from emails, phones or
 * names to contact ids.
 */
package com.renlenor.mybuilder.data.database;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.SparseIntArray;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.data.remote.Contact;
import com.renlenor.mybuilder.data.remote.ContactDetail;
import com.renlenor.mybuilder.features.contacts.presenters.ContactDetailPresenter;
import com.renlenor.mybuilder.utils.ContactDataTypesHelper;
import com.renlenor.mybuilder.utils.ContactsDbUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ContactsDbHelper extends SQLiteOpenHelper {
    /**
     * Shared helper, created at most once under the class lock by init or getDatabase; all static
     * methods reach the database through it.
     */
    private static ContactsDbHelper sInstance;

    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade with the stored version, so each schema
     * change needs a matching onUpgrade branch as well as an entry in CREATE_TABLES for fresh
     * installs.
     */
    private static final int DATABASE_VERSION = 8;
    private static final String DATABASE_NAME = "mybuilder.db";

    public static final String PERSONS_HOT = "Hot";
    public static final String PERSONS_COLD = "Cold";
    public static final String PERSONS_NOTHING = "";
    /**
     * Matched as a substring of the folders column in getFirstContactId, so a contact whose
     * folders text contains it anywhere is skipped there.
     */
    public static final String PERSONS_HIDDEN_COLUMN = "Hidden";
    public static final String PERSONS_API_TAGS_COMPLETE = "tags_complete";

    /**
     * One row per (contact key, sample) pair; ON CONFLICT REPLACE makes inserting the same pair
     * again overwrite the old row instead of failing. saveSentSamples fills _id with the numeric
     * API id and api_contact_id with its text form.
     */
    private static final String SQL_CREATE_JOINT_SAMPLES_TABLE =
            "CREATE TABLE jt_sent_samples ("
                    + "_id INTEGER, "
                    + "api_contact_id VARCHAR(255), "
                    + "sample_id INTEGER, "
                    + "UNIQUE (_id, sample_id) ON CONFLICT REPLACE);";

    /**
     * One row per contact. device_contact_id and api_contact_id default to 0, which the code reads
     * as "not linked to that source" (getContactById tests deviceId != 0, getSentSamples tests
     * getApiContactId() != 0). Text columns default to '' rather than NULL, which the ''
     * comparisons in getFirstContactId depend on.
     */
    private static final String SQL_CREATE_MERGED_CONTACTS_TABLE =
            "CREATE TABLE merged_contacts ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + "device_contact_id INTEGER DEFAULT 0,"
                    + "api_contact_id INTEGER DEFAULT 0,"
                    + "full_name VARCHAR(100) DEFAULT '',"
                    + "first_name VARCHAR(100) DEFAULT '',"
                    + "last_name VARCHAR(100) DEFAULT '',"
                    + "notes TEXT DEFAULT '',"
                    + "photo_url VARCHAR(255) DEFAULT '',"
                    + "company_affiliation VARCHAR(255) DEFAULT '',"
                    + "contact_website VARCHAR(255) DEFAULT '',"
                    + "address VARCHAR(255) DEFAULT '',"
                    + "formatted_address VARCHAR(255) DEFAULT '',"
                    + "street_address VARCHAR(255) DEFAULT '',"
                    + "city_address VARCHAR(255) DEFAULT '',"
                    + "state_address VARCHAR(255) DEFAULT '',"
                    + "zip_address VARCHAR(255) DEFAULT '',"
                    + "contact_nickname VARCHAR(255) DEFAULT '',"
                    + "persons_group VARCHAR(255) DEFAULT '',"
                    + "org_title VARCHAR(255) DEFAULT '',"
                    + "org_company VARCHAR(255) DEFAULT '',"
                    + "org_department VARCHAR(255) DEFAULT '',"
                    + "org_job_description VARCHAR(255) DEFAULT '',"
                    + "org_office_location VARCHAR(255) DEFAULT '',"
                    + "email VARCHAR(255) DEFAULT '',"
                    + "phone VARCHAR(255) DEFAULT '',"
                    + "phone2 VARCHAR(255) DEFAULT '',"
                    + "sms_phone VARCHAR(255) DEFAULT '',"
                    + "address2 VARCHAR(255) DEFAULT '',"
                    + "city VARCHAR(255) DEFAULT '',"
                    + "state VARCHAR(255) DEFAULT '',"
                    + "zip VARCHAR(255) DEFAULT '',"
                    + "country VARCHAR(255) DEFAULT '',"
                    + "address_verified VARCHAR(255) DEFAULT '',"
                    + "points VARCHAR(255) DEFAULT '',"
                    + "folders VARCHAR(255) DEFAULT '',"
                    + "active_request VARCHAR(255) DEFAULT ''); ";

    /**
     * _id is the owning contact key, not a row id: the device id when the contact is linked to
     * one, otherwise the API id. primary_value marks the source: 1 for the API email, 2 for device
     * emails. UNIQUE (_id, email) with REPLACE keeps a single row per address per key, so the
     * later write of the same address wins.
     */
    private static final String SQL_CREATE_JOINT_EMAILS_TABLE =
            "CREATE TABLE jt_persons_email ("
                    + "_id INTEGER, "
                    + "api_contact_id VARCHAR(255), "
                    + "device_contact_id INTEGER, "
                    + "email VARCHAR(100), "
                    + "type VARCHAR(255), "
                    + "primary_value INTEGER DEFAULT 0, "
                    + "UNIQUE (_id, email) ON CONFLICT REPLACE);";

    /**
     * Same keying as the email table. primary_value is 1, 2 or 3 for the API sms, phone and phone2
     * slots and 7 for device numbers, which lets each source delete only its own rows.
     */
    private static final String SQL_CREATE_JOINT_PHONES_TABLE =
            "CREATE TABLE jt_persons_phone ("
                    + "_id INTEGER, "
                    + "api_contact_id VARCHAR(255), "
                    + "device_contact_id INTEGER, "
                    + "phone VARCHAR(100), "
                    + "type VARCHAR(255), "
                    + "primary_value INTEGER DEFAULT 0, "
                    + "UNIQUE (_id, phone) ON CONFLICT REPLACE);";

    /**
     * Read by getContactById with DISTINCT over type, constant_type and social; the UNIQUE pair
     * keeps one row per value per contact key.
     */
    private static final String SQL_CREATE_JOINT_SOCIALS_TABLE =
            "CREATE TABLE jt_persons_social ("
                    + "_id INTEGER, "
                    + "api_contact_id VARCHAR(255), "
                    + "device_contact_id INTEGER, "
                    + "social VARCHAR(100), "
                    + "type VARCHAR(255), "
                    + "constant_type INTEGER, "
                    + "primary_value INTEGER DEFAULT 0, "
                    + "UNIQUE (_id, social) ON CONFLICT REPLACE);";

    /**
     * Read by getContactById by the same contact key as the other side tables; one row per event
     * value per key.
     */
    private static final String SQL_CREATE_JOINT_EVENTS_TABLE =
            "CREATE TABLE jt_persons_events ("
                    + "_id INTEGER, "
                    + "api_contact_id VARCHAR(255), "
                    + "device_contact_id INTEGER, "
                    + "event VARCHAR(100), "
                    + "type VARCHAR(255), "
                    + "constant_type INTEGER, "
                    + "primary_value INTEGER DEFAULT 0, "
                    + "UNIQUE (_id, event) ON CONFLICT REPLACE);";

    /**
     * Read by getContactById by the same contact key; one row per website value per key.
     */
    private static final String SQL_CREATE_JOINT_WEBSITES_TABLE =
            "CREATE TABLE jt_persons_websites ("
                    + "_id INTEGER, "
                    + "api_contact_id VARCHAR(255), "
                    + "device_contact_id INTEGER, "
                    + "website VARCHAR(100), "
                    + "type VARCHAR(255), "
                    + "constant_type INTEGER, "
                    + "primary_value INTEGER DEFAULT 0, "
                    + "UNIQUE (_id, website) ON CONFLICT REPLACE);";

    /**
     * Created by onCreate and by onUpgrade for databases older than version 6, and cleared with
     * the rest by clearDatabase.
     */
    private static final String SQL_CREATE_ADDRESS_TABLE =
            "CREATE TABLE addresses ("
                    + "_id INTEGER, "
                    + "api_contact_id VARCHAR(255), "
                    + "device_contact_id INTEGER, "
                    + "address VARCHAR(255), "
                    + "address2 VARCHAR(255), "
                    + "city VARCHAR(255), "
                    + "zip VARCHAR(255), "
                    + "state VARCHAR(255), "
                    + "country VARCHAR(255), "
                    + "UNIQUE (_id, address) ON CONFLICT REPLACE);";

    /**
     * Filled by addDeletedContact with the device id in both columns, so the UNIQUE (_id) REPLACE
     * makes recording the same id twice leave one row.
     */
    private static final String SQL_CREATE_DELETED_CONTACTS_TABLE =
            "CREATE TABLE deleted_contacts ("
                    + "_id INTEGER, "
                    + "device_contact_id INTEGER, "
                    + "UNIQUE (_id) ON CONFLICT REPLACE);";

    /**
     * Index-aligned with CREATE_TABLES: clearDatabase creates TABLES[i] with CREATE_TABLES[i], so
     * both arrays must keep the same order and length.
     */
    public static final String[] TABLES = {
            "merged_contacts",
            "jt_persons_email",
            "jt_persons_phone",
            "jt_persons_social",
            "jt_persons_events",
            "jt_persons_websites",
            "jt_sent_samples",
            "addresses",
            "deleted_contacts"
    };

    /**
     * onCreate runs these in order; entry i must create the table named at TABLES[i].
     */
    public static final String[] CREATE_TABLES = {
            SQL_CREATE_MERGED_CONTACTS_TABLE,
            SQL_CREATE_JOINT_EMAILS_TABLE,
            SQL_CREATE_JOINT_PHONES_TABLE,
            SQL_CREATE_JOINT_SOCIALS_TABLE,
            SQL_CREATE_JOINT_EVENTS_TABLE,
            SQL_CREATE_JOINT_WEBSITES_TABLE,
            SQL_CREATE_JOINT_SAMPLES_TABLE,
            SQL_CREATE_ADDRESS_TABLE,
            SQL_CREATE_DELETED_CONTACTS_TABLE
    };

    /**
     * Callers normally go through init or getDatabase so that one shared instance owns the
     * database connection.
     */
    public ContactsDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Only the first call creates the instance; later calls, even with another Context, change
     * nothing.
     */
    public static void init(Context context) {
        synchronized (ContactsDbHelper.class) {
            if (sInstance == null) {
                sInstance = new ContactsDbHelper(context);
            }
        }
    }

    /**
     * Falls back to the application instance when init was never called, so the helper is always
     * available after this returns.
     */
    public static ContactsDbHelper getDatabase() {
        synchronized (ContactsDbHelper.class) {
            if (sInstance == null) {
                sInstance = new ContactsDbHelper(App.getInstance());
            }
            return sInstance;
        }
    }

    /**
     * Returns the _id of the first visible contact when sorted by sortField, or "0" when no row
     * qualifies. Rows whose folders contain "Hidden" and company-only rows (both names empty but a
     * company set) are excluded. The CASE term sorts empty values last, then the rest
     * case-insensitively: values "bob", "" and "Alice" come out as Alice, bob, "". sortField is
     * spliced into the SQL as-is, so it must be a merged_contacts column name.
     */
    public static String getFirstContactId(String sortField) {
        String id = "0";
        String sql = "SELECT * "
                + "FROM merged_contacts "
                + "WHERE NOT ( "
                + "( folders LIKE '%" + PERSONS_HIDDEN_COLUMN + "%' ) OR "
                + "( first_name = '' AND last_name = '' AND org_company <> '' ) ) "
                + "ORDER BY CASE WHEN " + sortField + " = '' THEN 2 ELSE 1 END, "
                + sortField + " COLLATE NOCASE LIMIT 1";
        // LIMIT 1 means the cursor holds at most one row, so reading the first row is enough.
        Cursor cursor = getDatabase().getReadableDatabase().rawQuery(sql, null);
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            id = cursor.getString(cursor.getColumnIndex("_id"));
        }
        cursor.close();
        return id;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Builds every table in CREATE_TABLES order; onUpgrade also calls this after dropping
        // everything.
        for (String sql : CREATE_TABLES) {
            db.execSQL(sql);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Branches are cumulative: an old version passes through every later check. From version
        // 4, for example, it adds active_request, then addresses if absent, then address_verified,
        // then deleted_contacts if absent. Only the pre-2 path drops all tables, so that upgrade
        // discards stored contacts.
        if (oldVersion < 2) {
            for (String tableName : TABLES) {
                db.execSQL("DROP TABLE IF EXISTS " + tableName);
            }
            onCreate(db);
            // The recreated tables already have the current schema
            return;
        }
        if (oldVersion == 2) {
            // The existence check lets a version 2 database that already has the table pass
            // without a CREATE error.
            if (!isTableExists(db, "jt_sent_samples")) {
                db.execSQL(SQL_CREATE_JOINT_SAMPLES_TABLE);
            }
        }
        if (oldVersion <= 4) {
            // SQLite's ALTER TABLE ADD appends the column and gives existing rows the '' default.
            db.execSQL("ALTER TABLE "
                    + "merged_contacts"
                    + " ADD "
                    + "active_request"
                    + " VARCHAR(255) DEFAULT ''"
                    + ";");
        }
        // Versions 2 to 5 get the addresses table here.
        if (oldVersion <= 5) {
            // Guarded because the table may already exist; a plain CREATE would then fail the
            // upgrade.
            if (!isTableExists(db, "addresses")) {
                db.execSQL(SQL_CREATE_ADDRESS_TABLE);
            }
        }
        if (oldVersion <= 6) {
            // Existing rows receive '' for the new address_verified column.
            db.execSQL("ALTER TABLE "
                    + "merged_contacts"
                    + " ADD COLUMN "
                    + "address_verified"
                    + " VARCHAR(255) DEFAULT ''"
                    + ";");
        }
        if (oldVersion <= 7) {
            // Guarded like the other CREATE steps so a database that already has the table
            // upgrades cleanly.
            if (!isTableExists(db, "deleted_contacts")) {
                db.execSQL(SQL_CREATE_DELETED_CONTACTS_TABLE);
            }
        }
    }

    @SuppressWarnings("ConstantConditions")
    public static void clearDatabase() {
        // Removes every row but keeps the schema; a table that is missing is created instead,
        // using the index pairing of TABLES and CREATE_TABLES.
        SQLiteDatabase database = getDatabase().getWritableDatabase();
        for (int i = 0, tablesLength = TABLES.length; i < tablesLength; i++) {
            String table = TABLES[i];
            if (isTableExists(database, table)) {
                database.execSQL("DELETE FROM " + table);
            } else {
                database.execSQL(CREATE_TABLES[i]);
            }
        }
    }

    @SuppressWarnings("ConstantConditions")
    private static boolean isTableExists(SQLiteDatabase database, String table) {
        // Answers false for a null name, a null database or a closed one. The query selects the
        // constant 1 for a matching sqlite_master entry of type "table", so result is 1 when found
        // and the first-row check covers the no-match case.
        int result = 0;
        if (table != null && database != null && database.isOpen()) {
            String[] args = {"table", table};
            Cursor cursor = database.rawQuery("SELECT 1 FROM sqlite_master WHERE type = ? AND name = ?", args);
            if (!cursor.moveToFirst()) {
                cursor.close();
                return false;
            }
            result = cursor.getInt(0);
            cursor.close();
        }
        return result > 0;
    }

    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    public static String getInternalContactId(String apiId) {
        String internalId = apiId;
        SQLiteDatabase db = getDatabase().getReadableDatabase();
        Cursor cursor = db.query("merged_contacts",
                new String[]{
                        "_id",
                        "api_contact_id",
                        "device_contact_id"
                },
                "api_contact_id=?",
                new String[]{apiId},
                null, null, null);
        try {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                int idIndex = cursor.getColumnIndex("_id");
                if (idIndex != -1) {
                    internalId = cursor.getString(idIndex);
                }
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        return internalId;
    }

    public static ContactDetail getContactById(String id) {
        // Same lookup without sent samples, since a null apiId skips that query.
        return getContactById(id, null);
    }

    /**
     * Returns null for a null id or when no merged row has that _id. For a linked contact (device
     * id not 0), notes, company, events, socials and websites are refreshed from the device first,
     * and the side tables are keyed by the device id; otherwise by the merged _id. On success the
     * cursors go to ContactDetail and are not closed here; on the no-row path every cursor is
     * closed below.
     */
    public static ContactDetail getContactById(String id, String apiId) {
        if (id == null) return null;
        SQLiteDatabase db = getDatabase().getReadableDatabase();
        String[] args = {id};
        Cursor contactsCursor = db.rawQuery("SELECT * FROM merged_contacts WHERE _id=?", args);
        if (contactsCursor.getCount() > 0) {
            contactsCursor.moveToFirst();
            long deviceId = contactsCursor.getLong(contactsCursor.getColumnIndex("device_contact_id"));
            // Closed before the refresh calls so the row can be read again afterwards, after
            // whatever those calls wrote.
            contactsCursor.close();
            if (deviceId != 0) {
                String localId = String.valueOf(deviceId);
                addNotesCompany(localId);
                ContactsDbUtils.putEventsForContact(localId);
                ContactsDbUtils.putSocialsForContact(localId);
                ContactsDbUtils.putWebsitesForContact(localId);
                args = new String[]{localId};
            } else {
                args = new String[]{id};
            }
            // The contact row is queried by the merged _id. args holds the device id for a linked
            // contact and the merged _id otherwise, and keys every side table below.
            contactsCursor = db.rawQuery("SELECT * FROM merged_contacts WHERE _id=?", new String[]{id});
        }
        // When no merged row matched, args still holds the id and contactsCursor is the empty
        // cursor; these queries still run and are closed in the no-row path.
        Cursor emailsCursor = db.rawQuery("SELECT * FROM jt_persons_email WHERE _id=?", args);
        Cursor phonesCursor = db.rawQuery("SELECT * FROM jt_persons_phone WHERE _id=?", args);
        // DISTINCT folds repeated (type, constant_type, social) triples into one entry.
        Cursor socialCursor = db.rawQuery("SELECT DISTINCT type, constant_type, social FROM jt_persons_social WHERE _id=?", args);
        Cursor websitesCursor = db.rawQuery("SELECT * FROM jt_persons_websites WHERE _id=?", args);
        Cursor eventsCursor = db.rawQuery("SELECT * FROM jt_persons_events WHERE _id=?", args);
        Cursor sentSamplesCursor = null;
        if (apiId != null) {
            // Sent samples are matched on api_contact_id, not on the _id key the other side tables
            // use.
            sentSamplesCursor = db.rawQuery("SELECT * FROM jt_sent_samples WHERE api_contact_id=?", new String[]{apiId});
        }

        if (contactsCursor.getCount() > 0) {
            ContactDetail contactDetail = new ContactDetail(contactsCursor,
                    emailsCursor,
                    phonesCursor,
                    socialCursor,
                    websitesCursor,
                    eventsCursor,
                    sentSamplesCursor);
            ContactDetailPresenter.setContactWithAddress(App.getInstance(), contactDetail);
            return contactDetail;
        }

        contactsCursor.close();
        phonesCursor.close();
        emailsCursor.close();
        socialCursor.close();
        websitesCursor.close();
        eventsCursor.close();
        if (sentSamplesCursor != null) sentSamplesCursor.close();
        return null;
    }

    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    public static List<ContactDetail> getSentSamples(List<ContactDetail> contacts) {
        SQLiteDatabase db = getDatabase().getReadableDatabase();

        final Map<String, List<Integer>> allSentSamples = new HashMap<>();

        Cursor samplesCursor = db.rawQuery("SELECT * FROM jt_sent_samples", null);
        try {
            if (samplesCursor.getCount() > 0) {
                final int sampleIdIndex = samplesCursor.getColumnIndex("sample_id");
                int contactApiIdIndex = samplesCursor.getColumnIndex("api_contact_id");
                while (samplesCursor.moveToNext()) {
                    final int sampleId = samplesCursor.getInt(sampleIdIndex);
                    String apiContactId = samplesCursor.getString(contactApiIdIndex);
                    if (allSentSamples.containsKey(apiContactId)) {
                        allSentSamples.get(apiContactId).add(sampleId);
                    } else {
                        // The first sample for an API id starts a new list; later rows for that id
                        // append to it.
                        allSentSamples.put(apiContactId, new ArrayList<Integer>() {{
                            add(sampleId);
                        }});
                    }
                }
            }
        } finally {
            if (samplesCursor != null) samplesCursor.close();
        }

        List<ContactDetail> contactsWithoutSentSamples = new ArrayList<>();
        ContactDetail contact;
        for (ContactDetail apiContact : contacts) {
            contact = apiContact;
            if (contact.getApiContactId() != 0 &&
                    allSentSamples.containsKey(String.valueOf(contact.getApiContactId()))) {
                contact.setSentSamples(allSentSamples.get(String.valueOf(contact.getApiContactId())));
            }
            contactsWithoutSentSamples.add(contact);
        }
        return contactsWithoutSentSamples;
    }

    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    public static List<ContactDetail> getEmails(List<ContactDetail> contacts) {
        SQLiteDatabase db = getDatabase().getReadableDatabase();

        final Set<Integer> contactsWithEmails = new HashSet<>();
        Cursor emailsCursor = db.rawQuery("SELECT _id, email FROM jt_persons_email", null);
        try {
            if (emailsCursor != null && emailsCursor.getCount() > 0) {
                final int contactDataIndex = emailsCursor.getColumnIndex("email");
                final int idIndex = emailsCursor.getColumnIndex("_id");
                while (emailsCursor.moveToNext()) {
                    String data = emailsCursor.getString(contactDataIndex);
                    int id = emailsCursor.getInt(idIndex);
                    // Null or empty addresses do not count, so a contact holding only such rows
                    // needs its own email to pass.
                    if (data != null && !data.isEmpty()) {
                        contactsWithEmails.add(id);
                    }
                }
            }
        } finally {
            if (emailsCursor != null) emailsCursor.close();
        }

        List<ContactDetail> contactsWithoutEmails = new ArrayList<>();
        ContactDetail contact;
        for (ContactDetail apiContact : contacts) {
            contact = apiContact;
            String email = contact.getWhateverEmail();
            if (contactsWithEmails.contains((int) contact.getId()) || (email != null && !email.isEmpty())) {
                contactsWithoutEmails.add(contact);
            }
        }
        return contactsWithoutEmails;
    }

    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    public static List<ContactDetail> getContactsWithAddresses(Context context,
                                                               List<ContactDetail> contacts) {
        final Set<Integer> contactsWithAddresses = new HashSet<>();
        Cursor emailsCursor = context.getContentResolver()
                .query(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI,
                        new String[]{
                                ContactsContract.Data.CONTACT_ID,
                                ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS
                        },
                        null,
                        null, null);
        try {
            // The provider may return a null cursor; the set then stays empty and only each
            // contact's own address decides.
            if (emailsCursor != null) {
                final int contactDataIdIndex = emailsCursor.getColumnIndex(ContactsContract.Data.CONTACT_ID);
                final int addressIndex = emailsCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS);
                while (emailsCursor.moveToNext()) {
                    int id = emailsCursor.getInt(contactDataIdIndex);
                    String address = emailsCursor.getString(addressIndex);
                    if (address != null && address.length() > 5) {
                        contactsWithAddresses.add(id);
                    }
                }
            }
        } finally {
            if (emailsCursor != null) emailsCursor.close();
        }

        List<ContactDetail> contactsWithoutAddresses = new ArrayList<>();
        ContactDetail contact;
        for (ContactDetail apiContact : contacts) {
            contact = apiContact;
            String address = contact.getFormattedAddress();
            if (contactsWithAddresses.contains((int) contact.getId()) ||
                    address.length() > 5) {
                contactsWithoutAddresses.add(contact);
            }
        }
        return contactsWithoutAddresses;
    }

    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    private static void addNotesCompany(String localId) {
        String noteWhereClause = ContactsContract.Data.CONTACT_ID + " = ? AND " +
                ContactsContract.Data.MIMETYPE + " = ?",
                companyWhereClause = ContactsContract.Data.CONTACT_ID + " = ? AND " +
                        ContactsContract.Data.MIMETYPE + " = ?",
                noteMimeType = ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE,
                organizationMimeType = ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE;
        Cursor noteCursor = null,
                companyCursor = null;
        ContentResolver cr = App.getInstance().getContentResolver();
        ContentValues values = new ContentValues();
        try {
            noteCursor = cr.query(ContactsContract.Data.CONTENT_URI,
                    null,
                    noteWhereClause,
                    new String[]{localId, noteMimeType}, null);
            if (noteCursor != null && noteCursor.moveToFirst()) {
                values.put("notes",
                        noteCursor.getString(noteCursor.getColumnIndex(ContactsContract.Data.DATA1)));
            }
            companyCursor = cr.query(ContactsContract.Data.CONTENT_URI,
                    null,
                    companyWhereClause,
                    new String[]{localId, organizationMimeType}, null);
            if (companyCursor != null && companyCursor.moveToFirst()) {
                values.put("company_affiliation",
                        companyCursor.getString(companyCursor.getColumnIndex(ContactsContract.Data.DATA1)));
            }
            // Skips the provider update when both queries came back empty, so existing notes and
            // company values are left as they are.
            int size = values.keySet().size();
            if (size > 0) {
                cr.update(ContentUris.withAppendedId(ContactsContentProvider.PEOPLE_LOCAL_CONTENT_URI, Long.parseLong(localId)),
                        values, null, null);
            }
        } finally {
            if (noteCursor != null) {
                noteCursor.close();
            }
            if (companyCursor != null) {
                companyCursor.close();
            }
        }
    }

    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    public static boolean isAddedContactById(String id, SQLiteDatabase db) {
        Cursor cursor = db.rawQuery("SELECT _id FROM merged_contacts WHERE device_contact_id=?", new String[]{id});
        boolean added = false;
        try {
            added = cursor.getCount() > 0;
        } finally {
            if (cursor != null) cursor.close();
        }
        return added;
    }

    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    public static Set<String> getAddedContacts() {
        SQLiteDatabase db = getDatabase().getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT device_contact_id FROM merged_contacts", null);
        try {
            Set<String> addedIds = new HashSet<>();
            int deviceIdIndex = cursor.getColumnIndex("device_contact_id");
            while (cursor.moveToNext()) {
                addedIds.add(cursor.getString(deviceIdIndex));
            }
            return addedIds;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Maps each non-empty email to the id from the chosen column. Only one id column is selected,
     * so looking up device_contact_id gives -1 when onlyAccounts is true and the code falls back
     * to api_contact_id. A duplicate address keeps the id from the later row in the cursor. "" and
     * null are added with 0 so lookups with them return 0 instead of null. An empty table returns
     * an immutable empty map without those two keys.
     */
    public static Map<String, Integer> getEmails(boolean onlyAccounts) {
        SQLiteDatabase db = getDatabase().getReadableDatabase();
        String contactId = onlyAccounts ? "api_contact_id" : "device_contact_id";
        String sqlQuery = "SELECT " + contactId + ", " + "email" + " FROM " + "jt_persons_email";
        Cursor cursor = db.rawQuery(sqlQuery, null);
        if (cursor.getCount() > 0) {
            String email;
            Map<String, Integer> emails = new HashMap<>();
            while (cursor.moveToNext()) {
                email = cursor.getString(cursor.getColumnIndex("email"));
                if (!TextUtils.isEmpty(email)) {
                    int columnIndex = cursor.getColumnIndex("device_contact_id");
                    if (columnIndex == -1) {
                        columnIndex = cursor.getColumnIndex("api_contact_id");
                    }
                    emails.put(email, cursor.getInt(columnIndex));
                }
            }
            emails.put("", 0);
            emails.put(null, 0);
            cursor.close();
            return emails;
        }
        cursor.close();
        return Collections.emptyMap();
    }

    /**
     * Same scheme as getEmails(boolean) over jt_persons_phone: non-empty phone to contact id,
     * later duplicates win, and "" and null map to 0 only when the table has rows.
     */
    public static Map<String, Integer> getPhones(boolean onlyAccounts) {
        SQLiteDatabase db = getDatabase().getReadableDatabase();
        String contactId = onlyAccounts ? "api_contact_id" : "device_contact_id";
        String sqlQuery = "SELECT " + contactId + ", " +
                "phone" + " FROM " +
                "jt_persons_phone";
        Cursor cursor = db.rawQuery(sqlQuery, null);
        if (cursor.getCount() > 0) {
            String phone;
            Map<String, Integer> phones = new HashMap<>();
            while (cursor.moveToNext()) {
                phone = cursor.getString(cursor.getColumnIndex("phone"));
                if (!TextUtils.isEmpty(phone)) {
                    int columnIndex = cursor.getColumnIndex("device_contact_id");
                    if (columnIndex == -1) {
                        columnIndex = cursor.getColumnIndex("api_contact_id");
                    }
                    phones.put(phone, cursor.getInt(columnIndex));
                }
            }
            phones.put("", 0);
            phones.put(null, 0);
            cursor.close();
            return phones;
        }
        cursor.close();
        return Collections.emptyMap();
    }

    /**
     * Same scheme as getEmails(boolean) over merged_contacts.full_name; two contacts with the same
     * full name keep only the later id.
     */
    public static Map<String, Integer> getNames(boolean onlyAccount) {
        SQLiteDatabase db = getDatabase().getReadableDatabase();
        String contactId = onlyAccount ? "api_contact_id" : "device_contact_id";
        String sqlQuery = "SELECT " + contactId + ", " + "full_name" +
                " FROM " + "merged_contacts";
        Cursor cursor = db.rawQuery(sqlQuery, null);
        if (cursor.getCount() > 0) {
            String name;
            Map<String, Integer> names = new HashMap<>();
            while (cursor.moveToNext()) {
                name = cursor.getString(cursor.getColumnIndex("full_name"));
                if (!TextUtils.isEmpty(name)) {
                    int columnIndex = cursor.getColumnIndex("device_contact_id");
                    if (columnIndex == -1) {
                        columnIndex = cursor.getColumnIndex("api_contact_id");
                    }
                    names.put(name, cursor.getInt(columnIndex));
                }
            }
            names.put("", 0);
            names.put(null, 0);
            cursor.close();
            return names;
        }
        cursor.close();
        return Collections.emptyMap();
    }

    /**
     * Maps API id to device id for every merged row, sized to the row count. All device-only rows
     * share API id 0, so key 0 keeps just the last of them.
     */
    public static SparseIntArray getIdFromApiId() {
        String query = "SELECT " + "device_contact_id" +
                ", " + "api_contact_id" +
                " FROM " + "merged_contacts";
        SQLiteDatabase database = getDatabase().getReadableDatabase();
        Cursor cursor = database.rawQuery(query, null);
        SparseIntArray result = new SparseIntArray(cursor.getCount());
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                result.put(cursor.getInt(cursor.getColumnIndex("api_contact_id")),
                        cursor.getInt(cursor.getColumnIndex("device_contact_id")));
            }
        }
        cursor.close();
        return result;
    }

    /**
     * Updates the row with the contact's _id; if none changed, inserts a new row, first filling
     * api_contact_id and device_contact_id from the contact when the values lack them. It returns
     * the contact's id after an update, or insert's result after an insert: the new row id, or -1
     * if the insert failed.
     */
    public static long saveContact(ContactDetail contact) {
        SQLiteDatabase database = getDatabase().getWritableDatabase();
        ContentValues values = contact.getContentValues();
        long result = database.update("merged_contacts",
                values,
                "_id = ?",
                new String[]{String.valueOf(contact.getId())});
        if (result < 1) {
            if (values.getAsLong("api_contact_id") == null) {
                values.put("api_contact_id", contact.getApiContactId());
            }
            if (values.getAsLong("device_contact_id") == null) {
                values.put("device_contact_id", contact.getDeviceContactId());
            }
            result = database.insert("merged_contacts", null, values);

        } else {
            result = contact.getId();
        }
        return result;
    }

    /**
     * Runs as one transaction: each contact updates its row by api_contact_id or is inserted, then
     * its API email, phones and sent samples are rewritten. Any exception is printed and
     * setTransactionSuccessful is skipped, so endTransaction rolls back the whole batch rather
     * than part of it.
     */
    public static void saveApiContacts(List<Contact> contacts) {
        final SQLiteDatabase database = getDatabase().getWritableDatabase();
        database.beginTransaction();
        try {
            for (Contact contact : contacts) {
                ContentValues values = contact.getContentValues();
                long apiId = contact.getIdLong();
                long result = database.updateWithOnConflict("merged_contacts",
                        values,
                        "api_contact_id = ?",
                        new String[]{String.valueOf(apiId)},
                        SQLiteDatabase.CONFLICT_REPLACE);
                // No row had this API id, so one is inserted and api_contact_id is set from the
                // contact when getContentValues did not supply it.
                if (result < 1) {
                    if (values.getAsLong("api_contact_id") == null) {
                        values.put("api_contact_id", apiId);
                    }
                    database.insertWithOnConflict("merged_contacts",
                            null,
                            values,
                            SQLiteDatabase.CONFLICT_REPLACE);
                }

                saveEmails(database, contact);
                savePhones(database, contact);
                saveSentSamples(database, contact);
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Same transaction and rollback scheme as saveApiContacts, but rows are matched on the merged
     * _id, and device emails and phones are rewritten under the contact's device id.
     */
    public static void saveLocalContacts(List<ContactDetail> contacts) {
        final SQLiteDatabase database = getDatabase().getWritableDatabase();
        database.beginTransaction();
        try {
            for (ContactDetail contact : contacts) {
                ContentValues values = contact.getLocalContentValues();
                final long id = contact.getId();
                long result = database.updateWithOnConflict("merged_contacts",
                        values,
                        "_id = ?",
                        new String[]{String.valueOf(id)},
                        SQLiteDatabase.CONFLICT_IGNORE);
                // On a miss the row is inserted with the contact's id as _id when the values lack
                // one, so later saves of the same contact find it by _id.
                if (result < 1) {
                    if (values.getAsLong("_id") == null) {
                        values.put("_id", id);
                    }
                    database.insertWithOnConflict("merged_contacts",
                            null,
                            values,
                            SQLiteDatabase.CONFLICT_REPLACE);
                }
                saveLocalEmails(database, contact, contact.getDeviceContactId());
                saveLocalPhones(database, contact, contact.getDeviceContactId());
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Only runs when the API contact has an email; a null email leaves the stored one in place.
     * The earlier API email row (primary_value 1) for this API id is deleted before the new one is
     * inserted, so each API contact keeps one API email. contact.getId() is the text form of the
     * id and getIdLong the number.
     */
    private static void saveEmails(SQLiteDatabase database,
                                   Contact contact) {
        final int hasNoPrimaryFlag = 0;
        if (contact.getEmail() != null) {
            database.delete(
                    "jt_persons_email",
                    "primary_value = ? AND " +
                            "api_contact_id = ?",
                    new String[]{String.valueOf(hasNoPrimaryFlag + 1), contact.getId()});
            final ContentValues values = new ContentValues();
            values.put("email", contact.getEmail());
            values.put("type", ContactDataTypesHelper.EMAIL_TYPES.get(2));
            // The row is keyed by the device id when the contact is linked to one, so it lines up
            // with the device id used in getContactById for linked contacts.
            values.put("_id", contact.getDeviceId() != 0 ? contact.getDeviceId() : contact.getIdLong());
            if (contact.getDeviceId() != 0) {
                values.put("device_contact_id", contact.getDeviceId());
            }
            values.put("api_contact_id", contact.getIdLong());
            values.put("primary_value", hasNoPrimaryFlag + 1);
            database.insertWithOnConflict("jt_persons_email",
                    null,
                    values,
                    SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    /**
     * Always deletes this device contact's device-sourced rows (primary_value above 1) and then
     * reinserts each address from getOnlyEmails with primary_value 2. A device address equal to a
     * linked contact's API address shares the same _id, so the UNIQUE REPLACE puts the device row
     * in place of the API row. Callers pass the device contact id as id.
     */
    private static void saveLocalEmails(SQLiteDatabase database,
                                        ContactDetail contact,
                                        final long id) {
        final int hasNoPrimaryFlag = 0;
        database.delete("jt_persons_email",
                "device_contact_id = ? AND primary_value > " + String.valueOf(hasNoPrimaryFlag + 1),
                new String[]{String.valueOf(contact.getDeviceContactId())});
        if (contact.getOnlyEmails() != null) {
            String email;
            for (String onlyEmail : contact.getOnlyEmails()) {
                email = onlyEmail;
                final ContentValues values = new ContentValues();
                values.put("email", email);
                values.put("type", ContactDataTypesHelper.EMAIL_TYPES.get(2));
                values.put("_id", id);
                values.put("device_contact_id", id);
                values.put("primary_value", hasNoPrimaryFlag + 2);
                database.insertWithOnConflict("jt_persons_email",
                        null,
                        values,
                        SQLiteDatabase.CONFLICT_REPLACE);
            }
        }
    }

    /**
     * Replaces the full sample list for this API id: old rows are deleted, then one row per sample
     * is inserted, so an empty list leaves the contact with none. Duplicate ids in the list
     * collapse through the UNIQUE (_id, sample_id) REPLACE.
     */
    private static void saveSentSamples(SQLiteDatabase database, final Contact contact) {
        database.delete("jt_sent_samples",
                "api_contact_id = ?",
                new String[]{contact.getId()});
        List<ContentValues> allValues = new ArrayList<>();
        for (int sampleId : contact.getPreviouslySentSamples()) {
            ContentValues values = new ContentValues();
            values.put("api_contact_id", contact.getId());
            values.put("_id", contact.getIdLong());
            values.put("sample_id", sampleId);
            allValues.add(values);
        }
        if (allValues.size() > 0) {
            for (ContentValues value : allValues) {
                database.insertWithOnConflict("jt_sent_samples",
                        null,
                        value,
                        SQLiteDatabase.CONFLICT_REPLACE);
            }
        }
    }

    /**
     * Writes up to three API phones: sms, phone and phone2. Each must be longer than 7 characters
     * before the characters matched by ContactsDbUtils.sPattern are stripped, so a stored value
     * can end up shorter. Each slot deletes the earlier row with its own primary_value for this
     * API id; the inserts all happen at the end, inside the caller's transaction. The type labels
     * come from PHONE_TYPES at indexes 2, 1 and 3 for the three slots.
     */
    private static void savePhones(SQLiteDatabase database,
                                   Contact contact) {
        final int smsPhoneType = 1;
        final int phoneType = 2;
        final int altPhoneType = 3;

        boolean hasFirst = false;
        List<ContentValues> phonesValues = new ArrayList<>();
        String smsPhone = contact.getSmsPhone();
        if (smsPhone != null && !TextUtils.isEmpty(smsPhone) && smsPhone.length() > 7) {
            database.delete(
                    "jt_persons_phone",
                    "primary_value = ? AND api_contact_id = ?",
                    new String[]{String.valueOf(smsPhoneType), contact.getId()});
            smsPhone = ContactsDbUtils.sPattern.matcher(smsPhone).replaceAll("");
            final ContentValues values = new ContentValues();
            values.put("phone", smsPhone);
            values.put("type", ContactDataTypesHelper.PHONE_TYPES.get(phoneType));
            values.put("_id", contact.getDeviceId() != 0 ? contact.getDeviceId() : contact.getIdLong());
            if (contact.getDeviceId() != 0) {
                values.put("device_contact_id", contact.getDeviceId());
            }
            values.put("api_contact_id", contact.getIdLong());
            values.put("primary_value", smsPhoneType);
            phonesValues.add(values);
            hasFirst = true;
        }

        String phone = contact.getPhone();
        if (phone != null && !TextUtils.isEmpty(phone) && phone.length() > 7) {
            database.delete(
                    "jt_persons_phone",
                    "primary_value = ? AND api_contact_id = ?",
                    new String[]{String.valueOf(phoneType), contact.getId()});
            phone = ContactsDbUtils.sPattern.matcher(phone).replaceAll("");
            final ContentValues values = new ContentValues();
            values.put("phone", phone);
            values.put("type", ContactDataTypesHelper.PHONE_TYPES.get(smsPhoneType));
            values.put("_id", contact.getDeviceId() != 0 ? contact.getDeviceId() : contact.getIdLong());
            if (contact.getDeviceId() != 0) {
                values.put("device_contact_id", contact.getDeviceId());
            }
            values.put("api_contact_id", contact.getIdLong());
            // phone is non-null here, so the choice depends only on hasFirst: 2 when an sms number
            // was saved, otherwise 1. With no sms number, "555-123-4567" is stored with
            // primary_value 1.
            values.put("primary_value", phone == null || hasFirst ?
                    phoneType :
                    smsPhoneType);
            phonesValues.add(values);
        }

        phone = contact.getPhone2();
        if (phone != null && !TextUtils.isEmpty(phone) && phone.length() > 7) {
            database.delete(
                    "jt_persons_phone",
                    "primary_value = ? AND api_contact_id = ?",
                    new String[]{String.valueOf(altPhoneType), contact.getId()});
            phone = ContactsDbUtils.sPattern.matcher(phone).replaceAll("");
            final ContentValues values = new ContentValues();
            values.put("phone", phone);
            values.put("type", ContactDataTypesHelper.PHONE_TYPES.get(altPhoneType));
            values.put("_id", contact.getDeviceId() != 0 ? contact.getDeviceId() : contact.getIdLong());
            if (contact.getDeviceId() != 0) {
                values.put("device_contact_id", contact.getDeviceId());
            }
            values.put("api_contact_id", contact.getIdLong());
            // Likewise 3 when an sms number was saved, otherwise 1; hasFirst is set only by the
            // sms branch, so with no sms number both phone and phone2 get 1.
            values.put("primary_value", phone == null || hasFirst ?
                    altPhoneType :
                    smsPhoneType);
            phonesValues.add(values);
        }

        if (phonesValues.size() > 0) {
            for (ContentValues contentValues : phonesValues) {
                database.insertWithOnConflict("jt_persons_phone",
                        null,
                        contentValues,
                        SQLiteDatabase.CONFLICT_REPLACE);
            }
        }
    }

    /**
     * Deletes this device contact's device-sourced phones (primary_value above 3), then stores
     * each number from getOnlyPhoneNumbers with the sPattern characters stripped, primary_value 7
     * and the PHONE_TYPES label at index 7. getOnlyPhoneNumbers is iterated directly, so it must
     * not return null. A number equal to a linked API phone replaces that row through the UNIQUE
     * (_id, phone) REPLACE.
     */
    private static void saveLocalPhones(SQLiteDatabase database,
                                        ContactDetail contact,
                                        final long id) {

        final int otherPhoneType = 7;
        final int altPhoneType = 3;
        database.delete(
                "jt_persons_phone",
                "device_contact_id = ? AND primary_value > " + String.valueOf(altPhoneType),
                new String[]{String.valueOf(contact.getDeviceContactId())});

        List<ContentValues> phonesValues = new ArrayList<>();
        String phone;
        for (String number : contact.getOnlyPhoneNumbers()) {
            phone = ContactsDbUtils.sPattern.matcher(number).replaceAll("");
            final ContentValues values = new ContentValues();
            values.put("phone", phone);
            values.put("type", ContactDataTypesHelper.PHONE_TYPES.get(otherPhoneType));
            values.put("_id", id);
            values.put("device_contact_id", id);
            values.put("primary_value", otherPhoneType);
            phonesValues.add(values);
        }

        if (phonesValues.size() > 0) {
            for (ContentValues contentValues : phonesValues) {
                database.insertWithOnConflict("jt_persons_phone",
                        null,
                        contentValues,
                        SQLiteDatabase.CONFLICT_REPLACE);
            }
        }
    }

    /**
     * Records a device id as deleted; recording the same id again leaves a single row because of
     * the REPLACE on _id.
     */
    public static void addDeletedContact(String deviceId) {
        SQLiteDatabase db = getDatabase().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("_id", deviceId);
        values.put("device_contact_id", deviceId);
        db.insertWithOnConflict("deleted_contacts",
                null,
                values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    public static Set<String> getDeletedContacts() {
        SQLiteDatabase db = getDatabase().getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT device_contact_id FROM deleted_contacts", null);
        try {
            Set<String> addedIds = new HashSet<>();
            int deviceIdIndex = cursor.getColumnIndex("device_contact_id");
            while (cursor.moveToNext()) {
                addedIds.add(cursor.getString(deviceIdIndex));
            }
            return addedIds;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Writes device fields onto every merged row whose api_contact_id matches the contact. A
     * contact with no match is not inserted, but its emails and phones are still rewritten under
     * its device id. It uses the same single transaction and rollback on exception as the save
     * methods.
     */
    public static void mergeLocalContacts(List<ContactDetail> contacts) {
        final SQLiteDatabase database = getDatabase().getWritableDatabase();
        database.beginTransaction();
        try {
            for (ContactDetail contact : contacts) {
                ContentValues values = contact.getLocalContentValues();
                database.updateWithOnConflict("merged_contacts",
                        values,
                        "api_contact_id=?",
                        new String[]{String.valueOf(contact.getApiContactId())},
                        SQLiteDatabase.CONFLICT_REPLACE);
                saveLocalEmails(database, contact, contact.getDeviceContactId());
                saveLocalPhones(database, contact, contact.getDeviceContactId());
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Turns each cursor row into a light ContactDetail holding the ids, full name and photo url.
     * It rewinds to the first row whatever the cursor's position and does not close the cursor.
     * The cursor must contain all five columns read here. A null or closed cursor gives an empty
     * list.
     */
    public static List<ContactDetail> getContacts(Cursor cursor) {
        List<ContactDetail> contacts = new ArrayList<>();
        if (cursor == null || cursor.isClosed()) return contacts;
        if (!cursor.moveToFirst()) return contacts;
        do {
            String id = cursor.getString(cursor.getColumnIndex("_id"));
            String deviceId = cursor.getString(cursor.getColumnIndex("device_contact_id"));
            String apiId = cursor.getString(cursor.getColumnIndex("api_contact_id"));
            String fullName = cursor.getString(cursor.getColumnIndex("full_name"));
            String url = cursor.getString(cursor.getColumnIndex("photo_url"));
            ContactDetail contact = new ContactDetail();
            // _id and device id share one try, so if either is null or not numeric, both are set
            // to 0 together; Long.parseLong throws NumberFormatException for null as well.
            try {
                contact.setId(Long.parseLong(id));
                contact.setDeviceId(Long.parseLong(deviceId));
            } catch (NumberFormatException e) {
                contact.setId(0);
                contact.setDeviceId(0);
            }
            // A missing or non-numeric API id becomes 0, the same value the schema uses for "not
            // linked".
            try {
                contact.setApiContactId(Long.parseLong(apiId));
            } catch (NumberFormatException e) {
                contact.setApiContactId(0);
            }
            contact.setFullName(fullName);
            contact.setPhotoUrl(url);
            contacts.add(contact);
        } while (cursor.moveToNext());
        return contacts;
    }
}
