/*
 * Draws a row of dot ImageViews for a ViewPager2 and highlights the dot for the current page.
 * attach registers an adapter data observer and a page change callback. Insertions or removals set
 * count, which rebuilds every dot and selects the first. Page selection sets currentCount, which
 * repaints each dot as selected or normal. When the adapter is an IndicatorAdapter, both paths go
 * through its getRealCount and getRealPosition. detach unregisters both and removes the dots.
 */
package com.cyvonex.vipenglish.commonui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.NonNull
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.cyvonex.vipenglish.commonui.R

class ViewPager2IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {


    companion object {
        const val TAG = "ViewPager2IndicatorView"
    }

    private var viewPager: ViewPager2? = null
    /**
     * Dots in order, so index i is the dot for page i.
     */
    private val dotViewCaches = mutableListOf<ImageView>()
    private var dotNormalDrawable: Drawable? = null
    private var dotSelectedDrawable: Drawable? = null
    private var dotInterval = 0
    /**
     * True between attach and detach. It makes attach unregister the previous adapter's observer
     * first, and makes detach return early when nothing is attached.
     */
    private var observerAlready = false
    /**
     * The observer is removed from this stored adapter, even if the pager's adapter has since been
     * replaced.
     */
    private var observedAdapter: RecyclerView.Adapter<*>? = null

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            var realPosition: Int = position
            val adapter = viewPager?.adapter
            if (adapter is IndicatorAdapter) {
                realPosition = adapter.getRealPosition(realPosition)
            }
            // Skips repainting every dot when the mapped position is already selected.
            if (currentCount != realPosition) {
                currentCount = realPosition
            }
        }
    }
    /**
     * Only range insertions and removals rebuild the dots here.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            updateIndicator()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            updateIndicator()
        }

        fun updateIndicator() {
            val adapter = viewPager?.adapter
            // An IndicatorAdapter supplies the count through getRealCount. Otherwise itemCount is
            // used, and 0 when there is no adapter.
            count = if (adapter is IndicatorAdapter) {
                adapter.getRealCount()
            } else {
                adapter?.itemCount ?: 0
            }
            // After every rebuild the first dot is selected, regardless of which page the pager
            // currently shows.
            currentCount = 0
            // INVISIBLE keeps the row's space in the layout. For example, 1 item gives one hidden
            // dot, while 3 items give three visible dots with the first selected.
            visibility = if (count <= 1) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Resource defaults are loaded first and then overridden by any XML attributes. recycle
     * releases the TypedArray once it has been read.
     */
    init {
        dotNormalDrawable = ContextCompat.getDrawable(context, R.drawable.common_ui_indicator_normal_shape)
        dotSelectedDrawable = ContextCompat.getDrawable(context, R.drawable.shen_indicator_selected_shape)
        dotInterval = resources.getDimensionPixelSize(R.dimen.common_ui_indicator_interval)
        orientation = HORIZONTAL
        context.obtainStyledAttributes(attrs, R.styleable.ViewPager2IndicatorView).run {
            getDrawable(R.styleable.ViewPager2IndicatorView_dotNormalDrawable)?.let {
                dotNormalDrawable = it
            }
            getDrawable(R.styleable.ViewPager2IndicatorView_dotSelectedDrawable)?.let {
                dotSelectedDrawable = it
            }
            dotInterval =
                getDimensionPixelSize(R.styleable.ViewPager2IndicatorView_dotInterval, dotInterval)
            recycle()
        }
    }


    /**
     * Negative values throw. Every assignment, even of the same value, removes all dots and builds
     * new ones. For example, count = 3 gives dots 0 and 1 an end margin of dotInterval and dot 2
     * none, so spacing sits only between dots. New dots show the normal drawable, and the stored
     * currentCount is not reapplied to them.
     */
    var count: Int = 0
        set(value) {
            if (value < 0) {
                throw IllegalStateException("count must be greater than zero")
            }
            field = value
            removeAllViews()
            dotViewCaches.clear()
            for (i in 0 until value) {
                val dotView = ImageView(context)
                val layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
                if (i != value - 1) {
                    layoutParams.marginEnd = dotInterval
                }
                dotView.layoutParams = layoutParams
                dotView.setImageDrawable(dotNormalDrawable)
                addView(dotView)
                dotViewCaches.add(dotView)
            }
        }

    /**
     * Negative values throw. A value at or beyond count is stored but leaves every dot normal,
     * since no index matches it. For example, with 3 dots, currentCount = 1 gives dot 1 the
     * selected drawable and dots 0 and 2 the normal one.
     */
    var currentCount: Int = 0
        set(value) {
            if (value < 0) {
                throw IllegalStateException("current count must be greater than zero")
            }
            field = value
            dotViewCaches.forEachIndexed { index, imageView ->
                if (index == value) {
                    imageView.setImageDrawable(dotSelectedDrawable)
                } else {
                    imageView.setImageDrawable(dotNormalDrawable)
                }
            }
        }


    /**
     * Throws if the pager has no adapter yet, so set the adapter first. The page callback is
     * removed before being added, so repeated attach calls on one pager register it once. attach
     * does not build dots itself; they appear on the next insertion or removal, or when count is
     * set.
     */
    fun attach(@NonNull viewPager: ViewPager2) {
        if (viewPager.adapter == null) {
            throw IllegalStateException("adapter must be not null.")
        }
        if (observerAlready) {
            observedAdapter?.unregisterAdapterDataObserver(dataObserver)
        }
        this.viewPager = viewPager
        observedAdapter = viewPager.adapter
        observedAdapter?.registerAdapterDataObserver(dataObserver)
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        observerAlready = true
    }

    fun detach() {
        if (!observerAlready) {
            return
        }
        viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        observedAdapter?.unregisterAdapterDataObserver(dataObserver)
        observedAdapter = null
        // Setting count to 0 removes every dot view.
        count = 0
        observerAlready = false
    }
}
