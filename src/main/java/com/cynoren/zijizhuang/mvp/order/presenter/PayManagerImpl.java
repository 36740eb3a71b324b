/*
 * Starts a WeChat payment through the SDK API object built in the constructor, then listens for
 * the payment result on a broadcast receiver. The receiver is registered on the Context passed in,
 * and only after the request is sent. It handles broadcasts whose action is
 * "WeChatPayResultReceiver" and reads their errCode extra. Of its branches, only -2 does anything,
 * and that is a log line. The balance and Alipay entry points have empty bodies.
 */
package com.cynoren.zijizhuang.mvp.order.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cynoren.zijizhuang.mvp.order.contract.IPayManager;

/**
 * 支付管理
 */

public class PayManagerImpl implements IPayManager {

    private IWXAPI api;
    private Context context;
    private WeChatPayResultReceiver resultReceiver;

    public PayManagerImpl(Context context){

        this.context =context;

        // The same app id string goes to createWXAPI and to registerApp. Changing it means
        // changing both calls.
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");

        api.registerApp("YOUR_WECHAT_APP_ID");

    }



    @Override
    public void balancePay() {

    }



    @Override
    public void aliPay() {

    }

    //微信支付调用
    @Override
    public void wechatPay(PayReq request) {

        api.sendReq(request);
        // Each call creates and registers a new receiver and overwrites the field's reference to
        // any earlier one.
        resultReceiver = new WeChatPayResultReceiver();
        IntentFilter intentFilter = new IntentFilter("WeChatPayResultReceiver");
        if (this != null) {
            context.registerReceiver(resultReceiver, intentFilter);
        }

    }





    class WeChatPayResultReceiver extends BroadcastReceiver {

        /**
         * 微信支付 的结果处理
         *
         * @param context
         * @param intent
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast with no errCode extra gives -1, so it takes the same branch as an
            // explicit -1.
            int result = intent.getIntExtra("errCode", -1);
            switch (result) {
                case 0:
                    break;
                case -1:
                    break;
                case -2:
                    //取消支付
                    Log.i("vvvvv", "onReceive: ---支付失败");
                    break;
                default:
                    break;
            }

        }
    }


}
