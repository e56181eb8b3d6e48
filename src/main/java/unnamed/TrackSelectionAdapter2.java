/*
 * RecyclerView adapter for a player settings list. Position 0 is a default row that the subclass
 * binds. Each later position shows items[position - 1] as a TrackInfo with its name, a check mark
 * when it is selected, and a click listener. Each bind reads the player from the
 * StyledPlayerControlView and skips the row when there is no player.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.R;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for a list of track options, preceded by a default item.
 */
public abstract class TrackSelectionAdapter2 extends RecyclerView.Adapter {

  public final StyledPlayerControlView playerControlView;

  /**
   * Raw list of TrackInfo entries. Adapter position n maps to index n - 1 because of the leading
   * default row.
   */
  public List items;

  public TrackSelectionAdapter2(StyledPlayerControlView view) {
    items = new ArrayList<>();

    this.playerControlView = view;
  }

  public void bindItem(SettingsViewHolder holder, int position) {
    Player player = this.playerControlView.player;
    if (player == null) {
      // With no player, the holder keeps whatever it showed before, since nothing is rebound.
      return;
    }

    if (position == 0) {
      bindDefaultItem(holder);
    } else {
      TrackInfo track = (TrackInfo) this.items.get(position - 1);
      MediaTrackGroup trackGroup = track.group.mediaTrackGroup;

      // Checked only when the selection parameters have an entry for this group and the group
      // marks this track index as selected.
      boolean hasTrack =
          player.getTrackSelectionParameters().y.get(trackGroup) != null
              && track.group.trackSelected[track.index];

      holder.textView.setText(track.name);
      holder.checkView.setVisibility(hasTrack ? View.VISIBLE : View.INVISIBLE);

      holder.itemView.setOnClickListener(
          new OptionClickListener(this, player, trackGroup, track));
    }
  }

  public abstract void bindDefaultItem(SettingsViewHolder holder);

  public abstract void onLanguageSelected(String str);

  @Override
  public final int getItemCount() {
    // An empty list shows no rows, not even the default row. Otherwise there is one extra row; for
    // example, 3 tracks give 4 rows.
    return items.isEmpty() ? 0 : items.size() + 1;
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
    bindItem((SettingsViewHolder) holder, position);
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new SettingsViewHolder(LayoutInflater.from(playerControlView.getContext()).inflate(R.layout.exo_styled_sub_settings_list_item, parent, false));
  }
}
