/*
 * Records which customer-side actions are enabled for one order item, fixed once in the
 * constructor from server flags and the presence of a worker rating. getMap returns the enabled
 * actions in the constructor's put order, so that sequence decides their listed order. getCount
 * reads the same map, and actionMark inspects a list such as the one getMap returns.
 */
package com.cynoren.zijizhuang.net.entity.local;

import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.WorkerRate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.cynoren.zijizhuang.net.entity.local.Action.*;

/**
 * 用户Item的Actions
 */
public class ActionByUser {

    /**
     * Each Action is put exactly once, so no key repeats, and the LinkedHashMap iterates in
     * insertion order.
     */
    private Map<Action, Boolean> map = new LinkedHashMap<>();


    public ActionByUser(boolean can_cancel, boolean can_post_refund, boolean can_pay, boolean can_confirm_finish, boolean can_sign_contract,
                        boolean can_delete, boolean can_post_rate, WorkerRate workerRate) {
        map.put(UserOrderAction_Cancel, can_cancel);
        map.put(UserOrderAction_Refund, can_post_refund);
        map.put(UserOrderAction_Pay, can_pay);
        map.put(UserOrderAction_ConfirmFinish, can_confirm_finish);
        map.put(UserOrderAction_Sign, can_sign_contract);
        map.put(UserOrderAction_Delete, can_delete);
        map.put(UserOrderAction_Post_Rate, can_post_rate);
        // Read_Rate has no flag of its own; it is enabled only when a worker rating exists, and a
        // null rating disables it.
        if (workerRate != null) {
            map.put(UserOrderAction_Read_Rate, true);
        } else {
            map.put(UserOrderAction_Read_Rate, false);
        }
    }

    //获取为true的个数
    public int getCount() {
        int count = 0;
        for (Boolean bool : map.values()) {
            if (bool) {
                count++;
            }
        }

        // Returns -1 instead of 0 when nothing is enabled: every flag false with no rating gives
        // -1, while three true entries give 3.
        return count == 0 ? -1 : count;
    }

    //获取map
    public List<Action> getMap() {
        List<Action> list = new ArrayList<>();
        Iterator<Map.Entry<Action, Boolean>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Action, Boolean> next = iterator.next();
            Action key = next.getKey();
            boolean isValid = next.getValue();
            //添加true的动作
            if (isValid) {
                list.add(key);
            }

        }
        return list;
    }

    //true:显示给未读消息标记，false不显示
    public static boolean actionMark(List<Action> actionList) {
        // Stops at the first signing or confirm-finish action; an empty list returns false.
        for (Action a : actionList) {
            if (a == UserOrderAction_Sign || a == UserOrderAction_ConfirmFinish) {
                return true;
            }
        }
        return false;
    }

}
