// Stand-in back end, sign-in part (see BackEnd): what the app asks right after a login (quick
// launch), the launch steps and their marks, the users of OAuth access tokens, and the e-mails a
// user asks for when the password is forgotten (a magic login link, an access code). No mail is
// sent: each one is recorded in the data's "sent_mail" list with what it would carry.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.Map;

final class SignIn {

    private static final SecureRandom RANDOM = new SecureRandom();

    private SignIn() {
    }

    /** quick_launch/index.json: the user's custom fields, launch steps, languages and markets. */
    static JsonElement quickLaunch(JsonObject data, JsonObject user) {
        JsonObject answer = new JsonObject();
        boolean exists = BackEnd.array(data, "users").contains(user);
        answer.addProperty("exists", exists ? 1 : 0);
        if (!exists) return answer;
        JsonObject fields = new JsonObject();
        for (Map.Entry<String, JsonElement> e : BackEnd.object(user, "custom_fields").entrySet()) {
            fields.addProperty(e.getKey(), e.getValue().getAsString());
        }
        answer.add("user_custom_fields", fields);
        answer.add("launch_step_containers", launchStepContainers(data, user));
        answer.add("display_languages", languages(data, "app"));
        answer.add("media_languages", languages(data, "assets"));
        answer.add("markets", BackEnd.array(data, "markets").deepCopy());
        return answer;
    }

    private static JsonObject languages(JsonObject data, String context) {
        JsonObject languages = new JsonObject();
        for (JsonElement e : BackEnd.array(data, "languages")) {
            JsonObject language = e.getAsJsonObject();
            JsonArray contexts = language.getAsJsonArray("contexts");
            if (contexts == null || contexts.contains(new JsonPrimitive(context))) {
                languages.add(BackEnd.string(language, "code"), language.get("title"));
            }
        }
        return languages;
    }

    /** launch_step_containers/index.json: the site's launch steps, each completed when the user marked it. */
    static JsonElement launchContainers(JsonObject data, JsonObject user) {
        JsonObject answer = new JsonObject();
        answer.add("launch_step_containers", launchStepContainers(data, user));
        return answer;
    }

    private static JsonArray launchStepContainers(JsonObject data, JsonObject user) {
        JsonArray marked = user.has("launch_steps_marked") ? user.getAsJsonArray("launch_steps_marked") : new JsonArray();
        JsonArray containers = BackEnd.array(data, "launch_step_containers").deepCopy();
        for (JsonElement container : containers) {
            for (JsonElement step : BackEnd.array(container.getAsJsonObject(), "launch_steps")) {
                JsonObject s = step.getAsJsonObject();
                s.addProperty("completed", marked.contains(s.get("id")));
            }
        }
        return containers;
    }

    /** launch_step_containers/mark.json: marks one step of the site's launch steps as done. */
    static JsonElement markLaunchStep(JsonObject data, JsonObject user, String stepId) {
        for (JsonElement container : BackEnd.array(data, "launch_step_containers")) {
            for (JsonElement step : BackEnd.array(container.getAsJsonObject(), "launch_steps")) {
                JsonElement id = step.getAsJsonObject().get("id");
                if (id != null && id.getAsString().equals(stepId)) {
                    JsonArray marked = BackEnd.array(user, "launch_steps_marked");
                    marked.remove(id);
                    marked.add(id);
                    return done(stepId);
                }
            }
        }
        return BackEnd.error("There is no launch step " + stepId);
    }

    /** launch_step_containers/unmark.json: takes back the user's last mark. */
    static JsonElement unmarkLaunchStep(JsonObject user) {
        JsonArray marked = BackEnd.array(user, "launch_steps_marked");
        if (marked.size() == 0) return BackEnd.error("No launch step is marked");
        return done(marked.remove(marked.size() - 1).getAsString());
    }

    private static JsonElement done(String stepId) {
        JsonObject success = new JsonObject();
        success.addProperty("id", stepId);
        return BackEnd.success(success);
    }

    /** users/request_magic_link.json: a link that signs the user in with a new jwt. */
    static JsonElement requestMagicLink(JsonObject data, Map<String, JsonObject> sessions, String url, Map<String, String> q) {
        JsonObject user = account(data, q);
        if (user == null) return BackEnd.error(noAccount(q));
        String jwt = "jwt-" + code(24);
        sessions.put(jwt, user);
        return send(data, user, "magic_link", url + "/login?jwt=" + jwt);
    }

    /** users/request_access_code.json: a code to sign in with once, in place of the password. */
    static JsonElement requestAccessCode(JsonObject data, Map<String, String> q) {
        JsonObject user = account(data, q);
        if (user == null) return BackEnd.error(noAccount(q));
        return send(data, user, "access_code", code(6));
    }

    /** True when the password is an access code sent to the user and not used yet; it is used up. */
    static boolean takeAccessCode(JsonObject data, JsonObject user, String password) {
        for (JsonElement e : BackEnd.array(data, "sent_mail")) {
            JsonObject mail = e.getAsJsonObject();
            if (password.equals(BackEnd.string(mail, "access_code")) && !mail.has("used")
                    && BackEnd.string(user, "username").equals(BackEnd.string(mail, "username"))) {
                mail.addProperty("used", true);
                return true;
            }
        }
        return false;
    }

    /**
     * The user whom the OAuth sign-in service issued the access token to: that service is a plain
     * stand-in, its tokens are the users' "oauth_access_token" in the data.
     */
    static JsonObject oauthUser(JsonObject data, String accessToken) {
        for (JsonElement e : BackEnd.array(data, "users")) {
            if (accessToken.equals(BackEnd.string(e.getAsJsonObject(), "oauth_access_token"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The account with the given e-mail or associate number (distributor_id). */
    private static JsonObject account(JsonObject data, Map<String, String> q) {
        String email = q.get("email"), number = q.get("distributor_id");
        for (JsonElement e : BackEnd.array(data, "users")) {
            JsonObject user = e.getAsJsonObject();
            if (email != null && email.equalsIgnoreCase(BackEnd.string(user, "email"))) return user;
            if (number != null && number.equals(BackEnd.string(user, "distributor_id"))) return user;
        }
        return null;
    }

    private static String noAccount(Map<String, String> q) {
        return "No account was found for " + (q.containsKey("email") ? q.get("email") : q.get("distributor_id"));
    }

    private static JsonElement send(JsonObject data, JsonObject user, String kind, String content) {
        JsonObject mail = new JsonObject();
        mail.addProperty("to", BackEnd.string(user, "email"));
        mail.addProperty("username", BackEnd.string(user, "username"));
        mail.addProperty(kind, content);
        BackEnd.array(data, "sent_mail").add(mail);
        JsonObject success = new JsonObject();
        success.addProperty("username", BackEnd.string(user, "username"));
        return BackEnd.success(success);
    }

    private static String code(int length) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) code.append(RANDOM.nextInt(10));
        return code.toString();
    }
}
