package unnamed;

import com.cyvonex.app.framework.iinterface.FragmentLifecycleChangeListener;

import java.util.ArrayList;

/**
 * The listeners that every BaseTabFragment tells of its user-visible pause and resume.
 */
public final class FragmentLifecycleListeners {
    public static final ArrayList<FragmentLifecycleChangeListener> listeners = new ArrayList<>();
}
