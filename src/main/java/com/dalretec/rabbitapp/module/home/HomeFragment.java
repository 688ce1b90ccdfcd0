/*
 * Hosts the home screen: a tab strip over a ViewPager whose pages are each a FriendListFragment,
 * plus buttons for ranking, search, video verification and a video-greeting toggle. onCreate reads
 * the tab list from the config stored in Realm. initView fetches tabs from the network only when
 * none were stored, and a tap on the failure tip retries the fetch. Each resume or un-hide
 * refreshes the verification tip and re-reads the greeting setting, which decides whether the
 * toggle row is shown and what the toggle sends.
 */
package com.dalretec.rabbitapp.module.home;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.apppublicmodule.widget.LoadingDialog;
import com.dalretec.modellib.biz.HomeTabBiz;
import com.dalretec.modellib.biz.RedPacketService;
import com.dalretec.modellib.biz.UserSettingBiz;
import com.dalretec.modellib.data.model.GreetSetting;
import com.dalretec.modellib.data.model.HomeTab;
import com.dalretec.modellib.data.model.HomeTabConfig;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.callback.ApiResponse;
import com.dalretec.modellib.net.callback.ApiSubscriber;
import com.dalretec.modellib.net.callback.ResponseCallback;
import com.dalretec.rabbitapp.Navigator;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.base.BaseMainFragment;
import com.dalretec.rabbitapp.module.MainActivity;
import com.dalretec.rabbitapp.mvideoplayer.VideoPlayerManager;
import com.dalretec.rabbitapp.pagerfragment.BaseFragmentPagerAdapter;
import com.dalretec.rabbitapp.pagerfragment.BasePagerFragment;
import com.dalretec.rabbitapp.pagerfragment.RealVisibleOnPageChangeListener;

import io.realm.Realm;

import java.util.List;

/**
 * 首页Fragment
 */

public class HomeFragment extends BaseMainFragment {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.rl_video_setting)
    RelativeLayout rl_video_setting;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.layout_video_verify_tip)
    View layoutVideoVerifyTip;
    @BindView(R.id.btn_rank)
    View btnRank;
    @BindView(R.id.btn_search)
    View btnSearch;
    @BindView(R.id.tv_fail_tips)
    View tv_fail_tips;

    private LoadingDialog loadingDialog;
    /**
     * Replaced by each fetched setting in updateUI; initView sets a blank one so that a tap before
     * the first fetch has an object to read.
     */
    private GreetSetting videoSetting;//视频打招呼

    private TabPagerAdapter tabAdapter;
    /**
     * Null until read from Realm or the network; checked for null or empty before any pages are
     * built.
     */
    private List<HomeTab> data = null;
    /**
     * Last value from onHiddenChanged; it starts false, so updateUI notifies MainActivity until
     * the fragment is first hidden.
     */
    private boolean isHidden;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_live;
    }

    // BaseMainFragment inflates getContentViewId when this is null
    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the stored tab config synchronously. copyFromRealm detaches it so the tabs stay
        // usable after the realm is closed below.
        Realm realm = Realm.getDefaultInstance();
        HomeTabConfig config = realm.where(HomeTabConfig.class).findFirst();
        if (config != null) {
            config = realm.copyFromRealm(config);
        }
        if (config != null) {
            data = config.getTabs();
        }
        realm.close();
    }

    private void loadTabs() {
        // A new dialog is created on each call and dismissed in both the success and error paths.
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();
        HomeTabBiz.getHomeTabs().subscribe(new ResponseCallback<HomeTabConfig>() {
            @Override
            public void onSuccess(HomeTabConfig config) {
                handleTabs(config);
            }

            @Override
            public void onError(String errorMsg) {
                tv_fail_tips.setVisibility(View.VISIBLE);
                loadingDialog.dismiss();
            }

            // A null config keeps the current tabs. The failure tip shows if no tabs remain;
            // otherwise the pager is filled and the tip hidden.
            public void handleTabs(HomeTabConfig config) {
                if (config != null) {
                    data = config.getTabs();
                }
                if (data == null || data.isEmpty()) {
                    tv_fail_tips.setVisibility(View.VISIBLE);
                } else {
                    tabAdapter.setData(data);
                    tabAdapter.notifyDataSetChanged();
                    tv_fail_tips.setVisibility(View.GONE);
                }
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void init() {

    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @Override
    public void initView() {
        tabAdapter = new TabPagerAdapter();
        tabAdapter.setData(data);
        viewPager.setAdapter(tabAdapter);
        // Stored tabs are shown at once without a request; only a missing or empty list triggers
        // loadTabs.
        if (data == null || data.isEmpty()) {
            loadTabs();
        } else {
            tv_fail_tips.setVisibility(View.GONE);
        }
        viewPager.addOnPageChangeListener(new RealVisibleOnPageChangeListener(tabAdapter));
        // Tab titles come from the adapter's getTitle once the TabLayout is linked to the pager.
        tabLayout.setupWithViewPager(viewPager);
        videoSetting = new GreetSetting();
    }

    /**
     * @param sign  打招呼
     * @param video 视频招呼
     */
    public void setVideoSetting(Integer sign, Integer video) {
        // Sends the new greeting values to the server; on success the toggle row is hidden and on
        // failure it stays.
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.show();
        UserSettingBiz.updateGreetSetting(sign, video, null).subscribe(new ResponseCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse apiResponse) {
                ToastUtil.showToast(R.string.set_success);
                rl_video_setting.setVisibility(View.GONE);
                loadingDialog.dismiss();
            }

            @Override
            public void onError(String errorMsg) {
                ToastUtil.showToast(R.string.set_failed);
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        updateUI();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        VideoPlayerManager.getInstance().onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        this.isHidden = hidden;
        if (!hidden) {
            updateUI();
        }
    }

    private void updateUI() {
        // MainActivity is told the home screen is showing only while this fragment is not hidden.
        if (!isHidden) {
            refreshMainActivity();
        }


        UserInfo user = RedPacketService.getCurrentUser();
        if (user != null && layoutVideoVerifyTip != null) {
            // The verification tip shows only for status 1. The check is skipped when there is no
            // user or the view is not bound.
            if (user.getVideoVerifyStatus() == 1) {
                layoutVideoVerifyTip.setVisibility(View.VISIBLE);
            } else {
                layoutVideoVerifyTip.setVisibility(View.GONE);
            }
        }
        // Fetched on every resume or un-hide. Errors are ignored, which keeps the previous setting
        // and row visibility.
        UserSettingBiz.getGreetSetting(false)
                .subscribe(new ApiSubscriber<GreetSetting>() {
                    @Override
                    public void onNext(GreetSetting setting) {
                        videoSetting = setting;
                        if (rl_video_setting != null && videoSetting != null) {
                            // The toggle row shows only when the video greeting value is 2.
                            rl_video_setting.setVisibility(videoSetting.getVideoGreet() == 2 ? View.VISIBLE : View.GONE);
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                    }

                });
    }

    public void refreshMainActivity() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).onHomeFragmentShown();
        }
    }

    @OnClick({R.id.rl_video_setting, R.id.btn_rank, R.id.btn_search, R.id.layout_video_verify_tip, R.id.tv_fail_tips})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_video_setting:
                // Flips between two values: a current value of 1 sends 2, and anything else sends
                // 1.
                setVideoSetting(null, videoSetting.getVideoGreet() == 1 ? 2 : 1);
                break;
            case R.id.btn_rank:
                Navigator.openWeb(getActivity(), "https://app.example/topusers.php", null, true);
                break;
            case R.id.btn_search:
                Navigator.openSearch(getActivity());
                break;
            case R.id.layout_video_verify_tip:
                Navigator.openVideoVerify(getActivity());
                break;
            case R.id.tv_fail_tips:
                loadTabs();
                break;

        }

    }


    private class TabPagerAdapter extends BaseFragmentPagerAdapter<HomeTab> {

        TabPagerAdapter() {
            super(getActivity());
        }

        @Override
        public CharSequence getTitle(int position, @NonNull HomeTab tab) {
            return tab.getTitle();
        }

        @Override
        public Fragment createFragment(int position, @NonNull HomeTab tab) {
            // Only the first tab's page is created as active. pos is position + 1, so the first
            // tab gets pos 1 and its pages request banner slots 10 and 1.
            boolean isActiveTab = position == 0;
            Bundle args = FriendListFragment.createArguments(tab.getName(),
                    "discovery".equals(tab.getName()) ? 3 : 2,
                    position + 1);

            return BasePagerFragment.newInstance(mActivity, FriendListFragment.class, args,
                    isActiveTab);
        }
    }


}
