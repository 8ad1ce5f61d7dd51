// Part of the stand-in back end (see BackEnd), written for this project: the endpoints of sending a
// sample. The samples are the data's "assets" of type "myship_asset" (price and international_price
// in dollars, shipping_states: the only states a sample with restricted_states goes to); a user's
// credits are their "myship_allowances" (any_product, product_specific by sample id, and points
// with the points_per_credit that buy one more); the US postal codes that addresses are checked
// against are the data's "postal_codes"; the orders placed are kept under "myship_orders".
package backend;

import static backend.BackEnd.array;
import static backend.BackEnd.error;
import static backend.BackEnd.object;
import static backend.BackEnd.string;
import static backend.BackEnd.success;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Samples {

    private Samples() {
    }

    /**
     * myship_orders/create: with "calculate" the price of sending the sample to the contacts, else
     * the order, placed when the amount sent is that price and a payment comes with what credits
     * don't cover. Each contact takes a credit while there are some (those of the sample first),
     * otherwise the sample's price, or its international price outside the user's country.
     */
    static JsonElement order(JsonObject data, JsonObject user, Map<String, String> q) {
        JsonObject sample = sample(data, q.get("asset_id"));
        if (sample == null) return error("No sample " + q.get("asset_id"));
        String ids = q.get("contact_id[]");
        if (ids == null || ids.isEmpty()) return error("No contact chosen");
        JsonObject allowances = object(user, "myship_allowances");
        JsonObject specific = object(allowances, "product_specific");
        String sampleId = string(sample, "id");
        int ownCredits = specific.has(sampleId) ? specific.get(sampleId).getAsInt() : 0;
        int anyCredits = allowances.has("any_product") ? allowances.get("any_product").getAsInt() : 0;
        int total = 0;
        int creditsUsed = 0;
        JsonArray charges = new JsonArray();
        List<JsonObject> contacts = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject contact = Contacts.find(data, user, id);
            if (contact == null) return error("No contact " + id);
            contacts.add(contact);
            JsonObject charge = new JsonObject();
            charge.addProperty("contact_id", id);
            if (creditsUsed < ownCredits + anyCredits) {
                creditsUsed++;
                charge.addProperty("description", "Credit");
                charge.addProperty("amount", 0);
            } else {
                boolean home = countryCode(string(contact, "country")).equals(countryCode(string(user, "country")));
                String price = string(sample, home ? "price" : "international_price");
                if (price == null || price.isEmpty()) return error(string(sample, "title") + " can't be sent to " + string(contact, "country"));
                int cents = new BigDecimal(price).movePointRight(2).intValueExact();
                total += cents;
                charge.addProperty("description", home ? "Price" : "International price");
                charge.addProperty("amount", cents);
            }
            charges.add(charge);
        }
        if (q.containsKey("calculate")) {
            JsonObject price = new JsonObject();
            price.addProperty("total", total);
            price.addProperty("currency", "USD");
            price.addProperty("credits_used", creditsUsed);
            price.add("charges", charges);
            return success(price);
        }
        if (!String.valueOf(total).equals(q.get("amount"))) return error("The price is now " + total + " cents");
        if (total > 0 && q.get("stripe_token") == null && q.get("stripe_source") == null) return error("No payment for " + total + " cents");
        int fromOwn = Math.min(creditsUsed, ownCredits);
        if (fromOwn > 0) specific.addProperty(sampleId, ownCredits - fromOwn);
        if (creditsUsed > fromOwn) allowances.addProperty("any_product", anyCredits - (creditsUsed - fromOwn));
        JsonArray orders = array(data, "myship_orders");
        JsonArray placed = new JsonArray();
        for (int i = 0; i < contacts.size(); i++) {
            JsonObject contact = contacts.get(i);
            JsonObject order = new JsonObject();
            order.addProperty("id", String.valueOf(orders.size() + 1));
            order.add("user_id", user.get("id"));
            order.addProperty("myship_asset_id", sampleId);
            order.add("contact_id", contact.get("id"));
            for (String field : new String[]{"first_name", "last_name", "address", "address2", "city", "state", "zip", "country"}) {
                if (contact.has(field)) order.add(field, contact.get(field));
            }
            order.add("amount", charges.get(i).getAsJsonObject().get("amount"));
            orders.add(order);
            placed.add(string(order, "id"));
        }
        JsonObject result = new JsonObject();
        result.addProperty("message", string(sample, "title") + " is on its way");
        result.add("orders", placed);
        return success(result);
    }

    /**
     * address/verification.json (US): the address in its postal form when its zip code is one of
     * the data's postal codes, of the city and state given, and its street line starts with a
     * number.
     */
    static JsonElement verifyAddress(JsonObject data, Map<String, String> q) {
        String street = q.getOrDefault("address", "").trim();
        for (JsonElement e : array(data, "postal_codes")) {
            JsonObject code = e.getAsJsonObject();
            if (street.matches("\\d+\\s+\\S.*") && string(code, "zip").equals(q.get("zip"))
                    && string(code, "city").equalsIgnoreCase(q.getOrDefault("city", "").trim())
                    && string(code, "state").equalsIgnoreCase(q.getOrDefault("state", "").trim())) {
                JsonObject address = new JsonObject();
                address.addProperty("address1", street.toUpperCase());
                address.addProperty("address2", q.getOrDefault("address2", "").trim().toUpperCase());
                address.addProperty("city", string(code, "city").toUpperCase());
                address.addProperty("state", string(code, "state"));
                address.addProperty("zip", string(code, "zip"));
                address.addProperty("country", "US");
                return success(address);
            }
        }
        return error("The address could not be found");
    }

    /** address/can_send_asset_to_contact.json: whether the contact's state is one the sample ships to. */
    static JsonElement canShip(JsonObject data, JsonObject user, Map<String, String> q) {
        JsonObject sample = sample(data, q.get("myship_asset_id"));
        JsonObject contact = Contacts.find(data, user, q.getOrDefault("contact_id", ""));
        if (sample == null || contact == null) return error("No sample or contact");
        String state = string(contact, "state");
        JsonArray states = sample.has("shipping_states") ? sample.getAsJsonArray("shipping_states") : new JsonArray();
        boolean canSend = false;
        for (JsonElement e : states) canSend |= e.getAsString().equalsIgnoreCase(state);
        JsonObject answer = new JsonObject();
        answer.addProperty("can_send", canSend);
        answer.addProperty("state", state);
        if (!canSend) answer.addProperty("message", string(sample, "title") + " can't be shipped to " + state);
        return answer;
    }

    /** myship_allowances/add.json: one more credit for any sample, bought with the user's points. */
    static JsonElement addCredit(JsonObject user) {
        JsonObject allowances = object(user, "myship_allowances");
        int points = allowances.has("points") ? allowances.get("points").getAsInt() : 0;
        int price = allowances.has("points_per_credit") ? allowances.get("points_per_credit").getAsInt() : 0;
        if (price <= 0 || points < price) return error("Not enough points for a credit");
        allowances.addProperty("points", points - price);
        int any = allowances.has("any_product") ? allowances.get("any_product").getAsInt() : 0;
        allowances.addProperty("any_product", any + 1);
        return success(new JsonObject());
    }

    /**
     * myship_orders/stripe_ephemeral_key.json: the key that lets the app manage the user's cards as
     * the user's customer of the payment service (whose stand-in keeps no cards).
     */
    static JsonElement ephemeralKey(JsonObject user, Map<String, String> q) {
        if (q.get("api_version") == null) return error("No api_version");
        JsonObject customer = new JsonObject();
        customer.addProperty("type", "customer");
        customer.addProperty("id", "cus_" + string(user, "id"));
        JsonObject key = new JsonObject();
        key.addProperty("id", "ephkey_" + string(user, "id"));
        key.addProperty("object", "ephemeral_key");
        key.addProperty("api_version", q.get("api_version"));
        key.add("associated_objects", new JsonArray());
        key.getAsJsonArray("associated_objects").add(customer);
        return key;
    }

    /** A country as its ISO code, whether given so or by its English name ("United States"). */
    private static String countryCode(String country) {
        for (String code : Locale.getISOCountries()) {
            if (code.equalsIgnoreCase(country) || new Locale("", code).getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase(country)) return code;
        }
        return String.valueOf(country);
    }

    private static JsonObject sample(JsonObject data, String id) {
        for (JsonElement e : array(data, "assets")) {
            JsonObject asset = e.getAsJsonObject();
            if ("myship_asset".equals(string(asset, "type")) && string(asset, "id").equals(id)) return asset;
        }
        return null;
    }
}
