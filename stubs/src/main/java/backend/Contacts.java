// Part of the stand-in back end (see BackEnd): the contacts endpoints of ApiService (index, view,
// add, edit, delete, delete all), written for this project. The contacts are held under the data's
// "contacts" key, each with the id of the user it belongs to ("user_id") and the time it was last
// changed ("modified", "yyyy-MM-dd HH:mm:ss" in UTC, the form the app sends as as_of_date). A user
// reaches only their own contacts; what is added, edited or deleted is kept and shows in later reads.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class Contacts {

    /** Ids of new contacts follow the highest held one, and start here. */
    private static final long FIRST_ID = 70001;

    private Contacts() {
    }

    /** contacts/{index,view,edit,delete}/{username or id}.json */
    static JsonElement withId(JsonObject data, JsonObject user, String path, Map<String, String> q) {
        String action = path.substring("contacts/".length(), path.lastIndexOf('/'));
        String id = path.substring(path.lastIndexOf('/') + 1, path.length() - ".json".length());
        if ("index".equals(action)) {
            if (!id.equalsIgnoreCase(BackEnd.string(user, "username"))) throw new BackEnd.HttpError(403, "Not your contacts");
            return index(data, user, q);
        }
        JsonObject contact = find(data, user, id);
        if (contact == null) return BackEnd.error("No contact " + id);
        switch (action) {
            case "view":
                JsonObject answer = new JsonObject();
                answer.add("contact", contact.deepCopy());
                return answer;
            case "edit":
                set(contact, q);
                return BackEnd.success(id(contact));
            case "delete":
                BackEnd.array(data, "contacts").remove(contact);
                return BackEnd.success(id(contact));
            default:
                return null;
        }
    }

    /** One page of the user's contacts in id order; with as_of_date only those changed since. */
    private static JsonElement index(JsonObject data, JsonObject user, Map<String, String> q) {
        int limit = BackEnd.limit(q);
        int page = q.containsKey("page") ? Math.max(1, Integer.parseInt(q.get("page"))) : 1;
        String since = q.get("as_of_date");
        JsonArray list = new JsonArray();
        int skip = (page - 1) * limit;
        for (JsonElement e : BackEnd.array(data, "contacts")) {
            JsonObject contact = e.getAsJsonObject();
            if (!owned(contact, user) || (since != null && BackEnd.string(contact, "modified").compareTo(since) < 0)) continue;
            if (skip-- > 0) continue;
            if (list.size() >= limit) break;
            list.add(contact.deepCopy());
        }
        JsonObject answer = new JsonObject();
        answer.add("contacts", list);
        return answer;
    }

    /** contacts/add.json: a new contact of the user with the fields sent. */
    static JsonElement add(JsonObject data, JsonObject user, Map<String, String> q) {
        long id = FIRST_ID;
        for (JsonElement e : BackEnd.array(data, "contacts")) {
            id = Math.max(id, Long.parseLong(BackEnd.string(e.getAsJsonObject(), "id")) + 1);
        }
        JsonObject contact = new JsonObject();
        contact.addProperty("id", String.valueOf(id));
        contact.add("user_id", user.get("id"));
        set(contact, q);
        BackEnd.array(data, "contacts").add(contact);
        return BackEnd.success(id(contact));
    }

    /** contacts/delete_all.json: every contact of the user. */
    static JsonElement deleteAll(JsonObject data, JsonObject user) {
        JsonArray kept = new JsonArray();
        for (JsonElement e : BackEnd.array(data, "contacts")) {
            if (!owned(e.getAsJsonObject(), user)) kept.add(e);
        }
        data.add("contacts", kept);
        return BackEnd.success(new JsonObject());
    }

    private static void set(JsonObject contact, Map<String, String> q) {
        for (Map.Entry<String, String> e : q.entrySet()) {
            if (!"jwt".equals(e.getKey()) && !"id".equals(e.getKey()) && !"user_id".equals(e.getKey())) {
                contact.addProperty(e.getKey(), e.getValue());
            }
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        contact.addProperty("modified", format.format(new Date()));
    }

    private static JsonObject find(JsonObject data, JsonObject user, String id) {
        for (JsonElement e : BackEnd.array(data, "contacts")) {
            JsonObject contact = e.getAsJsonObject();
            if (owned(contact, user) && id.equals(BackEnd.string(contact, "id"))) return contact;
        }
        return null;
    }

    private static boolean owned(JsonObject contact, JsonObject user) {
        return BackEnd.string(user, "id").equals(BackEnd.string(contact, "user_id"));
    }

    private static JsonObject id(JsonObject contact) {
        JsonObject success = new JsonObject();
        success.addProperty("id", BackEnd.string(contact, "id"));
        return success;
    }
}
