/*
 * Supplies ViewPager pages as fragments, one per data item, all added to the activity's fragment
 * manager under a tag built from the container id and position. instantiateItem and destroyItem
 * queue add, attach and detach steps on one shared transaction, which is opened on first need.
 * finishUpdate commits that transaction at once and clears it, so each update cycle's calls must
 * end with finishUpdate. The fragments array mirrors the pages the pager holds, and
 * RealVisibleOnPageChangeListener reads it to tell pages about selection.
 */
package com.dalretec.rabbitapp.pagerfragment;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages made of fragments, one for each data item, kept in the activity's fragment manager: a page
 * that leaves the pager is detached and attached again when it comes back.
 */
public abstract class BaseFragmentPagerAdapter<T> extends PagerAdapter {

    protected FragmentActivity mActivity;
    private final FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    private List<T> data = new ArrayList<>();
    /** The fragments of the pages the pager holds now, by position. */
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    public BaseFragmentPagerAdapter(FragmentActivity activity) {
        mActivity = activity;
        fragmentManager = activity.getSupportFragmentManager();
    }

    /** null means no pages. */
    public void setData(@Nullable List<T> data) {
        // The list is stored by reference, not copied. The pager only sees the new size after
        // notifyDataSetChanged.
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public abstract CharSequence getTitle(int position, @NonNull T item);

    public abstract Fragment createFragment(int position, @NonNull T item);

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getTitle(position, data.get(position));
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        // For container id 7 and position 2 the tag is "pager:7:2". A fragment still found under
        // that tag is reattached and createFragment is not called, so a position keeps its first
        // fragment even if the data changes.
        String tag = "pager:" + container.getId() + ":" + position;
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            transaction.attach(fragment);
        } else {
            fragment = createFragment(position, data.get(position));
            transaction.add(container.getId(), fragment, tag);
        }
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }
        transaction.detach((Fragment) object);
        // Dropping the entry stops the page-change listener from notifying a detached page.
        fragments.remove(position);
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        if (transaction != null) {
            // The commit runs synchronously, so fragment views exist before the pager calls
            // isViewFromObject. Allowing state loss avoids an exception after the state is saved.
            transaction.commitNowAllowingStateLoss();
            // Cleared so the next cycle begins a new transaction.
            transaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((Fragment) object).getView() == view;
    }

    /** The fragments of the pages the pager holds now, by position. */
    SparseArray<Fragment> getFragments() {
        return fragments;
    }
}
