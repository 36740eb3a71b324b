/*
 * Binds cities to an indexed list whose library does the letter grouping: title rows get the index
 * letter and content rows the city name, both through one small holder that only wraps a TextView.
 * Taps on content rows go to an optional listener with the city's name and adcode.
 */
package com.cynoren.zijizhuang.ui.homepage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.local.City;

import me.yokeyword.indexablerv.IndexableAdapter;

/**
 * Indexed city list: one title row per index letter, one row per city. A tap on a city reports
 * its name and adcode.
 */
public class CitySelectAdapter extends IndexableAdapter<City> {

    private LayoutInflater mInflater;
    private OnItemClickListener listener;

    public CitySelectAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // Title and content rows use different layouts but the same holder class, which is told
        // which TextView id to look up in each.
        return new TextVH(mInflater.inflate(R.layout.item_city_index, parent, false), R.id.tv_index);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return new TextVH(mInflater.inflate(R.layout.item_city, parent, false), R.id.tv_name);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((TextVH) holder).tv.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, final City entity) {
        ((TextVH) holder).tv.setText(entity.getName());
        // The click handler is replaced on every bind, so a recycled row always reports the city
        // it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set are ignored.
                if (listener != null) {
                    listener.onItemClick(entity.getName(), entity.getAdcode());
                }
            }
        });
    }

    private class TextVH extends RecyclerView.ViewHolder {
        private TextView tv;

        /**
         * The text view is looked up once per inflated row, so later binds only set text.
         */
        public TextVH(View itemView, int textId) {
            super(itemView);
            tv = (TextView) itemView.findViewById(textId);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String name, String adCode);
    }
}
