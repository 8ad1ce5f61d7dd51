// Stand-in for the back end's business reporting (part of the BackEnd stand-in, written for this
// project): the user's tile containers (tile_containers/...), their order and visibility as the user
// sets them, the two rank tiles worked out from the site's rank table and the user's own figures,
// and the autologin links of the back-office services (users/create_autologin_link.json).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Business {

    private static final Pattern TILE = Pattern.compile("tile_containers/([^/]+)\\.json");
    private static final Pattern TILE_ITEM = Pattern.compile("tile_containers/([^/]+)/tile_items/([^/]+)\\.json");
    private static final Pattern ORDER_KEY = Pattern.compile("tile_containers\\[(.+)]");
    private static final String RANK_REPORT = "rank-report-goal-exigo";
    private static final String RANK_ADVANCEMENT = "rank-advancement";

    private Business() {
    }

    /** Answers the tile_containers/ paths; null for a tile the user doesn't have. */
    static JsonElement tileContainers(JsonObject data, JsonObject user, String path, Map<String, String> q) {
        if (path.equals("tile_containers/index.json")) return index(user);
        if (path.equals("tile_containers/set_user_sort_order.json")) return setSortOrder(user, q);
        Matcher item = TILE_ITEM.matcher(path);
        if (item.matches()) {
            JsonObject container = container(user, item.group(1));
            for (int i = 0; container != null && i < items(container).size(); i++) {
                JsonObject tile = items(container).get(i).getAsJsonObject();
                if (item.group(2).equals(BackEnd.string(tile, "id"))) {
                    return tile(data, user, slugs(container).get(i).getAsString(), tile, q.get("rank_id"));
                }
            }
            return null;
        }
        Matcher tile = TILE.matcher(path);
        JsonObject container = tile.matches() ? container(user, tile.group(1)) : null;
        if (container == null) return null;
        JsonObject answer = new JsonObject();
        answer.add("tile_container", detail(data, user, container, q.get("rank_id")));
        return answer;
    }

    private static JsonElement index(JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonElement e : BackEnd.array(user, "tile_containers")) {
            JsonObject container = e.getAsJsonObject();
            JsonObject summary = new JsonObject();
            for (String key : new String[]{"id", "title", "sort_order", "is_enabled"}) summary.add(key, container.get(key));
            list.add(summary);
        }
        JsonObject answer = new JsonObject();
        answer.add("tile_containers", list);
        return answer;
    }

    /** tile_containers[id]=1|0 in the order the user chose: that order becomes the sort order. */
    private static JsonElement setSortOrder(JsonObject user, Map<String, String> q) {
        int order = 0;
        for (Map.Entry<String, String> e : q.entrySet()) {
            Matcher key = ORDER_KEY.matcher(e.getKey());
            if (!key.matches()) continue;
            JsonObject container = container(user, key.group(1));
            if (container == null) return BackEnd.error("No tile container " + key.group(1));
            container.addProperty("sort_order", order++);
            container.addProperty("is_enabled", "1".equals(e.getValue()));
        }
        JsonObject success = new JsonObject();
        success.addProperty("id", BackEnd.string(user, "id"));
        return BackEnd.success(success);
    }

    private static JsonObject detail(JsonObject data, JsonObject user, JsonObject container, String rankId) {
        JsonObject answer = new JsonObject();
        for (Map.Entry<String, JsonElement> e : container.entrySet()) {
            if (!"tile_items".equals(e.getKey())) answer.add(e.getKey(), e.getValue().deepCopy());
        }
        JsonArray tiles = new JsonArray();
        for (int i = 0; i < items(container).size(); i++) {
            tiles.add(tile(data, user, slugs(container).get(i).getAsString(), items(container).get(i).getAsJsonObject(), rankId));
        }
        answer.add("tile_items", tiles);
        return answer;
    }

    /** A tile as stored, or for the rank tiles the report on the asked rank (or the next one). */
    private static JsonObject tile(JsonObject data, JsonObject user, String slug, JsonObject stored, String rankId) {
        JsonObject tile = stored.deepCopy();
        if (!RANK_REPORT.equals(slug) && !RANK_ADVANCEMENT.equals(slug)) return tile;
        List<JsonObject> ranks = new ArrayList<>();
        for (JsonElement e : BackEnd.array(BackEnd.object(data, "business"), "ranks")) ranks.add(e.getAsJsonObject());
        JsonObject figures = user.getAsJsonObject("business");
        if (figures == null || ranks.isEmpty()) {
            return withError(slug, tile, "distid", "No business figures for distributor " + BackEnd.string(user, "distributor_id"));
        }
        int at = rankIndex(ranks, rankId != null ? rankId : BackEnd.string(figures, "rank_id"));
        if (rankId == null) {
            at = Math.min(at + 1, ranks.size() - 1);
        } else if (at < 0) {
            return withError(slug, tile, "misc", "No rank " + rankId);
        }
        return RANK_REPORT.equals(slug) ? rankReport(data, figures, ranks, ranks.get(at), tile) : rankAdvancement(figures, ranks, at, tile);
    }

    /** The rank advancement tile carries its errors in the result of its request, the others in errors. */
    private static JsonObject withError(String slug, JsonObject tile, String kind, String message) {
        JsonObject errors = new JsonObject();
        errors.addProperty(kind, message);
        JsonObject holder = tile;
        if (RANK_ADVANCEMENT.equals(slug)) {
            holder = new JsonObject();
            tile.add("result", holder);
        }
        holder.add("errors", errors);
        return tile;
    }

    private static int rankIndex(List<JsonObject> ranks, String id) {
        for (int i = 0; i < ranks.size(); i++) {
            if (BackEnd.string(ranks.get(i), "id").equals(id)) return i;
        }
        return -1;
    }

    private static JsonObject rankReport(JsonObject data, JsonObject figures, List<JsonObject> ranks, JsonObject rank, JsonObject tile) {
        JsonArray titles = new JsonArray();
        for (JsonObject r : ranks) titles.add(idAndTitle(r, "id", "title"));
        tile.add("ranks", titles);

        int requiredOv = rank.get("ov").getAsInt();
        // No leg counts for more than its share of the rank's OV
        double limit = requiredOv * BackEnd.object(data, "business").get("ov_leg_limit_percent").getAsDouble() / 100;
        JsonObject legs = new JsonObject();
        String[] sides = {"left", "middle", "right"};
        double used = 0;
        JsonArray userLegs = BackEnd.array(figures, "legs");
        for (int i = 0; i < sides.length && i < userLegs.size(); i++) {
            JsonObject leg = userLegs.get(i).getAsJsonObject();
            double total = leg.get("ov").getAsDouble();
            JsonObject ov = new JsonObject();
            ov.addProperty("used", Math.min(total, limit));
            ov.addProperty("unused", total - Math.min(total, limit));
            ov.addProperty("total", total);
            used += Math.min(total, limit);
            JsonObject exigoLeg = new JsonObject();
            exigoLeg.addProperty("label", BackEnd.string(leg, "label"));
            exigoLeg.addProperty("legLabel", BackEnd.string(leg, "name"));
            exigoLeg.add("ov", ov);
            legs.add(sides[i], exigoLeg);
        }
        JsonArray detail = new JsonArray();
        detail.add(requirement("PV", "Personal volume", rank.get("pv").getAsInt(), figures.get("pv").getAsInt()));
        JsonObject ov = requirement("OV", "Organizational volume", requiredOv, (int) used);
        ov.add("legs", legs);
        detail.add(ov);
        detail.add(requirement("PE", "Personally enrolled", rank.get("pe").getAsInt(), figures.get("personally_enrolled").getAsInt()));
        boolean qualifies = true;
        for (JsonElement e : detail) qualifies &= e.getAsJsonObject().get("qualifies").getAsBoolean();

        JsonObject report = tile.has("data") ? tile.getAsJsonObject("data") : new JsonObject();
        report.add("rank", idAndTitle(rank, "id", "title"));
        report.addProperty("qualifies", qualifies);
        report.add("detail", detail);
        tile.add("data", report);
        return tile;
    }

    private static JsonObject requirement(String type, String description, int required, int actual) {
        JsonObject detail = new JsonObject();
        detail.addProperty("type", type);
        detail.addProperty("description", description);
        detail.addProperty("required", required);
        detail.addProperty("actual", actual);
        detail.addProperty("qualifies", actual >= required);
        return detail;
    }

    private static JsonObject rankAdvancement(JsonObject figures, List<JsonObject> ranks, int at, JsonObject tile) {
        JsonObject rank = ranks.get(at);
        JsonArray titles = new JsonArray();
        for (JsonObject r : ranks) titles.add(idAndTitle(r, "id", "title"));
        tile.add("ranks", titles);
        tile.addProperty("rankID", rank.get("id").getAsInt());
        tile.addProperty("rankDescription", BackEnd.string(rank, "title"));
        if (at > 0) tile.addProperty("backRankDescription", BackEnd.string(ranks.get(at - 1), "title"));
        if (at + 1 < ranks.size()) tile.addProperty("nextRankDescription", BackEnd.string(ranks.get(at + 1), "title"));

        int[] required = {rank.get("pv").getAsInt(), rank.get("ov").getAsInt(), rank.get("pe").getAsInt()};
        double ov = 0;
        for (JsonElement leg : BackEnd.array(figures, "legs")) ov += leg.getAsJsonObject().get("ov").getAsDouble();
        int[] actual = {figures.get("pv").getAsInt(), (int) ov, figures.get("personally_enrolled").getAsInt()};
        String[] names = {"Personal volume", "Organizational volume", "Personally enrolled"};
        JsonArray requirements = new JsonArray();
        int met = 0;
        for (int i = 0; i < names.length; i++) {
            JsonObject requirement = new JsonObject();
            requirement.addProperty("qualificationDescription", names[i]);
            requirement.addProperty("actual", String.valueOf(actual[i]));
            requirement.addProperty("required", String.valueOf(required[i]));
            requirement.addProperty("qualifies", actual[i] >= required[i]);
            if (actual[i] >= required[i]) met++;
            requirements.add(requirement);
        }
        tile.addProperty("qualifies", met == names.length);
        tile.addProperty("score", met + "/" + names.length);
        JsonObject group = new JsonObject();
        group.add("qualificationResponse", requirements);
        JsonArray groups = new JsonArray();
        groups.add(group);
        JsonObject legs = new JsonObject();
        legs.add("arrayOfQualificationResponse", groups);
        tile.add("payeeQualificationLegs", legs);
        return tile;
    }

    private static JsonObject idAndTitle(JsonObject from, String id, String title) {
        JsonObject rank = new JsonObject();
        rank.add("id", from.get(id));
        rank.add("title", from.get(title));
        return rank;
    }

    /** A link into a back-office service: the provider's target, logged in with a one-time secret. */
    static JsonElement autologinLink(JsonObject data, JsonObject user, String provider) {
        JsonObject service = provider == null ? null : BackEnd.object(BackEnd.object(data, "business"), "providers").getAsJsonObject(provider.toLowerCase());
        if (service == null) return BackEnd.error("No autologin link for " + provider);
        JsonObject link = new JsonObject();
        String target = BackEnd.string(service, "target_url").replace("{distributor_id}", String.valueOf(BackEnd.string(user, "distributor_id")));
        link.addProperty("url", target);
        link.addProperty("target_url", target);
        link.add("open_externally", service.get("open_externally"));
        if (service.has("login_url")) {
            link.add("login_url", service.get("login_url"));
            link.add("account_param", service.get("account_param"));
            link.addProperty("secret_param", "otp-" + UUID.randomUUID());
        }
        return BackEnd.success(link);
    }

    private static JsonObject container(JsonObject user, String id) {
        for (JsonElement e : BackEnd.array(user, "tile_containers")) {
            if (id.equals(BackEnd.string(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonArray items(JsonObject container) {
        return BackEnd.array(container, "tile_items");
    }

    private static JsonArray slugs(JsonObject container) {
        return BackEnd.array(container, "tile_item_slugs");
    }
}
