package unnamed;

import com.cyvonex.app.net.helper.NetHelper;

import java.util.Map;

/** The app's common request headers: the network stack's map, which carries "Authorization". */
public final class AppContextProvider {
    public static final Map<String, String> headers = NetHelper.getInstance().getCommonHeaders();
}
