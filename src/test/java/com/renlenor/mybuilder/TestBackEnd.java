package com.renlenor.mybuilder;

import android.content.Context;

import backend.BackEnd;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renlenor.mybuilder.utils.Utils;

import java.util.ArrayList;
import java.util.Map;

/**
 * The stand-in back end, started once in this process before the first App starts, and the app
 * pointed at it by its own setting before it starts (as a run points it at this machine).
 */
public final class TestBackEnd {

    private static BackEnd sBackEnd;

    private TestBackEnd() {
    }

    /** Called by TestApp before App.onCreate. */
    static void pointAppAt(Context app) {
        try {
            if (sBackEnd == null) sBackEnd = new BackEnd(BackEnd.sampleData()).start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        app.getSharedPreferences("AppConfig", Context.MODE_PRIVATE).edit()
                .putString("qa_client_selected_api_base_url", sBackEnd.url())
                .commit();
        // No run calls the hosts that the code names itself (the Play Store page that the main
        // screen's update check reads): https goes to this machine, where nothing answers.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", "1");
    }

    /** A new install against a back end that holds the given data. */
    public static BackEnd start(JsonObject data) {
        JsonObject held = sBackEnd.data();
        for (String key : new ArrayList<>(held.keySet())) held.remove(key);
        for (Map.Entry<String, JsonElement> e : data.entrySet()) held.add(e.getKey(), e.getValue());
        App app = App.getInstance();
        Utils.clearApplicationData(app);
        pointAppAt(app);
        App.restartApiManager(app);
        return sBackEnd;
    }
}
