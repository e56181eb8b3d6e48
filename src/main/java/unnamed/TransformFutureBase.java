package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ExecutionException;

/**
 * A future that completes with a function applied to another future's value (Guava's transform
 * future): once the input is done, the subclass transforms its value and sets the result; a
 * failure of the input or of the function fails this future.
 */
public abstract class TransformFutureBase extends AbstractFuture implements Runnable {
    public final ListenableFuture inputFuture;
    public final Object function;

    public TransformFutureBase(ListenableFuture inputFuture, Object function) {
        this.inputFuture = inputFuture;
        this.function = function;
        inputFuture.addListener(this, MoreExecutors.directExecutor());
    }

    public abstract Object transform(Object function, Object input) throws Exception;

    public abstract void setResult(Object result);

    public boolean complete(Object value) {
        return set(value);
    }

    @Override
    public void run() {
        try {
            setResult(transform(function, Futures.getDone(inputFuture)));
        } catch (ExecutionException e) {
            setException(e.getCause());
        } catch (Throwable t) {
            setException(t);
        }
    }
}
