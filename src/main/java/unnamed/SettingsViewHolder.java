package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.R;

/** A row of the player controls' settings lists: its text and its check mark. */
public final class SettingsViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;
    public final View checkView;

    public SettingsViewHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.exo_text);
        checkView = itemView.findViewById(R.id.exo_check);
    }
}
