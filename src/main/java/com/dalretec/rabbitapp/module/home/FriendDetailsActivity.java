/*
 * Shows one user's profile screen for the id passed in the intent, and lets the viewer follow,
 * chat, call, report or blacklist that user. init reads the id, decides whether it belongs to the
 * logged-in user, and shows any cached FriendRecord from Realm at once. It then calls
 * loadFriendData, which fetches the profile and then the gift list in one RxJava chain and
 * refreshes the views with the server data. The follow and title-bar menu actions read mUserInfo
 * and return early until that profile has loaded. The title bar style tracks the collapse state of
 * the app bar, and onDestroy deletes the cached records for the id that was shown.
 */
package com.dalretec.rabbitapp.module.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.ksyun.media.player.IMediaPlayer;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.widget.GrowingItemView;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.base.ViewPagerAdapter;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.image.ImageLoader;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.StatusBarUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.widget.ActionSheetDialog;
import com.pingan.baselibs.widget.TitleLayout;
import com.dalretec.apppublicmodule.widget.LoadingDialog;
import com.dalretec.modellib.biz.FriendApi;
import com.dalretec.modellib.biz.RedPacketService;
import com.dalretec.modellib.biz.RelationApi;
import com.dalretec.modellib.data.db.DataModelInitializer;
import com.dalretec.modellib.data.model.GiftItem;
import com.dalretec.modellib.data.model.ReportReason;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.GrowingData;
import com.dalretec.modellib.data.model.FlagTag;
import com.dalretec.modellib.data.model.FriendRecord;
import com.dalretec.modellib.data.model.FlagItem;
import com.dalretec.modellib.net.callback.ApiResponse;
import com.dalretec.modellib.net.callback.ResponseCallback;
import com.dalretec.rabbitapp.Navigator;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.call.CallHelper;
import com.dalretec.rabbitapp.utils.AppBarStateChangeListener;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Besides hosting the profile screen, the class registers as a media player listener, and its four
 * player callbacks at the end only write log lines.
 */
public class FriendDetailsActivity extends BaseActivity implements IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnPreparedListener {
    /**
     * Intent extra that init reads; a missing intent or an empty value shows a parameter error
     * toast and finishes the activity before anything loads.
     */
    public static final String KEY_FRIEND_ID = "friendid";

    @BindView(R.id.title_bar)
    TitleLayout mTitleBar;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.giv_fans_value)
    GrowingItemView givFansValue;
    @BindView(R.id.giv_charm_value)
    GrowingItemView givCharmValue;
    @BindView(R.id.giv_rich_value)
    GrowingItemView givRichValue;
    @BindView(R.id.appbar_layout)
    AppBarLayout appbar_layout;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsing_toolbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_gender_age)
    TextView tvGenderAge;
    @BindView(R.id.tv_audio_price)
    TextView tvAudioPrice;
    @BindView(R.id.tv_video_price)
    TextView tvVideoPrice;
    @BindView(R.id.btn_chat)
    Button btnChat;
    @BindView(R.id.btn_video)
    Button btnVideo;
    @BindView(R.id.bottom_bar)
    View mBottomBar;
    /**
     * Scrolling on this view is switched off through setNeedScroll(false) in initView.
     */
    @BindView(R.id.scrollView)
    JudgeNestedScrollView scrollView;
    @BindView(R.id.divider1)
    View divider1;
    @BindView(R.id.vp_content)
    ViewPager vp_content;

    @BindView(R.id.btn_follow)
    Button mBtnFollow;
    /**
     * Created near the end of init, before the first load. Each network action below shows it and
     * dismisses it in both its success and error callbacks, except the two blacklist calls.
     */
    private LoadingDialog loadingDialog;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.flag_layout)
    LinearLayout flagLayout;
    @BindString(R.string.gender_female)
    String female;
    @BindString(R.string.gender_male)
    String male;

    /**
     * Latest profile from the server, set by updateUserInfo and null until the first load returns.
     * The follow and blacklist callbacks change its flags in place, so the button and the menu
     * labels show the new state without a reload.
     */
    private UserInfo mUserInfo;
    private FriendGiftView giftView;

    private ViewPagerAdapter pagerAdapter;
    /**
     * Taken from the server profile and used in the rich and charm page URLs; it stays null until
     * the first profile arrives.
     */
    private String userid;
    /**
     * Detached copy of the cached record shown by init. If it is non-null, onDestroy deletes the
     * stored records with its user id.
     */
    private FriendRecord localFriend;
    private String friendId = null;
    /**
     * True when the shown id matches the logged-in user. It selects the self-info request, the
     * Edit title action, the hidden bottom bar and the fans-list link.
     */
    private boolean isMe;
    /**
     * Consumed by onResume: a reload happens only when this is true and the profile is the
     * viewer's own. loadFriendData resets it to false, so each setRefresh(true) triggers at most
     * one reload.
     */
    private boolean refresh = false;

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_friend_details;
    }

    @Override
    public void initView() {
        isStatusBarTextBlack = false;
        // The transparent status bar is only requested from Lollipop on, the first level where the
        // platform supports a status bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        }
        mTitleBar.setLeftButton(0, R.mipmap.ic_back_white, this);
        mTitleBar.setBarStyle(TitleLayout.BAR_STYLE_TRANSPARENT);

        // Makes the header image square by setting its height to the screen width. The app bar is
        // 74dp taller than that to leave room for the row under the image. For example, on a
        // screen 1080 pixels wide the image is 1080 pixels tall, and the app bar adds the pixel
        // size of 74dp.
        ivHead.getLayoutParams().height = ScreenUtil.screenWidth;
        appbar_layout.getLayoutParams().height = ScreenUtil.screenWidth + ScreenUtil.dp2px(74.0F);

        setSupportActionBar(toolbar);

        scrollView.setNeedScroll(false);

        // Only the fully collapsed state switches to the solid bar with dark icons. The expanded
        // state and every state in between keep the transparent bar with white icons.
        appbar_layout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                if (state == State.EXPANDED) {
                    updateTitleBar(false);
                } else if (state == State.COLLAPSED) {
                    updateTitleBar(true);
                } else {
                    updateTitleBar(false);
                }
            }
        });

        // The rich and charm items open web pages whose query carries userid, so their target
        // depends on the profile having loaded.
        givRichValue.setOnClickListener(v -> {
            String url = "https://user.sample-app.example/caifu_desc.php?userid=" + userid;
            Navigator.openWeb(this, url, getString(R.string.rich_value), true);
        });

        givCharmValue.setOnClickListener(v -> {
            String url = "https://user.sample-app.example/meili_desc.php?userid=" + userid;
            Navigator.openWeb(this, url, getString(R.string.charm_value), true);
        });

        givFansValue.setOnClickListener(v -> {
            // The fans list page opens only on the viewer's own profile; taps on other profiles do
            // nothing.
            if (isMe) {
                Navigator.openWeb(this, "https://user.sample-app.example/funslist.php", null, true);
            }
        });

        // The chat and video buttons ignore taps until the server profile is in mUserInfo.
        btnChat.setOnClickListener(v -> {
            if (mUserInfo == null) {
                return;
            }
            NimUIKit.startP2PSession(this, mUserInfo.getUserid());
        });

        btnVideo.setOnClickListener(v -> {
            if (mUserInfo != null) {
                CallHelper.startCall(this, mUserInfo.getUserid(), AVChatType.VIDEO);
            }
        });
        // The video button is hidden when the LIMITED preference is true. Because the default is
        // false, the button is visible when the key is absent.
        btnVideo.setVisibility(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.LIMITED, false) ? View.GONE : View.VISIBLE);
        // The pager holds a single page, the gift view, which loadFriendData and updateUserInfo
        // later fill. The page change listener below has empty callbacks.
        pagerAdapter = new ViewPagerAdapter();
        List<View> list = new ArrayList<>();
        giftView = new FriendGiftView(this);
        list.add(giftView);
        pagerAdapter.setViews(list, null);
        vp_content.setAdapter(pagerAdapter);
        vp_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }


            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * When collapse is true, the bar gets the dark back and more icons, a white background, a
     * visible divider colour and black title text. When it is false, all of these revert to the
     * transparent style with white icons and title.
     */
    private void updateTitleBar(boolean collapse) {
        mTitleBar.setLeftIcon(collapse ? R.mipmap.icon_back : R.mipmap.ic_back_white);
        mTitleBar.setRightIcon(collapse ? R.mipmap.ic_more_black_option : R.mipmap.ic_more_option);
        mTitleBar.setBackgroundResource(collapse ? R.color.white : R.color.transparent);
        mTitleBar.setLineColor(collapse ? R.color.common_window_background : R.color.transparent);
        mTitleBar.tvTitle.setTextColor(ContextCompat.getColor(this, collapse ? R.color.black : R.color.white));
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        // With no intent, friendId stays null and the empty check below ends the screen.
        if (intent != null) {
            friendId = intent.getStringExtra(KEY_FRIEND_ID);
        }
        if (TextUtils.isEmpty(friendId)) {
            ToastUtil.showToast(R.string.param_error);
            finish();
            return;
        }
        UserInfo loginUserInfo = RedPacketService.getCurrentUser();
        // If no user is logged in, this is false, so the profile is treated as someone else's and
        // the bottom bar is shown.
        isMe = loginUserInfo != null && friendId.equals(loginUserInfo.getUserid());
        // The Edit text reaches onClick as tv_title_right and opens the edit page. The more image
        // reaches onClick as iv_title_right and opens the report and blacklist menu.
        if (isMe) {
            mTitleBar.setRightText(R.string.edit, this);
        } else {
            mTitleBar.setRightImage(R.mipmap.ic_more_option, this);
        }
        mBottomBar.setVisibility(isMe ? View.GONE : View.VISIBLE);

        // Looks up cached records for this id. If several match, only the last one is shown.
        RealmResults<FriendRecord> recordSet = DataModelInitializer.getRealm().where(FriendRecord.class)
                .equalTo("userid", friendId)
                .findAll();
        if (!recordSet.isEmpty()) {
            localFriend = recordSet.last();
        }
        if (localFriend != null) {
            // copyFromRealm gives an unmanaged object. That lets onDestroy read its user id after
            // the stored rows are deleted in the transaction.
            localFriend = DataModelInitializer.getRealm().copyFromRealm(localFriend);
            bindFriendInfo(localFriend);
        }

        // Must be created before loadFriendData, which shows it straight away.
        loadingDialog = new LoadingDialog(this);
        loadFriendData();
    }

    private void loadFriendData() {
        // Clears the reload request first, so a later onResume does not fetch again unless
        // setRefresh(true) is called again.
        refresh = false;
        if (TextUtils.isEmpty(friendId)) {
            return;
        }
        // Chooses getSelfInfo for the viewer's own profile and getUserInfo otherwise. flatMap
        // pushes the profile into the views, then switches to the gift list request, so only the
        // gift list reaches onSuccess. Under RxJava, an error from either request ends the chain
        // and skips onSuccess.
        loadingDialog.show();
        (isMe ? RedPacketService.getSelfInfo(friendId) : RedPacketService.getUserInfo(friendId)).flatMap(new Function<UserInfo, Single<List<GiftItem>>>() {
            @Override
            public Single<List<GiftItem>> apply(UserInfo userInfo) throws Exception {
                updateUserInfo(userInfo);
                return FriendApi.getGiftList(friendId);
            }
        }).subscribe(new ResponseCallback<List<GiftItem>>() {
            @Override
            public void onSuccess(List<GiftItem> data) {
                // If the activity is already finishing when the result arrives, the callback
                // returns before touching the views.
                if (isFinishing()) {
                    return;
                }
                if (giftView != null) {
                    giftView.setGifts(data);
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onError(String msg) {
                if (isFinishing()) {
                    return;
                }
                ToastUtil.showToast(msg);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Fills the header from the cached record, so something shows before the network answers. Each
     * growing item gets only its label here; the values come later from updateUserInfo.
     */
    private void bindFriendInfo(FriendRecord user) {
        ImageLoader.load(user.getAvatar(), ivHead);
        givRichValue.setGrowing(new GrowingData(getString(R.string.rich_value)));
        givCharmValue.setGrowing(new GrowingData(getString(R.string.charm_value)));
        givFansValue.setGrowing(new GrowingData(getString(R.string.fans_value)));
        // A gender of 1 gets the male icon, and any other value, including 0, gets the female
        // icon.
        tvGenderAge.setCompoundDrawablesWithIntrinsicBounds(user.getGender() == 1 ? R.mipmap.ic_male : R.mipmap.ic_female, 0, 0, 0);
        tvGenderAge.setText(getString(R.string.format_age, user.getAge()));
        tvVideoPrice.setText(user.getVideoPrice());

        tvName.setText(user.getNickname());
        setFlagViews(user.getTags());
    }


    /**
     * Rebuilds the tag row from the cached tags. Each tag's width and height are given in dp and
     * converted to pixels for the image load. For example, 30dp at density 2.0 becomes 60 pixels,
     * and a fractional result is truncated by the int cast. Each tag gets a right margin of 5dp.
     */
    private void setFlagViews(List<FlagItem> flags) {
        // Clears the row first, so repeated calls never stack duplicate tags. A null or empty list
        // leaves the row empty.
        flagLayout.removeAllViews();
        if (flags == null || flags.isEmpty()) {
            return;
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        for (int i = 0; i < flags.size(); i++) {
            ImageView ivTag = new ImageView(this);
            FlagItem flagTag = flags.get(i);
            int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, flagTag.getWidth(), dm);
            int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, flagTag.getHeight(), dm);
            ImageLoader.loadResized(flagTag.getIcon(), ivTag, w, h);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, dm);
            flagLayout.addView(ivTag, params);
        }

    }

    /**
     * A null profile clears mUserInfo and returns without changing the views. Any action guarded
     * by mUserInfo then does nothing. A profile that arrives after the screen is left changes no view.
     */
    private void updateUserInfo(UserInfo userInfo) {
        mUserInfo = userInfo;
        if (mUserInfo == null || isFinishing()) {
            return;
        }
        userid = mUserInfo.getUserid();
        // An isFollow of 0 means not followed, so the button offers Follow. Any other value shows
        // Unfollow with the followed icon.
        mBtnFollow.setText(mUserInfo.getIsFollow() == 0 ? R.string.follow : R.string.unfollow);
        mBtnFollow.setCompoundDrawablesWithIntrinsicBounds(0, mUserInfo.getIsFollow() == 0 ? R.mipmap.ic_unfollow : R.mipmap.ic_follow, 0, 0);
        ImageLoader.load(userInfo.getAvatar(), ivHead);
        // Growing entries are matched by position to the rich, charm and fans items, and entries
        // beyond the third are ignored. For example, with two entries only rich and charm are
        // replaced, and fans keeps the label-only value set by bindFriendInfo.
        if (userInfo.getGrowingList() != null && !userInfo.getGrowingList().isEmpty()) {
            GrowingItemView[] givs = {givRichValue, givCharmValue, givFansValue};
            for (int i = 0; i < userInfo.getGrowingList().size(); i++) {
                if (i >= givs.length) {
                    break;
                }
                givs[i].setGrowing(userInfo.getGrowingList().get(i));
            }
        }

        tvGenderAge.setCompoundDrawablesWithIntrinsicBounds(userInfo.getGender() == 1 ? R.mipmap.ic_male : R.mipmap.ic_female, 0, 0, 0);
        tvGenderAge.setText(getString(R.string.format_age, userInfo.getAge()));
        tvVideoPrice.setText(userInfo.getVideoPrice());
        tvAudioPrice.setText(userInfo.getAudioPrice());

        tvName.setText(userInfo.getNickname());
        // Replaces whatever tags bindFriendInfo drew from the cache with the server's tags.
        updateUserTags(userInfo.getTags());
        if (giftView != null) {
            giftView.setUser(userInfo, isMe);
        }

    }
    /**
     * Does the same work as setFlagViews, but for the server's FlagTag list: it clears the row,
     * then adds one resized image per tag with a 5dp right margin.
     */
    private void updateUserTags(List<FlagTag> flags) {
        flagLayout.removeAllViews();
        if (flags == null || flags.isEmpty()) {
            return;
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        for (int i = 0; i < flags.size(); i++) {
            ImageView ivTag = new ImageView(this);
            FlagTag flagTag = flags.get(i);
            int w = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, flagTag.getWidth(), dm);
            int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, flagTag.getHeight(), dm);
            ImageLoader.loadResized(flagTag.getIcon(), ivTag, w, h);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, dm);
            flagLayout.addView(ivTag, params);
        }
    }

    /**
     * ButterKnife routes taps on the follow button here.
     */
    @OnClick({R.id.btn_follow})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_follow) {
            onFollowClicked();
        }
    }

    /**
     * Offers a call type list and returns early without a loaded profile. Item 0 starts a video
     * call, and any other item starts an audio call.
     */
    private void showCallTypeDialog() {
        if (mUserInfo == null) {
            return;
        }
        new AlertDialog.Builder(this).setItems(R.array.call_type, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CallHelper.startCall(FriendDetailsActivity.this, mUserInfo.getUserid(), which == 0 ? AVChatType.VIDEO : AVChatType.AUDIO);
            }
        }).show();
    }

    /**
     * Branches on the current follow flag, so one button toggles between follow and unfollow.
     */
    private void onFollowClicked() {
        if (mUserInfo == null) {
            return;
        }
        if (mUserInfo.getIsFollow() == 0) {
            follow();
        } else {
            unfollow();
        }
    }

    /**
     * On success, updates the local state without a reload. It sets the flag to 1, switches the
     * button and raises the fans value by one; for example, 41 becomes 42.
     */
    private void follow() {
        loadingDialog.show();
        RedPacketService.follow(mUserInfo.getUserid()).subscribe(new ResponseCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse data) {
                ToastUtil.showToast(R.string.follow_success);
                mUserInfo.setIsFollow(1);
                mBtnFollow.setText(R.string.unfollow);
                mBtnFollow.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_follow, 0, 0);
                GrowingData follower = givFansValue.getGrowing();
                if (follower != null) {
                    follower.setValue(follower.getValue() + 1);
                }
                givFansValue.setGrowing(follower);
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
     * On success, clears the follow flag and lowers the fans value by one, never below zero. For
     * example, 0 stays 0 and 5 becomes 4.
     */
    private void unfollow() {
        loadingDialog.show();
        RedPacketService.unfollow(mUserInfo.getUserid()).subscribe(new ResponseCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse data) {
                ToastUtil.showToast(R.string.del_follow_success);
                mUserInfo.setIsFollow(0);
                mBtnFollow.setText(R.string.follow);
                mBtnFollow.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_unfollow, 0, 0);
                GrowingData follower = givFansValue.getGrowing();
                if (follower != null && follower.getValue() > 0) {
                    follower.setValue(follower.getValue() - 1);
                }
                givFansValue.setGrowing(follower);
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
     * super.onClick runs first. The left back button was registered with this activity as its
     * listener and has no case in this switch, so its handling is left to the base class.
     */
    @Override
    @OnClick({R.id.iv_title_right, R.id.tv_title_right})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_title_right:
                showMoreDialog();
                break;
            case R.id.tv_title_right:
                Navigator.openEditInfo(this);
                break;
        }
    }


    /**
     * Reads the blacklist state once, when the menu opens: a blackStatus of 1 means already
     * blacklisted. That value picks both the second item's label and whether choosing it removes
     * or adds the user.
     */
    private void showMoreDialog() {
        if (mUserInfo == null) {
            return;
        }
        final boolean isInBlackList = mUserInfo.getBlackStatus() == 1;
        new ActionSheetDialog(this).builder().addSheetItem("举报", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                showReportDialog();
            }
        }).addSheetItem(isInBlackList ? "取消拉黑" : "拉黑", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                toBlackList(isInBlackList);
            }
        }).show();
    }
    /**
     * Lists the reasons from ReportReason.get(). With simple_list_item_1, ArrayAdapter labels each
     * row by calling toString on the item. The chosen reason's type is sent, and a null item sends
     * nothing.
     */
    private void showReportDialog() {
        final ArrayAdapter<ReportReason> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, ReportReason.get());
        new AlertDialog.Builder(this)
                .setTitle(R.string.tip_off)
                .setNegativeButton(android.R.string.cancel, null)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ReportReason reason = adapter.getItem(which);
                        if (reason != null) {
                            startReport(reason.type);
                        }
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Both outcomes show fixed toasts, so the server's error message is not shown.
     */
    private void startReport(int type) {
        loadingDialog.show();
        RelationApi.report(mUserInfo.getUserid(), type)
                .subscribe(new ResponseCallback<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse data) {
                        ToastUtil.showToast(R.string.tip_off_success);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showToast(R.string.tip_off_failed);
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Deletes, inside one Realm transaction, every cached FriendRecord whose id matches the record
     * shown at start. It runs only when init found a cached record.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (localFriend != null) {
            DataModelInitializer.getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmResults<FriendRecord> set = realm.where(FriendRecord.class)
                            .equalTo("userid", localFriend.getUserid())
                            .findAll();
                    if (!set.isEmpty()) {
                        for (FriendRecord record : set) {
                            record.deleteFromRealm();
                        }
                    }
                }
            });
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Removing from the blacklist happens at once, while adding first asks for confirmation.
     */
    private void toBlackList(boolean isInBlackList) {
        if (isInBlackList) {
            removeFromBlack();
        } else {
            showConfirmDialog();
        }
    }

    /**
     * The dialog can be cancelled with back or an outside tap. Only the positive button calls
     * addToBlack.
     */
    private void showConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.black_list_tip)
                .setCancelable(true)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        addToBlack();
                        dialog.dismiss();
                    }
                }).show();
    }


    /**
     * Runs without the loading dialog. On success it sets blackStatus to 0, so the next menu
     * offers the add option again.
     */
    private void removeFromBlack() {
        RelationApi.removeBlack(mUserInfo.getUserid())
                .subscribe(new ResponseCallback<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse data) {
                        ToastUtil.showToast("移除黑名单成功");
                        mUserInfo.setBlackStatus(0);
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showToast("移除黑名单失败");
                    }
                });
    }

    /**
     * On success it sets blackStatus to 1, so the next menu offers removal. A failure leaves the
     * state unchanged.
     */
    private void addToBlack() {
        RelationApi.addBlack(mUserInfo.getUserid())
                .subscribe(new ResponseCallback<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse data) {
                        ToastUtil.showToast("加入黑名单成功");
                        mUserInfo.setBlackStatus(1);
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showToast("加入黑名单失败");
                    }
                });
    }

    /**
     * Reloads on return only after setRefresh(true), and only on the viewer's own profile.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (refresh && isMe) {
            loadFriendData();
        }
    }

    /**
     * Sets the flag that the next onResume reads.
     */
    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    /**
     * The media player callbacks only log their arguments, and onError and onInfo both return
     * false.
     */
    @Override
    public void onPrepared(IMediaPlayer mp) {
        Log.e("live onPrepared", "onPrepared");
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        Log.e("live buffer", String.format("percent=%s", percent));
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        Log.e("live onError", "video reload Exception");
        return false;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        Log.e("live onInfo", String.format("what=%s,extra=%s", what, extra));
        return false;
    }
}
