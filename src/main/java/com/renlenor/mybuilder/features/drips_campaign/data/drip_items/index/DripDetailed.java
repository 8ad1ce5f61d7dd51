package com.renlenor.mybuilder.features.drips_campaign.data.drip_items.index;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A drip message with its content: the sms text (null for e-mail only messages) and the url of
 * the rendered e-mail preview.
 */
public class DripDetailed {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("subject")
    private String subject;

    /**
     * Null for a message sent only by e-mail. Callers must check it before showing sms text.
     */
    @Expose
    @SerializedName("sms")
    private String sms;

    @Expose
    @SerializedName("preview_url")
    private String previewUrl;

    /**
     * Gson fills this through the fields. There are no setters, so the values are fixed once
     * parsed.
     */
    public DripDetailed() {
    }

    public String getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getSms() {
        return sms;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }
}
