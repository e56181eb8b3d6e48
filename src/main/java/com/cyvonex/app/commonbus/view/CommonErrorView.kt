/*
 * A RelativeLayout that inflates an error or empty-state layout with an icon, a main text, an
 * optional subtitle and up to two buttons. The setters record text and show flags and return the
 * view for chaining. build() then turns those flags into visibility, so a setter called after
 * build() changes text but not visibility until build() runs again. setCommonType resets the
 * flags, fills in a preset icon, text and button for one of three types, and calls build itself.
 * An icon that is an AnimationDrawable is started and stopped as the view's visibility changes,
 * and is stopped when the view is detached.
 */
package com.cyvonex.app.commonbus.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IntDef
import androidx.annotation.Px
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.cyvonex.app.commonbus.R

/**
 * @类名：CommonErrorView
 *
 * @描述： 错误界面
 **/
@SuppressLint("ViewConstructor")
class CommonErrorView : RelativeLayout {

    companion object {
        const val TYPE_DATA_ERROR = 0
        const val TYPE_DATA_NULL = 1
        const val TYPE_NET_ERROR = 2

        const val UI_PARENT = 200
        const val UI_VIP_ENGLISH = 100

        var defaultDataErrorRes = R.drawable.common_empty_view_bg
        var defaultDataNullRes = R.drawable.common_empty_view_bg
        var defaultNetError = R.drawable.common_empty_view_bg
    }

    private lateinit var mEmptyIcon: AppCompatImageView
    private lateinit var mEmptyText: AppCompatTextView
    private lateinit var mEmptySubText: AppCompatTextView
    private lateinit var mLeftBtn: AppCompatTextView
    private lateinit var mRightBtn: TextView
    private lateinit var mBtnContainer: LinearLayoutCompat
    private lateinit var mRootView: LinearLayoutCompat
    /**
     * Set only by setEmptyIcon when the shown drawable is an AnimationDrawable; while it is null,
     * the start and stop calls do nothing.
     */
    private var animationDrawable: AnimationDrawable? = null
    /**
     * Show flags are recorded by the setters and take effect only in build().
     */
    private var showLeftBtn = false
    private var showRightBtn = false
    private var showTopTitle = false
    /**
     * The left button's end margin as inflated. build() restores it when both buttons show and
     * sets it to zero when only the left one does.
     */
    private var leftBtnRightMargin = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        // Passing this as root attaches the inflated layout as children of this view, so the
        // lookups below find this view's own children.
        val view = LayoutInflater.from(context).inflate(R.layout.common_ui_error_view, this)
        mEmptyIcon = view.findViewById(R.id.common_empty_icon)
        mEmptyText = view.findViewById(R.id.common_empty_textView)
        mEmptySubText = view.findViewById(R.id.common_empty_top_tv)
        mBtnContainer = view.findViewById(R.id.common_button_container)
        mLeftBtn = view.findViewById(R.id.common_error_left_button)
        mRightBtn = view.findViewById(R.id.common_error_right_button)
        mRootView = view.findViewById(R.id.common_empty_root_view)
        // Read once at inflation, before build() can zero it, so the spacing can be put back
        // later.
        leftBtnRightMargin = (mLeftBtn.layoutParams as ViewGroup.MarginLayoutParams).marginEnd
    }

    /**
     * Does nothing when no AnimationDrawable is held or the one held is not running.
     */
    private fun stopAnim() {
        if (animationDrawable?.isRunning == true) {
            animationDrawable?.stop()
        }
    }

    /**
     * Applies the show flags that the setters only record, so call it after the setters. When only
     * one button is shown, the other is set GONE. When both are shown, both are set VISIBLE and
     * the left button's original right margin is restored.
     */
    fun build() {
        mEmptySubText.visibility = if (showTopTitle) View.VISIBLE else View.GONE
        // When no button is wanted, the whole row is hidden and each button keeps whatever
        // visibility it had.
        if (!(showLeftBtn || showRightBtn)) {
            mBtnContainer.visibility = View.GONE
        } else {
            if (showLeftBtn && showRightBtn) {
                mBtnContainer.visibility = View.VISIBLE
                (mLeftBtn.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = leftBtnRightMargin
                mLeftBtn.visibility = View.VISIBLE
                mRightBtn.visibility = View.VISIBLE
                mLeftBtn.requestLayout()
            } else {
                mBtnContainer.visibility = View.VISIBLE
                if (showLeftBtn) {
                    (mLeftBtn.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = 0
                    mLeftBtn.visibility = View.VISIBLE
                    mRightBtn.visibility = View.GONE
                } else {
                    mLeftBtn.visibility = View.GONE
                    mRightBtn.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnim()
    }

    /**
     * Called when this view or an ancestor changes visibility. The animation is started for
     * VISIBLE and stopped for INVISIBLE or GONE.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            animationDrawable?.start()
        } else {
            stopAnim()
        }
    }

    /**
     * Clears all show flags first, so earlier setter calls are discarded. For example,
     * TYPE_DATA_NULL ends with both buttons and the subtitle hidden, while TYPE_NET_ERROR shows
     * only the right refresh button. An unknown type leaves icon and texts as they were and hides
     * the buttons and the subtitle.
     */
    fun setCommonType(@Type type: Int): CommonErrorView {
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
     * LayoutParams here is RelativeLayout's, because the root is a direct child of this view. The
     * height is also forced to WRAP_CONTENT so the top margin positions the content.
     */
    fun setContentMarginTop(@Px marginTop: Int) {
        (mRootView.layoutParams as LayoutParams).let {
            it.height = LayoutParams.WRAP_CONTENT
            it.topMargin = marginTop
            requestLayout()
        }
    }

    fun setEmptyIcon(@DrawableRes iconRes: Int): CommonErrorView {
        // An id of zero or below keeps the current image, but the drawable check below still runs.
        if (iconRes > 0) {
            mEmptyIcon.setImageResource(iconRes)
        }
        // Checks whatever drawable is shown now. An AnimationDrawable starts only if this view's
        // own visibility is VISIBLE, and any other drawable stops and drops the previous
        // animation.
        if (mEmptyIcon.drawable is AnimationDrawable) {
            animationDrawable = mEmptyIcon.drawable as AnimationDrawable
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
     * Marks the subtitle for display; it becomes visible at the next build().
     */
    fun setErrorSubText(errorSubStr: String): CommonErrorView {
        showTopTitle = true
        mEmptySubText.text = errorSubStr
        return this
    }

    fun setErrorSubText(@StringRes errorSubStrRes: Int): CommonErrorView {
        showTopTitle = true
        mEmptySubText.setText(errorSubStrRes)
        return this
    }

    fun setErrorText(errorStr: String): CommonErrorView {
        mEmptyText.text = errorStr
        return this
    }

    fun setErrorText(@StringRes errorStrRes: Int): CommonErrorView {
        mEmptyText.setText(errorStrRes)
        return this
    }

    fun setLeftBtnText(leftStr: String): CommonErrorView {
        showLeftBtn = true
        mLeftBtn.text = leftStr
        return this
    }

    @JvmOverloads
    fun setLeftBtnText(@StringRes leftStrRes: Int): CommonErrorView {
        showLeftBtn = true
        mLeftBtn.setText(leftStrRes)
        return this
    }

    fun setLeftClickListener(listener: View.OnClickListener): CommonErrorView {
        mLeftBtn.setOnClickListener(listener)
        return this
    }

    fun setRightBtnText(rightStr: String): CommonErrorView {
        showRightBtn = true
        mRightBtn.text = rightStr
        return this
    }

    /**
     * Clears the right-button flag, so the next build() hides the right button, or the whole row
     * if the left button is not shown either.
     */
    fun setRightBtnVisibility(): CommonErrorView {
        showRightBtn = false
        return this
    }

    @JvmOverloads
    fun setRightBtnText(@StringRes rightStrRes: Int): CommonErrorView {
        showRightBtn = true
        mRightBtn.setText(rightStrRes)
        return this
    }

    fun setRightClickListener(listener: View.OnClickListener): CommonErrorView {
        mRightBtn.setOnClickListener(listener)
        return this
    }

    /**
     * Returns this unchanged so it can start a chain; unlike build(), it applies nothing.
     */
    fun builder(): CommonErrorView {
        return this
    }

    /**
     * A source-only IntDef that lets lint check setCommonType arguments against the three TYPE
     * constants.
     */
    @IntDef(
        TYPE_DATA_ERROR,
        TYPE_DATA_NULL,
        TYPE_NET_ERROR
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type
}
