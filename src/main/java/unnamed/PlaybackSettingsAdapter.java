/*
 * Lists playback speed labels in the player control view and shows a check on the selected row.
 * Each row click goes to SubSettingsClickListener with its position, a constant 3 and this
 * adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.R;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;

public final class PlaybackSettingsAdapter extends RecyclerView.Adapter<SettingsViewHolder> {

    public final String[] labels;
    public final float[] speeds;
    public final StyledPlayerControlView playerView;
    /**
     * Defaults to 0, so the first row is checked until this changes.
     */
    public int selectedIndex;

    public PlaybackSettingsAdapter(StyledPlayerControlView playControlView, String[] labels, float[] speeds) {
        this.playerView = playControlView;
        this.labels = labels;
        this.speeds = speeds;
    }

    @NonNull
    @Override
    public SettingsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot false, the row gets the parent's layout params but RecyclerView
        // attaches it itself.
        View root = LayoutInflater.from(playerView.getContext())
                .inflate(R.layout.exo_styled_sub_settings_list_item, parent, false);
        SettingsViewHolder viewHolder = new SettingsViewHolder(root);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SettingsViewHolder holder, int position) {
        if (position < labels.length) {
            holder.textView.setText(labels[position]);
        }
        // INVISIBLE keeps the check's space, so the labels line up on every row.
        holder.checkView.setVisibility(position == selectedIndex ? View.VISIBLE : View.INVISIBLE);
        // Reused holders get a fresh listener here, so a click reports the row's current position.
        holder.itemView.setOnClickListener(new SubSettingsClickListener(position, 3, this));
    }

    @Override
    public int getItemCount() {
        return labels.length;
    }
}
