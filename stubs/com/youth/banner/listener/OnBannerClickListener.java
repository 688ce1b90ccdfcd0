// Stand-in for youth banner 1.4 (not served): click on a banner page; positions start at 1.
package com.youth.banner.listener;

public interface OnBannerClickListener {

    void OnBannerClick(int position);
}
