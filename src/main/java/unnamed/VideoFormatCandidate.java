/*
 * Scores one video format of a track group against selection parameters and renderer capabilities.
 * The constructor computes every ranking field once. getType reports an eligibility level, and
 * isCompatibleWith decides whether two candidates may be grouped for adaptation. compareTo orders
 * candidates by a fixed chain of these fields, in which a true flag, an earlier preferred index or
 * a higher score ranks higher.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.h;
import com.google.android.exoplayer2.trackselection.b;
import com.google.common.base.Predicate;
import com.google.common.collect.Ordering;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.common.collect.ComparisonChain;

public final class VideoFormatCandidate extends TrackBase implements Comparable<VideoFormatCandidate> {
    public final TrackParameters parameters;
    public final String normalizedLabel;
    public final boolean withinRendererCapabilities;
    public final int preferredLabelIndex;
    public final int preferredLabelScore;
    public final int roleFlagScore;
    public final boolean isDefaultRole;
    public final boolean isDefault;
    public final int width;
    public final int height;
    public final int bitrate;
    public final boolean isWithinConstraints;
    public final int preferredLanguageIndex;
    public final int preferredLanguageScore;
    public final int preferredSampleMimeIndex;
    public final boolean isDecoderSupported;
    public final boolean isHardwareAccelerated;
    public final int selectionEligibility;

    public VideoFormatCandidate(int trackIndex, TrackGroup trackGroup, int formatIndex, TrackParameters parameters, int rendererCapabilities, boolean allowAdaptive, Predicate<h> formatPredicate) {
        super(trackIndex, trackGroup, formatIndex);
        this.parameters = parameters;
        this.normalizedLabel = b.m(this.format.c);
        this.withinRendererCapabilities = b.k(rendererCapabilities, false);
        int preferredLabelScore = 0;
        // The first label scoring above 0 wins and stops the search. With no match the index stays
        // MAX_VALUE and the score 0, ranking below any match. Example: with labels x and y, where
        // only y matches at score 2, the result is index 1 and score 2.
        int bestLabelIndex = Integer.MAX_VALUE;
        for (int i = 0; i < parameters.preferredLabels.size(); i++) {
            int score = b.j(this.format, (String) parameters.preferredLabels.get(i), false);
            if (score > 0) {
                bestLabelIndex = i;
                preferredLabelScore = score;
                break;
            }
        }
        this.preferredLabelIndex = bestLabelIndex;
        this.preferredLabelScore = preferredLabelScore;
        this.roleFlagScore = b.h(this.format.e, parameters.preferredRoleFlags);
        // A format with no role flags, or with bit 1 set, counts as default role; isDefault tests
        // bit 1 of format.d.
        this.isDefaultRole = this.format.e == 0 || (this.format.e & 1) != 0;
        this.isDefault = (this.format.d & 1) != 0;
        this.width = this.format.y;
        this.height = this.format.z;
        this.bitrate = this.format.h;
        // An unknown (-1) bitrate or width passes its limit, and the predicate must also accept
        // the format.
        this.isWithinConstraints = (this.bitrate == -1 || this.bitrate <= parameters.maxBitrate) && (this.width == -1 || this.width <= parameters.maxWidth) && formatPredicate.apply(this.format);
        // Languages come from the system list, not from parameters, with the same first-match rule
        // as labels.
        String[] preferredLanguages = Util.getSystemLanguageCodes();
        int preferredLanguageIndex = Integer.MAX_VALUE;
        int preferredLanguageScore = 0;
        for (int i = 0; i < preferredLanguages.length; i++) {
            int score = b.j(this.format, preferredLanguages[i], false);
            if (score > 0) {
                preferredLanguageIndex = i;
                preferredLanguageScore = score;
                break;
            }
        }
        this.preferredLanguageIndex = preferredLanguageIndex;
        this.preferredLanguageScore = preferredLanguageScore;
        int mimeIndex = Integer.MAX_VALUE;
        // This is an exact, case-sensitive match on format.l; a null value never matches and keeps
        // MAX_VALUE.
        for (int i = 0; i < parameters.preferredMimeTypes.size(); i++) {
            String mimeType = this.format.l;
            if (mimeType != null && mimeType.equals(parameters.preferredMimeTypes.get(i))) {
                mimeIndex = i;
                break;
            }
        }
        this.preferredSampleMimeIndex = mimeIndex;
        // Each flag is true only when the extracted support field equals that exact value.
        this.isDecoderSupported = RendererCapabilities.getDecoderSupport(rendererCapabilities) == 128;
        this.isHardwareAccelerated = RendererCapabilities.getHardwareAccelerationSupport(rendererCapabilities) == 64;
        // Eligibility is 0 when the b.k check with the exceed flag fails, or when constraints fail
        // and may not be exceeded. It is 2 when b.k holds without exceeding, constraints hold, the
        // bitrate is known, no bitrate is forced, and either multiple adaptive selections are
        // allowed or allowAdaptive is false. Otherwise it is 1.
        if (b.k(rendererCapabilities, parameters.exceedRendererCapabilitiesIfNecessary)) {
            
            if (this.isWithinConstraints || parameters.exceedConstraintsIfNecessary) {
                selectionEligibility = b.k(rendererCapabilities, false) && this.isWithinConstraints && this.format.h != -1 && !parameters.forceHighestSupportedBitrate && !parameters.forceLowestBitrate && (parameters.allowMultipleAdaptiveSelections || !allowAdaptive) ? 2 : 1;
                return;
            }
        }
        selectionEligibility = 0;
    }

    @Override
    public final int getType() {
        return selectionEligibility;
    }

    @Override
    public final boolean isCompatibleWith(TrackBase other) {
        // other must be a VideoFormatCandidate or the cast throws.
        VideoFormatCandidate otherCandidate = (VideoFormatCandidate) other;
        // For width, MIME type, height and then decoder support in turn, mixing must be allowed or
        // the values must match exactly. An unknown (-1) size or a null type never matches, so
        // such formats pair only when mixing is allowed.
        if (parameters.allowMixedWidthAdaptiveness || (format.y != -1 && format.y == otherCandidate.format.y)) {
            if (parameters.allowMixedMimeTypeAdaptiveness || (format.l != null && TextUtils.equals(format.l, otherCandidate.format.l))) {
                if (parameters.allowMixedHeightAdaptiveness || (format.z != -1 && format.z == otherCandidate.format.z)) {
                    return parameters.allowMixedDecoderSupportAdaptiveness || (isDecoderSupported == otherCandidate.isDecoderSupported && isHardwareAccelerated == otherCandidate.isHardwareAccelerated);
                }
            }
        }
        return false;
    }

    
    public final int compareCandidate(VideoFormatCandidate other) {
        Ordering<Integer> bitrateOrder;
        // Width and height use b.i order only when the format is within both constraints and
        // capabilities; otherwise that order is reversed.
        Ordering<Integer> qualityOrder = isWithinConstraints && withinRendererCapabilities ? b.i : b.i.reverse();
        // Fields compare in a fixed priority and the first difference decides. Bitrate is compared
        // early, with b.i reversed under forceLowestBitrate and b.j otherwise.
        ComparisonChain chain = ComparisonChain.ACTIVE.compareFalseFirst(withinRendererCapabilities, other.withinRendererCapabilities).compare(preferredLabelIndex, other.preferredLabelIndex, Ordering.natural().reverse()).compare(preferredLabelScore, other.preferredLabelScore).compare(roleFlagScore, other.roleFlagScore).compareFalseFirst(isDefault, other.isDefault).compareFalseFirst(isDefaultRole, other.isDefaultRole).compare(preferredLanguageIndex, other.preferredLanguageIndex, Ordering.natural().reverse()).compare(preferredLanguageScore, other.preferredLanguageScore).compareFalseFirst(isWithinConstraints, other.isWithinConstraints).compare(preferredSampleMimeIndex, other.preferredSampleMimeIndex, Ordering.natural().reverse()).compare(bitrate, other.bitrate, parameters.forceLowestBitrate ? b.i.reverse() : b.j).compareFalseFirst(isDecoderSupported, other.isDecoderSupported).compareFalseFirst(isHardwareAccelerated, other.isHardwareAccelerated).compare(width, other.width, qualityOrder).compare(height, other.height, qualityOrder);
        // The final bitrate tiebreak uses b.j across different labels and qualityOrder when the
        // labels are equal.
        if (!Util.areEqual(normalizedLabel, other.normalizedLabel)) {
            bitrateOrder = b.j;
        } else {
            bitrateOrder = qualityOrder;
        }

        
        return chain.compare(bitrate, other.bitrate, bitrateOrder).result();
    }

    
    @Override
    public final int compareTo(VideoFormatCandidate candidate) {
        // Delegates to compareCandidate, so sorting follows exactly that chain.
        return compareCandidate(candidate);
    }
}
