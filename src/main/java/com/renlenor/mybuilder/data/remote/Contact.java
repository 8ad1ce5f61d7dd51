package com.renlenor.mybuilder.data.remote;

import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * A contact as the back end sends it (contacts/index and contacts/view, inside ContactsWrapper).
 * The field names follow the contacts/add and contacts/edit parameters (see ContactDetail.toMap).
 * deviceId is local only: the device contact this API contact was matched to, 0 for none.
 */
public class Contact {

    /**
     * Matches each run of non-digits. "(555) 123-4567" becomes "5551234567", and "+1 555" becomes
     * "1555".
     */
    private static final Pattern NON_DIGITS = Pattern.compile("\\D+");

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("first_name")
    @Expose
    private String firstName;

    @SerializedName("last_name")
    @Expose
    private String lastName;

    @SerializedName("full_name")
    @Expose
    private String fullName;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("phone2")
    @Expose
    private String phone2;

    @SerializedName("sms_phone")
    @Expose
    private String smsPhone;

    @SerializedName("address")
    @Expose
    private String address;

    @SerializedName("address2")
    @Expose
    private String address2;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("state")
    @Expose
    private String state;

    @SerializedName("zip")
    @Expose
    private String zip;

    @SerializedName("country")
    @Expose
    private String country;

    @SerializedName("address_verified")
    @Expose
    private String addressVerified;

    @SerializedName("points")
    @Expose
    private String points;

    @SerializedName("notes")
    @Expose
    private String notes;

    @SerializedName("folders")
    @Expose
    private String folders;

    @SerializedName("active_request")
    @Expose
    private String activeRequest;

    @SerializedName("previously_sent_samples")
    @Expose
    private List<Integer> previouslySentSamples;

    /**
     * Transient and not exposed, so Gson never reads or writes it. It is set only on this device.
     */
    private transient long deviceId;

    public Contact() {
    }

    public String getId() {
        return id;
    }

    /**
     * The id as a number, 0 when it is missing or not numeric.
     */
    public long getIdLong() {
        if (id == null) return 0;
        try {
            // Trimmed first, so " 42 " gives 42. Text such as "abc", "" or a number beyond the
            // long range gives 0.
            return Long.parseLong(id.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int getIdInt() {
        // Narrowing keeps the low 32 bits. Ids up to 2147483647 come back unchanged; 4294967297
        // gives 1.
        return (int) getIdLong();
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    /**
     * full_name when the server sends one, otherwise first and last name joined by a space.
     */
    public String getFullName() {
        // An empty full_name also falls back. For first " Ann " and no last name, the result is
        // "Ann", since the outer trim drops the joining space.
        if (!TextUtils.isEmpty(fullName)) return fullName;
        String first = firstName == null ? "" : firstName.trim();
        String last = lastName == null ? "" : lastName.trim();
        return (first + " " + last).trim();
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhone2() {
        return phone2;
    }

    public String getSmsPhone() {
        return smsPhone;
    }

    public String getAddress() {
        return address;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZip() {
        return zip;
    }

    public String getCountry() {
        return country;
    }

    public String getAddressVerified() {
        return addressVerified;
    }

    public String getPoints() {
        return points;
    }

    public String getNotes() {
        return notes;
    }

    public String getFolders() {
        return folders;
    }

    public String getActiveRequest() {
        return activeRequest;
    }

    /**
     * Ids of the samples already sent to this contact; never null.
     */
    public List<Integer> getPreviouslySentSamples() {
        if (previouslySentSamples == null) {
            previouslySentSamples = new ArrayList<>();
        }
        return previouslySentSamples;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * The merged_contacts row of this contact. Its _id is the device id when the contact is linked
     * to a device contact, else the API id, the same key saveEmails and savePhones give the side
     * rows. Phones keep digits only; missing texts are stored as "" like the column defaults.
     */
    public ContentValues getContentValues() {
        ContentValues cv = new ContentValues();
        long apiId = getIdLong();
        cv.put("_id", deviceId != 0 ? deviceId : apiId);
        // Always written, and 0 when the API id is missing or not numeric.
        cv.put("api_contact_id", apiId);
        if (deviceId != 0) {
            cv.put("device_contact_id", deviceId);
            // The row may replace the device contact's own row, so its photo is kept.
            Uri contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, deviceId);
            cv.put("photo_url", Uri.withAppendedPath(contactUri,
                    ContactsContract.Contacts.Photo.DISPLAY_PHOTO).toString());
        }
        cv.put("first_name", orEmpty(firstName));
        cv.put("last_name", orEmpty(lastName));
        // Filled even when the server sends no full_name, because it is built from the name parts.
        cv.put("full_name", getFullName());
        cv.put("email", orEmpty(email));
        // Stored as digits only, so stored numbers can be compared whatever their punctuation.
        cv.put("phone", digits(phone));
        cv.put("phone2", digits(phone2));
        cv.put("sms_phone", digits(smsPhone));
        cv.put("address", orEmpty(address));
        cv.put("address2", orEmpty(address2));
        cv.put("city", orEmpty(city));
        cv.put("state", orEmpty(state));
        cv.put("zip", orEmpty(zip));
        cv.put("country", orEmpty(country));
        cv.put("address_verified", orEmpty(addressVerified));
        cv.put("points", orEmpty(points));
        cv.put("notes", orEmpty(notes));
        cv.put("folders", orEmpty(folders));
        cv.put("active_request", orEmpty(activeRequest));
        return cv;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    private static String digits(String value) {
        // For example, null gives "" and "555-0100" gives "5550100".
        return value == null ? "" : NON_DIGITS.matcher(value).replaceAll("");
    }

    /**
     * Two contacts are the same when they have the same API id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Contact that = (Contact) o;
        // Only the API id counts, not deviceId or any other field. Two contacts that both lack an
        // id are equal.
        return id != null ? id.equals(that.id) : that.id == null;
    }

    @Override
    public int hashCode() {
        // Uses the same field as equals, so equal contacts always share a hash.
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Contact id: " + id + " [device_contact_id:" + deviceId + ", full:" + getFullName()
                + ", email:" + email + ", folders:" + folders + "]";
    }
}
