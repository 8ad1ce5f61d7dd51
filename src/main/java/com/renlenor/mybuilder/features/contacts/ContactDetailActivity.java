package com.renlenor.mybuilder.features.contacts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.database.ContactsDbHelper;

/**
 * Full-screen host of ContactDetailFragment for one contact, with its delete button. It is opened
 * with the contact's local id (people list) or with its API id (feed messages). When the contact
 * is deleted the fragment closes this activity with ContactDetailFragment.RESULT_DELETED_CONTACT,
 * which the caller sees when it was started from an activity.
 */
public class ContactDetailActivity extends BaseActivity {

    public static final String EXTRA_CONTACT_ID = "extra_contact_id";
    public static final String EXTRA_REMOTE_CONTACT_ID = "extra_remote_contact_id";
    /**
     * Callers match this code in onActivityResult to learn about a deleted contact.
     */
    public static final int REQUEST_CONTACT_DETAIL = 1017;

    private static final String TAG_DETAIL = "contact_detail";

    public static void openDetailedContactWithInnerId(Context context, String id) {
        Intent intent = new Intent(context, ContactDetailActivity.class);
        intent.putExtra(EXTRA_CONTACT_ID, id);
        start(context, intent);
    }

    public static void openDetailedContactWithRemoteId(Context context, String remoteId) {
        Intent intent = new Intent(context, ContactDetailActivity.class);
        intent.putExtra(EXTRA_REMOTE_CONTACT_ID, remoteId);
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        // From an activity the result (a deleted contact) goes back to it.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_CONTACT_DETAIL);
        } else {
            // Starting an activity from a context that is not an activity requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_detail);

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would create a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.contact_detail_activity_container,
                            ContactDetailFragment.newInstanceWithRemoveButton(resolveContactId(getIntent())), TAG_DETAIL)
                    .commit();
        }
    }

    /**
     * The local id when the intent has one; otherwise the local id of the contact with the given
     * API id. A contact not stored locally keeps its API id: the fragment then loads it from the
     * API, which stores it.
     */
    private static String resolveContactId(Intent intent) {
        // With no intent, or neither extra set, the fragment receives a null id.
        if (intent == null) {
            return null;
        }
        String id = intent.getStringExtra(EXTRA_CONTACT_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        String remoteId = intent.getStringExtra(EXTRA_REMOTE_CONTACT_ID);
        if (TextUtils.isEmpty(remoteId)) {
            return null;
        }
        return ContactsDbHelper.getInternalContactId(remoteId);
    }

    @Override
    public void finish() {
        super.finish();
        // Applied on every close, including the fragment's close after a deletion.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
