/*
 * Holds the key string "privacyPolicy" as a static field that is not final, so it can be
 * reassigned at runtime.
 */
package unnamed;

public final class PrivacyConfig {
    public static String privacyPolicyKey = "privacyPolicy";

}
