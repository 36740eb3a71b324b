/*
 * Loads a worker's trade profile and splits its skills for display, updates the worker's service
 * districts, and fetches a work summary for a date range, all through a CraftUniqueModelImpl. Each
 * request passes an anonymous RestAPIObserver. Successes call specific view methods, and API or
 * other errors show the error enum's localized message. GetCraftUnique is the busiest path: one
 * response fans out into four view calls in a fixed order, ending with a combined skill list.
 */
package com.cynoren.zijizhuang.mvp.personal.presenter;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.personal.contract.CraftUniqueContract;
import com.cynoren.zijizhuang.mvp.personal.model.CraftUniqueModelImpl;
import com.cynoren.zijizhuang.net.entity.local.SelectCity;
import com.cynoren.zijizhuang.net.entity.requestBody.personal.serviceDistrict.ServiceDistrict;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.work.Summary;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.CraftUniqueResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.NormalSkillsBean;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.WorkerSkillBean;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 工种独有特性
 */
public class CraftUniquePresenterImpl implements CraftUniqueContract.Presenter {
    private CraftUniqueContract.View mView;
    private CraftUniqueContract.Model mModel;

    public CraftUniquePresenterImpl(CraftUniqueContract.View mView) {
        this.mView = mView;
        this.mModel = new CraftUniqueModelImpl();
    }


    @Override
    public void GetCraftUnique() {
        // On success the view receives, in order, the raw response, the major skill, the normal
        // skills and finally the combined list. The combined list is therefore complete only after
        // both parts have been reported.
        mModel.GetCraftUnique(new RestAPIObserver<CraftUniqueResponse>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CraftUniqueResponse craftUniqueResponse) {
                mView.workerInfo(craftUniqueResponse);

                // Holds the major skill first, then each normal skill in response order. With a
                // major skill and two normal skills it ends with three entries.
                List<WorkerSkillBean> allSkillList=new ArrayList<>();

                // The first argument to majorSkill and normalSkill is true when that part is
                // absent and false when it is present.
                if (craftUniqueResponse.getMajor_skill()!=null){
                    WorkerSkillBean workerSkillBean=craftUniqueResponse.getMajor_skill().getWorker_skill();
                    // Flags the major entry so it stays identifiable once it is mixed into the
                    // combined list; normal entries are added exactly as returned.
                    workerSkillBean.setMajor(true);
                    allSkillList.add(workerSkillBean);
                    mView.majorSkill(false,craftUniqueResponse.getMajor_skill());
                }else{
                    // With no major skill the view gets true and null, and the combined list gets
                    // no major entry.
                    mView.majorSkill(true,null);
                }

                // A null or empty normal list takes the else branch. That branch passes true, a
                // count of 0, and the list as received, which may be null.
                if (craftUniqueResponse.getNormal_skills()!=null && craftUniqueResponse.getNormal_skills().size()>0){
                    for (NormalSkillsBean e : craftUniqueResponse.getNormal_skills()){
                        allSkillList.add(e.getWorker_skill());
                    }
                    // The count passed is the list size, for example 2 for two normal skills.
                    mView.normalSkill(false,craftUniqueResponse.getNormal_skills().size(),craftUniqueResponse.getNormal_skills());
                }else{
                    mView.normalSkill(true,0,craftUniqueResponse.getNormal_skills());
                }

                // With neither a major skill nor any normal skills, this is an empty list, not
                // null.
                mView.allCraftSkill(allSkillList);

            }

            @Override
            public void onApiError(ApiException e) {
                mView.showMsg(e.getErrorEnum()
                        .getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {

            }

            @Override
            public void onOtherError(OtherException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void modifyServiceDistrict(List<SelectCity> selectCityList) {
        List<ServiceDistrict> serviceDistrictList=new ArrayList<>();
        // Each selected city's getMinAdcode string is parsed to an int, so "120" becomes
        // ServiceDistrict(120). A non-numeric string throws NumberFormatException before any
        // request is sent, and an empty selection sends an empty list.
        for (SelectCity e : selectCityList){
            serviceDistrictList.add(new ServiceDistrict(Integer.parseInt(e.getMinAdcode())));
        }
        mModel.modifyServiceDistrict(serviceDistrictList, new RestAPIObserver<CommonResponse>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CommonResponse commonResponse) {
                mView.showMsg(R.string.modify_success);
                mView.modifySuccess();
            }

            @Override
            public void onApiError(ApiException e) {
                mView.showMsg(e.getErrorEnum()
                        .getErrorMessage(BaseApplication.getContext()));
                // modifyFailed runs on both error callbacks, letting the view undo a change it
                // showed before the reply arrived.
                mView.modifyFailed();
            }

            @Override
            public void onUnAuth(UnauthException e) {

            }

            @Override
            public void onOtherError(OtherException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
                mView.modifyFailed();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void getSummaryByDate(final String startTime, String endTime) {
        mModel.getSummaryByDate(startTime, endTime, new RestAPIObserver<Summary>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Summary summary) {
                mView.summaryBack(startTime, summary);
            }

            @Override
            public void onApiError(ApiException e) {
                mView.showMsg(e.getErrorEnum()
                        .getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onUnAuth(UnauthException e) {

            }

            @Override
            public void onOtherError(OtherException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void onDestroy() {

    }
}
