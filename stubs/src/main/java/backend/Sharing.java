// Part of the stand-in back end (see BackEnd.java), written for this project: the endpoints of
// sharing a tool. Each share gets a tracking link of its own, kept under "tracking_links" with who
// shared which asset, to which target, market and contact; the link is short (/t/<code>) unless
// the app asks for it unshortened (shorten=0, for e-mail), which names the asset and the target.
// What the app then reports of a share (task_logs/add.json) is kept under "task_logs".
package backend;

import static backend.BackEnd.array;
import static backend.BackEnd.string;
import static backend.BackEnd.success;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class Sharing {

    private Sharing() {
    }

    /** assets/tracking_link.json: asset_id is the app's asset key, its type and id ("pdf_1"). */
    static JsonElement trackingLink(JsonObject data, JsonObject user, Map<String, String> q, String url) {
        String key = q.getOrDefault("asset_id", "");
        JsonObject asset = null;
        for (JsonElement e : array(data, "assets")) {
            JsonObject candidate = e.getAsJsonObject();
            if (key.equals(string(candidate, "type") + "_" + string(candidate, "id"))) asset = candidate;
        }
        if (asset == null) return BackEnd.error("Unknown asset " + key);
        if (asset.has("is_shareable") && !asset.get("is_shareable").getAsBoolean()) {
            return BackEnd.error("The asset " + key + " can't be shared");
        }
        String target = q.getOrDefault("target", "");
        String code = Integer.toString(array(data, "tracking_links").size() + 1001, 36);
        String link = "0".equals(q.get("shorten"))
                ? url + "/tracking/" + code + "/" + key + "?target=" + target
                : url + "/t/" + code;
        JsonObject tracking = new JsonObject();
        tracking.addProperty("code", code);
        tracking.addProperty("user_id", string(user, "id"));
        tracking.addProperty("asset_id", key);
        tracking.addProperty("target", target);
        tracking.addProperty("market_id", q.get("market_id"));
        tracking.addProperty("contact_id", q.get("contact_id"));
        tracking.addProperty("link", link);
        array(data, "tracking_links").add(tracking);
        JsonObject answer = new JsonObject();
        answer.addProperty("link", link);
        return success(answer);
    }

    /** task_logs/add.json: the trigger (what the user did), its target app and the shared link. */
    static JsonElement logTask(JsonObject data, JsonObject user, Map<String, String> q) {
        if (q.get("trigger") == null || q.get("trigger").isEmpty()) return BackEnd.error("A task log needs a trigger");
        JsonObject log = new JsonObject();
        log.addProperty("id", String.valueOf(array(data, "task_logs").size() + 1));
        log.addProperty("user_id", string(user, "id"));
        for (String name : new String[]{"trigger", "target", "link"}) {
            log.addProperty(name, q.get(name));
        }
        array(data, "task_logs").add(log);
        return success(log.deepCopy());
    }
}
