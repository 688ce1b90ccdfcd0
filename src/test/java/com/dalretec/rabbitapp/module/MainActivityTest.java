/*
 * Signs in as user 10001 against the backend before each test, so MainActivity starts with a
 * session and its version check reaches the backend. The first test switches tabs and checks that
 * the home and msg fragments stay attached and only change hidden state, then checks that
 * showFullScreen opens the browser. The second test pins the comparison rules of
 * MainActivity.isNewer.
 */
package com.dalretec.rabbitapp.module;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.TestBackend;
import com.dalretec.rabbitapp.dialog.UpdateApkDialog;
import com.dalretec.rabbitapp.web.BrowserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen switches its two tabs by hide/show, offers the server's newer version and
 * opens full-screen targets.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        HomeTestKit.signIn("13800000001", "123456");
    }

    @Test
    public void tabsSwitchByHideAndShowAndTheNewerVersionIsOffered() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the server's 1.1.0 is newer than the app's 1.0.0
        assertTrue(TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof UpdateApkDialog));
        ShadowDialog.getLatestDialog().dismiss();

        FragmentManager fm = main.getSupportFragmentManager();
        // Both fragments are looked up by tag once, and the same instances are checked after each
        // switch; this works only if switching hides and shows instead of replacing fragments.
        Fragment home = fm.findFragmentByTag("home");
        Fragment msg = fm.findFragmentByTag("msg");
        View tabHome = main.findViewById(R.id.tv_tab_home);
        View tabMsg = main.findViewById(R.id.tv_tab_msg);
        assertFalse(home.isHidden());
        assertTrue(msg.isHidden());
        assertTrue(tabHome.isSelected());

        tabMsg.performClick();
        // Fragment transactions are committed later, so the looper is idled before the hidden
        // state is read.
        ShadowLooper.idleMainLooper();
        assertTrue(home.isHidden());
        assertFalse(msg.isHidden());
        assertTrue(tabMsg.isSelected());

        // shown again, the home fragment tells the activity (onHomeFragmentShown)
        tabHome.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(home.isHidden());
        assertTrue(msg.isHidden());
        assertTrue(tabHome.isSelected() && !tabMsg.isSelected());

        String target = HomeTestKit.baseUrl() + "web/event";
        main.showFullScreen(target);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(target, intent.getStringExtra(BrowserActivity.EXTRA_URL));
    }

    @Test
    public void onlyAHigherServerVersionIsNewer() {
        // Parts are compared as numbers, not as text: in "1.0.10" against "1.0.9", 10 beats 9, and
        // "2" beats "1.9.9" on its first part.
        assertTrue(MainActivity.isNewer("1.1.0", "1.0.0"));
        assertTrue(MainActivity.isNewer("1.0.10", "1.0.9"));
        assertTrue(MainActivity.isNewer("2", "1.9.9"));
        // A shorter version with equal parts is not newer, and neither is a lower one.
        assertFalse(MainActivity.isNewer("1.0", "1.0.0"));
        assertFalse(MainActivity.isNewer("0.9.9", "1.0.0"));
        // A null version, or one with a non-numeric part such as "1.x", is not reported as newer.
        assertFalse(MainActivity.isNewer(null, "1.0.0"));
        assertFalse(MainActivity.isNewer("1.x", "1.0.0"));
    }
}
