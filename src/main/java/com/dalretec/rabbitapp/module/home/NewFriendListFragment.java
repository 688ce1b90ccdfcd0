/*
 * Shows one tab of a paged user grid: a RecyclerView inside a SwipeRefreshLayout, both built in
 * code, with header views stacked above the records. The first time the page becomes visible, and
 * on each pull to refresh, loadData combines the main page request with two banner slots and a
 * horizontal strip, rebuilds the headers from the result and replaces the records. Reaching the
 * end of the grid appends more pages through onLoadMoreRequested. mOffset and horizontalOffset
 * move by 20 per page and go back to 0 on refresh. getContentView must run before a visibility
 * change, because loading is skipped while swipeRefreshLayout is null.
 */
package com.dalretec.rabbitapp.module.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.tools.DoubleUtils;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.ToastUtil;
import com.dalretec.modellib.biz.RedPacketService;
import com.dalretec.modellib.biz.RelationApi;
import com.dalretec.modellib.data.db.DataModelInitializer;
import com.dalretec.modellib.data.model.AdBanner;
import com.dalretec.modellib.data.model.AdBannerItem;
import com.dalretec.modellib.data.model.FriendPage;
import com.dalretec.modellib.data.model.FriendRecord;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.live.HomeData;
import com.dalretec.modellib.net.NetErrorUtil;
import com.dalretec.modellib.net.callback.ApiSubscriber;
import com.dalretec.rabbitapp.Navigator;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.home.adapter.FriendListAdapter;
import com.dalretec.rabbitapp.module.home.adapter.FriendGridAdapter;
import com.dalretec.rabbitapp.module.home.adapter.HorizontalFriendAdapter;
import com.dalretec.rabbitapp.decoration.GridSpacingItemDecoration;
import com.dalretec.rabbitapp.mvideoplayer.VideoPlayerHelper;
import com.dalretec.rabbitapp.pagerfragment.BasePagerFragment;
import com.dalretec.rabbitapp.tag.TagRouter;
import com.dalretec.rabbitapp.web.BrowserView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.Flowable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.realm.Realm;

import org.reactivestreams.Publisher;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the refresh and load-more callbacks itself, so both the swipe layout and the main
 * adapter call back into this fragment.
 */
public class NewFriendListFragment
        extends BasePagerFragment
        implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Column count shared by the main grid, its spacing decoration and the hot header grid.
     * onCreate replaces 0 with FALLBACK_SPAN_COUNT, so no GridLayoutManager is ever built with 0
     * columns.
     */
    private int mSpanCount = DEFAULT_SPAN_COUNT;

    private RecyclerView recyclerView;
    private FriendListAdapter adapter;

    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Record offset of the next main page request. A value of 0 marks a first page, which also
     * fetches banners and the horizontal strip. It moves by 20 after each completed request and
     * goes back to 0 in onRefresh.
     */
    private int mOffset;
    /**
     * Makes getContentView build the views once and return the same SwipeRefreshLayout on every
     * later call.
     */
    private boolean contentCreated;

    private UserInfo userInfo;

    private static final String SPAN_COUNT_KEY = "spanCount";
    private static final String POS_KEY = "pos";
    /**
     * Banner slot base. loadBannerItems asks for slots mPos * 10 and mPos, so with the default of
     * 1 these are slots 10 and 1.
     */
    private static final int DEFAULT_POS = 1;

    private int mPos = DEFAULT_POS;

    private GridSpacingItemDecoration spaceDecoration;
    private int lastIndex = -1;
    private int currentIndex;

    private boolean headerAdded = false;

    private static final int DEFAULT_SPAN_COUNT = 2;

    //for hot recommend header
    private FriendListAdapter headerAdapter;
    /**
     * A new nested grid is made by addHotHeader on every first-page result. The previous one
     * leaves the list when removeAllHeaderView clears the headers.
     */
    private RecyclerView headerRecyclerView;


    //default span count
    private static final int FALLBACK_SPAN_COUNT = 2;

    /**
     * Created lazily in setupScrollListener. Visibility changes resume or pause it, and onDestroy
     * releases it.
     */
    private VideoPlayerHelper videoPlayerHelper;

    private static final String TAB_NAME_KEY = "tabName";

    /**
     * Tab name from the arguments, passed with every main page request.
     */
    private String tabName;

    /**
     * Builds the arguments that onCreate reads back. A spanCount of 0 is replaced by 2 there.
     */
    public static Bundle newArguments(String tabName, int spanCount, int pos) {
        Bundle bundle = new Bundle();
        bundle.putString(TAB_NAME_KEY, tabName);
        bundle.putInt(SPAN_COUNT_KEY, spanCount);
        bundle.putInt(POS_KEY, pos);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle data = getArguments();
        if (data != null) {
            tabName = data.getString(TAB_NAME_KEY);
            // Missing keys fall back to the defaults, but an explicit 0 passes through here and is
            // caught on the next check.
            mSpanCount = data.getInt(SPAN_COUNT_KEY, DEFAULT_SPAN_COUNT);
            mPos = data.getInt(POS_KEY, DEFAULT_POS);
        }
        mSpanCount = mSpanCount != 0 ? mSpanCount : FALLBACK_SPAN_COUNT;
    }

    @Override
    public int getContentViewId() {
        // No layout resource is used; getContentView builds the view tree in code.
        return 0;
    }

    @Override
    public View getContentView() {
        // Returns null while there is no activity. contentCreated stays false in that case, so a
        // later call still builds the views.
        FragmentActivity activity = getActivity();
        if (activity == null)
            return null;

        if (!contentCreated) {
            recyclerView = new RecyclerView(activity);
            recyclerView.setBackgroundColor(Color.WHITE);

            //add space
            spaceDecoration = new GridSpacingItemDecoration(mSpanCount,
                    getResources().getDimensionPixelSize(R.dimen.space_friend_list_item),
                    true);
            // The main grid's spacing decoration. Each first-page result later passes it the new
            // header count through setHeaderCount.
            recyclerView.addItemDecoration(spaceDecoration);
            recyclerView.setClipToPadding(false);

            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            // The grid, its decoration and FriendGridAdapter all use mSpanCount, so changing the
            // column count means changing all three together.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, mSpanCount);
            recyclerView.setLayoutManager(gridLayoutManager);

            // The field is typed as FriendListAdapter, but the grid uses the FriendGridAdapter
            // subtype with the same column count.
            adapter = new FriendGridAdapter(mSpanCount);

            // Ties load-more to this RecyclerView, so reaching the end calls onLoadMoreRequested.
            adapter.setOnLoadMoreListener(this, recyclerView);

            recyclerView.setAdapter(adapter);

            adapter.setOnItemClickListener(mOnItemClickListener);
            swipeRefreshLayout = new SwipeRefreshLayout(activity);
            swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(activity, R.color.blue_57aef5));
            swipeRefreshLayout.setOnRefreshListener(this);
            // The RecyclerView is the refresh layout's only child, and the refresh layout is the
            // root that gets returned.
            swipeRefreshLayout.addView(recyclerView);

            // The user is read only once. If it is null here, loadData only stops the spinner for
            // the life of this fragment.
            userInfo = RedPacketService.getCurrentUser();
            contentCreated = true;
        }
        return swipeRefreshLayout;
    }

    /**
     * Called only from the first-visible branch of onVisibilityChanged. It needs recyclerView, so
     * it must follow getContentView. The helper is created once, but each call would add another
     * scroll listener.
     */
    private void setupScrollListener() {
        if (videoPlayerHelper == null)
            videoPlayerHelper = new VideoPlayerHelper(recyclerView, R.id.videoView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Passes every scroll state to the helper. onVisibilityChanged also sends
                // SCROLL_STATE_IDLE when the page is shown again.
                videoPlayerHelper.onScrollStateChanged(newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because GridLayoutManager extends LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                // headerCount is the one recorded after the last refresh.
                // Converts adapter positions to data positions by subtracting the headers, clamped
                // at 0. For example, with 3 headers, position 5 becomes 2, and position 2 or -1
                // (none completely visible) becomes 0.
                firstVisibleItemPosition = firstVisibleItemPosition - headerCount > 0 ? firstVisibleItemPosition - headerCount : 0;
                lastVisibleItemPosition = lastVisibleItemPosition - headerCount > 0 ? lastVisibleItemPosition - headerCount : 0;
                // Runs on every scroll event with the completely visible range in data positions.
                videoPlayerHelper.setVisibleRange(firstVisibleItemPosition,
                        lastVisibleItemPosition);
            }
        });
    }

    @Override
    public void init() {

    }

    @Override
    public void initView() {

    }

    /**
     * Called by the fragment's container when the visibility of this page changes.
     *
     * @param firstVisible true only on the first call that shows the page: the lazy load is due
     * @param visible      the page is shown now
     */
    @Override
    public void onVisibilityChanged(boolean firstVisible, boolean visible) {
        // Data loads only when the lazy load is due and the page is visible. The spinner starts
        // first so that finishLoad or onError can stop it.
        if (visible && firstVisible) {
            // If the views are not built yet, this first-visible call loads nothing. Because
            // firstVisible is true only once, no later visibility change loads either.
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(true);
                setupScrollListener();
                // The READ_CACHE preference, false by default, decides whether this first load may
                // come from cache. Refreshes always pass false.
                readCache = PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.READ_CACHE, false);
                loadData(readCache);
            }
        }

        // Showing the page sends an idle scroll state, so the helper acts as it does after a
        // scroll stops. Hiding the page calls pause.
        if (videoPlayerHelper != null) {
            if (visible) {
                videoPlayerHelper.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
            } else {
                videoPlayerHelper.pause();
            }
        }
    }

    /**
     * Written by the zip function and read by onNext on each load. It holds the most recent
     * combined result.
     */
    private HomeData homeData;
    private boolean readCache;


    /**
     * Loads one main page at mOffset, plus banners and the horizontal strip when mOffset is 0. The
     * caller starts the spinner; finishLoad stops it on completion, or onError stops it on
     * failure.
     */
    private void loadData(boolean readCache) {
        if (userInfo == null) {
            swipeRefreshLayout.setRefreshing(false);
            return;
        }

        // Captured once, so every callback below sees the page kind of this request even after
        // mOffset has moved.
        boolean firstPage = mOffset == 0;
        Flowable<FriendPage> pageObservable = requestPage(readCache, userInfo, firstPage, mSpanCount);

        //request banner only in first page
        Flowable<List<AdBanner>> bannerListObservable = firstPage ? loadBannerItems(readCache) : Flowable.empty();

        //request horizontal only in first page
        Flowable<FriendPage> horizontalObservable = firstPage ?
                RelationApi.getHorizontalPage(horizontalOffset, 20) :
                Flowable.empty();

        // zip emits only after all three sources emit. On a later page, the two empty sources make
        // it complete with no item, so only onComplete runs. If the first page fails, requestPage
        // has already turned it into an empty source, so no headers change and finishLoad just
        // stops the spinner. An error from the strip request goes to the subscriber's error
        // callbacks.
        Flowable.zip(pageObservable, bannerListObservable, horizontalObservable, new Function3<FriendPage, List<AdBanner>, FriendPage, HomeData>() {
            @Override
            public HomeData apply(FriendPage friendPage, List<AdBanner> bannerItems, FriendPage horizontalPage) throws Exception {
                // Stored in the homeData field as well; onNext reads the field rather than its own
                // argument.
                homeData = new HomeData();
                homeData.mainPage = friendPage;
                homeData.bannerItems = bannerItems;
                homeData.horizontalPage = horizontalPage;
                return homeData;
            }
        }).subscribe(new ApiSubscriber() {

            // Sum of main and hot records for this load. It stays 0 when onNext never runs or
            // returns early, and then the first page does not scroll to the top.
            private int itemCount;

            @Override
            public void onNext(Object value) {
                super.onNext(value);
                // Skips all view work once the screen is gone or finishing, so headers are never
                // inflated for a closed activity.
                if (homeData != null
                        && getActivity() != null
                        && !getActivity().isFinishing()) {
                    List<AdBanner> bannerList = homeData.bannerItems;
                    FriendPage horizontalPage = homeData.horizontalPage;
                    FriendPage friendPage = homeData.mainPage;

                    // Every header is rebuilt from this result in this order: horizontal strip,
                    // web banners, then the hot grid and image banners, but only if the page has
                    // both record lists.
                    adapter.removeAllHeaderView();

                    //add horizontal list
                    addHorizontalHeader(horizontalPage);


                    //add web header
                    addWebHeaders(bannerList);

                    // A page missing either list keeps only the strip and web headers, and the old
                    // records stay in the adapter.
                    if (friendPage == null) return;
                    if (friendPage.getRecords() == null) return;
                    if (friendPage.getHotRecords() == null) return;


                    addHotHeader(friendPage);
                    addBannerHeaders(bannerList);

                    itemCount = (friendPage.getRecords() == null) ? 0 : friendPage.getRecords().size();

                    itemCount += (friendPage.getHotRecords() == null) ? 0 : friendPage.getHotRecords().size();

                    // Redraws the grid after the header changes, before the records are swapped
                    // below.
                    adapter.notifyDataSetChanged();

                    // Gives the decoration the new header count right away. The scroll listener's
                    // headerCount is updated later, in finishLoad.
                    spaceDecoration.setHeaderCount(adapter.getHeaderLayoutCount());

                    if (friendPage != null) {
                        List<FriendRecord> records = friendPage.getRecords();
                        if (firstPage) {
                            // A first page replaces the records; a later page appends to them.
                            adapter.setNewData(records);
                            lastIndex = -1;
                            // Scrolls to the top only if this load brought any main or hot
                            // records. For example, 0 main records plus 4 hot records still
                            // scrolls.
                            if (itemCount > 0) {
                                recyclerView.scrollToPosition(0);
                            }
                        } else {
                            adapter.addData(records);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onError(String errorMsg) {
                // On a later page the load-more footer is marked failed instead of stopping the
                // spinner, so the user can retry it.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    ToastUtil.showToast(errorMsg);
                    if (firstPage) {
                        swipeRefreshLayout.setRefreshing(false);
                    } else {
                        adapter.loadMoreFail();
                    }
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // finishLoad stops the spinner on a first page or settles load-more on a later
                // one. The offset then moves on by the page size of 20.
                finishLoad(firstPage, itemCount);
                mOffset += 20;
            }
        });
    }

    private FriendRecord pendingItem;
    private int pendingCount;
    private boolean pendingFlag;
    private int pendingIndex = 0;

    /**
     * Shared by the main grid, the hot header grid and the horizontal strip, so items from all
     * three open the same way.
     */
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            handleItemClick(adapter, position);
        }
    };

    /**
     * header count recorded after a refresh
     */
    private int headerCount;

    /**
     * Takes the tapped record from whichever adapter fired, saves it in Realm, then opens its
     * target URL if it has one and the user's profile otherwise.
     */
    private void handleItemClick(BaseQuickAdapter adapter, int position) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Rapid repeat taps are dropped, so one tap opens only one screen.
        if (DoubleUtils.isFastDoubleClick())
            return;

        // The cast expects every adapter that uses this listener to hold FriendRecord items.
        FriendRecord item = (FriendRecord) adapter.getItem(position);

        if (item == null)
            return;

        // executeTransaction runs synchronously, so the record is saved before navigation starts.
        DataModelInitializer.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insertOrUpdate(item);
            }
        });

        // A null or empty target URL falls through to the profile screen.
        if (!TextUtils.isEmpty(item.getTargetUrl())) {
            TagRouter.route(activity, item.getTargetUrl());
        } else {
            Navigator.openUserProfile(activity, item.getUserid());
        }
    }

    /**
     * Builds a nested grid of the page's hot records, with its own spacing and the shared click
     * listener, and adds it as a header of the main adapter. A new grid is made on every
     * first-page result.
     */
    private void addHotHeader(FriendPage friendPage) {
        headerRecyclerView = new RecyclerView(getActivity());
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerRecyclerView.setLayoutParams(layoutParams);
        headerRecyclerView.setClipToPadding(false);
        //禁止滚动到顶部、底部时阴影
        headerRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), mSpanCount);
        headerRecyclerView.setLayoutManager(gridLayoutManager);

        headerAdapter = new FriendGridAdapter(mSpanCount);
        headerRecyclerView.setAdapter(headerAdapter);
        headerAdapter.setNewData(friendPage.getHotRecords());
        GridSpacingItemDecoration headerSpaceDecoration = new GridSpacingItemDecoration(mSpanCount,
                getResources().getDimensionPixelSize(R.dimen.space_friend_list_item),
                true);
        headerRecyclerView.addItemDecoration(headerSpaceDecoration);

        headerAdapter.setOnItemClickListener(mOnItemClickListener);

        //防止头部recyclerView抢夺焦点
        headerRecyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        adapter.addHeaderView(headerRecyclerView);
        headerAdded = true;
    }

    /**
     * render the banner data to banner header
     *
     * @param bannerItemList banner data
     */
    private void addBannerHeaders(List<AdBanner> bannerItemList) {

        // Only entries of type image that have a non-empty item list become headers here; webview
        // entries are handled by addWebHeaders.
        for (AdBanner item : bannerItemList) {
            if ("image".equals(item.getType())) {

                if (item.getItems() == null || item.getItems().isEmpty())
                    continue;

                // Inflated against recyclerView without attaching, so the root gets layout params
                // from that parent. The root must be a Banner for the cast below.
                View bannerHeader = LayoutInflater.from(getContext()).inflate(R.layout.header_friend_list_banner_image, recyclerView, false);
                Banner banner = (Banner) bannerHeader;
                banner.setIndicatorGravity(6).setBannerStyle(1)
                        .setImages(item.getItems())
                        .setImageLoader(new ImageLoader() {
                            @Override
                            public void displayImage(Context context, Object path, ImageView imageView) {
                                // The Banner passes back each AdBannerItem given to setImages, so
                                // the path is cast back to read its image URL.
                                AdBannerItem bannerImage = (AdBannerItem) path;
                                com.pingan.baselibs.utils.image.ImageLoader.load(
                                        bannerImage.getImageUrl(), imageView);
                            }
                        })
                        .start().setOnBannerClickListener(new OnBannerClickListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // banner click positions start at 1
                        int index = position - 1;
                        // With 3 items, clicks 1 to 3 map to indexes 0 to 2, and any other
                        // position is ignored.
                        if (index < item.getItems().size() && index >= 0) {
                            AdBannerItem bannerImage = item.getItems().get(index);
                            if (bannerImage == null)
                                return;
                            TagRouter.route(getActivity(), bannerImage.getTargetUrl());
                        }
                    }
                });

                // Like the other headers, the banner blocks focus for its children, so they do not
                // take focus from the list.
                banner.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

                adapter.addHeaderView(bannerHeader);
            }
        }
    }

    /**
     * add webview header
     *
     * @param bannerItemList banner data
     */
    private void addWebHeaders(List<AdBanner> bannerItemList) {
        // A null banner list adds no web headers.
        if (bannerItemList == null)
            return;
        for (AdBanner item : bannerItemList) {
            if ("webview".equals(item.getType())) {
                // Inflated with no parent. The root must be a BrowserView for the cast below, and
                // each webview entry gets its own header.
                View webHeader = LayoutInflater.from(getContext()).inflate(R.layout.header_friend_list_banner_webview, null);
                BrowserView browserView = (BrowserView) webHeader;
                browserView.load(item.getUrl());
                browserView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                adapter.addHeaderView(webHeader);
            }
        }
    }

    /**
     * Offset of the next horizontal strip page. It starts at 0, moves by 20 when a strip is built
     * and after each strip page is loaded, and onRefresh resets it to 0.
     */
    private int horizontalOffset;

    /**
     * Adds a horizontal strip header holding the first strip page, with its own load-more that
     * fetches 20 more at horizontalOffset. A null or empty page adds no strip.
     */
    private void addHorizontalHeader(FriendPage horizontalPage) {
        if (horizontalPage == null)
            return;
        if (horizontalPage.getRecords() == null ||
                horizontalPage.getRecords().size() <= 0) return;

        RecyclerView horizontalRecyclerView = new RecyclerView(getActivity());
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = params.rightMargin = ScreenUtil.dp2px(5f);
        horizontalRecyclerView.setLayoutParams(params);
        horizontalRecyclerView.setClipToPadding(false);
        //禁止滚动到顶部、底部时阴影
        horizontalRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        horizontalRecyclerView.setLayoutManager(layoutManager);

        //init adapter
        final HorizontalFriendAdapter horizontalAdapter = new HorizontalFriendAdapter();
        horizontalRecyclerView.setAdapter(horizontalAdapter);
        // Counts the 20 records requested at offset 0, so the strip's first load-more asks for
        // offset 20.
        horizontalOffset += 20;

        //set data
        horizontalAdapter.setNewData(horizontalPage.getRecords());
        horizontalAdapter.setOnItemClickListener(mOnItemClickListener);
        horizontalAdapter.setLoadMoreView(new LoadMoreView());
        horizontalAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                RelationApi.getHorizontalPage(horizontalOffset, 20)
                        .subscribe(new ApiSubscriber() {

                            private int itemCount;

                            @Override
                            public void onNext(Object value) {
                                FriendPage friendPage = (FriendPage) value;
                                super.onNext(friendPage);
                                if (friendPage != null && friendPage.getRecords() != null) {
                                    itemCount = friendPage.getRecords().size();
                                    horizontalOffset += 20;
                                    horizontalAdapter.addData(friendPage.getRecords());
                                }

                                // A null page or a null list leaves itemCount at 0, which ends the
                                // strip's load-more; an empty list does the same.
                                if (itemCount > 0) {
                                    horizontalAdapter.loadMoreComplete();
                                } else {
                                    horizontalAdapter.loadMoreEnd();
                                }
                            }

                            // Errors here are left silent; load-more is marked failed so a tap retries.
                            @Override
                            public void onError(String errorMsg) {
                                horizontalAdapter.loadMoreFail();
                            }
                        });
            }
        }, horizontalRecyclerView);

        adapter.addHeaderView(horizontalRecyclerView);
    }

    /**
     * Closes a load. A refresh stops the spinner and records the header count for the scroll
     * listener. A later page ends load-more when it brought 0 records, and otherwise marks it
     * complete.
     */
    private void finishLoad(boolean isRefresh, int itemCount) {
        if (isRefresh) {
            swipeRefreshLayout.setRefreshing(false);
            lastIndex = -1;
            if (adapter != null)
                headerCount = adapter.getHeaderLayoutCount();
        } else {
            if (itemCount == 0) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }
    }

    /**
     * Requests 20 records starting at mOffset, with 0 for both coordinates. A failure of the first
     * page shows a toast; on later pages it goes on to the subscriber, which marks load-more as
     * failed.
     */
    private Flowable<FriendPage> requestPage(boolean readCache,
                                             UserInfo userInfo,
                                             boolean firstPage,
                                             int spanCount) {
        return RelationApi.getFriendPage(
                tabName,
                userInfo.getUserid(),
                userInfo.getAccessToken(),
                0.0F,
                0.0F,
                mOffset,
                0,
                20,
                readCache, true, spanCount)
                .onErrorResumeNext(new Function<Throwable, Publisher<? extends FriendPage>>() {
                    @Override
                    public Publisher<? extends FriendPage> apply(Throwable throwable) throws Exception {
                        if (!firstPage) {
                            return Flowable.error(throwable);
                        }
                        ToastUtil.showToast(NetErrorUtil.getMessage(throwable));
                        return Flowable.empty();
                    }
                });
    }

    /**
     * Requests two banner slots in parallel and combines them into one list, so a banner failure
     * never fails the page load. With mPos 3, the slots are 30 then 3, in that list order, and
     * image headers are added in that order.
     */
    private Flowable<List<AdBanner>> loadBannerItems(boolean readCache) {
        //两个banner位置，各自以空数据项兜底
        Flowable<AdBanner> emptyObservable = Flowable.just(AdBanner.EMPTY);

        Flowable<AdBanner> obs1 = RedPacketService.getAdBanner(mPos * 10, readCache)
                .onErrorResumeNext(emptyObservable);
        Flowable<AdBanner> obs2 = RedPacketService.getAdBanner(mPos, readCache)
                .onErrorResumeNext(emptyObservable);
        return Flowable.zip(obs1, obs2, new BiFunction<AdBanner, AdBanner, List<AdBanner>>() {
            @Override
            public List<AdBanner> apply(AdBanner bannerItem, AdBanner bannerItem2) throws Exception {
                List<AdBanner> bannerItemList = new ArrayList<>();

                // This is an identity check against the AdBanner.EMPTY placeholder. Placeholders are
                // dropped, so the list may hold 0, 1 or 2 items.
                if (bannerItem != AdBanner.EMPTY) {
                    bannerItemList.add(bannerItem);
                }

                if (bannerItem2 != AdBanner.EMPTY)
                    bannerItemList.add(bannerItem2);

                return bannerItemList;
            }
        });
    }

    /**
     * Pull to refresh resets both offsets to 0, so loadData takes the first-page path, and it
     * skips the cache.
     */
    @Override
    public void onRefresh() {
        mOffset = 0;
        horizontalOffset = 0;
        loadData(false);
    }

    @Override
    public void onLoadMoreRequested() {
        // A load-more that arrives during a refresh is ignored, because the refresh replaces the
        // records.
        if (swipeRefreshLayout.isRefreshing()) {
            return;
        }

        // Uses the current mOffset directly and, unlike loadData, fetches no banners or strip.
        requestPage(false, userInfo, false, mSpanCount)
                .subscribe(new ApiSubscriber() {

                    private int itemCount;

                    @Override
                    public void onNext(Object value) {
                        FriendPage friendPage = (FriendPage) value;
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        // A null page or null list adds nothing and leaves itemCount at 0, which
                        // onComplete reads as the end of the list.
                        if (friendPage != null && friendPage.getRecords() != null) {
                            itemCount = friendPage.getRecords().size();
                            adapter.addData(friendPage.getRecords());
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }

                        ToastUtil.showToast(errorMsg);
                        adapter.loadMoreFail();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }

                        if (itemCount == 0) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }

                        // The offset moves only on completion, not after an error, so a retry asks
                        // for the same page.
                        mOffset += 20;
                    }
                });
    }

    /**
     * Drops the view references and releases the video player helper.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        recyclerView = null;
        adapter = null;
        swipeRefreshLayout = null;
        if (videoPlayerHelper != null)
            videoPlayerHelper.destroy();
    }
}
