/*
 * Shows one home tab as a pull-to-refresh grid of friend records that pages by item offset and
 * adds banner headers on each refresh. The host's visibility callback starts the first load. After
 * that, a swipe resets mOffset to 0 and reloads, and the adapter's load-more callback fetches the
 * next page from the current offset. loadData merges the list request with a zipped pair of banner
 * requests, which are added only on refresh. One subscriber tells the two results apart by type,
 * replaces or appends rows, and advances mOffset by the page size on completion. Tapping a row
 * stores the record in Realm, then routes to its target URL or to the user's profile.
 */
package com.dalretec.rabbitapp.module.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.pingan.baselibs.utils.image.RoundedCorners;
import com.dalretec.modellib.biz.RedPacketService;
import com.dalretec.modellib.biz.RelationApi;
import com.dalretec.modellib.data.db.DataModelInitializer;
import com.dalretec.modellib.data.model.AdBanner;
import com.dalretec.modellib.data.model.AdBannerItem;
import com.dalretec.modellib.data.model.FriendPage;
import com.dalretec.modellib.data.model.FriendRecord;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.net.NetErrorUtil;
import com.dalretec.modellib.net.callback.ApiSubscriber;
import com.dalretec.rabbitapp.Navigator;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.call.CallHelper;
import com.dalretec.rabbitapp.decoration.GridSpacingItemDecoration;
import com.dalretec.rabbitapp.module.home.adapter.FriendGridAdapter;
import com.dalretec.rabbitapp.module.home.adapter.FriendListAdapter;
import com.dalretec.rabbitapp.pagerfragment.BasePagerFragment;
import com.dalretec.rabbitapp.tag.TagRouter;
import com.dalretec.rabbitapp.web.BrowserView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页，用户列表
 */
public class FriendListFragment extends BasePagerFragment
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Bundle keys written by createArguments and read back in onCreate, so the two must use the
     * same keys.
     */
    private static final String ARG_TAB_NAME = "tabName";
    private static final String ARG_SPAN_COUNT = "spanCount";
    private static final String ARG_POS = "pos";
    private static final int DEFAULT_SPAN_COUNT = 2;//默认spancount
    /**
     * Banner position used when no argument is given; requestBanners derives two banner slots from
     * it.
     */
    private static final int DEFAULT_POS = 1;

    private String tabName;
    /**
     * Column count shared by the GridLayoutManager, the spacing decoration and the adapter, so all
     * three must agree.
     */
    private int mSpanCount = DEFAULT_SPAN_COUNT;
    private int mPos = DEFAULT_POS;
    private RecyclerView recyclerView;
    private FriendListAdapter adapter;
    private OnItemClickListener itemClickListener;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Guards getContentView so the view tree and adapter are built once, and later calls return
     * the same refresh layout.
     */
    private boolean contentCreated;
    private GridSpacingItemDecoration itemDecoration;
    /**
     * Number of items already loaded, sent as the start index of the next page. onRefresh resets
     * it to 0 and onComplete adds the size of the last page. A value of 0 is what makes loadData
     * treat a request as a refresh.
     */
    private int mOffset;


    /**
     * The item click listener is built before any view exists; it reads the adapter field only
     * when a tap arrives, after getContentView has created it.
     */
    public FriendListFragment() {
        itemClickListener = new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // FriendListFragment.this is needed because the callback's own adapter parameter
                // hides the field.
                FriendRecord record = FriendListFragment.this.adapter.getItem(position);
                if (record != null) {
                    // executeTransaction commits the write on this thread before routing
                    // continues; insertOrUpdate replaces any stored record with the same primary
                    // key.
                    DataModelInitializer.getRealm().executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.insertOrUpdate(record);
                        }
                    });

                    // A non-empty target URL takes precedence; otherwise the profile is opened by
                    // user id.
                    if (!TextUtils.isEmpty(record.getTargetUrl())) {
                        TagRouter.route(activity, record.getTargetUrl());
                    } else {
                        Navigator.openUserProfile(activity, record.getUserid());
                    }
                }

            }
        };

    }

    /**
     * Builds the bundle read in onCreate. HomeFragment passes span 3 for the discovery tab and 2
     * otherwise, and passes pos as the tab index plus one.
     */
    public static Bundle createArguments(String tabName, int spanCount, int pos) {
        Bundle args = new Bundle();
        args.putString(ARG_TAB_NAME, tabName);
        args.putInt(ARG_SPAN_COUNT, spanCount);
        args.putInt(ARG_POS, pos);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments tabName stays null and both defaults hold.
        Bundle args = getArguments();
        if (args != null) {
            tabName = args.getString(ARG_TAB_NAME);
            mSpanCount = args.getInt(ARG_SPAN_COUNT, DEFAULT_SPAN_COUNT);
            mPos = args.getInt(ARG_POS, DEFAULT_POS);
        }
        // A span of 0 would reach GridLayoutManager, which rejects spans below 1, so it falls back
        // to 2.
        mSpanCount = mSpanCount != 0 ? mSpanCount : DEFAULT_SPAN_COUNT;
    }

    @Override
    public int getContentViewId() {
        // No layout resource is given; getContentView builds the views in code instead.
        return 0;
    }

    @Override
    public View getContentView() {
        // Returns null while there is no activity, before anything is built.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return null;
        }
        if (!contentCreated) {
            recyclerView = new RecyclerView(activity);
            recyclerView.setBackgroundColor(Color.WHITE);
            // The decoration gets the same span count as the layout manager; addBannerHeaders
            // keeps its header count in step with the adapter.
            itemDecoration = new GridSpacingItemDecoration(mSpanCount,
                    getResources().getDimensionPixelSize(R.dimen.space_friend_list_item), true);
            recyclerView.addItemDecoration(itemDecoration);
            recyclerView.setClipToPadding(false);
            recyclerView.setBackgroundColor(Color.TRANSPARENT);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

            GridLayoutManager layoutManager = new GridLayoutManager(activity, mSpanCount);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new FriendGridAdapter(mSpanCount);
            // Binding load-more to the RecyclerView lets the adapter call onLoadMoreRequested when
            // the end of the list is reached.
            adapter.setOnLoadMoreListener(this, recyclerView);

            recyclerView.setAdapter(adapter);
            recyclerView.addOnItemTouchListener(itemClickListener);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    FriendRecord item = (FriendRecord) adapter.getItem(position);
                    if (item == null) {
                        return;
                    }
                    // Only the call button is handled; clicks on other child views are ignored.
                    int id = view.getId();
                    if (id == R.id.iv_call) {
                        CallHelper.startCall(getActivity(), item.getUserid(), AVChatType.VIDEO);
                    }
                }
            });
            refreshLayout = new SwipeRefreshLayout(activity);
            refreshLayout.setBackgroundColor(Color.TRANSPARENT);
            refreshLayout.setColorSchemeColors(ContextCompat.getColor(activity, R.color.blue_57aef5));
            refreshLayout.setOnRefreshListener(this);
            // The RecyclerView is the only child of the refresh layout, and the refresh layout is
            // the root handed to the host.
            refreshLayout.addView(recyclerView);

            contentCreated = true;

        }
        return refreshLayout;
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onVisibilityChanged(boolean firstVisible, boolean visible) {
        // Data loads only the first time the page becomes visible; later visibility changes keep
        // the existing rows. The spinner is shown first because a refresh's onComplete or onError
        // is what hides it.
        if (!visible) {
            return;
        }
        if (firstVisible && refreshLayout != null) {
            refreshLayout.setRefreshing(true);
            // The cache flag comes from a stored preference that defaults to false; onRefresh and
            // onLoadMoreRequested both pass false.
            boolean loadCache = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE, false);
            loadData(loadCache);
        }
    }

    /**
     * Loads one page starting at mOffset. At offset 0 it also requests banners and replaces the
     * list; otherwise it appends. With no current user it only stops the spinner.
     */
    private void loadData(final boolean loadCache) {
        UserInfo userInfo = RedPacketService.getCurrentUser();
        if (userInfo == null) {
            refreshLayout.setRefreshing(false);
            return;
        }
        // Captured once, so the callbacks below keep the mode this request started with even
        // though onComplete later changes mOffset.
        final boolean isRefresh = mOffset == 0;
        Flowable<FriendPage> listObservable = requestList(loadCache, userInfo, isRefresh);
        // Page loads request no banners: Flowable.empty completes at once, so the merge ends when
        // the list does.
        Flowable<List<AdBanner>> bannerObservable = isRefresh ?
                requestBanners(loadCache) : Flowable.empty();

        //合并请求
        Flowable.merge(listObservable, bannerObservable).subscribe(new ApiSubscriber<Object>() {
            // Size of the last page received for this request. It stays 0 if the list emitted
            // nothing, for example after a refresh failure that requestList swallowed.
            private int loadCount;

            @Override
            public void onNext(Object value) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                // Only the banner source emits a List, so anything else is treated as a
                // FriendPage. Its rows replace the list on refresh and are appended on paging.
                if (value instanceof List) {
                    addBannerHeaders((List<AdBanner>) value);
                } else {
                    FriendPage result = (FriendPage) value;
                    if (result == null || result.getList() == null) {
                        return;
                    }
                    loadCount = result.getList().size();
                    if (isRefresh) {
                        adapter.setNewData(result.getList());
                        if (loadCount > 0) {
                            // Scrolls back to the top only when the new page has rows.
                            recyclerView.scrollToPosition(0);
                        }
                    } else {
                        adapter.addData(result.getList());
                    }
                }
            }

            @Override
            public void onError(String errorMsg) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                // A refresh hides the spinner; a page load marks load-more as failed. onComplete
                // does not run after an error, so mOffset is not advanced.
                ToastUtil.showToast(errorMsg);
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                } else {
                    adapter.loadMoreFail();
                }

            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                } else {
                    // An empty page ends paging. A refresh with no rows only stops the spinner.
                    if (loadCount == 0) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
                // Worked example: a refresh at offset 0 returns 20 rows and mOffset becomes 20.
                // The next load asks from 20, and a page of 7 rows moves it to 27.
                mOffset += loadCount;
            }
        });
    }

    /**
     * Requests 20 items from mOffset. On failure of a refresh the handler shows the message; a page
     * load's failure goes on to the subscriber, which marks load-more as failed without advancing.
     */
    private Flowable<FriendPage> requestList(boolean loadCache, UserInfo userInfo, final boolean isRefresh) {
        return RelationApi.getFriendList(tabName,
                userInfo.getGender(), userInfo.getUserid(), 0.0F, 0.0F, mOffset, 0, 20
                , loadCache, false, mSpanCount).onErrorResumeNext(new Function<Throwable, Publisher<? extends FriendPage>>() {
            @Override
            public Publisher<? extends FriendPage> apply(Throwable throwable) throws Exception {
                // A refresh error is shown here and replaced by an empty completion, so the merge
                // still completes and onComplete stops the spinner with loadCount 0. A page error
                // is passed on so that onError can call loadMoreFail.
                if (!isRefresh) {
                    return Flowable.error(throwable);
                }
                ToastUtil.showToast(NetErrorUtil.getMessage(throwable));
                return Flowable.empty();
            }
        });
    }

    /**
     * Requests two banners at once, for slot mPos*10 and slot mPos; pos 2 gives 20 and 2. Each
     * request falls back to AdBanner.EMPTY on error, so one failure does not cancel the other. The
     * mPos*10 banner comes first in the result.
     */
    private Flowable<List<AdBanner>> requestBanners(boolean loadCache) {
        return Flowable.zip(RedPacketService.getAdBanner(mPos * 10, loadCache).
                onErrorResumeNext(
                        Flowable.just(AdBanner.EMPTY)
                ), RedPacketService.getAdBanner(mPos, loadCache).
                onErrorResumeNext(
                        Flowable.just(AdBanner.EMPTY)
                ), new BiFunction<AdBanner, AdBanner, List<AdBanner>>() {

                    @Override
                    public List<AdBanner> apply(AdBanner banner1, AdBanner banner2) throws Exception {
                        List<AdBanner> list = new ArrayList<>();
                        // Compared by identity, so only the shared EMPTY instance is left out.
                        if (banner1 != AdBanner.EMPTY) {
                            list.add(banner1);
                        }

                        if (banner2 != AdBanner.EMPTY) {
                            list.add(banner2);
                        }
                        return list;
                    }
                });
    }


    private void addBannerHeaders(List<AdBanner> banners) {

        // Headers are rebuilt on every refresh: existing ones are removed first so banners do not
        // pile up.
        if (adapter != null) {
            adapter.removeAllHeaderView();
        }

        // An empty list also sets the decoration's header count to 0, so spacing matches a list
        // with no headers.
        if (banners.isEmpty()) {
            itemDecoration.setHeaderCount(0);
            return;
        }

        for (final AdBanner banner : banners) {
            View headerView = null;
            // Image banners with at least one item become a carousel and webview banners become a
            // browser header. Any other type, or an image banner without items, adds nothing.
            if ("image".equals(banner.getType()) && banner.getItems() != null && !banner.getItems().isEmpty()) {
                headerView = LayoutInflater.from(getContext()).inflate(
                        R.layout.header_friend_list_banner_image, recyclerView, false);
                Banner bannerView = (Banner) headerView;
                bannerView.setIndicatorGravity(6)
                        .setBannerStyle(1)
                        .setImages(banner.getItems())
                        .setImageLoader(new ImageLoader() {
                            @Override
                            public void displayImage(Context context, Object path, ImageView imageView) {
                                // Each carousel entry is an AdBannerItem, so the loader casts it
                                // back to read its image URL and draws it with rounded corners.
                                com.pingan.baselibs.utils.image.ImageLoader.loadTransformed(((AdBannerItem) path).getImageUrl(), imageView,
                                        new RoundedCorners(5));

                            }

                        })
                        .start()
                        .setOnBannerClickListener(new OnBannerClickListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                // The click position is taken as one above the item index, so it
                                // is decremented and range-checked before the lookup. Position 1
                                // selects item 0, and position 0 is ignored.
                                position--;
                                if (position >= banner.getItems().size() || position < 0) {
                                    return;
                                }
                                AdBannerItem item = banner.getItems().get(position);
                                if (item == null) {
                                    return;
                                }

                                TagRouter.route(getActivity(), item.getTargetUrl());
                            }
                        });
            } else if ("webview".equals(banner.getType())) {
                headerView = LayoutInflater.from(getContext()).inflate(
                        R.layout.header_friend_list_banner_webview,
                        null);
                BrowserView browser = (BrowserView) headerView;
                // The page starts loading the banner's URL as soon as it is inflated, before it is
                // added as a header.
                browser.load(banner.getUrl());

            }

            if (headerView != null) {
                adapter.addHeaderView(headerView);
                adapter.notifyDataSetChanged();
            }

        }
        // Set from the adapter after the loop, so it counts the headers actually added rather than
        // the banners received.
        itemDecoration.setHeaderCount(adapter.getHeaderLayoutCount());
    }

    @Override
    public void onRefresh() {
        // Resetting the offset makes loadData treat this load as a refresh, which replaces rows
        // and reloads banners.
        mOffset = 0;
        loadData(false);
    }

    @Override
    public void onLoadMoreRequested() {
        // No page load starts while a refresh is running, so the two requests never overlap.
        if (refreshLayout.isRefreshing()) {
            return;
        }
        loadData(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the views and adapter held by this fragment.
        recyclerView = null;
        adapter = null;
        refreshLayout = null;
    }
}
