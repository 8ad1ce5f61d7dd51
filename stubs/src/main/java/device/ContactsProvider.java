// Stand-in for the device's address book (Android's contacts provider, authority
// com.android.contacts), which Robolectric does not have; written for this project. A test or a
// run registers it (Robolectric.setupContentProvider(ContactsProvider.class,
// ContactsContract.AUTHORITY)) and fills it with contacts of its own through the content resolver,
// as a contacts app would. It keeps raw contacts and their data rows in an in-memory SQLite
// database; each raw contact is its own contact (no aggregation) and has no photo. It answers the
// contacts, raw_contacts, data, data/emails, data/phones and data/postals tables with the
// ContactsContract column names, taking the caller's selection, arguments and order as they are.
package device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Organization;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;
import android.provider.ContactsContract.DisplayNameSources;

public class ContactsProvider extends ContentProvider {

    private static final int CONTACTS = 1, CONTACT = 2, RAW_CONTACTS = 3, DATA = 4, EMAILS = 5, PHONES = 6, POSTALS = 7;
    private static final UriMatcher URIS = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        URIS.addURI(ContactsContract.AUTHORITY, "contacts", CONTACTS);
        URIS.addURI(ContactsContract.AUTHORITY, "contacts/#", CONTACT);
        URIS.addURI(ContactsContract.AUTHORITY, "raw_contacts", RAW_CONTACTS);
        URIS.addURI(ContactsContract.AUTHORITY, "data", DATA);
        URIS.addURI(ContactsContract.AUTHORITY, "data/emails", EMAILS);
        URIS.addURI(ContactsContract.AUTHORITY, "data/phones", PHONES);
        URIS.addURI(ContactsContract.AUTHORITY, "data/postals", POSTALS);
    }

    /** The first data row of the given kinds for the contact c, in the order the kinds are named. */
    private static String first(String column, String... mimeTypes) {
        StringBuilder order = new StringBuilder();
        for (int i = 0; i < mimeTypes.length; i++) order.append(" WHEN '").append(mimeTypes[i]).append("' THEN ").append(i);
        return "(SELECT " + column + " FROM data WHERE raw_contact_id = c._id AND data1 IS NOT NULL AND data1 <> '' "
                + "AND (CASE mimetype" + order + " END) IS NOT NULL ORDER BY CASE mimetype" + order + " END, _id LIMIT 1)";
    }

    /**
     * The display name falls back from name to company, then e-mail, then phone; Android's own
     * provider ranks sources by their DisplayNameSources value, so it prefers a phone number to an
     * e-mail and a nickname to a company.
     */
    private static final String[] SCHEMA = {
            "CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER, account_type TEXT, "
                    + "account_name TEXT, deleted INTEGER DEFAULT 0)",
            "CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER NOT NULL, mimetype TEXT, "
                    + "is_primary INTEGER DEFAULT 0, data1 TEXT, data2 TEXT, data3 TEXT, data4 TEXT, data5 TEXT, data6 TEXT, "
                    + "data7 TEXT, data8 TEXT, data9 TEXT, data10 TEXT, data11 TEXT, data12 TEXT, data13 TEXT, data14 TEXT, data15 TEXT)",
            // The display name comes from the name, else the company, the e-mail or the phone, as on a device.
            "CREATE VIEW contacts AS SELECT c._id AS _id, c._id AS name_raw_contact_id, c._id AS lookup, 1 AS in_visible_group, "
                    + "0 AS starred, 0 AS times_contacted, NULL AS contact_presence, NULL AS photo_id, "
                    + first("data1", StructuredName.CONTENT_ITEM_TYPE, Organization.CONTENT_ITEM_TYPE, Email.CONTENT_ITEM_TYPE, Phone.CONTENT_ITEM_TYPE)
                    + " AS display_name, CASE " + first("mimetype", StructuredName.CONTENT_ITEM_TYPE, Organization.CONTENT_ITEM_TYPE,
                    Email.CONTENT_ITEM_TYPE, Phone.CONTENT_ITEM_TYPE)
                    + " WHEN '" + StructuredName.CONTENT_ITEM_TYPE + "' THEN " + DisplayNameSources.STRUCTURED_NAME
                    + " WHEN '" + Organization.CONTENT_ITEM_TYPE + "' THEN " + DisplayNameSources.ORGANIZATION
                    + " WHEN '" + Email.CONTENT_ITEM_TYPE + "' THEN " + DisplayNameSources.EMAIL
                    + " WHEN '" + Phone.CONTENT_ITEM_TYPE + "' THEN " + DisplayNameSources.PHONE
                    + " ELSE " + DisplayNameSources.UNDEFINED + " END AS display_name_source, "
                    + "EXISTS (SELECT 1 FROM data WHERE raw_contact_id = c._id AND mimetype = '" + Phone.CONTENT_ITEM_TYPE + "') AS has_phone_number "
                    + "FROM raw_contacts c WHERE c.deleted = 0",
            "CREATE VIEW view_data AS SELECT d.*, d.raw_contact_id AS contact_id, c.name_raw_contact_id, c.display_name, "
                    + "c.display_name_source, c.lookup FROM data d JOIN contacts c ON c._id = d.raw_contact_id"
    };

    private SQLiteOpenHelper database;

    @Override
    public boolean onCreate() {
        database = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String sql : SCHEMA) db.execSQL(sql);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder query = new SQLiteQueryBuilder();
        int match = URIS.match(uri);
        switch (match) {
            case CONTACTS:
            case CONTACT:
                query.setTables("contacts");
                if (match == CONTACT) query.appendWhere("_id = " + ContentUris.parseId(uri));
                break;
            case RAW_CONTACTS:
                query.setTables("raw_contacts");
                query.appendWhere("deleted = 0");
                break;
            case DATA:
            case EMAILS:
            case PHONES:
            case POSTALS:
                query.setTables("view_data");
                if (match != DATA) query.appendWhere("mimetype = '" + mimeType(match) + "'");
                break;
            default:
                // Any other URI, such as Phone.CONTENT_FILTER_URI or a lookup URI, gives null
                // here, where a device's provider answers it.
                return null;
        }
        return query.query(database.getReadableDatabase(), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // No change is notified on insert, update or delete, so content observers and loaders on
        // contact URIs are not told of changes, unlike on a device.
        SQLiteDatabase db = database.getWritableDatabase();
        switch (URIS.match(uri)) {
            case RAW_CONTACTS:
                long id = db.insertOrThrow("raw_contacts", null, values);
                ContentValues contact = new ContentValues();
                contact.put("contact_id", id);
                db.update("raw_contacts", contact, "_id = " + id, null);
                return ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI, id);
            case DATA:
                if (StructuredName.CONTENT_ITEM_TYPE.equals(values.getAsString(ContactsContract.Data.MIMETYPE))) {
                    completeName(values);
                }
                return ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, db.insertOrThrow("data", null, values));
            default:
                throw new IllegalArgumentException("Not insertable: " + uri);
        }
    }

    /** A name given whole is split into given and family name, and a split name is joined, as a device does. */
    private static void completeName(ContentValues values) {
        String display = values.getAsString(StructuredName.DISPLAY_NAME);
        String given = values.getAsString(StructuredName.GIVEN_NAME);
        String family = values.getAsString(StructuredName.FAMILY_NAME);
        if (display == null) {
            values.put(StructuredName.DISPLAY_NAME, ((given == null ? "" : given) + " " + (family == null ? "" : family)).trim());
        } else if (given == null && family == null) {
            // Only the last space splits, so "A B C" gives given name "A B" and family name "C"; a
            // device's name splitter also picks out middle names, prefixes and suffixes.
            int space = display.trim().lastIndexOf(' ');
            values.put(StructuredName.GIVEN_NAME, space < 0 ? display.trim() : display.trim().substring(0, space));
            if (space >= 0) values.put(StructuredName.FAMILY_NAME, display.trim().substring(space + 1));
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String table = table(uri);
        return database.getWritableDatabase().update(table, values, rows(uri, table, selection), selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String table = table(uri);
        SQLiteDatabase db = database.getWritableDatabase();
        // Raw contacts are removed outright along with their data rows; for an ordinary caller, a
        // device's provider only sets deleted = 1 and keeps the row until its sync adapter removes
        // it.
        if (!"data".equals(table)) {
            db.delete("data", "raw_contact_id IN (SELECT _id FROM raw_contacts WHERE " + rows(uri, table, selection) + ")", selectionArgs);
        }
        return db.delete(table, rows(uri, table, selection), selectionArgs);
    }

    /** The table an update or delete changes: a contact is its one raw contact. */
    private static String table(Uri uri) {
        switch (URIS.match(uri)) {
            case CONTACT:
            case RAW_CONTACTS:
                return "raw_contacts";
            case DATA:
                return "data";
            default:
                throw new IllegalArgumentException("Not writable: " + uri);
        }
    }

    /** The rows of the table that the selection (over the columns a query shows) picks. */
    private static String rows(Uri uri, String table, String selection) {
        String where = selection == null || selection.isEmpty() ? "1" : "(" + selection + ")";
        if (URIS.match(uri) == CONTACT) return "_id = " + ContentUris.parseId(uri) + " AND " + where;
        return "data".equals(table) ? "_id IN (SELECT _id FROM view_data WHERE " + where + ")" : where;
    }

    private static String mimeType(int match) {
        return match == EMAILS ? Email.CONTENT_ITEM_TYPE : match == PHONES ? Phone.CONTENT_ITEM_TYPE : StructuredPostal.CONTENT_ITEM_TYPE;
    }

    @Override
    public String getType(Uri uri) {
        // A device's provider returns a MIME type here, such as the contact directory type; this
        // gives null for every URI.
        return null;
    }
}
