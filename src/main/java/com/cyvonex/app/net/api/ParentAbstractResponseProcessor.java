package com.cyvonex.app.net.api;

import me.zeyuan.lib.network.BusinessException;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * Subscribes to a parent service call: the data goes to onSuccess; an envelope that is not ok to
 * onBusinessError, any other failure to onException (with the HTTP status, or -1). When the
 * subscriber does not take the error (returns false), handleError gets its code, and a failure
 * without a code also goes to handleException.
 */
public abstract class ParentAbstractResponseProcessor<T> extends Subscriber<T> {

    public abstract void onSuccess(T data);

    public abstract boolean onBusinessError(int code, ParentBusinessException exception);

    public abstract boolean onException(int code, Throwable throwable);

    public abstract void handleError(int code, Throwable throwable);

    public abstract void handleException(Throwable throwable);

    @Override
    public void onNext(T data) {
        onSuccess(data);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof BusinessException) {
            BusinessException business = (BusinessException) e;
            ParentBusinessException exception = e instanceof ParentBusinessException
                    ? (ParentBusinessException) e
                    : new ParentBusinessException(business.getCode(), business.getMessage());
            if (!onBusinessError(exception.getCode(), exception)) {
                handleError(exception.getCode(), exception);
            }
            return;
        }
        int code = e instanceof HttpException ? ((HttpException) e).code() : -1;
        if (!onException(code, e)) {
            if (code == -1) {
                handleException(e);
            } else {
                handleError(code, e);
            }
        }
    }
}
