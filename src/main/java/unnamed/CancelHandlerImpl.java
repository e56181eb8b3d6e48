/*
 * On cancellation, calls trySelect on the stored select instance with the job and Unit, ignoring
 * the cause. invoke is the function-style entry that casts its argument to Throwable and
 * delegates.
 */
package unnamed;

import kotlinx.coroutines.selects.SelectInstance;

public final class CancelHandlerImpl extends BaseHolderParent {
   public final kotlinx.coroutines.JobSupport job;
   public final SelectInstance select;

   @Override
   public final void onCancellation(Throwable cause) {
      kotlinx.coroutines.JobSupport job = this.job;
      UnitType unit = UnitType.INSTANCE;
      this.select.trySelect(job, unit);
   }

   @Override
   public final Object invoke(Object cause) {
      onCancellation((Throwable) cause);
      return UnitType.INSTANCE;
   }

   public CancelHandlerImpl(kotlinx.coroutines.JobSupport job, SelectInstance select) {
      this.job = job;
      this.select = select;
   }
}
