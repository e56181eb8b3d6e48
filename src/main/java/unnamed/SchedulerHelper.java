/*
 * Makes an RxJava Observable subscribe and unsubscribe on the IO scheduler and deliver results on
 * the scheduler of the given enum. A null enum falls back to MediaConstants.DEFAULT_Scheduler.
 */
package unnamed;

import com.cyvonex.iscp.common.IscpSchedulerEnum;

import rx.Observable;
import rx.schedulers.Schedulers;

public class SchedulerHelper {

    public static Observable applySchedulers(Observable observable, IscpSchedulerEnum schedulerEnum) {
        if (schedulerEnum == null) {
            schedulerEnum = MediaConstants.DEFAULT_Scheduler;
        }

        return observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(schedulerEnum.getScheduler());
    }

}
