// Part of the back end stand-in (see BackEnd): the endpoint of the learn area. The app reports each
// lesson, quiz, course and path the user completes (users/add_source_activity.json, title and
// item); the activity is kept on the user. The learn content itself comes from S3 (see S3).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class Learn {

    private Learn() {
    }

    static JsonElement addSourceActivity(JsonObject user, Map<String, String> q) {
        if (q.get("title") == null || q.get("item") == null) return BackEnd.error("An activity needs a title and an item");
        JsonObject activity = new JsonObject();
        activity.addProperty("title", q.get("title"));
        activity.addProperty("item", q.get("item"));
        BackEnd.array(user, "source_activities").add(activity);
        JsonObject success = new JsonObject();
        success.addProperty("id", BackEnd.string(user, "id"));
        return BackEnd.success(success);
    }
}
