package com.cyvonex.app.wx.iinterface;

/**
 * The app's name for the WeChat answer listener (dispatchData gets what WeChat's answer carries);
 * the same type as the login core's.
 */
public interface IDispatchListener extends cn.com.cyvonex.engine.suits.vklogincore.wx.IDispatchListener {
}
