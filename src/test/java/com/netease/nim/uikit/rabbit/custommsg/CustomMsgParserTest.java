/*
 * Checks CustomMsgParser against every custom message type: each message is written to JSON and
 * parsed back, and must come out as the same class writing the same JSON. JSON shaped as the
 * server sends it is read into typed fields, with its cmd kept as sent. An unknown or absent cmd,
 * a JSON array, malformed text or a field of the wrong type gives null instead of a message.
 */
package com.netease.nim.uikit.rabbit.custommsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.dalretec.modellib.data.model.ButtonInfo;
import com.dalretec.modellib.data.model.GiftInfo;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.netease.nim.uikit.mochat.custommsg.msg.BaseCustomMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.CommonTextMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.EndcallMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.FullScreenMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.GiftChatMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.GuardMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.PaymentMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.PaymentVIPMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.RedPacketMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.RichTextMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.TipsTextMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.UpdateExtMsg;
import com.netease.nim.uikit.mochat.custommsg.msg.VideoVerifyMsg;

import org.junit.Test;

import java.util.Arrays;

/** The cmd of a custom message's JSON picks its class; what a message writes, the parser reads back. */
public class CustomMsgParserTest {

    @Test
    public void everyMessageTypeRoundTrips() {
        CommonTextMsg text = new CommonTextMsg();
        text.msg = "hello";
        RichTextMsg rich = new RichTextMsg();
        rich.msg = "rich";
        TipsTextMsg tips = new TipsTextMsg();
        tips.msg = "tip";
        PaymentMsg payment = new PaymentMsg();
        payment.recharge = 6;
        payment.goldcoin = 60;
        PaymentVIPMsg vip = new PaymentVIPMsg();
        vip.vip = 1;
        VideoVerifyMsg verify = new VideoVerifyMsg();
        verify.status = 1;
        GuardMsg guard = new GuardMsg();
        guard.msg = "guarded";
        UpdateExtMsg ext = new UpdateExtMsg();
        ext.userid = "10001";
        ext.top = 1;
        FullScreenMsg full = new FullScreenMsg();
        full.target = "http://127.0.0.1/page";
        RedPacketMsg packet = new RedPacketMsg();
        packet.redpacketId = "rp1";
        packet.money = "5";
        EndcallMsg endcall = new EndcallMsg();
        endcall.code = 202;
        endcall.channelid = "ch1";
        endcall.button = new ButtonInfo();
        endcall.button.text = "ok";
        GiftChatMsg gift = new GiftChatMsg();
        gift.info = new GiftInfo();
        gift.info.gift = new GiftInfo.Gift();
        gift.info.gift.special_zip_md5 = "md5";
        gift.info.number = 3;
        gift.info.sender = new MsgUserInfo();
        gift.info.sender.nickname = "Tom";
        // Two default recipients check that a list field survives the round trip, not just plain
        // fields.
        gift.info.to = Arrays.asList(new MsgUserInfo(), new MsgUserInfo());
        for (BaseCustomMsg msg : new BaseCustomMsg[]{text, rich, tips, payment, vip, verify, guard, ext, full,
                packet, endcall, gift}) {
            // The message is written with flag true and its parsed copy with flag false. The
            // equality check below needs both outputs to be identical text, so any field lost or
            // changed in parsing shows up as a mismatch.
            String json = msg.toJson(true);
            BaseCustomMsg back = CustomMsgParser.parseMsg(json);
            // The JSON doubles as the failure message, so a failing type is named. assertSame on
            // the classes demands the exact class, not a parent.
            assertSame(json, msg.getClass(), back.getClass());
            assertEquals(json, back.toJson(false));
        }
    }

    @Test
    public void readsTheServersJson() {
        // The instance parse and the static parseMsg are both exercised. The numbers here come
        // from hand-written JSON, not from a message's own writer.
        PaymentMsg payment = (PaymentMsg) new CustomMsgParser().parse("{\"cmd\":\"payment\",\"recharge\":6,\"goldcoin\":66}");
        assertEquals(6, payment.recharge);
        assertEquals(66, payment.goldcoin);
        // The cmd comes back exactly as sent, upper case included.
        assertEquals("FULLSCREEN", CustomMsgParser.parseMsg("{\"cmd\":\"FULLSCREEN\",\"target\":\"t\"}").cmd);
    }

    @Test
    public void unknownOrBrokenContentGivesNull() {
        assertNull(CustomMsgParser.parseMsg("{\"cmd\":\"no_such_cmd\"}"));
        assertNull(CustomMsgParser.parseMsg("{\"recharge\":6}"));
        assertNull(CustomMsgParser.parseMsg("[1,2]"));
        assertNull(CustomMsgParser.parseMsg("not json {"));
        // The cmd is valid here, so the null comes from recharge holding text where a number is
        // read, not from the cmd lookup.
        assertNull(CustomMsgParser.parseMsg("{\"cmd\":\"payment\",\"recharge\":\"six\"}"));
    }
}
