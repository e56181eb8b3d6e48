/*
 * Holds one shared UploadSdk, created when the class first loads.
 */
package unnamed;

public final class UploadSdkHolder {
    public static final UploadSdk instance = new UploadSdk();
}
