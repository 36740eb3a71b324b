/*
 * Declares a presenter that reacts to a like, comment or follow change at a list position, and a
 * view whose changeUI receives a list of circle posts to redraw. No model is declared here.
 */
package com.cynoren.zijizhuang.mvp.community.contract;

import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CircleData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.FollowToThisFromMeBean;
import com.cynoren.zijizhuang.net.entity.responseBody.community.LikeOfMeBean;

import java.util.List;

public class CircleMangeContract {

    public interface Presenter extends IBasePresenter {

        void likeChange(int position, List<CircleData> circleDataList, LikeOfMeBean likeOfMeBean);

        /**
         * Unlike the like and follow variants, it takes no response bean, only the position and
         * the list.
         */
        void commentChange(int position, List<CircleData> circleDataList);

        void followChange(int position, List<CircleData> circleDataList, FollowToThisFromMeBean followToThisFromMeBean);

    }

    public interface View extends IBaseView {

        void changeUI(List<CircleData> circleDataList);

    }
}
