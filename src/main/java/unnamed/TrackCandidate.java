/*
 * Scores one text track for selection and orders candidates. The constructor derives support,
 * default and forced flags, the first matching preferred language, role and accessibility scores,
 * and a language score against the selected audio language. compareTo ranks candidates key by key
 * through a Guava ComparisonChain, with earlier keys deciding first. getType returns isSelectable
 * as 1 or 0, and isCompatibleWith returns false for every other candidate.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.common.collect.ComparisonChain;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;

public final class TrackCandidate extends TrackBase implements Comparable<TrackCandidate> {

      public final boolean isWithinRendererCapabilities;
      public final boolean hasAccessibilityRole;
      public final int labelMatchScore;
      public final boolean isDefault;
      public final boolean isForced;
      public final int isSelectable;
      public final int languageIndex;
      public final int roleScore;
      public final int mimeScore;

      public TrackCandidate(
          int rendererIndex,
          TrackGroup trackGroup,
          int trackIndex,
          DefaultTrackSelector.Parameters parameters,
          int formatSupport,
          @Nullable String selectedAudioLanguage) {
        super(rendererIndex, trackGroup, trackIndex);
        // Passes false for exceeding capabilities, so this flag is stricter than the support test
        // in isSelectable, which honours exceedRendererCapabilitiesIfNecessary.
        isWithinRendererCapabilities =
            TrackSelectorAccess.isSupported(formatSupport, false);
        // Ignored selection bits are cleared first: flags 3 with ignoredTextSelectionFlags 2 give
        // isDefault true and isForced false.
        int maskedRoleFlags = format.selectionFlags & ~parameters.ignoredTextSelectionFlags;
        isDefault = (maskedRoleFlags & 1) != 0;
        isForced = (maskedRoleFlags & 2) != 0;

        // Compute label score.
        int bestLabelMatchIndex = Integer.MAX_VALUE;
        int bestLabelMatchScore = 0;
        // An empty preference list becomes a single empty-string entry, so the loop still runs
        // once.
        ImmutableList<String> preferredLanguages = parameters.preferredTextLanguages.isEmpty()
            ? ImmutableList.of("")
            : parameters.preferredTextLanguages;
        for (int i = 0; i < preferredLanguages.size(); i++) {
          int score =
              (TrackSelectorAccess.getFormatLanguageScore(
                  format,
                  preferredLanguages.get(i),
                  parameters.selectUndeterminedTextLanguage));
          // Only the first language with a positive score counts; with none, languageIndex stays
          // Integer.MAX_VALUE and labelMatchScore stays 0.
          if (score > 0) {
            bestLabelMatchIndex = i;
            bestLabelMatchScore = score;
            break;
          }
        }
        languageIndex = bestLabelMatchIndex;
        labelMatchScore = bestLabelMatchScore;
        roleScore = TrackSelectorAccess.getRoleFlagMatchScore(format.roleFlags, parameters.preferredTextRoleFlags);
        hasAccessibilityRole = (format.roleFlags & 0x440) != 0;

        // The third argument below is true only when selectedAudioLanguage normalizes to null.
        boolean unknownLanguage = (TrackSelectorAccess.normalizeUndeterminedLanguageToNull(selectedAudioLanguage)) == null;
        int mimeScore = TrackSelectorAccess.getFormatLanguageScore(format, selectedAudioLanguage, unknownLanguage);
        // Compute selection value.
        boolean selectableWithPreferredLanguage =
            bestLabelMatchScore > 0
                || (parameters.preferredTextLanguages.isEmpty() && roleScore > 0)
                || isDefault
                || (isForced && mimeScore > 0);
        // Stored as 1 or 0 because getType returns it as an int.
        isSelectable =
            (TrackSelectorAccess.isSupported(formatSupport, parameters.exceedRendererCapabilitiesIfNecessary)
                && selectableWithPreferredLanguage) ? 1 : 0;
        this.mimeScore = mimeScore;
      }

      @Override
      public boolean isCompatibleWith(TrackBase other) {
        return false;
      }

      @Override
      public int getType() {
        return isSelectable;
      }

      @Override
      public int compareTo(TrackCandidate other) {
        // A positive result means this candidate ranks higher, and the first key that differs
        // decides. For isForced, when this candidate's own labelMatchScore is 0, natural boolean
        // order ranks a forced track above an unforced one; with a match, the unforced one ranks
        // higher.
        ComparisonChain chain = ComparisonChain.start()
            .compareFalseFirst(isWithinRendererCapabilities, other.isWithinRendererCapabilities)
            // A lower languageIndex ranks higher.
            .compare(languageIndex, other.languageIndex, Ordering.natural().reverse())
            .compare(labelMatchScore, other.labelMatchScore)
            .compare(roleScore, other.roleScore)
            .compareFalseFirst(isDefault, other.isDefault)
            // The order of isForced flips once a preferred language matched.
            .compare(isForced, other.isForced,
                labelMatchScore == 0
                    ? Ordering.natural()
                    : Ordering.natural().reverse())
            .compare(mimeScore, other.mimeScore);
        // hasAccessibilityRole only counts when roleScore is 0.
        if (roleScore == 0) {
          chain = chain.compareTrueFirst(hasAccessibilityRole, other.hasAccessibilityRole);
        }
        return chain.result();
      }
    }
