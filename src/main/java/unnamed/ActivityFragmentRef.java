/*
 * Holds weak references to an activity and, when built from a fragment, to that fragment as well,
 * so holding this object does not keep either alive. Either get() may return null once the
 * referent is collected.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class ActivityFragmentRef {

    public final WeakReference activityRef;

    public final WeakReference fragmentRef;

    private ActivityFragmentRef(Activity activity) {
        // Activity-only form wraps null as the fragment, so fragmentRef.get() always returns null
        // for these instances.
        this(activity, null);
    }

    public static ActivityFragmentRef of(Fragment fragment) {
        return new ActivityFragmentRef(fragment);
    }

    private ActivityFragmentRef(Fragment fragment) {
        // The activity comes from fragment.getActivity(), which is null when the fragment is not
        // attached.
        this(fragment.getActivity(), fragment);
    }

    private ActivityFragmentRef(Activity activity, Fragment fragment) {
        this.activityRef = new WeakReference(activity);
        this.fragmentRef = new WeakReference(fragment);
    }
}
