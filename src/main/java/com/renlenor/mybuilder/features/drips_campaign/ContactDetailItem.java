package com.renlenor.mybuilder.features.drips_campaign;

/**
 * One way to reach a contact: its kind (phone, email or address), the label the address book
 * gives it (e.g. "Mobile", "Work"; may be empty) and the value itself.
 */
public class ContactDetailItem {

    private ContactDetailsDialog.DETAIL_TYPE contactInfoType;
    private String type;
    private String item;

    /**
     * Leaves every field null; ContactsAdapter stores one for a contact added without a detail, so
     * its two lists stay paired.
     */
    public ContactDetailItem() {
    }

    public ContactDetailItem(ContactDetailsDialog.DETAIL_TYPE contactInfoType, String type, String item) {
        this.contactInfoType = contactInfoType;
        this.type = type;
        this.item = item;
    }

    public ContactDetailsDialog.DETAIL_TYPE getContactInfoType() {
        return contactInfoType;
    }

    public void setContactInfoType(ContactDetailsDialog.DETAIL_TYPE contactInfoType) {
        this.contactInfoType = contactInfoType;
    }

    /**
     * The address book label, e.g. "Home".
     */
    public String getType() {
        return type;
    }

    public String getItem() {
        return item;
    }

    /**
     * Replaces only the value; the kind and the label stay as they were.
     */
    public void setItem(String item) {
        this.item = item;
    }
}
