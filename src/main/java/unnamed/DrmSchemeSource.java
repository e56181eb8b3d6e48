/*
 * A plain holder of DRM settings: scheme UUID, license URI and request headers, session flags,
 * forced track types and a key set id, all public and mutable.
 */
package unnamed;

import android.net.Uri;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.UUID;

/** The DRM settings that a {@link DrmConfigurationBuilder} is copied from. */
public final class DrmSchemeSource {
    public UUID schemeUuid;
    public Uri licenseUri;
    public ImmutableMap licenseRequestHeaders;
    public boolean multiSession;
    public boolean forceDefaultLicenseUri;
    public boolean playClearContentWithoutKey;
    public ImmutableList forcedSessionTrackTypes;
    /**
     * Assigning this field shares the array; it does not copy it.
     */
    public byte[] keySetId;
}
