// Stand-in back end, settings and account part (see BackEnd): a new jwt for changed credentials,
// the social sites a user can link and has linked, the e-mail and SMS notifications a user gets
// (their events, the subscriptions, test sends) and deleting an account. No message is sent: a
// test send is recorded in the data's "sent_mail" (e-mail) and "sent_sms" lists.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Settings {

    private static final String SOCIAL = "social_";
    private static final Pattern NAME = Pattern.compile("; name=\"([^\"]*)\"");
    private static final Pattern FIELD = Pattern.compile("notifications\\[(\\d+)]\\[(\\w+)]");

    private Settings() {
    }

    /**
     * The fields of a multipart/form-data body (users/edit.json with an avatar). A file in it is
     * kept in a file of its own on this machine, and a file field NAME becomes NAME_url, that
     * file's url (so the image part of an edit gives the user's image_url).
     */
    static Map<String, String> multipart(InputStream in, String type) throws IOException {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        String body = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        Map<String, String> fields = new LinkedHashMap<>();
        for (String part : body.split(Pattern.quote(boundary))) {
            int start = part.indexOf("\r\n\r\n");
            Matcher name = NAME.matcher(part);
            if (start < 0 || !name.find() || name.start() > start) continue;
            byte[] content = part.substring(start + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (part.substring(0, start).contains("filename=")) {
                File file = File.createTempFile("upload-", "-" + name.group(1));
                file.deleteOnExit();
                Files.write(file.toPath(), content);
                fields.put(name.group(1) + "_url", file.toURI().toString());
            } else {
                fields.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    /** jwt/renew.json: a new jwt for the signed-in user, when the username and password are its own now. */
    static JsonElement renewJwt(Map<String, JsonObject> sessions, JsonObject user, Map<String, String> q) {
        String username = q.get("username"), password = q.get("password");
        if (username == null || !username.equalsIgnoreCase(BackEnd.string(user, "username"))
                || password == null || !password.equals(BackEnd.string(user, "password"))) {
            JsonObject details = new JsonObject();
            details.addProperty("valid_login", false);
            details.addProperty("message", "The username or password is not correct");
            return BackEnd.success(details);
        }
        String jwt = "jwt-" + UUID.randomUUID();
        sessions.put(jwt, user);
        return BackEnd.details(user, jwt);
    }

    /** social_sites/index.json: the social networks a user can link. */
    static JsonElement socialSites(JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.add("social_sites", BackEnd.array(data, "social_sites").deepCopy());
        return answer;
    }

    /** The sites the user has linked (users/edit.json keeps each as social_TITLE), with the user's name on each. */
    static JsonArray linkedSites(JsonObject user) {
        JsonArray sites = new JsonArray();
        for (Map.Entry<String, JsonElement> e : user.entrySet()) {
            if (!e.getKey().startsWith(SOCIAL)) continue;
            JsonObject site = new JsonObject();
            site.addProperty("title", e.getKey().substring(SOCIAL.length()));
            site.add("username", e.getValue().deepCopy());
            sites.add(site);
        }
        return sites;
    }

    /** notifications/index.json: the user's subscriptions, each an event (trigger) sent to a recipient by e-mail or SMS. */
    static JsonElement notifications(JsonObject user) {
        JsonObject answer = new JsonObject();
        answer.add("notifications", BackEnd.array(user, "notifications").deepCopy());
        return answer;
    }

    /** notifications/trigger_list.json: the events a user can be notified of. */
    static JsonElement triggers(JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.add("notification_triggers", BackEnd.array(data, "notification_triggers").deepCopy());
        return answer;
    }

    /**
     * notifications/edit.json: the user's subscriptions become the ones sent as
     * notifications[i][notification_trigger_id|type|recipient]; notifications[]=[] stops them all.
     */
    static JsonElement editNotifications(JsonObject data, JsonObject user, Map<String, String> q) {
        Map<Integer, JsonObject> sent = new TreeMap<>();
        for (Map.Entry<String, String> e : q.entrySet()) {
            Matcher m = FIELD.matcher(e.getKey());
            if (!m.matches()) continue;
            sent.computeIfAbsent(Integer.valueOf(m.group(1)), i -> new JsonObject()).addProperty(m.group(2), e.getValue());
        }
        if (sent.isEmpty() && !q.containsKey("notifications[]")) return BackEnd.error("No notifications were sent");
        JsonArray notifications = new JsonArray();
        for (JsonObject n : sent.values()) {
            String trigger = BackEnd.string(n, "notification_trigger_id"), type = BackEnd.string(n, "type"), to = BackEnd.string(n, "recipient");
            if (!isTrigger(data, trigger)) return BackEnd.error("There is no notification event " + trigger);
            if (to == null || to.isEmpty() || type == null) return BackEnd.error("A notification needs a type and a recipient");
            n.addProperty("id", String.valueOf(notifications.size() + 1));
            notifications.add(n);
        }
        user.add("notifications", notifications);
        JsonObject success = new JsonObject();
        success.addProperty("id", BackEnd.string(user, "id"));
        return BackEnd.success(success);
    }

    private static boolean isTrigger(JsonObject data, String id) {
        for (JsonElement e : BackEnd.array(data, "notification_triggers")) {
            if (id != null && id.equals(BackEnd.string(e.getAsJsonObject(), "id"))) return true;
        }
        return false;
    }

    /** notifications/send_test.json: one test message to each recipient the user has. */
    static JsonElement sendTest(JsonObject data, JsonObject user) {
        JsonArray done = new JsonArray();
        for (JsonElement e : BackEnd.array(user, "notifications")) {
            JsonObject n = e.getAsJsonObject();
            String to = BackEnd.string(n, "recipient");
            if (done.contains(n.get("recipient"))) continue;
            JsonObject message = new JsonObject();
            message.addProperty("to", to);
            message.addProperty("username", BackEnd.string(user, "username"));
            message.addProperty("test_notification", "This is a test notification");
            BackEnd.array(data, "email".equals(BackEnd.string(n, "type")) ? "sent_mail" : "sent_sms").add(message);
            done.add(to);
        }
        if (done.size() == 0) return BackEnd.error("There are no notifications to test");
        JsonObject success = new JsonObject();
        success.add("recipients", done);
        return BackEnd.success(success);
    }

    /** users/delete.json: the signed-in user's account and sessions are removed. */
    static JsonElement deleteAccount(JsonObject data, Map<String, JsonObject> sessions, JsonObject user) {
        BackEnd.array(data, "users").remove(user);
        sessions.values().removeIf(u -> u == user);
        JsonObject success = new JsonObject();
        success.addProperty("id", BackEnd.string(user, "id"));
        return BackEnd.success(success);
    }
}
