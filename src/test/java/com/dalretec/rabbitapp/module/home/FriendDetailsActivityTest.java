/*
 * Drives FriendDetailsActivity against the test backend, which setUp restarts for each test. Tests
 * sign in through UserApi and RedPacketService so a current user exists, may store a FriendRecord
 * in Realm first, then open the screen for a user id and wait for the loading dialog to close.
 * They cover the loaded profile and its chat, video and report actions, a missing id and a failed
 * load, follow toggling, editing and links on the own profile, and blacklisting. The controller
 * field holds the lifecycle of the last opened screen.
 */
package com.dalretec.rabbitapp.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dalretec.modellib.biz.RedPacketService;
import com.dalretec.modellib.data.db.DataModelInitializer;
import com.dalretec.modellib.data.model.FriendRecord;
import com.dalretec.modellib.data.model.LoginInfo;
import com.dalretec.modellib.net.callback.ResponseCallback;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.TestBackend;
import com.dalretec.rabbitapp.api.UserApi;
import com.dalretec.rabbitapp.web.BrowserActivity;
import com.google.gson.Gson;
import com.netease.nim.demo.avchat.activity.AVChatActivity;
import com.netease.nim.uikit.business.session.activity.BaseMessageActivity;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.Single;

/**
 * The profile screen against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendDetailsActivityTest {
    /**
     * Set by open and by the missing-id test, so pause, resume and destroy act on the screen
     * opened last.
     */
    private ActivityController<FriendDetailsActivity> controller;

    @Before
    public void setUp() {
        TestBackend.start();
    }

    @Test
    public void profileShowsTheLoadedUserAndGiftsReportsAndDropsTheCacheOnExit() {
        // Signed in as 10002, so 10001's profile belongs to someone else and shows the bottom bar
        // with chat and video.
        signIn("13800000002", "654321");
        // A stale cached record under the same id: the loaded name must replace 旧名, and destroying
        // the screen must remove the record.
        cache("{\"userid\":\"10001\",\"nickname\":\"旧名\"}");
        FriendDetailsActivity a = open("10001");
        assertEquals("小兔", a.tvName.getText().toString());
        assertEquals("22岁", a.tvGenderAge.getText().toString());
        assertEquals("30金币/分钟", a.tvAudioPrice.getText().toString());
        assertEquals(300, a.givCharmValue.getGrowing().getValue());
        assertTrue(hasText(a.vp_content, "玫瑰"));
        assertEquals(View.VISIBLE, a.mBottomBar.getVisibility());
        // The head image loads on its own after the profile, so the test waits for it instead of
        // asserting at once.
        assertTrue(TestBackend.await(() -> a.ivHead.getDrawable() != null));

        a.btnChat.performClick();
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("10001", chat.getStringExtra(BaseMessageActivity.EXTRA_SESSION_ID));
        a.btnVideo.performClick();
        assertEquals(AVChatActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        a.findViewById(R.id.iv_title_right).performClick();
        sheetItem("举报");
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the first report reason; the report call answers later, hence the wait for the
        // toast.
        reasons.getListView().performItemClick(null, 0, 0);
        assertTrue(TestBackend.await(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast())));

        // Destroying the screen deletes the cached record for this id, which is checked directly
        // in Realm.
        controller.pause().stop().destroy();
        assertTrue(DataModelInitializer.getRealm().where(FriendRecord.class).equalTo("userid", "10001").findAll().isEmpty());
    }

    @Test
    public void missingIdClosesAndAFailedLoadKeepsTheCachedRecord() {
        // An intent without KEY_FRIEND_ID makes the screen show 参数错误 and finish during setup.
        controller = Robolectric.buildActivity(FriendDetailsActivity.class, new Intent()).setup();
        assertTrue(controller.get().isFinishing());
        assertEquals("参数错误", ShadowToast.getTextOfLatestToast());

        // The backend has no user 19999, so the load fails with 用户不存在 and the cached name and age
        // stay on screen.
        cache("{\"userid\":\"19999\",\"nickname\":\"旧名\",\"age\":30}");
        FriendDetailsActivity a = open("19999");
        assertEquals("旧名", a.tvName.getText().toString());
        assertEquals("30岁", a.tvGenderAge.getText().toString());
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void followAndUnfollowFlipTheButtonAndTheFanCountNeverBelowZero() {
        signIn("13800000002", "654321");
        FriendDetailsActivity a = open("10001");
        // In the seeded data 10002 already follows 10001, so the button starts as unfollow and the
        // count shows 10001's two fans.
        assertEquals("取消关注", a.mBtnFollow.getText().toString());
        assertEquals(2, a.givFansValue.getGrowing().getValue());

        // Each click calls the backend behind a loading dialog; waiting for the dialog to close
        // makes the new label and count visible.
        clickAndWait(a.mBtnFollow);
        assertEquals("关注", a.mBtnFollow.getText().toString());
        assertEquals(1, a.givFansValue.getGrowing().getValue());
        clickAndWait(a.mBtnFollow);
        assertEquals("取消关注", a.mBtnFollow.getText().toString());
        assertEquals(2, a.givFansValue.getGrowing().getValue());

        // The count is forced to 0 while the user is still followed; unfollowing then leaves it at
        // 0 rather than -1.
        a.givFansValue.getGrowing().setValue(0);
        clickAndWait(a.mBtnFollow);
        assertEquals(0, a.givFansValue.getGrowing().getValue());
    }

    @Test
    public void ownProfileEditsAndReloadsAndOpensFansOnlyThere() {
        signIn("13800000001", "123456");
        FriendDetailsActivity other = open("10002");
        // Fans of another user open nothing: no activity is started.
        other.givFansValue.performClick();
        assertNull(shadowOf(other).getNextStartedActivity());
        assertEquals(View.VISIBLE, other.findViewById(R.id.iv_title_right).getVisibility());

        // Signed in as 10001, this is the own profile: the bottom bar is gone, and the fans and
        // riches values open browser pages.
        FriendDetailsActivity me = open("10001");
        assertEquals(View.GONE, me.mBottomBar.getVisibility());
        me.givFansValue.performClick();
        assertTrue(shadowOf(me).getNextStartedActivity().getStringExtra(BrowserActivity.EXTRA_URL).endsWith("funslist.php"));
        me.givRichValue.performClick();
        assertEquals("财富值", shadowOf(me).getNextStartedActivity().getStringExtra(BrowserActivity.EXTRA_TITLE));

        TextView edit = me.findViewById(R.id.tv_title_right);
        assertEquals("编辑", edit.getText().toString());
        edit.performClick();
        Intent editIntent = shadowOf(me).getNextStartedActivity();
        assertEquals(EditInfoActivity.class.getName(), editIntent.getComponent().getClassName());
        // The profile is paused while the editor is on top. When it resumes below, it reads the
        // profile again, and the new name appears.
        controller.pause();
        // The editor is built from the exact intent the profile started, so it receives whatever
        // the profile passed.
        EditInfoActivity editor = Robolectric.buildActivity(EditInfoActivity.class, editIntent).setup().get();
        EditText nickname = editor.findViewById(R.id.et_nickname);
        assertEquals("小兔", nickname.getText().toString());
        nickname.setText("兔兔");
        editor.findViewById(R.id.btn_save).performClick();
        // Saving calls the backend, and the editor finishes once the answer arrives.
        assertTrue(TestBackend.await(editor::isFinishing));

        controller.resume();
        assertTrue(TestBackend.await(() -> "兔兔".equals(me.tvName.getText().toString())));

        // back before the next reload's answer: the answer touches no view of the left screen
        me.setRefresh(true);
        controller.pause().resume();
        me.onBackPressed();
        controller.pause().stop().destroy();
        // assertFalse means await ran out its 5 s with the loading dialog still showing.
        assertFalse(TestBackend.await(() -> !ShadowDialog.getLatestDialog().isShowing()));
    }

    @Test
    public void blacklistAddsAfterConfirmingAndRemovesAtOnce() {
        signIn("13800000002", "654321");
        FriendDetailsActivity a = open("10005");
        a.findViewById(R.id.iv_title_right).performClick();
        sheetItem("拉黑");
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.black_list_tip),
                ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        // The add reaches the backend only after the positive button of the black_list_tip
        // confirmation is clicked.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(TestBackend.await(() -> "加入黑名单成功".equals(ShadowToast.getTextOfLatestToast())));

        a.findViewById(R.id.iv_title_right).performClick();
        // After the add, the sheet offers 取消拉黑, and removal needs no confirmation: the toast
        // follows directly.
        sheetItem("取消拉黑");
        assertTrue(TestBackend.await(() -> "移除黑名单成功".equals(ShadowToast.getTextOfLatestToast())));
        a.findViewById(R.id.iv_title_right).performClick();
        // sheetItem throws if the label is missing, so this checks that the sheet offers 拉黑 again
        // after the removal.
        sheetItem("拉黑");
    }

    private FriendDetailsActivity open(String userId) {
        Intent intent = new Intent().putExtra(FriendDetailsActivity.KEY_FRIEND_ID, userId);
        // setup runs create, start and resume, which starts the profile load that awaitLoaded
        // waits for.
        controller = Robolectric.buildActivity(FriendDetailsActivity.class, intent).setup();
        awaitLoaded();
        return controller.get();
    }

    private static void clickAndWait(View view) {
        view.performClick();
        awaitLoaded();
    }

    /** Waits until the loading dialog is dismissed. */
    private static void awaitLoaded() {
        // Relies on the screen having shown its loading dialog; getLatestDialog returns the most
        // recent dialog, so a dialog shown later would be checked instead.
        assertTrue(TestBackend.await(() -> !ShadowDialog.getLatestDialog().isShowing()));
    }

    /** Clicks the choice of the open action sheet that has this label; fails if there is none. */
    private static void sheetItem(String label) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        ViewGroup items = sheet.findViewById(R.id.ll_sheet_items);
        for (int i = 0; i < items.getChildCount(); i++) {
            // Every child of ll_sheet_items is cast to TextView; any other kind of child would
            // throw ClassCastException.
            TextView item = (TextView) items.getChildAt(i);
            if (label.equals(item.getText().toString())) {
                item.performClick();
                return;
            }
        }
        throw new AssertionError("no sheet item " + label);
    }

    /**
     * Depth-first search that stops at the first TextView with exactly this text, whether or not
     * it is visible.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void cache(String json) {
        FriendRecord record = new Gson().fromJson(json, FriendRecord.class);
        // Realm writes must run inside a transaction; executeTransaction opens the transaction and
        // commits it around the insert.
        DataModelInitializer.getRealm().executeTransaction(realm -> realm.insertOrUpdate(record));
    }

    /** Signs in and loads the own profile, which becomes the current user. */
    private static void signIn(String phone, String password) {
        // Unlike HomeTestKit.signIn, this does not restart the backend, because setUp already did.
        LoginInfo login = run(UserApi.login(phone, password, ""));
        // Loading the own profile with the session token makes it the current user.
        run(RedPacketService.getUserInfo(login.getToken()));
    }

    private static <T> T run(Single<T> call) {
        final Object[] result = new Object[1];
        call.subscribe(new ResponseCallback<T>() {
            @Override
            public void onSuccess(T data) {
                result[0] = data;
            }

            @Override
            public void onError(String msg) {
                // A failed call becomes an AssertionError that carries the server's message.
                throw new AssertionError(msg);
            }
        });
        // Waits up to about 5 s on the main looper; a null result looks the same as no answer.
        assertTrue(TestBackend.await(() -> result[0] != null));
        // The callback stored a T in result, so the unchecked cast holds.
        @SuppressWarnings("unchecked") T value = (T) result[0];
        return value;
    }
}
