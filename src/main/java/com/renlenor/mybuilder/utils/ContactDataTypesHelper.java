package com.renlenor.mybuilder.utils;

import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Event;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.Website;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Labels of the device address book's data types. The *_TYPES maps go from a ContactsContract
 * TYPE int to the label stored in the local people tables; the TYPES_* maps go back from a label
 * to the TYPE int when a contact is written to the device. TYPE_CUSTOM is labelled "Custom": the
 * readers replace it with the row's own LABEL. A label not in a reverse map (a custom label) gives
 * null.
 */
public final class ContactDataTypesHelper {

    /**
     * All maps are unmodifiable: put or remove throws UnsupportedOperationException.
     */
    public static final Map<Integer, String> EMAIL_TYPES;
    public static final Map<Integer, String> PHONE_TYPES;
    public static final Map<Integer, String> WEBSITE_TYPES;
    public static final Map<Integer, String> EVENT_TYPES;

    public static final Map<String, Integer> TYPES_EMAIL;
    public static final Map<String, Integer> TYPES_PHONE;
    public static final Map<String, Integer> TYPES_WEBSITE;

    static {
        // Filled here and then wrapped, so the static maps can't change after class load.
        Map<Integer, String> email = new HashMap<>();
        email.put(Email.TYPE_CUSTOM, "Custom");
        email.put(Email.TYPE_HOME, "Home");
        email.put(Email.TYPE_WORK, "Work");
        email.put(Email.TYPE_OTHER, "Other");
        email.put(Email.TYPE_MOBILE, "Mobile");
        EMAIL_TYPES = Collections.unmodifiableMap(email);

        Map<Integer, String> phone = new HashMap<>();
        phone.put(Phone.TYPE_CUSTOM, "Custom");
        phone.put(Phone.TYPE_HOME, "Home");
        phone.put(Phone.TYPE_MOBILE, "Mobile");
        phone.put(Phone.TYPE_WORK, "Work");
        phone.put(Phone.TYPE_FAX_WORK, "Work Fax");
        phone.put(Phone.TYPE_FAX_HOME, "Home Fax");
        phone.put(Phone.TYPE_PAGER, "Pager");
        phone.put(Phone.TYPE_OTHER, "Other");
        phone.put(Phone.TYPE_CALLBACK, "Callback");
        phone.put(Phone.TYPE_CAR, "Car");
        phone.put(Phone.TYPE_COMPANY_MAIN, "Company Main");
        phone.put(Phone.TYPE_ISDN, "ISDN");
        phone.put(Phone.TYPE_MAIN, "Main");
        phone.put(Phone.TYPE_OTHER_FAX, "Other Fax");
        phone.put(Phone.TYPE_RADIO, "Radio");
        phone.put(Phone.TYPE_TELEX, "Telex");
        phone.put(Phone.TYPE_TTY_TDD, "TTY TDD");
        phone.put(Phone.TYPE_WORK_MOBILE, "Work Mobile");
        phone.put(Phone.TYPE_WORK_PAGER, "Work Pager");
        phone.put(Phone.TYPE_ASSISTANT, "Assistant");
        phone.put(Phone.TYPE_MMS, "MMS");
        PHONE_TYPES = Collections.unmodifiableMap(phone);

        Map<Integer, String> website = new HashMap<>();
        website.put(Website.TYPE_CUSTOM, "Custom");
        website.put(Website.TYPE_HOMEPAGE, "Homepage");
        website.put(Website.TYPE_BLOG, "Blog");
        website.put(Website.TYPE_PROFILE, "Profile");
        // "Home" and "Homepage" are separate labels, each reversing to its own TYPE.
        website.put(Website.TYPE_HOME, "Home");
        website.put(Website.TYPE_WORK, "Work");
        website.put(Website.TYPE_FTP, "FTP");
        website.put(Website.TYPE_OTHER, "Other");
        WEBSITE_TYPES = Collections.unmodifiableMap(website);

        Map<Integer, String> event = new HashMap<>();
        event.put(Event.TYPE_CUSTOM, "Custom");
        event.put(Event.TYPE_ANNIVERSARY, "Anniversary");
        event.put(Event.TYPE_OTHER, "Other");
        // getVcardForContact writes BDAY for the label "birthday" (case-insensitive)
        event.put(Event.TYPE_BIRTHDAY, "Birthday");
        EVENT_TYPES = Collections.unmodifiableMap(event);

        // Each reverse map relies on labels being unique within its map; a repeated label would
        // keep whichever entry the HashMap happens to iterate last.
        TYPES_EMAIL = reverse(EMAIL_TYPES);
        TYPES_PHONE = reverse(PHONE_TYPES);
        TYPES_WEBSITE = reverse(WEBSITE_TYPES);
    }

    private ContactDataTypesHelper() {
        // Throws even when the constructor is reached through reflection.
        throw new UnsupportedOperationException("No instances");
    }

    /**
     * Lookups are exact and case-sensitive: TYPES_PHONE.get("Work Fax") gives Phone.TYPE_FAX_WORK,
     * get("work fax") gives null. The same label in two kinds ("Work") causes no clash, since each
     * kind has its own map.
     */
    private static Map<String, Integer> reverse(Map<Integer, String> types) {
        Map<String, Integer> reversed = new HashMap<>();
        for (Map.Entry<Integer, String> entry : types.entrySet()) {
            reversed.put(entry.getValue(), entry.getKey());
        }
        return Collections.unmodifiableMap(reversed);
    }
}
