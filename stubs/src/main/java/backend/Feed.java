// Part of the stand-in back end (see BackEnd): the news feed endpoints of ApiService (messages
// index and mark, a contact's interactions with a shared tool), and a stand-in for the company's
// Instagram page that the app config's corporate feed names (Instagram can't be had here), written
// for this project. Messages are held under the data's "messages" key, each with the id of the
// user it is for ("user_id") and when it came ("created_iso", ISO 8601 in UTC); interactions under
// "interactions" (user_id, contact_id, asset_id, created_iso); Instagram posts under "instagram",
// by account. A user reads only their own messages, newest first; what is marked read is kept.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class Feed {

    private Feed() {
    }

    /** messages/index.json: one page of the user's messages, newest first; include_read=0 leaves out
     *  the read ones, contact_id keeps those about one contact. */
    static JsonElement messages(JsonObject data, JsonObject user, Map<String, String> q) {
        int limit = BackEnd.limit(q);
        int page = q.containsKey("page") ? Math.max(1, Integer.parseInt(q.get("page"))) : 1;
        String contactId = q.get("contact_id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : BackEnd.array(data, "messages")) {
            JsonObject message = e.getAsJsonObject();
            if (!owned(message, user) || "0".equals(q.get("include_read")) && read(message)) continue;
            if (contactId != null && !contactId.isEmpty() && !contactId.equals(BackEnd.string(message, "contact_id"))) continue;
            found.add(message);
        }
        found.sort(Comparator.comparing((JsonObject m) -> BackEnd.string(m, "created_iso")).reversed());
        JsonArray list = new JsonArray();
        for (long i = (long) (page - 1) * limit; i < found.size() && list.size() < limit; i++) {
            list.add(shown(data, found.get((int) i)));
        }
        JsonObject answer = new JsonObject();
        answer.add("messages", list);
        return answer;
    }

    /** messages/mark.json: marks one of the user's messages read (read=1) or unread. */
    static JsonElement mark(JsonObject data, JsonObject user, Map<String, String> q) {
        for (JsonElement e : BackEnd.array(data, "messages")) {
            JsonObject message = e.getAsJsonObject();
            if (owned(message, user) && String.valueOf(q.get("id")).equals(BackEnd.string(message, "id"))) {
                message.addProperty("read", "1".equals(q.get("read")));
                JsonObject success = new JsonObject();
                success.addProperty("id", q.get("id"));
                return BackEnd.success(success);
            }
        }
        return BackEnd.error("No message " + q.get("id"));
    }

    /** contact_activities/interactions.json: what one contact did with one shared tool, newest first. */
    static JsonElement interactions(JsonObject data, JsonObject user, Map<String, String> q) {
        List<JsonObject> found = interactionsOf(data, BackEnd.string(user, "id"), q.get("contact_id"), q.get("asset_id"));
        found.sort(Comparator.comparing((JsonObject m) -> BackEnd.string(m, "created_iso")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject interaction : found) {
            JsonObject message = shown(data, interaction);
            message.addProperty("type", "contact_activity");
            message.addProperty("read", true);
            list.add(message);
        }
        JsonObject answer = new JsonObject();
        answer.add("interactions", list);
        return answer;
    }

    /** Feed urls of the app config that name only a path ("/account/") are on this back end. */
    static void socialUrls(JsonObject config, String url) {
        if (!config.has("corporate_feed")) return;
        for (JsonElement e : config.getAsJsonArray("corporate_feed")) {
            String feedUrl = BackEnd.string(e.getAsJsonObject(), "url");
            if (feedUrl != null && feedUrl.startsWith("/")) e.getAsJsonObject().addProperty("url", url + feedUrl);
        }
    }

    /** GET /{account}/: the account's public page, its latest posts in the page's window._sharedData. */
    static void instagramPage(BackEnd backEnd, HttpExchange exchange) throws IOException {
        String account = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        JsonObject shared = null;
        synchronized (backEnd) {
            JsonObject accounts = BackEnd.object(backEnd.data(), "instagram");
            if (accounts.has(account)) shared = sharedData(account, accounts.getAsJsonArray(account));
        }
        String page = shared == null ? "<html><body>Page not found</body></html>"
                : "<html><head><script type=\"text/javascript\">window._sharedData = " + new Gson().toJson(shared)
                + ";</script></head><body></body></html>";
        byte[] body = page.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(shared == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonObject sharedData(String account, JsonArray posts) {
        JsonArray edges = new JsonArray();
        for (JsonElement e : posts) {
            JsonObject post = e.getAsJsonObject();
            JsonObject caption = new JsonObject();
            caption.addProperty("text", BackEnd.string(post, "caption"));
            JsonObject captionEdge = new JsonObject();
            captionEdge.add("node", caption);
            JsonArray captionEdges = new JsonArray();
            captionEdges.add(captionEdge);
            JsonObject node = new JsonObject();
            node.addProperty("id", BackEnd.string(post, "id"));
            node.addProperty("shortcode", BackEnd.string(post, "shortcode"));
            node.addProperty("taken_at_timestamp", Instant.parse(BackEnd.string(post, "taken_at")).getEpochSecond());
            node.add("edge_media_to_caption", wrap("edges", captionEdges));
            edges.add(wrap("node", node));
        }
        JsonObject media = wrap("edges", edges);
        media.addProperty("count", edges.size());
        JsonObject user = wrap("edge_owner_to_timeline_media", media);
        user.addProperty("username", account);
        JsonArray profilePage = new JsonArray();
        profilePage.add(wrap("graphql", wrap("user", user)));
        return wrap("entry_data", wrap("ProfilePage", profilePage));
    }

    private static JsonObject wrap(String name, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(name, value);
        return o;
    }

    /** A message as the app reads it: the contact's name, the date as text, how many interactions. */
    private static JsonObject shown(JsonObject data, JsonObject held) {
        JsonObject message = held.deepCopy();
        message.remove("user_id");
        String contactId = BackEnd.string(held, "contact_id");
        for (JsonElement e : BackEnd.array(data, "contacts")) {
            JsonObject contact = e.getAsJsonObject();
            if (contactId != null && contactId.equals(BackEnd.string(contact, "id"))) {
                message.addProperty("contact", (BackEnd.string(contact, "first_name") + " " + BackEnd.string(contact, "last_name")).trim());
            }
        }
        SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy h:mm a", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        message.addProperty("created", format.format(Date.from(Instant.parse(BackEnd.string(held, "created_iso")))));
        String[] ids = String.valueOf(BackEnd.string(held, "detail_id")).split("\\|");
        if (ids.length > 1) message.addProperty("interactions", interactionsOf(data, BackEnd.string(held, "user_id"), ids[0], ids[1]).size());
        return message;
    }

    private static List<JsonObject> interactionsOf(JsonObject data, String userId, String contactId, String assetId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : BackEnd.array(data, "interactions")) {
            JsonObject interaction = e.getAsJsonObject();
            if (String.valueOf(userId).equals(BackEnd.string(interaction, "user_id"))
                    && String.valueOf(contactId).equals(BackEnd.string(interaction, "contact_id"))
                    && String.valueOf(assetId).equals(BackEnd.string(interaction, "asset_id"))) {
                found.add(interaction);
            }
        }
        return found;
    }

    private static boolean owned(JsonObject message, JsonObject user) {
        return BackEnd.string(user, "id").equals(BackEnd.string(message, "user_id"));
    }

    private static boolean read(JsonObject message) {
        return message.has("read") && message.get("read").getAsBoolean();
    }
}
