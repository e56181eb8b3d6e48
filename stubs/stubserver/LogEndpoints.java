/*
 * Part of the stand-in backend (StubServer): the log collect server, which takes the APM and
 * business log files that the app uploads (multipart, one file part "file" of JSON lines). Each
 * upload is stored under "logUploads" with its path, trace key and lines, answered with code 0.
 * While the state's "collectDown" is true the server fails every upload (HTTP 500), as a server
 * that is down does, and counts it in "collectRefused". It also stands for the Sensors analytics
 * server: "sa" takes the SDK's batches (form field data_list, gzipped when gzip is 1, in Base64)
 * and keeps each event under "sensorsEvents".
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.GZIPInputStream;

final class LogEndpoints {
    private LogEndpoints() {
    }

    static void register(StubServer server) {
        server.openRoute("/huatuo/v1/app/collect", call -> collect(server, call));
        server.openRoute("/topics/na", call -> collect(server, call));
        server.openRoute("/sa", call -> sensors(server, call));
    }

    private static Object sensors(StubServer server, StubServer.Call call) throws java.io.IOException {
        byte[] data = Base64.getDecoder().decode(call.param("data_list").trim());
        if ("1".equals(call.param("gzip"))) {
            try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
                data = in.readAllBytes();
            }
        }
        JsonElement events = JsonParser.parseString(new String(data, StandardCharsets.UTF_8));
        synchronized (server.state) {
            if (!server.state.has("sensorsEvents")) server.state.add("sensorsEvents", new JsonArray());
            server.state.getAsJsonArray("sensorsEvents").addAll(events.isJsonArray() ? events.getAsJsonArray() : asArray(events));
        }
        return "";
    }

    private static JsonArray asArray(JsonElement element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    private static Object collect(StubServer server, StubServer.Call call) {
        JsonElement down = server.state.get("collectDown");
        if (down != null && down.getAsBoolean()) {
            synchronized (server.state) {
                JsonElement refused = server.state.get("collectRefused");
                server.state.addProperty("collectRefused", refused == null ? 1 : refused.getAsInt() + 1);
            }
            throw new IllegalStateException("collect server down");
        }
        JsonObject upload = new JsonObject();
        upload.addProperty("path", call.path);
        upload.addProperty("traceKey", call.headers.get("vtrace-only-key"));
        JsonArray lines = new JsonArray();
        for (String line : filePart(call).split("\n")) {
            if (!line.trim().isEmpty()) lines.add(JsonParser.parseString(line));
        }
        upload.add("lines", lines);
        synchronized (server.state) {
            if (!server.state.has("logUploads")) server.state.add("logUploads", new JsonArray());
            server.state.getAsJsonArray("logUploads").add(upload);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("msg", "ok");
        return answer;
    }

    /** The content of the multipart part named "file". */
    private static String filePart(StubServer.Call call) {
        String type = call.headers.getOrDefault("content-type", "");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        String body = new String(call.body, StandardCharsets.UTF_8);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int start = part.indexOf("\r\n\r\n");
            if (start > 0 && part.substring(0, start).contains("name=\"file\"")) {
                String content = part.substring(start + 4);
                return content.endsWith("\r\n") ? content.substring(0, content.length() - 2) : content;
            }
        }
        throw new IllegalArgumentException("no file part");
    }
}
