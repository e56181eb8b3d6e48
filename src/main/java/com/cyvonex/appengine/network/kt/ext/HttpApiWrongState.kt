package com.cyvonex.appengine.network.kt.ext

/**
 *Description:服务错误类型

 */
object HttpApiWrongState {
    /**
     * 服务错误，没有网络
     */
    val FAILURE_CAUSE_NO_NET = "noNet"

    /**
     * 协议错误（status返回false）
     */
    val FAILURE_CAUSE_WRONGSTATE = "wrongState"

    /**
     * 没有实体类（data返回null）
     */
    val FAILURE_CAUSE_NO_INFO = "noInfo"

    /**
     * 其他类型
     */
    val FAILURE_CAUSE_OHTHER = "ONTHER"

}
