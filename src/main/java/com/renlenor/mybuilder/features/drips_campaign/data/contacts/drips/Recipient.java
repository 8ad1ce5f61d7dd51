package com.renlenor.mybuilder.features.drips_campaign.data.contacts.drips;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One drip_recipients row: who a running campaign sends to, when the next message goes out and
 * which step it is. Its id is what drip_recipients/delete.json stops.
 */
public class Recipient implements Parcelable {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("drip_id")
    private String dripId;

    @Expose
    @SerializedName("contact_id")
    private String contactId;

    @Expose
    @SerializedName("coach_contact_id")
    private String coachContactId;

    /**
     * Date of the next send, as the server formats it.
     */
    @Expose
    @SerializedName("date_to_send")
    private String dateToSend;

    /**
     * 0-based index of the next step, as a string.
     */
    @Expose
    @SerializedName("next_item_to_send")
    private String nextItemToSend;

    /**
     * "1" when the messages go by sms, "0" for e-mail.
     */
    @Expose
    @SerializedName("send_sms")
    private String sendSms;

    public Recipient() {
    }

    /**
     * The read order must match writeToParcel exactly. The values are plain strings, so a swap
     * would go unnoticed and yield wrong fields.
     */
    protected Recipient(Parcel in) {
        id = in.readString();
        dripId = in.readString();
        contactId = in.readString();
        coachContactId = in.readString();
        dateToSend = in.readString();
        nextItemToSend = in.readString();
        sendSms = in.readString();
    }

    public static final Creator<Recipient> CREATOR = new Creator<Recipient>() {
        @Override
        public Recipient createFromParcel(Parcel in) {
            return new Recipient(in);
        }

        @Override
        public Recipient[] newArray(int size) {
            return new Recipient[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getDripId() {
        return dripId;
    }

    public String getContactId() {
        return contactId;
    }

    public String getCoachContactId() {
        return coachContactId;
    }

    public String getDateToSend() {
        return dateToSend;
    }

    public String getNextItemToSend() {
        return nextItemToSend;
    }

    /**
     * Changes only this object. Nothing here sends the new step to the server.
     */
    public void setNextItemToSend(String nextItemToSend) {
        this.nextItemToSend = nextItemToSend;
    }

    /**
     * Accepts "1" and "true" (any case).
     */
    public boolean isSendSms() {
        // A null, "0" or any other value means e-mail. Only "1" and "true", "TRUE" and similar
        // count as sms.
        return "1".equals(sendSms) || "true".equalsIgnoreCase(sendSms);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(dripId);
        dest.writeString(contactId);
        dest.writeString(coachContactId);
        dest.writeString(dateToSend);
        dest.writeString(nextItemToSend);
        dest.writeString(sendSms);
    }
}
