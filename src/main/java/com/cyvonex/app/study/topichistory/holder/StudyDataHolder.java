/*
 * Binds the study-statistics row: three NumberTextView counters for days, hours and lessons, plus
 * an empty-state view. bindData reads the StudyDataBean carried on the bean, shows "--" when it is
 * absent, and otherwise formats each counter through setStatText, which caps large values and
 * turns minutes into hours with one decimal. When the list holds only this row, the empty-state
 * view is shown and the topic section is stretched to full height.
 */
package com.cyvonex.app.study.topichistory.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvonex.app.study.R;
import com.cyvonex.app.study.bean.StudyDataBean;
import com.cyvonex.app.study.bean.TopicCourseBean;
import com.cyvonex.app.study.topichistory.view.NumberTextView;
import com.cyvonex.vipenglish.commonui.widget.CommonErrorView;

import java.math.BigDecimal;
import java.util.List;

public class StudyDataHolder extends RecyclerView.ViewHolder {
    public final RelativeLayout historyTopicLayout;
    public final NumberTextView dayText;
    public final NumberTextView timeText;
    public final NumberTextView numText;
    public final CommonErrorView errorView;
    /**
     * Stats of the last bound bean; overwritten on each bind and may be null.
     */
    public StudyDataBean studyData;

    public StudyDataHolder(@NonNull View itemView) {
        super(itemView);

        historyTopicLayout = itemView.findViewById(R.id.ai_chat_item_history_topic);
        LinearLayoutCompat contentView = itemView.findViewById(R.id.ai_chat_item_study_data);
        dayText = itemView.findViewById(R.id.qin_study_text_day);
        timeText = itemView.findViewById(R.id.qin_study_text_time);
        numText = itemView.findViewById(R.id.qin_study_text_num);
        errorView = itemView.findViewById(R.id.ai_chat_history_topic_header_error);
    }

    public final void bindData(TopicCourseBean bean, List dataSource) {

        studyData = bean.getStudyDataBean();
        if (studyData==null){
            dayText.setText("--");
            timeText.setText("--");
            numText.setText("--");
        }else{
            setStatText(dayText,studyData.getTotalDaysLearned(),false);
            // Only the time counter is converted; minutes become hours inside setStatText.
            setStatText(timeText,studyData.getTotalMinutesLearned(),true);
            setStatText(numText,studyData.getTotalLessonCount(),false);
        }
        // The height is changed on the existing LayoutParams object of the topic section.
        ViewGroup.LayoutParams layoutParams = historyTopicLayout.getLayoutParams();
        // A size of 1 means this stats row is the list's only item, so there is no course history
        // to show.
        if (dataSource.size() == 1) {
            errorView.setCommonType(1).setErrorText("你还没有学习过亲子英语").build();
            errorView.setVisibility(View.VISIBLE);
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            errorView.setVisibility(View.GONE);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

    }
    /**
     * Shared by all three counters; each call writes it just before the final setText.
     */
    public String valueText;
    /**
     * Formats avg as a plain count, or with isForTime treats it as minutes and shows hours.
     */
    public final void setStatText(TextView textView, int avg, boolean isForTime) {

        if (isForTime){
            // Building from decimal strings avoids binary double error; divide(…, 1, 4) keeps one
            // decimal with rounding mode 4 (half-up), so 95 minutes gives 1.583… → 1.6 and 120
            // gives 2.0.
            BigDecimal minutes = new BigDecimal(Double.toString(avg));
            BigDecimal minutesPerHour = new BigDecimal(Double.toString(60));
            double hours =  minutes.divide(minutesPerHour,1,4).doubleValue();


            // 59942 minutes rounds to 999.0 and is still shown, while 59943 rounds to 999.1 and
            // shows "999+" in a smaller size.
            if ( hours> 999.0) {
                textView.setTextSize(18);
                textView.setText("999+");
                return;
            } else {
                textView.setTextSize(22);
                String text = String.valueOf(hours);
                if(text!=null) {
                    // With one decimal the trim turns "2.0" into "2." and then "2", while "1.6"
                    // stays as it is.
                    if (text.indexOf(".") > 0) {
                        //正则表达
                        text = text.replaceAll("0+?$", "");//去掉多余的0
                        text = text.replaceAll("[.]$", "");//如最后一位是.则去掉
                    }
                } else {
                    text = "";
                }
                valueText=text;
            }

        }else{
            // Counts over 9999 show "9999+" at size 16; smaller counts show the raw number at size
            // 26.
            if ( avg > 9999) {
                textView.setTextSize(16);
                textView.setText("9999+");
                return;
            } else {
                textView.setTextSize(26);
                valueText=String.valueOf(avg);
            }
        }

        // Plain TextView text, set without the count-up animation.
        textView.setText(valueText);
    }

}
