/*
 * RxJava map function that unpacks a ResponseWrapper: an ok response yields its data, anything
 * else throws BusinessException with the response code and message, which Rx delivers downstream
 * as an error.
 */
package unnamed;

import java.util.Objects;

import me.zeyuan.lib.network.BusinessException;
import me.zeyuan.lib.network.ResponseWrapper;

import rx.functions.Func1;

public final class ResponseUnwrapper implements Func1{
    public final RxCallAdapterWrapper owner;

    public ResponseUnwrapper(RxCallAdapterWrapper owner) {
        this.owner = owner;
    }

    @Override
    public final Object call(Object value) {
        ResponseWrapper wrapper = (ResponseWrapper)value;
        // A null factory on the owner throws NullPointerException before the response is
        // inspected.
        Objects.requireNonNull(this.owner.factory);
        if(wrapper.isOk()) {
            return wrapper.getData();
        } else {
            BusinessException exception = new BusinessException(wrapper.getCode(), wrapper.getMessage());
            throw exception;
        }
    }
}
