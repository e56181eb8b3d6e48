/*
 * Binds topic courses into a RecyclerView. Position 0 uses a header layout, and every other
 * position uses a card showing the cover, the Chinese and English titles, the study status and a
 * coloured difficulty badge. Callers fill it through setItems. onCreateViewHolder chooses the
 * layout from getItemViewType, and onBindViewHolder fills only content holders.
 * onViewAttachedToWindow makes the header span all columns under a StaggeredGridLayoutManager. A
 * card click goes through ClickActionListener, which gets the item and the optional onItemClick.
 */
package com.cyvonex.app.study.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.Glide
import com.cyvonex.app.commonbus.R.drawable
import com.cyvonex.app.study.R
import com.cyvonex.app.study.bean.TopicCourseBean

import unnamed.CenterCropTransform
import unnamed.ClickActionListener

class TopicContentAdapter(val context: Context, val onItemClick: ((TopicCourseBean) -> Unit)? = null) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type for cards; the header uses 0, matching the cases in getItemViewType and
     * onCreateViewHolder.
     */
    private val contentViewType = 1
    /**
     * Indexes match adapter positions one to one, so the item at index 0 sits under the header and
     * is never bound as a card.
     */
    val items = ArrayList<TopicCourseBean>()

    fun setItems(result: List<TopicCourseBean>?) {
        // A null or empty result is ignored and the current items stay on screen, so this method
        // cannot clear the list.
        if (result == null || result.size == 0) {
            return
        }
        // Replaces rather than appends; notifyDataSetChanged then rebinds every position, the
        // header included.
        items.clear()
        items.addAll(result)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Only position 0 is the header; with 5 items, positions 1 to 4 become cards.
     */
    override fun getItemViewType(position: Int): Int {
        when (position) {
            0 -> return 0
            else -> {
                return contentViewType
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header holders have no views to fill, so binding stops here.
        if (holder !is ContentViewHolder) {
            return
        }

        // The position is used directly as the list index, since the header takes a position
        // without shifting the list.
        val item = items[position]
        //标题图片
        Glide.with(context).load(item?.courseTitlePagePic).transform(CenterCropTransform()).into(holder.icon)

        //中文标题
        val chineseTitle = item?.courseChiniseTitle
        holder.chineseTitleText.text = chineseTitle

        //英文标题
        val englishTitle = item?.courseEnglishTitle
        holder.englishTitleText.text = englishTitle

        //初始化
        val studyLayout = holder.studyLayout
        // Both status views are reset to GONE first, because a recycled holder may still show the
        // previous item's status.
        studyLayout.visibility = View.GONE

        val finishImage = holder.finishImage
        finishImage.visibility = View.GONE

        // An unlockStatus of 2 shows the studying layout and 3 shows the finished image; any other
        // value leaves both hidden.
        if (item?.unlockStatus == 2) {
            // 学习中标识
            studyLayout.visibility = View.VISIBLE
        } else if (item?.unlockStatus == 3) {
            // 已完成标识
            finishImage.visibility = View.VISIBLE
        }

        //难度
        if (TextUtils.isEmpty(item?.difficultyLevelName)
            || TextUtils.isEmpty(item?.difficultyLevelChineseName)) {
            // INVISIBLE keeps the badge's space in the layout; the badge shows only when both
            // level names are non-empty.
            holder.levelText.visibility = View.INVISIBLE
        } else {
            holder.levelText.visibility = View.VISIBLE
            // Both names are combined, with the level in brackets: a Chinese name X and level B1
            // give X(B1).
            holder.levelText.text =
                "${item?.difficultyLevelChineseName}(${item?.difficultyLevelName})"
            // Branches are checked in order: C1 anywhere in the level name gives purple, then B1
            // or B2 gives orange, and anything else is blue. B2 gives orange and A2 gives blue.
            when {
                // The !! cannot throw here, because TextUtils.isEmpty above already rejected a
                // null level name.
                item?.difficultyLevelName!!.contains("C1") -> {
                    holder.levelText.setBackgroundResource(drawable.common_video_level_purple_bg)
                    holder.levelText.setTextColor(Color.parseColor("#AB8EFE"))
                }
                item?.difficultyLevelName?.contains("B1") == true ||
                item?.difficultyLevelName?.contains("B2") == true -> {
                    holder.levelText.setBackgroundResource(drawable.common_video_level_orange_bg)
                    holder.levelText.setTextColor(Color.parseColor("#F5903B"))
                }
                else -> {
                    holder.levelText.setBackgroundResource(drawable.common_video_level_blue_bg)
                    holder.levelText.setTextColor(Color.parseColor("#27BDDB"))
                }
            }
        }

        // A new listener is set on every bind, so a reused holder acts on the item it now shows
        // and not on the previous one.
        holder.itemView.setOnClickListener(
            ClickActionListener(
                item,
                2,
                context,
                onItemClick
            )
        )
    }

    /**
     * viewType 0 inflates the header; any other value inflates the card layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.study_item_topic_header, parent, false)
                return HeaderViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.study_item_topic_content, parent, false)
                return ContentViewHolder(view)
            }
        }
    }

    /**
     * Spans change only under StaggeredGridLayoutManager; other layout managers keep their params
     * untouched. Any type other than contentViewType spans every column, and cards take a single
     * column.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            if (holder.itemViewType != contentViewType) {
                layoutParams.isFullSpan = true
                // Assigning the params back makes the view request a new layout, so the changed
                // span takes effect.
                holder.itemView.layoutParams = layoutParams
            } else {
                layoutParams.isFullSpan = false
                holder.itemView.layoutParams = layoutParams
            }
        }
    }

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Finds its child views once, when created, so each bind reuses them without searching the
     * view tree.
     */
    class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.item_content_img_icon)
        val finishImage: ImageView = itemView.findViewById(R.id.item_content_img_finish)
        val levelText: TextView = itemView.findViewById(R.id.item_content_tv_level)
        val chineseTitleText: TextView = itemView.findViewById(R.id.item_content_tv_chinese_title)
        val englishTitleText: TextView = itemView.findViewById(R.id.item_content_tv_english_title)
        val studyLayout: RelativeLayout = itemView.findViewById(R.id.item_content_rela_study)

        companion object {
            const val DEFAULT_VALUE: Int = 0
        }
    }
}
