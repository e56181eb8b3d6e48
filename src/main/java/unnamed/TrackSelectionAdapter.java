/*
 * Settings-list adapter for track choices in StyledPlayerControlView. Row 0 is a "none" entry, and
 * each later row shows items[position - 1]. setTracks stores the option list and switches the
 * player's subtitle button icon and description between on and off, depending on whether any
 * option is selected. The bind methods show check marks driven by the same trackSelected flags.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.R;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;

import java.util.List;

public final class TrackSelectionAdapter extends BaseTrackSelectionAdapter {

    public final StyledPlayerControlView playerView;

    /**
     * The ConstructorAccess argument is ignored; this only forwards to the private constructor.
     */
    public TrackSelectionAdapter(StyledPlayerControlView styledPlayerControlView, ConstructorAccess access) {
        this(styledPlayerControlView);
    }

    private TrackSelectionAdapter(StyledPlayerControlView styledPlayerControlView) {
        super(styledPlayerControlView);
        this.playerView = styledPlayerControlView;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Every holder is cast to SettingsViewHolder, so a holder of any other type throws
        // ClassCastException.
        this.bindItem((SettingsViewHolder) viewHolder, position);
    }

    @Override
    public final void onLanguageSelected(String subtext) {
    }

    @Override
    public final void bindDefaultItem(SettingsViewHolder settingsViewHolder) {
        settingsViewHolder.textView.setText(R.string.exo_track_selection_none);
        // the "none" item is checked only while no track is selected
        int checkVisibility = 0;
        // Stops at the first selected track. 0 is View.VISIBLE and 4 is View.INVISIBLE, so with
        // selections [false, true] the check on the "none" row is hidden.
        for (int index = 0; index < this.items.size(); index++) {
            TrackOption trackOption = (TrackOption) this.items.get(index);
            if (trackOption.groupInfo.trackSelected[trackOption.trackIndex]) {
                checkVisibility = 4;
                break;
            }
        }
        settingsViewHolder.checkView.setVisibility(checkVisibility);
        // The click goes through DispatchingClickListener with action code 8.
        settingsViewHolder.itemView.setOnClickListener(new DispatchingClickListener(this, 8));
    }

    @Override
    public final void bindItem(SettingsViewHolder settingsViewHolder, int position) {
        super.bindItem(settingsViewHolder, position);
        // Row 0 is the "none" entry, so options are offset by one; for example, position 3 shows
        // items[2].
        if (position > 0) {
            TrackOption trackOption = (TrackOption) this.items.get(position - 1);
            settingsViewHolder.checkView.setVisibility(trackOption.groupInfo.trackSelected[trackOption.trackIndex] ? 0 : 4);
        }
    }

    public final void setTracks(List list) {
        boolean anySelected = false;
        // The loop stops at the first selected option. An empty list leaves anySelected false,
        // which shows the off icon.
        for (int index = 0; index < list.size(); index++) {
            TrackOption trackOption = (TrackOption) list.get(index);
            if (trackOption.groupInfo.trackSelected[trackOption.trackIndex]) {
                anySelected = true;
                break;
            }
        }
        StyledPlayerControlView styledPlayerControlView = this.playerView;
        // If the layout has no subtitle button, the icon update is skipped, but the list is still
        // stored.
        if (styledPlayerControlView.subtitleButton != null) {
            styledPlayerControlView.subtitleButton.setImageDrawable(anySelected
                    ? styledPlayerControlView.subtitleOnButtonDrawable
                    : styledPlayerControlView.subtitleOffButtonDrawable);
            styledPlayerControlView.subtitleButton.setContentDescription(anySelected
                    ? styledPlayerControlView.subtitleOnContentDescription
                    : styledPlayerControlView.subtitleOffContentDescription);
        }
        // The list is kept by reference, so later changes to it show up in the adapter.
        this.items = list;
    }
}
