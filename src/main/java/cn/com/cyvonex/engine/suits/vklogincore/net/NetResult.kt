/*
 * Outcome of one request; failures fill code and msg, successes fill data.
 */
package cn.com.cyvonex.engine.suits.vklogincore.net

data class NetResult<T>(
    val isSuccess: Boolean,
    var code: Int = -102,
    var msg: String? = null,
    var data: T? = null
)
