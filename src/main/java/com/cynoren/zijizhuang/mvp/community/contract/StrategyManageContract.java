/*
 * Declares a presenter that applies a bookmark change at a list position to either strategy items
 * or material items, and a view with one redraw callback for each list. No model is declared here.
 */
package com.cynoren.zijizhuang.mvp.community.contract;

import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.responseBody.community.MarkOfMeBean;
import com.cynoren.zijizhuang.net.entity.responseBody.community.StrategyData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.VideoData;

import java.util.List;

public class StrategyManageContract {

    public interface View extends IBaseView {

        void changeStrategyUI(List<StrategyData> strategyDataList);

        void changeMaterialUI(List<VideoData> videoDataList);

    }

    public interface Presenter extends IBasePresenter {

        /**
         * Takes the position, the mark bean and the list of strategy items. The view's
         * changeStrategyUI then receives a list of the same type.
         */
        void strategyMarkChange(int position,MarkOfMeBean markOfMeBean,List<StrategyData> strategyDataList);

        void materialMarkChange(int position,MarkOfMeBean markOfMeBean,List<VideoData> videoDataList);

    }
}
