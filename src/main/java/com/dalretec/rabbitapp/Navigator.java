package com.dalretec.rabbitapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dalretec.modellib.data.model.TPUserInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.rabbitapp.module.MainActivity;
import com.dalretec.rabbitapp.module.login.CompleteInfoActivity;
import com.dalretec.rabbitapp.module.login.LoginPhoneActivity;
import com.dalretec.rabbitapp.module.home.EditInfoActivity;
import com.dalretec.rabbitapp.module.home.FriendDetailsActivity;
import com.dalretec.rabbitapp.module.home.SearchActivity;
import com.dalretec.rabbitapp.module.login.RedPacketActivity;
import com.dalretec.rabbitapp.module.login.TPLoginActivity;
import com.dalretec.rabbitapp.web.BrowserActivity;
import com.pingan.baselibs.utils.ToastUtil;

/**
 * Opens the app's screens.
 */
public class Navigator {

    /**
     * Back to the sign-in choice in a new task, e.g. when the session is no longer valid.
     *
     * @param logoutType 0, or the reason (a NIM StatusCode value) the sign-in screen tells of
     */
    public static void start(Context context, int logoutType) {
        Intent intent = new Intent(context, TPLoginActivity.class);
        intent.putExtra(TPLoginActivity.EXTRA_LOGOUT, logoutType);
        // CLEAR_TASK only works together with NEW_TASK; it finishes every screen of the task, so
        // back cannot return to signed-in screens, and NEW_TASK also lets a non-Activity context
        // start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * @param title     title of the screen, or null for the page's own
     * @param showTitle whether the title bar is shown
     */
    public static void openWeb(Activity activity, String url, String title, boolean showTitle) {
        Intent intent = new Intent(activity, BrowserActivity.class);
        intent.putExtra(BrowserActivity.EXTRA_URL, url);
        // A null title is put as a null extra.
        intent.putExtra(BrowserActivity.EXTRA_TITLE, title);
        intent.putExtra(BrowserActivity.EXTRA_SHOW_TITLE, showTitle);
        activity.startActivity(intent);
    }

    /**
     * 完善资料
     *
     * @param userInfo the third-party sign-in's user, or null
     */
    public static void startCompleteInfo(Activity activity, TPUserInfo userInfo) {
        Intent intent = new Intent(activity, CompleteInfoActivity.class);
        // userInfo may be null, which the screen receives as a null extra.
        intent.putExtra(CompleteInfoActivity.USER_INFO_KEY, userInfo);
        activity.startActivity(intent);
    }

    /**
     * No flags: the new screen goes on top of the current task.
     */
    public static void startActivity(Activity activity, Class<? extends Activity> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    /**
     * 手机号登录
     */
    public static void startLogin(Activity activity) {
        startActivity(activity, LoginPhoneActivity.class);
    }

    /**
     * 登录方式选择
     */
    public static void navigateToLogin(Activity activity) {
        startActivity(activity, TPLoginActivity.class);
    }

    /**
     * 首页
     */
    public static void startMain(Activity activity) {
        // No flags, so the screens below stay on the back stack.
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    /**
     * The recharge result, as a toast: the page it comes over is closed right after.
     */
    public static void showRechargeResult(Activity activity, String recharge) {
        // recharge fills the format string's argument.
        ToastUtil.showToast(activity.getString(R.string.format_msg_recharge_result, recharge));
    }

    /**
     * The red packet screen, still to open or (opened) showing the money got.
     */
    public static void showRedPacket(Context context, UserUpdateResp.Redpacket redpacket, boolean opened) {
        Intent intent = redPacketIntent(context, redpacket);
        intent.putExtra(RedPacketActivity.EXTRA_RED_OPENED, opened);
        context.startActivity(intent);
    }

    /**
     * The red packet screen with the error of a failed grab.
     */
    public static void showRedPacketError(Context context, UserUpdateResp.Redpacket redpacket, String error) {
        Intent intent = redPacketIntent(context, redpacket);
        intent.putExtra(RedPacketActivity.EXTRA_RED_ERROR, error);
        context.startActivity(intent);
    }

    private static Intent redPacketIntent(Context context, UserUpdateResp.Redpacket redpacket) {
        Intent intent = new Intent(context, RedPacketActivity.class);
        intent.putExtra(RedPacketActivity.EXTRA_RED_PACKET, redpacket);
        // A non-Activity context such as a Service or the Application needs NEW_TASK to start an
        // Activity; an Activity keeps its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static void openUserProfile(Activity activity, String userId) {
        Intent intent = new Intent(activity, FriendDetailsActivity.class);
        intent.putExtra(FriendDetailsActivity.KEY_FRIEND_ID, userId);
        activity.startActivity(intent);
    }

    /**
     * Edits the signed-in user's profile; a profile screen that opens it reloads when it comes back.
     */
    public static void openEditInfo(Activity activity) {
        // Set before starting the editor so the flag is already there when the profile screen
        // resumes.
        if (activity instanceof FriendDetailsActivity) {
            ((FriendDetailsActivity) activity).setRefresh(true);
        }
        activity.startActivity(new Intent(activity, EditInfoActivity.class));
    }

    public static void openSearch(Activity activity) {
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }

    /**
     * Video verification is a page of the backend (the base_url setting, or the system property
     * rabbit.base_url that overrides it).
     */
    public static void openVideoVerify(Activity activity) {
        String base = System.getProperty("rabbit.base_url", activity.getString(R.string.base_url));
        openWeb(activity, base + "web/verify", null, true);
    }
}
