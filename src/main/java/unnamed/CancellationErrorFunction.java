/*
 * Ignores its input and maps every value to a Completable that fails at once with a new
 * CancellationException.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

import java.util.concurrent.CancellationException;

public final class CancellationErrorFunction implements Function {
  @Override
  public Object apply(Object value) {
    return Completable.error(new CancellationException());
  }
}
