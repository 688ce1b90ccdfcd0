/*
 * Robolectric tests that drive the data layer's calls against TestBackend and check what reaches
 * onSuccess, onError and the shared network handler. setUp starts the backend and registers a
 * main-looper Handler that copies every message into notices. The helpers ok, error and run
 * subscribe a ResponseCallback, wait through TestBackend.await until an answer arrives, and wrap
 * an onError message in a Failure so success and error share one slot; page does the same for the
 * Flowable friend list. Most tests sign in first because the calls act for the current session.
 */
package com.dalretec.modellib.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dalretec.modellib.dao.WalletDao;
import com.dalretec.modellib.data.model.ErrorButtonInfo;
import com.dalretec.modellib.data.model.FriendPage;
import com.dalretec.modellib.data.model.FriendRecord;
import com.dalretec.modellib.data.model.LoginInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.net.ApiClient;
import com.dalretec.modellib.net.callback.ApiResponse;
import com.dalretec.modellib.net.callback.ApiSubscriber;
import com.dalretec.modellib.net.callback.ResponseCallback;
import com.dalretec.modellib.net.handler.NetHandlerRegistry;
import com.dalretec.rabbitapp.TestBackend;
import com.dalretec.rabbitapp.api.UserApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;

@RunWith(RobolectricTestRunner.class)
public class DataServicesTest {
    /**
     * Filled on the main looper by the handler from setUp; read only after TestBackend.await sees
     * the expected count.
     */
    private final List<Message> notices = new ArrayList<>();

    @Before
    public void setUp() {
        TestBackend.start();
        // Registered before any call, so handler-routed codes such as relogin and dialog are
        // captured.
        NetHandlerRegistry.setHandler(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Copied with Message.obtain because the looper recycles the original once
                // handleMessage returns.
                notices.add(Message.obtain(msg));
            }
        });
    }

    @Test
    public void signInKeepsTheTokenForLaterCallsAndSavesOnlyTheOwnProfile() {
        LoginInfo login = ok(UserApi.login("13800000001", "123456", ""));
        assertEquals("token-10001", login.getToken());
        assertEquals("token-10001", ApiClient.getToken());
        assertEquals("10001", RedPacketService.getLoginInfo().getUserId());

        // another user's profile is not the current user; the own one (by token) is
        ok(RedPacketService.getUserInfo("10002"));
        // Fetching someone else's profile must leave no current user saved.
        assertNull(RedPacketService.getCurrentUser());
        UserInfo me = ok(RedPacketService.getUserInfo(login.getToken()));
        assertEquals("10001", me.getUserid());
        assertEquals("小兔", RedPacketService.getCurrentUser().getNickname());
        assertEquals(120, WalletDao.getWallet().getGoldcoin());

        // a call that needs the session passes because the token travels with it
        ok(RedPacketService.follow("10006"));
        // isFollow 1 shows the follow took effect under the token sent with the call.
        assertEquals(1, ok(RedPacketService.getUserInfo("10006")).getIsFollow());
    }

    @Test
    public void failuresBringTheServerMessageToOnError() {
        assertEquals("手机号或密码错误", error(UserApi.login("13800000001", "wrong1", "")));
        assertEquals("请输入用户ID", error(RedPacketService.searchUser("")));
        assertEquals("用户不存在", error(RedPacketService.searchUser("99999")));
        // a profile not complete yet cannot be found
        assertEquals("用户不存在", error(RedPacketService.searchUser("10003")));

        // no session: sign in again (303) also goes to the registered handler
        assertEquals("登录已失效，请重新登录", error(RedPacketService.follow("10001")));
        // a banned account: the dialog (202) goes to the handler with its button
        assertEquals("账号因违规被封禁", error(UserApi.login("13800000004", "123456", "")));
        // Waits until both messages are recorded, then checks their order: relogin from the follow
        // without a session, dialog from the banned login.
        assertTrue(TestBackend.await(() -> notices.size() == 2));
        assertEquals(ApiResponse.CODE_RELOGIN, notices.get(0).what);
        assertEquals(ApiResponse.CODE_DIALOG, notices.get(1).what);
        // The dialog message carries an ErrorButtonInfo as obj, holding the button the server
        // sent.
        assertEquals("联系客服", ((ErrorButtonInfo) notices.get(1).obj).button.text);
    }

    @Test
    public void friendListPagesFollowTheOffsetAndLeaveOutSelfAndBlacklist() {
        ok(UserApi.login("13800000002", "654321", ""));
        // Signed in as 10002, so that user is absent; offset 0 with count 2 gives the first two
        // records.
        List<FriendRecord> first = page(0, 2, true).getRecords();
        assertEquals(ids("10001", "10005"), ids(first));
        // Offset 2 returns the one remaining record; hot records are requested only with hot true,
        // so they are null here.
        FriendPage second = page(2, 2, false);
        assertEquals(ids("10006"), ids(second.getRecords()));
        assertNull(second.getHotRecords());
        // Offset 3 is past the three records and yields an empty list, not an error.
        assertTrue(page(3, 2, false).getRecords().isEmpty());
        assertEquals(ids("10005"), ids(page(0, 2, true).getHotRecords()));

        ok(RelationApi.addBlack("10005"));
        assertEquals(1, ok(RedPacketService.getUserInfo("10005")).getBlackStatus());
        // While 10005 is blacklisted it drops out, and 10006 moves up to the second place.
        assertEquals(ids("10001", "10006"), ids(page(0, 20, false).getRecords()));
        ok(RelationApi.removeBlack("10005"));
        // Removing the blacklist entry brings back all three records.
        assertEquals(3, page(0, 20, false).getRecords().size());
    }

    @Test
    public void followAndUnfollowChangeStateAndFanCount() {
        ok(UserApi.login("13800000006", "123456", ""));
        UserInfo before = ok(RedPacketService.getUserInfo("10001"));
        assertEquals(0, before.getIsFollow());
        // The test treats entry 2 of the growing list as the fan count, which the follow raises
        // from 2 to 3.
        assertEquals(2, before.getGrowingList().get(2).getValue());

        ok(RedPacketService.follow("10001"));
        UserInfo followed = ok(RedPacketService.getUserInfo("10001"));
        assertEquals(1, followed.getIsFollow());
        assertEquals(3, followed.getGrowingList().get(2).getValue());

        ok(RedPacketService.unfollow("10001"));
        assertEquals(0, ok(RedPacketService.getUserInfo("10001")).getIsFollow());
        // 10006 is the signed-in user here, so following it is refused.
        assertEquals("不能对自己操作", error(RedPacketService.follow("10006")));
    }

    @Test
    public void aNewAccountCompletesItsProfileThenIsTheCurrentUser() {
        // A number already registered fails; a fresh one succeeds with status 1.
        assertEquals("该手机号已注册", error(UserApi.register("13800000001", "123456", "")));
        LoginInfo login = ok(UserApi.register("13900000000", "abcdef", ""));
        assertEquals(1, login.getStatus());
        // Gender 0 is rejected, while 1 is accepted on the next call.
        assertEquals("请选择性别", error(RedPacketService.registerUser("新人", "", 0, "", "", "")));

        UserUpdateResp resp = ok(RedPacketService.registerUser("新人", "", 1, "", "", ""));
        assertTrue(resp.url.endsWith("/web/welcome"));
        // Fetching by the own token makes the completed profile the current user, with register
        // status 0.
        ok(RedPacketService.getUserInfo(login.getToken()));
        UserInfo me = RedPacketService.getCurrentUser();
        assertEquals(login.getUserId(), me.getUserid());
        assertEquals(0, me.getRegisterStatus());
        assertEquals("新人", me.getNickname());

        // editing the own profile saves the answer as the current user
        assertEquals("昵称不能为空", error(RedPacketService.updateProfile("", 20)));
        ok(RedPacketService.updateProfile("改名", 25));
        assertEquals("改名", RedPacketService.getCurrentUser().getNickname());
        assertEquals(25, RedPacketService.getCurrentUser().getAge());
    }

    @Test
    public void redPacketsOpenOnlyForTheirOwnerAndShareOutOnce() {
        ok(UserApi.login("13800000002", "654321", ""));
        // User 10002 cannot open rp-1, but grabs 3.00 from team-1 once; a second grab by the same
        // user fails.
        assertEquals("这不是你的红包", error(RedPacketService.openRedPacket("rp-1")));
        assertEquals("3.00", ok(RedPacketService.grabRedPacket("team-1")).money);
        assertEquals("你已经抢过这个红包了", error(RedPacketService.grabRedPacket("team-1")));

        ok(UserApi.login("13800000001", "123456", ""));
        // The owner 10001 opens rp-1 once; team-1 then yields 2.00, after which it is empty for
        // 10005.
        assertEquals("5.20", ok(RedPacketService.openRedPacket("rp-1")).money);
        assertEquals("红包已领取", error(RedPacketService.openRedPacket("rp-1")));
        assertEquals("2.00", ok(RedPacketService.grabRedPacket("team-1")).money);
        ok(UserApi.login("13800000005", "123456", ""));
        assertEquals("手慢了，红包已被抢完", error(RedPacketService.grabRedPacket("team-1")));
    }

    private FriendPage page(int offset, int count, boolean hot) {
        // All arguments are fixed except offset, count and the hot flag, which the tests vary.
        Flowable<FriendPage> flow = RelationApi.getFriendList("recommend", 1, "10002", 0f, 0f, offset, 0, count, false, hot, 2);
        final List<Object> got = new ArrayList<>();
        flow.subscribe(new ApiSubscriber<FriendPage>() {
            @Override
            public void onNext(FriendPage p) {
                got.add(p);
            }

            @Override
            public void onError(String msg) {
                got.add(msg);
            }
        });
        // Returns after either callback; an error message stored here makes the cast below throw.
        assertTrue(TestBackend.await(() -> !got.isEmpty()));
        return (FriendPage) got.get(0);
    }

    /**
     * Builds the expected id lists; compared with the other overload through List equals, so order
     * matters.
     */
    private static List<String> ids(String... ids) {
        List<String> list = new ArrayList<>();
        for (String id : ids) {
            list.add(id);
        }
        return list;
    }

    private static List<String> ids(List<FriendRecord> records) {
        List<String> list = new ArrayList<>();
        for (FriendRecord r : records) {
            list.add(r.getUserid());
        }
        return list;
    }

    /** The value of the call; fails on an error. */
    @SuppressWarnings("unchecked")
    private static <T> T ok(Single<T> call) {
        Object result = run(call);
        if (result instanceof Failure) {
            // Turns onError into a test failure carrying the server message.
            throw new AssertionError("onError: " + ((Failure) result).msg);
        }
        return (T) result;
    }

    /** The message onError received; fails on success. */
    private static String error(Single<?> call) {
        Object result = run(call);
        if (!(result instanceof Failure)) {
            throw new AssertionError("onSuccess: " + result);
        }
        return ((Failure) result).msg;
    }

    private static <T> Object run(Single<T> call) {
        // A one-element array so the anonymous callback can write it; a non-null value marks an
        // answer.
        final Object[] result = new Object[1];
        call.subscribe(new ResponseCallback<T>() {
            @Override
            public void onSuccess(T data) {
                result[0] = data;
            }

            @Override
            public void onError(String msg) {
                // Wrapped so an error stays distinguishable from a successful value, including one
                // that is a String.
                result[0] = new Failure(msg);
            }
        });
        // Fails with "no answer" when TestBackend.await returns false because neither callback
        // fired.
        assertTrue("no answer", TestBackend.await(() -> result[0] != null));
        return result[0];
    }

    /**
     * Marks an onError result inside run's single result slot.
     */
    private static final class Failure {
        final String msg;

        Failure(String msg) {
            this.msg = msg;
        }
    }
}
