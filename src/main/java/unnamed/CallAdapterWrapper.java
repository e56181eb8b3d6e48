package unnamed;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

/**
 * The adapter that RxCallAdapterFactory puts in front of the next factory's adapter for an
 * Observable: it hands calls on to it.
 */
public final class CallAdapterWrapper implements CallAdapter {
    public final RxCallAdapterFactory factory;
    public final CallAdapter delegate;

    public CallAdapterWrapper(RxCallAdapterFactory factory, CallAdapter delegate) {
        this.factory = factory;
        this.delegate = delegate;
    }

    @Override
    public Type responseType() {
        return delegate.responseType();
    }

    @Override
    public Object adapt(Call call) {
        return delegate.adapt(call);
    }
}
