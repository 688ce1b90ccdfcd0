/*
 * Signs in through the real login screens against TestBackend and follows which activity each step
 * starts. Navigation is read from the application shadow's started-activity queue. assertNext
 * waits for the next start and checks its class; assertLaunchGoesTo builds TPLoginActivity as a
 * launch and checks where it forwards and whether it finishes. signIn calls UserApi directly to
 * set up a stored session. The session is shared through RedPacketService and UserDao, so the
 * cases call UserDao.clearSession when an earlier sign-in must not carry into the next check.
 */
package com.dalretec.rabbitapp.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dalretec.modellib.biz.RedPacketService;
import com.dalretec.modellib.dao.UserDao;
import com.dalretec.modellib.data.db.DataModelInitializer;
import com.dalretec.modellib.data.model.LoginInfo;
import com.dalretec.modellib.data.model.QQUserInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.WXUserInfo;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.TestBackend;
import com.dalretec.rabbitapp.api.UserApi;
import com.dalretec.rabbitapp.module.MainActivity;
import com.dalretec.rabbitapp.thirdparty.qq.QQActionActivity;
import com.dalretec.rabbitapp.thirdparty.wx.WXActionActivity;
import com.dalretec.rabbitapp.ui.login.RegisterActivity;
import com.dalretec.rabbitapp.web.BrowserActivity;
import com.netease.nimlib.sdk.NimServerStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.functions.Consumer;

/** Sign-in through the real screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * All started intents are read through this one shadow; each read takes away the intent it
     * returns.
     */
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() {
        TestBackend.start();
        // Each case starts the backend and grants this permission before building any screen.
        app.grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    // The configured ways are offered; register and phone login open their screens
    @Test
    public void signInChoiceOffersConfiguredWays() {
        final TPLoginActivity a = Robolectric.buildActivity(TPLoginActivity.class).setup().get();
        // The await result is not asserted; if the login option never shows, the next assertions
        // fail instead.
        TestBackend.await(() -> a.tv_login.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, a.tv_register.getVisibility());
        assertEquals(View.VISIBLE, a.fr_qq.getVisibility());
        // With no stored user, building the choice screen starts nothing.
        assertNull(app.getNextStartedActivity());
        a.tv_register.performClick();
        assertNext(RegisterActivity.class);
        assertTrue(a.isFinishing());
        // A second choice screen is built because the first one finished when register was tapped.
        Robolectric.buildActivity(TPLoginActivity.class).setup().get().tv_login.performClick();
        assertNext(LoginPhoneActivity.class);
    }

    // A short phone or password is refused; a sign-in goes to main, or to complete-info (status 1); back to the choice
    @Test
    public void phoneLoginChecksInputThenSignsIn() {
        LoginPhoneActivity back = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        back.findViewById(R.id.iv_back).performClick();
        assertNext(TPLoginActivity.class);
        assertTrue(back.isFinishing());
        LoginPhoneActivity a = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        // A ten-digit phone and then a five-character password are each refused with their own
        // toast, and neither one starts a screen.
        login(a, "1380000000", "123456");
        assertToast(R.string.input_correct_phone_please);
        login(a, "13800000001", "12345");
        assertToast(R.string.input_correct_password_please);
        assertNull(app.getNextStartedActivity());
        // A valid sign-in starts MainActivity and stores user 10001 as the current user.
        login(a, "13800000001", "123456");
        assertNext(MainActivity.class);
        assertEquals("10001", RedPacketService.getCurrentUser().getUserid());
        // A new screen is used for the second account. Its registration status 1 sends the sign-in
        // on to CompleteInfoActivity instead of main.
        login(Robolectric.buildActivity(LoginPhoneActivity.class).setup().get(), "13800000003", "123456");
        assertNext(CompleteInfoActivity.class);
    }

    @Test
    public void registerGoesOnToCompleteInfo() {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_phone)).setText("13900000001");
        ((EditText) a.findViewById(R.id.et_password)).setText("abcdef");
        a.findViewById(R.id.btn_register).performClick();
        assertNext(CompleteInfoActivity.class);
        // The status read back from the stored login info shows that the new registration is
        // marked 1, which is why complete-info follows.
        assertEquals(1, RedPacketService.getLoginInfo().getRegisterStatus());
    }

    // Gender required; the profile is registered, the user fetched and saved, main and the url open
    @Test
    public void completeInfoNeedsGenderThenOpensMain() {
        // Registering through the API stores the login info that the complete-info screen reads;
        // the case waits until it is there.
        UserApi.register("13900000001", "abcdef", "").subscribe(info -> { });
        TestBackend.await(() -> RedPacketService.getLoginInfo() != null);
        CompleteInfoActivity a = Robolectric.buildActivity(CompleteInfoActivity.class).setup().get();
        // With no gender chosen, the start button gives the hint toast.
        a.findViewById(R.id.btn_start).performClick();
        assertToast(R.string.complete_sex_hint);
        a.rb_female.performClick();
        // Runs the queued work from the radio click before the second tap.
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.btn_start).performClick();
        assertNext(BrowserActivity.class); // started last
        assertNext(MainActivity.class);
        UserInfo user = RedPacketService.getCurrentUser();
        assertEquals(2, user.getGender());
        assertEquals(0, user.getRegisterStatus());
        assertEquals("用户10007", user.getNickname()); // named by the server at registration
    }

    // a stored user goes straight on, also after a restart: profile not complete to complete-info, else main; nobody stays
    @Test
    public void launchForwardsStoredUser() {
        // Stores a session with the full user fetched, then re-initialises Realm.
        signIn("13800000001", true);
        DataModelInitializer.init(RuntimeEnvironment.getApplication()); // a new process over the same files
        assertLaunchGoesTo(MainActivity.class);
        // A new MainActivity shows the greeting bar, and tapping it hides the bar, so requests
        // made with the stored session still succeed.
        View greet = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.rl_video_setting);
        assertTrue(TestBackend.await(() -> greet.getVisibility() == View.VISIBLE)); // the session still holds
        greet.performClick();
        assertTrue(TestBackend.await(() -> greet.getVisibility() == View.GONE));
        // Account 13800000003 goes to complete-info both with its user fetched and with only its
        // login stored.
        signIn("13800000003", true);
        assertLaunchGoesTo(CompleteInfoActivity.class);
        signIn("13800000003", false);
        assertLaunchGoesTo(CompleteInfoActivity.class);
        // Once the session is cleared, a launch starts nothing and the choice screen stays open.
        UserDao.clearSession();
        assertLaunchGoesTo(null);
    }

    // signed in elsewhere: the session ends, the sign-in choice tells why, and a new launch stays
    @Test
    public void kickedOutUserSeesNoticeAndStays() {
        signIn("13800000001", true);
        // MainActivity is up when kickOut fires. The choice-screen intent started next is built
        // into the activity that has to show the notice.
        Robolectric.buildActivity(MainActivity.class).setup();
        NimServerStandIn.kickOut();
        TPLoginActivity a = Robolectric.buildActivity(TPLoginActivity.class, assertNext(TPLoginActivity.class)).setup().get();
        assertEquals(a.getString(R.string.kickout_notify), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        // After the notice nothing else is started and the screen does not finish; a later launch
        // also stays, so the session has ended.
        assertNull(app.getNextStartedActivity());
        assertFalse(a.isFinishing());
        assertLaunchGoesTo(null);
    }

    // a sign-in answer signs in: a new account completes its profile, a known one goes to main
    @Test
    public void thirdPartyResultSignsIn() {
        TPLoginActivity a = Robolectric.buildActivity(TPLoginActivity.class).setup().get();
        // The QQ tile starts a request. That intent is built into QQActionActivity, and that
        // activity's result is fed back to the choice screen.
        a.fr_qq.performClick();
        Intent request = app.getNextStartedActivity();
        Activity qq = Robolectric.buildActivity(QQActionActivity.class, request).setup().get();
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, shadowOf(qq).getResultIntent());
        // An account the server does not know goes to complete-info, carrying the QQ profile as
        // USER_INFO_KEY.
        QQUserInfo qqUser = (QQUserInfo) assertNext(CompleteInfoActivity.class).getSerializableExtra(CompleteInfoActivity.USER_INFO_KEY);
        assertTrue(qqUser.nickname.startsWith("QQ用户") && qqUser.avatarUrl.startsWith("https://"));

        // The openid the server knows as account 10005 is delivered to the phone screen under its
        // own key and signs straight into main.
        QQUserInfo known = new QQUserInfo();
        known.openid = "qq-openid-10005";
        UserDao.clearSession();
        LoginPhoneActivity b = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        shadowOf(b).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra(LoginPhoneActivity.USER_INFO_KEY, known));
        assertNext(MainActivity.class);
        assertEquals("10005", RedPacketService.getCurrentUser().getUserid());

        UserDao.clearSession();
        // WXActionActivity is built with no intent. Its result is delivered through the QQ request
        // intent again, and a new WeChat account also goes to complete-info.
        Activity wx = Robolectric.buildActivity(WXActionActivity.class).setup().get();
        TPLoginActivity c = Robolectric.buildActivity(TPLoginActivity.class).setup().get();
        shadowOf(c).receiveResult(request, Activity.RESULT_OK, shadowOf(wx).getResultIntent());
        WXUserInfo wxUser = (WXUserInfo) assertNext(CompleteInfoActivity.class).getSerializableExtra(CompleteInfoActivity.USER_INFO_KEY);
        assertTrue(wxUser.nickname.startsWith("微信用户") && wxUser.avatarUrl.startsWith("https://"));
    }

    /**
     * When target is null, the check is that nothing started and the choice screen stays open.
     * Otherwise it checks that target started and the screen is finishing. Class names are
     * compared so both sides can be null.
     */
    private void assertLaunchGoesTo(Class<?> target) {
        TPLoginActivity a = Robolectric.buildActivity(TPLoginActivity.class).setup().get();
        Intent next = app.getNextStartedActivity();
        assertEquals(target == null ? null : target.getName(), next == null ? null : next.getComponent().getClassName());
        assertEquals(target != null, a.isFinishing());
    }

    /** Signs in through UserApi; withUser also fetches the own profile, saved as the current user. */
    private void signIn(String phone, final boolean withUser) {
        // The one-element array lets the callbacks set a flag that the await reads. With withUser
        // false, it is set as soon as the login answers.
        final boolean[] done = {false};
        UserApi.login(phone, "123456", "").subscribe(new Consumer<LoginInfo>() {
            @Override
            public void accept(LoginInfo info) {
                if (!withUser) {
                    done[0] = true;
                    return;
                }
                // The profile is fetched with the token from the login answer; done is set only
                // after it arrives.
                RedPacketService.getUserInfo(info.getToken()).subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo u) {
                        done[0] = true;
                    }
                });
            }
        });
        // The await result is not asserted; later assertions show whether the session was stored.
        TestBackend.await(() -> done[0]);
    }

    private static void login(LoginPhoneActivity a, String phone, String password) {
        // The fields are filled directly on the activity, and then the login button is clicked.
        a.mEtPhone.setText(phone);
        a.mEtPassword.setText(password);
        a.findViewById(R.id.btn_login).performClick();
    }

    private static void assertToast(int resId) {
        assertEquals(RuntimeEnvironment.getApplication().getString(resId), ShadowToast.getTextOfLatestToast());
    }

    private Intent assertNext(Class<?> target) {
        final Intent[] next = {null};
        // The intent is kept by an assignment inside the polled condition. Null polls take nothing
        // from the queue, and if no start ever arrives, next[0] stays null and getComponent
        // throws.
        TestBackend.await(() -> (next[0] = app.getNextStartedActivity()) != null);
        assertEquals(target.getName(), next[0].getComponent().getClassName());
        return next[0];
    }
}
