/*
 * Decorates a Retrofit call adapter whose result is an RxJava Observable. The response type comes
 * from the delegate unchanged, and each emitted value is mapped through a ResponseUnwrapper built
 * with this wrapper.
 */
package unnamed;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

import rx.Observable;

public final class RxCallAdapterWrapper implements CallAdapter {

    @Override
    public final Object adapt(Call call) {
        // The cast requires the delegate to return an rx.Observable, otherwise it throws
        // ClassCastException.
        return ((Observable) delegate.adapt(call)).map(new ResponseUnwrapper(this));
    }

    @Override
    public final Type responseType() {
        return delegate.responseType();
    }

    public final CallAdapter delegate;

    public final ParentCallAdapterFactory factory;

    public RxCallAdapterWrapper(ParentCallAdapterFactory factory, CallAdapter delegate) {
        super();
        this.factory = factory;
        this.delegate = delegate;
    }

}
