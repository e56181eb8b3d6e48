/*
 * Wraps an RxJava request Observable as a LiveData of NetResult and starts the request when the
 * LiveData becomes active. The inner BaseProccessor turns each outcome into a NetResult value. It
 * also reports that outcome to APMTrack, using the url, verifyType, countryCode and alias given at
 * construction. Results are assigned through `value`, which LiveData only accepts on the main
 * thread, so the Observable must deliver there.
 */
package cn.com.cyvonex.engine.suits.vklogincore.net

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

class NetLiveData<T>(
    val observable: Observable<BaseModel<T>>,
    val url: String,
    val verifyType: String? = null,
    val countryCode: String? = null,
    val lastAlias: String? = null
) : LiveData<NetResult<T>>() {

    private var disposable: Disposable? = null

    private val observers = mutableSetOf<Observer<in NetResult<T>>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in NetResult<T>>) {
        super.observe(owner, observer)
        observers.add(observer)
    }

    override fun observeForever(observer: Observer<in NetResult<T>>) {
        super.observeForever(observer)
        observers.add(observer)
    }

    public override fun onActive() {
        // Subscribes only when there is no subscription yet or the previous one is disposed. For
        // example, an observer returning while the request is still live does not start a second
        // request.
        if (disposable?.isDisposed != false) {
            observable.subscribe(object : BaseProccessor<T>() {
                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposable = d
                }

                override fun onSuccess(data: T?) {
                    // Success is logged with a fixed resultCode of 200, whatever the actual HTTP
                    // status was.
                    value = NetResult(true, data = data)
                    APMTrack.business(url, verifyType, 200, countryCode = countryCode, alias = lastAlias)
                }

                override fun onFailure(code: Int, msg: String?) {
                    value = NetResult<T>(false).apply {
                        this.code = code
                        this.msg = msg
                    }
                    APMTrack.businessError(url, verifyType, code, msg, countryCode = countryCode, alias = lastAlias)
                }

                override fun onHttpException(code: Int, error: Throwable) {
                    // Observers see the generic code -102 with an empty message, while the APM
                    // event records the real HTTP status and the exception message.
                    value = NetResult<T>(false).apply {
                        this.code = -102
                        this.msg = ""
                    }
                    APMTrack.businessError(
                        url,
                        verifyType,
                        code,
                        error.message,
                        countryCode = countryCode,
                        alias = lastAlias
                    )
                }

                override fun onComplete() {}

            })
        }
    }
}
