/*
 * Activity that shows ShopCartFragment full screen and stays subscribed to the default EventBus
 * from onCreate to onDestroy. Any CartBack posted while it is registered closes it.
 */
package com.cynoren.zijizhuang.ui.shop_cart.activity;

import android.os.Bundle;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.event_bus.CartBack;
import com.cynoren.zijizhuang.ui.shop_cart.fragment.ShopCartFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购物车页：装入购物车页面，页面的返回键发出 CartBack 时关闭
 */
public class ShopCartActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same object registers twice, so the check guards against that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setView(R.layout.activity_shop_cart);
    }

    @Override
    protected void initViews() {
        // 标题栏由购物车页面自己显示
        hideTopBar(true);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_shop_cart, ShopCartFragment.newInstance("SHOP_CART_ACTIVITY"))
                .commit();
    }

    @Override
    protected void init() {
    }

    @Override
    protected void initEvents() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CartBack event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops any later CartBack from reaching the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
