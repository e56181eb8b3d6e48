/*
 * Retrofit adapter factory only for methods returning an rx Observable: it wraps the next adapter
 * Retrofit would choose in a CallAdapterWrapper; other types get null so Retrofit tries later
 * factories.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import rx.Observable;

public final class RxCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != Observable.class) {
            return null;
        }

        final CallAdapter nextAdapter =
                retrofit.nextCallAdapter(this, returnType, annotations);

        return new CallAdapterWrapper(this, nextAdapter);
    }
}
