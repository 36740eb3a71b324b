/*
 * Activity screen that shows a worker's main skill, other skills and service items, and switches
 * between a read-only preview and an edit mode. On each resume it asks two presenters for the
 * worker's identity and skills; the identity reply then triggers the service-list fetch, so
 * services always load after that first reply. Skill edits go through the popups or the adapter's
 * delete listener to the skill presenter, which gets the current craftSkillList and answers
 * through the *Back callbacks with a replacement list. The isMajorNone, isNormalNone and
 * normalSkillCount fields carry the last reported state so modifyUI and previewUI can pick the
 * right controls.
 */
package com.cynoren.zijizhuang.ui.personal.activity.skill;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.mvp.personal.contract.CraftUniqueContract;
import com.cynoren.zijizhuang.mvp.personal.contract.WorkerServiceContract;
import com.cynoren.zijizhuang.mvp.personal.contract.WorkerSkillContract;
import com.cynoren.zijizhuang.mvp.personal.presenter.CraftUniquePresenterImpl;
import com.cynoren.zijizhuang.mvp.personal.presenter.WorkerServicePresenterImpl;
import com.cynoren.zijizhuang.mvp.personal.presenter.WorkerSkillPresenterImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.ChildSkillsBean;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.CraftUniqueResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.MajorSkillBean;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.NormalSkillsBean;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.WorkerServiceResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.WorkerSkillBean;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.WorkerSkillResponse;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.work.Summary;
import com.cynoren.zijizhuang.ui.personal.adapter.OtherSkillAdapter;
import com.cynoren.zijizhuang.ui.personal.adapter.ServiceItemAdapter;
import com.cynoren.zijizhuang.widget.popup.MajorSkillPopup;
import com.cynoren.zijizhuang.widget.popup.NormalSkillPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * description:我的技能
 */

public class MySkillActivity extends BaseActivity implements CraftUniqueContract.View, WorkerSkillContract.View, WorkerServiceContract.View {

    /**
     * Bound by ButterKnife to the horizontal list of the other skills; its adapter is set in
     * initViews.
     */
    @BindView(R.id.recycler_skill)
    RecyclerView recyclerSkill;
    @BindView(R.id.recycler_service)
    RecyclerView recyclerService;
    @BindView(R.id.tv_skill)
    TextView tvMajorSkill;
    @BindView(R.id.rel_del)
    RelativeLayout relMajorDel;
    @BindView(R.id.tv_add_major)
    TextView tvAddMajor;
    @BindView(R.id.tv_add_normal)
    TextView tvAddNormal;
    @BindView(R.id.btn_add_service)
    Button btnAddService;
    @BindView(R.id.rel_modify)
    RelativeLayout relModify;

    /**
     * Holds the service rows; its current data list is passed to the service presenter when a row
     * is deleted.
     */
    private ServiceItemAdapter serviceItemAdapter;

    private OtherSkillAdapter otherSkillAdapter;

    private CraftUniqueContract.Presenter craftUniquePresenter;

    private WorkerSkillContract.Presenter workerSkillPresenter;

    private WorkerServiceContract.Presenter workerServicePresenter;

    private MajorSkillPopup majorSkillPopup;

    private NormalSkillPopup normalSkillPopup;

    /**
     * True when the presenter last reported no main skill; decides whether edit mode shows an
     * enabled add button or the delete control.
     */
    private boolean isMajorNone = false;

    /**
     * True when the presenter last reported no other skills; used the same way as isMajorNone for
     * the other-skill controls.
     */
    private boolean isNormalNone = false;

    /**
     * Number of other skills. With 0 or 1 the add button stays visible in edit mode; with 2 or
     * more it is hidden.
     */
    private int normalSkillCount;

    /**
     * Full skill catalogue from the presenter, handed to both popups so they can offer choices.
     */
    private List<ChildSkillsBean> allSkillList = new ArrayList<>();

    /**
     * The worker's current skill set. It is passed into every add or delete request and replaced
     * by the list each callback returns, so requests always start from the latest result.
     */
    private List<WorkerSkillBean> craftSkillList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_my_skill);
    }

    @Override
    protected void initViews() {
        setStatusBar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        setTopTitle(R.string.my_skill, R.color.textBlackColor);

        // Marks the add-service button as selected, so its selected-state styling applies from the
        // start.
        btnAddService.setSelected(true);

        otherSkillAdapter = new OtherSkillAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Lays the other skills out in one horizontal row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerSkill.setLayoutManager(layoutManager);
        recyclerSkill.setAdapter(otherSkillAdapter);

        serviceItemAdapter = new ServiceItemAdapter();
        recyclerService.setLayoutManager(new LinearLayoutManager(this));
        recyclerService.setAdapter(serviceItemAdapter);

    }

    /**
     * Dereferences majorSkillPopup and normalSkillPopup, which are only created in init, so init
     * must have run before this method.
     */
    @Override
    protected void initEvents() {
        otherSkillAdapter.setOtherSkillListener(new OtherSkillAdapter.OtherSkillListener() {
            @Override
            public void deleteNormalSkill(WorkerSkillBean workerSkillBean) {
                // Sends the full skill list, the removed skill and the adapter's current rows; the
                // result returns through normalDeleteBack.
                workerSkillPresenter.normalDelete(craftSkillList, workerSkillBean, otherSkillAdapter.getDataList());
            }
        });

        majorSkillPopup.setMajorSkillSelectListener(new MajorSkillPopup.MajorSkillSelectListener() {
            @Override
            public void majorSelect(ChildSkillsBean selectSkill) {
                // The selected catalogue entry is added against the current skill list; the result
                // returns through majorAddBack.
                workerSkillPresenter.majorAdd(craftSkillList, selectSkill);
            }
        });

        normalSkillPopup.setNormalSkillSelectListener(new NormalSkillPopup.NormalSkillSelectListener() {
            @Override
            public void normalSelect(List<ChildSkillsBean> selectSkillList) {
                workerSkillPresenter.normalAdd(craftSkillList, selectSkillList);
            }
        });

        serviceItemAdapter.setServiceItemListener(new ServiceItemAdapter.ServiceItemListener() {
            @Override
            public void itemClick(WorkerServiceResponse workerServiceResponse) {
                Bundle bundle = new Bundle();
                // UPDATE together with the serialized row in DATA tells AddServiceActivity to edit
                // an existing service. The create path sends only CREATE.
                bundle.putString("JUMP_TYPE", "UPDATE");
                bundle.putSerializable("DATA", workerServiceResponse);
                startActivity(AddServiceActivity.class, bundle);
            }

            @Override
            public void delete(int serviceId) {
                // The result of removing this id from the adapter's rows returns through
                // deleteBack.
                workerServicePresenter.DeleteService(serviceId, serviceItemAdapter.getDataList());
            }
        });
    }

    @Override
    protected void init() {
        craftUniquePresenter = new CraftUniquePresenterImpl(this);
        workerSkillPresenter = new WorkerSkillPresenterImpl(this);
        workerServicePresenter = new WorkerServicePresenterImpl(this);

        majorSkillPopup = new MajorSkillPopup(this);
        normalSkillPopup = new NormalSkillPopup(this);
        majorSkillPopup.setTitle(R.string.major_skill);
        normalSkillPopup.setTitle(R.string.skill_other);

    }

    @Override
    protected void onResume() {
        super.onResume();
        craftUniquePresenter.GetCraftUnique();
        workerSkillPresenter.GetWorkerSkill();
    }

    @OnClick({R.id.rel_del, R.id.btn_add_service, R.id.rel_modify, R.id.tv_add_major, R.id.tv_add_normal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add_service:
                Bundle bundle = new Bundle();
                bundle.putString("JUMP_TYPE", "CREATE");
                startActivity(AddServiceActivity.class, bundle);
                break;
            case R.id.rel_del:
                // Asks the presenter to remove the main skill from craftSkillList; the view
                // updates in majorDeleteBack.
                workerSkillPresenter.majorDelete(craftSkillList);
                break;
            case R.id.rel_modify:
                modifyUI();
                break;
            case R.id.tv_add_major:
                majorSkillPopup.setValue(allSkillList, craftSkillList);
                majorSkillPopup.showPopupWindow();
                break;
            case R.id.tv_add_normal:
                // The normal popup also gets the skills already shown, along with the catalogue
                // and the worker's list.
                normalSkillPopup.setValue(allSkillList, craftSkillList, otherSkillAdapter.getDataList());
                normalSkillPopup.showPopupWindow();
                break;
        }
    }

    /**
     * In edit mode this button reads "save". Clicking it only switches the screen back to preview
     * here.
     */
    @Override
    public void onRightButtonClick(View view) {
        super.onRightButtonClick(view);
        previewUI();
    }

    /**
     * The id from the identity reply is the key for fetching this worker's services.
     */
    @Override
    public void workerInfo(CraftUniqueResponse craftUniqueResponse) {
        workerServicePresenter.GetWorkerItemService(craftUniqueResponse.getId());
    }

    @Override
    public void serviceInfo(WorkerServiceResponse response) {

    }

    @Override
    public void workSkillBack(List<WorkerSkillResponse> skillResponses) {

    }

    @Override
    public void allSkillList(List<ChildSkillsBean> allSkillList) {
        this.allSkillList = allSkillList;
    }

    /**
     * In the none case the add control shows disabled "none" text, which is the preview look.
     * Otherwise the delete control stays hidden until modifyUI shows it.
     */
    @Override
    public void majorSkill(boolean isNone, MajorSkillBean major_skill) {
        isMajorNone = isNone;
        if (isNone) {
            tvMajorSkill.setVisibility(View.GONE);
            relMajorDel.setVisibility(View.GONE);
            tvAddMajor.setVisibility(View.VISIBLE);
            tvAddMajor.setText(R.string.skill_none);
            tvAddMajor.setEnabled(false);
        } else {
            tvMajorSkill.setVisibility(View.VISIBLE);
            relMajorDel.setVisibility(View.GONE);
            tvAddMajor.setVisibility(View.GONE);
            tvMajorSkill.setText(major_skill.getWorker_skill().getName());
        }

    }

    /**
     * When there are skills, only the adapter is filled. The add button's visibility is left for
     * modifyUI and previewUI to set from normalSkillCount.
     */
    @Override
    public void normalSkill(boolean isNone, int normalSkillCount, List<NormalSkillsBean> normalSkillsList) {
        isNormalNone = isNone;
        this.normalSkillCount = normalSkillCount;
        if (isNone) {
            tvAddNormal.setVisibility(View.VISIBLE);
            tvAddNormal.setText(R.string.skill_none);
            tvAddNormal.setEnabled(false);
        } else {
            otherSkillAdapter.setDataList(normalSkillsList);
        }
    }

    @Override
    public void allCraftSkill(List<WorkerSkillBean> skillList) {
        craftSkillList = skillList;
    }

    @Override
    public void modifySuccess() {

    }

    @Override
    public void summaryBack(String startTime, Summary summary) {

    }

    @Override
    public void modifyFailed() {

    }

    @Override
    public void workerService(List<WorkerServiceResponse> workerServiceResponses) {
        serviceItemAdapter.setDataList(workerServiceResponses);
    }

    @Override
    public void serviceManageBack() {

    }

    @Override
    public void majorDeleteBack(List<WorkerSkillBean> craftSkillList) {
        this.craftSkillList = craftSkillList;
        isMajorNone = true;
        relMajorDel.setVisibility(View.GONE);
        tvMajorSkill.setVisibility(View.GONE);
        tvAddMajor.setVisibility(View.VISIBLE);
        tvAddMajor.setText(R.string.skill_add);
        tvAddMajor.setEnabled(true);
    }

    /**
     * The add button is shown after any delete, whatever count remains. The count becomes 0 on
     * isNone; otherwise it is the remaining size, for example 1 after deleting one of two.
     */
    @Override
    public void normalDeleteBack(List<WorkerSkillBean> craftSkillList,
                                 boolean isNone, List<NormalSkillsBean> normalSkillList) {
        isNormalNone = isNone;
        this.craftSkillList = craftSkillList;
        normalSkillCount = isNone ? 0 : normalSkillList.size();
        tvAddNormal.setVisibility(View.VISIBLE);
        tvAddNormal.setText(R.string.skill_add);
        tvAddNormal.setEnabled(true);
        otherSkillAdapter.notifyData(normalSkillList);
    }

    /**
     * Sets the delete control visible, because adding is only enabled in edit mode.
     */
    @Override
    public void majorAddBack(List<WorkerSkillBean> craftSkillList, ChildSkillsBean selectSkill) {
        isMajorNone = false;
        this.craftSkillList = craftSkillList;
        tvMajorSkill.setVisibility(View.VISIBLE);
        relMajorDel.setVisibility(View.VISIBLE);
        tvAddMajor.setVisibility(View.GONE);
        tvMajorSkill.setText(selectSkill.getName());
    }

    @Override
    public void normalAddBack(List<WorkerSkillBean> craftSkillList, List<NormalSkillsBean> otherSkillList) {
        isNormalNone = false;
        this.craftSkillList = craftSkillList;
        normalSkillCount = otherSkillList.size();

        // Example: after adding a second skill the size is 2, so the add button is hidden. With
        // one skill it stays available.
        if (normalSkillCount <= 1) {
            tvAddNormal.setVisibility(View.VISIBLE);
            tvAddNormal.setText(R.string.skill_add);
            tvAddNormal.setEnabled(true);
        } else {
            tvAddNormal.setVisibility(View.GONE);
        }

        otherSkillAdapter.setDataList(otherSkillList);
        // True matches the value modifyUI passes, so the rows keep their edit-mode state.
        otherSkillAdapter.notifyChange(true);
    }

    @Override
    public void deleteBack(List<WorkerServiceResponse> serviceList) {
        serviceItemAdapter.notifyData(serviceList);
    }

    /**
     * Enters edit mode: shows save, hides the modify entry and shows add-service. Add controls are
     * enabled only where the stored flags and count allow.
     */
    public void modifyUI() {
        setRightButtonText(R.string.save, R.color.colorTheme);
        relModify.setVisibility(View.GONE);
        btnAddService.setVisibility(View.VISIBLE);
        if (isMajorNone) {
            tvAddMajor.setText(R.string.skill_add);
            tvAddMajor.setEnabled(true);
        } else {
            relMajorDel.setVisibility(View.VISIBLE);
        }
        if (isNormalNone) {
            tvAddNormal.setText(R.string.skill_add);
            tvAddNormal.setEnabled(true);
        } else {
            // The same count rule as normalAddBack: at most 1 skill keeps the add button, 2 or
            // more hides it.
            if (normalSkillCount <= 1) {
                tvAddNormal.setVisibility(View.VISIBLE);
                tvAddNormal.setText(R.string.skill_add);
                tvAddNormal.setEnabled(true);
            } else {
                tvAddNormal.setVisibility(View.GONE);
            }
            otherSkillAdapter.notifyChange(true);
        }
    }

    /**
     * Returns to preview: clears the right button text and hides the edit-only controls. Empty
     * sections show disabled "none" text instead of an add button.
     */
    public void previewUI() {
        setRightButtonText("", R.color.colorTheme);
        relModify.setVisibility(View.VISIBLE);
        btnAddService.setVisibility(View.GONE);
        if (isMajorNone) {
            tvAddMajor.setText(R.string.skill_none);
            tvAddMajor.setEnabled(false);
        } else {
            relMajorDel.setVisibility(View.GONE);
        }
        if (isNormalNone) {
            tvAddNormal.setText(R.string.skill_none);
            tvAddNormal.setEnabled(false);
        } else {
            // False is the counterpart of modifyUI's true, taking the rows out of their edit-mode
            // state.
            otherSkillAdapter.notifyChange(false);
            tvAddNormal.setVisibility(View.GONE);
        }
    }


}
