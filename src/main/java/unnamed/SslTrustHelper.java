package unnamed;

/**
 * The argument of PlatformTrustManager's constructor that stands for its private one; it carries
 * nothing.
 */
public final class SslTrustHelper {
}
