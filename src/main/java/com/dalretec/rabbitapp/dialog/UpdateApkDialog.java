/*
 * Shows an app update prompt built from a VersionInfo and starts the download when the option
 * button is pressed. An update type of 2 marks the update as forced: the dismiss button and
 * divider are hidden and the dialog cannot be cancelled. In that case, instead of closing, it
 * opens a horizontal ProgressDialog driven by the downloader's onProgress callbacks. For other
 * types a toast is shown and the dialog closes while the download goes on. The constructor context
 * must be an Activity, because show casts it to size the window.
 */
package com.dalretec.rabbitapp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.data.model.VersionInfo;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.download.DownFileService;
import com.dalretec.rabbitapp.download.utils.DownLoadUtil;

/**
 * 应用更新dialog
 */
public class UpdateApkDialog extends Dialog implements DownFileService.DownloadProgressListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_dismiss)
    TextView tvDismiss;
    @BindView(R.id.divider)
    View divider;
    private Context context;
    private VersionInfo updateInfo;
    private boolean isForceUpdate = false;
    /**
     * Replaced by the version from updateInfo when initView runs.
     */
    private String version = "1.0.0";
    private ProgressDialog progressDialog;

    public UpdateApkDialog(@NonNull final Context context, final VersionInfo updateInfo) {
        super(context);
        this.context = context;
        this.updateInfo = updateInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_layout);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        if (updateInfo == null) {
            return;
        }
        tvTitle.setText(updateInfo.getTitle());
        tvContent.setText(updateInfo.getContent());
        // Only updateType 2 counts as forced; any other value, such as 0 or 1, keeps the dismiss
        // button and leaves the dialog cancelable.
        isForceUpdate = updateInfo.getUpdateType() == 2;
        version = updateInfo.getVersion();
        tvDismiss.setVisibility(isForceUpdate ? View.GONE : View.VISIBLE);
        divider.setVisibility(isForceUpdate ? View.GONE : View.VISIBLE);
        setCancelable(!isForceUpdate);
    }

    @OnClick({R.id.tv_dismiss, R.id.tv_option})
    public void onClick(View view) {
        if (updateInfo == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_dismiss:
                dismiss();
                break;
            case R.id.tv_option:
                // The dialog registers itself as the progress listener before the download starts,
                // so onProgress can drive the progress dialog; for an optional update no progress
                // dialog exists and progress calls do nothing.
                DownLoadUtil.instance.setProgressListener(this).download(context, updateInfo.getDownloadUrl());
                if (!isForceUpdate) {
                    ToastUtil.showToast("正在下载中...");
                    dismiss();
                } else {
                    //加载进度条
                    showProgressDialog(updateInfo.getTitle(), updateInfo.getContent());
                }
                break;

        }
    }

    @Override
    public void show() {
        super.show();

        //设置宽度占比
        Activity activity = (Activity) context;
        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // Integer math, multiplied before dividing so 3/4 is not truncated to 0: on a display 1080
        // pixels wide the width is 1080 * 3 / 4 = 810 pixels.
        p.width = d.getWidth() * 3 / 4;    //宽度设置为屏幕的3/4
        getWindow().setAttributes(p);     //设置生效
    }

    @Override
    public void onProgress(int progress) {
        if (progressDialog != null) {
            // Progress is read as a percentage: the max is set to 100 on every call, and the
            // progress dialog closes only when exactly 100 arrives.
            progressDialog.setMax(100);
            progressDialog.setProgress(progress);
            if (progress == 100) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * 加载中
     */
    private void showProgressDialog(String title, String content) {
        progressDialog = new ProgressDialog(context);
        //水平进度条
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMessage(content);
        progressDialog.setTitle(title);
        progressDialog.setProgress(0);
        progressDialog.setCancelable(false); // 返回键由keyListener处理
        progressDialog.setOnKeyListener(keyListener);
        progressDialog.show();
    }

    private DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
            // Only the key-down half of a Back press closes the progress dialog, so one press
            // closes it once; returning false leaves the event unconsumed.
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getAction() == KeyEvent.ACTION_DOWN) {
                progressDialog.dismiss();
            }
            return false;
        }
    };

}
