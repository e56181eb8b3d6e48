/*
 * Shows the agreement text with up to three tappable policy names and an optional consent
 * checkbox, and reports whether the user has agreed. Construction inflates the layout and wires
 * the checkbox. It then builds the text, or hides the whole view when no policy name is
 * configured. All names, URLs and the checkbox setting are read from LoginConfig at construction,
 * so they must be set first. Host code installs listeners, checks isChecked before continuing, and
 * can call hintToCheckPrivacy to show a toast.
 */
package cn.com.cyvonex.vkloginui.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import cn.com.cyvonex.fm.vkloginui.R
import cn.com.cyvonex.vkloginui.LoginConfig
import cn.com.cyvonex.vkloginui.data.LoginCommonParams
import cn.com.cyvonex.vkloginui.utils.AgreementSpan
import unnamed.StringUtils

/**
 * Every constructor accepts a null context, but it is forced non-null here, so a null context
 * throws a NullPointerException.
 */
class PrivacyLayout(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int):
    FrameLayout(context!!, attrs, defStyleAttr, defStyleRes) {

    private var agreementTv: TextView? = null
    private var chatBox_agreement: CheckBox? = null
    /**
     * Read at each checkbox change, so a listener set after construction still gets events.
     */
    private var onCheckedChangeListener:((View, Boolean) -> Unit)? = null
    /**
     * Read only when a policy span is clicked, so it may be set after the text has been built.
     */
    private var onPrivacyClickListener: OnPrivacyClickListener? = null

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    init {
        LayoutInflater.from(context).inflate(R.layout.vklogin_layout_privacy, this, true)
        agreementTv = findViewById(R.id.agreement_text)
        chatBox_agreement = findViewById(R.id.chatBox_agreement)
        chatBox_agreement?.setOnCheckedChangeListener{ buttonView: CompoundButton?, isChecked: Boolean ->
            onCheckedChangeListener?.invoke(buttonView!!, isChecked)
        }

        // When all three names are empty the view is gone and setPrivacy never runs, and isChecked
        // then reports true.
        if (hasPrivasy()) {
            visibility = View.VISIBLE
            setPrivacy()
        } else {
            visibility = View.GONE
        }
    }


    private fun dip2px(dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 是否有privacy
     */
    private fun hasPrivasy(): Boolean {
        return !TextUtils.isEmpty(LoginConfig.appPrivacyOneName)
                || !TextUtils.isEmpty(LoginConfig.appPrivacyTwoName)
                || !TextUtils.isEmpty(LoginConfig.appPrivacyThreeName)
    }
    /**
     * 设置隐私条款
     */
    private fun setPrivacy() {
        // Starts from the configured lead-in text, and the policy names follow with separators
        // chosen by which names are present.
        val builder = SpannableStringBuilder(LoginConfig.genPrivacyDescText())

        if (!TextUtils.isEmpty(LoginConfig.appPrivacyOneName)) {
            val privacyNameOne = SpannableString(LoginConfig.appPrivacyOneName)
            val privacyClickOne = AgreementSpan(LoginConfig.appPrivacyOneUrl)
            privacyClickOne.setOnClickListener { view: View? ->
                this.onPrivacyClickListener?.onPrivacyClick(0, LoginConfig.appPrivacyOneName, LoginConfig.appPrivacyOneUrl)
            }
            // The span covers the whole name, so a tap anywhere on it reports index 0 with this
            // name and URL.
            privacyNameOne.setSpan(privacyClickOne, 0, privacyNameOne.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(privacyNameOne)
        }
        if (!TextUtils.isEmpty(LoginConfig.appPrivacyTwoName)) {
            // With all three names the text reads lead-in + One + "，" + Two + "和" + Three. With
            // only One and Two it reads lead-in + One + "和" + Two, and Two alone gets no
            // separator.
            if (!TextUtils.isEmpty(LoginConfig.appPrivacyOneName) && !TextUtils.isEmpty(LoginConfig.appPrivacyThreeName)) {
                builder.append("，")
            } else if (!TextUtils.isEmpty(LoginConfig.appPrivacyOneName)) {
                builder.append("和")
            }

            val privacyNameTwo = SpannableString(LoginConfig.appPrivacyTwoName)
            val privacyClickTwo = AgreementSpan(LoginConfig.appPrivacyTwoUrl)
            privacyClickTwo.setOnClickListener { view: View? ->
                this.onPrivacyClickListener?.onPrivacyClick(1, LoginConfig.appPrivacyTwoName, LoginConfig.appPrivacyTwoUrl)
            }
            privacyNameTwo.setSpan(privacyClickTwo, 0, privacyNameTwo.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(privacyNameTwo)
        }
        if (!TextUtils.isEmpty(LoginConfig.appPrivacyThreeName)) {
            // Three is joined with "和" whenever either earlier name was appended.
            if (!TextUtils.isEmpty(LoginConfig.appPrivacyOneName) || !TextUtils.isEmpty(LoginConfig.appPrivacyTwoName)) {
                builder.append("和")
            }
            val privacyNameThree = SpannableString(LoginConfig.appPrivacyThreeName)
            val privacyClickThree = AgreementSpan(LoginConfig.appPrivacyThreeUrl)
            privacyClickThree.setOnClickListener { view: View? ->
                this.onPrivacyClickListener?.onPrivacyClick(2, LoginConfig.appPrivacyThreeName, LoginConfig.appPrivacyThreeUrl)
            }
            privacyNameThree.setSpan(privacyClickThree, 0, privacyNameThree.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(privacyNameThree)
        }

        // LinkMovementMethod makes the clickable spans respond to taps, and the transparent
        // highlight hides the press color.
        agreementTv?.movementMethod = LinkMovementMethod.getInstance()
        agreementTv?.setHighlightColor(Color.TRANSPARENT)
        agreementTv?.text = builder
        // When shown, the checkbox starts from the shared selection flag. When hidden, isChecked
        // treats consent as given.
        if (LoginConfig.showPrivacyCheckBox) {
            chatBox_agreement?.isChecked = LoginCommonParams.isSelectPrivacy
        } else {
            chatBox_agreement?.visibility = View.GONE
        }
    }

    private fun showToast(text: String) {
        val toast = Toast.makeText(context, text, Toast.LENGTH_SHORT)
        toast.setText(text)
        toast.show()
    }

    /**
     * Clears only the text view reference; the checkbox and both listeners are still held.
     */
    fun destory() {
        agreementTv = null
    }

    /**
     * 提示隐私条约
     */
    fun hintToCheckPrivacy() {
        // Each non-empty name is wrapped in 《》, in the order One, Two, Three.
        val privacyList: MutableList<String> = ArrayList()

        if (!TextUtils.isEmpty(LoginConfig.appPrivacyOneName)) {
            privacyList.add("《" + LoginConfig.appPrivacyOneName + "》")
        }
        if (!TextUtils.isEmpty(LoginConfig.appPrivacyTwoName)) {
            privacyList.add("《" + LoginConfig.appPrivacyTwoName + "》")
        }
        if (!TextUtils.isEmpty(LoginConfig.appPrivacyThreeName)) {
            privacyList.add("《" + LoginConfig.appPrivacyThreeName + "》")
        }

        // Three names give 请同意《A》、《B》和《C》, two are joined by 和, one stands alone, and with none no
        // toast is shown.
        if (privacyList.size == 3) {
            showToast("请同意" + privacyList[0] + "、" + privacyList[1] + "和" + privacyList[2])
        } else if (privacyList.size == 2) {
            showToast("请同意" + privacyList[0] + "和" + privacyList[1])
        } else if (privacyList.size == 1) {
            showToast(StringUtils.concat("请同意", privacyList[0]))
        }
    }

    /**
     * 是否选中
     */
    fun isChecked(): Boolean {
        // The checkbox decides only when a policy exists and the box is shown, and a checkbox that
        // was not found counts as unchecked.
        if (!hasPrivasy() || !LoginConfig.showPrivacyCheckBox) {
            return true
        }
        return chatBox_agreement != null && chatBox_agreement!!.isChecked
    }

    /**
     * set listener
     */
    fun setOnCheckedChangeListener(listener:(View, Boolean) -> Unit) {
        this.onCheckedChangeListener = listener
    }

    /**
     * set privacy click listener
     */
    fun setOnPrivacyClickListener(listener: OnPrivacyClickListener) {
        this.onPrivacyClickListener = listener
    }

    /**
     * The index is 0, 1 or 2 for the first, second or third policy, and the URL may be null.
     */
    interface OnPrivacyClickListener{
        /**
         * 点击时
         */
        fun onPrivacyClick(index: Int, name: String, url: String?)
    }
}
