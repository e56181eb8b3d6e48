/*
 * A mutable builder for track selection parameters. It holds video, audio and text flags,
 * per-renderer maps from track group to selection override, and a set of disabled renderer
 * indices, and build() creates a TrackParameters from it. It can start from defaults, from an
 * existing TrackParameters (copying each renderer's map) or from a Bundle whose keys are fixed
 * integers written in base 36. Each overridden setter calls the base setter and returns this
 * builder, so calls can be chained.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.google.android.exoplayer2.Bundleable;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TrackSelectionParamsBuilder extends TrackParametersBase {
   public boolean videoMixedMimeAdaptive;
   public boolean videoNonSeamlessAdaptive;
   public boolean videoTunnelingAllowed;
   public boolean videoSameResolutionOnly;
   public boolean audioMixedMimeAdaptive;
   public boolean audioOffloadSuppressed;
   public boolean textDisabled;
   public boolean forceLowestBitrate;
   public boolean forceHighestBitrate;
   public boolean preferSpatialAudio;
   public boolean allowAudioMultiChannelAdaptive;
   public boolean forceDefaultLanguage;
   public boolean allowAudioMixedChannelCounts;
   /**
    * Keyed by renderer index. Each value is a Map from track group to its selection override, and
    * an override restored from a Bundle can be null.
    */
   public final SparseArray overrides;
   /**
    * Renderer indices marked true are disabled.
    */
   public final SparseBooleanArray disabledRenderers;

   @Deprecated
   public TrackSelectionParamsBuilder() {
      this.overrides = new SparseArray<>();
      this.disabledRenderers = new SparseBooleanArray();
      this.resetToDefaults();
   }

   public TrackSelectionParamsBuilder(Context context) {
      super(context);
      this.overrides = new SparseArray<>();
      this.disabledRenderers = new SparseBooleanArray();
      this.resetToDefaults();
   }

   /**
    * Resets only the boolean flags. Overrides and disabled renderers are left as they are.
    */
   public final void resetToDefaults() {
      this.videoMixedMimeAdaptive = true;
      this.videoNonSeamlessAdaptive = false;
      this.videoTunnelingAllowed = true;
      this.videoSameResolutionOnly = false;
      this.audioMixedMimeAdaptive = true;
      this.audioOffloadSuppressed = false;
      this.textDisabled = false;
      this.forceLowestBitrate = false;
      this.forceHighestBitrate = false;
      this.preferSpatialAudio = true;
      this.allowAudioMultiChannelAdaptive = true;
      this.forceDefaultLanguage = false;
      this.allowAudioMixedChannelCounts = true;
   }

   private TrackSelectionParamsBuilder(TrackParameters parameters) {
      super(parameters);
      this.videoMixedMimeAdaptive = parameters.videoMixedMimeAdaptive;
      this.videoNonSeamlessAdaptive = parameters.videoNonSeamlessAdaptive;
      this.videoTunnelingAllowed = parameters.videoTunnelingAllowed;
      this.videoSameResolutionOnly = parameters.videoSameResolutionOnly;
      this.audioMixedMimeAdaptive = parameters.audioMixedMimeAdaptive;
      this.audioOffloadSuppressed = parameters.audioOffloadSuppressed;
      this.textDisabled = parameters.textDisabled;
      this.forceLowestBitrate = parameters.forceLowestBitrate;
      this.forceHighestBitrate = parameters.forceHighestBitrate;
      this.preferSpatialAudio = parameters.preferSpatialAudio;
      this.allowAudioMultiChannelAdaptive = parameters.allowAudioMultiChannelAdaptive;
      this.forceDefaultLanguage = parameters.forceDefaultLanguage;
      this.allowAudioMixedChannelCounts = parameters.allowAudioMixedChannelCounts;
      // Deep copy: each renderer's override map is copied
      SparseArray copiedOverrides = new SparseArray<>();
      SparseArray sourceOverrides = parameters.overrides;
      for (int index = 0; index < sourceOverrides.size(); index++) {
         // Only the maps are copied. Track group keys and override values are still shared with
         // the source.
         copiedOverrides.put(sourceOverrides.keyAt(index), new HashMap<>((Map) sourceOverrides.valueAt(index)));
      }
      this.overrides = copiedOverrides;
      // The clone has its own arrays, so disabling a renderer here does not change the source
      // parameters.
      this.disabledRenderers = parameters.disabledRenderers.clone();
   }

   public TrackSelectionParamsBuilder(TrackParameters parameters, ParametersMarker marker) {
      this(parameters);
   }

   /**
    * resetToDefaults runs first, but every flag is then overwritten from the bundle. A missing key
    * falls back to the value in DEFAULT_WITHOUT_CONTEXT.
    */
   private TrackSelectionParamsBuilder(Bundle bundle) {
      super(bundle);
      this.resetToDefaults();
      TrackParameters defaults = TrackParameters.DEFAULT_WITHOUT_CONTEXT;
      // Keys are the integers written in base 36. For example, 1000 becomes "rs" because 27 × 36 +
      // 28 = 1000.
      this.videoMixedMimeAdaptive = bundle.getBoolean(Integer.toString(1000, 36), defaults.videoMixedMimeAdaptive);
      this.videoNonSeamlessAdaptive = bundle.getBoolean(Integer.toString(1001, 36), defaults.videoNonSeamlessAdaptive);
      this.videoTunnelingAllowed = bundle.getBoolean(Integer.toString(1002, 36), defaults.videoTunnelingAllowed);
      this.videoSameResolutionOnly = bundle.getBoolean(Integer.toString(1014, 36), defaults.videoSameResolutionOnly);
      this.audioMixedMimeAdaptive = bundle.getBoolean(Integer.toString(1003, 36), defaults.audioMixedMimeAdaptive);
      this.audioOffloadSuppressed = bundle.getBoolean(Integer.toString(1004, 36), defaults.audioOffloadSuppressed);
      this.textDisabled = bundle.getBoolean(Integer.toString(1005, 36), defaults.textDisabled);
      this.forceLowestBitrate = bundle.getBoolean(Integer.toString(1006, 36), defaults.forceLowestBitrate);
      this.forceHighestBitrate = bundle.getBoolean(Integer.toString(1015, 36), defaults.forceHighestBitrate);
      this.preferSpatialAudio = bundle.getBoolean(Integer.toString(1016, 36), defaults.preferSpatialAudio);
      this.allowAudioMultiChannelAdaptive = bundle.getBoolean(Integer.toString(1007, 36), defaults.allowAudioMultiChannelAdaptive);
      this.forceDefaultLanguage = bundle.getBoolean(Integer.toString(1008, 36), defaults.forceDefaultLanguage);
      this.allowAudioMixedChannelCounts = bundle.getBoolean(Integer.toString(1009, 36), defaults.allowAudioMixedChannelCounts);
      this.overrides = new SparseArray<>();
      BaseTrackParameters baseDefaults = BaseTrackParameters.DEFAULT_WITHOUT_CONTEXT;
      // Renderer indices and track groups arrive as parallel lists: entry i of each belongs to the
      // same override.
      int[] rendererIndices = bundle.getIntArray(Integer.toString(1010, 36));
      ArrayList trackGroupBundles = bundle.getParcelableArrayList(Integer.toString(1011, 36));
      List trackGroups;
      if (trackGroupBundles == null) {
         trackGroups = ImmutableList.of();
      } else {
         trackGroups = BundleUtils.fromBundleList(TrackGroupItem.CREATOR, trackGroupBundles);
      }

      // Override bundles are keyed by position in the parallel lists, not by renderer index. A
      // position without an entry gives a null override.
      SparseArray overrideBundles = bundle.getSparseParcelableArray(Integer.toString(1012, 36));
      SparseArray selectionOverrides;
      if (overrideBundles == null) {
         selectionOverrides = new SparseArray<>();
      } else {
         Bundleable.Creator creator = SelectionOverride.CREATOR;
         selectionOverrides = new SparseArray<>(overrideBundles.size());

         for (int index = 0; index < overrideBundles.size(); ++index) {
            selectionOverrides.put(overrideBundles.keyAt(index),
                  creator.fromBundle((Bundle) overrideBundles.valueAt(index)));
         }
      }

      // Overrides are restored only when the index array is present and matches the track group
      // count. For example, 2 indices with 3 groups restores nothing.
      if (rendererIndices != null && rendererIndices.length == trackGroups.size()) {
         for (int index = 0; index < rendererIndices.length; ++index) {
            int rendererIndex = rendererIndices[index];
            TrackGroupItem trackGroup = (TrackGroupItem) trackGroups.get(index);
            SelectionOverride selectionOverride = (SelectionOverride) selectionOverrides.get(index);
            SparseArray rendererOverrides = this.overrides;
            Map overrideMap = (Map) rendererOverrides.get(rendererIndex);
            // The renderer's map is created on first use, so several positions can share one
            // renderer index.
            if (overrideMap == null) {
               overrideMap = new HashMap<>();
               rendererOverrides.put(rendererIndex, overrideMap);
            }

            // This acts like a plain put: if positions 0 and 2 name the same renderer and group,
            // the override from position 2 is kept.
            if (!overrideMap.containsKey(trackGroup) || !Util.areEqual(overrideMap.get(trackGroup), selectionOverride)) {
               overrideMap.put(trackGroup, selectionOverride);
            }
         }
      }

      // Each listed index is stored as true, and a missing key leaves no renderer disabled. append
      // is fastest when the indices are ascending, but it also accepts any order.
      int[] disabledIndices = bundle.getIntArray(Integer.toString(1013, 36));
      SparseBooleanArray disabled;
      if (disabledIndices == null) {
         disabled = new SparseBooleanArray();
      } else {
         disabled = new SparseBooleanArray(disabledIndices.length);

         for (int index = 0, length = disabledIndices.length; index < length; ++index) {
            disabled.append(disabledIndices[index], true);
         }
      }

      this.disabledRenderers = disabled;
   }

   public TrackSelectionParamsBuilder(Bundle bundle, ParametersMarker marker) {
      this(bundle);
   }

   /**
    * Like the setters below, this calls the base setter and returns this builder so that calls can
    * be chained.
    */
   @Override
   public final TrackParametersBase setMaxVideoSize(int maxWidth, int maxHeight) {
      super.setMaxVideoSize(maxWidth, maxHeight);
      return this;
   }

   @Override
   public final TrackParametersBase setMaxVideoBitrate(int value) {
      super.setMaxVideoBitrate(value);
      return this;
   }

   @Override
   public final TrackParametersBase setMaxAudioChannels(int value) {
      super.setMaxAudioChannels(value);
      return this;
   }

   @Override
   public final TrackParametersBase clearSelectionFlags() {
      // Writes -3 directly into selectionFlags without going through a base setter.
      this.selectionFlags = -3;
      return this;
   }

   @Override
   public final TrackParametersBase setSelectionFilter(TrackSelectionOverride override) {
      super.setSelectionFilter(override);
      return this;
   }

   @Override
   public final TrackParameters build() {
      // Each call builds a new TrackParameters from the builder's current fields, so the builder
      // can be changed and built again.
      return new TrackParameters(this, null);
   }
}
