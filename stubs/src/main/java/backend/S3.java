// Stand-in for the Amazon S3 buckets of the learn area (S3 can't be had here), written for this
// project: an HTTPS server that answers https://{bucket}.s3.amazonaws.com/{key} for the buckets
// that the back end's data holds under "s3" ({bucket: {key: content}}). A GET answers the object
// (JSON content as JSON, a string as the base64-decoded bytes of a file such as an image), or 403
// when the bucket has no such key, as a bucket without public listing does. A PUT stores the object
// when it is signed with the access key of the site whose lms config names the bucket, and answers
// the MD5 of what it stored as the ETag. Every answer names the bucket's region (us-east-1), which
// the AWS SDK asks for with a HEAD request first. The machine sends the bucket hosts (HOSTS) to this
// server (README: jdk.net.hosts.file and a certificate that the run trusts).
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

    /** The bucket's hosts: {bucket}.s3.amazonaws.com, and the one that the AWS SDK asks for a bucket's region. */
    public static final String[] HOSTS = {".s3.amazonaws.com", ".s3-us-west-1.amazonaws.com"};

    private final BackEnd backEnd;

    public S3(BackEnd backEnd) {
        this.backEnd = backEnd;
    }

    /**
     * An HTTPS server on the address (port 443 for https urls) with the key and certificate of the
     * key store; its handler (context "/") is an S3's handle.
     */
    public static HttpsServer server(InetSocketAddress address, String keyStore, char[] password) throws IOException, GeneralSecurityException {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            keys.load(in, password);
        }
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(factory.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(address, 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.start();
        return server;
    }

    public void handle(HttpExchange exchange) throws IOException {
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host"));
        String bucket = host.contains(".s3") ? host.substring(0, host.indexOf(".s3")) : "";
        String key = exchange.getRequestURI().getPath().substring(1);
        int status = 200;
        byte[] body = new byte[0];
        // every answer names the bucket's region, as S3 does for the SDK's HEAD request
        exchange.getResponseHeaders().set("x-amz-bucket-region", "us-east-1");
        synchronized (backEnd) {
            JsonObject objects = BackEnd.object(BackEnd.object(backEnd.data(), "s3"), bucket);
            if ("PUT".equals(exchange.getRequestMethod())) {
                byte[] content = read(exchange);
                // Only the access key id is compared and the signature is never checked, whereas
                // S3 answers 403 to a request whose signature does not match.
                if (!accessKey(exchange).equals(BackEnd.string(lms(bucket), "access_key"))) {
                    status = 403;
                } else {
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
        if ("HEAD".equals(exchange.getRequestMethod())) body = new byte[0];
        // Errors go out with no body, and no answer carries a Content-Type, unlike S3, which sends
        // an XML error document and the stored object's type.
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

    /**
     * The access key id of the Authorization header: "AWS {key}:{signature}" (Signature Version 2) or
     * "AWS4-HMAC-SHA256 Credential={key}/{date}/..., ..." (Version 4).
     */
    private static String accessKey(HttpExchange exchange) {
        String authorization = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
        int at = authorization.indexOf("Credential=");
        String credential = at >= 0 ? authorization.substring(at + "Credential=".length()) : authorization.substring(authorization.indexOf(' ') + 1);
        return credential.split("[/:]")[0];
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
