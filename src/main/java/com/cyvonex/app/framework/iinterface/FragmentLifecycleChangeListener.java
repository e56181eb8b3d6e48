package com.cyvonex.app.framework.iinterface;

import androidx.fragment.app.Fragment;

/**
 * Told when a tab fragment is hidden from or shown to the user (BaseTabFragment).
 */
public interface FragmentLifecycleChangeListener {
    void onPause(Fragment fragment);

    void onResume(Fragment fragment);
}
