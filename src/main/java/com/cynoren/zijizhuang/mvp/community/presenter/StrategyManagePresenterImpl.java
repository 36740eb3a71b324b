/*
 * Sets the mark state of one item in a list the view already holds and hands the list back,
 * without a network request or a model.
 */
package com.cynoren.zijizhuang.mvp.community.presenter;

import com.cynoren.zijizhuang.mvp.community.contract.StrategyManageContract;
import com.cynoren.zijizhuang.net.entity.responseBody.community.MarkOfMeBean;
import com.cynoren.zijizhuang.net.entity.responseBody.community.StrategyData;
import com.cynoren.zijizhuang.net.entity.responseBody.community.VideoData;

import java.util.ArrayList;
import java.util.List;

public class StrategyManagePresenterImpl implements StrategyManageContract.Presenter {
    private StrategyManageContract.View mView;

    public StrategyManagePresenterImpl(StrategyManageContract.View view) {
        mView = view;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void strategyMarkChange(int id, MarkOfMeBean markOfMeBean, List<StrategyData> strategyDataList) {
        List<StrategyData> newStrategyList = new ArrayList<>();
        for (StrategyData strategyData : strategyDataList) {
            if (strategyData.getId() == id) {
                strategyData.setMark_of_me(markOfMeBean);
            }
            newStrategyList.add(strategyData);
        }

        mView.changeStrategyUI(newStrategyList);
    }

    @Override
    public void materialMarkChange(int id, MarkOfMeBean markOfMeBean, List<VideoData> videoDataList) {
        List<VideoData> newStrategyList = new ArrayList<>();
        for (VideoData strategyData : videoDataList) {
            if (strategyData.getId() == id) {
                strategyData.setMark_of_me(markOfMeBean);
            }
            newStrategyList.add(strategyData);
        }

        mView.changeMaterialUI(newStrategyList);
    }
}
