// Stand-in for the Pushwoosh SDK (com.pushwoosh:pushwoosh), written for this project: a push
// message is the JSON payload it wraps; there is no push service here to deliver one.
package com.pushwoosh.notification;

import org.json.JSONObject;

public class PushMessage {

    private final JSONObject json;

    public PushMessage(JSONObject json) {
        this.json = json;
    }

    public JSONObject toJson() {
        return json;
    }
}
