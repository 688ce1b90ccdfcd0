/*
 * Shows custom messages inside the real chat screens and follows the red-packet grab path. The
 * first test delivers three P2P messages, opens the chat through NimUIKit, and reads the text body
 * of each list row and the gift card views. The second signs in, opens a team chat holding a red
 * packet, taps it, and checks the thank-you message sent back and the RedPacketActivity intents
 * for a success and a repeat grab. Chat screens are built from the intent NimUIKit started, read
 * from the application shadow.
 */
package com.dalretec.rabbitapp.nim.custommsg.msgviewholder;

import static com.dalretec.rabbitapp.nim.ImTestKit.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.TestBackend;
import com.dalretec.rabbitapp.module.login.RedPacketActivity;
import com.dalretec.rabbitapp.nim.ImTestKit;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nimlib.sdk.NimServerStandIn;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

/** The chat screens show the custom messages through the app's view holders; a team red packet is grabbed. */
@RunWith(RobolectricTestRunner.class)
public class ChatViewHoldersTest {
    private Application app;
    private ShadowApplication shadow;

    @Before
    public void setUp() {
        app = ImTestKit.start();
        shadow = Shadows.shadowOf(app);
    }

    @Test
    public void chatShowsTextRichTextAndGift() {
        // The HTML in the COMMON_TEXT and RICH_TEXT messages must be reduced to plain text in
        // their rows.
        NimServerStandIn.deliver(in("{\"cmd\":\"COMMON_TEXT\",\"msg\":\"你好<a href=\\\"x\\\">呀</a>\"}"),
                in("{\"cmd\":\"RICH_TEXT\",\"msg\":\"<b>富</b>文本\"}"),
                in("{\"cmd\":\"gift\",\"info\":{\"gift\":{\"name\":\"玫瑰\",\"src\":\"http://127.0.0.1/rose.png\"},"
                        + "\"number\":9,\"sender\":{\"nickname\":\"阿杰\"},\"to\":[{},{}]}}"));
        NimUIKit.startP2PSession(app, "10002");
        // startP2PSession only starts an intent; the chat is built from it here so its views can
        // be read.
        Activity chat = Robolectric.buildActivity(P2PMessageActivity.class, shadow.getNextStartedActivity()).setup().get();

        // Rows follow delivery order, so row 0 is the COMMON_TEXT message and row 1 is the
        // RICH_TEXT message.
        assertEquals("你好呀", body(chat, 0));
        assertEquals("富文本", body(chat, 1));
        // The title joins the sender nickname with the number of entries in "to": two entries give
        // "送给 阿杰等共2人".
        assertEquals("送给 阿杰等共2人", text(chat, R.id.tv_title));
        // The sum is the gift name, " X ", then the number: "玫瑰 X 9".
        assertEquals("玫瑰 X 9", text(chat, R.id.tv_gift_sum));
        // a received gift shows its image on the left
        assertEquals(View.VISIBLE, chat.findViewById(R.id.iv_gift_left).getVisibility());
        assertEquals(View.GONE, chat.findViewById(R.id.iv_gift_right).getVisibility());
    }

    @Test
    public void grabbingATeamRedPacketThanksAndShowsTheResult() {
        // The grab is made as a signed-in user.
        ImTestKit.signIn("13800000002", "654321");
        NimServerStandIn.deliver(NimServerStandIn.incomingCustom("10005", SessionTypeEnum.Team, "team-1",
                "{\"cmd\":\"redpacket_normal\",\"redpacket_id\":\"team-1\",\"nickname\":\"小雨\"}"));
        NimUIKit.startTeamSession(app, "team-1");
        Activity chat = Robolectric.buildActivity(TeamMessageActivity.class, shadow.getNextStartedActivity()).setup().get();
        // The packet's nickname is shown on the card.
        assertEquals("小雨", text(chat, R.id.tv_nick));

        chat.findViewById(R.id.rl_red_packet_up).performClick();
        // The grab completes asynchronously, so the test waits until a message has been sent.
        assertTrue(TestBackend.await(() -> !NimServerStandIn.sent().isEmpty()));
        IMMessage thanks = NimServerStandIn.sent().get(0);
        // The thanks goes back to the same team session, with the grabbed amount 3.00 in its text.
        assertEquals("Team team-1 抢到了3.00，谢谢老板", thanks.getSessionType() + " " + thanks.getSessionId() + " " + thanks.getContent());
        Intent result = shadow.getNextStartedActivity();
        assertTrue(result.getBooleanExtra(RedPacketActivity.EXTRA_RED_OPENED, false));
        // The success screen gets opened set to true and the packet with its money.
        assertEquals("3.00", ((UserUpdateResp.Redpacket) result.getSerializableExtra(RedPacketActivity.EXTRA_RED_PACKET)).money);

        // a second grab fails: the screen shows the server's reason, nothing more is sent
        chat.findViewById(R.id.rl_red_packet_up).performClick();
        // The failed grab also finishes asynchronously, so the test waits for the next screen.
        assertTrue(TestBackend.await(() -> shadow.peekNextStartedActivity() != null));
        assertEquals("你已经抢过这个红包了", shadow.getNextStartedActivity().getStringExtra(RedPacketActivity.EXTRA_RED_ERROR));
        assertEquals(1, NimServerStandIn.sent().size());
    }

    private static IMMessage in(String json) {
        // Every message here comes from 10002 in the P2P session 10002.
        return NimServerStandIn.incomingCustom("10002", SessionTypeEnum.P2P, "10002", json);
    }

    private static String body(Activity chat, int row) {
        // The first child of the content view is taken as the message list, so body() depends on
        // that layout.
        ViewGroup list = (ViewGroup) ((ViewGroup) chat.findViewById(android.R.id.content)).getChildAt(0);
        return ((TextView) list.getChildAt(row).findViewById(R.id.nim_message_item_text_body)).getText().toString();
    }
}
