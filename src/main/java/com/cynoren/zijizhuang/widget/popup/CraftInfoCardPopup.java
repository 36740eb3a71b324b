/*
 * Bottom-sliding card showing a craftsman's avatar, nickname, working years, introduction and
 * experience tags. The constructor finds the views in bindEvent, so setValue can fill them any
 * time after. The edit button calls CraftInfoCardListener.updateCard and then dismisses, while the
 * outer layout only dismisses.
 */
package com.cynoren.zijizhuang.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.UserInfo;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.WorkerExpsBean;
import com.cynoren.zijizhuang.utils.ImageViewUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import razerdp.basepopup.BasePopupWindow;

public class CraftInfoCardPopup extends BasePopupWindow implements View.OnClickListener {

    private Context mContext;
    private CraftInfoCardListener craftInfoCardListener;

    public CraftInfoCardPopup(Context context) {
        super(context);
        mContext = context;
        setPopupGravity(Gravity.BOTTOM);
        bindEvent();
    }


    public interface CraftInfoCardListener {
        void updateCard();
    }

    public void setCraftInfoCardListener(CraftInfoCardListener craftInfoCardListener) {
        this.craftInfoCardListener = craftInfoCardListener;
    }

    public void setValue(UserInfo userInfo) {
        ImageViewUtils.loadImage(mContext, userInfo.getHead_image_url(), imHead, R.drawable.login_craftsman_n);
        tvName.setText(userInfo.getNick_name());
        // Without worker_identify, the years and introduction keep whatever text they had before.
        if (userInfo.getWorker_identify() != null) {
            // Converted to a String because TextView.setText(int) would treat the number as a
            // string resource id.
            tvWorkingYears.setText(String.valueOf(userInfo.getWorker_identify().getWork_year()));
            tvIntroduce.setText(userInfo.getWorker_identify().getDescription());
        }
        final LayoutInflater mInflater = LayoutInflater.from(mContext);
        // Each experience becomes a tag inflated from tv_worker_exps with tagItem as parent but
        // not attached, so the flow layout adds it itself and the parent's layout params apply.
        tagItem.setAdapter(new TagAdapter<WorkerExpsBean>(userInfo.getWorker_exps()) {
            @Override
            public View getView(FlowLayout parent, int position, WorkerExpsBean s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv_worker_exps,
                        tagItem, false);
                tv.setText(s.getName());
                return tv;
            }
        });

    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides the card up from below when shown and back down on dismiss, taking 500 ms each
        // way.
        return getTranslateVerticalAnimation(1, 0, 500);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 500);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_craft_info_card);
    }

    /**
     * Filled once by bindEvent from the constructor and used by setValue.
     */
    private CircleImageView imHead;
    private TextView tvName, tvIntroduce, tvWorkingYears;
    private TagFlowLayout tagItem;

    private void bindEvent() {
        findViewById(R.id.ll_dismiss).setOnClickListener(this);
        findViewById(R.id.btn_edit).setOnClickListener(this);
        imHead = findViewById(R.id.im_head);
        tvName = findViewById(R.id.tv_name);
        tagItem = findViewById(R.id.tag_item);
        tvIntroduce = findViewById(R.id.tv_introduce);
        tvWorkingYears = findViewById(R.id.tv_working_years);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_edit:
                // craftInfoCardListener has no null check, so it must be set before the edit
                // button is tapped; it runs before dismiss.
                craftInfoCardListener.updateCard();
                dismiss();
                break;
            case R.id.ll_dismiss:
                dismiss();
                break;
        }
    }

}
