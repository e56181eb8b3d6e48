/*
 * At class load, looks up by reflection the String constructor of SNIHostName and the
 * setServerNames method of SSLParameters. A failure in either lookup is caught and ignored, and
 * sniStatus is 0.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.List;

public final class TlsFeatureProbe {
    public static final int sniStatus;

    static {
        sniStatus = 0;
        probe:
        {
            Class[] serverNamesParams;
            try {
                Class[] constructorParams = {String.class};
                // Reading this static field makes StringUtils3 initialize before the lookups run.
                SecureRandom random = StringUtils3.secureRandom;
                try {
                    Class.forName("javax.net.ssl.SNIHostName").getConstructor(constructorParams);
                } catch (Exception e) {
                }
                serverNamesParams = new Class[]{List.class};
            } catch (Exception e) {
                e.printStackTrace();
                // Leaves the labeled block, skipping the setServerNames lookup.
                break probe;
            }
            try {
                Class.forName("javax.net.ssl.SSLParameters").getMethod("setServerNames", serverNamesParams);
            } catch (Exception e) {
            }
        }
    }

}
