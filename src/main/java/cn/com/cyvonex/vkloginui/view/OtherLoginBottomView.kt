package cn.com.cyvonex.vkloginui.view

import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import cn.com.cyvonex.fm.vkloginui.R
import cn.com.cyvonex.vkloginui.LoginConfig
import unnamed.DensityUtils

/**
 * Bottom strip of alternative login icons. Icons are added only through setIcon, in the order
 * CYVONEX, WeChat, tourist.
 */
class OtherLoginBottomView : ConstraintLayout {

    lateinit var view: View
    lateinit var iconContainer: LinearLayout

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView()
    }




    private fun initView() {
        view = LayoutInflater.from(context)
            .inflate(R.layout.vklogin_bottom_view, this, true)
        view.visibility = View.VISIBLE
        iconContainer = view.findViewById<View>(R.id.ll_icon) as LinearLayout

    }

    //set游客登陆icon
    private fun setTouristIcon(click: loginIconClick?) {
        if (!LoginConfig.useTourist) {
            return;
        }

        val imageView = ImageView(context)
        imageView.setImageResource(R.drawable.vklogin_icon_tourist)
        iconContainer.addView(imageView)

        imageView.setOnClickListener {
            click?.touristLogin()
        }
        // Makes the strip visible again, because setWXIcon may have hidden it before this runs.
        this.visibility = View.VISIBLE
    }

    //set登陆icon
    private fun setCYVONEXIcon(click: loginIconClick?): Boolean {

        //如果没有vipkid则不显示
        try{
            // Throws NameNotFoundException when the package is absent, which skips the icon. The
            // config flag is checked only after the package is found.
            context.packageManager.getPackageInfo("com.cyvonex.app", 0);
            if(!LoginConfig.useCyvonexLogin)
                return false
        }catch (e: PackageManager.NameNotFoundException) {
            return false
        }

        val imageView = ImageView(context)
        imageView.setImageResource(R.drawable.vklogin_icon_cyvonex)
        val layoutParams = ViewGroup.LayoutParams(DensityUtils.dip2px(context, 30f), DensityUtils.dip2px(context, 30f))
        iconContainer.addView(imageView, layoutParams)

        imageView.setOnClickListener {
            click?.cyvonexLogin()
        }
        return true
    }

    //set登陆icon
    private fun setWXIcon(click: loginIconClick?, isAddWxIcon: Boolean) {
        if (!LoginConfig.useWechatLogin) {
            // With no CYVONEX icon either, nothing is left to show, so the whole strip is hidden.
            if(!isAddWxIcon)
                this.visibility = View.GONE
            return;
        }

        //如果手机没安装微信则不显示
        try{
            context.packageManager.getPackageInfo("com.tencent.mm", 0);
        }catch (e: PackageManager.NameNotFoundException) {
            if(!isAddWxIcon)
                this.visibility = View.GONE
            return
        }

        val imageView = ImageView(context)
        imageView.setImageResource(R.drawable.vklogin_icon_wechat)

        val layoutParams =
            LinearLayout.LayoutParams(DensityUtils.dip2px(context, 30f), DensityUtils.dip2px(context, 30f))
        // The left gap only separates WeChat from a CYVONEX icon placed before it.
        if (isAddWxIcon) {
            layoutParams.leftMargin = DensityUtils.dip2px(context, 32f)
        }
        iconContainer.addView(imageView, layoutParams)

        imageView.setOnClickListener {
            click?.wxLogin()
        }
    }

    /**
     * setCYVONEXIcon must run first. Its result tells setWXIcon whether to add the left margin and
     * whether the empty strip may be hidden. Calling this again appends another set of icons,
     * because the container is never cleared.
     */
    fun setIcon(loginIconClick: loginIconClick) {
        setWXIcon(loginIconClick, setCYVONEXIcon(loginIconClick))
        setTouristIcon(loginIconClick)
    }

    interface loginIconClick {
        fun cyvonexLogin()
        fun wxLogin()
        fun touristLogin()
    }
}
