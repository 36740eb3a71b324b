package com.cynoren.zijizhuang.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.Toast;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.ChildSkillsBean;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.NormalSkillsBean;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.WorkerSkillBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import razerdp.basepopup.BasePopupWindow;

/**
 * Tag picker for up to two skills. Confirming hands the chosen ChildSkillsBean list to the
 * listener, unless the list contains the worker's major skill.
 */
public class NormalSkillPopup extends BasePopupWindow implements View.OnClickListener {
    private TagFlowLayout tagItem;
    private TextView tvTitle, tvLimit;
    private List<ChildSkillsBean> allSkillList = new ArrayList<>();
    private List<WorkerSkillBean> craftSkillList = new ArrayList<>();
    private Context mContext;
    private NormalSkillSelectListener normalSkillSelectListener;
    private Set<Integer> itemTagList;

    public NormalSkillPopup(Context context) {
        super(context);
        this.mContext = context;
        setPopupGravity(Gravity.CENTER);
        bindEvent();
    }

    public void setNormalSkillSelectListener(NormalSkillSelectListener normalSkillSelectListener) {
        this.normalSkillSelectListener = normalSkillSelectListener;
    }


    public void setTitle(int resId) {
        tvTitle.setText(resId);
    }

    /**
     * Must be called before confirming, because it sets the lists that onClick indexes into and
     * iterates. Each call builds a new adapter and a new preselection.
     */
    public void setValue(final List<ChildSkillsBean> valueList, List<WorkerSkillBean> craftSkillList, List<NormalSkillsBean> normalSkillList) {
        this.craftSkillList = craftSkillList;
        allSkillList = valueList;
        final LayoutInflater mInflater = LayoutInflater.from(mContext);
        // The flow layout itself enforces the two-item limit.
        tagItem.setMaxSelectCount(2);
        TagAdapter<ChildSkillsBean> mAdapter = new TagAdapter<ChildSkillsBean>(valueList) {

            @Override
            public View getView(FlowLayout parent, int position, ChildSkillsBean childSkillsBean) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv_category, tagItem, false);
                tv.setText(childSkillsBean.getName());
                return tv;
            }
        };
        tagItem.setAdapter(mAdapter);
        // 用于初始化常用技能
        if (normalSkillList != null && normalSkillList.size() > 0) {
            // Only the first entry of normalSkillList drives preselection. Each position in
            // valueList whose id matches it is passed to setSelectedList.
            NormalSkillsBean normalSkill = normalSkillList.get(0);
            for (int i = 0; i < valueList.size(); i++) {
                if (valueList.get(i).getId() == normalSkill.getWorker_skill().getId()) {
                    mAdapter.setSelectedList(i);
                }
            }
        }
        tagItem.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The selection is captured only on a tag click, so a preselection from setValue
                // is not reported unless the user taps a tag.
                itemTagList = tagItem.getSelectedList();
                return true;
            }
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultScaleAnimation(false);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_custom_item_select);
    }

    private void bindEvent() {

        findViewById(R.id.ll_dismiss).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setSelected(true);
        tagItem = (TagFlowLayout) findViewById(R.id.tag_item);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvLimit = (TextView) findViewById(R.id.tv_limit);
        tvLimit.setText(R.string.add_limit);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_dismiss:
                dismiss();
                break;

            case R.id.btn_confirm:
                List<ChildSkillsBean> selectSkillList = new ArrayList<>();
                // The selected positions index allSkillList, which is the same list the adapter
                // displays.
                if (itemTagList != null) {
                    for (Integer tag : itemTagList) {
                        selectSkillList.add(allSkillList.get(tag));
                    }
                }
                boolean isExist = false;
                WorkerSkillBean normalSkill = null;
                // If more than one craft skill is major, the last one wins.
                for (WorkerSkillBean workerSkillBean : craftSkillList) {
                    if (workerSkillBean.isMajor()) {
                        normalSkill = workerSkillBean;
                    }
                }

                // isExist ends true only if some selected skill has the major skill's id. The
                // break stops later items from resetting it.
                for (ChildSkillsBean childSkill : selectSkillList) {
                    if (normalSkill == null) {
                        isExist = false;
                    } else {
                        if (childSkill.getId() == normalSkill.getId()) {
                            isExist = true;
                            break;
                        } else {
                            isExist = false;
                        }
                    }
                }
                // Choosing the major craft skill as a normal skill is refused with a toast, and
                // the popup stays open.
                if (isExist) {
                    Toast.makeText(mContext, normalSkill.getName() + mContext.getResources().getString(R.string.toast_normal_skill), Toast.LENGTH_SHORT).show();
                } else {
                    normalSkillSelectListener.normalSelect(selectSkillList);
                    dismiss();
                }
                break;
        }
    }

    public interface NormalSkillSelectListener {
        void normalSelect(List<ChildSkillsBean> selectSkillList);
    }
}
