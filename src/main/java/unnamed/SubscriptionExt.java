package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import rx.Subscription;

/**
 * Keeps a presenter's subscriptions: adds one, and from 5 kept on drops those that have ended
 * (AppUtils.addSubscriptionToList does the same in the logging helpers).
 */
public final class SubscriptionExt {
    public static void addTo(Subscription subscription, ArrayList list) {
        if (list.size() >= 5) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                if (((Subscription) iterator.next()).isUnsubscribed()) {
                    iterator.remove();
                }
            }
        }
        list.add(subscription);
    }
}
