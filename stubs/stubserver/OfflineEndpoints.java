// Stand-in for the offline package config platform and its file host: answers a module's newest
// package (checking the query's MD5 sign), and serves the packages under stubserver/offline and a
// bsdiff patch (jbsdiff) from the version the app asked with to the newest.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import io.sigpipe.jbsdiff.Diff;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

final class OfflineEndpoints {
    static void register(StubServer server) {
        server.openRoute("/rest/gw/offline-admin/api/preload/h5/static/source", call -> {
            TreeMap<String, String> signed = new TreeMap<>(call.params);
            String sign = signed.remove("sign");
            StringBuilder text = new StringBuilder();
            for (Map.Entry<String, String> param : signed.entrySet()) {
                text.append(text.length() == 0 ? "" : "&").append(param.getKey()).append('=').append(param.getValue());
            }
            String project = call.param("projectId");
            JsonArray versions = server.state.getAsJsonObject("offlinePackages").getAsJsonArray(project);
            if (sign == null || !sign.equals(md5(text.toString().getBytes(StandardCharsets.UTF_8))) || versions == null) {
                JsonObject refused = NetEndpoints.envelope(null);
                refused.addProperty("msg", versions == null ? "unknown project" : "sign invalid");
                return refused;
            }
            String newest = versions.get(versions.size() - 1).getAsString();
            String from = call.param("version");
            JsonObject data = new JsonObject();
            data.addProperty("projectId", project);
            data.addProperty("version", newest);
            data.addProperty("md5", md5(file(project, newest)));
            data.addProperty("packageUrl", server.url() + "offline/" + project + "/" + newest + ".zip");
            boolean patchable = from != null && versions.contains(new JsonPrimitive(from)) && !newest.equals(from);
            data.addProperty("patchUrl", patchable ? server.url() + "offline/" + project + "/" + from + "-" + newest + ".patch" : "");
            return NetEndpoints.envelope(data);
        });
        server.state.getAsJsonObject("offlinePackages").entrySet().forEach(project -> {
            JsonArray versions = project.getValue().getAsJsonArray();
            String newest = versions.get(versions.size() - 1).getAsString();
            for (int i = 0; i < versions.size(); i++) {
                String version = versions.get(i).getAsString();
                String path = "/offline/" + project.getKey() + "/";
                server.openRoute(path + version + ".zip", call -> file(project.getKey(), version));
                server.openRoute(path + version + "-" + newest + ".patch", call -> {
                    ByteArrayOutputStream patch = new ByteArrayOutputStream();
                    Diff.diff(file(project.getKey(), version), file(project.getKey(), newest), patch);
                    return patch.toByteArray();
                });
            }
        });
    }

    private static byte[] file(String project, String version) throws Exception {
        try (InputStream in = OfflineEndpoints.class.getResourceAsStream("offline/" + project + "/" + version + ".zip")) {
            return in.readAllBytes();
        }
    }

    private static String md5(byte[] bytes) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
    }
}
