// Part of the stand-in back end (see BackEnd), written for this project: the endpoints of the
// tools tab. The asset sections (in the order and with the on/off state the user saved last,
// titled in the asked language), the banners and the assets in the asked language (each asset
// names its markets; the app shows those of the user's market), the user's sample credits, and the
// saving of the section order. Urls in the data that start with "/" are answered as urls of this
// server.
package backend;

import static backend.BackEnd.array;
import static backend.BackEnd.object;
import static backend.BackEnd.string;
import static backend.BackEnd.success;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Tools {

    private Tools() {
    }

    static JsonElement sections(JsonObject data, JsonObject user, String language) {
        JsonArray saved = user.has("asset_section_order") ? user.getAsJsonArray("asset_section_order") : new JsonArray();
        List<JsonObject> sections = new ArrayList<>();
        for (JsonElement e : array(data, "asset_sections")) {
            JsonObject section = e.getAsJsonObject().deepCopy();
            JsonObject titles = (JsonObject) section.remove("titles");
            if (titles != null && language != null && titles.has(language)) section.add("title", titles.get(language));
            int position = indexOf(saved, key(section));
            if (position >= 0) section.addProperty("is_enabled", "1".equals(string(saved.get(position).getAsJsonObject(), "is_enabled")));
            sections.add(section);
        }
        sections.sort(Comparator.comparingInt(section -> {
            int position = indexOf(saved, key(section));
            return position < 0 ? Integer.MAX_VALUE : position;
        }));
        JsonArray list = new JsonArray();
        sections.forEach(list::add);
        JsonObject answer = new JsonObject();
        answer.add("asset_sections", list);
        return answer;
    }

    /** Keeps the order sent as asset_sections[i][asset_type|tag|is_enabled]. */
    static JsonElement setSortOrder(JsonObject user, Map<String, String> q) {
        Map<Integer, JsonObject> byIndex = new TreeMap<>();
        for (Map.Entry<String, String> e : q.entrySet()) {
            String[] parts = e.getKey().split("[\\[\\]]+");
            if (parts.length != 3 || !"asset_sections".equals(parts[0])) continue;
            try {
                byIndex.computeIfAbsent(Integer.parseInt(parts[1]), i -> new JsonObject()).addProperty(parts[2], e.getValue());
            } catch (NumberFormatException ignored) {
                return BackEnd.error("Bad section index in " + e.getKey());
            }
        }
        if (byIndex.isEmpty()) return BackEnd.error("No asset sections sent");
        JsonArray order = new JsonArray();
        byIndex.values().forEach(order::add);
        user.add("asset_section_order", order);
        return success(new JsonObject());
    }

    static JsonElement banners(JsonObject data, Map<String, String> q, String url) {
        JsonArray list = new JsonArray();
        for (JsonElement e : array(data, "banners")) {
            JsonObject banner = e.getAsJsonObject();
            if (!inLanguage(banner, q.get("language"))) continue;
            JsonObject out = new JsonObject();
            out.addProperty("image_url", absolute(string(banner, "image_url"), url));
            list.add(out);
        }
        JsonObject answer = new JsonObject();
        answer.add("banners", list);
        return answer;
    }

    /** The assets of one type ("all", "likes": any) and tag (the user's own tags count), grouped by type, as output_view=object gives them. */
    static JsonElement assets(JsonObject data, JsonObject user, Map<String, String> q, String url) {
        String type = q.getOrDefault("asset_type", "all");
        String tag = q.get("tag");
        int limit = BackEnd.limit(q);
        JsonObject byType = new JsonObject();
        int count = 0;
        for (JsonElement e : array(data, "assets")) {
            JsonObject asset = e.getAsJsonObject();
            String assetType = string(asset, "type");
            if (!"all".equals(type) && !"likes".equals(type) && !type.equals(assetType)) continue;
            JsonObject out = Assets.forUser(asset, assetType, user);
            if (tag != null && !tag.isEmpty() && !containsIgnoreCase(out.getAsJsonArray("tags"), tag)) continue;
            if (!inLanguage(asset, q.get("language")) || count++ >= limit) continue;
            out.remove("type");
            for (Map.Entry<String, JsonElement> field : asset.entrySet()) {
                if (field.getKey().endsWith("_url") && field.getValue().isJsonPrimitive()) {
                    out.addProperty(field.getKey(), absolute(field.getValue().getAsString(), url));
                }
            }
            array(byType, assetType).add(out);
        }
        JsonObject answer = new JsonObject();
        answer.add("assets", byType);
        return answer;
    }

    /** The user's myship_allowances: credits for any product, and per product id. */
    static JsonElement creditsSummary(JsonObject user) {
        JsonObject allowances = user.has("myship_allowances") ? user.getAsJsonObject("myship_allowances") : new JsonObject();
        int anyProduct = allowances.has("any_product") ? allowances.get("any_product").getAsInt() : 0;
        int total = anyProduct;
        JsonArray specific = new JsonArray();
        for (Map.Entry<String, JsonElement> e : object(allowances, "product_specific").entrySet()) {
            JsonObject product = new JsonObject();
            product.addProperty("id", e.getKey());
            product.addProperty("total", e.getValue().getAsInt());
            specific.add(product);
            total += e.getValue().getAsInt();
        }
        JsonObject any = new JsonObject();
        any.addProperty("total", anyProduct);
        // the points that buy more credits (myship_allowances/add.json)
        if (allowances.has("points")) any.add("points", allowances.get("points"));
        if (allowances.has("points_per_credit")) any.add("points_per_credit", allowances.get("points_per_credit"));
        JsonObject summary = new JsonObject();
        summary.addProperty("total", total);
        summary.add("any_product", any);
        summary.add("product_specific", specific);
        JsonObject answer = new JsonObject();
        answer.add("allowance_summary", summary);
        return answer;
    }

    private static boolean inLanguage(JsonObject item, String language) {
        return language == null || language.isEmpty() || containsIgnoreCase(item.getAsJsonArray("languages"), language);
    }

    private static boolean containsIgnoreCase(JsonArray values, String value) {
        if (values == null) return false;
        for (JsonElement e : values) {
            if (e.getAsString().equalsIgnoreCase(value)) return true;
        }
        return false;
    }

    private static String key(JsonObject section) {
        String tag = string(section, "tag");
        return string(section, "asset_type") + "|" + (tag == null ? "" : tag);
    }

    private static int indexOf(JsonArray saved, String key) {
        for (int i = 0; i < saved.size(); i++) {
            if (key.equalsIgnoreCase(key(saved.get(i).getAsJsonObject()))) return i;
        }
        return -1;
    }

    static String absolute(String url, String base) {
        return url != null && url.startsWith("/") ? base + url : url;
    }
}
