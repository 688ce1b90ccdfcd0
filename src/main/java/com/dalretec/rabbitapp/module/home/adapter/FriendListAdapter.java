/*
 * Binds one FriendRecord per row and installs the shared LoadMoreView footer. Subclasses pass
 * their own row layout, which needs every id used here except videoView, which is optional.
 */
package com.dalretec.rabbitapp.module.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.modellib.data.model.FriendRecord;
import com.dalretec.rabbitapp.R;
import com.dalretec.rabbitapp.module.home.LoadMoreView;
import com.pingan.baselibs.utils.image.ImageLoader;

/**
 * Friend records with avatar, nickname, gender and age, video price and a call button (iv_call, a
 * child click).
 */
public class FriendListAdapter extends BaseQuickAdapter<FriendRecord, BaseViewHolder> {

    /**
     * Protected, so the row layout comes from a subclass such as FriendGridAdapter.
     */
    protected FriendListAdapter(int layoutResId) {
        super(layoutResId);
        setLoadMoreView(new LoadMoreView());
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendRecord item) {
        ImageLoader.load(item.getAvatar(), helper.getView(R.id.iv_avatar));
        // addOnClickListener sends taps on iv_call to the adapter's child-click listener, not to
        // the item click.
        helper.setText(R.id.tv_nickname, item.getNickname())
                .setText(R.id.tv_video_price, item.getVideoPrice())
                .setText(R.id.tv_age, helper.itemView.getContext().getString(R.string.format_age, item.getAge()))
                .addOnClickListener(R.id.iv_call);
        TextView tvAge = helper.getView(R.id.tv_age);
        // Gender 1 draws the male icon left of the age; any other value, 0 included, draws the
        // female icon.
        tvAge.setCompoundDrawablesWithIntrinsicBounds(
                item.getGender() == 1 ? R.mipmap.ic_male : R.mipmap.ic_female, 0, 0, 0);
        // VideoPlayerHelper plays the url it finds as the video view's tag
        View videoView = helper.getView(R.id.videoView);
        // Layouts without a video view get no tag, so nothing plays for those rows.
        if (videoView != null) {
            videoView.setTag(item.getVideoUrl());
        }
    }
}
