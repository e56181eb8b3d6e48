/*
 * Future that applies a Guava Function to the value of another future. transform casts the stored
 * function and applies it to an input, and setResult completes this future with the given result.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;

public final class TransformingFuture extends TransformFutureBase {
   public TransformingFuture(ListenableFuture<Object> future, Function<Object, Object> function) {
      super(future, function);
   }

   @Override
   public final Object transform(Object function, Object input) {
      return ((Function)function).apply(input);
   }

   @Override
   public final void setResult(Object result) {
      complete(result);
   }
}
