/*
 * Declares like and unlike calls for four content kinds: circle, strategy, effect and material.
 * Each like returns a LikeOfMeBean and each unlike returns a CommonResponse, both through a
 * RestAPIObserver. The presenter mirrors the eight model calls without observers, and the view has
 * a single callback for all of them.
 */
package com.cynoren.zijizhuang.mvp.community.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.community.LikeOfMeBean;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

public class LikeContract {

    public interface Model extends IBaseModel {

        void circleLike(int userId, RestAPIObserver<LikeOfMeBean> apiObserver);

        /**
         * The model method is spelled circle_unLike, while the presenter method is circle_unlike,
         * so the two names differ in case.
         */
        void circle_unLike(int userId, RestAPIObserver<CommonResponse> apiObserver);

        void strategyLike(int id, RestAPIObserver<LikeOfMeBean> apiObserver);

        void strategyUnLike(int id, RestAPIObserver<CommonResponse> apiObserver);

        void effectLike(int id, RestAPIObserver<LikeOfMeBean> apiObserver);

        void effectUnLike(int id, RestAPIObserver<CommonResponse> apiObserver);

        void materialLike(int id, RestAPIObserver<LikeOfMeBean> apiObserver);

        void materialUnLike(int id, RestAPIObserver<CommonResponse> apiObserver);

    }

    public interface Presenter extends IBasePresenter {

        void circleLike(int userId);

        void circle_unlike(int userId);

        void strategyLike(int id);

        void strategyUnLike(int id);

        void effectLike(int id);

        void effectUnLike(int id);

        void materialLike(int id);

        void materialUnLike(int id);

    }

    public interface View extends IBaseView {

        /**
         * Carries a position and the like bean but no kind, so the receiver must already know
         * which list the position refers to.
         */
        void LikeBack(int position, LikeOfMeBean likeOfMeBean);

    }

}
