/*
 * Entry screen for signing in, either by phone through register and login links or with a
 * third-party account. init fetches the app config to decide which sign-in options to show and
 * asks for phone-state permission. It then either logs in with user info delivered in the starting
 * intent or, when there is none and no logout reason is set, skips the screen for a stored user. A
 * third-party tap starts WXActionActivity or QQActionActivity for a result, and the returned info
 * goes through handleUserInfoIntent into thirdPartyLogin, which logs in through UserApi and routes
 * to profile completion or the main screen.
 */
package com.dalretec.rabbitapp.module.login;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;

import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.StatusCode;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PermissionUtil;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.StatusBarUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.biz.ConfigService;
import com.dalretec.modellib.biz.RedPacketService;
import com.dalretec.modellib.data.model.QQUserInfo;
import com.dalretec.modellib.data.model.TPUserInfo;
import com.dalretec.modellib.data.model.WXUserInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.AppConfig;
import com.dalretec.modellib.data.model.LoginInfo;
import com.dalretec.modellib.net.callback.ResponseCallback;
import com.dalretec.rabbitapp.Navigator;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.api.UserApi;
import com.dalretec.rabbitapp.thirdparty.qq.QQActionActivity;
import com.dalretec.rabbitapp.thirdparty.wx.WXActionActivity;
import com.dalretec.rabbitapp.ui.login.RegisterActivity;
import com.dalretec.rabbitapp.utils.StringUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.realm.RealmList;

/**
 * 第三方登录页面
 */

public class TPLoginActivity extends BaseActivity {

    /**
     * EXTRA_USER_INFO carries a Serializable TPUserInfo; EXTRA_LOGOUT carries an int reason that
     * init compares with 0 and with the value of StatusCode.KICKOUT.
     */
    public static final String EXTRA_USER_INFO = "userInfo";
    public static final String EXTRA_LOGOUT = "logout";

    @BindView(R.id.spacer)
    Space spacer;
    @BindView(R.id.cl_third)
    ConstraintLayout cl_third;
    @BindView(R.id.tv_register)
    TextView tv_register;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.fr_wenxin)
    ImageView fr_wenxin;
    @BindView(R.id.fr_qq)
    ImageView fr_qq;

    /**
     * Overwritten by every handleUserInfoIntent call from EXTRA_LOGOUT, with 0 when the extra is
     * absent; init reads it right after that call, so the call must come first.
     */
    private int logoutType = 0;
    /**
     * Read once in initView and sent with every login request.
     */
    String registerId;


    @Override
    public int getContentViewId() {
        // Makes the status bar transparent as a side effect before the layout id is returned.
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        return R.layout.activity_tplogin_layout;
    }


    @Override
    public void initView() {
        isStatusBarTextBlack = true;
        TextView tvPolicy = findViewById(R.id.tv_agreement);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString policySpan = new SpannableString("");
        SpannableString privacySpan = new SpannableString("用户隐私权政策");
        policySpan.setSpan(createPolicySpan(), 0, policySpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacySpan.setSpan(createPrivacySpan(), 0, privacySpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The spans react to taps only because of the LinkMovementMethod set just below.
        builder.append("注册即代表你同意\n《").append(policySpan).append("").append(privacySpan).append("");
        tvPolicy.setText(builder);
        tvPolicy.setMovementMethod(LinkMovementMethod.getInstance());

        registerId = PropertiesUtil.getInstance().getString("registerId", "");

    }

    @NonNull
    private ClickableSpan createPolicySpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                Navigator.openWeb(TPLoginActivity.this, "https://help.example/policy.html", null, true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super applies the default link style, and the colour is then replaced, so the
                // link keeps its underline but is drawn in the dark grey colour.
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(TPLoginActivity.this, R.color.black_333333));
            }
        };
    }

    @NonNull
    private ClickableSpan createPrivacySpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                try {
                    // Base64.DEFAULT wraps its output and ends it with a line break. Any exception
                    // while building the URL or opening it is only logged, and the tap then has no
                    // effect.
                    String url = String.format("", "https://help.example/privacy.php", Base64.encodeToString(getPackageName().getBytes(), Base64.DEFAULT));
                    Navigator.openWeb(TPLoginActivity.this, url, null, true);
                } catch (Exception e) {
                    Log.e(TPLoginActivity.class.getName(), e.getMessage());
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(TPLoginActivity.this, R.color.black_333333));
            }
        };
    }

    @Override
    public void init() {
        // 判读配置 显示哪种登录方式
        ResponseCallback<AppConfig> configCallback = new ResponseCallback<AppConfig>() {
            @Override
            public void onSuccess(AppConfig response) {
                super.onSuccess(response);
                if (response != null) {
                    // All three checks must pass before any view changes; on a null config, an
                    // empty list or an error (toast only), the options keep the visibility the
                    // layout gives them.
                    if (response.getConfig() != null && response.getConfig().getLoginTypes() != null && !response.getConfig().getLoginTypes().isEmpty()) {
                        RealmList list = response.getConfig().getLoginTypes();
                        // The first literal matches the one that reveals fr_wenxin below, so the
                        // spacer shows only when both third-party icons are shown.
                        boolean isShowSpacer = list.contains("") && list.contains("qq");
                        if (isShowSpacer) {
                            spacer.setVisibility(View.VISIBLE);
                        }
                        // Entries only make views visible and never hide them, so their order does
                        // not matter, duplicates are harmless and unknown entries are ignored.
                        for (int i = 0; i < list.size(); i++) {
                            if ("mobile".equals(list.get(i))) {
                                tv_register.setVisibility(View.VISIBLE);
                                tv_login.setVisibility(View.VISIBLE);
                            } else if ("".equals(list.get(i))) {
                                cl_third.setVisibility(View.VISIBLE);
                                fr_wenxin.setVisibility(View.VISIBLE);
                            } else if ("qq".equals(list.get(i))) {
                                cl_third.setVisibility(View.VISIBLE);
                                fr_qq.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }

            }

            @Override
            public void onError(String message) {
                ToastUtil.showToast(message);
            }
        };
        ConfigService.getConfig().subscribe(configCallback);

        PermissionUtil.requestPermissions(this, getString(R.string.phone_target)
                , null
                , new String[][]{
                        {Manifest.permission.READ_PHONE_STATE}
                });

        // When the intent carries third-party user info, the login starts and the auto-login below
        // is skipped.
        if (!handleUserInfoIntent(getIntent())) {
            UserInfo userInfo = RedPacketService.getCurrentUser();
            //如果不是注销之类的操作 直接登陆最后一次登录的成功的账号
            if (logoutType == 0) {
                if (userInfo != null) {
                    if (userInfo.getRegisterStatus() == 1) {
                        Navigator.startCompleteInfo(this, null);
                    } else {
                        Navigator.startMain(this);
                    }
                    finish();
                } else {
                    LoginInfo loginResult = RedPacketService.getLoginResult();
                    if (loginResult != null && loginResult.getRegisterStatus() == 1) {
                        Navigator.startCompleteInfo(this, null);
                        finish();
                    }
                }
            } else if (logoutType == StatusCode.KICKOUT.getValue()) {
                EasyAlertDialogHelper.showOneButtonDiolag(this,
                        getString(R.string.kickout_notify),
                        String.format(getString(R.string.kickout_content), ""),
                        getString(R.string.ok), true, null);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode and resultCode are not checked, so a result with data from either
        // third-party screen is handled, and this also resets logoutType; without an info extra no
        // login starts.
        if (data != null) {
            handleUserInfoIntent(data);
        }
    }

    private boolean handleUserInfoIntent(Intent intent) {
        TPUserInfo tpUserInfo = (TPUserInfo) intent.getSerializableExtra(EXTRA_USER_INFO);
        logoutType = intent.getIntExtra(EXTRA_LOGOUT, 0);
        // A logout reason wins over user info: when both are present, nothing logs in.
        if (logoutType != 0 || tpUserInfo == null)
            return false;

        String openID = "";
        String unID = "";
        String iconURL = "";
        String name = "";

        // Any TPUserInfo that is not a WXUserInfo is cast to QQUserInfo, so any other subtype
        // throws ClassCastException here.
        if (tpUserInfo instanceof WXUserInfo) {
            WXUserInfo wxUserInfo = (WXUserInfo) tpUserInfo;
            openID = StringUtils.nullToEmpty(wxUserInfo.openId);
            unID = StringUtils.nullToEmpty(wxUserInfo.unionId);
            name = StringUtils.nullToEmpty(wxUserInfo.nickname);
            iconURL = StringUtils.nullToEmpty(wxUserInfo.avatarUrl);
        } else {
            QQUserInfo qqUserInfo = (QQUserInfo) tpUserInfo;
            openID = StringUtils.nullToEmpty(qqUserInfo.openId);
            // For QQ the open id fills both id slots.
            unID = StringUtils.nullToEmpty(qqUserInfo.openId);
            name = StringUtils.nullToEmpty(qqUserInfo.nickname);
            iconURL = StringUtils.nullToEmpty(qqUserInfo.avatarUrl);
        }
        // Arguments bind by position: unID goes into the parameter named tpType, and appType and
        // gender are passed as fixed constants.
        thirdPartyLogin(tpUserInfo, "", openID, unID, name, 0, iconURL);
        return true;
    }

    public void onWXLoginClicked(View view) {
        // Both third-party screens use request code 10, and onActivityResult does not tell them
        // apart.
        startActivityForResult(new Intent(this, WXActionActivity.class), 10);
    }

    public void onQQLoginClicked(View view) {
        startActivityForResult(new Intent(this, QQActionActivity.class), 10);
    }


    /**
     * Moving to phone registration or login closes this screen.
     */
    public void onRegisterClicked(View view) {
        Navigator.startActivity(this, RegisterActivity.class);
        this.finish();
    }


    public void onLoginClicked(View view) {
        Navigator.startLogin(this);
        this.finish();
    }

    /**
     * UserApi.login yields a LoginInfo. A registerStatus of 1 means the profile must be completed,
     * so the user goes there, the screen closes, and the empty observable ends the chain before
     * the success consumer runs. Otherwise the user's info is requested by id, and its own
     * registerStatus chooses between completion and main. A failure in either request only shows
     * its message as a toast and leaves this screen open.
     */
    private void thirdPartyLogin(final TPUserInfo userInfo, String appType, final String openId, String tpType, final String nickName, int gender, final String avatar) {
        UserApi.login(registerId, appType, openId, tpType, nickName, gender, avatar)
                .flatMapObservable(new Function<LoginInfo, ObservableSource<UserInfo>>() {
                    @Override
                    public ObservableSource<UserInfo> apply(LoginInfo loginInfo) throws Exception {
                        if (loginInfo.getRegisterStatus() == 1) {
                            Navigator.startCompleteInfo(TPLoginActivity.this, userInfo);
                            TPLoginActivity.this.finish();
                            return Observable.empty();
                        } else {
                            return RedPacketService.requestUserInfo(loginInfo.getUserId()).toObservable();
                        }
                    }
                })
                .subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo info) throws Exception {
                        if (info.getRegisterStatus() == 1) {
                            Navigator.startCompleteInfo(TPLoginActivity.this, userInfo);
                        } else {
                            Navigator.startMain(TPLoginActivity.this);
                        }
                        TPLoginActivity.this.finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        ToastUtil.showToast(e.getMessage());
                    }
                });
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public boolean showTitleBar() {
        return false;
    }
}
