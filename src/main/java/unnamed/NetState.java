package unnamed;

import com.cyvonex.app.lib.hybrid.networkobserver.Network$Type;

/**
 * Whether the device is online, and by what kind of network.
 */
public class NetState {
    public final boolean connected;
    public final Network$Type type;

    public NetState(boolean connected, Network$Type type) {
        this.connected = connected;
        this.type = type;
    }
}
