/*
 * RecyclerView adapter whose row count follows items, a list that starts empty and that callers
 * fill through the public field. Each row inflates m_plan_recy_item into a PlanItemViewHolder.
 * Every row, whatever its position, is bound to the same fixed content: a report icon, fixed title
 * and time texts, the time section shown and the score section hidden.
 */
package com.cyvonex.app.uicomponents.studyplan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonex.app.uicomponents.R;
import java.util.ArrayList;

import unnamed.PlanItem;
import unnamed.PlanItemViewHolder;

public class StudyRecyAdapter extends RecyclerView.Adapter {

  public final Context context;

  public final ArrayList<PlanItem> items;

  public StudyRecyAdapter(Context context) {
    this.context = context;
    items = new ArrayList<>();
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    PlanItemViewHolder viewHolder = (PlanItemViewHolder) holder;
    // Rows are recycled, so text left from an earlier binding is cleared first.
    viewHolder.timeText.setText(null);
    viewHolder.iconImage.setBackgroundResource(R.drawable.plan_recy_item_report_image_icon);
    viewHolder.titleText.setText("\u9636\u6bb5\u6027\u8bca\u65ad\u8003\u8bd5");
    viewHolder.timeLayout.setVisibility(View.VISIBLE);
    viewHolder.timeView.setVisibility(View.VISIBLE);
    // Score views are hidden on each bind so a reused row never shows them next to the time
    // section.
    viewHolder.scoreLayout.setVisibility(View.GONE);
    viewHolder.scoreView.setVisibility(View.GONE);
    viewHolder.timeValueText.setText("\u5012\u8ba1\u65f60\u5929");
    viewHolder.timeNameText.setText("null \u9636\u6bb5\u6027\u8bca\u65ad\u8003\u8bd5");
  }
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.m_plan_recy_item, parent, false);
    // The holder also receives this adapter.
    return new PlanItemViewHolder(this, view);
  }
}
