/*
 * Caches the views of one course-card row, found by id once when the holder is created, so the
 * adapter's binding can set them directly each time the row is reused.
 */
package com.cyvonex.app.study.topichistory.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonex.app.study.R;
import net.center.blurview.ShapeBlurView;

public class HistoryTopicHolder extends RecyclerView.ViewHolder {

    public HistoryTopicHolder(@NonNull View itemView) {
        super(itemView);

        // Every field is final and assigned here, so the inflated layout must contain each of
        // these ids; findViewById gives null for a missing one, and the adapter's binding would
        // then throw a NullPointerException.
        icon = itemView.findViewById(R.id.topic_history_content_item_image_icon);
        finishImage = itemView.findViewById(R.id.topic_history_content_item_image_finish);
        blurView = itemView.findViewById(R.id.topic_history_content_item_blur_study);
        studyText = itemView.findViewById(R.id.topic_history_content_item_text_study);
        levelText = itemView.findViewById(R.id.topic_history_content_item_text_level);
        chineseNameText = itemView.findViewById(R.id.topic_history_content_item_text_chinese_name);
        englishNameText = itemView.findViewById(R.id.topic_history_content_item_text_english_name);

    }

    public final ImageView finishImage;
    public final ImageView icon;
    public final ShapeBlurView blurView;
    public final TextView studyText;
    public final TextView chineseNameText;
    public final TextView englishNameText;
    public final TextView levelText;
}
