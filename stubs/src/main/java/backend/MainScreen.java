// Part of the stand-in back end (see BackEnd.java), written for this project: the endpoints of the
// main screen's background work, the subscription products and the push tokens. A purchase needs
// the store (Google Play) or Stripe to confirm it, and neither can be had here, so no purchase is
// ever confirmed: nothing counts as paid.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

final class MainScreen {

    private MainScreen() {
    }

    /** products/index.json: the subscription products that the data holds. */
    static JsonElement products(JsonObject data) {
        JsonObject success = new JsonObject();
        success.add("products", BackEnd.array(data, "products").deepCopy());
        return BackEnd.success(success);
    }

    /** products/purchase.json: the product must exist; the payment is never confirmed. */
    static JsonElement purchase(JsonObject data, JsonObject user, Map<String, String> q) {
        for (JsonElement e : BackEnd.array(data, "products")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(q.get("id"))) {
                return BackEnd.error("The " + q.get("iap_type") + " payment of " + BackEnd.string(user, "username")
                        + " for " + BackEnd.string(e.getAsJsonObject(), "name") + " was not confirmed");
            }
        }
        return BackEnd.error("Unknown product " + q.get("id"));
    }

    /** user_device_tokens/add.json: the device's push token is kept on the user. */
    static JsonElement addPushToken(JsonObject user, Map<String, String> q) {
        String token = q.get("token");
        if (token == null || token.isEmpty()) return BackEnd.error("A push token is needed");
        JsonArray tokens = BackEnd.array(user, "device_tokens");
        if (!tokens.contains(new JsonPrimitive(token))) tokens.add(token);
        JsonObject success = new JsonObject();
        success.addProperty("token", token);
        success.addProperty("app_id", q.get("app_id"));
        return BackEnd.success(success);
    }

    /** user_device_tokens/delete.json */
    static JsonElement deletePushToken(JsonObject user, String token) {
        if (!BackEnd.array(user, "device_tokens").remove(new JsonPrimitive(token == null ? "" : token))) {
            return BackEnd.error("Unknown push token");
        }
        JsonObject success = new JsonObject();
        success.addProperty("token", token);
        return BackEnd.success(success);
    }
}
