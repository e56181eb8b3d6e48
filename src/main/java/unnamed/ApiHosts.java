/*
 * Fixed lookup tables of base service addresses keyed by host type, with one read-only map per
 * environment: production, pre-release and stage. Each map holds the same three keys, "common",
 * "login" and "privacy", so a caller picks the environment map and then the type.
 * PRIVACY_HOST_TYPE names the last of these keys.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class ApiHosts {

    @NotNull
    public final static String PRIVACY_HOST_TYPE = "privacy";

    @NotNull
    public final static ApiHosts INSTANCE = new ApiHosts();

    public final static Map<String, String> productionHosts = kotlin.collections.MapsKt.mapOf(new Pair("common", "https://adult-master.service.example/adult-gw/adult-app/"), new Pair("login", "https://api.service.example/pub/union-account/"), new Pair("privacy", "https://adult-master.service.example/"));

    public final static Map<String, String> preReleaseHosts = kotlin.collections.MapsKt.mapOf(new Pair("common", "https://pre-adult-master.service.example/adult-gw/adult-app/"), new Pair("login", "https://pre-api.service.example/pub/union-account/"), new Pair("privacy", "https://pre-adult-master.service.example/"));

    public final static Map<String, String> stageHosts = kotlin.collections.MapsKt.mapOf(new Pair("common", "https://stage-adult-master.service-qa.example/adult-gw/adult-app/"), new Pair("login", "https://test-api.service-qa.example/pub/union-account/"), new Pair("privacy", "https://stage-adult-master.service-qa.example/"));

    /**
     * Private, so INSTANCE is the only instance this code creates.
     */
    private ApiHosts() {
    }
}
