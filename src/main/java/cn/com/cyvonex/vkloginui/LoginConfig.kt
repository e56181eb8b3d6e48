/*
 * Holds the login screen's settings as one process-wide mutable singleton: the image and colors,
 * which login methods are enabled, up to three privacy-policy name and URL pairs, the unit choice,
 * SDK info and the tourist account fields. Each value is a plain var with a default, so any reader
 * sees the latest assignment.
 */
package cn.com.cyvonex.vkloginui

import android.graphics.drawable.Drawable

//登录页面配置
object LoginConfig {

    //UI部分
    var configImg: Drawable? = null

    //状态栏颜色
    var statusBgColor: String? = null

    //应用名称
    var appName = ""

    //一键登录方式
    var useOneLogin = false

    //微信登录方式
    var useWechatLogin = false

    //账号登录方式
    var useCyvonexLogin = false

    //游客登录方式
    var useTourist = false

    //隐私政策1名称
    var appPrivacyOneName = ""

    //隐私政策1地址
    var appPrivacyOneUrl = ""

    //隐私政策2名称
    var appPrivacyTwoName = ""

    //隐私政策2地址
    var appPrivacyTwoUrl = ""

    //隐私政策3名称
    var appPrivacyThreeName = ""

    //隐私政策3地址
    var appPrivacyThreeUrl = ""

    //是否使用px单位
    var usePX = false

    //隐私协议，是否带有小圈圈
    var showPrivacyCheckBox: Boolean = true

    //隐私协议描述语
    fun genPrivacyDescText(): String {
        // The wording follows showPrivacyCheckBox at call time: with the checkbox shown, the user
        // must tick to agree; without it, logging in itself counts as agreeing.
        return if (showPrivacyCheckBox) {
            "我已同意"
        } else {
            "登录即代表阅读且同意"
        }
    }


    //UI不展示
    @Deprecated("UI上不展示")
    var operationText: String = ""
    @Deprecated("UI上不展示")
    var verifyText: String = ""

    //sdkInfo
    var authSdkInfo = ""

    /*游客登录*/
    var touristCountryCode = "86"
    var touristPhoneNum = "10000000000"
    var touristPwd = "TOURIST_PASSWORD"
    var touristSID = "59477419"
    var touristPID = "59477418"

}
