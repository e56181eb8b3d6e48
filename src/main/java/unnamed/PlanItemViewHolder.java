/*
 * Holds the views of one study plan list row, looked up once when the row is created, so binding
 * code reaches them through fields instead of searching the view tree on each bind.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonex.app.uicomponents.R;
import com.cyvonex.app.uicomponents.studyplan.StudyRecyAdapter;

public final class PlanItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView timeText;
    public final TextView timeValueText;
    public final TextView timeNameText;
    public final TextView titleText;
    public final RelativeLayout scoreLayout;
    public final RelativeLayout timeLayout;
    public final ImageView iconImage;
    public final View scoreView;
    public final View timeView;

    public PlanItemViewHolder(StudyRecyAdapter adapter, View view) {
        // super(view) makes the given row the holder's itemView.
        super(view);
        // findViewById returns null for an id the row layout lacks, so any of these fields can be
        // null and binding code must allow for that.
        this.iconImage = view.findViewById(R.id.plan_recy_item_image_icon);
        this.titleText = view.findViewById(R.id.plan_recy_item_text_title);
        this.timeText = view.findViewById(R.id.plan_recy_item_text_time);
        // The score and time sections each have their own container layout and view, so binding
        // code can show one section and hide the other.
        this.scoreLayout = view.findViewById(R.id.plan_recy_item_rela_score);
        view.findViewById(R.id.plan_recy_item_text_score);
        view.findViewById(R.id.plan_recy_item_score_text_num);
        view.findViewById(R.id.plan_recy_item_score_text_class_name);
        this.timeLayout = view.findViewById(R.id.plan_recy_item_time_rela);
        this.timeValueText = view.findViewById(R.id.plan_recy_item_time_text_time);
        this.timeNameText = view.findViewById(R.id.plan_recy_item_time_text_name);
        this.scoreView = view.findViewById(R.id.plan_recy_item_view_score);
        this.timeView = view.findViewById(R.id.plan_recy_item_view_time);
    }
}
