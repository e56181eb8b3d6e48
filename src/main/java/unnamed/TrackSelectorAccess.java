package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/**
 * DefaultTrackSelector's scoring helpers that its track-info copies here (TrackCandidate) call;
 * the selector keeps them to itself and its subclasses.
 */
public final class TrackSelectorAccess extends DefaultTrackSelector {
    private TrackSelectorAccess(Context context) {
        super(context);
    }

    public static boolean isSupported(int formatSupport, boolean allowExceedsCapabilities) {
        return DefaultTrackSelector.isSupported(formatSupport, allowExceedsCapabilities);
    }

    public static String normalizeUndeterminedLanguageToNull(String language) {
        return DefaultTrackSelector.normalizeUndeterminedLanguageToNull(language);
    }

    public static int getFormatLanguageScore(com.google.android.exoplayer2.Format format, String language, boolean allowUndetermined) {
        return DefaultTrackSelector.getFormatLanguageScore(format, language, allowUndetermined);
    }

    /** Whether a track's role flags meet the preferred ones: all shared flags count, none at all. */
    public static int getRoleFlagMatchScore(int trackRoleFlags, int preferredRoleFlags) {
        if (trackRoleFlags != 0 && trackRoleFlags == preferredRoleFlags) {
            return Integer.MAX_VALUE;
        }
        return Integer.bitCount(trackRoleFlags & preferredRoleFlags);
    }
}
