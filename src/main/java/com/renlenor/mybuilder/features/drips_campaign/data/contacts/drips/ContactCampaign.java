package com.renlenor.mybuilder.features.drips_campaign.data.contacts.drips;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.features.drips_campaign.data.Drip;

/**
 * A drip campaign run for one contact: the drip, the contact's recipient row and, when set, the
 * recipient rows of the user's notifications and of the support contact (coach).
 */
public class ContactCampaign implements Parcelable {

    @Expose
    @SerializedName("drip")
    private Drip drip;

    @Expose
    @SerializedName("recipient")
    private Recipient recipient;

    @Expose
    @SerializedName("user_recipient")
    private Recipient userRecipient;

    @Expose
    @SerializedName("coach_recipient")
    private Recipient coachRecipient;

    public ContactCampaign() {
    }

    /**
     * Reads the four rows in the order writeToParcel writes them. Changing one order without the
     * other shifts every field.
     */
    protected ContactCampaign(Parcel in) {
        drip = in.readParcelable(Drip.class.getClassLoader());
        recipient = in.readParcelable(Recipient.class.getClassLoader());
        userRecipient = in.readParcelable(Recipient.class.getClassLoader());
        coachRecipient = in.readParcelable(Recipient.class.getClassLoader());
    }

    public static final Creator<ContactCampaign> CREATOR = new Creator<ContactCampaign>() {
        @Override
        public ContactCampaign createFromParcel(Parcel in) {
            return new ContactCampaign(in);
        }

        @Override
        public ContactCampaign[] newArray(int size) {
            return new ContactCampaign[size];
        }
    };

    public Drip getDrip() {
        return drip;
    }

    public Recipient getRecipient() {
        return recipient;
    }

    public Recipient getUserRecipient() {
        return userRecipient;
    }

    public Recipient getCoachRecipient() {
        return coachRecipient;
    }

    /**
     * The drip's id, from the recipient row or else from the drip; null when neither has one.
     */
    public String getDripId() {
        if (recipient != null && recipient.getDripId() != null)
            return recipient.getDripId();
        return drip != null ? drip.getId() : null;
    }

    /**
     * Whether the contact gets the messages by sms rather than e-mail.
     */
    public boolean isSmsCampaign() {
        // False when there is no recipient row, so such a campaign counts as e-mail.
        return recipient != null && recipient.isSendSms();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any of these may be null, and writeParcelable records that. The constructor then reads
        // the null back.
        dest.writeParcelable(drip, flags);
        dest.writeParcelable(recipient, flags);
        dest.writeParcelable(userRecipient, flags);
        dest.writeParcelable(coachRecipient, flags);
    }
}
