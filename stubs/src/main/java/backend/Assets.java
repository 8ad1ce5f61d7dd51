// Part of the stand-in back end (see BackEnd), written for this project: a tool's detail screen
// and the videos that users add. An asset is named by its key, its type and id ("pdf_1"); the
// tags a user puts on an asset (a like is the tag "Favorites") are kept on the user under
// "asset_tags" and show in every list and detail that user reads. A video that a user adds is
// kept among the data's assets with its owner ("user_id"), who alone may edit or remove it. Its
// file and metadata go to the video store under /store/ (the stand-in for the video service's
// storage): what is put there is kept, the store writes a first metadata file for a video it
// takes, and a video's page (<id>.html) is made from its file and metadata.
package backend;

import static backend.BackEnd.array;
import static backend.BackEnd.object;
import static backend.BackEnd.string;
import static backend.BackEnd.success;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

final class Assets {

    static final String STORE = "/store/";

    private Assets() {
    }

    /** The app config's video store, given with this server's host. */
    static void uploadUrl(JsonObject nfusz, String url) {
        nfusz.addProperty("upload_url", Tools.absolute(string(nfusz, "upload_url"), url));
    }

    /** assets/detail.json: the asset of this key as the user sees it, under its type. */
    static JsonElement detail(JsonObject data, JsonObject user, Map<String, String> q, String url) {
        String key = String.valueOf(q.get("asset_id"));
        JsonObject asset = find(data, key);
        if (asset == null) return BackEnd.error("No asset " + key);
        String type = string(asset, "type");
        JsonObject shown = forUser(asset, type, user);
        shown.remove("type");
        for (Map.Entry<String, JsonElement> field : asset.entrySet()) {
            if (field.getKey().endsWith("_url") && field.getValue().isJsonPrimitive()) {
                shown.addProperty(field.getKey(), Tools.absolute(field.getValue().getAsString(), url));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add(type, shown);
        return answer;
    }

    /** A copy of the asset with the user's own tags added to its tags, and whether the user may edit it. */
    static JsonObject forUser(JsonObject asset, String type, JsonObject user) {
        JsonObject out = asset.deepCopy();
        JsonArray tags = asset.has("tags") ? asset.getAsJsonArray("tags").deepCopy() : new JsonArray();
        JsonArray own = object(user, "asset_tags").getAsJsonArray(type + "_" + string(asset, "id"));
        if (own != null) tags.addAll(own);
        out.add("tags", tags);
        out.addProperty("user_can_edit", String.valueOf(user.get("id")).equals(String.valueOf(asset.get("user_id"))));
        return out;
    }

    /** assets/like.json (add) and assets/remove_tag.json: the user's tag on one asset. */
    static JsonElement tag(JsonObject data, JsonObject user, Map<String, String> q, boolean add) {
        String key = String.valueOf(q.get("asset_id"));
        String tag = q.get("tag");
        if (find(data, key) == null || tag == null || tag.isEmpty()) return BackEnd.error("No asset " + key + " or no tag");
        JsonArray tags = array(object(user, "asset_tags"), key);
        tags.remove(new JsonPrimitive(tag));
        if (add) tags.add(tag);
        JsonObject done = new JsonObject();
        done.addProperty("id", key);
        return success(done);
    }

    /** videos/add.json: a video the user made, whose file and metadata are in the video store. */
    static JsonElement addVideo(BackEnd backEnd, JsonObject user, Map<String, String> q) {
        String nfuszId = q.get("nfusz_id");
        if (nfuszId == null || !backEnd.store.containsKey(nfuszId + ".mp4")) return BackEnd.error("No uploaded video " + nfuszId);
        int id = 0;
        for (JsonElement e : array(backEnd.data(), "assets")) {
            JsonObject asset = e.getAsJsonObject();
            if ("video".equals(string(asset, "type"))) id = Math.max(id, Integer.parseInt(string(asset, "id")));
        }
        JsonObject video = new JsonObject();
        video.addProperty("type", "video");
        video.addProperty("id", String.valueOf(id + 1));
        video.addProperty("user_id", user.get("id").getAsInt());
        video.addProperty("nfusz_id", nfuszId);
        edit(video, q);
        video.addProperty("length", q.get("length"));
        video.addProperty("has_actions", "1".equals(q.get("has_actions")));
        video.addProperty("created", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        video.addProperty("video_url", STORE + nfuszId + ".mp4");
        video.addProperty("preview_url", STORE + nfuszId + ".html");
        video.addProperty("image_url", "");
        video.addProperty("is_shareable", true);
        array(backEnd.data(), "assets").add(video);
        JsonObject done = new JsonObject();
        done.addProperty("id", string(video, "id"));
        return success(done);
    }

    /** videos/edit.json: the user's own video gets the sent title, description, language, tags and markets; removed=1 removes it. */
    static JsonElement editVideo(JsonObject data, JsonObject user, Map<String, String> q) {
        for (Iterator<JsonElement> it = array(data, "assets").iterator(); it.hasNext(); ) {
            JsonObject video = it.next().getAsJsonObject();
            if (!"video".equals(string(video, "type")) || !String.valueOf(q.get("id")).equals(string(video, "id"))) continue;
            if (!String.valueOf(user.get("id")).equals(String.valueOf(video.get("user_id")))) {
                return BackEnd.error("The video " + q.get("id") + " is not yours");
            }
            if ("1".equals(q.get("removed"))) {
                it.remove();
            } else {
                edit(video, q);
            }
            JsonObject done = new JsonObject();
            done.addProperty("id", q.get("id"));
            return success(done);
        }
        return BackEnd.error("No video " + q.get("id"));
    }

    private static void edit(JsonObject video, Map<String, String> q) {
        video.addProperty("title", q.get("title"));
        video.addProperty("description", q.get("description"));
        JsonArray languages = new JsonArray();
        languages.add(q.get("language"));
        video.add("languages", languages);
        video.add("tags", list(q.get("tags[]")));
        video.add("market_ids", list(q.get("markets[]")));
    }

    /** The values of a repeated field, as BackEnd joins them (with commas). */
    private static JsonArray list(String values) {
        JsonArray list = new JsonArray();
        if (values != null && !values.isEmpty()) {
            for (String value : values.split(",")) list.add(value);
        }
        return list;
    }

    /** The video store: PUT keeps a file; GET gives it back, or a video's page made from its metadata. */
    static void store(BackEnd backEnd, HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(STORE.length());
        byte[] body;
        int status = 200;
        if ("PUT".equals(exchange.getRequestMethod())) {
            byte[] file = exchange.getRequestBody().readAllBytes();
            backEnd.store.put(name, file);
            if (name.endsWith(".mp4")) backEnd.store.putIfAbsent(name.replace(".mp4", ".json"), metadata(name.replace(".mp4", ""), file));
            body = new byte[0];
        } else if (name.endsWith(".html") && backEnd.store.containsKey(name.replace(".html", ".json"))) {
            JsonObject metadata = JsonParser.parseString(new String(backEnd.store.get(name.replace(".html", ".json")), StandardCharsets.UTF_8)).getAsJsonObject();
            body = ("<html><head><title>" + string(metadata, "title") + "</title></head><body><video controls src=\""
                    + name.replace(".html", ".mp4") + "\"></video></body></html>").getBytes(StandardCharsets.UTF_8);
        } else {
            body = backEnd.store.get(name);
            if (body == null) {
                status = 404;
                body = new byte[0];
            }
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The metadata the store writes for a video it takes: its id and the SHA-1 of its bytes. */
    private static byte[] metadata(String videoId, byte[] file) {
        JsonObject metadata = new JsonObject();
        metadata.addProperty("video_id", videoId);
        metadata.addProperty("schema_version", 1);
        try {
            StringBuilder signature = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(file)) signature.append(String.format("%02x", b));
            metadata.addProperty("video_signature", signature.toString());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        metadata.add("interactions", new JsonArray());
        return metadata.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static JsonObject find(JsonObject data, String key) {
        for (JsonElement e : array(data, "assets")) {
            JsonObject asset = e.getAsJsonObject();
            if (key.equals(string(asset, "type") + "_" + string(asset, "id"))) return asset;
        }
        return null;
    }
}
