/*
 * Looks up a user by the ID typed into a text field and opens that user's profile. A tap on the
 * search button hides the keyboard and rejects an empty trimmed ID with a toast. Otherwise it
 * shows a loading dialog while the search runs: success opens the profile, an error shows the
 * message, and both paths close the dialog. The input method manager is fetched in initView, and
 * the keyboard helpers do nothing while it is null.
 */
package com.dalretec.rabbitapp.module.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.apppublicmodule.widget.LoadingDialog;
import com.dalretec.modellib.biz.RedPacketService;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.callback.ResponseCallback;
import com.dalretec.rabbitapp.Navigator;
import com.dalretec.rabbitapp.R;

public class SearchActivity extends BaseActivity {

    private LoadingDialog loadingDialog;
    @BindView(R.id.et_userid)
    EditText etUserid;
    @BindView(R.id.btn_search)
    Button btnSearch;
    private InputMethodManager inputMethodManager;

    @Override
    public int getContentViewId() {
        return R.layout.activity_search;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {
        setBack();
        loadingDialog = new LoadingDialog(this);
        // Fetched after the views are bound, from the input field's context; the keyboard helpers
        // below depend on it.
        inputMethodManager = (InputMethodManager) etUserid.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @OnClick(R.id.btn_search)
    public void onViewClicked() {
        // Leading and trailing spaces are removed before the empty check, so input made only of
        // spaces counts as empty.
        String userId = etUserid.getText().toString().trim();
        // isKeyboardShown asks whether the input method is active at all, so the keyboard is
        // hidden whenever any input is active.
        if (isKeyboardShown(etUserid)) {
            hideKeyboard(etUserid);
        }
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.showToast(R.string.input_correct_userid_please);
            return;
        }
        // The dialog stays up until one of the two callbacks below closes it.
        loadingDialog.show();
        RedPacketService
                .searchUser(userId)
                .subscribe(new ResponseCallback<UserInfo>() {

                    @Override
                    public void onSuccess(UserInfo data) {
                        Navigator.openUserProfile(SearchActivity.this, data.getUserid());
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showToast(msg);
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * 隐藏键盘
     *
     * @param view 可以是Activity中的view，例如btnSend.getRootView
     */
    public void hideKeyboard(View view) {
        if (inputMethodManager != null && inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
    }

    /**
     * 显示键盘
     *
     * @param text 获取输入的view
     */
    public void showKeyboard(View text) {
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(text, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * 判读键盘是否显示
     *
     * @param imeTarget 当前键盘输入框
     * @return true:代表键盘已显示
     */
    public boolean isKeyboardShown(EditText imeTarget) {
        return inputMethodManager != null && inputMethodManager.isActive();
    }
}
