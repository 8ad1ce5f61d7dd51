package com.renlenor.mybuilder.features.launch_steps.data.launch_step;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The "success" part of a RequestStatus. Each endpoint fills only the fields it has: the new
 * contact's id (contacts/add.json sends it as "id" or as "contact_id"), the tracking link
 * (assets/tracking_link.json), the created user's name (users/add.json) or the language list
 * (languages/index.json, code to title).
 */
public class RequestSuccess {

    @SerializedName("id")
    @Expose
    private String contactId;

    @SerializedName("contact_id")
    @Expose
    private String contact_id;

    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("username")
    @Expose
    private String userName;

    @SerializedName("languages")
    @Expose
    private Map<String, String> languages;

    public RequestSuccess() {
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getContact_id() {
        return contact_id;
    }

    public String getLink() {
        return link;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Language code to title, in the server's order; empty when the response has none.
     */
    public Map<String, String> getLanguages() {
        if (languages == null)
            languages = new LinkedHashMap<>();
        return languages;
    }

    @Override
    public String toString() {
        List<String> parts = new ArrayList<>();
        String id = contactId != null ? contactId : contact_id;
        if (id != null)
            parts.add("id=" + id);
        if (link != null)
            parts.add("link=" + link);
        if (userName != null)
            parts.add("username=" + userName);
        return "RequestSuccess{" + TextUtils.join(", ", parts) + "}";
    }
}
