package com.cynoren.zijizhuang.utils;

import java.math.BigDecimal;

/**
 * 金额比较
 */
public class DoubleCompare {

    /**
     * first 不大于 second 时返回 true（如优惠券的满减金额不超过订单金额）
     */
    public static boolean compare(BigDecimal first, BigDecimal second) {
        // Returns true when the two are equal too. compareTo ignores scale, so 10.0 and 10.00
        // count as equal. A null argument throws.
        return first.compareTo(second) <= 0;
    }
}
