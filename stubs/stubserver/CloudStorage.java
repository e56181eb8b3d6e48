/*
 * Part of the stand-in backend (StubServer): the two cloud stores that the ISCP server's upload
 * tokens name, which cannot be had. Aliyun OSS takes PutObject (PUT /bucket/key, path style as
 * the OSS SDK sends it to an IP endpoint) signed with an STS key pair and security token; Qiniu
 * KODO takes its form upload (multipart POST with fields token, key and file) and answers the key
 * and the file's Qiniu etag as hash. A token allows the keys it was issued for; the bytes are kept
 * beside the ISCP recordings (IscpEndpoints.audio, iscp.uploads). Which cloud a token names is the
 * first asked for that iscp.clouds offers.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class CloudStorage {
    static final String BUCKET = "iscp-audio";
    private static final String KODO_PATH = "/kodo/upload";
    private static final String SECRET = UUID.randomUUID().toString();

    static void register(StubServer server) {
        JsonObject iscp = server.state.getAsJsonObject("iscp");
        server.openRoute(KODO_PATH, call -> {
            Map<String, byte[]> form = multipart(call);
            String key = form.containsKey("key") ? new String(form.get("key"), StandardCharsets.UTF_8) : null;
            String token = form.containsKey("token") ? new String(form.get("token"), StandardCharsets.UTF_8) : "";
            byte[] file = form.get("file");
            if (file == null || !allowed(iscp, token, key)) {
                throw new IllegalStateException("token does not allow key " + key);
            }
            store(iscp, key, file);
            JsonObject answer = new JsonObject();
            answer.addProperty("key", key);
            answer.addProperty("hash", etag(file));
            return answer;
        });
    }

    /** The first of the asked clouds that the server offers, or null. */
    static String pick(JsonObject iscp, JsonArray asked) {
        for (JsonElement cloud : asked) {
            if (iscp.getAsJsonArray("clouds").contains(cloud)) return cloud.getAsString();
        }
        return null;
    }

    /** Fills the token answer's token, bucket and endpoint for the cloud, allowing the keys. */
    static void grant(StubServer server, JsonObject iscp, String cloud, JsonArray keys, JsonObject data) throws Exception {
        String base = server.url().substring(0, server.url().length() - 1);
        String token;
        if ("oss".equals(cloud)) {
            JsonObject sts = new JsonObject();
            sts.addProperty("accessKeyId", "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            sts.addProperty("accessKeySecret", UUID.randomUUID().toString().replace("-", ""));
            token = UUID.randomUUID().toString().replace("-", "");
            sts.addProperty("securityToken", token);
            data.addProperty("token", sts.toString());
            data.addProperty("endpoint", base);
            for (JsonElement key : keys) {
                server.openRoute("/" + BUCKET + "/" + key.getAsString(), call -> putObject(iscp, call, key.getAsString()));
            }
        } else {
            JsonObject policy = new JsonObject();
            policy.addProperty("scope", BUCKET);
            policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
            String encoded = Base64.getUrlEncoder().encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            token = "stub:" + Base64.getUrlEncoder().encodeToString(mac.doFinal(encoded.getBytes(StandardCharsets.UTF_8))) + ":" + encoded;
            data.addProperty("token", token);
            data.addProperty("endpoint", base + KODO_PATH);
        }
        data.addProperty("bucket", BUCKET);
        iscp.getAsJsonObject("tokens").add(token, keys);
    }

    private static Object putObject(JsonObject iscp, StubServer.Call call, String key) {
        String auth = call.headers.getOrDefault("authorization", "");
        if (!"PUT".equals(call.method) || !auth.startsWith("OSS STS.")
                || !allowed(iscp, call.headers.getOrDefault("x-oss-security-token", ""), key)) {
            throw new IllegalStateException("security token does not allow key " + key);
        }
        store(iscp, key, call.body);
        return "";
    }

    private static boolean allowed(JsonObject iscp, String token, String key) {
        JsonElement keys = iscp.getAsJsonObject("tokens").get(token);
        return key != null && keys != null && keys.getAsJsonArray().contains(new JsonPrimitive(key));
    }

    private static void store(JsonObject iscp, String key, byte[] bytes) {
        IscpEndpoints.audio.put(key, bytes);
        iscp.getAsJsonObject("uploads").addProperty(key, bytes.length);
    }

    /** The multipart form's fields by name, each as its bytes. */
    private static Map<String, byte[]> multipart(StubServer.Call call) {
        Map<String, byte[]> fields = new HashMap<>();
        String type = call.headers.getOrDefault("content-type", "");
        int at = type.indexOf("boundary=");
        if (at < 0) return fields;
        byte[] boundary = ("\r\n--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = new byte[call.body.length + 2];
        body[0] = '\r';
        body[1] = '\n';
        System.arraycopy(call.body, 0, body, 2, call.body.length);
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersAt = start + boundary.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersAt);
            int end = headersEnd < 0 ? -1 : indexOf(body, boundary, headersEnd);
            if (end < 0) break;
            String headers = new String(body, headersAt, headersEnd - headersAt, StandardCharsets.UTF_8);
            int name = headers.indexOf("name=\"");
            if (name >= 0) {
                fields.put(headers.substring(name + 6, headers.indexOf('"', name + 6)), Arrays.copyOfRange(body, headersEnd + 4, end));
            }
            start = end;
        }
        return fields;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** Qiniu's etag: 0x16 and the SHA-1 of a file of one 4 MB block or less; 0x96 and the SHA-1 of the blocks' SHA-1s else. */
    private static String etag(byte[] file) throws Exception {
        int block = 4 << 20;
        MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
        byte prefix = 0x16;
        byte[] digest;
        if (file.length <= block) {
            digest = sha1.digest(file);
        } else {
            prefix = (byte) 0x96;
            for (int i = 0; i < file.length; i += block) {
                sha1.update(MessageDigest.getInstance("SHA-1").digest(Arrays.copyOfRange(file, i, Math.min(file.length, i + block))));
            }
            digest = sha1.digest();
        }
        byte[] tag = new byte[digest.length + 1];
        tag[0] = prefix;
        System.arraycopy(digest, 0, tag, 1, digest.length);
        return Base64.getUrlEncoder().encodeToString(tag);
    }
}
