/*
 * A worker's ratings for match, quality and attitude as integers; Serializable, so it can be
 * written out with standard Java serialization.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order;

import java.io.Serializable;

/**
 * 对工人的评价
 */
public class WorkerRate implements Serializable {

    private int match_rate;
    private int quality_rate;
    private int attitude_rate;

    public int getMatch_rate() {
        return match_rate;
    }

    public int getQuality_rate() {
        return quality_rate;
    }

    public int getAttitude_rate() {
        return attitude_rate;
    }
}
