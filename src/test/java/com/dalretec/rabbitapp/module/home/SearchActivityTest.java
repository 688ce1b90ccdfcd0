/*
 * Runs SearchActivity for a signed-in user through three searches in order: a blank id, an unknown
 * id and a known id. After each one it checks the latest toast and whether a profile screen was
 * started.
 */
package com.dalretec.rabbitapp.module.home;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.TestBackend;
import com.dalretec.rabbitapp.module.HomeTestKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Searching a user by id, on a screen titled with the search string.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void emptyIdIsRefusedUnknownIdShowsTheServersMessageAndAFoundUserOpens() {
        HomeTestKit.signIn("13800000001", "123456");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(search.getString(R.string.home_search), ((TextView) search.findViewById(R.id.tv_title)).getText().toString());
        EditText id = search.findViewById(R.id.et_userid);

        // Three spaces must be refused just like an empty id: a toast appears and no screen is
        // started.
        id.setText("   ");
        search.findViewById(R.id.btn_search).performClick();
        // Runs the posted work so the toast exists before its text is read.
        ShadowLooper.idleMainLooper();
        assertEquals("请输入用户ID", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());

        id.setText("99999");
        search.findViewById(R.id.btn_search).performClick();
        // The unknown id goes to the server, so the case waits for the toast that carries the
        // server's message.
        assertTrue(TestBackend.await(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(search).getNextStartedActivity());

        id.setText("10002");
        search.findViewById(R.id.btn_search).performClick();
        // The peek waits for the start without taking it off the queue, so the next line can still
        // read it.
        assertTrue(TestBackend.await(() -> shadowOf(search).peekNextStartedActivity() != null));
        Intent profile = shadowOf(search).getNextStartedActivity();
        assertEquals("10002", profile.getStringExtra(FriendDetailsActivity.KEY_FRIEND_ID));
    }
}
