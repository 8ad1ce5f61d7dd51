package com.renlenor.mybuilder.features.launch_steps.data.launch_step;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "error" part of a RequestStatus: a short message and, for validation failures, the
 * individual problems in "details".
 */
public class RequestError {

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("details")
    @Expose
    private List<String> details;

    public RequestError() {
    }

    public RequestError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The message followed by every non-empty detail, one per line, for showing to the user.
     * Never null: an error without text gives "".
     */
    public String getFullMessage() {
        StringBuilder builder = new StringBuilder(message != null ? message : "");
        if (details != null) {
            for (String detail : details) {
                if (TextUtils.isEmpty(detail))
                    continue;
                if (builder.length() > 0)
                    builder.append('\n');
                builder.append(detail);
            }
        }
        return builder.toString();
    }

    @Override
    public String toString() {
        return "RequestError{" + getFullMessage() + "}";
    }
}
