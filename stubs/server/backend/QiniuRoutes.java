/*
 * Stand-in for Qiniu's cloud storage, which can't be had. The backend hands out upload tokens
 * (qiniu/imageUploadToken) in Qiniu's format, "accessKey:sign:policy" with the policy's scope naming
 * the one key the upload may take; beside the API, on the same loopback server, a small replacement of
 * Qiniu's form upload takes the real SDK's multipart POST (token, key, file), checks the token's
 * signature, deadline and scope, stores the bytes under the key in the server's `files` and answers
 * {"key", "hash"}; a GET of "/<key>" serves the stored file (or a seeded picture, the server's
 * `pictures`), at the URL the backend gives for that key.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

class QiniuRoutes {

    private static final String ACCESS_KEY = "zijizhuang-stand-in";

    private final BackendServer server;
    /** The secret upload tokens are signed with; only this server knows it. */
    private final byte[] secret = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);

    QiniuRoutes(BackendServer server) {
        this.server = server;
        server.route("GET", "qiniu/imageUploadToken", call -> {
            int me = call.user().get("id").getAsInt();
            String bucket = "true".equals(call.query.get("private")) ? "zijizhuang-private" : "zijizhuang";
            String key = "image/" + me + "/" + UUID.randomUUID().toString().replace("-", "");
            JsonObject policy = new JsonObject();
            policy.addProperty("scope", bucket + ":" + key);
            policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
            String encoded = base64(policy.toString().getBytes(StandardCharsets.UTF_8));
            JsonObject answer = new JsonObject();
            answer.addProperty("token", ACCESS_KEY + ":" + sign(encoded) + ":" + encoded);
            answer.addProperty("file_key", key);
            return answer;
        });
        server.http.createContext("/", this::serve);
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] answer;
        String type = "application/json";
        synchronized (server) {
            String key = ex.getRequestURI().getPath().substring(1);
            if ("POST".equals(ex.getRequestMethod()) && key.isEmpty()) {
                Map<String, byte[]> form = multipart(ex);
                String error = check(form);
                if (error == null) {
                    key = text(form.get("key"));
                    // Both buckets store into this one map, so a key is found whichever bucket its
                    // token named, unlike Qiniu, which keeps buckets apart.
                    server.files.put(key, form.get("file"));
                    JsonObject done = new JsonObject();
                    done.addProperty("key", key);
                    // This is the plain SHA-1 in URL-safe Base64, unlike Qiniu's etag, which puts
                    // a 0x16 byte before the SHA-1 of a file up to 4 MB.
                    done.addProperty("hash", hash(form.get("file")));
                    answer = done.toString().getBytes(StandardCharsets.UTF_8);
                } else {
                    status = error.contains("token") ? 401 : 400;
                    answer = error(error);
                }
            } else if ("GET".equals(ex.getRequestMethod()) && (server.files.containsKey(key) || server.pictures.containsKey(key))) {
                answer = server.files.getOrDefault(key, server.pictures.get(key));
                type = "application/octet-stream";
            } else {
                status = 404;
                answer = error("Document not found");
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("X-Reqid", UUID.randomUUID().toString());
        ex.sendResponseHeaders(status, answer.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(answer);
        }
    }

    /** Why the form upload is refused (Qiniu's words), or null: a token this server signed, in time, for this key, and a file. */
    private String check(Map<String, byte[]> form) {
        // The access key before the first colon is never checked, unlike Qiniu, which refuses a
        // token whose access key it does not know.
        String[] token = text(form.get("token")).split(":");
        if (token.length != 3 || !MessageDigest.isEqual(sign(token[2]).getBytes(StandardCharsets.UTF_8),
                token[1].getBytes(StandardCharsets.UTF_8))) {
            return "bad token";
        }
        JsonObject policy = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(token[2]),
                StandardCharsets.UTF_8)).getAsJsonObject();
        if (policy.get("deadline").getAsLong() < System.currentTimeMillis() / 1000) {
            return "expired token";
        }
        String scope = policy.get("scope").getAsString();
        if (!scope.substring(scope.indexOf(':') + 1).equals(text(form.get("key")))) {
            return "key doesn't match with scope";
        }
        return form.get("file") == null || form.get("file").length == 0 ? "file is empty" : null;
    }

    /** The parts of a multipart/form-data body, by field name. */
    private static Map<String, byte[]> multipart(HttpExchange ex) throws IOException {
        Map<String, byte[]> parts = new HashMap<>();
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        // Latin-1 keeps one char per byte, so positions found in the text are positions in the bytes.
        byte[] body = ex.getRequestBody().readAllBytes();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + contentType.substring(at + 9).replace("\"", "");
        int start = text.indexOf(boundary);
        while (start >= 0) {
            int headers = start + boundary.length() + 2;
            int end = text.indexOf("\r\n" + boundary, headers);
            int blank = text.indexOf("\r\n\r\n", headers);
            if (end < 0 || blank < 0 || blank > end) {
                break;
            }
            String head = text.substring(headers, blank);
            int name = head.indexOf("name=\"");
            if (name >= 0) {
                parts.put(head.substring(name + 6, head.indexOf('"', name + 6)), Arrays.copyOfRange(body, blank + 4, end));
            }
            start = end + 2;
        }
        return parts;
    }

    private String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret, "HmacSHA1"));
            return base64(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hash(byte[] data) {
        try {
            return base64(MessageDigest.getInstance("SHA-1").digest(data));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(byte[] data) {
        return Base64.getUrlEncoder().encodeToString(data);
    }

    private static String text(byte[] value) {
        return value == null ? "" : new String(value, StandardCharsets.UTF_8);
    }

    private static byte[] error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error.toString().getBytes(StandardCharsets.UTF_8);
    }
}
