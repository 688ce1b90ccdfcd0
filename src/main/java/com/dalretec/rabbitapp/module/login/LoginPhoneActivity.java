/*
 * Phone-and-password login screen that also offers WX and QQ sign-in, as enabled by remote config.
 * init fetches the app config to reveal the third-party buttons and builds the tappable agreement
 * text. Both login paths call a login API. A returned status of 1 opens the complete-info screen;
 * otherwise the user info is fetched with the returned token, and its status chooses between
 * complete-info and the main screen. Third-party sign-in runs in WXActionActivity or
 * QQActionActivity, and its profile comes back through onActivityResult; login subscriptions live
 * in disposables, which onDestroy clears.
 */
package com.dalretec.rabbitapp.module.login;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;

import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.StatusBarUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.apppublicmodule.widget.LoadingDialog;
import com.dalretec.modellib.biz.ConfigService;
import com.dalretec.modellib.biz.RedPacketService;
import com.dalretec.modellib.data.model.QQUserInfo;
import com.dalretec.modellib.data.model.TPUserInfo;
import com.dalretec.modellib.data.model.WXUserInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.AppConfig;
import com.dalretec.modellib.data.model.LoginInfo;
import com.dalretec.modellib.net.NetErrorUtil;
import com.dalretec.modellib.net.callback.ResponseCallback;
import com.dalretec.rabbitapp.Navigator;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.api.UserApi;
import com.dalretec.rabbitapp.thirdparty.qq.QQActionActivity;
import com.dalretec.rabbitapp.thirdparty.wx.WXActionActivity;
import com.dalretec.rabbitapp.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.realm.RealmList;

public class LoginPhoneActivity extends BaseActivity {
    /**
     * Same value as CompleteInfoActivity.USER_INFO_KEY; handleThirdPartyResult reads the returned
     * TPUserInfo under this key.
     */
    public static final String USER_INFO_KEY = "userInfo";
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.cl_third)
    ConstraintLayout cl_third;
    @BindView(R.id.fr_wenxin)
    ImageView fr_wenxin;
    @BindView(R.id.fr_qq)
    ImageView fr_qq;
    @BindView(R.id.spacer)
    Space spacer;
    String registerId;
    private LoadingDialog loadingDialog;
    /**
     * Holds both kinds of login chain so onDestroy can drop them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getContentViewId() {
        // Besides returning the layout, this sets the base-class flag and makes the status bar
        // transparent each time it is called.
        isStatusBarTextBlack = false;
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        return R.layout.activity_login_phone;
    }

    @Override
    public void initView() {
        // The back icon uses this activity as its listener, and onClick sends every such click to
        // onBackPressed.
        findViewById(R.id.iv_back).setOnClickListener(this);
        loadingDialog = new LoadingDialog(this);

        registerId = PropertiesUtil.getInstance().getString("registerId", "");
    }

    @Override
    public void init() {
        loadThirdPartyLogins();

        TextView tvAgreement = findViewById(R.id.tv_agreement);
        SpannableStringBuilder msg = new SpannableStringBuilder();
        SpannableString policy = new SpannableString("");
        SpannableString privacy = new SpannableString("用户隐私权政策");
        policy.setSpan(createPolicySpan()
                , 0, policy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacy.setSpan(createPrivacySpan()
                , 0, privacy.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        msg.append("注册即代表你同意\n《").append(policy).append("").append(privacy).append("");
        tvAgreement.setText(msg);
        // LinkMovementMethod is what dispatches taps to the ClickableSpans; without it the text
        // still draws but onClick never fires.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // Same key and default as the read in initView, so this second read only picks up a value
        // stored in between.
        registerId = PropertiesUtil.getInstance().getString("registerId", "");
    }

    private void loadThirdPartyLogins() {
        // A failed config fetch only shows a toast; the third-party buttons stay as the layout
        // defines them.
        ConfigService.getConfig().subscribe(new ResponseCallback<AppConfig>() {
            @Override
            public void onSuccess(AppConfig data) {
                super.onSuccess(data);
                // Each link of the chain is checked, so a missing or empty type list leaves every
                // button untouched.
                if(data != null && data.getLoginConfig() != null && data.getLoginConfig().getLoginTypes() != null && !data.getLoginConfig().getLoginTypes().isEmpty()) {
                    RealmList types = data.getLoginConfig().getLoginTypes();
                    boolean hasBlankType = types.contains("");
                    boolean hasQQ = types.contains("qq");
                    // The spacer is shown only when both recognized types are listed.
                    if(hasBlankType && hasQQ) {
                        spacer.setVisibility(View.VISIBLE);
                    }
                    // Views are only ever made visible here, never hidden; unrecognized entries
                    // are skipped, and duplicates just repeat the same calls.
                    for(int i =0;i<types.size();i++){
                        if("".equals(types.get(i))){
                            cl_third.setVisibility(View.VISIBLE);
                            fr_wenxin.setVisibility(View.VISIBLE);
                        }else if("qq".equals(types.get(i))){
                            cl_third.setVisibility(View.VISIBLE);
                            fr_qq.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToast(msg);
            }
        });
    }

    @NonNull
    private ClickableSpan createPolicySpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Navigator.openWeb(LoginPhoneActivity.this, "https://help.app.example/policy.html", null, true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The superclass applies link color and underline; the color is then replaced, and
                // the underline stays.
                ds.setColor(ContextCompat.getColor(LoginPhoneActivity.this, R.color.black_333333));
            }
        };
    }

    @NonNull
    private ClickableSpan createPrivacySpan() {
        return new ClickableSpan() {
            @Override
            public void onClick(View view) {
                try {
                    // Base64.DEFAULT wraps lines and appends a trailing newline to the encoded
                    // package name.
                    String pkgBase64 = Base64.encodeToString(getPackageName().getBytes(), Base64.DEFAULT);
                    String url= String.format("", "https://help.app.example/privacy.php", pkgBase64);
                    Navigator.openWeb(LoginPhoneActivity.this, url, null, true);
                } catch (Exception e) {
                    // A failure while building or opening the link is only logged, so the tap has
                    // no visible effect.
                    Log.e(LoginPhoneActivity.class.getName(), e.getMessage());
                }
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(LoginPhoneActivity.this, R.color.black_333333));
            }
        };
    }


    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Opens the login screen first; the default back handling then finishes this one.
        Navigator.navigateToLogin(this);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        onBackPressed();
    }


    public void onLoginClicked(View view) {
        String phone = mEtPhone.getText().toString().trim();
        // Length is checked after trimming; for example "  1234567890  " trims to 10 characters
        // and is rejected. Only a minimum is enforced, so longer or non-digit input passes.
        if (phone.length() < 11) {
            ToastUtil.showToast(R.string.input_correct_phone_please);
            return;
        }

        // The password is not trimmed, so spaces count toward the 6-character minimum.
        String password = mEtPassword.getText().toString();
        if (password.length() < 6) {
            ToastUtil.showToast(R.string.input_correct_password_please);
            return;
        }
        loadingDialog.show();
        Log.e("registerId",registerId);
        disposables.add(UserApi.login(phone, password, registerId)
                .flatMapObservable(new Function<LoginInfo, ObservableSource<UserInfo>>() {
                    @Override
                    public ObservableSource<UserInfo> apply(LoginInfo loginResp) throws Exception {
                        // Status 1 on the login response skips the user-info fetch: the screen
                        // hands off to complete-info with no profile and emits nothing, so the
                        // success Consumer never runs on this path.
                        if(loginResp.getStatus() == 1) {
                            Navigator.startCompleteInfo(LoginPhoneActivity.this, null);
                            finish();
                            loadingDialog.dismiss();
                            return Observable.empty();
                        } else {
                            return RedPacketService.getUserInfo(loginResp.getToken()).toObservable();
                        }
                    }
                })
                .subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        // The fetched info's status decides again: 1 still goes to complete-info,
                        // and anything else goes to the main screen.
                        if(userInfo.getStatus() == 1) {
                            Navigator.startCompleteInfo(LoginPhoneActivity.this, null);
                        } else {
                            Navigator.startMain(LoginPhoneActivity.this);
                        }
                        finish();
                        loadingDialog.dismiss();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // NetErrorUtil supplies the toast text, and the dialog is closed so the
                        // user can try again.
                        ToastUtil.showToast(NetErrorUtil.getMessage(throwable));
                        loadingDialog.dismiss();
                    }
                }));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode and resultCode are not checked; any returned intent is handed on, and one
        // without a TPUserInfo extra is ignored.
        if (data != null) {
            handleThirdPartyResult(data);
        }

    }

    private boolean handleThirdPartyResult(Intent data) {
        TPUserInfo userInfo = (TPUserInfo) data.getSerializableExtra(USER_INFO_KEY);
        if (userInfo == null) return false;
        String appType = "";
        String tpType = "";
        String openId = "";
        String nickname = "";
        String avatar = "";
        // Any TPUserInfo that is not WXUserInfo is cast to QQUserInfo; for WX the tpType argument
        // gets unionid, while for QQ it repeats openid.
        if (userInfo instanceof WXUserInfo) {
            WXUserInfo wxUserInfo = (WXUserInfo) userInfo;
            openId = StringUtils.nullToEmpty(wxUserInfo.openid);
            tpType = StringUtils.nullToEmpty(wxUserInfo.unionid);
            nickname = StringUtils.nullToEmpty(wxUserInfo.nickname);
            avatar = StringUtils.nullToEmpty(wxUserInfo.avatar);
        } else {
            QQUserInfo qqUserInfo = (QQUserInfo) userInfo;
            openId = StringUtils.nullToEmpty(qqUserInfo.openid);
            tpType = StringUtils.nullToEmpty(qqUserInfo.openid);
            nickname = StringUtils.nullToEmpty(qqUserInfo.nickname);
            avatar = StringUtils.nullToEmpty(qqUserInfo.avatar);
        }
        // Gender is always sent as 0 from this path.
        thirdPartyLogin(userInfo, appType, openId, tpType, nickname, 0, avatar);

        return true;
    }

    /**
     * Follows the same status-1 branching as onLoginClicked, but passes the third-party profile to
     * complete-info; this path shows no loading dialog and toasts the raw exception message.
     */
    private void thirdPartyLogin(final TPUserInfo userInfo, String appType, String openId, String tpType, String nickname, int gender, String avatar) {
        disposables.add(UserApi.thirdPartyLogin(registerId, appType, openId, tpType, nickname, gender, avatar)
                .flatMapObservable(new Function<LoginInfo, ObservableSource<UserInfo>>() {
                    @Override
                    public ObservableSource<UserInfo> apply(LoginInfo loginResp) throws Exception {
                        if(loginResp.getStatus() == 1) {
                            Navigator.startCompleteInfo(LoginPhoneActivity.this, userInfo);
                            finish();
                            return Observable.empty();
                        } else {
                            return RedPacketService.getUserInfo(loginResp.getToken()).toObservable();
                        }
                    }
                })
                .subscribe(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo info) throws Exception {
                        if(info.getStatus() == 1) {
                            Navigator.startCompleteInfo(LoginPhoneActivity.this, userInfo);
                        } else {
                            Navigator.startMain(LoginPhoneActivity.this);
                        }
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.showToast(throwable.getMessage());
                    }
                }));
    }


    public void onForgetPSClicked(View view) {

    }

    public void onWXLoginClicked(View view) {
        // Both sign-in screens use the same request code, so onActivityResult tells them apart by
        // the profile's type rather than by the code.
        startActivityForResult(new Intent(this, WXActionActivity.class), 10);
    }

    public void onQQLoginClicked(View view) {
        startActivityForResult(new Intent(this, QQActionActivity.class), 10);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A login still under way reports to no screen once this one is gone.
        disposables.clear();
    }

}
