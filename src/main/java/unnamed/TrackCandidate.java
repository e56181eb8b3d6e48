package unnamed;

import androidx.annotation.Nullable;

import com.google.common.collect.ImmutableList;

/**
 * Scores one track against the parameters; in compareTo the better candidate compares greater.
 */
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
          TrackParameters parameters,
          int formatSupport,
          @Nullable String selectedAudioLanguage) {
        super(rendererIndex, trackGroup, trackIndex);
        isWithinRendererCapabilities =
            com.google.android.exoplayer2.trackselection.b.k(formatSupport, false);
        // Flags listed in ignoredSelectionFlags are cleared before bit 1 (default) and bit 2
        // (forced) are read.
        int maskedRoleFlags = format.d & ~parameters.ignoredSelectionFlags;
        isDefault = (maskedRoleFlags & 1) != 0;
        isForced = (maskedRoleFlags & 2) != 0;

        // Compute label score.
        int bestLabelMatchIndex = Integer.MAX_VALUE;
        int bestLabelMatchScore = 0;
        // With no preferred languages, one empty entry is scored so the loop still runs once.
        ImmutableList<String> preferredLanguages = parameters.preferredLanguages.isEmpty()
            ? ImmutableList.of("")
            : parameters.preferredLanguages;
        // The first positive match wins, not the highest score. With no match, the index stays
        // Integer.MAX_VALUE and the score stays 0, ranking below any match.
        for (int i = 0; i < preferredLanguages.size(); i++) {
          int score =
              (com.google.android.exoplayer2.trackselection.b.j(
                  format,
                  preferredLanguages.get(i),
                  parameters.allowUndeterminedLanguage));
          if (score > 0) {
            bestLabelMatchIndex = i;
            bestLabelMatchScore = score;
            break;
          }
        }
        languageIndex = bestLabelMatchIndex;
        labelMatchScore = bestLabelMatchScore;
        roleScore = com.google.android.exoplayer2.trackselection.b.h(format.e, parameters.preferredRoleFlags);
        hasAccessibilityRole = (format.e & 0x440) != 0;

        boolean unknownLanguage = (com.google.android.exoplayer2.trackselection.b.m(selectedAudioLanguage)) == null;
        int mimeScore = com.google.android.exoplayer2.trackselection.b.j(format, selectedAudioLanguage, unknownLanguage);
        // Compute selection value.
        boolean selectableWithPreferredLanguage =
            bestLabelMatchScore > 0
                || (parameters.preferredLanguages.isEmpty() && roleScore > 0)
                || isDefault
                || (isForced && mimeScore > 0);
        // Always 0 or 1; getType returns it.
        isSelectable =
            (com.google.android.exoplayer2.trackselection.b.k(formatSupport, parameters.exceedCapabilities)
                && selectableWithPreferredLanguage) ? 1 : 0;
        this.mimeScore = mimeScore;
      }

      /**
       * Always false, so no other track counts as compatible with this one.
       */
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
        // Natural order on Boolean puts true above false. So with no label match forced tracks
        // rank higher; after a match unforced tracks rank higher.
        OrderingChain chain = OrderingChain.ACTIVE
            .compareFalseFirst(isWithinRendererCapabilities, other.isWithinRendererCapabilities)
            // A lower languageIndex ranks higher.
            .compare(languageIndex, other.languageIndex, com.google.common.collect.n4.natural().reverse())
            .compare(labelMatchScore, other.labelMatchScore)
            .compare(roleScore, other.roleScore)
            .compareFalseFirst(isDefault, other.isDefault)
            // The order of isForced flips once a preferred language matched.
            .compare(isForced, other.isForced,
                labelMatchScore == 0
                    ? com.google.common.collect.n4.natural()
                    : com.google.common.collect.n4.natural().reverse())
            .compare(mimeScore, other.mimeScore);
        // hasAccessibilityRole only counts when roleScore is 0.
        if (roleScore == 0) {
          chain = chain.compareTrueFirst(hasAccessibilityRole, other.hasAccessibilityRole);
        }
        return chain.result();
      }
    }
