/*
 * Drives the audio track list in the player's settings menu. The default "auto" row is checked
 * only while none of the adapter's listed track groups has an override in the player's current
 * track selection parameters. Choosing a language writes it into slot 1 of the settings adapter's
 * sub-texts.
 */
package unnamed;

import android.view.View;

import com.google.android.exoplayer2.ui.R;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.source.TrackGroup;

public final class AudioTrackSelectionAdapter extends TrackSelectionAdapter2 {

    private AudioTrackSelectionAdapter(StyledPlayerControlView controlView) {
        super(controlView);
        // The control view is kept so later bindings can reach both the player and the settings
        // adapter.
        this.controlView = controlView;
    }

    @Override
    public final void bindDefaultItem(SettingsViewHolder holder) {
        holder.textView.setText(R.string.exo_track_selection_auto);
        ParametersDefaults trackSelectionParameters = controlView.player.getTrackSelectionParameters();
        // The check mark shows that automatic selection is active, so any override on one of these
        // groups hides it.
        holder.checkView.setVisibility(this.hasTrackOverrides(trackSelectionParameters) ? View.INVISIBLE : View.VISIBLE);
        holder.itemView.setOnClickListener(new DispatchingClickListener(this, 6));
    }

    @Override
    public final void onLanguageSelected(String s) {
        controlView.settingsAdapter.subTexts[1] = s;
    }

    /**
     * Scans the items in order and returns true at the first one whose track group is a key in the
     * overrides map. An empty item list gives false.
     */
    public final boolean hasTrackOverrides(ParametersDefaults trackSelectionParameters) {
        int i = 0;
        int j = this.items.size();

        while(i < j) {
            TrackGroup trackGroup = ((TrackInformation) this.items.get(i)).groupInfo.trackGroup;
            if (trackSelectionParameters.overrides.containsKey(trackGroup)) {
                return true;
            }

            ++i;
        }

        return false;
    }

    public final StyledPlayerControlView controlView;

    public AudioTrackSelectionAdapter(StyledPlayerControlView controlView, ConstructorTag tag) {
        this(controlView);
    }

}
