/*
 * Tracks the current page for app performance monitoring through activity lifecycle callbacks.
 * Each created activity gets a PageInfoBean with a fresh session id, stored in pageInfos under the
 * activity's hash code. A resume makes that bean current again, and a destroy removes it. Each
 * creation also checks free storage on the data directory and writes an "apm" event when space is
 * low.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Environment;

import com.cyvonex.apm.bean.PageInfoBean;
import com.cyvonex.apm.eventenum.EventType;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class PageLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Page of the most recently created or resumed tracked activity; null after that activity is
     * destroyed until another one resumes.
     */
    public PageInfoBean currentPage;
    public boolean lowStorage;
    /**
     * Keyed by activity.hashCode(); an activity with the same hash as another would replace its
     * entry.
     */
    public final ConcurrentHashMap pageInfos;
    public final long storageThreshold;

    public PageLifecycleTracker() {
        this.pageInfos = new ConcurrentHashMap();
        this.lowStorage = false;
        // 1 GiB
        this.storageThreshold = 1073741824L;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        JSONObject event;
        // Null activities are ignored, so no page is recorded.
        if (activity == null) {
            return;
        }
        // Free bytes on the data partition, read again on every activity creation.
        long freeSpace = Environment.getDataDirectory().getFreeSpace();
        // Less than three times the threshold left counts as low storage
        boolean lowStorage = freeSpace < this.storageThreshold * 3;
        if (lowStorage) {
            event = new JSONObject();
            try {
                // Integer division rounds down to whole GiB: 2684354560 free bytes gives 2 and the
                // text "2G".
                event.put("freeStorage", freeSpace / this.storageThreshold + "G");
                event.put("msg", "storage is full");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The event is written only when storage is low, so a healthy device records nothing
            // here.
            ApmEngine.getInstance().writeEvent(EventType.other, "apm", event);
        }
        this.lowStorage = lowStorage;
        // The hash code is the map key that later resume and destroy callbacks use to find this
        // page.
        int hashCode = activity.hashCode();
        // A random UUID with dashes removed, leaving a 32-character hex session id.
        String pageSessionId = UUID.randomUUID().toString().replaceAll("-", "");
        this.currentPage = new PageInfoBean();
        this.currentPage.setPageSessionId(pageSessionId);
        this.currentPage.setCurrentPageName(activity.getTitle().toString());
        this.currentPage.setCurrentPageUrl(activity.getComponentName().getClassName());
        // Overwrites any earlier entry under the same hash code.
        this.pageInfos.put(hashCode, this.currentPage);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (activity == null) {
            return;
        }
        int hashCode = activity.hashCode();
        // Read before removal so the bean can still be compared with currentPage afterwards.
        PageInfoBean destroyedPage = (PageInfoBean) this.pageInfos.get(hashCode);
        if (this.pageInfos.containsKey(hashCode)) {
            this.pageInfos.remove(Integer.valueOf(hashCode));
        }
        // A destroy clears the current page only when it belongs to the destroyed activity. The
        // next resume restores it from pageInfos.
        if (this.currentPage != null && this.currentPage == destroyedPage) {
            this.currentPage = null;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Activities created before this tracker was registered have no entry, so resuming them
        // leaves currentPage unchanged.
        if (activity == null || this.pageInfos == null || !this.pageInfos.containsKey(activity.hashCode())) {
            return;
        }
        this.currentPage = (PageInfoBean) this.pageInfos.get(activity.hashCode());
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
