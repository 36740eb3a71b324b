/*
 * Edits a worker's major and normal skills. The model fetches WorkerSkillResponse lists and
 * submits changes as SkillManageBody items, each through a RestAPIObserver. Every presenter edit
 * takes the current majorSkills list, and every matching view callback returns a majorSkills list,
 * so the skill list passes into each edit and comes back to the view with the result.
 */
package com.cynoren.zijizhuang.mvp.personal.contract;

import com.cynoren.zijizhuang.base.baseMVP.model.IBaseModel;
import com.cynoren.zijizhuang.base.baseMVP.presenter.IBasePresenter;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;
import com.cynoren.zijizhuang.net.entity.requestBody.personal.SkillManageBody;
import com.cynoren.zijizhuang.net.entity.responseBody.CommonResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.ChildSkillsBean;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.NormalSkillsBean;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.WorkerSkillBean;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.WorkerSkillResponse;
import com.cynoren.zijizhuang.net.observer.common.RestAPIObserver;

import java.util.List;

public class WorkerSkillContract {
    public interface Model extends IBaseModel {
        void GetWorkerSkill(RestAPIObserver<List<WorkerSkillResponse>> observer);
        /**
         * Changes go out as one list of SkillManageBody, so a single call can carry several skill
         * edits.
         */
        void SkillManage(List<SkillManageBody> skillManageBody, RestAPIObserver<CommonResponse> observer);
    }

    public interface View extends IBaseView {
        void workSkillBack(List<WorkerSkillResponse> response);
        void majorAddBack(List<WorkerSkillBean> majorSkills,ChildSkillsBean childSkill);
        void majorDeleteBack(List<WorkerSkillBean> majorSkills);
        void normalAddBack(List<WorkerSkillBean> majorSkills,List<NormalSkillsBean> normalSkills);
        /**
         * Besides the lists, normalDeleteBack passes isHide, a flag that no other callback
         * carries.
         */
        void normalDeleteBack(List<WorkerSkillBean> majorSkills,boolean isHide,List<NormalSkillsBean> normalSkills);
        void allSkillList(List<ChildSkillsBean> childSkills);
    }

    public interface Presenter extends IBasePresenter {
        void GetWorkerSkill();
        void majorAdd(List<WorkerSkillBean> majorSkills,ChildSkillsBean bean);
        void majorDelete(List<WorkerSkillBean> majorSkills);
        /**
         * normalAdd takes ChildSkillsBean items but normalAddBack returns NormalSkillsBean items,
         * so the presenter converts between the two types.
         */
        void normalAdd(List<WorkerSkillBean> majorSkills,List<ChildSkillsBean> normalSkills);
        void normalDelete(List<WorkerSkillBean> majorSkills, WorkerSkillBean major, List<NormalSkillsBean> normalSkills);
    }
}
