/*
 * Filters a full city list, supplied by the host activity, against a typed query and shows the
 * matches in a RecyclerView, or a no-result label when nothing matches. bindDatas supplies the
 * list that bindQueryText scans. bindQueryText also needs initViews to have created the adapter
 * and ButterKnife to have bound the views. The adapter reads mResults directly, so each query
 * rebuilds that list in place and then notifies. A tap casts the host to CitySelectActivity and
 * passes the city's adcode and name to minDistrict.
 */
package com.cynoren.zijizhuang.ui.homepage.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseFragment;
import com.cynoren.zijizhuang.net.entity.local.City;
import com.cynoren.zijizhuang.ui.homepage.activity.CitySelectActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Search overlay of CitySelectActivity: lists the cities whose name holds the query, or a
 * no-result label. A tap picks the city.
 */
public class SearchCityFragment extends BaseFragment {

    @BindView(R.id.recycler_view_city)
    RecyclerView recyclerViewCity;
    @BindView(R.id.tv_no_result)
    TextView tvNoResult;

    /**
     * Holds the list passed to bindDatas by reference, not as a copy. It starts empty, so a query
     * that runs before bindDatas finds no matches instead of failing.
     */
    private List<City> mAllCities = new ArrayList<>();
    /**
     * Only cleared and refilled, never reassigned, because the adapter reads this same list
     * object.
     */
    private List<City> mResults = new ArrayList<>();
    private ResultAdapter resultAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setView(R.layout.fragment_search_city);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViews() {
        resultAdapter = new ResultAdapter();
        recyclerViewCity.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewCity.setAdapter(resultAdapter);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void init() {

    }

    //全部城市数据
    public void bindDatas(List<City> cities) {
        mAllCities = cities;
    }

    //按城市名过滤
    public void bindQueryText(String queryText) {
        // A null or empty query skips the loop and leaves the list empty, so the no-result label
        // shows. For example, "" gives zero matches and the label becomes VISIBLE.
        mResults.clear();
        if (!TextUtils.isEmpty(queryText)) {
            for (City city : mAllCities) {
                // This is a plain case-sensitive substring test. For example, the query "an"
                // matches both "Xian" and "Nanjing".
                if (city.getName().contains(queryText)) {
                    mResults.add(city);
                }
            }
        }
        // A full refresh is used because the result count can change arbitrarily from one query to
        // the next.
        resultAdapter.notifyDataSetChanged();
        tvNoResult.setVisibility(mResults.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private class ResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // final lets the click listener capture this row's city. The listener is replaced on
            // every bind, so a recycled holder always reports the city it currently shows.
            final City city = mResults.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(city.getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((CitySelectActivity) getActivity()).minDistrict(city.getAdcode(), city.getName());
                }
            });
        }

        @Override
        public int getItemCount() {
            return mResults.size();
        }
    }
}
