package cn.com.cyvonex.engine.suits.vklogincore.wx

/**
 * Gets what WeChat's login answer carries (the auth code), handed on by WXDispatchCore.
 */
interface IDispatchListener {
    fun dispatchData(data: String?)
}
