/*
 * Adapts an RxJava Observer of BaseModel responses into three callbacks for subclasses. onSuccess
 * receives the data of an OK body, onFailure receives a numeric code and message, and
 * onHttpException receives HTTP errors whose error body gives no usable code. onNext handles
 * bodies that arrive, while onError maps thrown errors to codes. onSubscribe and onComplete do
 * nothing here, so a subclass that needs the Disposable must override onSubscribe.
 */
package cn.com.cyvonex.engine.suits.vklogincore.net

import cn.com.cyvonex.engine.suits.vklogincore.gt3.CaptchaCheckException
import com.google.gson.Gson
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.IOException
import retrofit2.HttpException

abstract class BaseProccessor<T> : Observer<BaseModel<T>> {

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(baseModel: BaseModel<T>) {
        baseModel?.let {
            if (it.isOK) {
                onSuccess(it.data)
            } else {
                // A non-OK body without a code is reported as -102, and a missing desc as an empty
                // string.
                onFailure(it.code ?: -102, it.desc ?: "")
            }
        } ?: run {
            onFailure(-102, "")
        }
    }

    override fun onError(e: Throwable) {
        if (e is IOException) {
            //IO异常，网络异常
            onFailure(-101, e.message)
            return;
        } else if (e is HttpException) {
            //http异常
            val response = e.response()!!
            val code = response.code()
            //如果后台错误信息自定义的错误信息是放在了errorbody里面，这里需要特殊处理这种情况下的code与msg
            //这样才能够使onfailure里面处理errorbody里面的错误码与描述
            try {
                // The error body is parsed as a BaseModel so that a server code placed there
                // reaches onFailure. A parse failure, or a body without a code, goes to
                // onHttpException with the HTTP status instead, e.g. a 500 whose body is not JSON.
                val baseModel =
                    Gson().fromJson(
                        response.errorBody()!!.string(),
                        BaseModel::class.java
                    )
                baseModel?.let {
                    if (baseModel.code != null) {
                        onFailure(baseModel.code!!, baseModel.desc)
                    } else {
                        onHttpException(code, e)
                    }
                } ?: onHttpException(code, e)
            } catch (ex: Exception) {
                onHttpException(code, e)
            }
            return;
        } else if (e is CaptchaCheckException) {
            // A CaptchaCheckException maps to the fixed code 413333 with an empty message.
            onFailure(
                413333,
                ""
            )
        } else {
            // Any throwable not matched above is reported as -102 with an empty message.
            onFailure(-102, "");
        }
    }

    override fun onComplete() {

    }

    abstract fun onSuccess(data: T?)

    abstract fun onFailure(code: Int, msg: String?)

    abstract fun onHttpException(code: Int, error: Throwable)


}
