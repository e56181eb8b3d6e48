/*
 * Mutable set of DRM options keyed by a scheme UUID: license URI, request headers, session flags,
 * forced track types and an offline key set id. Headers and forced track types are fixed at
 * construction and are empty unless copied from a DrmSchemeSource; the other fields can be changed
 * afterwards.
 */
package unnamed;

import android.net.Uri;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.UUID;

public final class DrmConfigurationBuilder {
    public final ImmutableList forcedSessionTrackTypes;
    public final ImmutableMap licenseRequestHeaders;
    public UUID schemeUuid;
    public boolean forceDefaultLicenseUri;
    public boolean playClearContentWithoutKey;
    public boolean multiSession;
    public Uri licenseUri;
    public byte[] keySetId;
    public DrmConfigurationBuilder(UUID schemeUuid) {
        this.schemeUuid = schemeUuid;
        // Starting with empty immutable collections keeps these final fields non-null.
        licenseRequestHeaders = ImmutableMap.of();
        forcedSessionTrackTypes = ImmutableList.of();
    }

    @Deprecated
    private DrmConfigurationBuilder() {
        licenseRequestHeaders = ImmutableMap.of();
        forcedSessionTrackTypes = ImmutableList.of();
    }

    /**
     * Copies every option of an existing configuration and shares its header map, track list and
     * key set array instead of duplicating them.
     */
    private DrmConfigurationBuilder(DrmSchemeSource configuration) {
        schemeUuid = configuration.schemeUuid;
        licenseUri = configuration.licenseUri;
        licenseRequestHeaders = configuration.licenseRequestHeaders;
        multiSession = configuration.multiSession;
        forceDefaultLicenseUri = configuration.forceDefaultLicenseUri;
        playClearContentWithoutKey = configuration.playClearContentWithoutKey;
        forcedSessionTrackTypes = configuration.forcedSessionTrackTypes;
        keySetId = configuration.keySetId;
    }
}
