/*
 * Drives the main screen's messages tab from start to finish. Custom and text messages are
 * delivered through NimServerStandIn before and after MainActivity starts, and the tab badge is
 * checked. The list is then read row by row to compare each contact's digest. Clicking rows must
 * start the matching P2P or team chat with its session id, and opening the P2P chat lowers the
 * badge. The title bar's right button empties the list and hides the badge. The fields activity
 * and list are set inside the test and read by assertOpens and rows, so those helpers work only
 * after the list has been found.
 */
package com.dalretec.rabbitapp.module.msg;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.MainActivity;
import com.dalretec.rabbitapp.nim.ImTestKit;
import com.netease.nim.uikit.business.session.activity.BaseMessageActivity;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nimlib.sdk.NimServerStandIn;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** The main screen's messages tab lists the sessions the IM server brought, opens them and clears them; the tab shows the unread count. */
@RunWith(RobolectricTestRunner.class)
public class MsgFragmentTest {
    private MainActivity activity;
    private ViewGroup list;

    @Test
    public void listsDigestsOpensSessionsAndClears() {
        ImTestKit.start();
        // These four sessions arrive before the activity exists, so the tab must show what is
        // already stored; the helper in gives the team message the sender 10002, while each P2P
        // message comes from its own session id.
        NimServerStandIn.deliver(in(SessionTypeEnum.P2P, "10002", "{\"cmd\":\"COMMON_TEXT\",\"msg\":\"<b>你好</b>\"}"),
                in(SessionTypeEnum.Team, "team-1", "{\"cmd\":\"gift\",\"info\":{\"number\":1}}"),
                in(SessionTypeEnum.P2P, "10006", "{\"cmd\":\"TIPS_TEXT\",\"msg\":\"\"}"),
                in(SessionTypeEnum.P2P, "10001", "{\"cmd\":\"sticker\"}"));
        activity = Robolectric.setupActivity(MainActivity.class);
        // A fifth message arrives after start-up, so the running observer must also add it to the
        // list and the badge.
        NimServerStandIn.deliver(NimServerStandIn.incomingText("10005", SessionTypeEnum.P2P, "10005", "在吗"));
        ShadowLooper.idleMainLooper();
        TextView unread = activity.findViewById(R.id.tv_tab_msg_unread);
        // One message in each of the five sessions gives the badge 5.
        assertEquals("5", unread.getText().toString());
        activity.findViewById(R.id.tv_tab_msg).performClick();
        ShadowLooper.idleMainLooper();
        MsgFragment fragment = (MsgFragment) activity.getSupportFragmentManager().findFragmentByTag("msg");
        // The list is taken as the first child of the container, so rows() and assertOpens depend
        // on the list view being the root of the fragment's layout.
        list = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.container)).getChildAt(0);

        Map<String, String> rows = rows();
        // The HTML tags of a COMMON_TEXT message are dropped from the digest, leaving only the
        // text inside them.
        assertEquals("你好", rows.get("10002"));
        assertEquals(activity.getString(R.string.gift_msg), rows.get("team-1"));
        // A TIPS_TEXT with an empty msg falls back to the unknown_tips_msg string.
        assertEquals(activity.getString(R.string.unknown_tips_msg), rows.get("10006"));
        // The cmd "sticker" is shown with the image_expression string.
        assertEquals(activity.getString(R.string.image_expression), rows.get("10001"));
        assertEquals("在吗", rows.get("10005"));

        // The started intent is run as a real chat so that opening the session marks it read; the
        // badge then drops from 5 to 4.
        Robolectric.buildActivity(P2PMessageActivity.class, assertOpens(P2PMessageActivity.class, "10002")).setup();
        ShadowLooper.idleMainLooper();
        assertEquals("4", unread.getText().toString());
        // No chat is built for the team session, so the badge is not checked again here.
        assertOpens(TeamMessageActivity.class, "team-1");

        // After the right title button, rows() finds no children, and the badge is hidden rather
        // than showing 0.
        fragment.getTitleBar().findViewById(R.id.tv_title_right).performClick();
        assertEquals(0, rows().size());
        assertEquals(View.GONE, unread.getVisibility());

        // the title bar takes a colour resource
        fragment.setTitleBarColor(R.color.common_window_background);
        // setTitleBarColor takes a colour resource id, and the bar's background must be a
        // ColorDrawable holding the resolved colour.
        assertEquals(activity.getColor(R.color.common_window_background), ((ColorDrawable) fragment.getTitleBar().getBackground()).getColor());
    }

    /**
     * Clicks the row for sessionId, found by its position in the map from rows(), so the map order
     * must match the list's child order. It checks that the next started intent names the expected
     * screen and carries the session id, and returns that intent for the caller to launch. An id
     * not in the map gives index -1, so getChildAt returns null and the click throws.
     */
    private Intent assertOpens(Class<?> screen, String sessionId) {
        list.getChildAt(new ArrayList<>(rows().keySet()).indexOf(sessionId)).performClick();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(sessionId, started.getStringExtra(BaseMessageActivity.EXTRA_SESSION_ID));
        return started;
    }

    /** Contact id to digest, as the list shows them, newest first. */
    private Map<String, String> rows() {
        // Pending main-looper work runs first so that rows added after delivery are present. The
        // fixed measure and layout at 480 by 2000 give the list a size, so its rows are laid out
        // as children before they are read.
        ShadowLooper.idleMainLooper();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        Map<String, String> rows = new LinkedHashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            // The first child of each row holds the contact id and the second holds the digest;
            // the LinkedHashMap keeps display order, and a repeated id would overwrite the earlier
            // row.
            rows.put(((TextView) row.getChildAt(0)).getText().toString(), ((TextView) row.getChildAt(1)).getText().toString());
        }
        return rows;
    }

    private static IMMessage in(SessionTypeEnum type, String sessionId, String json) {
        // A team message carries the sender 10002 with the team id as session id; a P2P message
        // uses the session id as its sender.
        return NimServerStandIn.incomingCustom(type == SessionTypeEnum.Team ? "10002" : sessionId, type, sessionId, json);
    }
}
