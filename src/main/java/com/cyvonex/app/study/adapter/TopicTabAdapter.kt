/*
 * Shows a fixed list of topic tabs, each with an image and a name. The chosen tab shows an
 * indicator view and a purple title, and every other tab hides the indicator and uses a dark
 * title. The adapter keeps the list passed to its constructor and never changes it. Selection
 * lives in each bean's isChoosed, so whoever changes those flags must also notify the adapter to
 * redraw. Tapping a tab only hands its bean to onItemClick.
 */
package com.cyvonex.app.study.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.cyvonex.app.study.R
import com.cyvonex.app.study.bean.TopicTabBean

import unnamed.CenterCropTransform

class TopicTabAdapter(
    val context: Context,
    val tabs: List<TopicTabBean>,
    val onItemClick: ((TopicTabBean) -> Unit)? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return tabs.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // There is a single view type, so every holder here comes from onCreateViewHolder and the
        // cast always succeeds.
        val viewHolder = holder as ViewHolder
        val tabBean = tabs[position]
        Glide.with(context).load(tabBean.picUrl).transform(CenterCropTransform()).into(viewHolder.icon)
        val title = tabBean.name
        viewHolder.titleText.text = title
        val isSelect = tabBean.isChoosed
        // Both branches set visibility and colour, so a reused holder never keeps the previous
        // tab's selected look.
        if (isSelect) {
            viewHolder.selectView.visibility = View.VISIBLE
            viewHolder.titleText.setTextColor(Color.parseColor("#812CFB"))
        } else {
            viewHolder.selectView.visibility = View.GONE
            viewHolder.titleText.setTextColor(Color.parseColor("#2F3338"))
        }
        // The adapter itself changes nothing on a tap; when onItemClick is null the tap does
        // nothing.
        viewHolder.itemView.setOnClickListener { onItemClick?.invoke(tabBean) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.study_item_topic_tab, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.img_icon)
        val titleText: TextView = itemView.findViewById(R.id.tv_title)
        val selectView: View = itemView.findViewById(R.id.view_select)

        companion object {
            val DEFAULT_VALUE: Int = 0
        }
    }
}
