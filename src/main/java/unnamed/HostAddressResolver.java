/*
 * Resolves SdkConfig.hostName, stores a randomly chosen address in SdkConfig.hostAddress, saves it
 * encoded under the key auth400 through the listener's context, and sets HttpClient.hostResolved.
 * Any exception clears both HttpClient flags and switches hostName to a fixed fallback host.
 */
package unnamed;

import java.net.InetAddress;
import java.util.Random;

public final class HostAddressResolver implements Runnable {
    public final HostResolverListener listener;

    public HostAddressResolver(HostResolverListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        try {
            InetAddress[] inetAddress = InetAddress.getAllByName(SdkConfig.hostName);
            if (inetAddress == null || inetAddress.length <= 0) {
                HttpClient.hostResolved = false;
                return;
            }
            // Pick one of the resolved addresses at random
            int iResult = Math.abs(new Random().nextInt() % inetAddress.length);
            // The index stays within 0..length-1 because nextInt % length lies strictly between
            // -length and length; for example -7 % 3 = -1, and abs gives 1.
            SdkConfig.hostAddress = inetAddress[iResult].getHostAddress();
            SdkConfig.saveValue(listener.context, "auth400", SdkConfig.encode(SdkConfig.hostAddress.getBytes()));
            HttpClient.hostResolved = true;
        } catch (Exception e) {
            HttpClient.hostEnabled = false;
            HttpClient.hostResolved = false;
            SdkConfig.hostName = "msv6.wosms.cn";
            e.printStackTrace();
        }
    }
}
