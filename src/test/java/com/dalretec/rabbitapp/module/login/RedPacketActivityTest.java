/*
 * Starts RedPacketActivity the way the app does. screen() calls Navigator on the application,
 * takes the intent it started and builds the activity from that intent. The cases cover opening a
 * packet on the server, a refused second opening, a packet already opened, an error message, and a
 * start with no packet, which finishes at once.
 */
package com.dalretec.rabbitapp.module.login;

import static com.dalretec.rabbitapp.nim.ImTestKit.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.rabbitapp.Navigator;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.TestBackend;
import com.dalretec.rabbitapp.nim.ImTestKit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** The red packet screen opens a packet on the server, or shows it opened or failed. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketActivityTest {
    private Application app;

    @Before
    public void setUp() {
        // The application returned here is the context that Navigator starts from and that string
        // lookups use.
        app = ImTestKit.start();
    }

    @Test
    public void opensThePacketOnceForItsOwner() {
        // Opening goes to the server, so a user is signed in first; the second case never opens a
        // packet and signs in no one.
        ImTestKit.signIn("13800000001", "123456");
        RedPacketActivity activity = screen(packet(), false, null);
        // The name line is the format string filled with the packet's nickname.
        assertEquals(app.getString(R.string.format_red_packet_name, "阿杰"), text(activity, R.id.tv_name));
        assertEquals("恭喜发财", text(activity, R.id.tv_desc));
        activity.findViewById(R.id.btn_open).performClick();
        // The opening is asynchronous, so the case waits for the opened layout to show.
        assertTrue(TestBackend.await(() -> activity.findViewById(R.id.layout_opened).getVisibility() == View.VISIBLE));
        // packet() sets no money, so this amount can only come from the server's answer.
        assertEquals("5.20", text(activity, R.id.tv_opened));
        assertEquals(View.GONE, activity.findViewById(R.id.btn_open).getVisibility());

        // the server gives a packet once: a second try tells why and stays closed
        RedPacketActivity again = screen(packet(), false, null);
        // The new screen has the same id "rp-1", so the server refuses it: a toast gives the
        // reason and the opened layout stays hidden.
        again.findViewById(R.id.btn_open).performClick();
        assertTrue(TestBackend.await(() -> "红包已领取".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.GONE, again.findViewById(R.id.layout_opened).getVisibility());
    }

    @Test
    public void showsOpenedAndErrorStatesAndClosesWithoutPacket() {
        UserUpdateResp.Redpacket packet = packet();
        // This amount is asserted without waiting, so for opened=true it must be shown straight
        // from the intent.
        packet.money = "3.00";
        RedPacketActivity opened = screen(packet, true, null);
        assertEquals(View.VISIBLE, opened.findViewById(R.id.layout_opened).getVisibility());
        assertEquals("3.00", text(opened, R.id.tv_opened));

        // With an error, the screen shows its text and hides both the open button and the opened
        // layout.
        RedPacketActivity failed = screen(packet(), false, "手慢了，红包已被抢完");
        assertEquals("手慢了，红包已被抢完", text(failed, R.id.tv_error));
        assertEquals(View.GONE, failed.findViewById(R.id.btn_open).getVisibility());
        assertEquals(View.GONE, failed.findViewById(R.id.layout_opened).getVisibility());
        failed.findViewById(R.id.btn_close).performClick();
        assertTrue(failed.isFinishing());

        // A start with no packet extras ends up finishing during setup.
        assertTrue(Robolectric.setupActivity(RedPacketActivity.class).isFinishing());
    }

    /** The screen Navigator starts for the packet. */
    private RedPacketActivity screen(UserUpdateResp.Redpacket packet, boolean opened, String error) {
        // A null error chooses the normal path; otherwise the error path carries the message.
        if (error == null) {
            Navigator.showRedPacket(app, packet, opened);
        } else {
            Navigator.showRedPacketError(app, packet, error);
        }
        // Navigator starts from the application, so the intent is read from the application's
        // shadow.
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(RedPacketActivity.class, intent).setup().get();
    }

    private static UserUpdateResp.Redpacket packet() {
        // A new packet for each call keeps the money changed in one case from reaching another.
        UserUpdateResp.Redpacket packet = new UserUpdateResp.Redpacket();
        packet.redpacketId = "rp-1";
        packet.nickname = "阿杰";
        packet.description = "恭喜发财";
        return packet;
    }
}
