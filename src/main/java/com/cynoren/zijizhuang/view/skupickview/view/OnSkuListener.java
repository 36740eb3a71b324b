package com.cynoren.zijizhuang.view.skupickview.view;

import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodsSkusBean;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.SkuAttribute;

/**
 * sku 选中回调
 */
public interface OnSkuListener {

    /**
     * 选中商品类型和尺寸
     *
     * @param skuAttribute
     */
    void onSelect(SkuAttribute skuAttribute);

    /**
     * 取消选中的商品类型和尺寸
     */
    void onUnselected(SkuAttribute skuAttribute);
    
    /**
     * 选中的sku属性匹配的商品数据
     * @param goodsSkusBean
     */
    void onSkuSelected(GoodsSkusBean goodsSkusBean);
}
