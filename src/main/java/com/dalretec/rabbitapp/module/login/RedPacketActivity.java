/*
 * Shows a received red packet (sender avatar, name and description) and lets the user open it or
 * close the screen. The packet, an opened flag and an error text arrive as intent extras read in
 * init, and the screen starts in one of three states: an error message, the opened amount, or the
 * unopened packet with its open button. Tapping open calls RedPacketService and, on success,
 * switches the layout through showOpenedState, the same method init uses for a packet that is
 * already opened. A loading dialog covers the network call.
 */
package com.dalretec.rabbitapp.module.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.image.ImageLoader;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.apppublicmodule.widget.LoadingDialog;
import com.dalretec.modellib.biz.RedPacketService;
import com.dalretec.modellib.data.model.UserUpdateResp;
import com.dalretec.modellib.data.model.RedPacketResult;
import com.dalretec.modellib.net.callback.ResponseCallback;
import com.dalretec.rabbitapp.R;

public class RedPacketActivity extends BaseActivity {

    /**
     * Intent extra keys read in init: the packet must be put as a Serializable
     * UserUpdateResp.Redpacket, the opened flag as a boolean and the error as a String.
     */
    public static final String EXTRA_RED_PACKET = "red_packet";
    public static final String EXTRA_RED_OPENED = "red_opened";
    public static final String EXTRA_RED_ERROR = "red_error";

    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.btn_open)
    Button btnOpen;
    @BindView(R.id.tv_opened)
    TextView tvOpened;
    @BindView(R.id.btn_close)
    ImageButton btnClose;
    @BindView(R.id.iv_red_packet_up)
    ImageView ivRedPacketUp;
    @BindView(R.id.layout_opened)
    View layoutOpened;

    /**
     * Created in initView and shown only while the open request is pending.
     */
    private LoadingDialog loadingDialog;
    private UserUpdateResp.Redpacket redPacket;
    private boolean opened = false;
    /**
     * init replaces this with the extra, which is null when the extra is absent; TextUtils.isEmpty
     * treats null and empty alike, so either means no error.
     */
    private String error = "";

    @Override
    public int getContentViewId() {
        return R.layout.activity_red_packet;
    }

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(this);
        findViewById(R.id.title).setVisibility(View.GONE);
        // With no window background drawable, the window paints nothing of its own behind the
        // layout.
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        if (intent != null) {
            redPacket = (UserUpdateResp.Redpacket) intent.getSerializableExtra(EXTRA_RED_PACKET);
            opened = intent.getBooleanExtra(EXTRA_RED_OPENED, false);
            error = intent.getStringExtra(EXTRA_RED_ERROR);
        }
        // Without a packet there is nothing to show or open, so the screen closes; the return
        // keeps the lines below from reading fields of the null packet.
        if (redPacket == null) {
            finish();
            return;
        }
        // An error takes precedence over the opened flag: with both set, only the error text shows
        // and no amount is written. The open button is hidden in both cases, so the user can only
        // close.
        if (!TextUtils.isEmpty(error)) {
            ivRedPacketUp.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.opened_red_packet_up_bg_height);
            btnOpen.setVisibility(View.GONE);
            layoutOpened.setVisibility(View.GONE);
            tvError.setVisibility(View.VISIBLE);
            tvError.setText(error);
        } else if (opened) {
            showOpenedState(redPacket.money);
        }
        // Runs in both the error and opened states too, so the sender details always show.
        ImageLoader.load(redPacket.avatar, ivHeader);
        tvName.setText(getString(R.string.format_red_packet_name, redPacket.nickname));
        tvDesc.setText(redPacket.description);
    }

    @OnClick({R.id.btn_open, R.id.btn_close})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_open:
                if (redPacket == null)
                    return;
                // Success hides btnOpen through showOpenedState, so no second request can follow;
                // on error the button stays visible and the user can retry after the toast.
                loadingDialog.show();
                RedPacketService.openRedPacket(redPacket.redpacketId)
                        .subscribe(new ResponseCallback<RedPacketResult>() {
                            @Override
                            public void onSuccess(RedPacketResult result) {
                                showOpenedState(result.money);
                                loadingDialog.dismiss();
                            }

                            @Override
                            public void onError(String message) {
                                ToastUtil.showToast(message);
                                loadingDialog.dismiss();
                            }
                        });
                break;
            case R.id.btn_close:
                finish();
                break;
        }
    }

    /**
     * Sets the top image to its opened height, hides the open button and any error text, and shows
     * the opened block with money exactly as received.
     */
    private void showOpenedState(String money) {
        ivRedPacketUp.getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.opened_red_packet_up_bg_height);
        btnOpen.setVisibility(View.GONE);
        layoutOpened.setVisibility(View.VISIBLE);
        tvError.setVisibility(View.GONE);
        tvOpened.setText(money);
    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }
}
