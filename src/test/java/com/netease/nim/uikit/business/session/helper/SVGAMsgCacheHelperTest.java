/*
 * Checks that the SVGAMsgCacheHelper singleton queues gifts per session in the order they are
 * added, and that a take hands back a session's whole queue and leaves it empty. Adds with no
 * session id or no gift put nothing under "" or "c".
 */
package com.netease.nim.uikit.business.session.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dalretec.modellib.data.model.GiftInfo;

import org.junit.Test;

import java.util.Arrays;

/** Gift effects wait per session, in arrival order, until that session's chat takes them. */
public class SVGAMsgCacheHelperTest {

    @Test
    public void queuedPerSessionInOrderAndTakenOnce() {
        SVGAMsgCacheHelper helper = SVGAMsgCacheHelper.getInstance();
        // The helper is shared across tests, so these takes first clear anything left queued under
        // a or b by earlier runs.
        helper.takeSvgAnimMsgs("a");
        helper.takeSvgAnimMsgs("b");
        GiftInfo first = new GiftInfo();
        GiftInfo second = new GiftInfo();
        GiftInfo other = new GiftInfo();
        helper.addNewSvgAnimMsg("a", first);
        helper.addNewSvgAnimMsg("b", other);
        helper.addNewSvgAnimMsg("a", second);

        assertEquals(Arrays.asList(first, second), helper.takeSvgAnimMsgs("a"));
        assertTrue(helper.takeSvgAnimMsgs("a").isEmpty());
        assertEquals(Arrays.asList(other), helper.takeSvgAnimMsgs("b"));
    }

    @Test
    public void noSessionOrNoGiftIsNotQueued() {
        SVGAMsgCacheHelper helper = SVGAMsgCacheHelper.getInstance();
        helper.addNewSvgAnimMsg("", new GiftInfo());
        helper.addNewSvgAnimMsg(null, new GiftInfo());
        helper.addNewSvgAnimMsg("c", null);
        assertTrue(helper.takeSvgAnimMsgs("").isEmpty());
        assertTrue(helper.takeSvgAnimMsgs("c").isEmpty());
    }
}
