// Stand-in for the app's back end (the maker's server, which can't be had here), written for this
// project: a small HTTP server on 127.0.0.1, on a port chosen when it starts, that loads sites,
// users, markets, languages and translations from a JSON data file and answers the /remote/v9/
// endpoints of ApiService that the jobs call. Each answer is computed from what it holds and from
// the request; what it is sent (new users, edits, custom fields, accepted terms) is kept and shows
// in later reads. It also serves the media files that the data's urls name, under /files/, and
// the video store of backend.Assets, under /store/. Run it alone with: java backend.BackEnd
// [data.json] (it prints its url).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BackEnd {

    private static final String BASE = "/remote/v9/";
    /** The media files that the data's urls name (src/main/resources/backend/files). */
    private static final String FILES = "/files/";

    private final JsonObject data;
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    /** The files of the video store (backend.Assets), by name. */
    final Map<String, byte[]> store = new ConcurrentHashMap<>();
    private HttpServer server;
    private int port;

    public BackEnd(JsonObject data) {
        this.data = data;
    }

    /** The sample data that ships in stubs/ (src/main/resources/backend/sample-data.json). */
    public static JsonObject sampleData() {
        InputStream in = BackEnd.class.getResourceAsStream("/backend/sample-data.json");
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public static JsonObject readData(String path) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public static void main(String[] args) throws IOException {
        BackEnd backEnd = new BackEnd(args.length > 0 ? readData(args[0]) : sampleData()).start();
        System.out.println(backEnd.url());
    }

    public synchronized BackEnd start() throws IOException {
        // a free port at first; a restart after stop() keeps it, as the app's setting names it
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        port = server.getAddress().getPort();
        server.createContext(BASE, this::handle);
        server.createContext(FILES, this::file);
        server.createContext(Assets.STORE, exchange -> Assets.store(this, exchange));
        server.createContext("/", exchange -> Feed.instagramPage(this, exchange));
        server.start();
        return this;
    }

    /** Not synchronized: stopping waits for a request that may be waiting for this back end. */
    public void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** The url the app is pointed at (its api_endpoint setting); the app adds /remote/v9/. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** What the back end holds now, for a test to look at. */
    public synchronized JsonObject data() {
        return data;
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement answer;
        try {
            Map<String, String> query = parameters(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                query.putAll(Settings.multipart(exchange.getRequestBody(), type));
            } else if ("POST".equals(exchange.getRequestMethod())) {
                query.putAll(parameters(readBody(exchange)));
            }
            String path = exchange.getRequestURI().getPath().substring(BASE.length());
            synchronized (this) {
                answer = answer(path, query);
            }
            if (answer == null) {
                status = 404;
                answer = error("Unknown endpoint " + path);
            }
        } catch (HttpError e) {
            status = e.status;
            answer = error(e.getMessage());
        }
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(FILES.length());
        InputStream in = name.contains("/") ? null : BackEnd.class.getResourceAsStream("/backend/files/" + name);
        byte[] body = new byte[0];
        if (in != null) {
            try (InputStream stream = in) {
                body = stream.readAllBytes();
            }
        }
        exchange.sendResponseHeaders(in == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement answer(String path, Map<String, String> q) {
        if (path.startsWith("tile_containers/")) return Business.tileContainers(data, user(q), path, q);
        if (path.matches("contacts/(index|view|edit|delete)/[^/]+\\.json")) return Contacts.withId(data, user(q), path, q);
        if (path.matches("contacts/drips/[^/]+\\.json")) return Drips.campaigns(data, user(q), path);
        if (path.equals("assets/detail.json") && q.getOrDefault("asset_id", "").startsWith("drip_")) return Drips.detail(data, q.get("asset_id"));
        switch (path) {
            case "sites/app_config.json":
                return appConfig(q.get("site_id"), q.get("market_id"));
            case "users/add.json":
                return addUser(q);
            case "users/check_login_details.json":
                if (q.get("username") == null && q.get("jwt") != null && sessions.containsKey(q.get("jwt"))) return details(user(q), q.get("jwt"));
                if (q.get("username") == null && q.get("access_token") != null) return signIn(SignIn.oauthUser(data, q.get("access_token")));
                return loginDetails(q.get("username"), q.get("password"));
            case "users/check.json":
                return check(user(q));
            case "users/edit.json":
                return editUser(user(q), q);
            case "users/agree_to_current_terms.json":
                user(q).addProperty("has_agreed_to_current_terms", true);
                return success(new JsonObject());
            case "user_custom_fields/index.json":
                return customFields(user(q));
            case "user_custom_fields/add.json":
            case "user_custom_fields/edit.json":
                return setCustomField(user(q), q.get("name"), q.get("value"));
            case "markets/index.json":
                return markets(limit(q));
            case "languages/index.json":
                return languages(q.get("context"), q.get("market_id"));
            case "translations/app_translations.json":
                return translations(q.get("preferred_language"));
            case "users/add_source_activity.json":
                return Learn.addSourceActivity(user(q), q);
            case "products/index.json":
                return MainScreen.products(data);
            case "products/purchase.json":
                return MainScreen.purchase(data, user(q), q);
            case "user_device_tokens/add.json":
                return MainScreen.addPushToken(user(q), q);
            case "user_device_tokens/delete.json":
                return MainScreen.deletePushToken(user(q), q.get("token"));
            case "asset_sections/index.json":
                return Tools.sections(data, user(q), q.get("preferred_language"));
            case "asset_sections/set_user_sort_order.json":
                return Tools.setSortOrder(user(q), q);
            case "banners/index.json":
                return Tools.banners(data, q, url());
            case "assets/index.json":
                return Tools.assets(data, user(q), q, url());
            case "users/agree_to_current_tools_terms.json":
                user(q).addProperty("has_agreed_to_current_tools_terms", true);
                return success(new JsonObject());
            case "assets/detail.json":
                return Assets.detail(data, user(q), q, url());
            case "assets/like.json":
            case "assets/remove_tag.json":
                return Assets.tag(data, user(q), q, path.equals("assets/like.json"));
            case "videos/add.json":
                return Assets.addVideo(this, user(q), q);
            case "videos/edit.json":
                return Assets.editVideo(data, user(q), q);
            case "myship_allowances/summary.json":
                return Tools.creditsSummary(user(q));
            case "users/create_autologin_link.json":
                return Business.autologinLink(data, user(q), q.get("provider"));
            case "assets/tracking_link.json":
                return Sharing.trackingLink(data, user(q), q, url());
            case "task_logs/add.json":
                return Sharing.logTask(data, user(q), q);
            case "contacts/add.json":
                return Contacts.add(data, user(q), q);
            case "contacts/delete_all.json":
                return Contacts.deleteAll(data, user(q));
            case "quick_launch/index.json":
                return SignIn.quickLaunch(data, user(q));
            case "launch_step_containers/index.json":
                return SignIn.launchContainers(data, user(q));
            case "launch_step_containers/mark.json":
                return SignIn.markLaunchStep(data, user(q), q.get("launch_step_id"));
            case "launch_step_containers/unmark.json":
                return SignIn.unmarkLaunchStep(user(q));
            case "users/request_magic_link.json":
                return SignIn.requestMagicLink(data, sessions, url(), q);
            case "users/request_access_code.json":
                return SignIn.requestAccessCode(data, q);
            case "jwt/renew.json":
                return Settings.renewJwt(sessions, user(q), q);
            case "social_sites/index.json":
                return Settings.socialSites(data);
            case "notifications/index.json":
                return Settings.notifications(user(q));
            case "notifications/trigger_list.json":
                return Settings.triggers(data);
            case "notifications/edit.json":
                return Settings.editNotifications(data, user(q), q);
            case "notifications/send_test.json":
                return Settings.sendTest(data, user(q));
            case "users/delete.json":
                return Settings.deleteAccount(data, sessions, user(q));
            case "messages/index.json":
                return Feed.messages(data, user(q), q);
            case "messages/mark.json":
                return Feed.mark(data, user(q), q);
            case "contact_activities/interactions.json":
                return Feed.interactions(data, user(q), q);
            case "drip_items/index.json":
                return Drips.items(data, q.get("drip_id"), url());
            case "drip_recipients/add.json":
                return Drips.start(data, user(q), q);
            case "drip_recipients/delete.json":
                return Drips.stop(data, user(q), q.get("id"));
            case "myship_orders/create":
                return Samples.order(data, user(q), q);
            case "myship_orders/stripe_ephemeral_key.json":
                return Samples.ephemeralKey(user(q), q);
            case "address/verification.json":
                return Samples.verifyAddress(data, q);
            case "address/can_send_asset_to_contact.json":
                return Samples.canShip(data, user(q), q);
            case "myship_allowances/add.json":
                return Samples.addCredit(user(q));
            default:
                return null;
        }
    }

    // ---- sites -------------------------------------------------------------------------------

    private JsonElement appConfig(String siteId, String marketId) {
        JsonObject site = object(data, "sites").getAsJsonObject(siteId == null || siteId.isEmpty() ? defaultSiteId() : siteId);
        if (site == null || !site.has("config")) {
            throw new HttpError(500, "No app config for site " + siteId);
        }
        JsonObject config = site.getAsJsonObject("config").deepCopy();
        JsonObject byMarket = site.getAsJsonObject("market_config");
        if (marketId != null && byMarket != null && byMarket.has(marketId)) {
            for (Map.Entry<String, JsonElement> e : byMarket.getAsJsonObject(marketId).entrySet()) {
                config.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        Feed.socialUrls(config, url());
        if (config.has("nfusz")) Assets.uploadUrl(config.getAsJsonObject("nfusz"), url());
        JsonObject answer = new JsonObject();
        answer.add("config", config);
        return answer;
    }

    private String defaultSiteId() {
        return data.has("default_site_id") ? data.get("default_site_id").getAsString() : "";
    }

    // ---- users -------------------------------------------------------------------------------

    private JsonObject findUser(String username) {
        for (JsonElement e : array(data, "users")) {
            JsonObject user = e.getAsJsonObject();
            if (username != null && username.equalsIgnoreCase(string(user, "username"))) return user;
        }
        return null;
    }

    /** The user that the request's jwt was issued to. */
    private JsonObject user(Map<String, String> q) {
        String jwt = q.get("jwt");
        JsonObject user = jwt == null ? null : sessions.get(jwt);
        if (user == null) throw new HttpError(401, "Not signed in");
        return user;
    }

    private JsonElement addUser(Map<String, String> q) {
        String username = q.get("username");
        String password = q.get("password");
        if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
            return error("A username and a password are needed");
        }
        if (findUser(username) != null) {
            return error("The username " + username + " is taken");
        }
        JsonObject user = new JsonObject();
        int id = array(data, "users").size() + 1;
        user.addProperty("id", id);
        for (Map.Entry<String, String> e : q.entrySet()) {
            if (!"jwt".equals(e.getKey())) user.addProperty(e.getKey(), e.getValue());
        }
        user.addProperty("site_id", defaultSiteId());
        user.addProperty("has_mobile_app", true);
        user.addProperty("has_agreed_to_current_terms", false);
        if ("1".equals(q.get("custom_app_anon_user")) && data.has("anonymous_feature_groups")) {
            user.add("feature_groups", data.get("anonymous_feature_groups").deepCopy());
        } else if (data.has("default_feature_groups")) {
            user.add("feature_groups", data.get("default_feature_groups").deepCopy());
        }
        JsonObject fields = new JsonObject();
        if (data.has("new_user_custom_fields")) fields = data.getAsJsonObject("new_user_custom_fields").deepCopy();
        user.add("custom_fields", fields);
        array(data, "users").add(user);
        JsonObject success = new JsonObject();
        success.addProperty("id", String.valueOf(id));
        success.addProperty("username", username);
        return success(success);
    }

    private JsonElement loginDetails(String username, String password) {
        JsonObject user = findUser(username);
        boolean valid = user != null && password != null && (password.equals(string(user, "password")) || SignIn.takeAccessCode(data, user, password));
        return signIn(valid ? user : null);
    }

    /** A new session for the user; the refusal when there is none. */
    private JsonElement signIn(JsonObject user) {
        if (user == null) {
            JsonObject details = new JsonObject();
            details.addProperty("valid_login", false);
            details.addProperty("message", "The username or password is not correct");
            return success(details);
        }
        String jwt = "jwt-" + UUID.randomUUID();
        sessions.put(jwt, user);
        return details(user, jwt);
    }

    /** The login details of a user signed in with the given jwt. */
    static JsonElement details(JsonObject user, String jwt) {
        JsonObject details = new JsonObject();
        for (Map.Entry<String, JsonElement> e : user.entrySet()) {
            if (!"password".equals(e.getKey()) && !"custom_fields".equals(e.getKey())) details.add(e.getKey(), e.getValue().deepCopy());
        }
        details.addProperty("valid_login", true);
        details.addProperty("jwt", jwt);
        return success(details);
    }

    private JsonElement check(JsonObject user) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : user.entrySet()) {
            if (!"password".equals(e.getKey()) && !"custom_fields".equals(e.getKey())) out.add(e.getKey(), e.getValue().deepCopy());
        }
        JsonObject success = new JsonObject();
        success.add("user", out);
        success.add("social_sites", Settings.linkedSites(user));
        return success(success);
    }

    private JsonElement editUser(JsonObject user, Map<String, String> q) {
        String username = q.get("username");
        if (username != null && !username.equalsIgnoreCase(string(user, "username"))) {
            if (username.isEmpty()) return error("A username is needed");
            if (findUser(username) != null) return error("The username " + username + " is taken");
            user.addProperty("username", username);
        }
        for (Map.Entry<String, String> e : q.entrySet()) {
            if ("jwt".equals(e.getKey()) || "id".equals(e.getKey()) || "username".equals(e.getKey())) continue;
            if ("{remove}".equals(e.getValue())) user.remove(e.getKey());
            else user.addProperty(e.getKey(), e.getValue());
        }
        // An anonymous user that sets a password of its own has an account now.
        if (user.has("custom_app_anon_user") && q.containsKey("password")) {
            user.remove("custom_app_anon_user");
            if (data.has("default_feature_groups")) user.add("feature_groups", data.get("default_feature_groups").deepCopy());
        }
        JsonObject success = new JsonObject();
        success.addProperty("id", string(user, "id"));
        success.addProperty("username", string(user, "username"));
        return success(success);
    }

    private JsonElement customFields(JsonObject user) {
        JsonArray list = new JsonArray();
        int id = 1;
        for (Map.Entry<String, JsonElement> e : object(user, "custom_fields").entrySet()) {
            JsonObject field = new JsonObject();
            field.addProperty("id", String.valueOf(id++));
            field.addProperty("name", e.getKey());
            field.add("value", e.getValue().deepCopy());
            list.add(field);
        }
        JsonObject answer = new JsonObject();
        answer.add("user_custom_fields", list);
        return answer;
    }

    private JsonElement setCustomField(JsonObject user, String name, String value) {
        if (name == null || name.isEmpty()) return error("A custom field needs a name");
        object(user, "custom_fields").addProperty(name, value == null ? "" : value);
        JsonObject success = new JsonObject();
        success.addProperty("id", string(user, "id"));
        return success(success);
    }

    // ---- markets, languages, translations ----------------------------------------------------

    private JsonElement markets(int limit) {
        JsonArray list = new JsonArray();
        for (JsonElement market : array(data, "markets")) {
            if (list.size() >= limit) break;
            list.add(market.deepCopy());
        }
        JsonObject answer = new JsonObject();
        answer.add("markets", list);
        return answer;
    }

    private JsonElement languages(String context, String marketId) {
        JsonObject market = null;
        for (JsonElement e : array(data, "markets")) {
            if (marketId != null && marketId.equals(string(e.getAsJsonObject(), "id"))) market = object(e.getAsJsonObject(), "languages");
        }
        JsonObject languages = new JsonObject();
        for (JsonElement e : array(data, "languages")) {
            JsonObject language = e.getAsJsonObject();
            JsonArray contexts = language.getAsJsonArray("contexts");
            if (context != null && contexts != null && !contexts.contains(new com.google.gson.JsonPrimitive(context))) continue;
            // a market offers the tools in its own languages
            if (market != null && "assets".equals(context) && !market.has(string(language, "code"))) continue;
            languages.add(string(language, "code"), language.get("title"));
        }
        JsonObject success = new JsonObject();
        success.add("languages", languages);
        return success(success);
    }

    private JsonElement translations(String language) {
        JsonObject all = object(data, "translations");
        JsonObject chosen = language != null && all.has(language) ? all.getAsJsonObject(language) : new JsonObject();
        JsonObject answer = new JsonObject();
        answer.add("translations", chosen.deepCopy());
        return answer;
    }

    // ---- helpers -----------------------------------------------------------------------------

    static int limit(Map<String, String> q) {
        try {
            return q.containsKey("limit") ? Integer.parseInt(q.get("limit")) : Integer.MAX_VALUE;
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

    static JsonObject success(JsonObject success) {
        JsonObject answer = new JsonObject();
        answer.add("success", success);
        return answer;
    }

    static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        JsonObject answer = new JsonObject();
        answer.add("error", error);
        return answer;
    }

    static JsonObject object(JsonObject parent, String name) {
        if (!parent.has(name) || !parent.get(name).isJsonObject()) parent.add(name, new JsonObject());
        return parent.getAsJsonObject(name);
    }

    static JsonArray array(JsonObject parent, String name) {
        if (!parent.has(name) || !parent.get(name).isJsonArray()) parent.add(name, new JsonArray());
        return parent.getAsJsonArray(name);
    }

    static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        try (InputStream in = exchange.getRequestBody()) {
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    private static Map<String, String> parameters(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                key = URLDecoder.decode(key, "UTF-8");
                value = URLDecoder.decode(value, "UTF-8");
                // a list (name[]) comes as the name once per value: its values, joined by commas
                map.put(key, key.endsWith("[]") && map.containsKey(key) ? map.get(key) + "," + value : value);
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return map;
    }

    static class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
