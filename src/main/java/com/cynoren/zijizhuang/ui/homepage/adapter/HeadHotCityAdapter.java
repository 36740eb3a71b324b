/*
 * Shows the given cities as a grid of name cells, using the same cell layout as the district grid;
 * the list is set at construction and no method here replaces it.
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

import java.util.List;

/**
 * Grid of hot cities in the city list header; the grid's item clicks are handled by the activity.
 */
public class HeadHotCityAdapter extends BaseAdapter {

    private Context mContext;
    private List<City> mCities;

    public HeadHotCityAdapter(Context context, List<City> cities) {
        mContext = context;
        // Keeps the caller's list, so changes the caller makes show up once the grid redraws; it
        // must not be null.
        mCities = cities;
    }

    @Override
    public int getCount() {
        return mCities.size();
    }

    @Override
    public Object getItem(int position) {
        return mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell skips inflation and only has its text updated.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_city_grid, parent, false);
        }
        TextView tvCity = (TextView) convertView.findViewById(R.id.tv_city);
        tvCity.setText(mCities.get(position).getName());
        return convertView;
    }
}
