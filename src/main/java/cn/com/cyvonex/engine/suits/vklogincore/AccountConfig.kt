/*
 * Holds process-wide login settings: environment, app id, channel id, channel name, client id and
 * an adult-check flag. init fills each of the four string settings that is still empty from the
 * application's manifest meta-data and keeps values assigned before it, so values set in code must
 * be set before init runs. Once init has run in debug mode, the appId and channelId setters throw
 * on empty values.
 */
package cn.com.cyvonex.engine.suits.vklogincore

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils

object AccountConfig {

    internal const val HOST_ONLINE: String = "https://api.login-service.example/pub/union-account/"
    internal const val HOST_PRE: String = "http://pre-api.login-service.example/pub/union-account/"
    internal const val HOST_STAGE: String = "http://test-api.login-service-qa.example/pub/union-account/"

    internal const val HOST_ONLINE_PX: String = "https://account.login-service.example/rest/ucaccount/"
    internal const val HOST_PRE_PX: String = "https://pre-account.login-service.example/rest/ucaccount/"
    internal const val HOST_STAGE_PX: String = "http://stage-account.login-service-qa.example/rest/ucaccount/"

    internal const val DK_APP_ID = "YOUR_APP_ID"

    enum class ENV {
        DEV, PRE, PROD
    }

    /**
     * Set only by init, so before init the setters accept empty values without throwing.
     */
    private var mIsDebug = false

    var env: ENV = ENV.PROD

    var appId: String = ""
        set(value) {
            if (TextUtils.isEmpty(value) && mIsDebug) {
                throw IllegalArgumentException("the appId for AccountConfig can not be null.")
            }
            field = value
        }

    var channelId: String = ""
        set(value) {
            if (TextUtils.isEmpty(value) && mIsDebug) {
                throw IllegalArgumentException("the channelId for AccountConfig can not be null.")
            }
            field = value
        }

    var channelName: String = ""

    var needCheckAdult: Boolean = true
    var clientId: String = ""


    internal fun init(context: Context, isDebug: Boolean) {
        mIsDebug = isDebug
        val packageManager: PackageManager = context.getPackageManager()
        val applicationInfo =
            packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
        // With no meta-data, an empty Bundle is used and every lookup below gives an empty string.
        val bundle = applicationInfo.metaData ?: Bundle()
        // A value set earlier wins; otherwise the meta-data entry is converted with toString, and
        // a missing key gives an empty string, which in debug mode makes the setter throw right
        // here.
        appId = if (TextUtils.isEmpty(appId)) bundle["account_app_id"]?.toString() ?: "" else appId
        channelId =
            if (TextUtils.isEmpty(channelId)) bundle["channel_id"]?.toString() ?: "" else channelId
        channelName =
            if (TextUtils.isEmpty(channelName)) bundle["channel_name"]?.toString() ?: "" else channelName
        clientId =
            if (TextUtils.isEmpty(clientId)) bundle["client_id"]?.toString() ?: "" else clientId

        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(channelId)) {
            if (isDebug) {
                throw IllegalArgumentException("the appId or channelId for AccountConfig can not be null.")
            }
        }
    }
}
