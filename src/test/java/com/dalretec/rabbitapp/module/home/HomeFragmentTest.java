/*
 * Builds MainActivity under Robolectric for a signed-in user and checks the home tabs, their
 * failure tip and retry, the buttons that start other screens, and the video-greeting bar. Each
 * case builds a fresh activity with start() and polls with TestBackend.await, because the backend
 * answers after setup returns. HomeTestKit.serverDown switches failures on and off in the middle
 * of a case. The greeting case then reads the setting back through UserSettingBiz, so it checks
 * the server state as well as the view.
 */
package com.dalretec.rabbitapp.module.home;

import android.content.Intent;
import android.view.View;

import com.dalretec.modellib.biz.UserSettingBiz;
import com.dalretec.modellib.data.model.GreetSetting;
import com.dalretec.modellib.net.callback.ApiSubscriber;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.TestBackend;
import com.dalretec.rabbitapp.module.HomeTestKit;
import com.dalretec.rabbitapp.module.MainActivity;
import com.dalretec.rabbitapp.web.BrowserActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home fragment in the main screen: tabs from the server or the Realm cache, the fail tip
 * and its retry, the greeting bar, rank, search and the video-verify tip.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Runs before each case, so every MainActivity is built for the account signed in here, whose
     * data the assertions expect: three tabs, a pending video verification and no greeting setting
     * yet.
     */
    @Before
    public void setUp() {
        HomeTestKit.signIn("13800000001", "123456");
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Clicks, runs queued main-looper work so a posted start can happen, then returns the next
     * started activity as "class url". The url part is the text "null" when the intent has no
     * BrowserActivity.EXTRA_URL, as the search button's assertion expects; with no start at all,
     * the call fails with a NullPointerException.
     */
    private static String next(MainActivity main, View button) {
        button.performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return intent.getComponent().getClassName() + " " + intent.getStringExtra(BrowserActivity.EXTRA_URL);
    }

    @Test
    public void tabsComeFromTheServerThenFromTheCacheAndTheButtonsOpenTheirScreens() {
        MainActivity main = start();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // The tabs come from an asynchronous request, so the case polls until all three exist
        // before reading any tab.
        assertTrue(TestBackend.await(() -> tabs.getTabCount() == 3));
        assertEquals("发现", tabs.getTabAt(2).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.tv_fail_tips).getVisibility());

        // 10001's video verification is pending (status 1): the tip shows
        View tip = main.findViewById(R.id.layout_video_verify_tip);
        assertEquals(View.VISIBLE, tip.getVisibility());
        String browser = BrowserActivity.class.getName();
        assertEquals(browser + " " + HomeTestKit.baseUrl() + "web/verify", next(main, tip));
        // Unlike the verify tip, the rank button opens a fixed address that is not built from
        // HomeTestKit.baseUrl().
        assertEquals(browser + " https://app.example/topusers.php", next(main, main.findViewById(R.id.btn_rank)));
        assertEquals(SearchActivity.class.getName() + " null", next(main, main.findViewById(R.id.btn_search)));

        // the next start shows the cached tabs at once, even with the server down
        HomeTestKit.serverDown(true);
        // The tab count is checked with no await, so the cached tabs must already be in place once
        // setup returns, while the server is down.
        MainActivity again = start();
        assertEquals(3, ((TabLayout) again.findViewById(R.id.tabLayout)).getTabCount());
        assertEquals(View.GONE, again.findViewById(R.id.tv_fail_tips).getVisibility());
    }

    @Test
    public void failedTabsShowTheTipAndATapRetries() {
        HomeTestKit.serverDown(true);
        MainActivity main = start();
        View failTip = main.findViewById(R.id.tv_fail_tips);
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // The tip can only show once the failed request has finished, so the case waits for it;
        // zero tabs shows that nothing filled them in.
        assertTrue(TestBackend.await(() -> failTip.getVisibility() == View.VISIBLE));
        assertEquals(0, tabs.getTabCount());

        HomeTestKit.serverDown(false);
        // A tap on the tip retries. Both conditions are awaited together, so the tip has to hide
        // once the tabs have loaded.
        failTip.performClick();
        assertTrue(TestBackend.await(() -> tabs.getTabCount() == 3 && failTip.getVisibility() == View.GONE));
    }

    @Test
    public void theGreetingBarTurnsVideoGreetingOnAndStaysWhenTheUpdateFails() {
        MainActivity main = start();
        // not set yet (video_greet 2): the bar offers it
        View bar = main.findViewById(R.id.rl_video_setting);
        assertTrue(TestBackend.await(() -> bar.getVisibility() == View.VISIBLE));

        // a failed update keeps the bar
        HomeTestKit.serverDown(true);
        bar.performClick();
        // The update runs asynchronously, so the case waits for its failure toast, then checks
        // that the bar is still shown.
        assertTrue(TestBackend.await(() -> "设置失败".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.VISIBLE, bar.getVisibility());

        HomeTestKit.serverDown(false);
        bar.performClick();
        assertTrue(TestBackend.await(() -> bar.getVisibility() == View.GONE));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // 2 was toggled to 1 (on) on the server
        final int[] video = new int[1];
        // The one-element array lets the anonymous subscriber hand a value to the await lambda. It
        // stays 0 until onNext runs, and onError is empty, so a failed read makes the await time
        // out.
        UserSettingBiz.getGreetSetting(false).subscribe(new ApiSubscriber<GreetSetting>() {
            @Override
            public void onNext(GreetSetting setting) {
                video[0] = setting.getVideoGreet();
            }

            @Override
            public void onError(String msg) {
            }
        });
        assertTrue(TestBackend.await(() -> video[0] == 1));
    }
}
