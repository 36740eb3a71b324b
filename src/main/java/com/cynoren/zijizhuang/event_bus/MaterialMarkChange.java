/*
 * Mutable pair of an int id and a MarkOfMeBean, both given to the constructor, with a getter and a
 * setter for each value.
 */
package com.cynoren.zijizhuang.event_bus;

import com.cynoren.zijizhuang.net.entity.responseBody.community.MarkOfMeBean;

public class MaterialMarkChange {
    private int id;
    private MarkOfMeBean markOfMeBean;

    public MaterialMarkChange(int id, MarkOfMeBean markOfMeBean) {
        this.id = id;
        this.markOfMeBean = markOfMeBean;
    }

    /**
     * Reads the field id; getStrategyId and setStrategyId are the only accessors for that field.
     */
    public int getStrategyId() {
        return id;
    }

    public void setStrategyId(int strategyId) {
        this.id = strategyId;
    }

    public MarkOfMeBean getMarkOfMeBean() {
        return markOfMeBean;
    }

    public void setMarkOfMeBean(MarkOfMeBean markOfMeBean) {
        this.markOfMeBean = markOfMeBean;
    }
}
