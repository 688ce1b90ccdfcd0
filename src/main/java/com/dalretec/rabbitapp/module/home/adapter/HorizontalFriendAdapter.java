/*
 * Binds each FriendRecord to a small horizontal item showing only the avatar, loaded through
 * ImageLoader, and the nickname; it sets no click targets and no load-more footer.
 */
package com.dalretec.rabbitapp.module.home.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.modellib.data.model.FriendRecord;
import com.dalretec.rabbitapp.R;
import com.pingan.baselibs.utils.image.ImageLoader;

/**
 * Friend records in a horizontal row: avatar and nickname.
 */
public class HorizontalFriendAdapter extends BaseQuickAdapter<FriendRecord, BaseViewHolder> {

    public HorizontalFriendAdapter() {
        super(R.layout.item_friend_horizontal);
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendRecord item) {
        // Nothing else on the item is bound, so any other views in the layout keep their layout
        // defaults.
        ImageLoader.load(item.getAvatar(), helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_nickname, item.getNickname());
    }
}
