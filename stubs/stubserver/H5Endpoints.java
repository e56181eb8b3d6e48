// Stand-in for the H5 pages' web host: serves the pages under stubserver/h5 (a test page whose
// links call the JS bridge), as the app's container opens them; and the H5 file upload, which keeps
// each uploaded file's name and size under the parent and answers its URL.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class H5Endpoints {
    static void register(StubServer server) {
        server.openRoute("/h5/index.html", call -> page("h5/index.html"));
        // The bridge's file.upload (UploadNetService): a multipart "file" part, by business type.
        server.route("/gw/parentfastapp/api/app/file/common/upload", call -> {
            String body = new String(call.body, StandardCharsets.ISO_8859_1);
            Matcher part = Pattern.compile("filename=\"([^\"]*)\"\r\n(?:[^\r\n]+\r\n)*\r\n").matcher(body);
            String type = call.param("businessType");
            if (type == null || type.isEmpty() || !part.find()) {
                JsonObject refused = NetEndpoints.envelope(null);
                refused.addProperty("code", 10002);
                refused.addProperty("msg", "unknown business type or no file");
                return refused;
            }
            int end = body.indexOf("\r\n--", part.end());
            JsonObject file = new JsonObject();
            file.addProperty("name", part.group(1));
            file.addProperty("size", (end < 0 ? body.length() : end) - part.end());
            if (!server.state.has("uploads")) server.state.add("uploads", new JsonObject());
            JsonObject uploads = server.state.getAsJsonObject("uploads");
            String key = call.user + "/" + type + "/" + part.group(1);
            uploads.add(key, file);
            return NetEndpoints.envelope(new JsonPrimitive(server.url() + "files/" + key));
        });
        server.openRoute("/h5/pay.html", call -> page("h5/pay.html"));
    }

    private static String page(String name) throws Exception {
        try (InputStream in = H5Endpoints.class.getResourceAsStream(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
