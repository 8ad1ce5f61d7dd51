package com.renlenor.mybuilder.data.database;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Exposes the merged_contacts table through content URIs. The forms are people, people/<id> and
 * people/local/<id>, where the id is digits only.
 */
public class ContactsContentProvider extends ContentProvider {

    // authority is the symbolic name for the ContactsContentProvider
    private static final String AUTHORITY = "renlenor.kyani";

    // contacts path
    private static final String PEOPLE_PATH = "people";

    // contact local path
    private static final String LOCAL_PATH = "local";

    // URI for all contacts
    public static final Uri PEOPLE_CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/" + PEOPLE_PATH);

    public static final Uri PEOPLE_LOCAL_CONTENT_URI = Uri.withAppendedPath(PEOPLE_CONTENT_URI, LOCAL_PATH);

    // MIME type for multiple contacts
    private static final String PEOPLE_CONTENT_TYPE = "vnd.android.cursor.dir/vnd." + AUTHORITY + "." + PEOPLE_PATH;

    // MIME type for a single contact
    private static final String PEOPLE_CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd." + AUTHORITY + "." + PEOPLE_PATH;

    // UriMatcher instance that parses URIs that will be used with this provider
    private static final UriMatcher URI_MATCHER;

    // used for the UriMatcher
    private static final int URI_PEOPLE = 1;
    private static final int URI_PEOPLE_ID = 2;
    private static final int URI_PEOPLE_LOCAL_ID = 3;

    // Stores a pointer to the database created by ContactsDbHelper
    private ContactsDbHelper mDatabase;

    static {
        URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
        URI_MATCHER.addURI(AUTHORITY, PEOPLE_PATH, URI_PEOPLE);
        // The "#" wildcard matches only digits, so the id segments used in the WHERE clauses below
        // are numeric.
        URI_MATCHER.addURI(AUTHORITY, PEOPLE_PATH + "/#", URI_PEOPLE_ID);
        URI_MATCHER.addURI(AUTHORITY, PEOPLE_PATH + "/" + LOCAL_PATH + "/#", URI_PEOPLE_LOCAL_ID);
    }

    @Override
    public boolean onCreate() {
        // The helper must be initialised with a context before getDatabase can return it.
        ContactsDbHelper.init(getContext());
        mDatabase = ContactsDbHelper.getDatabase();
        // assumes that any failures will be reported by a thrown exception.
        return true;
    }

    @Override
    public String getType(Uri uri) {
        switch (URI_MATCHER.match(uri)){
            case URI_PEOPLE:
                return PEOPLE_CONTENT_TYPE;
            case URI_PEOPLE_ID:
                return PEOPLE_CONTENT_ITEM_TYPE;
            // people/local/<id> also falls here and gets no MIME type, even though query, update
            // and delete accept it.
            default:
                return null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Check incoming URI pattern.
        if (URI_MATCHER.match(uri) != URI_PEOPLE) {
            throw new IllegalArgumentException("Wrong URI: " + uri);
        }
        // Opens the database object in "write" mode.
        SQLiteDatabase database = mDatabase.getWritableDatabase();
        // Performs the insert and returns the ID of the new contact.
        long contactId = database.insertWithOnConflict("merged_contacts",
                null,
                values,
                SQLiteDatabase.CONFLICT_REPLACE);
        // Forms an URI for the new contact.
        Uri contactUri = ContentUris.withAppendedId(PEOPLE_CONTENT_URI, contactId);
        // Notifies registered observers that rows were updated.
        if (getContext() != null)
            getContext().getContentResolver().notifyChange(contactUri, null);
        // Returns the new content URI for the new contact.
        return contactUri;
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        // The writable database is opened before the URI check, even when the call falls through
        // to the default implementation.
        SQLiteDatabase db = mDatabase.getWritableDatabase();
        if (URI_MATCHER.match(uri) == URI_PEOPLE) {
            int count = 0;
            db.beginTransaction();
            try {
                final int numValues = values.length;
                for (int i = 0; i < numValues; i++) {
                    ContentValues contactValues = values[i];
                    // A conflicting row makes the insert return -1. The row is then updated by its
                    // _id, so duplicates merge into the existing row rather than failing the
                    // batch.
                    long rowID = db.insertWithOnConflict("merged_contacts", null, contactValues, SQLiteDatabase.CONFLICT_IGNORE);
                    if (rowID == -1) {
                        rowID = db.update("merged_contacts", contactValues, "_id = ?", new String[]{contactValues.getAsString("_id")});
                    }
                    // When the update path runs, rowID holds the number of rows updated, so a
                    // count of 0 still counts as success here.
                    if (rowID != -1) {
                        count++;
                    }
                }
                // Committing once for the whole batch avoids one transaction per row. An exception
                // rolls back every row in the batch.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            // One change notification covers the whole batch, rather than one per row.
            if (getContext() != null)
                getContext().getContentResolver().notifyChange(uri, null);
            return count;
        } else {
            return super.bulkInsert(uri, values);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String addWhere = null;
        switch (URI_MATCHER.match(uri)) {
            case URI_PEOPLE:
                break;
            case URI_PEOPLE_ID:
            case URI_PEOPLE_LOCAL_ID:

                String contactId = uri.getLastPathSegment();

                // With no caller selection, the id alone becomes the WHERE clause. Otherwise the
                // id is ANDed with the caller's selection, so an id URI can never widen the
                // result.
                if (TextUtils.isEmpty(selection)) {
                    addWhere = "_id = " + contactId;
                    selection = addWhere;
                } else {
                    selection = "(" + selection + ") AND (_id = " + contactId + ")";
                }
                break;
            default:
                throw new IllegalArgumentException("Wrong URI: " + uri);
        }

        // Opens the database object in "read" mode, since no writes need to be done.
        SQLiteDatabase database = mDatabase.getReadableDatabase();
        
        // Does the query
        Cursor cursor = database.query(
                "merged_contacts",                  // FROM table
                projection,                         // columns to return
                selection,                          // columns for the WHERE clause
                selectionArgs,                      // values for the WHERE clause
                null,                               // don't group
                null,                               // don't filter by row groups
                sortOrder                           // sort order
        );
        // Uses the current content resolver to set a notification URI.
        if ((getContext() != null) && (cursor != null))
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
        
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String addWhere = null;
        switch (URI_MATCHER.match(uri)){
            case URI_PEOPLE:
                break;
            case URI_PEOPLE_ID:
            case URI_PEOPLE_LOCAL_ID:
                // Gets the contact ID
                String contactId = uri.getLastPathSegment();

                // Constructs a WHERE clause that matches the contact ID passed in the URI
                if (TextUtils.isEmpty(selection)) {
                    // The same id restriction as in query, so an id URI updates at most that row.
                    addWhere = "_id = " + contactId;
                    selection = addWhere;
                } else {
                    selection = "(" + selection + ") AND (_id = " + contactId + ")";
                }
                break;
            default:
                throw new IllegalArgumentException("Wrong URI: " + uri);
        }
        // Opens the database object in "write" mode.
        SQLiteDatabase database = mDatabase.getWritableDatabase();
        // Does the update and returns the number of updated rows
        int updateCount = database.updateWithOnConflict("merged_contacts",
                values,  // the columns to update
                selection,                  // the column to select on
                selectionArgs,              // the value to compare
                SQLiteDatabase.CONFLICT_IGNORE
        );
        // Specifies the content URI for data changes
        if (getContext() != null)
            getContext().getContentResolver().notifyChange(uri, null);
        // Returns the number of updated rows
        return updateCount;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String addWhere = null;
        switch (URI_MATCHER.match(uri)){
            case URI_PEOPLE:
                break;
            case URI_PEOPLE_ID:
            case URI_PEOPLE_LOCAL_ID:
                // Gets the contact ID
                String contactId = uri.getLastPathSegment();
                // Constructs a WHERE clause that matches the contact ID passed in the URI
                if (TextUtils.isEmpty(selection)) {
                    addWhere = "_id = " + contactId;
                    selection = addWhere;
                } else {
                    // As in query and update, the caller selection is wrapped in parentheses, so
                    // the added id test applies to the whole of it.
                    selection = "(" + selection + ") AND (_id = " + contactId + ")";
                }
                break;
            default:
                throw new IllegalArgumentException("Wrong URI: " + uri);
        }
        // Opens the database object in "write" mode.
        SQLiteDatabase database = mDatabase.getWritableDatabase();
        // Does the delete and returns the number of deleted rows
        int rowsDeleted = database.delete("merged_contacts",
                selection,
                selectionArgs
        );
        // Specifies the content URI for data changes
        if (getContext() != null)
            getContext().getContentResolver().notifyChange(uri, null);
        // Returns the number of deleted rows
        return rowsDeleted;
    }
}
