/*
 * Pager adapter that keeps page fragments in the FragmentManager and toggles them with show and
 * hide instead of removing them when pages scroll away. Each fragment is tagged from the container
 * id and position so it can be found again, and a SparseArray records the fragment per position.
 * All changes from one update pass go into a single lazily begun transaction that finishUpdate
 * commits at once. setPrimaryItem moves menu visibility and the user visible hint to the current
 * page, which a BaseTabFragment turns into onUserSeen and onUserHide.
 */
package com.cyvonex.app.framework.fragment.viewpager;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.Objects;

import unnamed.FormatUtils;

public abstract class BaseTabFragmentViewPagerAdapter extends PagerAdapter {
    public final FragmentManager fragmentManager;
    @Nullable public FragmentTransaction transaction;
    @Nullable public Fragment currentPrimaryFragment = null;
    /**
     * Position to the fragment last handed out by instantiateItem; used to remove a fragment
     * replaced at the same position.
     */
    @NonNull public final SparseArray<Fragment> fragments = new SparseArray<>();

    public BaseTabFragmentViewPagerAdapter(@NonNull final FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    @Override
    public final void startUpdate(@NonNull final ViewGroup container) {
    }

    @NonNull
    @Override
    public final Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }

        Fragment fragment = null;
        // The same container and position give the same tag, so a fragment kept by an earlier hide
        // is shown again instead of being created through getItem.
        final String tag = FormatUtils.format(container.getId(), position, "vk:android:switcher:", ":");
        fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            fragment.toString();
            transaction.show(fragment);
        } else {
            fragment = getItem(position);
            Objects.toString(fragment);
            transaction.add(container.getId(), fragment, tag);
        }
        // By default, we make every fragment's menu invisible. Later on, if the fragment is chosen
        // as primary it can become visible.
        if (fragment != currentPrimaryFragment) {
            fragment.setMenuVisibility(false);
            // By default, we make user invisible, if it's primary fragment, it will be
            // marked visible in setPrimaryItem
            fragment.setUserVisibleHint(false);
        }
        final Fragment savedFragment = fragments.get(position);
        // If a different fragment was recorded for this position, it is removed in the same
        // transaction and replaced in the map.
        if (fragment != savedFragment) {
            fragments.put(position, fragment);
            if (savedFragment != null) {
                transaction.remove(savedFragment);
            }
        }
        return fragment;
    }

    @Override
    public final void destroyItem(@NonNull final ViewGroup container, final int position,
            @NonNull final Object object) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        final Fragment savedFragment = fragments.get(position);
        if (savedFragment != object) {
            fragments.remove(position);
            if (savedFragment != null) {
                transaction.remove(savedFragment);
            }
        }
        // Hidden, not removed, so the fragment and its state survive until the page is
        // instantiated again.
        transaction.hide((Fragment) object);
    }

    @Override
    public final boolean isViewFromObject(@NonNull final View view, @NonNull final Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public final void setPrimaryItem(@NonNull final ViewGroup container, final int position,
            @NonNull final Object object) {
        final Fragment fragment = (Fragment) object;
        if (fragment != currentPrimaryFragment) {
            if (currentPrimaryFragment != null) {
                currentPrimaryFragment.setMenuVisibility(false);
                currentPrimaryFragment.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            currentPrimaryFragment = fragment;
        }
    }

    @Override
    public final void finishUpdate(@NonNull final ViewGroup container) {
        if (transaction != null) {
            // Commits immediately even after state has been saved, so these changes can be lost on
            // restore; clearing the field makes the next pass begin a new transaction.
            transaction.commitNowAllowingStateLoss();
            transaction = null;
        }
    }
}
