/*
 * Checks the visibility callbacks that BasePagerFragment pages get inside a ViewPager watched by
 * RealVisibleOnPageChangeListener. RecordingFragment logs each onVisibilityChanged as
 * firstVisible/visible, and the adapter keeps each page it creates, marking only position 0 as
 * shown first. After three titles load, the pager has created pages 0 and 1, and only page 0 has
 * been told it is shown. Switching to page 1 and back reports hiding and showing, with
 * firstVisible true only on each page's first showing.
 */
package com.dalretec.rabbitapp.pagerfragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.elvishew.xlog.XLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The meaning both friend lists load by: onVisibilityChanged(firstVisible, visible), firstVisible
 * true only on the first showing of a page.
 */
@RunWith(RobolectricTestRunner.class)
public class BasePagerFragmentTest {

    public static class RecordingFragment extends BasePagerFragment {
        /**
         * Callbacks are kept in the order they arrive, as "firstVisible/visible".
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void onVisibilityChanged(boolean firstVisible, boolean visible) {
            calls.add(firstVisible + "/" + visible);
        }

        @Override
        public View getContentView() {
            // An empty layout is enough, because only the callbacks are read.
            return new FrameLayout(getActivity());
        }

        @Override
        public int getContentViewId() {
            return 0;
        }

        @Override
        public void initView() {
        }

        @Override
        public void init() {
        }
    }

    @Test
    public void firstShowingIsReportedOnceHidingAndShowingAgainAfterIt() {
        XLog.init(); // as the app does at start; BaseFragment logs through it
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final List<RecordingFragment> pages = new ArrayList<>();
        BaseFragmentPagerAdapter<String> adapter = new BaseFragmentPagerAdapter<String>(activity) {
            @Override
            public CharSequence getTitle(int position, @NonNull String item) {
                return item;
            }

            @Override
            public Fragment createFragment(int position, @NonNull String item) {
                // The last argument is true only at position 0, so only the first page reports a
                // showing as soon as it is created.
                RecordingFragment page = (RecordingFragment) BasePagerFragment.newInstance(
                        mActivity, RecordingFragment.class, null, position == 0);
                pages.add(page);
                return page;
            }
        };
        // The pager is attached with no data and is filled only after it is in the activity.
        adapter.setData(null);
        ViewPager viewPager = new ViewPager(activity);
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new RealVisibleOnPageChangeListener(adapter));
        activity.setContentView(viewPager);
        adapter.setData(Arrays.asList("a", "b", "c"));
        adapter.notifyDataSetChanged();
        // Idling lets the pager create its pages before the asserts.
        ShadowLooper.idleMainLooper();

        assertEquals("b", adapter.getPageTitle(1));
        // A ViewPager keeps the current page plus one page on each side by default, so only 2 of
        // the 3 pages exist.
        assertEquals(2, pages.size());
        assertEquals(Arrays.asList("true/true"), pages.get(0).calls);
        assertEquals(Arrays.asList(), pages.get(1).calls);

        viewPager.setCurrentItem(1, false);
        // Moving to page 1 reports false/false to page 0 and a first showing, true/true, to page
        // 1.
        assertEquals(Arrays.asList("true/true", "false/false"), pages.get(0).calls);
        assertEquals(Arrays.asList("true/true"), pages.get(1).calls);

        viewPager.setCurrentItem(0, false);
        // Moving back reports false/true to page 0, because it is not its first showing, and
        // false/false to page 1.
        assertEquals(Arrays.asList("true/true", "false/false", "false/true"), pages.get(0).calls);
        assertEquals(Arrays.asList("true/true", "false/false"), pages.get(1).calls);
    }
}
