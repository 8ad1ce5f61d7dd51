package com.renlenor.mybuilder;

import android.content.Context;

import backend.BackEnd;
import backend.S3;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renlenor.mybuilder.utils.Utils;
import com.sun.net.httpserver.HttpsServer;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Map;

/**
 * The stand-in back end, started once in this process before the first App starts, and the app
 * pointed at it by its own setting before it starts (as a run points it at this machine). The S3
 * stand-in of the learn content serves it on port 443 of a loopback address of this process; the
 * hosts file that the build gives the JVM (jdk.net.hosts.file) sends the data's bucket hosts there,
 * and the build's certificate (javax.net.ssl.trustStore) is the one it serves.
 */
public final class TestBackEnd {

    private static BackEnd sBackEnd;
    private static final long PID = ProcessHandle.current().pid();
    private static final String S3_ADDRESS = "127." + (1 + PID / 65536) + "." + (PID / 256 % 256) + "." + (PID % 256);

    private TestBackEnd() {
    }

    /** Called by TestApp before App.onCreate. */
    static void pointAppAt(Context app) {
        try {
            // Only the first call starts a back end, with the sample data; start() later swaps its
            // data.
            if (sBackEnd == null) sBackEnd = new BackEnd(BackEnd.sampleData()).start();
            // One S3 server per process (port 443 of its address), kept where every Robolectric
            // sandbox of the process finds it, serves the back end of the sandbox that runs now.
            HttpsServer s3 = (HttpsServer) System.getProperties().get(S3.class.getName());
            if (s3 == null) {
                // Both trust store properties must be set, or the server is not created.
                s3 = S3.server(new InetSocketAddress(S3_ADDRESS, 443), System.getProperty("javax.net.ssl.trustStore"),
                        System.getProperty("javax.net.ssl.trustStorePassword").toCharArray());
                System.getProperties().put(S3.class.getName(), s3);
            } else {
                // The root context is removed before it is added again, since HttpServer refuses a
                // path that it already has.
                s3.removeContext("/");
            }
            s3.createContext("/", new S3(sBackEnd)::handle);
            // The hosts file is written anew on each call; localhost stays, and every bucket with
            // each S3.HOSTS suffix points at S3_ADDRESS.
            StringBuilder hosts = new StringBuilder("127.0.0.1 localhost\n");
            if (sBackEnd.data().has("s3")) {
                for (String bucket : sBackEnd.data().getAsJsonObject("s3").keySet()) {
                    for (String host : S3.HOSTS) hosts.append(S3_ADDRESS).append(' ').append(bucket).append(host).append('\n');
                }
            }
            Files.write(Paths.get(System.getProperty("jdk.net.hosts.file")), hosts.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // commit writes at once, so the URL is stored before the app starts.
        app.getSharedPreferences("AppConfig", Context.MODE_PRIVATE).edit()
                .putString("qa_client_selected_api_base_url", sBackEnd.url())
                .commit();
    }

    /** A new install against a back end that holds the given data. */
    public static BackEnd start(JsonObject data) {
        // The back end keeps the same data object and only its content is replaced; the keys are
        // copied, so removing them is safe while iterating.
        JsonObject held = sBackEnd.data();
        for (String key : new ArrayList<>(held.keySet())) held.remove(key);
        for (Map.Entry<String, JsonElement> e : data.entrySet()) held.add(e.getKey(), e.getValue());
        App app = App.getInstance();
        // The data is cleared first, and pointAppAt then writes the URL again, since clearing
        // takes the preferences with it.
        Utils.clearApplicationData(app);
        pointAppAt(app);
        // The API manager is built again against the new setting.
        App.restartApiManager(app);
        // ButterKnife's click guard opens again by a message to the main looper; one that an
        // earlier test's last click posted went with that test's looper, so it is opened here
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return sBackEnd;
    }
}
