/*
 * Phone registration screen. init reads the stored registerId, and a register click checks the
 * phone and password locally before calling UserApi.register. A loading dialog shows until the
 * reply. Success opens the complete-info screen and closes this one, while an error shows the
 * server's message and leaves the form as it is. Back always opens the login screen.
 */
package com.dalretec.rabbitapp.ui.login;

import android.view.View;
import android.widget.EditText;

import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.apppublicmodule.widget.LoadingDialog;
import com.dalretec.modellib.data.model.LoginInfo;
import com.dalretec.modellib.net.callback.ResponseCallback;
import com.dalretec.rabbitapp.Navigator;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.api.UserApi;

/**
 * 手机号注册，注册后完善资料
 */
public class RegisterActivity extends BaseActivity {
    EditText mEtPhone;
    EditText mEtPassword;
    String registerId;
    private LoadingDialog loadingDialog;

    @Override
    public int getContentViewId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        setTitle(R.string.signin_register);
        mEtPhone = findViewById(R.id.et_phone);
        mEtPassword = findViewById(R.id.et_password);
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void init() {
        // When nothing is stored, "" is sent as the registerId.
        registerId = PropertiesUtil.getInstance().getString("registerId", "");
    }

    @Override
    public void onBackPressed() {
        // The login screen is started before super closes this screen.
        Navigator.navigateToLogin(this);
        super.onBackPressed();
    }

    public void onRegisterClicked(View view) {
        String phone = mEtPhone.getText().toString().trim();
        // Only the length of the trimmed text is checked. For example, " 1380013800 " trims to 10
        // characters and is rejected, while any 11 characters pass whether or not they are digits.
        if (phone.length() < 11) {
            ToastUtil.showToast(R.string.input_correct_phone_please);
            return;
        }
        // The password is not trimmed, so spaces count toward the six characters.
        String password = mEtPassword.getText().toString();
        if (password.length() < 6) {
            ToastUtil.showToast(R.string.input_correct_password_please);
            return;
        }
        loadingDialog.show();
        UserApi.register(phone, password, registerId).subscribe(new ResponseCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo data) {
                loadingDialog.dismiss();
                // The dialog was dismissed just before this step, and the screen finishes right
                // after it.
                Navigator.startCompleteInfo(RegisterActivity.this, null);
                finish();
            }

            @Override
            public void onError(String msg) {
                ToastUtil.showToast(msg);
                // The dialog is dismissed after the toast, and the typed values stay for another
                // try.
                loadingDialog.dismiss();
            }
        });
    }
}
