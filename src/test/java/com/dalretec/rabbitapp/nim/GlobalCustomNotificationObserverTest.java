/*
 * Sends custom notifications as JSON from the account admin through NimServerStandIn and checks
 * what each cmd does. Payment, vip and video-verify updates land in the stored wallet and user,
 * and UPDATE_EX is saved under the user id. Red packets, guard and full-screen notices start
 * screens or dialogs, and endcall shows a toast or ends the matching call. Each notify idles the
 * main looper so work posted by the observer runs before the asserts, and setUp keeps the
 * application's shadow to read started activities.
 */
package com.dalretec.rabbitapp.nim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.dalretec.apppublicmodule.AvEndCallActivity;
import com.dalretec.modellib.dao.UserDao;
import com.dalretec.modellib.dao.WalletDao;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.MainActivity;
import com.dalretec.rabbitapp.module.login.RedPacketActivity;
import com.dalretec.rabbitapp.web.BrowserActivity;
import com.netease.nim.demo.avchat.activity.AVChatActivity;
import com.netease.nimlib.sdk.NimServerStandIn;
import com.pingan.baselibs.utils.PropertiesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Each custom notification from the IM server does its part. */
@RunWith(RobolectricTestRunner.class)
public class GlobalCustomNotificationObserverTest {
    private Application app;
    private ShadowApplication shadow;

    @Before
    public void setUp() {
        app = ImTestKit.start();
        shadow = Shadows.shadowOf(app);
    }

    @Test
    public void paymentVipVideoVerifyAndExtAreSaved() {
        // A signed-in user, with its wallet, must exist for the payment, vip and verify updates to
        // be stored.
        ImTestKit.signIn("13800000001", "123456");
        // A browser screen is open so the test can see that a payment notice finishes it.
        Activity browser = Robolectric.buildActivity(BrowserActivity.class,
                new Intent().putExtra(BrowserActivity.EXTRA_URL, "about:blank")).setup().get();
        notify("{\"cmd\":\"payment\",\"recharge\":6,\"goldcoin\":126}");
        // The recharge 6 is formatted into the toast, and the wallet then reads 126, the goldcoin
        // from the notice.
        assertEquals(app.getString(R.string.format_msg_recharge_result, "6"), ShadowToast.getTextOfLatestToast());
        assertTrue(browser.isFinishing());
        assertEquals(126, WalletDao.getWallet().getGoldcoin());

        notify("{\"cmd\":\"payment_vip\",\"vip\":1}");
        assertEquals(1, UserDao.getUser().getVip());
        notify("{\"cmd\":\"video_verify\",\"status\":2}");
        // Status 2 is stored as 0, while status 1 below is stored as 1.
        assertEquals(0, UserDao.getUser().getVideoVerifyStatus());
        notify("{\"cmd\":\"video_verify\",\"status\":1}");
        assertEquals(1, UserDao.getUser().getVideoVerifyStatus());

        notify("{\"cmd\":\"UPDATE_EX\",\"userid\":\"10002\",\"top\":1}");
        // The update is stored as text under the userid key 10002; the test checks only that it
        // holds "top":1.
        assertTrue(PropertiesUtil.getInstance().getString("10002", "").contains("\"top\":1"));
    }

    @Test
    public void redPacketGuardAndFullScreenShowOverTheApp() {
        notify("{\"cmd\":\"redpacket_normal\",\"redpacket_id\":\"rp-1\",\"nickname\":\"阿杰\"}");
        // A redpacket_normal starts RedPacketActivity with the packet id, and opened is explicitly
        // false, since the default passed here is true.
        Intent packet = shadow.getNextStartedActivity();
        assertEquals("rp-1", ((UserUpdateResp.Redpacket) packet.getSerializableExtra(RedPacketActivity.EXTRA_RED_PACKET)).redpacketId);
        assertFalse(packet.getBooleanExtra(RedPacketActivity.EXTRA_RED_OPENED, true));

        Activity call = Robolectric.setupActivity(AVChatActivity.class);
        notify("{\"cmd\":\"guard\",\"msg\":\"守护成功\"}");
        // The guard dialog shows even while the call screen is in front.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // full screen only over the main screen
        notify("{\"cmd\":\"FULLSCREEN\",\"target\":\"http://127.0.0.1/web/event\"}");
        // While the call screen is on top, FULLSCREEN starts nothing.
        assertNull(shadow.getNextStartedActivity());
        call.finish();
        Robolectric.setupActivity(MainActivity.class);
        // Activities started during MainActivity's setup are cleared, so the next one read is the
        // browser.
        shadow.clearNextStartedActivities();
        notify("{\"cmd\":\"FULLSCREEN\",\"target\":\"http://127.0.0.1/web/event\"}");
        // The target becomes the browser's EXTRA_URL.
        assertEquals("http://127.0.0.1/web/event", shadow.getNextStartedActivity().getStringExtra(BrowserActivity.EXTRA_URL));
    }

    @Test
    public void endCallByCodeHangsUpTheLiveCall() {
        notify("{\"cmd\":\"endcall\",\"code\":501}");
        // Code 501 shows the gold_not_enough string, even without a msg.
        assertEquals(app.getString(R.string.gold_not_enough), ShadowToast.getTextOfLatestToast());
        notify("{\"cmd\":\"endcall\",\"code\":1,\"msg\":\"对方已挂断\"}");
        // Code 1 shows the notice's own msg.
        assertEquals("对方已挂断", ShadowToast.getTextOfLatestToast());

        // The call's channel_id "ch-1" is what the next endcall's channelid must match.
        Activity call = Robolectric.buildActivity(AVChatActivity.class,
                new Intent().putExtra("channel_id", "ch-1")).setup().get();
        notify("{\"cmd\":\"endcall\",\"code\":202,\"msg\":\"通话结束\",\"channelid\":\"ch-1\"}");
        // Code 202 with a matching channelid starts AvEndCallActivity and finishes the live call.
        assertEquals(AvEndCallActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(call.isFinishing());
    }

    private static void notify(String json) {
        NimServerStandIn.notify("admin", json);
        ShadowLooper.idleMainLooper();
    }
}
