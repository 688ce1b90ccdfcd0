/*
 * Runs process-wide startup. On OPPO devices it registers for push first, then initializes the
 * base library, the data model, the third-party SDKs and the FFmpeg binary. It then installs a
 * main-thread handler that turns network error messages into toasts, dialogs or a navigation, and
 * sets up the Sonic web engine and an HTTP response cache. Error dialogs are shown over the
 * activity AppManager reports as current. Their positive button passes its tag to the action
 * handler held by PublicModuleRegistry, which this class registers only in the main process.
 */
package com.dalretec.rabbitapp;

import android.app.Activity;
import android.content.Context;
import android.net.http.HttpResponseCache;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.coloros.mcssdk.PushManager;
import com.coloros.mcssdk.callback.PushAdapter;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;
import com.pingan.baselibs.BaseLibs;
import com.pingan.baselibs.base.AppManager;
import com.pingan.baselibs.base.BaseApplication;
import com.pingan.baselibs.utils.ProcessUtil;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.apppublicmodule.action.PublicActionHandler;
import com.dalretec.apppublicmodule.action.PublicModuleRegistry;
import com.dalretec.apppublicmodule.widget.HintDialog;
import com.dalretec.modellib.data.db.DataModelInitializer;
import com.dalretec.modellib.data.model.ErrorButtonInfo;
import com.dalretec.modellib.net.callback.ApiResponse;
import com.dalretec.modellib.net.handler.NetHandlerRegistry;
import com.dalretec.rabbitapp.nim.NimConfig;
import com.dalretec.rabbitapp.nim.NimSdkInitializer;
import com.dalretec.rabbitapp.thirdparty.qq.QqSdkInitializer;
import com.dalretec.rabbitapp.thirdparty.wx.WxSdkInitializer;
import com.dalretec.rabbitapp.web.WebSonicSessionClient;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;

import java.io.File;
import java.io.IOException;

public class RabbitApplication extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        // The brand is lowercased first so that "OPPO" and "Oppo" both match; on any other brand
        // push registration is skipped.
        if (Build.BRAND.toLowerCase().contains("oppo")) {
            initOppoPush();
        }
        BaseLibs.init(this);
        //注册sdk
        DataModelInitializer.init(this);
        WxSdkInitializer.init(this);
        QqSdkInitializer.init(this);
        NimSdkInitializer.init(this);
        initFFmpeg(this);


        //仅在主进程（或取不到进程名时）注册
        String packageName = getPackageName();
        // Application.onCreate runs in every process of the app, so this check registers the
        // action handler only in the process named after the package, or when the name cannot be
        // read.
        String processName = ProcessUtil.getProcessName(android.os.Process.myPid());
        if (processName == null || processName.equals(packageName)) {
            PublicModuleRegistry.setActionHandler(new StartupTask());
        }
        // Binding the handler to the main looper makes every message it receives run on the UI
        // thread, whichever thread sent it.
        NetHandlerRegistry.setHandler(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg == null) {
                    return;
                }
                final Activity activity = AppManager.getInstance().getCurrentActivity();
                // A message with no payload, or one that arrives when no activity is current or
                // the current one is finishing, is dropped instead of shown.
                if (msg.obj == null || activity == null || activity.isFinishing()){
                    return;
                }
                switch (msg.what) {
                    case ApiResponse.CODE_TOAST:
                        // For the toasts, msg.obj must be a String, or the cast throws
                        // ClassCastException.
                        ToastUtil.showToast((String) msg.obj);
                        break;
                    case ApiResponse.CODE_LONG_TOAST:
                        ToastUtil.showLongToast((String) msg.obj);
                        break;
                    // For dialogs, msg.obj must be an ErrorButtonInfo, because showErrorDialog
                    // casts it to that type.
                    case ApiResponse.CODE_DIALOG:
                        showErrorDialog(activity, msg);
                        break;
                    case ApiResponse.CODE_RELOGIN:
                        Navigator.start(RabbitApplication.this, 0);
                        break;
                    default:
                        break;
                }
            }
        });
        //Sonic初始化
        if (!SonicEngine.isGetInstanceAllowed()) {
            SonicEngine.createInstance(new WebSonicSessionClient(this), new SonicConfig.Builder().build());
        }

        //启用HTTP响应缓存
        try {
            File httpCacheDir = new File(getCacheDir(), "http");
            // 128 * 1024 * 1024 = 134,217,728 bytes; if installing the cache throws IOException
            // the error is swallowed, so requests go uncached but startup goes on.
            long httpCacheSize = 128 * 1024 * 1024; // 128 MiB
            HttpResponseCache.install(httpCacheDir, httpCacheSize);
        } catch (IOException e) {
        }
    }

    protected void initOppoPush() {
        //兼容oppo推送
        if (PushManager.isSupportPush(this)) {
            // The NIM app key and secret are passed as the push credentials; on response code 0
            // the returned registerId is stored through PropertiesUtil under the key "registerId",
            // and any other code is only logged.
            PushManager.getInstance().register(this, NimConfig.appKey, NimConfig.appSecret, new PushAdapter() {
                @Override
                public void onRegister(int responseCode, String registerId) {
                    if (responseCode == 0) {
                        Log.e("NPL", "注册成功，registerId=" + registerId);
                        PropertiesUtil.getInstance().setString("registerId", registerId);
                    } else {
                        Log.e("NPL", "注册失败");
                    }
                }
            });
        }
    }

    /**
     * 展示错误协议的dialog
     *
     * @param activity
     * @param message 消息体
     */
    private void showErrorDialog(Activity activity, Message message) {
        final ErrorButtonInfo errorInfo = (ErrorButtonInfo) message.obj;
        // The dialog needs errorInfo.button, since both the positive button's label and the action
        // tag come from it; without one, nothing is shown.
        if (errorInfo == null || errorInfo == new ErrorButtonInfo() || errorInfo.button == null) {
            return;
        }
        try {
            // Any exception while building or showing the dialog is caught and logged, so a failed
            // dialog does not break the message handler.
            final HintDialog hintDialog = new HintDialog(activity);
            hintDialog.setContent(errorInfo.content)
                    .setPositiveButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //弹窗消失后跳转
                            PublicActionHandler actionHandler = PublicModuleRegistry.getActionHandler();
                            if (actionHandler != null) {
                                actionHandler.handleAction(activity, errorInfo.button.tag);
                            }
                            hintDialog.closeDialog();
                        }
                    }, errorInfo.button.text).setNegativeButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hintDialog.closeDialog();
                }
            }, "知道了").show();
        } catch (Exception e) {
            Log.e("showErrorDialog", "RabbitApplication showErrorDialog fail");
        }
    }

    private void initFFmpeg(Context context) {
        try {
            // If the library reports that the device is unsupported, it throws
            // FFmpegNotSupportedException, which is printed and otherwise ignored; a load failure
            // is only logged.
            FFmpeg.getInstance(context).loadBinary(new LoadBinaryResponseHandler() {
                @Override
                public void onFailure() {
                    Log.e("initFFmpegBinary", "init fail");
                }
            });
        } catch (FFmpegNotSupportedException e) {
            e.printStackTrace();
        }
    }
}
