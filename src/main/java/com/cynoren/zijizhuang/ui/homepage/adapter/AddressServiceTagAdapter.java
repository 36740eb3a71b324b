/*
 * Supplies the tag views for a flow layout of chosen districts, with an optional trailing add tag.
 * getCount decides whether that add tag exists: only in modify mode and only while fewer than
 * selectMax cities are listed. It records the choice in isNeedAdd, which getView reads through
 * judgeViewType to pick each position's layout. Taps go to an OnAddressTagListener: the add tag
 * calls addAddress, and a city's delete area calls clickItem with that city.
 */
package com.cynoren.zijizhuang.ui.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zhy.view.flowlayout.FlowLayout;
import com.cynoren.zijizhuang.Interface.OnClickItemListener;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.local.SelectCity;
import com.cynoren.zijizhuang.view.tagflow.TagAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：选择地址（城市 区县）
 */
public class AddressServiceTagAdapter extends TagAdapter<SelectCity> {
    private Context mContext;
    /**
     * Holds the very list given to the constructor, so the caller's changes to it show on the next
     * redraw.
     */
    private List<SelectCity> mTagDatas = new ArrayList<>();
    private boolean isModify = false;
    /**
     * Upper bound on listed cities; once it is reached, the add tag is no longer offered.
     */
    private int selectMax = 6;
    private boolean isNeedAdd = false;

    private OnAddressTagListener listener;

    public void setListener(OnAddressTagListener listener) {
        this.listener = listener;
    }

    public AddressServiceTagAdapter(List<SelectCity> datas) {
        super(datas);
        mTagDatas = datas;
    }

    @Override
    public View getView(FlowLayout parent, int position) {
        mContext = parent.getContext();

        View tag = null;
        if (judgeViewType(position)) {
            tag = LayoutInflater.from(mContext).inflate(R.layout.specification_tv, parent, false);
            TextView textView = (TextView) tag.findViewById(R.id.tv_add_normal);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.addAddress();
                    }
                }
            });
        } else {
            final SelectCity selectCity = mTagDatas.get(position);
            tag = LayoutInflater.from(mContext).inflate(R.layout.item_other_skill_list, parent, false);
            TextView skill = (TextView) tag.findViewById(R.id.tv_skill);
            skill.setText(selectCity.getTop2District());
            RelativeLayout relativeLayout = (RelativeLayout) tag.findViewById(R.id.rel_del);
            // Delete areas show only in modify mode; setModify redraws so every tag picks up the
            // change.
            if (isModify) {
                relativeLayout.setVisibility(View.VISIBLE);
            } else {
                relativeLayout.setVisibility(View.GONE);
            }
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.clickItem(selectCity);
                    }
                }
            });
        }
        return tag;
    }

    /**
     * Uses isNeedAdd as last set by getCount, then compares position with getCount. With 3 cities,
     * selectMax 6 and modify on, the count is 4 and position 3 is the add tag.
     */
    private boolean judgeViewType(int position) {
        return isNeedAdd && position + 1 == getCount();
    }

    public void setModify(boolean isModify) {
        this.isModify = isModify;
        notifyDataChanged();
    }

    public void setSelectMax(int selectMax) {
        // Only stores the new limit; it takes effect at the next getCount, because no redraw is
        // requested here.
        this.selectMax = selectMax;
    }

    public interface OnAddressTagListener extends OnClickItemListener<SelectCity> {
        void addAddress();
    }

    @Override
    public int getCount() {
        // Side effect: sets isNeedAdd, which judgeViewType depends on. With 6 cities and the
        // default limit, or with modify off, the count is just the number of cities.
        if (mTagDatas.size() < selectMax && isModify) {
            isNeedAdd = true;
            return mTagDatas.size() + 1;
        } else {
            isNeedAdd = false;
            return mTagDatas.size();
        }
    }
}
