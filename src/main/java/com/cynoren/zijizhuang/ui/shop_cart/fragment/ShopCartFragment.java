/*
 * Fragment screen for the shopping cart that fetches the cart list when shown to a logged-in user
 * and displays it through the list adapter. Selection, quantity, select-all and checkout or delete
 * work go to the cart presenter. The presenters call back through the View methods: the list
 * result fills the adapter, calculateResult refreshes the totals, isCheckAll syncs the select-all
 * box, and notifyChange or jumpConfirmOrder apply results. manageType switches the bottom button
 * between checkout (edit) and delete modes, and the same string is passed to the presenter when
 * that button is tapped.
 */
package com.cynoren.zijizhuang.ui.shop_cart.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseFragment;
import com.cynoren.zijizhuang.event_bus.CartBack;
import com.cynoren.zijizhuang.mvp.shop_cart.constract.ShopCartContract;
import com.cynoren.zijizhuang.mvp.shop_cart.constract.ShopCartListContract;
import com.cynoren.zijizhuang.mvp.shop_cart.presenter.ShopCartListPresenterImpl;
import com.cynoren.zijizhuang.mvp.shop_cart.presenter.ShopCartPresenterImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_cart.ShopCartDataBean;
import com.cynoren.zijizhuang.ui.shop_cart.adapter.ShopCartListAdapter;
import com.cynoren.zijizhuang.ui.shop_mall.activity.ConfirmOrderActivity;
import com.cynoren.zijizhuang.ui.shop_mall.activity.GoodsDetailActivity;
import com.cynoren.zijizhuang.utils.CheckUtils;
import com.cynoren.zijizhuang.utils.FlashIntentUtils;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopCartFragment extends BaseFragment implements ShopCartContract.View, ShopCartListAdapter.ShopCartListener, ShopCartListContract.View {
    @BindView(R.id.tv_balance_account)
    TextView tvBalanceAccount;
    @BindView(R.id.recycler_view_cart)
    SwipeMenuRecyclerView recyclerViewCart;
    @BindView(R.id.check_all_cart)
    CheckBox checkAllCart;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.lin_total)
    LinearLayout linTotal;
    @BindView(R.id.shop_cart_empty)
    LinearLayout shopCartEmpty;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;

    /**
     * Last totals pushed by calculateResult; shown again when switching back from delete mode or
     * when a new list arrives.
     */
    private int totalCount = 0;
    private double totalPrice = 0;
    /**
     * Either edit or delete; tapping the right top button flips it, and lin_balance_account sends
     * it to cartListManger to pick the action.
     */
    private String manageType = "edit";//编辑模式

    private ShopCartContract.Presenter shopCartPresenter;
    private ShopCartListContract.Presenter shopCartListPresenter;

    private ShopCartListAdapter shopCartListAdapter;

    /**
     * 描述：通过静态的newInstance方法实例化Fragment，使用Bundle携带参数。
     */
    private String filterType;//activity之间和fragment之间传递参数
    public static ShopCartFragment newInstance(String filter) {   //returns a new instance of the ShopCartFragment using the filter parameter
        Bundle args = new Bundle();
        args.putSerializable("KEY", filter);
        ShopCartFragment fragment = new ShopCartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /* 描述：用于获取传递来的参数，通过getArguments()获取该Bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();             // get the filter from arguments
        if (null != bundle) {
            // Read here so initViews and onLeftButtonClick can choose the icon and the back
            // behaviour.
            filterType = bundle.getString("KEY");     //Keep track of the filter
        }
    }

    @Override
    protected void init() {
        // Two presenters: one loads the cart list, and the other handles selection, quantities and
        // totals; both get this fragment as their view.
        shopCartPresenter = new ShopCartPresenterImpl(this);
        shopCartListPresenter = new ShopCartListPresenterImpl(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Reloads on every visible transition, so returning to the screen refreshes the cart;
        // logged-out users trigger no request.
        if (CheckUtils.isLogin()) {
            shopCartListPresenter.GetShopCartList();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setView(R.layout.fragment_shop_cart);
        // Binds to the root view returned by the base class.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initViews() {

        setStatusBar(getActivity());
        hideTopBar(false);

        setTopTitle(R.string.bottom_title_shop_cart, R.color.textBlackColor);
        setRightButtonText(R.string.edit, R.color.textBlackColor);
        // Only these two filter values change the left icon; any other value leaves the base
        // default.
        switch (filterType) {
            case "SHOP_CART_ACTIVITY":
                setLeftButtonImage(R.drawable.back);
                break;
            case "SHOP_CART_FRAGMENT":
                setLeftButtonImage(R.drawable.back_white);
                break;
        }

        //RecyclerView的显示相关
        shopCartListAdapter = new ShopCartListAdapter(this);
        recyclerViewCart.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewCart.setAdapter(shopCartListAdapter);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    public void onRightButtonClick(View v) {
        super.onRightButtonClick(v);
        // Delete mode hides the total row and relabels the bottom button; leaving it restores the
        // checkout label with the last totalCount, so a count of 3 shows the balance string
        // formatted with "3".
        switch (manageType) {
            case "edit":
                manageType = "delete";
                linTotal.setVisibility(View.GONE);
                setRightButtonText(R.string.finished, R.color.textBlackColor);
                tvBalanceAccount.setText(R.string.delete);
                break;
            case "delete":
                manageType = "edit";
                setRightButtonText(R.string.edit, R.color.textBlackColor);
                linTotal.setVisibility(View.VISIBLE);
                tvBalanceAccount.setText(String.format(getActivity().getResources().getString(R.string.balance_account), String.valueOf(totalCount)));
                break;
        }
    }

    @Override
    public void onLeftButtonClick(View v) {
        super.onLeftButtonClick(v);
        // Only the SHOP_CART_ACTIVITY filter posts a CartBack event on back; SHOP_CART_FRAGMENT
        // adds nothing beyond the base handler.
        switch (filterType) {
            case "SHOP_CART_ACTIVITY":
                EventBus.getDefault().post(new CartBack());
                break;
            case "SHOP_CART_FRAGMENT":
                break;
        }
    }

    @OnClick({R.id.sec_btn_right, R.id.check_all_cart, R.id.lin_balance_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sec_btn_right:
                // Same toggle as onRightButtonClick, reached through the click binding on
                // sec_btn_right.
                switch (manageType) {
                    case "edit":
                        manageType = "delete";
                        linTotal.setVisibility(View.GONE);
                        setRightButtonText(R.string.finished, R.color.textBlackColor);
                        tvBalanceAccount.setText(R.string.delete);
                        break;
                    case "delete":
                        manageType = "edit";
                        setRightButtonText(R.string.edit, R.color.textBlackColor);
                        linTotal.setVisibility(View.VISIBLE);
                        tvBalanceAccount.setText(String.format(getActivity().getResources().getString(R.string.balance_account), String.valueOf(totalCount)));
                        break;
                }
                break;
            case R.id.check_all_cart:
                // Passes the box's state after the click along with the adapter's live list.
                shopCartPresenter.doCheckAll(shopCartListAdapter.getDataList(), checkAllCart.isChecked());
                break;
            case R.id.lin_balance_account:
                // The current mode goes along so the presenter can tell a checkout tap from a
                // delete tap.
                shopCartPresenter.cartListManger(shopCartListAdapter.getDataList(), manageType);
                break;
        }
    }

    @Override
    public void ShooCartList(List<ShopCartDataBean> shopCartList) {
        recyclerViewCart.setVisibility(View.VISIBLE);
        linBottom.setVisibility(View.VISIBLE);
        shopCartEmpty.setVisibility(View.GONE);
        // Views are made visible before the list is set because setDataList calls empty() for an
        // empty list, which hides them again.
        shopCartListAdapter.setDataList(shopCartList);

        // The totals text reuses the stored totals and is skipped when the fragment is detached;
        // DecimalFormat("0.00") renders 12.5 as 12.50.
        if (getActivity() != null) {
            tvTotalPrice.setText(String.format(getActivity().getResources().getString(R.string.cart_total_price), new DecimalFormat("0.00").format(totalPrice)));
        }

        // Select-all starts unticked for every fresh list.
        checkAllCart.setChecked(false);
        if (getActivity() != null) {
            tvBalanceAccount.setText(String.format(getActivity().getResources().getString(R.string.balance_account), String.valueOf(totalCount)));
        }
    }


    @Override
    public void empty() {//购物车变为空
        recyclerViewCart.setVisibility(View.GONE);
        linBottom.setVisibility(View.GONE);
        shopCartEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void cartAmount(int position, boolean isAdd) {
        // The adapter's own list object is passed, so the presenter works on the very beans the
        // rows show.
        shopCartPresenter.cartAmount(shopCartListAdapter.getDataList(), position, isAdd);
    }

    @Override
    public void checkChart() {
        shopCartPresenter.checkChart(shopCartListAdapter.getDataList());
    }

    @Override
    public void itemClick(int goods_id) {//recycleView的点击
        Bundle args = new Bundle();
        args.putInt("ID", goods_id);
        // The goods id travels under key ID to the detail screen.
        startActivity(GoodsDetailActivity.class, args);
    }

    @Override
    public void calculateResult(double totalPrice, int totalAmount) {
        // Stored first so a later mode switch can redraw the label without a recalculation.
        this.totalCount = totalAmount;
        this.totalPrice = totalPrice;
        tvTotalPrice.setText(String.format(getActivity().getResources().getString(R.string.cart_total_price), CheckUtils.formatPrice(totalPrice)));
        // In delete mode the count is kept, but the button keeps its delete label.
        switch (manageType) {
            case "edit":
                tvBalanceAccount.setText(String.format(getActivity().getResources().getString(R.string.balance_account), String.valueOf(totalCount)));
                break;
            case "delete":
                tvBalanceAccount.setText(R.string.delete);
                break;
        }
    }

    @Override
    public void isCheckAll(boolean check) {
        checkAllCart.setChecked(check);
    }

    @Override
    public void notifyChange(List<ShopCartDataBean> checkCommodity) {
        // The presenter's list becomes the adapter's list, and an empty one shows the empty-cart
        // view.
        shopCartListAdapter.notifyData(checkCommodity);
    }

    @Override
    public void jumpConfirmOrder(List<ShopCartDataBean> shopCartList) {
        // The selected lines are handed over through FlashIntentUtils before the order screen
        // starts, rather than as intent extras.
        FlashIntentUtils.getInstance().putOneExtra(shopCartList);
        startActivity(ConfirmOrderActivity.class);
    }

}
