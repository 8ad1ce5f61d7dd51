/*
 * Holds one contact's details and moves them between SQLite cursors, ContentValues rows, a Parcel,
 * and a flat string map for outgoing requests. The scalar columns go in through the cursor
 * constructors or the constructor that takes a Contact, and come back out through
 * getContentValues, getLocalContentValues and toMap. Emails, phones, social accounts, websites and
 * events are lists of small String arrays in the form {type, value}. Addresses are kept twice: the
 * single set of api_ address fields, and the addresses list. Getters that merge these pick the
 * fields first and fall back to the list.
 */
package com.renlenor.mybuilder.data.remote;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.features.samples.ReturnAddressFragment;
import com.renlenor.mybuilder.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Many getters turn a null field or the literal text "null" into null or "", so callers should
 * read through them rather than the raw fields when emptiness matters.
 */
@SuppressWarnings("ALL")
public class ContactDetail implements Parcelable {
    public static final String EXTRA = "contacts";

    /**
     * Local row id; it is used as the contact id only while device_contact_id is still 0, as in
     * getId and getLocalContentValues.
     */
    private long _id = 0;
    private long device_contact_id;
    private long api_contact_id;
    /**
     * Each entry is {type, address}; the cursor constructor drops rows with an empty address.
     */
    private ArrayList<String[]> email_addresses = new ArrayList<>();
    private ArrayList<String[]> phone_numbers = new ArrayList<>();
    /**
     * Each entry is {type, value, constant_type as text}, one element longer than the other list
     * entries.
     */
    private ArrayList<String[]> social_accounts = new ArrayList<>();
    private ArrayList<String[]> websites = new ArrayList<>();
    private ArrayList<String[]> events = new ArrayList<>();
    /**
     * Set only through setAddresses; toMap and the shipping checks fall back to this list when the
     * scalar address is incomplete.
     */
    private List<ReturnAddressFragment.Address> addresses = new ArrayList<>();
    /**
     * Holds sample_id values read from the samples cursor or copied from a Contact.
     */
    private List<Integer> sentSamples = new ArrayList<>();
    private String first_name;
    private String last_name;
    private String company;
    private String orgCompany;
    private String address;
    private String api_address2;
    private String api_city;
    private String api_state;
    private String api_zip;
    private String api_country;
    private String api_address_verified;
    private String drip_id;
    private String notes;
    private String full_name;
    private String photo_url;
    private String folders;
    private String api_email_main;
    private String api_phone_home;
    private String api_phone_work;
    private String api_phone_mobile;
    private String api_points;
    private String active_request;

    /**
     * Leaves every String null and the ids at 0; callers fill the contact through the setters.
     */
    public ContactDetail() {

    }

    /**
     * Reads only the row the cursor is already on, without moving it, so the caller must position
     * it first. Every listed column must be in the projection, because getColumnIndex returns -1
     * for a missing name and the typed getter then fails. List fields keep their empty defaults.
     */
    public ContactDetail(Cursor c) {
        _id = c.getLong(c.getColumnIndex("_id"));
        device_contact_id = c.getLong(c.getColumnIndex("device_contact_id"));
        api_contact_id = c.getLong(c.getColumnIndex("api_contact_id"));
        first_name = c.getString(c.getColumnIndex("first_name"));
        last_name = c.getString(c.getColumnIndex("last_name"));
        api_email_main = c.getString(c.getColumnIndex("email"));
        api_phone_home = c.getString(c.getColumnIndex("phone"));
        api_phone_work = c.getString(c.getColumnIndex("phone2"));
        api_phone_mobile = c.getString(c.getColumnIndex("sms_phone"));
        address = c.getString(c.getColumnIndex("address"));
        api_address2 = c.getString(c.getColumnIndex("address2"));
        api_city = c.getString(c.getColumnIndex("city"));
        api_state = c.getString(c.getColumnIndex("state"));
        api_zip = c.getString(c.getColumnIndex("zip"));
        api_country = c.getString(c.getColumnIndex("country"));
        api_address_verified = c.getString(c.getColumnIndex("address_verified"));
        api_points = c.getString(c.getColumnIndex("points"));
        notes = c.getString(c.getColumnIndex("notes"));
        full_name = c.getString(c.getColumnIndex("full_name"));
        folders = c.getString(c.getColumnIndex("folders"));
        photo_url = c.getString(c.getColumnIndex("photo_url"));
        company = c.getString(c.getColumnIndex("company_affiliation"));
        orgCompany = c.getString(c.getColumnIndex("org_company"));
        active_request = c.getString(c.getColumnIndex("active_request"));
    }

    /**
     * Every cursor but samples must be non-null, since getCount is called on each. All of them are
     * closed before returning, so the caller must not use them afterwards. The child cursors are
     * read with moveToNext from where they stand, so a fresh cursor yields all its rows.
     */
    public ContactDetail(Cursor contact, Cursor emails, Cursor phones, Cursor social, Cursor websites,
                         Cursor events, Cursor samples) {
        // Main Info
        if (contact.getCount() > 0) {
            // Only the first row of the contact cursor is used; with zero rows every scalar keeps
            // its default.
            contact.moveToFirst();
            _id = contact.getLong(contact.getColumnIndex("_id"));
            device_contact_id = contact.getLong(contact.getColumnIndex("device_contact_id"));
            api_contact_id = contact.getLong(contact.getColumnIndex("api_contact_id"));
            first_name = contact.getString(contact.getColumnIndex("first_name"));
            last_name = contact.getString(contact.getColumnIndex("last_name"));
            api_email_main = contact.getString(contact.getColumnIndex("email"));
            api_phone_home = contact.getString(contact.getColumnIndex("phone"));
            api_phone_work = contact.getString(contact.getColumnIndex("phone2"));
            api_phone_mobile = contact.getString(contact.getColumnIndex("sms_phone"));
            address = contact.getString(contact.getColumnIndex("address"));
            api_address2 = contact.getString(contact.getColumnIndex("address2"));
            api_city = contact.getString(contact.getColumnIndex("city"));
            api_state = contact.getString(contact.getColumnIndex("state"));
            api_zip = contact.getString(contact.getColumnIndex("zip"));
            api_country = contact.getString(contact.getColumnIndex("country"));
            api_address_verified = contact.getString(contact.getColumnIndex("address_verified"));
            api_points = contact.getString(contact.getColumnIndex("points"));
            notes = contact.getString(contact.getColumnIndex("notes"));
            full_name = contact.getString(contact.getColumnIndex("full_name"));
            folders = contact.getString(contact.getColumnIndex("folders"));
            photo_url = contact.getString(contact.getColumnIndex("photo_url"));
            company = contact.getString(contact.getColumnIndex("company_affiliation"));
            orgCompany = contact.getString(contact.getColumnIndex("org_company"));
            active_request = contact.getString(contact.getColumnIndex("active_request"));
        }
        // Emails
        email_addresses = new ArrayList<>();
        if (emails.getCount() > 0) {
            while (emails.moveToNext()) {
                String type = emails.getString(emails.getColumnIndex("type"));
                String value = emails.getString(emails.getColumnIndex("email"));
                // A null or empty address is skipped, so the list can be shorter than the cursor's
                // row count.
                if (value != null && !value.isEmpty())
                    email_addresses.add(new String[]{type, value});
            }
        } else {
            // The fallback runs only when the emails cursor has no rows at all. If it has rows
            // that are all empty, the list ends up empty and the main email is not added.
            if (api_email_main != null && api_email_main.length() > 0) {
                email_addresses.add(new String[]{"Work", api_email_main});
            }
        }
        // Phones
        phone_numbers = new ArrayList<>();
        if (phones.getCount() > 0) {
            while (phones.moveToNext()) {
                String type = phones.getString(phones.getColumnIndex("type"));
                String value = phones.getString(phones.getColumnIndex("phone"));
                // Phone rows are not filtered, so a null or empty value is kept as is.
                phone_numbers.add(new String[]{type, value});
            }
        }
        // Social
        social_accounts = new ArrayList<>();
        if (social.getCount() > 0) {
            while (social.moveToNext()) {
                String type = social.getString(social.getColumnIndex("type"));
                int constant_type = social.getInt(social.getColumnIndex("constant_type"));
                String value = social.getString(social.getColumnIndex("social"));
                // The int type is stored as text, for example 3 becomes "3", so it fits the String
                // array.
                social_accounts.add(new String[]{type, value, constant_type + ""});
            }
        }
        // Websites
        this.websites = new ArrayList<>();
        if (websites.getCount() > 0) {
            while (websites.moveToNext()) {
                String type = websites.getString(websites.getColumnIndex("type"));
                String value = websites.getString(websites.getColumnIndex("website"));
                this.websites.add(new String[]{type, value});
            }
        }
        // Events
        this.events = new ArrayList<>();
        if (events.getCount() > 0) {
            while (events.moveToNext()) {
                String type = events.getString(events.getColumnIndex("type"));
                String value = events.getString(events.getColumnIndex("event"));
                this.events.add(new String[]{type, value});
            }
        }
        // Sent Samples
        if (samples != null && samples.getCount() > 0) {
            while (samples.moveToNext()){
                int id = samples.getInt(samples.getColumnIndex("sample_id"));
                sentSamples.add(id);
            }
        }
        contact.close();
        emails.close();
        phones.close();
        websites.close();
        social.close();
        events.close();
        if (samples != null)
            samples.close();
    }

    /**
     * Returns a formatted ContentValues object to be saved to the local database.
     */
    public ContentValues getContentValues() {
        ContentValues cv = new ContentValues();
        // Removes every run of non-digit characters, so "(555) 123-4567" is stored as
        // "5551234567".
        Pattern nonDigits = Pattern.compile("\\D+");
        cv.put("_id", _id);
        cv.put("device_contact_id", device_contact_id);
        cv.put("api_contact_id", api_contact_id);
        cv.put("first_name", first_name);
        cv.put("last_name", last_name);
        cv.put("email", api_email_main);
        cv.put("phone", api_phone_home != null ?
                nonDigits.matcher(api_phone_home).replaceAll("") : null);
        cv.put("phone2", api_phone_work != null ?
                nonDigits.matcher(api_phone_work).replaceAll("") : null);
        cv.put("sms_phone", api_phone_mobile != null ?
                nonDigits.matcher(api_phone_mobile).replaceAll("") : null);
        cv.put("address", address);
        cv.put("address2", api_address2);
        cv.put("city", api_city);
        cv.put("state", api_state);
        cv.put("zip", api_zip);
        cv.put("country", api_country);
        cv.put("address_verified", api_address_verified);
        cv.put("points", api_points);
        cv.put("notes", notes);
        cv.put("full_name", full_name);
        // With a null photo_url the key is left out rather than set to null, so an update through
        // these values keeps whatever photo is already stored.
        if (photo_url != null) {
            cv.put("photo_url", photo_url);
        }
        cv.put("company_affiliation", company);
        cv.put("org_company", orgCompany);
        cv.put("folders", folders);
        cv.put("active_request", active_request);
        return cv;
    }

    public ContentValues getLocalContentValues() {
        ContentValues cv = new ContentValues();
        // Uses the same choice as getId: the device id when it is non-zero, otherwise _id. With
        // device_contact_id 0 and _id 7, the row gets _id 7.
        cv.put("_id", device_contact_id == 0 ? _id : device_contact_id);
        cv.put("device_contact_id", device_contact_id);
        cv.put("first_name", first_name);
        cv.put("last_name", last_name);
        cv.put("full_name", full_name);
        if (photo_url != null) {
            cv.put("photo_url", photo_url);
        }
        return cv;
    }

    /**
     * Builds the outgoing field map with every value non-null, using "" for missing ones. "phone"
     * carries the home number and "phone2" the work number, matching the column mapping in
     * getContentValues.
     */
    public Map<String, String> toMap() {
        Map<String, String> composer = new ArrayMap<>();
        composer.put("first_name", first_name != null ? first_name : "");
        composer.put("last_name", last_name != null ? last_name : "");
        String apiEmail = getApiEmailMain();
        String email = getWhateverEmail();
        apiEmail = TextUtils.isEmpty(apiEmail) ? (TextUtils.isEmpty(email) ? "" :
                email) : apiEmail;
        composer.put("email", apiEmail);
        composer.put("phone", getApiPhoneHome() != null ? getApiPhoneHome() : "");
        composer.put("phone2", getApiPhoneWork() != null ? getApiPhoneWork() : "");
        String apiPhone = getApiPhoneMobile();
        // Used only when the mobile field is empty. It returns the first non-null phone from the
        // list, and otherwise a formatted Home, Work or Mobile number from a HashMap. The
        // HashMap's iteration order decides which of those comes first.
        String phone = getWhateverMobilePhone();
        apiPhone = TextUtils.isEmpty(apiPhone) ? (TextUtils.isEmpty(phone) ? "" :
                phone) : apiPhone;
        composer.put("sms_phone", apiPhone);
        // The argument order here is zip, city, country, state, the same order getAddressObject
        // uses.
        ReturnAddressFragment.Address address = new ReturnAddressFragment.Address(getAddress(), getApiAddress2(), getApiZip(), getApiCity(), getApiCountry(), getApiState());
        // The whole first entry of the list replaces the fields only when the fields are
        // incomplete and the list has at least one entry; otherwise the partial fields are sent.
        if (!address.hasEverything()) {
            if (getAddresses().size() > 0) {
                address = getAddresses().get(0);
            }
        }
        composer.put("address", address.getPrimary() != null ? address.getPrimary() : "");
        composer.put("address2", address.getSecondary() != null ? address.getSecondary() : "");
        composer.put("city", address.getCity() != null ? address.getCity() : "");
        composer.put("state", address.getState() != null ? address.getState() : "");
        composer.put("zip", address.getZip() != null ? address.getZip() : "");
        composer.put("country", address.getCountry() != null ? address.getCountry() : "");
        composer.put("notes", getNotes() != null ? getNotes() : "");
        composer.put("folders", getFolders() != null ? getFolders() : "");
        // Every map sent from here is tagged with this fixed source value.
        composer.put("source", "android");
        return composer;
    }

    /**
     * Builds the full map first, then overwrites only the six address keys with the given address,
     * using "" for its null parts. A null argument returns toMap() unchanged.
     */
    public Map<String, String> toMap(ReturnAddressFragment.Address toUseAddress) {
        Map<String, String> map = toMap();

        if (toUseAddress != null) {
            map.put("address", toUseAddress.getPrimary() != null ? toUseAddress.getPrimary() : "");
            map.put("address2", toUseAddress.getSecondary() != null ? toUseAddress.getSecondary() : "");
            map.put("city", toUseAddress.getCity() != null ? toUseAddress.getCity() : "");
            map.put("state", toUseAddress.getState() != null ? toUseAddress.getState() : "");
            map.put("zip", toUseAddress.getZip() != null ? toUseAddress.getZip() : "");
            map.put("country", toUseAddress.getCountry() != null ? toUseAddress.getCountry() : "");
        }

        return map;
    }

    public List<ReturnAddressFragment.Address> getAddresses() {
        // Returns the stored list itself when it is non-null, so changes the caller makes show up
        // here. A null list gives an immutable empty list.
        return addresses == null ? Collections.emptyList() : addresses;
    }

    /**
     * Keeps only the addresses whose hasEverything() is true, in their original order. The result
     * is a new list, so removing items from it leaves addresses untouched.
     */
    public List<ReturnAddressFragment.Address> getFullAddresses() {
        List<ReturnAddressFragment.Address> full = new ArrayList<>();
        if (addresses != null) {
            for (ReturnAddressFragment.Address address : addresses) {
                if (address.hasEverything()) {
                    full.add(address);
                }
            }
        }
        return full;
    }

    /**
     * Builds a new Address from each input and normalises its country and state before comparing.
     * This lets "United States"/"Illinois" and "US"/"IL" collapse into one entry when
     * Address.equals matches them. The first occurrence wins and order is kept. Each contains
     * check scans the list, so the cost is quadratic in the number of addresses.
     */
    private List<ReturnAddressFragment.Address> filterSimilarExcludeType(List<ReturnAddressFragment.Address> addresses) {
        List<ReturnAddressFragment.Address> list = new ArrayList<>();

        for (ReturnAddressFragment.Address tempAddress : addresses) {
            ReturnAddressFragment.Address address = new ReturnAddressFragment.Address(tempAddress);
            address.setCountry(tryToFormatCountry(address.getCountry()));
            address.setState(tryToFormatState(address.getState()));
            if (!list.contains(address)) {
                list.add(address);
            }
        }

        return list;
    }

    private String tryToFormatState(String state) {
        // Only values longer than two characters are looked up, so two-letter codes pass through
        // untrimmed. A longer value is trimmed before the search.
        if (state != null && !state.isEmpty() && state.length() > 2) {
            state = state.trim();
            // Arrays.binarySearch finds a match only when the states array is in sorted order. The
            // found index is then used in states_short, so the two arrays must line up entry by
            // entry. A miss gives a negative index and returns the trimmed input.
            int index = Arrays.binarySearch(App.getInstance().getResources().getStringArray(R.array.states), state);
            String[] stateShorts = App.getInstance().getResources().getStringArray(R.array.states_short);
            if (index > -1 && index < stateShorts.length) {
                state = stateShorts[index];
            }
        }
        return state;
    }

    public static String tryToFormatCountry(String country) {
        if (country == null)
            return null;
        country = country.trim();
        // The comparisons ignore case but need an exact match after trimming, so " the states "
        // becomes "US" while "US of A" is returned unchanged.
        if (country.equalsIgnoreCase("USA") || country.equalsIgnoreCase("America") ||
                country.equalsIgnoreCase("United States") || country.equalsIgnoreCase("United States of America") ||
                country.equalsIgnoreCase("USofA") || country.equalsIgnoreCase("States") ||
                country.equalsIgnoreCase("The States")) {
            return "US";
        } else if (country.toLowerCase().contains("canada")) {
            return "CA";
        }

        return country;
    }

    /**
     * Each row is {type, formatted address}, taken from all stored addresses after deduplication.
     */
    public List<String[]> getAddressesForAdapter() {
        List<ReturnAddressFragment.Address> filteredAddresses = filterSimilarExcludeType(getAddresses());
        List<String[]> adds = new ArrayList<>();
        for (int i = 0; i < filteredAddresses.size(); i++) {
            ReturnAddressFragment.Address address = filteredAddresses.get(i);
            adds.add(new String[]{address.getType(), address.getFormattedAddress()});
        }
        return adds;
    }

    /**
     * Same rows as getAddressesForAdapter, but only complete addresses are considered before
     * deduplication.
     */
    public List<String[]> getFullAddressesForAdapter() {
        List<ReturnAddressFragment.Address> filteredAddresses = filterSimilarExcludeType(getFullAddresses());
        List<String[]> adds = new ArrayList<>();
        for (int i = 0; i < filteredAddresses.size(); i++) {
            ReturnAddressFragment.Address address = filteredAddresses.get(i);
            adds.add(new String[]{address.getType(), address.getFormattedAddress()});
        }
        return adds;
    }

    /**
     * Returns the same content as getFullAddressesFiltered, as a new list.
     */
    public List<ReturnAddressFragment.Address> getFullListAddressesForAdapter() {
        List<ReturnAddressFragment.Address> list = filterSimilarExcludeType(getFullAddresses());
        return new ArrayList<>(list);
    }

    public List<ReturnAddressFragment.Address> getFullAddressesFiltered() {
        List<ReturnAddressFragment.Address> filteredAddresses = filterSimilarExcludeType(getFullAddresses());
        return new ArrayList<>(filteredAddresses);
    }

    public String getActiveRequest() {
        return active_request;
    }

    public List<Integer> getSentSamples() {
        return sentSamples;
    }
    public void setSentSamples(List<Integer> sentSamples) {
        this.sentSamples = sentSamples;
    }

    public void setAddresses(List<ReturnAddressFragment.Address> addresses) {
        this.addresses = addresses;
    }
    public void setFirstName(String first_name) {
        this.first_name = first_name;
    }
    public void setLastName(String last_name) {
        this.last_name = last_name;
    }
    public void setOrgCompany(String orgCompany) {
        this.orgCompany = orgCompany;
    }
    public void setAddress(String address) {
        this.address = address;
    }
    public void setApiAddress2(String address2){
        this.api_address2 = address2;
    }
    public void setApiCity(String city){
        this.api_city = city;
    }
    public void setApiState(String state){
        this.api_state = state;
    }
    public void setApiZip(String zip){
        this.api_zip = zip;
    }
    public void setApiCountry(String country) { this.api_country = country; }
    /**
     * Prefers the device contact id and falls back to _id while it is 0. This differs from
     * getContactId, which prefers the API id.
     */
    public long getId() {
        return device_contact_id == 0 ? _id : device_contact_id;
    }
    public void setId(long id) {
        this._id = id;
    }
    public void setDeviceId(long id) { this.device_contact_id = id; }
    public long getDeviceContactId() {
        return device_contact_id;
    }
    public long getApiContactId() {
        return api_contact_id;
    }
    public void setApiContactId(long id) {
        this.api_contact_id = id;
    }
    public ArrayList<String[]> getEmailAddresses() {
        // A null list yields a new empty list that is not stored, so adding to it does not change
        // this contact.
        return email_addresses == null ? new ArrayList<String[]>() : email_addresses;
    }
    public void addEmailAddresses(String[] emails) {
        if (email_addresses == null) {
            email_addresses = new ArrayList<>();
        }
        email_addresses.add(emails);
    }
    /**
     * Replaces the whole list with the one passed in rather than appending to it.
     */
    public void addEmailAddresses(ArrayList<String[]> emails) {
        this.email_addresses = emails;
    }
    public void addPhones(String[] phones) {
        if (phone_numbers == null) {
            phone_numbers = new ArrayList<>();
        }
        phone_numbers.add(phones);
    }
    public List<String> getOnlyEmails(){
        List<String> list = new ArrayList<>();

        // Reads the field directly, and takes element 1 of each entry, the address.
        for (String[] email : email_addresses) {
            list.add(email[1]);
        }

        return list;
    }

    public Map<String, String> getApiEmailAddresses() {
        Map<String, String> emails = new HashMap<>();
        // Holds at most one entry, keyed "Main", and only when the main email is neither missing
        // nor the text "null".
        if (getApiEmailMain() != null && !getApiEmailMain().equals("")) {
            emails.put("Main", getApiEmailMain());
        }
        return emails;
    }
    public ArrayList<String[]> getPhoneNumbers() {
        return phone_numbers == null ? new ArrayList<String[]>() : phone_numbers;
    }
    public List<String> getOnlyPhoneNumbers() {
        List<String> list = new ArrayList<>();

        for (String[] phone : phone_numbers) {
            list.add(phone[1]);
        }

        return list;
    }
    /**
     * Each non-empty field is formatted with PhoneNumberUtils.formatNumber under the key Home,
     * Work or Mobile. Any field that is empty or the text "null" is left out.
     */
    public Map<String, String> getApiPhoneNumbers() {
        Map<String, String> phones = new HashMap<>();
        if (getApiPhoneHome() != null && !getApiPhoneHome().equals("")) {
            phones.put("Home", PhoneNumberUtils.formatNumber(getApiPhoneHome()));
        }
        if (getApiPhoneWork() != null && !getApiPhoneWork().equals("")) {
            phones.put("Work", PhoneNumberUtils.formatNumber(getApiPhoneWork()));
        }
        if (getApiPhoneMobile() != null && !getApiPhoneMobile().equals("")) {
            phones.put("Mobile", PhoneNumberUtils.formatNumber(getApiPhoneMobile()));
        }
        return phones;
    }
    public ArrayList<String[]> getSocialAccounts() {
        return social_accounts;
    }
    public ArrayList<String[]> getEvents() {
        return events;
    }
    public ArrayList<String[]> getWebsites() {
        return websites;
    }
    public String getFirstName() {
        return first_name;
    }
    public String getLastname() {
        return last_name;
    }
    public String getCompany(){
        return company;
    }
    public String getOrgCompany(){
        return orgCompany;
    }
    public String getAddress() {
        return address;
    }
    public String getFormattedAddress() {
        // Formats the scalar address fields only, and ignores the addresses list.
        ReturnAddressFragment.Address address = new ReturnAddressFragment.Address(this.address, api_address2, api_zip, api_city, api_country, api_state, null);
        return address.getFormattedAddress();
    }
    public String getPhotoUrl() {
        return photo_url;
    }
    public void setPhotoUrl(String photo_url) {
        this.photo_url = photo_url;
    }
    public String getNotes() {
        // Both a null value and the literal text "null" in any case come back as "".
        return notes != null && !notes.equalsIgnoreCase("null") ? notes : "";
    }
    public String getFolders() {
        return folders == null ? "" : folders;
    }
    public void setFolders(String folders) {
        this.folders = folders;
    }
    public String getFullName() {
        return full_name;
    }
    public void setFullName(String full_name) {
        this.full_name = full_name;
    }
    public String getApiEmailMain() {
        // The text "null" is treated as missing here; the match is case-sensitive, unlike
        // getNotes.
        return api_email_main == null || api_email_main.equals("null") ? null : api_email_main;
    }
    public void setApiEmailMain(String api_email_main) {
        this.api_email_main = api_email_main;
    }
    public String getApiPhoneHome() {
        return api_phone_home == null || api_phone_home.equals("null") ? null : api_phone_home;
    }
    public String getApiPhoneWork() {
        return api_phone_work == null || api_phone_work.equals("null") ? null : api_phone_work;
    }
    public String getApiPhoneMobile() {
        return api_phone_mobile == null || api_phone_mobile.equals("null") ? null :
                api_phone_mobile;
    }
    public String getApiAddress2() {
        return api_address2;
    }
    public String getAddressVerified() {
        return api_address_verified;
    }
    public void setAddressVerified(String address_verified) {
        this.api_address_verified = address_verified;
    }
    public boolean isAddressVerified() {
        // Only the exact text "1" counts as verified; "true" or "yes" do not.
        return api_address_verified != null && api_address_verified.equals("1");
    }
    public String getApiCity() {
        return api_city;
    }
    public String getShareableAddress() {
        // Each part that Utils.isValidString accepts is followed by a semicolon, so the result
        // ends with one. With all parts accepted it reads like "1 Main
        // St;Springfield;IL;62701;US;". api_address2 is not included.
        String address = Utils.isValidString(getAddress()) ? getAddress() + ";" : "";
        address += Utils.isValidString(getApiCity()) ? getApiCity() + ";" : "";
        address += Utils.isValidString(getApiState()) ? getApiState() + ";" : "";
        address += Utils.isValidString(getApiZip()) ? getApiZip() + ";" : "";
        address += Utils.isValidString(getApiCountry()) ? getApiCountry() + ";" : "";
        return address;
    }
    public String getApiState() {
        return api_state;
    }
    public String getApiZip() {
        return api_zip;
    }
    public String getApiCountry() {
        return api_country;
    }
    public String getApiPoints() {
        return api_points;
    }
    public String getDrip_id() {
        return drip_id;
    }
    public void setNotes(String s) {
        this.notes = s;
    }
    public String getWhateverMobilePhone() {
        // List entries come before the API fields, and the first non-null value is taken whatever
        // its type label says.
        for (String[] phone : getPhoneNumbers()) {
            if (phone[1] != null) {
                return phone[1];
            }
        }

        Map<String, String> phones = getApiPhoneNumbers();
        for (String key : phones.keySet()) {
            String val = phones.get(key);
            if (val != null) {
                return val;
            }
        }

        return null;
    }
    public String getWhateverEmail() {
        // The list is searched before the "Main" API email, so a stored list entry takes priority
        // over api_email_main.
        for (String[] email : getEmailAddresses()) {
            if (email[1] != null) {
                return email[1];
            }
        }

        Map<String, String> emails = getApiEmailAddresses();
        for (String key : emails.keySet()) {
            String val = emails.get(key);
            if (val != null) {
                return val;
            }
        }

        return null;
    }

    @Override
    public String toString() {
        // Calls size() on the email, phone and social lists directly, so it expects them to be
        // non-null.
        return "Contact id: " + _id + " [device_contact_id:" + device_contact_id + ", api_contact_id:" + api_contact_id + ", first_name:" + first_name + ", last:" +
                last_name + ", full:" + full_name + ", email count:" + email_addresses.size() + ", phone count:" +
                phone_numbers.size() + ", social count:" + social_accounts.size() + ", note:" + getNotes() + ", folders: " + folders + "]";
    }

    /**
     * The reads must follow writeToParcel field for field, in the same order, or every later value
     * shifts into the wrong field. The fields not written there (active_request,
     * api_address_verified, addresses and sentSamples) keep their field defaults in the rebuilt
     * instance.
     */
    protected ContactDetail(Parcel in) {
        _id = in.readLong();
        device_contact_id = in.readLong();
        api_contact_id = in.readLong();
        // Emails
        email_addresses = new ArrayList<>();
        in.readList(email_addresses, String[].class.getClassLoader());
        // Phones
        phone_numbers = new ArrayList<>();
        in.readList(phone_numbers, String[].class.getClassLoader());
        // Social
        social_accounts = new ArrayList<>();
        in.readList(social_accounts, String[].class.getClassLoader());
        // Website
        websites = new ArrayList<>();
        in.readList(websites, String[].class.getClassLoader());
        // Events
        events = new ArrayList<>();
        in.readList(events, String[].class.getClassLoader());
        // Strings
        full_name = in.readString();
        first_name = in.readString();
        last_name = in.readString();
        company = in.readString();
        orgCompany = in.readString();
        address = in.readString();
        photo_url = in.readString();
        notes = in.readString();
        folders = in.readString();
        api_email_main = in.readString();
        api_phone_home = in.readString();
        api_phone_work = in.readString();
        api_phone_mobile = in.readString();
        api_address2 = in.readString();
        api_city = in.readString();
        api_state = in.readString();
        api_zip = in.readString();
        api_country = in.readString();
        api_points = in.readString();
        drip_id = in.readString();
    }

    public ContactDetail(Contact contact) {
        // _id -1 and device id 0 mark a contact that comes only from the API side. getId therefore
        // returns -1 for it.
        _id = -1;
        device_contact_id = 0;
        first_name = contact.getFirstName();
        last_name = contact.getLastName();
        api_email_main = contact.getEmail();
        api_phone_home = contact.getPhone();
        api_phone_work = contact.getPhone2();
        api_phone_mobile = contact.getSmsPhone();
        address = contact.getAddress();
        api_address2 = contact.getAddress2();
        api_city = contact.getCity();
        api_state = contact.getState();
        api_zip = contact.getZip();
        api_country = contact.getCountry();
        api_address_verified = contact.getAddressVerified();
        api_points = contact.getPoints();
        notes = contact.getNotes();
        full_name = contact.getFullName();
        // A null folders value becomes "_" here instead of staying null.
        folders = contact.getFolders() != null ? contact.getFolders() : "_";
        active_request = contact.getActiveRequest();
        sentSamples = contact.getPreviouslySentSamples();
        photo_url = null;
        company = null;
        orgCompany = null;
        try{
            // A non-numeric id is printed to the log and leaves api_contact_id at 0. getContactId
            // then falls back to the device id, which is 0.
            api_contact_id = Long.parseLong(contact.getId());
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the format read back by the Parcel constructor; both must change
        // together.
        dest.writeLong(_id);
        dest.writeLong(device_contact_id);
        dest.writeLong(api_contact_id);
        dest.writeList(email_addresses);
        dest.writeList(phone_numbers);
        dest.writeList(social_accounts);
        dest.writeList(websites);
        dest.writeList(events);
        dest.writeString(full_name);
        dest.writeString(first_name);
        dest.writeString(last_name);
        dest.writeString(company);
        dest.writeString(orgCompany);
        dest.writeString(address);
        dest.writeString(photo_url);
        dest.writeString(notes);
        dest.writeString(folders);
        dest.writeString(api_email_main);
        dest.writeString(api_phone_home);
        dest.writeString(api_phone_work);
        dest.writeString(api_phone_mobile);
        dest.writeString(api_address2);
        dest.writeString(api_city);
        dest.writeString(api_state);
        dest.writeString(api_zip);
        dest.writeString(api_country);
        dest.writeString(api_points);
        dest.writeString(drip_id);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<ContactDetail> CREATOR = new Parcelable.Creator<ContactDetail>() {
        @Override
        public ContactDetail createFromParcel(Parcel in) {
            return new ContactDetail(in);
        }

        @Override
        public ContactDetail[] newArray(int size) {
            return new ContactDetail[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ContactDetail that = (ContactDetail) o;

        // Equality uses only the three ids and full_name, the same four fields hashCode combines,
        // so equal objects hash alike.
        if (_id != that._id) return false;
        if (device_contact_id != that.device_contact_id)
            return false;
        if (api_contact_id != that.api_contact_id)
            return false;
        return full_name != null ? full_name.equals(that.full_name) : that.full_name == null;

    }

    @Override
    public int hashCode() {
        // Folds each long into an int by XORing its high 32 bits into its low 32 bits, then
        // combines the four parts with the usual multiply by 31.
        int result = (int) (_id ^ (_id >>> 32));
        result = 31 * result + (int) (device_contact_id ^ (device_contact_id >>> 32));
        result = 31 * result + (int) (api_contact_id ^ (api_contact_id >>> 32));
        result = 31 * result + (full_name != null ? full_name.hashCode() : 0);
        return result;
    }

    public long getContactId() {
        // The API id wins whenever it is non-zero. A contact with api id 0 and device id 12
        // reports 12.
        return api_contact_id != 0 ? api_contact_id : device_contact_id;
    }

    public boolean isHidden() {
        // Substring test, case-sensitive, so any folders text containing "Hidden" counts.
        return folders != null && folders.contains("Hidden");
    }

    public boolean isMissingInfo() {
        // True when the first name is missing, or when there is neither an email nor a phone
        // number anywhere. For example, first name "Ann" with only a home phone gives false.
        return first_name == null || first_name.isEmpty() ||
                (
                        (TextUtils.isEmpty(api_email_main) && email_addresses.isEmpty())
                                && ((TextUtils.isEmpty(api_phone_home) && TextUtils.isEmpty(api_phone_mobile) && TextUtils.isEmpty(api_phone_work) && phone_numbers.isEmpty()))
                );
    }

    public boolean isMissingShippingInfo(){
        // Needs every part: some email, at least one complete entry in the addresses list, and
        // both names. The scalar address fields are not checked here.
        return (getWhateverEmail() == null || getWhateverEmail().isEmpty())
                || getFullAddresses().size() == 0
                || first_name == null || first_name.isEmpty()
                || last_name == null || last_name.isEmpty();
    }

    public boolean isBusiness() {
        // True only when both names are empty and the organisation company is set.
        return TextUtils.isEmpty(first_name) && TextUtils.isEmpty(last_name)
                && !TextUtils.isEmpty(orgCompany);
    }

    public void setNewApiAddress(ReturnAddressFragment.Address address) {
        // The argument must be non-null. All six scalar address fields are overwritten, including
        // with null parts; the addresses list stays as it is.
        this.address = address.getPrimary();
        api_address2 = address.getSecondary();
        api_city = address.getCity();
        api_state = address.getState();
        api_zip = address.getZip();
        api_country = address.getCountry();
    }

    /**
     * Returns false as soon as any address is complete, even if an address-only entry appeared
     * before it. Otherwise it returns true when at least one entry has only an address line.
     */
    public boolean hasOnlyAddressLine() {
        boolean hasLineOnly = false;
        for (ReturnAddressFragment.Address address : addresses) {
            if (address.hasEverything()) {
                return false;
            }
            if (address.hasAddressOnly()) {
                hasLineOnly = address.hasAddressOnly();
            }
        }
        return hasLineOnly;
    }

    public String getFirstOneLineAddress() {
        // Returns the primary line of the first entry whose hasAddressOnly() is true, or null when
        // no entry qualifies.
        for (ReturnAddressFragment.Address address : addresses) {
            if (address.hasAddressOnly()) {
                return address.getPrimary();
            }
        }

        return null;
    }

    public ReturnAddressFragment.Address getAddressObject() {
        return new ReturnAddressFragment.Address(address, api_address2, api_zip, api_city, api_country, api_state);
    }
}
