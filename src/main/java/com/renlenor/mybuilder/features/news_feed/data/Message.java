/*
 * A Gson model of one feed message, filled only from @Expose fields, that is also Parcelable so
 * screens can pass it along. It acts as its own MessageItem, and getMessage returns itself. The
 * parcel constructor reads the fields in the same order writeToParcel writes them. MessageList is
 * the page wrapper, and its getter never returns null.
 */
package com.renlenor.mybuilder.features.news_feed.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One feed message from messages/index.json: an announcement, a contact activity, a to-do item or
 * a task log. It is its own feed item, and it is passed to the announcement and interaction
 * screens as the "extra::message" parcelable.
 */
public class Message implements MessageItem, Parcelable {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("trigger")
    private String trigger;

    @Expose
    @SerializedName("target")
    private String target;

    @Expose
    @SerializedName("header")
    private String header;

    @Expose
    @SerializedName("content")
    private String content;

    @Expose
    @SerializedName("picture_url")
    private String pictureUrl;

    /**
     * The contact's display name.
     */
    @Expose
    @SerializedName("contact")
    private String contact;

    @Expose
    @SerializedName("contact_id")
    private String contactId;

    /**
     * What the message points at: an asset key, or "|"-separated ids starting with the contact id.
     */
    @Expose
    @SerializedName("detail_id")
    private String detailId;

    /**
     * Defaults to false when the JSON has no "read" value.
     */
    @Expose
    @SerializedName("read")
    private boolean read;

    @Expose
    @SerializedName("created")
    private String created;

    @Expose
    @SerializedName("created_iso")
    private String createdIso;

    /**
     * How many contact interactions (contact_activities/interactions.json) belong to this message.
     */
    @Expose
    @SerializedName("interactions")
    private int interactions;

    public Message() {
    }

    /**
     * The read order must match writeToParcel field for field; a new field has to go into the same
     * place in both, or every later field is read wrong.
     */
    protected Message(Parcel in) {
        id = in.readString();
        type = in.readString();
        trigger = in.readString();
        target = in.readString();
        header = in.readString();
        content = in.readString();
        pictureUrl = in.readString();
        contact = in.readString();
        contactId = in.readString();
        detailId = in.readString();
        // The boolean travels as one byte: 1 for true, 0 for false.
        read = in.readByte() != 0;
        created = in.readString();
        createdIso = in.readString();
        interactions = in.readInt();
    }

    /**
     * Android rebuilds Message objects from a parcel through this static CREATOR field, as the
     * Parcelable contract requires.
     */
    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            return new Message(in);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };

    public String getId() {
        return id;
    }

    @Override
    public boolean isRead() {
        return read;
    }

    @Override
    public String getCreated() {
        return created;
    }

    @Override
    public String getCreatedIso() {
        return createdIso;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getDetailId() {
        return detailId;
    }

    @Override
    public String getTrigger() {
        return trigger;
    }

    @Override
    public String getTarget() {
        return target;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getPictureUrl() {
        return pictureUrl;
    }

    @Override
    public String getHeader() {
        return header;
    }

    @Override
    public String getContact() {
        return contact;
    }

    @Override
    public String getContactId() {
        return contactId;
    }

    /**
     * To-do items are the feed's reminders.
     */
    @Override
    public boolean isReminder() {
        // The constant is on the left, so a null type gives false instead of throwing.
        return TYPE_TODO_ITEM.equals(type);
    }

    @Override
    public boolean hasInteractions() {
        // Only a positive count counts; a missing value parses as 0 and gives false.
        return interactions > 0;
    }

    @Override
    public Message getMessage() {
        // A Message is its own item, so this never returns null for a Message.
        return this;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(trigger);
        dest.writeString(target);
        dest.writeString(header);
        dest.writeString(content);
        dest.writeString(pictureUrl);
        dest.writeString(contact);
        dest.writeString(contactId);
        dest.writeString(detailId);
        // Written as 1 or 0, which the parcel constructor turns back into a boolean.
        dest.writeByte((byte) (read ? 1 : 0));
        dest.writeString(created);
        dest.writeString(createdIso);
        dest.writeInt(interactions);
    }

    /**
     * The body of messages/index.json: one page of messages, newest first.
     */
    public static class MessageList {

        /**
         * Starts as an empty list, but an explicit null in the JSON can still set the field to
         * null.
         */
        @Expose
        @SerializedName("messages")
        private List<Message> messages = new ArrayList<>();

        public MessageList() {
        }

        /**
         * Never null.
         */
        public List<Message> getMessages() {
            // A null list is replaced with an empty one, so callers such as NewsFeedLoader can
            // take its size and loop over it without checking for null.
            if (messages == null)
                messages = new ArrayList<>();
            return messages;
        }
    }
}
