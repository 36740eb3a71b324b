/*
 * Records which worker-side actions are enabled for one order item, together with the order status
 * string and the service contract. getMap lists the enabled actions in the constructor's put
 * order, and getCount is derived from that list. The exception is WAIT_SIGN with a contract the
 * worker has signed but the customer has not, which forces a count of zero. actionMark flags lists
 * that contain take or sign.
 */
package com.cynoren.zijizhuang.net.entity.local;

import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order.WorkerServeContract;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.cynoren.zijizhuang.net.entity.local.Action.*;

/**
 * 师傅Item的Actions
 */
public class ActionByWorker {

    private Map<Action, Boolean> map;
    private String status;
    /**
     * May be null; getCount checks for null before reading the signature flags.
     */
    private WorkerServeContract contract;

    public ActionByWorker(boolean can_edit_price, boolean can_take, boolean can_sign_contract,
                          boolean can_start_serve, boolean can_finish_serve, boolean can_delete, String status, WorkerServeContract contract) {
        this.status = status;
        this.contract = contract;
        map = new LinkedHashMap<>();
        map.put(WorkerOrderAction_Edit, can_edit_price);
        map.put(WorkerOrderAction_Take, can_take);
        map.put(WorkerOrderAction_Sign, can_sign_contract);
        map.put(WorkerOrderAction_Start, can_start_serve);
        map.put(WorkerOrderAction_Finish, can_finish_serve);
        map.put(WorkerOrderAction_Delete, can_delete);

    }

    /**
     * 获取map的value为true集合
     */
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

    /**
     * 获取value为true的map的个数
     *
     */
    public int getCount() {
        int count;

        //工人已签署而用户还未签署时，设置可操作项数为0
        if (status.equals("WAIT_SIGN") && contract != null && !contract.isCustomer_signed() && contract.isWorker_signed()) {
            count = 0;
        } else {
            count = getMap().size();
            if (count == 0) {
                count = -1;
            }
        }

        return count;
    }

    //true:显示给未读消息标记，false不显示
    public static boolean actionMark(List<Action> actions) {
        for (Action a : actions) {
            if (a == WorkerOrderAction_Take || a == WorkerOrderAction_Sign) {
                return true;
            }
        }
        return false;
    }

}
