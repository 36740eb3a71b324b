/*
 * Declares the roles for a craftsman profile screen. The model loads a CraftUniqueResponse, saves
 * service districts and fetches a commission Summary for a date range, and each call answers
 * through a RestAPIObserver. The view has finer callbacks than the model produces, such as skill
 * lists and modify success or failure, so splitting the response across them is left to the
 * presenter.
 */
package com.cynoren.zijizhuang.mvp.personal.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.local.SelectCity;
import com.cynoren.zijizhuang.net.entity.requestBody.personal.serviceDistrict.ServiceDistrict;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.work.Summary;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.CraftUniqueResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.MajorSkillBean;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.NormalSkillsBean;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.WorkerSkillBean;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class CraftUniqueContract {
    public interface Model extends IBaseModel {
        void GetCraftUnique(RestAPIObserver<CraftUniqueResponse> observer);
        void modifyServiceDistrict(List<ServiceDistrict> districtBodies, RestAPIObserver<CommonResponse> observer);
        void getSummaryByDate(String startTime, String endTime, RestAPIObserver<Summary> observer);
    }

    public interface View extends IBaseView {
        void workerInfo(CraftUniqueResponse info);
        void allCraftSkill(List<WorkerSkillBean> craftSkillList);
        void majorSkill(boolean isFirstLoad,MajorSkillBean workerSkillBean);
        void normalSkill(boolean isFirstLoad,int id,List<NormalSkillsBean> workerSkillBean);
        void modifyFailed();
        void modifySuccess();
        /**
         * The commission earned from startTime on; startTime tells the view which period it is.
         */
        void summaryBack(String startTime, Summary summary);
    }

    public interface Presenter extends IBasePresenter {
        void GetCraftUnique();
        /**
         * Accepts SelectCity items, but the model takes ServiceDistrict bodies, so converting
         * between the two happens in the presenter.
         */
        void modifyServiceDistrict(List<SelectCity> districtBodies);
        /**
         * The date range is passed as strings, so any parsing or formatting of dates belongs to
         * the caller or the model.
         */
        void getSummaryByDate(String startTime, String endTime);
    }
}
