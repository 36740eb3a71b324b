/*
 * Supplies a grid with one text cell per district, showing each district's name; getCount, getItem
 * and getView all read the same list by position.
 */
package com.cynoren.zijizhuang.ui.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.local.City;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the districts of the located city; empty until setDataList is called.
 */
public class CityQuestionAdapter extends BaseAdapter {

    private Context mContext;
    private List<City.DistrictsBean> mDistricts = new ArrayList<>();

    public CityQuestionAdapter(Context context) {
        mContext = context;
    }

    public void setDataList(List<City.DistrictsBean> districts) {
        // Keeps the caller's list itself rather than a copy, so the list must not be null, since
        // getCount calls size on it.
        mDistricts = districts;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDistricts.size();
    }

    @Override
    public Object getItem(int position) {
        return mDistricts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A cell is inflated only when the grid offers no recycled view; a reused cell just gets
        // its text replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_city_grid, parent, false);
        }
        TextView tvCity = (TextView) convertView.findViewById(R.id.tv_city);
        tvCity.setText(mDistricts.get(position).getName());
        return convertView;
    }
}
