/*
 * Exercises the contacts tab from sign-in onward under Robolectric. openPeopleTab builds the state
 * every test relies on: a test back end seeded with sample data plus one extra contact, a fake
 * device contacts provider, the contacts permission, the signed-in main screen with its contact
 * list, and one run of the sync service that choosing selected contacts starts. The tests then
 * compare what the list shows, through rows, with what the local content provider (stored) and the
 * back end's JSON (backEndContact, backEndNames) hold after detail edits, hiding, unhiding and
 * deleting all. Dialogs are answered through clickDialogButton, which also drains the main looper
 * so the work a click posts has run before the next step.
 */
package com.renlenor.mybuilder.features.people_feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackEnd;
import device.ContactsProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.Screens;
import com.renlenor.mybuilder.SignIn;
import com.renlenor.mybuilder.TestBackEnd;
import com.renlenor.mybuilder.data.database.ContactsContentProvider;
import com.renlenor.mybuilder.data.services.ContactsSyncService;
import com.renlenor.mybuilder.features.contacts.ContactDetailActivity;
import com.renlenor.mybuilder.features.contacts.NotesActivity;
import com.renlenor.mybuilder.features.hidden_people.HiddenContactsFragment;
import com.renlenor.mybuilder.features.hidden_people.PeopleToHideActivity;
import com.renlenor.mybuilder.features.people_feed.adapters.ContactsRecyclerAdapter;
import com.renlenor.mybuilder.features.settings.DeleteContactsConfirmationFragment;
import com.renlenor.mybuilder.features.settings.HiddenVsDeleteFragment;
import com.renlenor.mybuilder.ui.HeaderItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The contacts tab from the start: the list, a person's detail, hiding and deleting. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PeopleTabTest {

    /**
     * All three fields are set only by openPeopleTab. Every test calls it first; without it the
     * helpers that read them throw NullPointerException.
     */
    private BackEnd backEnd;
    private Activity main;
    /**
     * Looked up right after sign-in, before the contacts tab opens, so this view has to exist in
     * the main screen's layout from the start.
     */
    private RecyclerView list;

    @Test
    public void theContactsTabListsTheStoredPeopleUnderLetterHeaders() throws Exception {
        openPeopleTab();
        // Sam is hidden; the sync-all row heads the list while only selected contacts are synced
        assertTrue(rows(list), Screens.waitFor(() -> "[Sync all contacts, A Alan Brooks, M Maria Lopez]".equals(rows(list))));
        Screens.png(main);
    }

    @Test
    public void aTappedPersonShowsTheirDetailIsMarkedHotGetsANoteAndIsDeleted() throws Exception {
        openPeopleTab();
        assertTrue(Screens.waitFor(() -> rows(list).endsWith("M Maria Lopez]")));
        // Adapter position 2 is the row after the sync-all row and the first person, which is the
        // last person in the list awaited above.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.people_feed_item_container).performClick();
        Activity detail = Screens.next(main, ContactDetailActivity.class);
        assertTrue(String.valueOf(detail), detail instanceof ContactDetailActivity);
        // (?s) lets .* cross line breaks, so the pattern only demands that the name, phone and
        // email each appear as their own bracketed text, in that order.
        assertTrue(Screens.texts(detail.getWindow().getDecorView()), Screens.waitFor(() -> Screens.texts(detail.getWindow().getDecorView())
                .matches("(?s).*\\[Maria Lopez].*\\[15550142].*\\[maria.lopez@example.com].*")));
        Screens.png(detail);

        detail.findViewById(R.id.hot_button).performClick();
        // Only the back end is polled; once it reads Hot, the local row is expected to hold the
        // same folder without any further wait.
        assertTrue(Screens.waitFor(() -> "Hot".equals(backEndContact("70001").get("folders").getAsString())));
        assertEquals("Hot", stored("folders", "70001"));
        // the saved contact keeps her number as the home phone
        assertEquals("15550142", backEndContact("70001").get("phone").getAsString());

        detail.findViewById(R.id.contact_detail_notes).performClick();
        Activity notes = Screens.next(detail);
        assertTrue(String.valueOf(notes), notes instanceof NotesActivity);
        ((EditText) notes.findViewById(R.id.notes_text)).setText("Call back in May");
        // Robolectric's clickMenuItem takes a menu item id, so this picks the notes screen's menu
        // item whose id is 1. Saving must then finish the screen.
        shadowOf(notes).clickMenuItem(1);
        assertTrue(Screens.waitFor(notes::isFinishing));
        assertEquals("Call back in May", stored("notes", "70001"));
        assertEquals("Call back in May", backEndContact("70001").get("notes").getAsString());

        detail.findViewById(R.id.remove_button).performClick();
        // Confirming the removal must finish the detail screen with its result code. Afterwards
        // the local query finds no row and the back end has no entry with that id.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(Screens.waitFor(detail::isFinishing));
        assertEquals(17, shadowOf(detail).getResultCode());
        assertEquals(null, stored("notes", "70001"));
        assertEquals(null, backEndContact("70001"));
    }

    @Test
    public void hiddenPeopleLeaveTheListAndComeBackAndDeleteAllAsksFirst() throws Exception {
        openPeopleTab();
        assertTrue(Screens.waitFor(() -> rows(list).endsWith("M Maria Lopez]")));
        openTab("Settings");
        main.findViewById(R.id.hide_and_delete_label).performClick();
        // Idling the main looper lets the fragment transaction commit. Without it, find would not
        // yet see the next fragment as visible.
        shadowOf(Looper.getMainLooper()).idle();
        find(HiddenVsDeleteFragment.class).getView().findViewById(R.id.hidden_people_label).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HiddenContactsFragment hiddenList = find(HiddenContactsFragment.class);
        RecyclerView hidden = hiddenList.getView().findViewById(R.id.people_feed_recycler_view);
        // Only the person already hidden in the sample data is listed at first.
        assertTrue(Screens.texts(hidden), Screens.waitFor(() -> "[Sam Okafor]".equals(Screens.texts(hidden))));

        // Alan is picked and hidden
        shadowOf(main).clickMenuItem(R.id.action_add);
        Activity toHide = Screens.next(main, PeopleToHideActivity.class);
        assertTrue(String.valueOf(toHide), toHide instanceof PeopleToHideActivity);
        RecyclerView candidates = toHide.findViewById(R.id.people_feed_recycler_view);
        // The hiding screen offers only the people still shown, in name order.
        assertTrue(Screens.waitFor(() -> "[Alan Brooks][Maria Lopez]".equals(Screens.texts(candidates))));
        candidates.getChildAt(0).performClick();
        toHide.findViewById(R.id.action_hide).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The newly hidden person joins the hidden list, and the main list loses both that person
        // and the letter header whose only person it was.
        assertTrue(Screens.texts(hidden), Screens.waitFor(() -> "[Alan Brooks][Sam Okafor]".equals(Screens.texts(hidden))));
        assertTrue(rows(list), Screens.waitFor(() -> "[Sync all contacts, M Maria Lopez]".equals(rows(list))));

        // Sam is shown again
        shadowOf(main).clickMenuItem(R.id.action_edit);
        shadowOf(Looper.getMainLooper()).idle();
        hidden.getChildAt(2).performClick();
        hidden.findViewById(R.id.hidden_unhide_button).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(rows(list), Screens.waitFor(() -> "[Sync all contacts, M Maria Lopez, S Sam Okafor]".equals(rows(list))));
        // Unhiding must leave the back end's folders field as an empty string, not remove it.
        assertTrue(Screens.waitFor(() -> "".equals(backEndContact("70002").get("folders").getAsString())));

        // deleting all contacts asks to choose a backup, then for the delete word
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        find(HiddenVsDeleteFragment.class).getView().findViewById(R.id.delete_contacts_label).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.delete_contacts_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        find(DeleteContactsConfirmationFragment.class).getView().findViewById(R.id.delete_contacts_button).performClick();
        // The latest dialog at this point is the backup choice; its delete view skips the backup
        // and moves on to the typed confirmation.
        ShadowDialog.getLatestDialog().findViewById(com.kyani.kyanipro.R.id.delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button starts disabled and is checked before anything is typed; typing the
        // word must enable it, or the next click does nothing.
        assertEquals(false, confirm.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        ((EditText) confirm.findViewById(R.id.delete_password)).setText("delete");
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Delete-all is polled on the back end through the unhidden contact, then the added
        // contact must be gone too. One contact remains, with the first name asserted next, and
        // the local notes row must disappear as well.
        assertTrue(Screens.waitFor(() -> backEndContact("70002") == null));
        assertEquals(null, backEndContact("70010"));
        assertEquals("[Kim]", backEndNames());
        assertTrue(Screens.waitFor(() -> stored("notes", "70002") == null));
    }

    /**
     * Signs dana in (Alan Brooks added to her contacts on the back end, the contacts permission
     * granted), opens the contacts tab, closes its tips, chooses to sync selected contacts and
     * runs the sync that this starts.
     */
    private void openPeopleTab() throws Exception {
        JsonObject data = BackEnd.sampleData();
        // The extra contact is appended before the back end starts, so the back end has it from
        // its first answer.
        data.getAsJsonArray("contacts").add(JsonParser.parseString("{\"id\": \"70010\", \"user_id\": 1, \"first_name\": \"Alan\","
                + " \"last_name\": \"Brooks\", \"email\": \"alan@example.com\", \"modified\": \"2024-03-04 10:00:00\"}"));
        backEnd = TestBackEnd.start(data);
        // Registers the fake device contacts provider under the system contacts authority, so the
        // app's ContactsContract queries reach it.
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        App app = App.getInstance();
        // Granted before any screen opens, so the app's first permission check already passes.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        main = SignIn.as("dana", "dana-secret");
        list = main.findViewById(R.id.people_feed_recycler_view);

        openTab("Contacts");
        // Opening the tab the first time starts the tips screen, which has to be dismissed before
        // the list can be used.
        Activity tips = Screens.next(main, ContactsTutorialActivity.class);
        assertTrue(String.valueOf(tips), tips instanceof ContactsTutorialActivity);
        tips.findViewById(R.id.got_it_button).performClick();
        assertTrue(tips.isFinishing());

        // Clearing the recorded services first makes getNextStartedService return the one that the
        // sync choice starts, not one started earlier.
        shadowOf(app).clearStartedServices();
        main.findViewById(R.id.select_sync).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        Intent sync = shadowOf(app).getNextStartedService();
        assertEquals(ContactsSyncService.class.getName(), sync.getComponent().getClassName());
        // Robolectric only records started services and does not run them. The service is
        // therefore built from the captured intent and given one start command with flags 0 and
        // start id 1.
        Robolectric.buildService(ContactsSyncService.class, sync).create().startCommand(0, 1);
    }

    /** Taps the main screen's tab with the label. */
    private void openTab(String label) {
        ViewGroup tabs = main.findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // There is no break, so every tab whose texts are exactly the label gets clicked; if
            // none matches, nothing is clicked and no error is raised.
            if (Screens.texts(tabs.getChildAt(i)).equals("[" + label + "]")) tabs.getChildAt(i).performClick();
        }
    }

    private static void clickDialogButton(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The contacts list's rows as shown: each person under the letter of its header. */
    private static String rows(RecyclerView list) {
        ContactsRecyclerAdapter adapter = (ContactsRecyclerAdapter) list.getAdapter();
        List<String> rows = new ArrayList<>();
        // Only attached children are read, so rows scrolled out of view are missing from the
        // result.
        for (int i = 0; i < list.getChildCount(); i++) {
            int position = list.getChildAdapterPosition(list.getChildAt(i));
            // Keeps the first bracketed text of the row: the leading [ is dropped, along with
            // everything from the first ]. For example, [Maria Lopez][x] becomes Maria Lopez.
            String row = Screens.texts(list.getChildAt(i)).replaceAll("^\\[|].*", "");
            long id = adapter.getHeaderId(position);
            // A negative header id means the row has no header, as with the sync-all row.
            // Otherwise the letter is printed only where the id changes from the previous
            // position, so each letter appears once, before the first person under it.
            if (id >= 0 && (position == 0 || id != adapter.getHeaderId(position - 1))) {
                // A header holder is created and bound off-screen just to read its letter, giving
                // rows such as A Alan Brooks.
                HeaderItem header = adapter.onCreateHeaderViewHolder(list);
                adapter.onBindHeaderViewHolder(header, position);
                row = header.mTextView.getText() + " " + row;
            }
            rows.add(row);
        }
        return rows.toString();
    }

    /** The shown fragment of the class, in the main screen or in one of its tabs. */
    private <T extends Fragment> T find(Class<T> type) {
        return find(((FragmentActivity) main).getSupportFragmentManager(), type);
    }

    /**
     * Searches depth-first through each fragment's child manager and returns the first visible
     * match, or null when none is visible.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isVisible()) return type.cast(fragment);
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /** A column of the person the app stores with the given API id; null when there is none. */
    private String stored(String column, String apiId) {
        // Queries the app's people provider by API id. try-with-resources closes the cursor even
        // when getString throws.
        try (Cursor cursor = main.getContentResolver().query(ContactsContentProvider.PEOPLE_CONTENT_URI, new String[]{column},
                "api_contact_id = ?", new String[]{apiId}, null)) {
            // null when no row matches; a row whose column is SQL NULL also yields null from
            // getString.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    private JsonObject backEndContact(String id) {
        // A linear scan of the back end's contacts; an entry without an id field makes get("id")
        // return null, and getAsString then throws.
        for (JsonElement e : backEnd.data().getAsJsonArray("contacts")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    private String backEndNames() {
        List<String> names = new ArrayList<>();
        // Names come in the back end's array order, so the assertions depend on that order.
        for (JsonElement e : backEnd.data().getAsJsonArray("contacts")) names.add(e.getAsJsonObject().get("first_name").getAsString());
        return names.toString();
    }
}
