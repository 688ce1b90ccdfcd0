/*
 * Builds its whole layout in code: a centred tip text above a four-column GridLayout, with 15dp
 * padding around both. setGifts rebuilds the grid from scratch on each call, making one cell per
 * gift with a 48dp icon, the name and a formatted count, and shows the tip instead when the list
 * is null or empty. setUser only chooses the tip's wording.
 */
package com.dalretec.rabbitapp.module.home;

import android.content.Context;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalretec.modellib.data.model.GiftItem;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.rabbitapp.R;
import com.pingan.baselibs.utils.ScreenUtil;
import com.pingan.baselibs.utils.image.ImageLoader;

import java.util.List;

/**
 * The gifts a user has received, four to a row, with a tip when there are none.
 */
public class FriendGiftView extends LinearLayout {
    private static final int COLUMNS = 4;

    private final TextView tvEmpty;
    private final GridLayout gridGifts;

    public FriendGiftView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int padding = ScreenUtil.dp2px(15);
        setPadding(padding, padding, padding, padding);
        tvEmpty = new TextView(context);
        tvEmpty.setGravity(Gravity.CENTER);
        addView(tvEmpty, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        gridGifts = new GridLayout(context);
        gridGifts.setColumnCount(COLUMNS);
        addView(gridGifts, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Starts in the empty state with the tip for another user, so the view shows something
        // before any data arrives.
        setUser(null, false);
        setGifts(null);
    }

    /**
     * isMe picks the tip shown while the list is empty.
     */
    public void setUser(UserInfo user, boolean isMe) {
        tvEmpty.setText(isMe ? R.string.profile_gifts_empty_me : R.string.profile_gifts_empty_other);
    }

    public void setGifts(List<GiftItem> gifts) {
        // Cleared first, so calling setGifts again replaces the cells instead of adding to them.
        gridGifts.removeAllViews();
        boolean empty = gifts == null || gifts.isEmpty();
        // The tip shows only when there are no gifts.
        tvEmpty.setVisibility(empty ? VISIBLE : GONE);
        if (empty) {
            return;
        }
        // Converted once per call and used for both the width and the height of each icon.
        int size = ScreenUtil.dp2px(48);
        for (GiftItem gift : gifts) {
            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView ivIcon = new ImageView(getContext());
            ImageLoader.load(gift.getIcon(), ivIcon);
            // LayoutParams here is LinearLayout.LayoutParams, which matches the cell's own type.
            cell.addView(ivIcon, new LayoutParams(size, size));
            TextView tvName = new TextView(getContext());
            tvName.setText(gift.getName());
            cell.addView(tvName);
            TextView tvCount = new TextView(getContext());
            // The count fills the placeholder in the string resource; a count of 3 puts 3 there.
            tvCount.setText(getContext().getString(R.string.profile_gift_count, gift.getCount()));
            cell.addView(tvCount);
            // An UNDEFINED row lets GridLayout place cells left to right and wrap after every
            // four; column weight 1 with width 0 splits the row width equally among the four
            // columns.
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                    GridLayout.spec(GridLayout.UNDEFINED, 1f));
            params.width = 0;
            gridGifts.addView(cell, params);
        }
    }
}
