package unnamed;

/**
 * A container's page listener as the hybrid web view takes it.
 */
public abstract class WebViewClientBase extends PageListener {
}
