/*
 * Mutable pair of a strategy id and a MarkOfMeBean, both given to the constructor. It has the same
 * shape as MaterialMarkChange, so the two can be told apart only by their class.
 */
package com.cynoren.zijizhuang.event_bus;

import com.cynoren.zijizhuang.net.entity.responseBody.community.MarkOfMeBean;

public class StrategyMarkChange {
    private int strategyId;
    /**
     * No null check is made, so a null bean is accepted by the constructor and the setter.
     */
    private MarkOfMeBean markOfMeBean;

    public StrategyMarkChange(int strategyId, MarkOfMeBean markOfMeBean) {
        this.strategyId = strategyId;
        this.markOfMeBean = markOfMeBean;
    }

    public int getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(int strategyId) {
        this.strategyId = strategyId;
    }

    public MarkOfMeBean getMarkOfMeBean() {
        return markOfMeBean;
    }

    public void setMarkOfMeBean(MarkOfMeBean markOfMeBean) {
        this.markOfMeBean = markOfMeBean;
    }
}
