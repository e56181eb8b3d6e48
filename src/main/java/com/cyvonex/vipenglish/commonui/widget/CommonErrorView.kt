/*
 * A placeholder view for error, empty and network-failure states, built from an inflated layout
 * with an icon, a main text, an optional sub text and up to two buttons. The setters fill in text
 * and raise show flags, but only build turns those flags into visibility. Setters chained after
 * any build therefore need another build before they show. setCommonType resets the flags, applies
 * one of three presets and calls build itself. When the icon is an AnimationDrawable, it is
 * remembered and started or stopped as visibility and window attachment change.
 */
package com.cyvonex.vipenglish.commonui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import com.cyvonex.vipenglish.commonui.R

import unnamed.DensityUtils

class CommonErrorView : RelativeLayout {

    companion object {
        /**
         * These are mutable so a caller can swap the preset icons for every instance;
         * setCommonType reads them each time it runs.
         */
        var defaultDataErrorRes = R.drawable.common_ui_default_data_error
        var defaultDataNullRes = R.drawable.common_ui_default_data_null
        var defaultNetError = R.drawable.common_ui_default_net_error
        const val UI_VIP_ENGLISH = 100
        const val UI_PARENT = 200
        /**
         * Type values accepted by setCommonType. Any other value still resets the flags and calls
         * build, but leaves the icon and text as they were.
         */
        const val TYPE_DATA_ERROR = 0
        const val TYPE_DATA_NULL = 1
        const val TYPE_NET_ERROR = 2
    }
    /**
     * These show flags are written by the setters and read only by build, so changing them alters
     * nothing on screen until build runs.
     */
    private var showTopTitle = false
    private var showLeftBtn = false
    private var showRightBtn = false
    private lateinit var mRootView: LinearLayoutCompat
    private lateinit var mEmptyIcon: AppCompatImageView
    private lateinit var mEmptyText: AppCompatTextView

    private lateinit var mEmptySubText: AppCompatTextView

    private lateinit var mBtnContainer: LinearLayoutCompat
    private lateinit var mLeftBtn: AppCompatTextView
    private lateinit var mRightBtn: TextView
    /**
     * Holds a drawable only while the current icon is an AnimationDrawable, so visibility and
     * detach callbacks can start or stop it.
     */
    private var animationDrawable: AnimationDrawable? = null
    /**
     * The left button's end margin as inflated. It is captured once so build can put it back after
     * the single-left-button case has zeroed it.
     */
    private var leftBtnRightMargin = 0
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Both shorter constructors delegate here, so initView runs once per instance, before any
     * setter touches the lateinit views.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        // Passing this as root attaches the inflated children to this view, so the lookups below
        // search that tree.
        val view = LayoutInflater.from(context).inflate(R.layout.common_ui_error_view, this)
        mEmptyIcon = view.findViewById(R.id.common_empty_icon)
        mEmptyText = view.findViewById(R.id.common_empty_textView)
        mEmptySubText = view.findViewById(R.id.common_empty_top_tv)
        mBtnContainer = view.findViewById(R.id.common_button_container)
        mLeftBtn = view.findViewById(R.id.common_error_left_button)
        mRightBtn = view.findViewById(R.id.common_error_right_button)
        mRootView = view.findViewById(R.id.common_empty_root_view)
        // This is read before any build call can change the margin. The cast requires the button's
        // layout params to be margin params.
        leftBtnRightMargin = (mLeftBtn.layoutParams as MarginLayoutParams).marginEnd
        // Only the icon width is overridden; its height stays as the layout defines it.
        mEmptyIcon.layoutParams.width = DensityUtils.dip2px(context, 170f)
        // Every instance gives the right button the blue button background and white text,
        // whatever preset is used later.
        mRightBtn.setBackgroundResource(R.drawable.common_ui_blue_button_style)
        mRightBtn.setTextColor(Color.parseColor("#ffffff"))
    }


    /**
     * All three flags are cleared first so that an earlier call's buttons or sub text do not carry
     * over. For example, TYPE_DATA_NULL sets no button text, so build hides the sub text and the
     * whole button container. TYPE_NET_ERROR sets the right button text, so only the right button
     * shows.
     */
    fun setCommonType(type: Int): CommonErrorView {
        showTopTitle = false
        showLeftBtn = false
        showRightBtn = false
        when (type) {
            TYPE_DATA_ERROR -> {
                setEmptyIcon(defaultDataErrorRes)
                setErrorText(R.string.common_ui_data_error)
                setRightBtnText(R.string.common_ui_refresh)
            }
            TYPE_DATA_NULL -> {
                setEmptyIcon(defaultDataNullRes)
                setErrorText(R.string.common_ui_no_data)
            }
            TYPE_NET_ERROR -> {
                setEmptyIcon(defaultNetError)
                setErrorText(R.string.common_ui_network_error)
                setRightBtnText(R.string.common_ui_refresh)
            }

        }
        build()
        return this
    }

    /**
     * Makes the content root wrap its content and pushes it down by marginTop pixels. The cast
     * requires mRootView's params to be RelativeLayout params.
     */
    fun setContentMarginTop(marginTop: Int) {
        val rootParams = mRootView.layoutParams as LayoutParams
        rootParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        rootParams.topMargin = marginTop
        requestLayout()
    }

    /**
     * Returns the same instance as a chain starting point and changes no state.
     */
    fun builder(): CommonErrorView {
        return this
    }

    /**
     * A zero or negative id skips setImageResource, and the current drawable is checked as it
     * stands. An AnimationDrawable is stored and started only while this view is VISIBLE. Any
     * other drawable stops a running animation first, which must happen before the reference is
     * dropped because stopAnim reads it.
     */
    fun setEmptyIcon(iconRes: Int): CommonErrorView {
        if (iconRes > 0) {
            mEmptyIcon.setImageResource(iconRes)
        }
        val srcDrawable = mEmptyIcon.drawable
        if (srcDrawable is AnimationDrawable) {
            animationDrawable = srcDrawable
            if (visibility == View.VISIBLE) {
                animationDrawable?.start()
            }
        } else {
            stopAnim()
            animationDrawable = null
        }
        return this
    }

    /**
     * The main text is always shown, so unlike the sub text and the buttons it raises no flag.
     */
    fun setErrorText(errorStr: String): CommonErrorView {
        mEmptyText.text = errorStr
        return this
    }
    fun setErrorText(errorStrRes: Int): CommonErrorView {
        mEmptyText.setText(errorStrRes)
        return this
    }

    /**
     * The sub text is shown by build only if one of these overloads ran since the flags were last
     * reset.
     */
    fun setErrorSubText(errorSubStr: String): CommonErrorView {
        showTopTitle = true
        mEmptySubText.text = errorSubStr
        return this
    }

    fun setErrorSubText(errorSubStrRes: Int): CommonErrorView {
        showTopTitle = true
        mEmptySubText.setText(errorSubStrRes)
        return this
    }

    /**
     * When both showLeftBtn and showRightBtn are raised, build shows both buttons and restores the
     * left button's margin.
     */
    fun setLeftBtnText(leftStr: String): CommonErrorView {
        showLeftBtn = true
        mLeftBtn.text = leftStr
        return this
    }

    fun setLeftBtnText(leftStrRes: Int): CommonErrorView {
        showLeftBtn = true
        mLeftBtn.setText(leftStrRes)
        return this
    }

    fun setRightBtnText(rightStr: String): CommonErrorView {
        showRightBtn = true
        mRightBtn.text = rightStr
        return this
    }

    fun setRightBtnText(rightStrRes: Int): CommonErrorView {
        showRightBtn = true
        mRightBtn.setText(rightStrRes)
        return this
    }

    /**
     * Clears only the right button flag. The button's text and listener stay, and nothing is
     * hidden until build runs.
     */
    fun setRightBtnVisibility(): CommonErrorView {
        showRightBtn = false
        return this
    }

    /**
     * Listeners are set on the buttons directly and take effect at once, independent of the flags
     * and build.
     */
    fun setLeftClickListener(listener: OnClickListener): CommonErrorView {
        mLeftBtn.setOnClickListener(listener)
        return this
    }

    fun setRightClickListener(listener: OnClickListener): CommonErrorView {
        mRightBtn.setOnClickListener(listener)
        return this
    }

    /**
     * Does nothing when no animation is stored or the stored one is not running.
     */
    private fun stopAnim() {
        if (animationDrawable != null && animationDrawable?.isRunning == true)
            animationDrawable?.stop()
    }

    /**
     * Changes only visibility and margins, never text.
     */
    fun build() {
        mEmptySubText.visibility = if (showTopTitle) View.VISIBLE else View.GONE
        // With no button flagged the whole container is gone. With both flagged the container and
        // both buttons are shown, and the left button gets its original right margin back.
        if (!showLeftBtn && !showRightBtn) {
            mBtnContainer.visibility = View.GONE
        } else {
            if (showLeftBtn && showRightBtn) {
                mBtnContainer.visibility = View.VISIBLE
                (mLeftBtn.layoutParams as MarginLayoutParams).rightMargin = leftBtnRightMargin
                mLeftBtn.requestLayout()
                mLeftBtn.visibility = View.VISIBLE
                mRightBtn.visibility = View.VISIBLE
            } else {
                mBtnContainer.visibility = View.VISIBLE
                // With only the left button shown there is no right button beside it, so its right
                // margin is zeroed.
                if (showLeftBtn) {
                    val leftParams = mLeftBtn.layoutParams as MarginLayoutParams
                    leftParams.rightMargin = 0
                    mLeftBtn.visibility = View.VISIBLE
                    mRightBtn.visibility = View.GONE
                } else {
                    mLeftBtn.visibility = View.GONE
                    mRightBtn.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * The stored animation reference is kept here, so a later change back to VISIBLE restarts it.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnim()
    }

    /**
     * This also fires when an ancestor's visibility changes. The visibility parameter shadows the
     * view's own property: VISIBLE restarts a stored animation, and anything else stops it.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            animationDrawable?.let {
                it.start()
            }
        } else {
            stopAnim()
        }
    }

}
