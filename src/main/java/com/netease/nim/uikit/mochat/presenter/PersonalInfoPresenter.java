/*
 * Loads a user's profile and follows or unfollows that user through UserApi, passing each outcome
 * to a PersonalInfoMvpView. Each request is registered with addSubscribe. Each failure reaches the
 * view as a tip through onTipMsg, and each success calls the matching view callback. The three
 * methods share no state and may be called in any order; each passes its account id straight to
 * the API.
 */
package com.netease.nim.uikit.mochat.presenter;

import com.netease.nim.uikit.mochat.mvpview.PersonalInfoMvpView;

import app.core.net.api.UserApi;
import app.core.net.model.resp.UserInfoResp;
import app.core.net.http.common.ApiObserver;
import app.core.net.http.common.BaseResp;
import app.common.base.frame.mvp.core.BasePresenter;

public class PersonalInfoPresenter extends BasePresenter<PersonalInfoMvpView> {

    public PersonalInfoPresenter(PersonalInfoMvpView baseView) {
        super(baseView);
    }

    /**
     * The response object is handed to the view exactly as received.
     */
    public void loadUserInfo(String account) {
        addSubscribe(UserApi.getUserInfo(account).compose().subscribe(new ApiObserver<UserInfoResp>() {
            @Override
            public void onNext(UserInfoResp userInfoResp) {
                mView.loadUserInfoSuccess(userInfoResp);
            }

            @Override
            public void onError(String message) {
                mView.onTipMsg(message);
            }
        }));
    }

    public void follow(String account) {
        // The BaseResp body is never read; reaching onNext alone counts as a successful follow,
        // and unFollow below works the same way.
        addSubscribe(UserApi.follow(account).compose().subscribe(new ApiObserver<BaseResp>() {
            @Override
            public void onError(String message) {
                mView.onTipMsg(message);
            }

            @Override
            public void onNext(BaseResp base) {
                mView.followSuccess();
            }

        }));
    }

    public void unFollow(String account) {
        addSubscribe(UserApi.unFollow(account).compose().subscribe(new ApiObserver<BaseResp>() {
            @Override
            public void onError(String message) {
                mView.onTipMsg(message);
            }

            @Override
            public void onNext(BaseResp base) {
                mView.unFollowSuccess();
            }

        }));
    }
}
