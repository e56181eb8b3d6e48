/*
 * Holds one process-wide mutable Boolean flag that starts as false.
 */
package cn.com.cyvonex.vkloginui.wx

object WXLoginConfig {
    var useOriginWechatLogin: Boolean = false
}
