package com.renlenor.mybuilder.data.remote.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The body of address/can_send_asset_to_contact.json: whether the sample may be shipped to the
 * contact's state, and the server's reason when it may not.
 */
public class CanUserShipStateResponse {

    /**
     * A missing can_send reads as false, so the sample is not shipped unless the server says yes.
     */
    @SerializedName("can_send")
    @Expose
    private boolean canSend;

    @SerializedName("state")
    @Expose
    private String state;

    /**
     * May be null, for example when sending is allowed.
     */
    @SerializedName("message")
    @Expose
    private String message;

    public boolean isCanSend() {
        return canSend;
    }

    public String getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }
}
