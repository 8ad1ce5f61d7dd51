package com.renlenor.mybuilder.data.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The body of contacts/index/{username}.json, a page of contacts under "contacts", and of
 * contacts/view/{id}.json, one contact under "contact". Both are merged the same way, so
 * getContacts() also holds the single contact.
 */
public class ContactsWrapper {

    @SerializedName("contacts")
    @Expose
    private List<Contact> contacts;

    @SerializedName("contact")
    @Expose
    private Contact contact;

    /**
     * The single contact of a view response, or null for a list response.
     */
    public Contact getContact() {
        return contact;
    }

    /**
     * Every contact of the response: the page's list plus the single contact when it is not
     * already in it. Never null.
     */
    public List<Contact> getContacts() {
        // A new list is built on every call, so changes made to it are not kept.
        List<Contact> all = new ArrayList<>();
        if (contacts != null) {
            for (Contact item : contacts) {
                // A JSON null inside the array is dropped here.
                if (item != null)
                    all.add(item);
            }
        }
        // contains uses Contact.equals, so a contact that is also in the page list is added once
        // only.
        if (contact != null && !all.contains(contact))
            all.add(contact);
        return all;
    }
}
