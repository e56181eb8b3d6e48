package unnamed;

import com.cyvonex.app.net.helper.NetHelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The app's common request headers: the network stack's map, which carries "Authorization". */
public final class AppContextProvider {
    public static final Map<String, String> headers = NetHelper.getInstance().getCommonHeaders();
    /** What CommonParamsInterceptor adds: the parent client's common params and these headers. */
    public static final ConcurrentHashMap commonParams = (ConcurrentHashMap) ConfigManager.getInstance().commonParams;
    public static final ConcurrentHashMap commonHeaders = (ConcurrentHashMap) headers;
}
