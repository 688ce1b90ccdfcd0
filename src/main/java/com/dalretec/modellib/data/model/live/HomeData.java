package com.dalretec.modellib.data.model.live;

import com.dalretec.modellib.data.model.AdBanner;
import com.dalretec.modellib.data.model.FriendPage;

import java.util.List;

/**
 * What the second friend list combines: its page, the banners and the horizontal page.
 */
public class HomeData {
    /**
     * A plain holder: nothing here loads it, so each field stays null until set.
     */
    public FriendPage mainPage;
    public List<AdBanner> bannerItems;
    public FriendPage horizontalPage;
}
