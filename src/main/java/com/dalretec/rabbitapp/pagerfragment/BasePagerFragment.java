package com.dalretec.rabbitapp.pagerfragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.dalretec.rabbitapp.base.BaseFragment;

/**
 * A page of a ViewPager filled by BaseFragmentPagerAdapter. It is told through onVisibilityChanged
 * when it becomes the shown page and when it stops being it, once its view exists.
 */
public abstract class BasePagerFragment extends BaseFragment {

    /** This page is the pager's current one. */
    private boolean active;
    /** onVisibilityChanged has reported this page visible once. */
    private boolean shownBefore;

    /**
     * @param isActive whether the page starts as the pager's current one (the pager reports the
     *                 first page as selected to nobody)
     */
    public static BasePagerFragment newInstance(FragmentActivity activity,
                                                Class<? extends BasePagerFragment> fragmentClass,
                                                @Nullable Bundle args, boolean isActive) {
        // The manager's fragment factory creates the fragment, so the class needs a constructor
        // that the factory can call.
        BasePagerFragment fragment = (BasePagerFragment) activity.getSupportFragmentManager()
                .getFragmentFactory().instantiate(activity.getClassLoader(), fragmentClass.getName());
        fragment.setArguments(args);
        fragment.active = isActive;
        return fragment;
    }

    /**
     * The page was shown or hidden; called only while its view exists.
     *
     * @param firstVisible true only on the first call that shows the page: the lazy load is due
     * @param visible      the page is shown now
     */
    public abstract void onVisibilityChanged(boolean firstVisible, boolean visible);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view exists by now. The page that starts as current never gets onPageSelected, so it
        // is reported here.
        if (active) {
            dispatchVisibility(true);
        }
    }

    /** Called by RealVisibleOnPageChangeListener when the pager's current page changes. */
    void setActive(boolean active) {
        // A repeated value does nothing, so onVisibilityChanged sees only real changes.
        if (this.active == active) {
            return;
        }
        this.active = active;
        // Without a view only the flag changes. onActivityCreated reports it once the view exists.
        if (getView() != null) {
            dispatchVisibility(active);
        }
    }

    private void dispatchVisibility(boolean visible) {
        // This is true once per instance, at the first show. Every hide reports false.
        boolean first = visible && !shownBefore;
        if (first) {
            shownBefore = true;
        }
        onVisibilityChanged(first, visible);
    }
}
