package cn.com.cyvonex.libs.hybooster.mapping;

import android.text.TextUtils;

import cn.com.cyvonex.libs.hybooster.log.HyboosterLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * The router tables of the released packages. A package's project.json maps URL prefixes to
 * folders in the package ({"routes": {"https://host/path/": "dist"}}); a URL under a prefix is the
 * package file at the same place under the folder, a folder's page being its index.html.
 */
public final class UrlMapping {
    private static final Map<String, Table> tables = new ConcurrentHashMap<>();

    private static final class Table {
        final String version;
        final File root;
        final Map<String, String> routes;

        Table(String version, File root, Map<String, String> routes) {
            this.version = version;
            this.root = root;
            this.routes = routes;
        }
    }

    /** Makes the package's project.json at path the module's current router table. */
    public static void parseRouterTable(String moduleName, String version, String path) {
        try {
            File file = new File(path);
            JSONObject routes = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                    .getJSONObject("routes");
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> it = routes.keys(); it.hasNext(); ) {
                String prefix = it.next();
                map.put(prefix, routes.getString(prefix));
            }
            tables.put(moduleName, new Table(version, file.getParentFile(), map));
            HyboosterLog.print("router table of " + moduleName + " " + version + ": " + map);
        } catch (Exception e) {
            HyboosterLog.print("router table unreadable: " + path + " " + e);
        }
    }

    /** Forgets every table, as at a new start before the released packages are loaded. */
    public static void clear() {
        tables.clear();
    }

    /** The version whose router table is current for the module, or null. */
    public static String getVersion(String moduleName) {
        Table table = tables.get(moduleName);
        return table == null ? null : table.version;
    }

    /** The package file ("file://...") that serves the URL (no query or fragment), or null. */
    public static String convertToLocal(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        for (Table table : tables.values()) {
            for (Map.Entry<String, String> route : table.routes.entrySet()) {
                if (url.startsWith(route.getKey())) {
                    String rest = url.substring(route.getKey().length());
                    if (rest.isEmpty() || rest.endsWith("/")) {
                        rest += "index.html";
                    }
                    File file = new File(new File(table.root, route.getValue()), rest);
                    if (file.isFile()) {
                        return "file://" + file.getAbsolutePath();
                    }
                }
            }
        }
        return null;
    }
}
