/*
 * Implements an X509TrustManager that sends client and server certificate checks to the platform's
 * default trust manager, which is looked up once when the object is built. getAcceptedIssuers
 * returns an empty array rather than the delegate's issuers.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class PlatformTrustManager implements X509TrustManager {
    private final X509TrustManager platformTrustManager;

    private PlatformTrustManager() {
        this.platformTrustManager = findPlatformTrustManager();
    }

    // Looks up the system's default X509 trust manager so certificates are really validated.
    private static X509TrustManager findPlatformTrustManager() {
        try {
            // Passing a null KeyStore to init makes the factory use the system's default trusted
            // certificate store.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // The first X509TrustManager in the list is used; a factory error or a missing manager
            // throws IllegalStateException, so construction fails rather than leaving the delegate
            // null.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    @Override // javax.net.ssl.X509TrustManager
    public void checkClientTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        // The delegate's CertificateException propagates unchanged, so an untrusted chain fails in
        // the caller.
        this.platformTrustManager.checkClientTrusted(x509CertificateArr, str);
    }

    @Override // javax.net.ssl.X509TrustManager
    public void checkServerTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        this.platformTrustManager.checkServerTrusted(x509CertificateArr, str);
    }

    @Override // javax.net.ssl.X509TrustManager
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    /**
     * The helper argument is not used; this constructor only runs the private one.
     */
    public PlatformTrustManager(SslTrustHelper helper) {
        this();
    }
}
