package com.dalretec.rabbitapp.pagerfragment;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

/**
 * Tells the pages of a BaseFragmentPagerAdapter which one is shown when the selection changes.
 */
public class RealVisibleOnPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    private final BaseFragmentPagerAdapter<?> adapter;

    public RealVisibleOnPageChangeListener(BaseFragmentPagerAdapter<?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPageSelected(int position) {
        // This holds only the pages the pager keeps now. Pages outside it are not told anything.
        SparseArray<Fragment> fragments = adapter.getFragments();
        // The page left is hidden before the new one is shown.
        for (int i = 0; i < fragments.size(); i++) {
            // Every other kept page is deactivated, not only the previous one. Fragments of other
            // types are skipped.
            if (fragments.keyAt(i) != position && fragments.valueAt(i) instanceof BasePagerFragment) {
                ((BasePagerFragment) fragments.valueAt(i)).setActive(false);
            }
        }
        // A position that isn't instantiated gives null, which fails instanceof, so nothing is
        // marked.
        if (fragments.get(position) instanceof BasePagerFragment) {
            ((BasePagerFragment) fragments.get(position)).setActive(true);
        }
    }
}
