package com.dalretec.rabbitapp.module.home;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.TestBackend;
import com.dalretec.rabbitapp.module.HomeTestKit;
import com.dalretec.rabbitapp.module.home.adapter.FriendListAdapter;
import com.dalretec.rabbitapp.pagerfragment.BasePagerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The second friend list (no route), hosted: its page with four headers, a failed next page retried.
 */
@RunWith(RobolectricTestRunner.class)
public class NewFriendListFragmentTest {

    @Test
    public void hostedItLoadsItsPageWithHeadersAndOpensAProfile() {
        HomeTestKit.signIn("13800000001", "123456");
        // It runs in a bare FragmentActivity, not in MainActivity.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BasePagerFragment fragment = BasePagerFragment.newInstance(host, NewFriendListFragment.class,
                NewFriendListFragment.newArguments("recommend", 2, 1), true);
        // commitNow, so the fragment's view exists on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        SwipeRefreshLayout refresh = (SwipeRefreshLayout) fragment.getView();
        RecyclerView list = null;
        for (int i = 0; i < refresh.getChildCount(); i++) {
            if (refresh.getChildAt(i) instanceof RecyclerView) {
                list = (RecyclerView) refresh.getChildAt(i);
            }
        }
        FriendListAdapter adapter = (FriendListAdapter) list.getAdapter();
        // The end of the refresh is awaited too, so no load is still running before the footer
        // case.
        assertTrue(TestBackend.await(() -> adapter.getData().size() == 3 && !refresh.isRefreshing()));
        // horizontal list, web banner (position 1), hot grid, image banner (position 10)
        assertEquals(4, ((ViewGroup) list.getChildAt(0)).getChildCount());

        // a failed next page can be retried with a tap on the footer; the answer, none, ends the list.
        // The page and its headers come in one onNext (a zip): the web and image banners alone are
        // 240dp and the two rows of cards 328dp, so the footer lies below the 470dp list until the
        // case scrolls to it.
        HomeTestKit.serverDown(true);
        // A copy is needed because list is reassigned in the loop and so cannot be used in the
        // lambdas.
        RecyclerView grid = list;
        grid.scrollToPosition(adapter.getItemCount() - 1);
        assertTrue(TestBackend.await(() -> FriendListFragmentTest.footerShows(grid, R.id.load_more_load_fail_view)));
        HomeTestKit.serverDown(false);
        grid.findViewHolderForAdapterPosition(adapter.getItemCount() - 1).itemView.performClick();
        assertTrue(TestBackend.await(() -> FriendListFragmentTest.footerShows(grid, R.id.load_more_load_end_view)));
        assertEquals(3, adapter.getData().size());

        // below the headers (the web banner among them is 120dp high)
        list.scrollToPosition(1);
        // Idling lays out the scroll. Position 1 is the first record, since position 0 is the
        // header row, which is why the check below compares against data index 0.
        ShadowLooper.idleMainLooper();
        View first = list.findViewHolderForAdapterPosition(1).itemView;
        HomeTestKit.tap(list, first);
        Intent profile = shadowOf(host).getNextStartedActivity();
        assertEquals(adapter.getData().get(0).getUserid(), profile.getStringExtra(FriendDetailsActivity.KEY_FRIEND_ID));
    }
}
