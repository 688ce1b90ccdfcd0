/*
 * Reuses FriendListAdapter's binding and makes each cell square by setting its height to one
 * column's share of the screen width.
 */
package com.dalretec.rabbitapp.module.home.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dalretec.modellib.data.model.FriendRecord;
import com.dalretec.rabbitapp.R;
import com.pingan.baselibs.utils.ScreenUtil;

/**
 * Friend records as square cells of a grid with spanCount columns.
 */
public class FriendGridAdapter extends FriendListAdapter {

    private final int spanCount;

    public FriendGridAdapter(int spanCount) {
        super(R.layout.item_friend_grid);
        this.spanCount = spanCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendRecord item) {
        // Set on every bind, before the parent fills the cell; for example, a 1080px screen with
        // spanCount 2 gives 540px rows, which stay square only if the grid spans the full screen
        // width.
        helper.itemView.getLayoutParams().height = ScreenUtil.screenWidth / spanCount;
        super.convert(helper, item);
    }
}
