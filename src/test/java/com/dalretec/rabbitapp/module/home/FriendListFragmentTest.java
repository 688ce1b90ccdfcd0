package com.dalretec.rabbitapp.module.home;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalretec.modellib.data.db.DataModelInitializer;
import com.dalretec.modellib.data.model.FriendRecord;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.TestBackend;
import com.dalretec.rabbitapp.module.HomeTestKit;
import com.dalretec.rabbitapp.module.MainActivity;
import com.dalretec.rabbitapp.module.home.adapter.FriendListAdapter;
import com.dalretec.rabbitapp.web.BrowserActivity;
import com.dalretec.rabbitapp.web.BrowserView;
import com.netease.nim.demo.avchat.activity.AVChatActivity;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The friend list of the first home tab: its page from offset 0 with the banners of positions
 * 10 and 1, a failed next page retried, the end of the list, refresh, item clicks and the call button.
 * The screen is 440dp high, so even when the page arrives before the banners its footer lies below
 * the list's 308dp until the case scrolls to it, and no next page is asked for before that.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h440dp")
public class FriendListFragmentTest {

    private MainActivity main;
    private RecyclerView list;
    private FriendListAdapter adapter;

    @Before
    public void setUp() {
        HomeTestKit.signIn("13800000001", "123456");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int pager = R.id.viewPager;
        // The first tab's fragment exists only once the tabs have loaded, so it is awaited rather
        // than assumed after setup().
        assertTrue(TestBackend.await(() -> main.getSupportFragmentManager().findFragmentByTag("pager:" + pager + ":0") != null));
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) main.getSupportFragmentManager()
                .findFragmentByTag("pager:" + pager + ":0").getView();
        // The list is picked by type because the refresh layout holds other children besides it.
        // If none matches, list stays null and the next line fails.
        for (int i = 0; i < refresh.getChildCount(); i++) {
            if (refresh.getChildAt(i) instanceof RecyclerView) {
                list = (RecyclerView) refresh.getChildAt(i);
            }
        }
        // All three cases expect exactly these three records.
        adapter = (FriendListAdapter) list.getAdapter();
        // recommend for 10001: 10002, 10005, 10006 (not itself)
        assertTrue(TestBackend.await(() -> adapter.getData().size() == 3));
    }

    private String next() {
        // The looper is idled first so that a start posted by the click has run before the intent
        // is read.
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // A screen started without a url reads as "<class> null". If nothing was started, the
        // intent is null and this throws.
        return intent.getComponent().getClassName() + " " + intent.getStringExtra(BrowserActivity.EXTRA_URL);
    }

    private View item(String userid) {
        // Only children that are laid out are searched, so the item must be on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // The header count is subtracted to turn the adapter position into a data index. The
            // header row and the footer fall outside 0..size-1 and are skipped.
            int pos = list.getChildAdapterPosition(child) - adapter.getHeaderLayoutCount();
            if (pos >= 0 && pos < adapter.getData().size() && userid.equals(adapter.getItem(pos).getUserid())) {
                return child;
            }
        }
        throw new AssertionError("no item " + userid);
    }

    /** The list's load-more footer, its last item, is laid out and shows the given state. */
    static boolean footerShows(RecyclerView list, int stateId) {
        // Returns false while the footer's holder is not laid out, so callers must await it.
        RecyclerView.ViewHolder footer = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
        return footer != null && footer.itemView.findViewById(stateId).getVisibility() == View.VISIBLE;
    }

    @Test
    public void firstPageWithBannersThenTheEndAndClicks() {
        // Child 0 is the header row while the list is scrolled to the top.
        ViewGroup headers = (ViewGroup) list.getChildAt(0);
        assertEquals(2, headers.getChildCount());
        assertTrue(headers.getChildAt(0) instanceof Banner);
        assertTrue(headers.getChildAt(1) instanceof BrowserView);
        // A height above 0 shows the web header was laid out, not just added.
        assertTrue(headers.getChildAt(1).getHeight() > 0);
        // the cards show the backend's pictures
        assertTrue(TestBackend.await(() -> ((ImageView) item("10002").findViewById(R.id.iv_avatar)).getDrawable() != null));
        // scrolled to the footer, the list asks for the page after the 3 records: a failure can be
        // retried with a tap, and the answer, none, ends it
        HomeTestKit.serverDown(true);
        // The server is down before the scroll, so the load-more request this scroll starts is the
        // one that fails.
        list.scrollToPosition(adapter.getItemCount() - 1);
        assertTrue(TestBackend.await(() -> footerShows(list, R.id.load_more_load_fail_view)));
        HomeTestKit.serverDown(false);
        // By the time of this tap the server is back, so the retry it starts succeeds.
        list.findViewHolderForAdapterPosition(adapter.getItemCount() - 1).itemView.performClick();
        assertTrue(TestBackend.await(() -> footerShows(list, R.id.load_more_load_end_view)));
        // The empty answer ends the list and adds nothing, so the count is still 3.
        assertEquals(3, adapter.getData().size());

        String browser = BrowserActivity.class.getName() + " " + HomeTestKit.baseUrl();
        // This tap on 10006 opens the browser, while the tap on 10002 below opens a profile.
        HomeTestKit.tap(list, item("10006"));
        assertEquals(browser + "web/event", next());
        HomeTestKit.tap(list, item("10002"));
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals("10002", profile.getStringExtra(FriendDetailsActivity.KEY_FRIEND_ID));
        // A tapped friend is also stored in Realm under its userid.
        assertNotNull(DataModelInitializer.getRealm().where(FriendRecord.class).equalTo("userid", "10002").findFirst());

        item("10005").findViewById(R.id.iv_call).performClick();
        // The call screen carries no url extra, hence "null".
        assertEquals(AVChatActivity.class.getName() + " null", next());
    }

    @Test
    public void bannerClicksArriveOneBasedAndRefreshReplacesThePage() {
        Banner banner = (Banner) ((ViewGroup) list.getChildAt(0)).getChildAt(0);
        // The banner's first child holds its pages. Page 0 leads to web/event and page 1 to
        // web/welcome.
        ViewGroup pages = (ViewGroup) banner.getChildAt(0);
        String browser = BrowserActivity.class.getName() + " " + HomeTestKit.baseUrl();
        pages.getChildAt(0).performClick();
        assertEquals(browser + "web/event", next());
        pages.getChildAt(1).performClick();
        assertEquals(browser + "web/welcome", next());

        // a refresh starts at offset 0 again: the same page and banners, not added to the old ones
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) list.getParent();
        // Refreshing is set by hand so that its end can be awaited through isRefreshing().
        // onRefresh is then called directly instead of by a swipe.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) main.getSupportFragmentManager()
                .findFragmentByTag("pager:" + R.id.viewPager + ":0")).onRefresh();
        assertTrue(TestBackend.await(() -> !refresh.isRefreshing()));
        // Still 3 records and 2 headers: the refreshed page replaced the old one instead of being
        // appended.
        assertEquals(3, adapter.getData().size());
        assertEquals(2, ((ViewGroup) list.getChildAt(0)).getChildCount());
    }
}
