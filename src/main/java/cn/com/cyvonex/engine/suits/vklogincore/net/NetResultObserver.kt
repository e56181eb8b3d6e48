/*
 * Reduces a NetResult to two callbacks. onSuccess does not receive the data, while failures pass
 * through the code and message that NetLiveData set.
 */
package cn.com.cyvonex.engine.suits.vklogincore.net

import androidx.lifecycle.Observer

/**
 * 这是一层[Observer]封装的[NetLiveData]的[LiveData]收集者，可以直接使用
 */
abstract class NetResultObserver : Observer<NetResult<*>> {
    override fun onChanged(netResult: NetResult<*>) {
        if (netResult.isSuccess) {
            onSuccess()
        } else {
            onFailure(netResult.code, netResult.msg)
        }
    }

    /**
     * 收集成功
     */
    abstract fun onSuccess()

    /**
     * 收集失败
     */
    abstract fun onFailure(code: Int, msg: String?)
}
