package unnamed;

import com.cyvonex.app.lib.hybrid.networkobserver.Network$Type;

/**
 * A network change as the connectivity receiver reports it: online, on Wi-Fi, and the network's
 * name.
 */
public final class NetworkState extends NetState {
    public final boolean wifi;
    public final String name;

    public NetworkState(boolean connected, boolean wifi, String name) {
        super(connected, wifi ? Network$Type.WIFI : connected ? Network$Type.MOBILE : Network$Type.UNKNOWN);
        this.wifi = wifi;
        this.name = name;
    }
}
