/*
 * Callbacks a personal info view implements to receive a loaded user profile and the outcomes of
 * follow, unfollow and forbid or unforbid actions.
 */
package com.netease.nim.uikit.mochat.mvpview;

import app.core.net.model.resp.UserInfoResp;
import app.common.base.frame.mvp.core.BaseMvpView;

public interface PersonalInfoMvpView extends BaseMvpView {
    void loadUserInfoSuccess(UserInfoResp userInfo);

    void followSuccess();

    void unFollowSuccess();

    void forbidAccountSuccess();

    void unForbidAccountSuccess();

    void forbidMsgSuccess();

    void unForbidMsgSuccess();
}
