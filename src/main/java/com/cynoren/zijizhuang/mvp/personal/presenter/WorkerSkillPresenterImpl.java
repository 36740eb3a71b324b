/*
 * Keeps a worker's skill set in step between the screen and the server. One method loads the skill
 * groups and flattens their child skills. The four edit methods each build a list of
 * SkillManageBody entries (skill id plus major flag) and send it through the model's single
 * SkillManage call. The caller's craft skill list is the shared state: each edit derives its
 * request from that list and, on success, either updates it in place or returns a new list to the
 * view. Errors become messages; the unauthorized, start and finish callbacks are empty.
 */
package com.cynoren.zijizhuang.mvp.personal.presenter;

import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.mvp.personal.contract.WorkerSkillContract;
import com.cynoren.zijizhuang.mvp.personal.model.WorkerSkillModelImpl;
import com.cynoren.zijizhuang.net.entity.requestBody.personal.SkillManageBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.ChildSkillsBean;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.NormalSkillsBean;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.WorkerSkillBean;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.WorkerSkillResponse;
import com.cynoren.zijizhuang.net.exception.ApiException;
import com.cynoren.zijizhuang.net.exception.OtherException;
import com.cynoren.zijizhuang.net.exception.UnauthException;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.ArrayList;
import java.util.List;

public class WorkerSkillPresenterImpl implements WorkerSkillContract.Presenter {
    private WorkerSkillContract.Model mModel;
    private WorkerSkillContract.View mView;

    public WorkerSkillPresenterImpl(WorkerSkillContract.View view) {
        mView = view;
        mModel = new WorkerSkillModelImpl();
    }

    @Override
    public void GetWorkerSkill() {
        mModel.GetWorkerSkill(new RestAPIObserver<List<WorkerSkillResponse>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<WorkerSkillResponse> workerSkillResponses) {
                // The child skills of every group are gathered into one list. For example, groups
                // with children [a, b], null and [c] give [a, b, c]. A null or empty response
                // gives an empty list, while workSkillBack still receives the response exactly as
                // it arrived.
                List<ChildSkillsBean> allSkillList = new ArrayList<>();
                if (workerSkillResponses != null && workerSkillResponses.size() > 0) {
                    for (WorkerSkillResponse workerSkillResponse : workerSkillResponses) {
                        if (workerSkillResponse.getChild_skills() != null && workerSkillResponse.getChild_skills().size() > 0) {
                            allSkillList.addAll(workerSkillResponse.getChild_skills());
                        }
                    }
                }
                // allSkillList is delivered before workSkillBack, so the view already has the
                // flattened list when it handles the grouped one.
                mView.allSkillList(allSkillList);
                mView.workSkillBack(workerSkillResponses);
            }

            @Override
            public void onApiError(ApiException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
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
    public void majorDelete(List<WorkerSkillBean> craftSkillList) {
        // Only non-major skills go into the request, each flagged false, so the major skill is
        // simply left out. For example, [A(1, major), B(2), C(3)] sends [(2, false), (3, false)].
        List<SkillManageBody> skillManageBody = new ArrayList<>();
        for (WorkerSkillBean workerSkillBean : craftSkillList) {
            if (!workerSkillBean.isMajor()) {
                SkillManageBody skillBody = new SkillManageBody(workerSkillBean.getId(), false);
                skillManageBody.add(skillBody);
            }
        }
        mModel.SkillManage(skillManageBody, new RestAPIObserver<CommonResponse>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CommonResponse commonResponse) {
                // The local list is trimmed to match only after the server accepts the change.
                // Major entries are removed in place, and the same list is passed back.
                for (int i = 0; i < craftSkillList.size(); i++) {
                    if (craftSkillList.get(i).isMajor()) {
                        craftSkillList.remove(i);
                    }
                }
                mView.majorDeleteBack(craftSkillList);
            }

            @Override
            public void onApiError(ApiException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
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
    public void normalDelete(final List<WorkerSkillBean> craftSkillList, final WorkerSkillBean workerSkillBean, final List<NormalSkillsBean> normalSkillList) {
        List<SkillManageBody> skillManageBody = new ArrayList<>();
        // Sizes the normal list before onSuccess removes anything from it, so the value below
        // reflects the starting size.
        final int count = normalSkillList.size();
        // The target skill is removed from the caller's list right away, before the request is
        // sent, so it is already gone even if the request later fails. The request then lists the
        // remaining skills with their current flags. For example, [A(1, major), B(2), C(3)]
        // deleting 2 sends [(1, true), (3, false)].
        for (int i = 0; i < craftSkillList.size(); i++) {
            if (craftSkillList.get(i).getId() == workerSkillBean.getId()) {
                craftSkillList.remove(i);
            }
        }
        for (WorkerSkillBean workerSkill : craftSkillList) {
            SkillManageBody skillBody = new SkillManageBody(workerSkill.getId(), workerSkill.isMajor());
            skillManageBody.add(skillBody);
        }
        mModel.SkillManage(skillManageBody, new RestAPIObserver<CommonResponse>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CommonResponse commonResponse) {
                for (int i = 0; i < normalSkillList.size(); i++) {
                    // The normal list holds wrapper beans, so each entry is matched on the id of
                    // its nested worker skill.
                    if (normalSkillList.get(i).getWorker_skill().getId() == workerSkillBean.getId()) {
                        normalSkillList.remove(i);
                    }
                }
                // count is the size before deletion; a single remaining skill means the list is now empty
                switch (count) {
                    // A starting size of 1 passes true and a size of 2 passes false. Any other
                    // size matches no case, so the view gets no callback.
                    case 1:
                        mView.normalDeleteBack(craftSkillList, true, normalSkillList);
                        break;
                    case 2:
                        mView.normalDeleteBack(craftSkillList, false, normalSkillList);
                        break;
                }
            }

            @Override
            public void onApiError(ApiException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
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
    public void majorAdd(final List<WorkerSkillBean> craftSkillList, final ChildSkillsBean selectSkill) {
        // Every current skill is sent with its existing flag, and then the selected skill is
        // appended as major. Existing major flags are not cleared. For example, [A(1, major),
        // B(2)] plus selection 5 sends [(1, true), (2, false), (5, true)].
        List<SkillManageBody> skillManageBody = new ArrayList<>();
        for (WorkerSkillBean workerSkill : craftSkillList) {
            SkillManageBody skillBody = new SkillManageBody(workerSkill.getId(), workerSkill.isMajor());
            skillManageBody.add(skillBody);
        }
        skillManageBody.add(new SkillManageBody(selectSkill.getId(), true));
        mModel.SkillManage(skillManageBody, new RestAPIObserver<CommonResponse>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CommonResponse commonResponse) {
                // The selected skill is added to the caller's list only on success, as a new major
                // bean that copies its id and name.
                WorkerSkillBean workerSkillBean = new WorkerSkillBean();
                workerSkillBean.setMajor(true);
                workerSkillBean.setId(selectSkill.getId());
                workerSkillBean.setName(selectSkill.getName());
                craftSkillList.add(workerSkillBean);
                mView.majorAddBack(craftSkillList, selectSkill);
            }

            @Override
            public void onApiError(ApiException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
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
    public void normalAdd(List<WorkerSkillBean> craftSkillList, List<ChildSkillsBean> selectSkillList) {
        List<SkillManageBody> skillManageBody = new ArrayList<>();
        // Both lists hold the same new bean objects. newCraftSkillList also gets the major skill,
        // while otherSkillList keeps only the newly selected non-major skills.
        final List<WorkerSkillBean> newCraftSkillList = new ArrayList<>();
        final List<WorkerSkillBean> otherSkillList = new ArrayList<>();
        WorkerSkillBean majorSkill = null;
        // If more than one skill is flagged major, the last one in list order is kept.
        for (WorkerSkillBean workerSkillBean : craftSkillList) {
            if (workerSkillBean.isMajor()) {
                majorSkill = workerSkillBean;
            }
        }
        // The request is rebuilt from the selection plus the major skill, so current non-major
        // skills outside the selection are not sent. For example, craft [A(1, major), B(2)] with
        // selection [C(3), D(4)] sends [(3, false), (4, false), (1, true)] and yields the new list
        // [C, D, A].
        for (ChildSkillsBean childSkillsBean : selectSkillList) {
            SkillManageBody skillBody = new SkillManageBody(childSkillsBean.getId(), false);
            WorkerSkillBean workerSkillBean = new WorkerSkillBean();
            workerSkillBean.setId(childSkillsBean.getId());
            workerSkillBean.setName(childSkillsBean.getName());
            workerSkillBean.setMajor(false);
            newCraftSkillList.add(workerSkillBean);
            otherSkillList.add(workerSkillBean);
            skillManageBody.add(skillBody);
        }
        if (majorSkill != null) {
            skillManageBody.add(new SkillManageBody(majorSkill.getId(), true));
            newCraftSkillList.add(majorSkill);
        }
        mModel.SkillManage(skillManageBody, new RestAPIObserver<CommonResponse>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(CommonResponse commonResponse) {
                // Each new non-major bean is wrapped in a NormalSkillsBean so the view receives
                // the same type that normalDelete works with.
                List<NormalSkillsBean> dataList = new ArrayList<>();
                for (int i = 0; i < otherSkillList.size(); i++) {
                    NormalSkillsBean normalSkillsBean = new NormalSkillsBean();
                    normalSkillsBean.setWorker_skill(otherSkillList.get(i));
                    dataList.add(normalSkillsBean);
                }
                mView.normalAddBack(newCraftSkillList, dataList);
            }

            @Override
            public void onApiError(ApiException e) {
                mView.showMsg(e.getErrorEnum().getErrorMessage(BaseApplication.getContext()));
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

    /**
     * mView is never cleared, so callbacks still pending after this call reach the view.
     */
    @Override
    public void onDestroy() {

    }
}
