/*
 * Builds analytics event beans for the one-click login page and sends each one through a shared
 * track method. That method stamps the channel and app IDs from AccountConfig on the bean just
 * before it is logged.
 */
package cn.com.cyvonex.vkloginui.track

import cn.com.cyvonex.engine.suits.vklogincore.AccountConfig
import cn.com.cyvonex.vkloginui.LoginConfig
import com.cyvonex.appengine.vklog.VKAELogDest
import com.cyvonex.appengine.vklog.VKAELogger
import com.cyvonex.appengine.vklog.bean.VKAEBean

class TrackHelper {

    companion object {

        /**
         * A null bean skips the ID stamping but is still passed to the logger.
         */
        fun track(bean: VKAEBean?) {
            bean?.channel_id = AccountConfig.channelId
            bean?.content_id = AccountConfig.appId
            VKAELogger.log(bean, 4, VKAELogDest.DEST_SA)

        }

        fun trackClick_Pricacy() {
            val bean = VKAEBean()
            bean.page_type = "page_click_viptrack"
            bean.event_id = "aelogin_onelogin_pricacy"
            track(bean)
        }


        fun trackClick_oneLogin() {
            val bean = VKAEBean()
            bean.page_type = "page_click_viptrack"
            bean.event_id = "aelogin_onelogin_otherLogin"
            track(bean)
        }

        fun trackPageView_oneLogin() {
            val bean = VKAEBean()
            // The dollar sign is escaped so the page type is the literal text $pageview, not a
            // string template.
            bean.page_type = "\$pageview"
            bean.event_id = "aelogin_onelogin_preLogin"
            bean.content= ""
            // The configured operation text becomes the content title, while content is left
            // empty.
            bean.content_title = LoginConfig.operationText
            track(bean)
        }

        /**
         * 一键登录页直接返回
         */
        fun trackTrigger_oneLoginBack() {
            val bean = VKAEBean()
            bean.page_type = "page_click_viptrack"
            bean.event_id = "aelogin_onelogin_preLogin_back"
            track(bean)
        }
    }
}
