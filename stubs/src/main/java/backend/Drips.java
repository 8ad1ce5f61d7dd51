// Part of the stand-in back end (see BackEnd), written for this project: the drip campaigns. The
// drips (the company's e-mail and SMS sequences: each item with its subject, SMS text and e-mail
// preview, and the items sent alongside to the user and to a support contact) are held under the
// data's "drips" key. A campaign started for a contact is kept under "drip_recipients", one row
// per recipient: the contact's row, and the user's and the support contact's rows, which name the
// contact's row as their "campaign_id". A campaign runs while items are left to send (its
// next_item_to_send below the drip's item count), and is history after that; starting the drip again
// for the contact starts it over; stopping deletes a row.
package backend;

import static backend.BackEnd.array;
import static backend.BackEnd.string;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Drips {

    /** Ids of new recipient rows follow the highest held one, and start here. */
    private static final long FIRST_ID = 9001;

    private Drips() {
    }

    /** assets/detail.json for a drip asset (asset_id "drip_{id}"). */
    static JsonElement detail(JsonObject data, String assetId) {
        JsonObject drip = find(data, assetId.substring("drip_".length()));
        if (drip == null) return BackEnd.error("No drip " + assetId);
        JsonObject answer = new JsonObject();
        answer.add("drip", drip.deepCopy());
        return answer;
    }

    /** drip_items/index.json: every item of the drip, the bundles' too, each under "DripItem". */
    static JsonElement items(JsonObject data, String dripId, String url) {
        JsonObject drip = find(data, dripId);
        if (drip == null) return BackEnd.error("No drip " + dripId);
        JsonArray list = new JsonArray();
        for (String part : new String[]{null, "user_bundle", "coach_bundle"}) {
            JsonObject holder = part == null ? drip : drip.getAsJsonObject(part);
            if (holder == null) continue;
            for (JsonElement e : array(holder, "drip_items")) {
                JsonObject item = e.getAsJsonObject().deepCopy();
                // a preview url that starts with "/" is a url of this server
                String preview = string(item, "preview_url");
                if (preview != null && preview.startsWith("/")) item.addProperty("preview_url", url + preview);
                JsonObject nested = new JsonObject();
                nested.add("DripItem", item);
                list.add(nested);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("drip_items", list);
        return answer;
    }

    /** contacts/drips/{contact id}.json: the contact's running campaigns and the finished ones. */
    static JsonElement campaigns(JsonObject data, JsonObject user, String path) {
        String contactId = path.substring("contacts/drips/".length(), path.length() - ".json".length());
        JsonArray active = new JsonArray();
        JsonArray history = new JsonArray();
        for (JsonElement e : array(data, "drip_recipients")) {
            JsonObject row = e.getAsJsonObject();
            if (!owned(row, user) || !"contact".equals(string(row, "role")) || !contactId.equals(string(row, "contact_id"))) continue;
            JsonObject drip = find(data, string(row, "drip_id"));
            if (drip == null) continue;
            JsonObject campaign = new JsonObject();
            campaign.add("drip", drip.deepCopy());
            campaign.add("recipient", row.deepCopy());
            for (JsonElement other : array(data, "drip_recipients")) {
                JsonObject bundleRow = other.getAsJsonObject();
                if (string(row, "id").equals(string(bundleRow, "campaign_id"))) {
                    campaign.add(string(bundleRow, "role") + "_recipient", bundleRow.deepCopy());
                }
            }
            (running(row, drip) ? active : history).add(campaign);
        }
        JsonObject answer = new JsonObject();
        answer.add("active", active);
        answer.add("history", history);
        return answer;
    }

    /**
     * drip_recipients/add.json: the drip for each contact sent (contacts[i][id] with
     * contacts[i][email] or contacts[i][sms_phone], or contacts[i]), from next_item_to_send on
     * date_to_send; with send_user_drip=1 and a coach_contact_id the user and the support contact
     * get the drip's bundles along with each contact.
     */
    static JsonElement start(JsonObject data, JsonObject user, Map<String, String> q) {
        JsonObject drip = find(data, q.get("drip_id"));
        if (drip == null) return BackEnd.error("No drip " + q.get("drip_id"));
        String coach = q.get("coach_contact_id");
        if (coach != null && !coach.isEmpty() && Contacts.find(data, user, coach) == null) return BackEnd.error("No contact " + coach);
        String date = q.get("date_to_send");
        if (date == null || date.isEmpty()) date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        List<String> contacts = new ArrayList<>();
        for (int i = 0; q.containsKey("contacts[" + i + "][id]") || q.containsKey("contacts[" + i + "]"); i++) {
            String id = q.containsKey("contacts[" + i + "]") ? q.get("contacts[" + i + "]") : q.get("contacts[" + i + "][id]");
            if (Contacts.find(data, user, id) == null) return BackEnd.error("No contact " + id);
            contacts.add(id);
        }
        if (contacts.isEmpty()) return BackEnd.error("No recipients");
        JsonObject first = null;
        for (int i = 0; i < contacts.size(); i++) {
            // a contact who gets this drip already starts it over
            stopRunning(data, user, drip, contacts.get(i));
            JsonObject row = row(data, user, drip, "contact", contacts.get(i), date, q.get("next_item_to_send"), q.get("send_sms"));
            row.addProperty("email", q.get("contacts[" + i + "][email]"));
            row.addProperty("sms_phone", q.get("contacts[" + i + "][sms_phone]"));
            if ("1".equals(q.get("send_user_drip"))) {
                row(data, user, drip, "user", string(row, "id"), date, "0", "0").addProperty("contact_id", string(user, "id"));
            }
            if (coach != null && !coach.isEmpty()) {
                row(data, user, drip, "coach", string(row, "id"), date, "0", q.get("coach_send_sms")).addProperty("coach_contact_id", coach);
            }
            if (first == null) first = row;
        }
        JsonObject success = new JsonObject();
        success.addProperty("id", string(first, "id"));
        return BackEnd.success(success);
    }

    /** drip_recipients/delete.json: stops the drip for one recipient row of the user. */
    static JsonElement stop(JsonObject data, JsonObject user, String id) {
        for (JsonElement e : array(data, "drip_recipients")) {
            if (owned(e.getAsJsonObject(), user) && id != null && id.equals(string(e.getAsJsonObject(), "id"))) {
                array(data, "drip_recipients").remove(e);
                JsonObject success = new JsonObject();
                success.addProperty("id", id);
                return BackEnd.success(success);
            }
        }
        return BackEnd.error("No drip recipient " + id);
    }

    /** Deletes the contact's running campaign of this drip, with its user and support rows. */
    private static void stopRunning(JsonObject data, JsonObject user, JsonObject drip, String contactId) {
        String campaign = null;
        for (JsonElement e : array(data, "drip_recipients")) {
            JsonObject row = e.getAsJsonObject();
            if (owned(row, user) && "contact".equals(string(row, "role")) && contactId.equals(string(row, "contact_id"))
                    && string(drip, "id").equals(string(row, "drip_id")) && running(row, drip)) campaign = string(row, "id");
        }
        if (campaign == null) return;
        JsonArray kept = new JsonArray();
        for (JsonElement e : array(data, "drip_recipients")) {
            if (!campaign.equals(string(e.getAsJsonObject(), "id")) && !campaign.equals(string(e.getAsJsonObject(), "campaign_id"))) kept.add(e);
        }
        data.add("drip_recipients", kept);
    }

    /** Whether items are left to send to the contact of this row. */
    private static boolean running(JsonObject row, JsonObject drip) {
        return Integer.parseInt(string(row, "next_item_to_send")) < array(drip, "drip_items").size();
    }

    /** A new recipient row; a contact's row is its own campaign. */
    private static JsonObject row(JsonObject data, JsonObject user, JsonObject drip, String role, String contactOrCampaign,
                                  String date, String next, String sms) {
        long id = FIRST_ID;
        for (JsonElement e : array(data, "drip_recipients")) {
            id = Math.max(id, Long.parseLong(string(e.getAsJsonObject(), "id")) + 1);
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", String.valueOf(id));
        row.add("user_id", user.get("id"));
        row.addProperty("role", role);
        row.addProperty("drip_id", string(drip, "id"));
        if ("contact".equals(role)) {
            row.addProperty("contact_id", contactOrCampaign);
        } else {
            row.addProperty("campaign_id", contactOrCampaign);
        }
        row.addProperty("date_to_send", date);
        row.addProperty("next_item_to_send", next == null || next.isEmpty() ? "0" : next);
        row.addProperty("send_sms", "1".equals(sms) ? "1" : "0");
        array(data, "drip_recipients").add(row);
        return row;
    }

    private static JsonObject find(JsonObject data, String id) {
        for (JsonElement e : array(data, "drips")) {
            if (id != null && id.equals(string(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static boolean owned(JsonObject row, JsonObject user) {
        return string(user, "id").equals(string(row, "user_id"));
    }
}
