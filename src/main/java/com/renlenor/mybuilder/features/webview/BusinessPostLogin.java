package com.renlenor.mybuilder.features.webview;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * How the in-app website signs the user in to a back-office page: the login form's URL, the name
 * of its account field, the secret to post as password, and the page to go on to. Without a login
 * URL the website just opens the target.
 *
 * It travels in an Intent as the JSON text toString() gives, and newInstance reads it back. A
 * missing value comes back as null.
 */
public class BusinessPostLogin {

    private static final String TAG = BusinessPostLogin.class.getSimpleName();

    private static final String KEY_LOGIN_URL = "login_url";
    private static final String KEY_ACCOUNT_PARAM = "account_param";
    private static final String KEY_SECRET_PARAM = "secret_param";
    private static final String KEY_TARGET_URL = "target_url";

    public String loginUrl;
    public String account_param;
    public String secret_param;
    public String targetUrl;

    public BusinessPostLogin() {
    }

    /**
     * Reads what toString() wrote. Text that is not such JSON (for example a plain link) is taken
     * as the target, with no login.
     */
    public static BusinessPostLogin newInstance(String serialized) {
        BusinessPostLogin login = new BusinessPostLogin();
        if (serialized == null) {
            return login;
        }
        try {
            // Any text that does not parse as a JSON object throws here.
            JSONObject json = new JSONObject(serialized);
            login.loginUrl = read(json, KEY_LOGIN_URL);
            login.account_param = read(json, KEY_ACCOUNT_PARAM);
            login.secret_param = read(json, KEY_SECRET_PARAM);
            login.targetUrl = read(json, KEY_TARGET_URL);
        } catch (JSONException e) {
            Log.w(TAG, "Not a serialized login, opening it as a link");
            // Login fields stay null, so the text opens as the target only.
            login.targetUrl = serialized;
        }
        return login;
    }

    private static String read(JSONObject json, String key) {
        // isNull is true for both a missing key and a JSON null, so neither comes back as the text
        // "null".
        return json.isNull(key) ? null : json.optString(key, null);
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            // JSONObject.NULL keeps the key present. Putting a Java null would remove the key
            // instead, and read gives null either way.
            json.put(KEY_LOGIN_URL, loginUrl == null ? JSONObject.NULL : loginUrl);
            json.put(KEY_ACCOUNT_PARAM, account_param == null ? JSONObject.NULL : account_param);
            json.put(KEY_SECRET_PARAM, secret_param == null ? JSONObject.NULL : secret_param);
            json.put(KEY_TARGET_URL, targetUrl == null ? JSONObject.NULL : targetUrl);
        } catch (JSONException e) {
            // Only thrown for a null key, which cannot happen here.
            e.printStackTrace();
        }
        return json.toString();
    }
}
