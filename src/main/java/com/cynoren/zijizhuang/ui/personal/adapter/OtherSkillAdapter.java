/*
 * Lists a worker's normal skills in a RecyclerView, showing each skill's name and, when delete
 * mode is on, a delete area. notifyChange switches delete mode for all rows at once by redrawing
 * them. A tap on a row's delete area passes that row's skill to the OtherSkillListener.
 */
package com.cynoren.zijizhuang.ui.personal.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.NormalSkillsBean;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.WorkerSkillBean;

import java.util.ArrayList;
import java.util.List;

public class OtherSkillAdapter extends RecyclerView.Adapter<OtherSkillAdapter.ViewHolder> {

    private Context mContext = null;
    private List<NormalSkillsBean> mDataList = new ArrayList<>();
    /**
     * The delete mode flag, read on every bind and changed only through notifyChange.
     */
    private boolean isShowDel;
    private OtherSkillListener otherSkillListener;

    public void setOtherSkillListener(OtherSkillListener otherSkillListener) {
        this.otherSkillListener = otherSkillListener;
    }

    /**
     * Copies dataList into the adapter's own list and redraws all rows.
     */
    public void setDataList(List<NormalSkillsBean> dataList) {
        this.mDataList.clear();
        this.mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Appends rows and reports only the new range. For example, 4 rows plus 2 gives an insert of 2
     * at position 4. An empty list reports nothing.
     */
    public void notifyDataSetChanged(List<NormalSkillsBean> dataList) {
        int lastIndex = this.mDataList.size();
        if (this.mDataList.addAll(dataList)) {
            notifyItemRangeInserted(lastIndex, dataList.size());
        }
    }


    /**
     * Uses the caller's list itself as the backing list. A null list gives zero rows.
     */
    public void notifyData(List<NormalSkillsBean> dataList) {
        this.mDataList = dataList;
        notifyDataSetChanged();
    }

    public void notifyChange(boolean isShowDel) {
        this.isShowDel = isShowDel;
        notifyDataSetChanged();
    }


    public List<NormalSkillsBean> getDataList() {
        return mDataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        this.mContext = parent.getContext();
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_other_skill_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final NormalSkillsBean normalSkillsBean = mDataList.get(position);
        holder.tvSkill.setText(normalSkillsBean.getWorker_skill().getName());
        if (isShowDel) {
            holder.relDel.setVisibility(View.VISIBLE);
        } else {
            holder.relDel.setVisibility(View.GONE);
        }
        // The listener must be set through setOtherSkillListener before a delete tap, since it is
        // called without a null check. It is rebound on each bind, so a recycled row deletes the
        // skill it now shows.
        holder.relDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                otherSkillListener.deleteNormalSkill(normalSkillsBean.getWorker_skill());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_skill)
        TextView tvSkill;
        @BindView(R.id.rel_del)
        RelativeLayout relDel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OtherSkillListener {
        void deleteNormalSkill(WorkerSkillBean workerSkillBean);
    }
}
