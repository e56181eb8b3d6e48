/*
 * Retrofit call-adapter factory that rewrites the declared Observable element type into the
 * configured wrapper class and delegates to the next adapter for that type. RxCallAdapterWrapper
 * then bridges the two.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import me.zeyuan.lib.network.ResponseWrapper;
import me.zeyuan.lib.network.annotation.NonRESTful;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import rx.Observable;

/**
 * For a {@link NonRESTful} method returning Observable&lt;T&gt;, reads the answer as the
 * envelope class holding a T and hands on T (RxCallAdapterWrapper); other methods are left to the
 * next factory.
 */
public final class ParentCallAdapterFactory extends CallAdapter.Factory {
    public final Class<? extends ResponseWrapper> wrapperClass;

    public ParentCallAdapterFactory() {
        this(null);
    }

    public ParentCallAdapterFactory(Class<? extends ResponseWrapper> wrapperClass) {
        this.wrapperClass = wrapperClass;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null declines the method: with no wrapper class, a non-Observable return or a
        // raw Observable, Retrofit tries later factories.
        if (wrapperClass == null || getRawType(returnType) != Observable.class
                || !(returnType instanceof ParameterizedType)) {
            return null;
        }
        boolean nonRestful = false;
        // Scans every annotation; any NonRESTful among them qualifies the method.
        for (Annotation annotation : annotations) {
            nonRestful |= annotation instanceof NonRESTful;
        }
        if (!nonRestful) {
            return null;
        }
        Type data = getParameterUpperBound(0, (ParameterizedType) returnType);
        // For example, Observable<User> with wrapperClass Resp becomes Resp<User> and then
        // Observable<Resp<User>>. nextCallAdapter skips this factory, which avoids recursion.
        Type wrapped = TypeToken.getParameterized(wrapperClass, data).getType();
        Type observable = TypeToken.getParameterized(Observable.class, wrapped).getType();
        return new RxCallAdapterWrapper(this, retrofit.nextCallAdapter(this, observable, annotations));
    }
}
