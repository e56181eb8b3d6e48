package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONObject;

import com.cyvonex.apm.eventenum.EventType;

/**
 * Parked domains from the remote config "h5_parked_domain_config": for a page host, the hosts to
 * try in turn when a load fails with one of errorCode. domains maps the host to its list, whose
 * head is the host now in use; resolvedUrls keeps a host whose fallbacks all failed.
 */
public final class ConfigHolder {
    private static final ConfigHolder instance = new ConfigHolder();

    public Map<String, LinkedList<String>> domains;
    public List<Integer> errorCode;
    public Map<String, String> resolvedUrls;

    public static ConfigHolder getInstance() {
        return instance;
    }

    /** Whether url's host is host (or fully matches it as a pattern). */
    public static boolean matches(String url, String host) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(host)) {
            return false;
        }
        String urlHost = Uri.parse(url).getHost();
        if (urlHost == null) {
            return false;
        }
        if (urlHost.equals(host)) {
            return true;
        }
        try {
            return Pattern.compile(host).matcher(urlHost).matches();
        } catch (Exception e) {
            return false;
        }
    }

    /** url with its host replaced by host. */
    public static String resolveNext(String url, String host) {
        Uri uri = Uri.parse(url);
        String authority = uri.getPort() > 0 ? host + ":" + uri.getPort() : host;
        return uri.buildUpon().encodedAuthority(authority).build().toString();
    }

    public static void reportError(int errorCode, String description, String failingUrl, String redirectUrl) {
        JSONObject info = new JSONObject();
        try {
            info.put("errorCode", errorCode);
            info.put("description", description);
            info.put("failingUrl", failingUrl);
            info.put("redirectUrl", redirectUrl);
        } catch (Exception ignored) {
        }
        ApmEngine.getInstance().writeEvent(EventType.business, "H5_parked_domain_redirect", info);
    }

    /** url on the host now in use for its parked domain; unchanged when its host has none. */
    public String resolveUrl(String url) {
        Map<String, LinkedList<String>> current = domains;
        if (TextUtils.isEmpty(url) || current == null) {
            return url;
        }
        for (Map.Entry<String, LinkedList<String>> entry : current.entrySet()) {
            LinkedList<String> hosts = entry.getValue();
            if (hosts != null && !hosts.isEmpty() && !TextUtils.equals(hosts.getFirst(), entry.getKey())
                    && matches(url, entry.getKey())) {
                return resolveNext(url, hosts.getFirst());
            }
        }
        return url;
    }
}
