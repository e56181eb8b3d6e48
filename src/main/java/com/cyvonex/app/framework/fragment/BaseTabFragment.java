/*
 * Tracks whether a tab fragment is actually seen: a tab counts as seen only while it is both
 * resumed and marked visible through setUserVisibleHint. A custom LifecycleRegistry, swapped in by
 * reflection, ignores framework events and gets ON_CREATE, ON_START, ON_STOP and ON_DESTROY from
 * the matching callbacks. It gets ON_RESUME and ON_PAUSE only from onUserSeen and onUserHide,
 * which also send an analytics event and notify the shared FragmentLifecycleListeners list. The
 * flags isResume, isPause and isLastUserVisibleHint carry state between onResume, onPause and
 * setUserVisibleHint.
 */
package com.cyvonex.app.framework.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.cyvonex.app.framework.iinterface.FragmentLifecycleChangeListener;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AnalyticsConstants;
import unnamed.FragmentLifecycleListeners;

public class BaseTabFragment extends Fragment {
    private static final String TAG = "BaseTabFragment";

    /**
     * Last visibility hint the class has acted on; setUserVisibleHint compares it with the new
     * hint to find false-to-true and true-to-false changes.
     */
    private boolean isLastUserVisibleHint = false;
    private boolean isResume = false;
    private boolean isPause = false;

    public BaseTabFragment() {
        super();
        replaceLifecycleRegistry();
    }

    /**
     * Reported as page_name in analytics; defaults to the runtime class's simple name, and
     * subclasses may override it.
     */
    public String getAliasName() {
        return getClass().getSimpleName();
    }

    private BaseTabLifecycleRegistry mThisLifecycleRegistry =
            new BaseTabLifecycleRegistry(BaseTabFragment.this);

    // Swaps the Fragment's own lifecycle registry for one that only reacts to explicitly dispatched events
    private void replaceLifecycleRegistry() {
        try {
            Field field = Fragment.class.getDeclaredField("mLifecycleRegistry");
            field.setAccessible(true);
            // If the lookup or write fails, the stack trace is printed and the Fragment keeps its
            // original registry, which never sees events sent through dispatchLifecycleEvent.
            field.set(BaseTabFragment.this, mThisLifecycleRegistry);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @CallSuper
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        toString();
        isPause = false;
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashCode();
        mThisLifecycleRegistry.dispatchLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        toString();
        return null;
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        toString();
        recordLifecycle(getAliasName(), "onDestroy");
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        mThisLifecycleRegistry.dispatchLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroyView();
        toString();
    }

    @CallSuper
    @Override
    public void onPause() {
        // onUserHide gets false here for a hide caused by pausing; setUserVisibleHint passes true
        // for a hide caused by a hint change.
        isPause = true;
        if (getUserVisibleHint()) {
            onUserHide(false);
        }
        super.onPause();
        toString();
        isResume = false;
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        toString();
        isResume = true;
        if (getUserVisibleHint()) {
            // True only when the tab was not seen before: a hint set true while paused leaves
            // isLastUserVisibleHint false, giving onUserSeen(true); a plain pause and resume of a
            // visible tab gives onUserSeen(false).
            onUserSeen(isLastUserVisibleHint != getUserVisibleHint());
            isLastUserVisibleHint = getUserVisibleHint();
        }
        isPause = false;
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        toString();
        isPause = false;
        mThisLifecycleRegistry.dispatchLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @CallSuper
    @Override
    public void onStop() {
        mThisLifecycleRegistry.dispatchLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
        toString();
    }

    /**
     * Subclasses overriding this must call super, or the registry never reaches ON_PAUSE and
     * listeners are not told.
     */
    @CallSuper
    public void onUserHide(boolean isBackFromCurrent) {
        mThisLifecycleRegistry.dispatchLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        toString();
        recordLifecycle(getAliasName(), "onPause");
        // The shared list must be an ArrayList or this cast throws ClassCastException; listeners
        // run in list order after ON_PAUSE.
        ArrayList<FragmentLifecycleChangeListener> listeners =
                (ArrayList<FragmentLifecycleChangeListener>) FragmentLifecycleListeners.listeners;
        for (FragmentLifecycleChangeListener listener : listeners) {
            listener.onPause(BaseTabFragment.this);
        }
    }

    @CallSuper
    public void onUserSeen(boolean isComeFromBackground) {
        toString();
        recordLifecycle(getAliasName(), "onResume");
        ArrayList<FragmentLifecycleChangeListener> listeners =
                (ArrayList<FragmentLifecycleChangeListener>) FragmentLifecycleListeners.listeners;
        for (FragmentLifecycleChangeListener listener : listeners) {
            listener.onResume(BaseTabFragment.this);
        }
        // ON_RESUME comes last, after analytics and listeners, the reverse of onUserHide.
        mThisLifecycleRegistry.dispatchLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    final public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        toString();
    }

    @Override
    final public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        toString();
        // Hint turned on: reported only when resumed; otherwise isLastUserVisibleHint stays false
        // so onResume later reports it.
        if (!isLastUserVisibleHint && getUserVisibleHint()) {
            if (isResume) {
                onUserSeen(isLastUserVisibleHint != getUserVisibleHint());
                isLastUserVisibleHint = getUserVisibleHint();
            }
        } else if (isLastUserVisibleHint && !getUserVisibleHint()) {
            // Hint turned off: onUserHide(true) runs only for a resumed, unpaused tab, but the
            // stored hint is reset either way, so repeated false hints do nothing.
            if (!isPause && isResume) {
                onUserHide(true);
            }
            isLastUserVisibleHint = getUserVisibleHint();
        }
    }

    public class BaseTabLifecycleRegistry extends LifecycleRegistry {

        public BaseTabLifecycleRegistry(@NonNull LifecycleOwner provider) {
            super(provider);
        }

        // Events from the framework are ignored; only dispatchLifecycleEvent drives this registry
        @Override
        public final void handleLifecycleEvent(Lifecycle.Event event) {

        }

        public final void dispatchLifecycleEvent(Lifecycle.Event event) {
            super.handleLifecycleEvent(event);
        }
    }

    /**
     * Sends one parent_app_page_lifecycle_track event; if a put throws, the trace is printed and
     * the event is still sent with the keys already set.
     */
    private void recordLifecycle(String pageName, String lifecycle) {
        JSONObject json = new JSONObject();
        try {
            json.put("page_name", pageName);
            json.put("lifecycle", lifecycle);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getActivity();
        AnalyticsConstants.trackSensor("parent_app_page_lifecycle_track" ,json);
    }
}
