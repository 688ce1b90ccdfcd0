/*
 * Lets a newly registered user pick a gender, then registers the profile and opens the main
 * screen. init reads an optional third-party profile from the intent, plus the stored registerId
 * and the cached login session. The radio group listener records the choice in gender, and the
 * start button runs updateUserInfo. That method needs both a session and a chosen gender. It
 * submits registerUser, chains a user-info fetch using the session token, and on success opens the
 * main screen, and a web page when the register response was kept, before finishing.
 */
package com.dalretec.rabbitapp.module.login;

import android.os.Build;
import androidx.appcompat.app.AlertDialog;
import android.text.Html;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.apppublicmodule.widget.LoadingDialog;
import com.dalretec.modellib.biz.RedPacketService;
import com.dalretec.modellib.data.model.QQUserInfo;
import com.dalretec.modellib.data.model.TPUserInfo;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.WXUserInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.LoginInfo;
import com.dalretec.modellib.net.callback.ResponseCallback;
import com.dalretec.rabbitapp.Navigator;
import com.dalretec.rabbitapp.R;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public class CompleteInfoActivity extends BaseActivity {
    /**
     * Intent extra key under which a serialized TPUserInfo may be passed; init reads it back.
     */
    public static final String USER_INFO_KEY = "userInfo";
    public static final int REQUEST_CODE = 2035;

    @BindView(R.id.rb_male)
    RadioButton rb_male;
    @BindView(R.id.rb_female)
    RadioButton rb_female;
    @BindView(R.id.rg_gender)
    RadioGroup rg_gender;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindString(R.string.gender_def)
    String def;
    @BindString(R.string.gender_male)
    String male;
    @BindString(R.string.gender_female)
    String female;
    /**
     * Starts as an empty string and is replaced by the third-party nickname when a WX or QQ
     * profile is supplied.
     */
    private String name = "";
    /**
     * 0 means no choice yet and blocks submission; the listener sets 1 for rb_male and 2 for
     * rb_female.
     */
    private int gender = 0;
    /**
     * Filled only when a WX or QQ profile arrives in the intent; otherwise it stays null and is
     * passed to registerUser as such.
     */
    private String thirdPartyId;
    String registerId;
    private LoadingDialog loadingDialog;
    /**
     * Set inside the flatMap before the user-info fetch, so onSuccess can read the register
     * response's url.
     */
    private UserUpdateResp updateResp;
    /**
     * Cached in init; updateUserInfo needs its token and sends the user back to login when it is
     * null.
     */
    private LoginInfo loginInfo;

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_complete_info;
    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this);
        // Html.fromHtml with a flags argument exists only from API 24 (N); older devices use the
        // one-argument form, which the legacy mode matches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv_3.setText(Html.fromHtml("点击下方选择性别（<font color=\"#FF5C8E\">设置后无法修改</font>）", Html.FROM_HTML_MODE_LEGACY));
        }else {
            tv_3.setText(Html.fromHtml("点击下方选择性别（<font color=\"#FF5C8E\">设置后无法修改</font>）"));
        }

        rg_gender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // There is no default branch, so any other id leaves gender unchanged, including
                // the -1 RadioGroup reports when the group is cleared.
                switch (checkedId) {
                    case R.id.rb_male:
                        gender = 1;
                        break;
                    case R.id.rb_female:
                        gender = 2;
                        break;
                }
            }
        });

    }


    @Override
    public void init() {
        setTitle(R.string.complete_base_info);


        // getSerializableExtra returns null when the extra is absent, so a plain start keeps name
        // and thirdPartyId at their defaults; a TPUserInfo of any other subtype is also ignored.
        TPUserInfo tpUserInfo = (TPUserInfo) getIntent().getSerializableExtra(USER_INFO_KEY);
        if(tpUserInfo!=null) {
            if (tpUserInfo instanceof WXUserInfo) {
                WXUserInfo wxUserInfo = (WXUserInfo) tpUserInfo;
                name = wxUserInfo.nickname;
                thirdPartyId = wxUserInfo.avatar;
            } else if (tpUserInfo instanceof QQUserInfo) {
                QQUserInfo qqUserInfo = (QQUserInfo) tpUserInfo;
                name = qqUserInfo.nickname;
                thirdPartyId = qqUserInfo.avatar;
            }
        }
        // Falls back to an empty registerId when none has been stored.
        registerId = PropertiesUtil.getInstance().getString("registerId", "");
        loginInfo = RedPacketService.getLoginInfo();
    }

    @OnClick({R.id.btn_start})
    public void onViewClicked(View view) {
        // The guard keeps this handler limited to btn_start even if more ids are added to
        // @OnClick.
        if (view.getId() == R.id.btn_start) {
            updateUserInfo();
        }
    }

    /**
     * The positive button has a null listener, so tapping it only closes the dialog.
     */
    private void showGenderTipDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.tip)
                .setMessage(R.string.gender_confirm_tip)
                .setPositiveButton(R.string.iknow, null)
                .show();
    }

    private void updateUserInfo() {
        // Without a session there is no token for the user-info fetch, so the screen returns to
        // login and closes instead of submitting.
        if(loginInfo==null) {
            ToastUtil.showToast(R.string.login_invalid);
            Navigator.navigateToLogin(this);
            finish();
            return;
        }
        if (gender == 0) {
            ToastUtil.showToast(getString(R.string.complete_sex_hint));
            return;
        }
        // The dialog is dismissed in both onSuccess and onError, so every finished request closes
        // it.
        loadingDialog.show();
        // 提交资料后再拉取用户信息
        RedPacketService.registerUser(name, "", gender, thirdPartyId, registerId, "")
                .flatMap(new Function() {
            @Override
            public Object apply(Object response) throws Exception {
                return fetchUserInfo((UserUpdateResp)response);
            }
            public Single<UserInfo> fetchUserInfo(UserUpdateResp updateResp) throws Exception{
                CompleteInfoActivity.this.updateResp = updateResp;
                // Uses the token cached in init, not anything from the register response.
                return RedPacketService.getUserInfo(loginInfo.getToken());
            }
        }).subscribe(new ResponseCallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        // 关闭页面并且跳转首页
                        loadingDialog.dismiss();

                        // Main is started before the web page, so the page opens on top of it;
                        // finish then removes this screen.
                        Navigator.startMain(CompleteInfoActivity.this);
                        if(updateResp!= null) {
                            Navigator.openWeb(CompleteInfoActivity.this, updateResp.url, null, false);
                        }
                        finish();
                    }

                    @Override
                    public void onError(String msg) {
                        // Gender and profile fields stay set after an error, so tapping start
                        // again resubmits the same data.
                        ToastUtil.showToast(msg);
                        loadingDialog.dismiss();
                    }
                });

    }

}
