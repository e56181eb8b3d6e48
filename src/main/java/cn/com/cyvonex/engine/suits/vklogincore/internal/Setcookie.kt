package cn.com.cyvonex.engine.suits.vklogincore.internal

/**
 * A cookie that the login result gives for a url.
 */
class Setcookie {
    var url: String? = null
    var setCookie: String? = null
}
