/*
 * Shows the wallet's transaction history as a pageable list with pull-to-refresh and load-more.
 * init and both gestures call getTransactions with the page counter, and the presenter answers
 * through setTransactions or empty. The isLoadData flag, set just before each request, tells
 * setTransactions whether to replace the list or append to it.
 */
package com.cynoren.zijizhuang.ui.personal.activity.wallet;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.mvp.personal.contract.WalletContract;
import com.cynoren.zijizhuang.mvp.personal.presenter.WalletPresenterImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.wallet.ChannelConfig;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.wallet.TransactionData;
import com.cynoren.zijizhuang.ui.personal.adapter.WalletRecordAdapter;

public class WalletRecordActivity extends BaseActivity implements WalletContract.View, WalletRecordAdapter.WalletRecordListener {


    @BindView(R.id.recycler_wallet_record)
    RecyclerView recyclerWalletRecord;
    @BindView(R.id.order_empty_wallet)
    LinearLayout orderEmptyWallet;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private WalletContract.Presenter walletPresenter;
    private WalletRecordAdapter walletRecordAdapter;


    /**
     * true means the next answer replaces the list (first load or refresh); false means it is
     * appended (load more).
     */
    private Boolean isLoadData = false;
    /**
     * Next page to request, starting at 1. Refresh resets it and load-more increments it, so after
     * two load-mores it is 3.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_wallet_record);
    }

    @Override
    protected void initViews() {
        setStatusBar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        setTopTitle(R.string.wallet_record, R.color.textBlackColor);
        walletRecordAdapter = new WalletRecordAdapter(this);
        recyclerWalletRecord.setLayoutManager(new LinearLayoutManager(this));
        recyclerWalletRecord.setAdapter(walletRecordAdapter);
    }

    @Override
    protected void initEvents() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Posting with a zero delay runs the request on a later pass of the main loop,
                // after this callback has returned.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isLoadData = true;
                        page = 1;
                        walletPresenter.getTransactions(page);
                    }
                }, 0);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Flag and page change together before the request, so the answer is
                        // appended as the following page.
                        isLoadData = false;
                        page += 1;
                        walletPresenter.getTransactions(page);
                    }
                }, 0);
            }
        });
    }

    @Override
    protected void init() {
        walletPresenter = new WalletPresenterImpl(this);
        isLoadData = true;
        walletPresenter.getTransactions(page);
    }

    @Override
    public void onLeftButtonClick(View v) {
        super.onLeftButtonClick(v);
        finish();
    }

    @Override
    public void setChannelConfig(ChannelConfig config) {

    }

    @Override
    public void setTransactions(TransactionData transactionData) {
        orderEmptyWallet.setVisibility(View.GONE);
        recyclerWalletRecord.setVisibility(View.VISIBLE);
        refreshLayout.setEnableRefresh(true);
        // A page with fewer than 15 entries stops load-more from triggering while the list does
        // not fill the screen; nothing here turns this back on.
        if (transactionData.getData().size() < 15)
            refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        if (walletRecordAdapter != null) {
            if (isLoadData) {
                walletRecordAdapter.setDataList(transactionData.getData());
                refreshLayout.finishRefresh();
                // A refresh starts over, so the no-more-data state left by earlier pages is
                // cleared.
                refreshLayout.setNoMoreData(false);
            } else {
                walletRecordAdapter.notifyDataChanged(transactionData.getData());
                refreshLayout.finishLoadMore();
            }
        } else {
            // Only reached if the adapter was never created; the footer is then closed as having
            // no more data.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void empty() {
        // Shows the empty view and disables pull-to-refresh; setTransactions enables refresh
        // again.
        orderEmptyWallet.setVisibility(View.VISIBLE);
        recyclerWalletRecord.setVisibility(View.GONE);
        refreshLayout.setEnableRefresh(false);
    }

    @Override
    public void withDrawSuccess() {

    }
}
