/*
 * Checks the global observer of incoming messages. A batch of four messages plays the NEW_MSG
 * sound once. Gift messages whose gift carries special_zip_md5 are either played at once by the
 * active P2P chat of their session or stored per session in SVGAMsgCacheHelper. The sound record
 * is drained with takePlayed before the test, so sounds from start-up do not count; each later
 * takePlayed returns only what played since the previous call.
 */
package com.dalretec.rabbitapp.nim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.netease.nim.demo.avchat.AVChatSoundPlayer;
import com.netease.nim.uikit.business.session.activity.BaseMessageActivity;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.helper.SVGAMsgCacheHelper;
import com.netease.nimlib.sdk.NimServerStandIn;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

/** New messages sound once a batch; effect gifts wait for their chat unless it plays them now. */
@RunWith(RobolectricTestRunner.class)
public class GlobalCustomMsgObserverTest {
    /**
     * EFFECT's gift has a special_zip_md5 field, which the rose gift below lacks; that difference
     * decides whether a gift counts as an effect.
     */
    private static final String EFFECT = "{\"cmd\":\"gift\",\"info\":{\"gift\":{\"name\":\"跑车\",\"special_zip_md5\":\"m5\"}}}";

    @Test
    public void soundsOnceABatchAndQueuesEffectsOfChatsNotActive() {
        ImTestKit.start();
        AVChatSoundPlayer.instance().takePlayed();
        SVGAMsgCacheHelper cache = SVGAMsgCacheHelper.getInstance();
        // Chat 10002 is set up through resume, so it is the active chat when the batch arrives.
        ActivityController<P2PMessageActivity> chat = Robolectric.buildActivity(P2PMessageActivity.class,
                new Intent().putExtra(BaseMessageActivity.EXTRA_SESSION_ID, "10002")).setup();

        NimServerStandIn.deliver(gift("10002", SessionTypeEnum.P2P, EFFECT), gift("10005", SessionTypeEnum.P2P, EFFECT),
                gift("10005", SessionTypeEnum.P2P, "{\"cmd\":\"gift\",\"info\":{\"gift\":{\"name\":\"玫瑰\"}}}"),
                gift("team-1", SessionTypeEnum.Team, EFFECT));
        // Four messages in one delivery give exactly one NEW_MSG sound.
        assertEquals(Collections.singletonList(AVChatSoundPlayer.RingerTypeEnum.NEW_MSG), AVChatSoundPlayer.instance().takePlayed());
        // the open chat played its own effect; the other P2P effect waits; plain and team gifts do not
        assertEquals(1, chat.get().playedEffects.size());
        // Nothing is stored for 10002, because its open chat played the effect itself.
        assertTrue(cache.takeSvgAnimMsgs("10002").isEmpty());
        assertEquals(1, cache.takeSvgAnimMsgs("10005").size());
        assertTrue(cache.takeSvgAnimMsgs("team-1").isEmpty());

        NimServerStandIn.deliver(NimServerStandIn.incomingText("10005", SessionTypeEnum.Team, "team-1", "hi"));
        // A single plain team text plays no sound.
        assertTrue(AVChatSoundPlayer.instance().takePlayed().isEmpty());

        // a chat that is open but not active gets the effect when shown again
        chat.pause();
        NimServerStandIn.deliver(gift("10002", SessionTypeEnum.P2P, EFFECT));
        // While the chat is paused the new effect is not played, so the count stays at 1.
        assertEquals(1, chat.get().playedEffects.size());
        chat.resume();
        // On resume the waiting effect is played, bringing the count to 2.
        assertEquals(2, chat.get().playedEffects.size());
    }

    private static IMMessage gift(String sessionId, SessionTypeEnum type, String json) {
        // Team gifts come from sender 10005; P2P gifts use the session id as sender.
        return NimServerStandIn.incomingCustom(type == SessionTypeEnum.Team ? "10005" : sessionId, type, sessionId, json);
    }
}
