/*
 * HTTPS hostname check that refuses one fixed host name, compared without regard to case, and
 * hands every other host to the platform's default verifier.
 */
package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class DomainHostnameVerifier implements HostnameVerifier {


    @Override
    public final boolean verify(String hostname, SSLSession session) {
        final String unsafeDomain = "www.abcdefgzxy.com";
        if(unsafeDomain.equalsIgnoreCase(hostname)){
            return false;
        }
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
