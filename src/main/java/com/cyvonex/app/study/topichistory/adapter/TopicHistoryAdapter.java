/*
 * Feeds a RecyclerView from the adapter's own list of TopicCourseBean items, showing a bean whose
 * type is 1 as a study-statistics row and every other bean as a course card. getItemViewType picks
 * the type from the bean, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder dispatches on the holder's class, so these three must stay in agreement. Course
 * cards load a rounded cover with Glide, switch lock and finish overlays from the unlock status,
 * colour a difficulty badge, and get a click listener that carries the optional
 * OnClickItemListener. The items list is public and starts empty, and the adapter has no method
 * that fills it.
 */
package com.cyvonex.app.study.topichistory.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.cyvonex.app.study.bean.TopicCourseBean;
import com.cyvonex.app.study.topichistory.holder.HistoryTopicHolder;
import com.cyvonex.app.study.topichistory.holder.StudyDataHolder;

import java.util.ArrayList;

import unnamed.TopicItemClickListener;

public class TopicHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list for counts, view types and binding alike, so any change to it must be followed
     * by a notify call on this adapter before RecyclerView reads it again.
     */
    public final ArrayList<TopicCourseBean> items;
    public final RecyclerView recyclerView;
    public final Context context;
    /**
     * May stay null; it is read at bind time and captured by each card's click listener, so
     * setting it later only reaches rows bound after that.
     */
    public OnClickItemListener onClickItemListener;
    private final static int STUDY_DATA_TYPE = 1;
    private final static int NORMAL_TYPE = 0;

    /**
     * Hands back the bean of a tapped course card.
     */
    public interface OnClickItemListener {
        void getBean(TopicCourseBean topicCourseBean);
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        onClickItemListener = listener;
    }

    public TopicHistoryAdapter(Context context, RecyclerView recyclerView) {

        this.context = context;
        this.recyclerView = recyclerView;
        this.items = new ArrayList();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = this.context;
        // Any viewType other than STUDY_DATA_TYPE gets a course card holder.
        if (viewType == STUDY_DATA_TYPE) {
            View view = LayoutInflater.from(context).inflate(com.cyvonex.app.study.R.layout.study_item_history_study_data, parent, false);
            return new StudyDataHolder(view);

        } else {
            View view = LayoutInflater.from(context).inflate(com.cyvonex.app.study.R.layout.study_topic_history_recy_content_item, parent, false);
            return new HistoryTopicHolder(view);

        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Only a bean type of exactly 1 gives the stats row; every other value, 0 included, falls
        // to NORMAL_TYPE.
        if (items.get(position).getType()==1){
            return STUDY_DATA_TYPE;
        }else{
            return NORMAL_TYPE;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context = this.context;
        ArrayList<TopicCourseBean> dataSource = this.items;

        // The else-branch cast holds because onCreateViewHolder only ever creates these two holder
        // classes.
        if (holder instanceof StudyDataHolder){
            StudyDataHolder studyDataHolder= (StudyDataHolder) holder;
            TopicCourseBean topicCourseBean = dataSource.get(position);
            // The whole list goes along so the holder can tell when the stats row is the only row.
            studyDataHolder.bindData(topicCourseBean,dataSource);
        }else{
            HistoryTopicHolder contentViewHolder = (HistoryTopicHolder) holder;
            TopicCourseBean bean = dataSource.get(position);
            OnClickItemListener listener = onClickItemListener;
            // 12dp corner radius converted to pixels
            int radius = (int)(12.0F * context.getResources().getDisplayMetrics().density + 0.5F);
            // CenterCrop runs before RoundedCorners, so the corners are cut from the already
            // cropped image.
            Glide.with(context).load(bean.getCourseTitlePagePic())
                    .transform(new CenterCrop(), new RoundedCorners(radius))
                    .into(contentViewHolder.icon);
            contentViewHolder.chineseNameText.setText(bean.getCourseChiniseTitle());
            contentViewHolder.englishNameText.setText(bean.getCourseEnglishTitle());
            // All overlays are hidden first because a recycled holder keeps the visibility set for
            // its previous bean; status 2 then shows the study label and blur, 3 shows the finish
            // badge, and any other status shows none.
            contentViewHolder.finishImage.setVisibility(View.GONE);
            contentViewHolder.studyText.setVisibility(View.GONE);
            contentViewHolder.blurView.setVisibility(View.GONE);
            if (bean.getUnlockStatus() == 2) {
                contentViewHolder.studyText.setVisibility(View.VISIBLE);
                contentViewHolder.blurView.setVisibility(View.VISIBLE);
            }else if (bean.getUnlockStatus()==3){
                contentViewHolder.finishImage.setVisibility(View.VISIBLE);
            }

            // The badge needs both names, and TextUtils.isEmpty counts null as empty; names "X"
            // and "B1" give the text "X(B1)" on the orange style.
            if (!TextUtils.isEmpty(bean.getDifficultyLevelChineseName()) && !TextUtils.isEmpty(bean.getDifficultyLevelName())) {
                contentViewHolder.levelText.setVisibility(View.VISIBLE);
                contentViewHolder.levelText.setText(bean.getDifficultyLevelChineseName()+"("+ bean.getDifficultyLevelName()+")");
                // Substring checks run in this order, so a name containing both "C1" and "B2" gets
                // the purple style.
                if (bean.getDifficultyLevelName().contains("C1")) {
                    contentViewHolder.levelText.setBackgroundResource(com.cyvonex.app.commonbus.R.drawable.common_video_level_purple_bg);
                    contentViewHolder.levelText.setTextColor(Color.parseColor("#AB8EFE"));
                } else if (bean.getDifficultyLevelName().contains("B1") || bean.getDifficultyLevelName().contains("B2")) {
                    contentViewHolder.levelText.setBackgroundResource(com.cyvonex.app.commonbus.R.drawable.common_video_level_orange_bg);
                    contentViewHolder.levelText.setTextColor(Color.parseColor("#F5903B"));
                } else {
                    // Any other level, such as "A2" or "C2", gets the blue style.
                    contentViewHolder.levelText.setBackgroundResource(com.cyvonex.app.commonbus.R.drawable.common_video_level_blue_bg);
                    contentViewHolder.levelText.setTextColor(Color.parseColor("#27BDDB"));
                }
            } else {
                contentViewHolder.levelText.setVisibility(View.GONE);
            }
            // A fresh listener is set on every bind, so a recycled card never keeps the previous
            // bean.
            contentViewHolder.itemView.setOnClickListener(new TopicItemClickListener(contentViewHolder,bean,context,listener));
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

}
