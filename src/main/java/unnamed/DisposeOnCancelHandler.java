/*
 * Disposes the wrapped DisposableHandle whenever cancellation is signalled, whatever the cause.
 * invoke casts its argument to Throwable, delegates and returns Unit.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

import org.jetbrains.annotations.NotNull;

/**
 * 取消时释放句柄
 */
public final class DisposeOnCancelHandler extends CancelHandler {

   @NotNull
   public final DisposableHandle handle;

   @Override
   public final void onCancellation(Throwable cause) {
      this.handle.dispose();
   }

   @Override
   public final Object invoke(Object cause) {
      onCancellation((Throwable) cause);
      return UnitType.INSTANCE;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Shows the handle's own string inside DisposeOnCancel[...].
      String text = "DisposeOnCancel[" + this.handle + ']';
      return builder.append(text).toString();
   }

   public DisposeOnCancelHandler(@NotNull DisposableHandle handle) {
      this.handle = handle;
   }
}
