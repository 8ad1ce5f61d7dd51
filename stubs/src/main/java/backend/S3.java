// Stand-in for the Amazon S3 buckets of the learn area (S3 can't be had here), written for this
// project: an HTTPS server that answers https://{bucket}.s3.amazonaws.com/{key} for the buckets
// that the back end's data holds under "s3" ({bucket: {key: content}}). A GET answers the object
// (JSON content as JSON, a string as the base64-decoded bytes of a file such as an image), or 403
// when the bucket has no such key, as a bucket without public listing does. A PUT stores the object
// (the AWS SDK's aws-chunked body decoded) when it is signed with the access key of the site whose
// lms config names the bucket, and answers the MD5 of what it stored as the ETag. The machine sends
// the bucket hosts to this server (README: jdk.net.hosts.file and a certificate the run trusts).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class S3 {

    private static final String HOST = ".s3.amazonaws.com";

    private final BackEnd backEnd;
    private HttpsServer server;

    public S3(BackEnd backEnd) {
        this.backEnd = backEnd;
    }

    /** Serves on the address (port 443 for https urls) with the key and certificate of the key store. */
    public synchronized S3 start(InetSocketAddress address, String keyStore, char[] password) throws IOException, GeneralSecurityException {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            keys.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(factory.getKeyManagers(), null, null);
        server = HttpsServer.create(address, 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host");
        String bucket = host == null || !host.contains(HOST) ? "" : host.substring(0, host.indexOf(HOST));
        String key = exchange.getRequestURI().getPath().substring(1);
        int status = 200;
        byte[] body = new byte[0];
        synchronized (backEnd) {
            JsonObject objects = BackEnd.object(BackEnd.object(backEnd.data(), "s3"), bucket);
            if ("PUT".equals(exchange.getRequestMethod())) {
                byte[] content = read(exchange);
                if (!accessKey(exchange).equals(BackEnd.string(lms(bucket), "access_key"))) {
                    status = 403;
                } else {
                    if ("STREAMING-AWS4-HMAC-SHA256-PAYLOAD".equals(exchange.getRequestHeaders().getFirst("x-amz-content-sha256"))) {
                        content = unchunk(content);
                    }
                    objects.add(key, stored(content, exchange.getRequestHeaders().getFirst("Content-Type")));
                    exchange.getResponseHeaders().set("ETag", "\"" + md5(content) + "\"");
                }
            } else if (!objects.has(key)) {
                status = 403;
            } else {
                JsonElement content = objects.get(key);
                body = content.isJsonPrimitive() ? Base64.getDecoder().decode(content.getAsString())
                        : content.toString().getBytes(StandardCharsets.UTF_8);
            }
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The lms config of the site that names the bucket. */
    private JsonObject lms(String bucket) {
        for (Map.Entry<String, JsonElement> site : BackEnd.object(backEnd.data(), "sites").entrySet()) {
            JsonObject config = site.getValue().getAsJsonObject().getAsJsonObject("config");
            JsonObject lms = config == null ? null : config.getAsJsonObject("lms");
            if (lms != null && bucket.equals(BackEnd.string(lms, "bucket"))) return lms;
        }
        return new JsonObject();
    }

    /** The access key id of an AWS4-HMAC-SHA256 Authorization header: Credential=KEY/date/... */
    private static String accessKey(HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        int at = authorization == null ? -1 : authorization.indexOf("Credential=");
        if (at < 0) return "";
        String credential = authorization.substring(at + "Credential=".length());
        return credential.substring(0, Math.max(credential.indexOf('/'), 0));
    }

    /** aws-chunked: "{hex size};chunk-signature=...\r\n{data}\r\n", ending with a chunk of size 0. */
    private static byte[] unchunk(byte[] chunked) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int at = 0;
        while (at < chunked.length) {
            int lineEnd = indexOf(chunked, at);
            String header = new String(chunked, at, lineEnd - at, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(header.split(";")[0].trim(), 16);
            if (size == 0) break;
            out.write(chunked, lineEnd + 2, size);
            at = lineEnd + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private static int indexOf(byte[] bytes, int from) {
        for (int i = from; i + 1 < bytes.length; i++) {
            if (bytes[i] == '\r' && bytes[i + 1] == '\n') return i;
        }
        return bytes.length;
    }

    /** JSON is kept as JSON, so the back end's data shows it; other bytes as base64. */
    private static JsonElement stored(byte[] content, String contentType) {
        if (contentType != null && contentType.contains("json")) {
            return JsonParser.parseString(new String(content, StandardCharsets.UTF_8));
        }
        return new JsonPrimitive(Base64.getEncoder().encodeToString(content));
    }

    private static String md5(byte[] content) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(content)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] read(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        try (InputStream in = exchange.getRequestBody()) {
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
