/*
 * A centred dialog for adding a skill. It lists candidate child skills as tags, and on confirm it
 * rejects a tapped skill whose id already appears in the worker's current skill list. Otherwise it
 * passes the skill to MajorSkillSelectListener and closes. setValue must be called with both lists
 * first. The listener must be set before a new skill is confirmed, because it is called without a
 * null check.
 */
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
import com.cynoren.zijizhuang.net.entity.responseBody.personal.WorkerSkillBean;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class MajorSkillPopup extends BasePopupWindow implements View.OnClickListener {
    private TextView tvTitle;
    private TagFlowLayout tagItem;
    private MajorSkillSelectListener majorSkillSelectListener;
    /**
     * Skills the worker already has. It is used only for the id check on confirm and is replaced
     * by each setValue call.
     */
    private List<WorkerSkillBean> craftSkillList = new ArrayList<>();
    /**
     * The last tapped candidate. It is null until a tag is tapped and is not cleared by setValue.
     */
    private ChildSkillsBean selectSkill;

    private Context mContext;


    public MajorSkillPopup(Context context) {
        super(context);
        mContext = context;
        setPopupGravity(Gravity.CENTER);
        bindEvent();
    }

    public void setMajorSkillSelectListener(MajorSkillSelectListener majorSkillSelectListener) {
        this.majorSkillSelectListener = majorSkillSelectListener;
    }

    /**
     * Takes a string resource id, not text.
     */
    public void setTitle(int resId) {
        tvTitle.setText(resId);
    }


    /**
     * valueList feeds the tags, and craftSkillList feeds only the duplicate check on confirm.
     */
    public void setValue(final List<ChildSkillsBean> valueList, List<WorkerSkillBean> craftSkillList) {
        this.craftSkillList = craftSkillList;
        final LayoutInflater mInflater = LayoutInflater.from(mContext);
        tagItem.setAdapter(new TagAdapter<ChildSkillsBean>(valueList) {

            @Override
            public View getView(FlowLayout parent, int position, ChildSkillsBean childSkillsBean) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv_category,
                        tagItem, false);
                tv.setText(childSkillsBean.getName());
                return tv;
            }
        });
        tagItem.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Indexes valueList, the list the adapter was built from, so each position matches
                // the tapped tag.
                selectSkill = valueList.get(position);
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
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_dismiss:
                dismiss();
                break;
            case R.id.btn_confirm:
                // nothing chosen yet
                if (selectSkill == null) {
                    // Leaves the dialog open and shows no message.
                    break;
                }
                // Matching is by id only. For example, if the worker has ids 4 and 7 and the skill
                // with id 7 is picked, the loop stops at 7 and the listener is not called.
                boolean isExist = false;
                for (WorkerSkillBean workerSkillBean : craftSkillList) {
                    if (workerSkillBean.getId() == selectSkill.getId()) {
                        isExist = true;
                        Toast.makeText(mContext, selectSkill.getName() + mContext.getResources().getString(R.string.toast_major_skill), Toast.LENGTH_SHORT).show();
                        break;
                    }
                }
                if (isExist) {
                    Toast.makeText(mContext, selectSkill.getName() + mContext.getResources().getString(R.string.toast_major_skill), Toast.LENGTH_SHORT).show();

                } else {
                    // Only a skill with no id match reaches the listener, and the dialog then
                    // closes.
                    majorSkillSelectListener.majorSelect(selectSkill);
                    dismiss();
                }

                break;
            default:
                break;
        }
    }

    /**
     * Receives the confirmed child skill, which the popup has checked is not already in
     * craftSkillList.
     */
    public interface MajorSkillSelectListener {
        void majorSelect(ChildSkillsBean selectSkill);
    }
}
