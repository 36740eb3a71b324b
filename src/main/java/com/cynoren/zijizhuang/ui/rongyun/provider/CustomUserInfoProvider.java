/*
 * Supplies Rong IM with user names and avatars fetched from the app's server. getUserInfo starts
 * an asynchronous request and returns null at once. When the reply arrives, onSuccess builds a
 * UserInfo from the rc id, nickname and avatar URL and pushes it into RongIM's cache with
 * refreshUserInfoCache. One RongyunServiceApi, built in the instance initializer, serves every
 * lookup.
 */
package com.cynoren.zijizhuang.ui.rongyun.provider;

import android.net.Uri;

import com.cynoren.zijizhuang.net.entity.responseBody.rongyun.RongUserInfo;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;
import com.cynoren.zijizhuang.net.serviceApi.rongyun.RongyunServiceApi;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

public class CustomUserInfoProvider implements RongIM.UserInfoProvider {
    private RongyunServiceApi serviceApi;

    {
        serviceApi = new RongyunServiceApi();
    }

    @Override
    public UserInfo getUserInfo(String s) {
        getUserInfoFromServer(s);
        // The null result stands for "not known yet"; the cache refresh in onSuccess fills the
        // entry in later.
        return null;
    }

    private void getUserInfoFromServer(String rcId) {
        serviceApi.getRongUserInfoByRcid(rcId, new RestAPIObserver<RongUserInfo>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(RongUserInfo rongUser) {
                // A missing avatar URL becomes an empty string, so Uri.parse always gets a
                // non-null argument.
                if (rongUser.getHead_image_url() == null)
                    rongUser.setHead_image_url("");
                RongIM.getInstance()
                        .refreshUserInfoCache(new UserInfo(rongUser.getRc_id(),
                                rongUser.getNick_name(),
                                Uri.parse(rongUser.getHead_image_url())));
            }

            @Override
            public void onApiError(ApiException e) {

            }

            @Override
            public void onUnAuth(UnauthException e) {

            }

            @Override
            public void onOtherError(OtherException e) {

            }

            @Override
            public void onFinish() {

            }
        });
    }
}
