/*
 * Declares the view and presenter interfaces for likes on four kinds of community content: circle,
 * strategy, effect and video. Presenter methods take a page string and one data object of each
 * kind. The view has one callback per kind, and each callback carries a success flag, a type, the
 * list position, the LikeOfMeBean result and that kind's data object.
 */
package com.cynoren.zijizhuang.mvp.community.contract;

import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.EffectData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.LikeOfMeBean;
import com.cynoren.zijizhuang.net.entity.responseBody.community.StrategyData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.VideoData;

public class AllCommentManageContract {

    public interface View extends IBaseView {

        void circleLikeBack(boolean success, int type, int position, LikeOfMeBean likeOfMeBean, CircleData circleData);

        void strategyLikeBack(boolean success, int type, int position, LikeOfMeBean likeOfMeBean, StrategyData strategyData);

        void effectLikeBack(boolean success, int type, int position, LikeOfMeBean likeOfMeBean, EffectData effectData);

        void videoLikeBack(boolean success, int type, int position, LikeOfMeBean likeOfMeBean, VideoData videoData);

    }

    public interface Presenter extends IBasePresenter {

        void likeManage(String page, CircleData circleData, StrategyData strategyData, EffectData effectData, VideoData videoData);

        /**
         * Takes only the page string and a list position; it declares no data objects or like
         * result.
         */
        void init(String page, int position);

        /**
         * Adds the position and the LikeOfMeBean to the four data parameters of likeManage, which
         * are the values the View callbacks report back.
         */
        void likeBackManage(String page, int position, LikeOfMeBean likeOfMeBean, CircleData circleData, StrategyData strategyData, EffectData effectData, VideoData videoData);

    }
}
