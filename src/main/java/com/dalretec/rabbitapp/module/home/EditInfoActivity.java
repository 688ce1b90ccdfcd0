/*
 * Fills two fields with the nickname and age of RedPacketService's current user, and on save sends
 * the trimmed values to updateProfile while a loading dialog shows. Success closes the screen;
 * failure dismisses the dialog and shows the returned message as a toast.
 */
package com.dalretec.rabbitapp.module.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dalretec.apppublicmodule.widget.LoadingDialog;
import com.dalretec.modellib.biz.RedPacketService;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.callback.ResponseCallback;
import com.dalretec.rabbitapp.R;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.ToastUtil;

/**
 * Edits the signed-in user's nickname and age; the saved profile becomes the current user.
 */
public class EditInfoActivity extends BaseActivity {
    private EditText etNickname;
    private EditText etAge;
    private LoadingDialog loadingDialog;

    @Override
    public int getContentViewId() {
        return R.layout.activity_edit_info;
    }

    @Override
    public void initView() {
        setBack();
        setTitle(R.string.edit);
        etNickname = findViewById(R.id.et_nickname);
        etAge = findViewById(R.id.et_age);
        // The activity itself is the click listener; the onClick below first passes the click to
        // BaseActivity.
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    @Override
    public void init() {
        // Created in init because save shows it, so save depends on init having run.
        loadingDialog = new LoadingDialog(this);
        UserInfo user = RedPacketService.getCurrentUser();
        if (user != null) {
            etNickname.setText(user.getNickname());
            // With no current user both fields stay empty, and save refuses until both are typed
            // in.
            etAge.setText(String.valueOf(user.getAge()));
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.btn_save) {
            save();
        }
    }

    private void save() {
        String nickname = etNickname.getText().toString().trim();
        String age = etAge.getText().toString().trim();
        // The values are checked after trimming, so whitespace alone counts as empty.
        if (TextUtils.isEmpty(nickname) || TextUtils.isEmpty(age)) {
            ToastUtil.showToast(R.string.profile_edit_empty);
            return;
        }
        loadingDialog.show();
        // The age text is parsed to an int before the request is built, and the request carries it
        // as a number.
        RedPacketService.updateProfile(nickname, Integer.parseInt(age)).subscribe(new ResponseCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                // The dialog is dismissed on both paths, so it does not outlive the request.
                loadingDialog.dismiss();
                finish();
            }

            @Override
            public void onError(String msg) {
                loadingDialog.dismiss();
                ToastUtil.showToast(msg);
            }
        });
    }
}
