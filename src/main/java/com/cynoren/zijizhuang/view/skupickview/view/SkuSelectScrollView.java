/*
 * Variant picker laid out as one titled FlowLayout row per attribute key, each row holding the
 * distinct values found for that key across all SKUs. A click selects or deselects a value in the
 * selected map. refreshState then recomputes every value's selected and enabled look, and the
 * listener hears about a full match, a partial pick or a deselection. A value stays clickable only
 * if some in-stock SKU has it and agrees with the choices made in the other rows.
 */
package com.cynoren.zijizhuang.view.skupickview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.GoodsSkusBean;
import com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.SkuAttribute;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品规格选择：每个属性名一行可选的属性值；每行选一个值，全部选定后回调匹配的 sku。
 * 只显示与已选值能组成有库存 sku 的值为可点。
 */
public class SkuSelectScrollView extends ScrollView {

    /**
     * Only child of the ScrollView; holds the titles and rows in key order.
     */
    private final LinearLayout container;
    private List<GoodsSkusBean> skuList = new ArrayList<>();
    /**
     * Attribute keys in display order, also walked when matching.
     */
    private List<String> keys = new ArrayList<>();
    /** 每个属性名当前选中的值（未选为 null） */
    private final Map<String, String> selected = new LinkedHashMap<>();
    /**
     * Row for each key, read by refreshState to reach its value views.
     */
    private final Map<String, FlowLayout> rows = new LinkedHashMap<>();
    private OnSkuListener listener;

    public SkuSelectScrollView(Context context) {
        this(context, null);
    }

    public SkuSelectScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container);
    }

    public void setListener(OnSkuListener listener) {
        this.listener = listener;
    }

    public void setSkuList(List<GoodsSkusBean> skuList, List<String> keys) {
        this.skuList = skuList == null ? new ArrayList<GoodsSkusBean>() : skuList;
        this.keys = keys == null ? new ArrayList<String>() : keys;
        // Resets selections and views, so a new list starts with nothing chosen.
        selected.clear();
        rows.clear();
        container.removeAllViews();
        for (String key : this.keys) {
            // Every key starts with a null entry, meaning unselected.
            selected.put(key, null);
            TextView title = new TextView(getContext());
            title.setText(key);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            title.setTextColor(getResources().getColor(R.color.textBlackColor));
            container.addView(title);
            FlowLayout row = new FlowLayout(getContext());
            for (String value : valuesOf(key)) {
                row.addView(createValueView(key, value));
            }
            rows.put(key, row);
            container.addView(row);
        }
        // Runs only after all rows exist, because it looks up each key's row.
        refreshState();
    }

    private View createValueView(final String key, final String value) {
        TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.tv_category, this, false);
        tv.setText(value);
        // The tag carries the value to refreshState, which only sees the views.
        tv.setTag(value);
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SkuAttribute attribute = new SkuAttribute(key, value);
                // Clicking the already-selected value clears it.
                if (value.equals(selected.get(key))) {
                    selected.put(key, null);
                    refreshState();
                    if (listener != null) {
                        listener.onUnselected(attribute);
                    }
                    return;
                }
                selected.put(key, value);
                refreshState();
                // If every key is now chosen and an SKU matches, onSkuSelected gets it; otherwise
                // the pick alone is reported through onSelect.
                GoodsSkusBean sku = matchedSku();
                if (listener != null) {
                    if (sku != null) {
                        listener.onSkuSelected(sku);
                    } else {
                        listener.onSelect(attribute);
                    }
                }
            }
        });
        return tv;
    }

    /** 属性 key 在全部 sku 里出现过的值，按出现顺序 */
    private List<String> valuesOf(String key) {
        List<String> values = new ArrayList<>();
        for (GoodsSkusBean sku : skuList) {
            String value = valueOf(sku, key);
            // Keeps first-seen order and skips SKUs without the key; sizes S, M, S, L give S, M,
            // L.
            if (value != null && !values.contains(value)) {
                values.add(value);
            }
        }
        return values;
    }

    private String valueOf(GoodsSkusBean sku, String key) {
        // An SKU with no attributes has no value for any key.
        if (sku.getAttributes() == null) {
            return null;
        }
        for (SkuAttribute attribute : sku.getAttributes()) {
            if (key.equals(attribute.getKey())) {
                return attribute.getValue();
            }
        }
        return null;
    }

    /** 全部属性都选了且有对应 sku 时返回它 */
    private GoodsSkusBean matchedSku() {
        for (GoodsSkusBean sku : skuList) {
            // Stock is not checked here; once every key is chosen, the first SKU that agrees on
            // all of them is returned.
            if (matches(sku, null)) {
                boolean all = true;
                for (String key : keys) {
                    if (selected.get(key) == null) {
                        all = false;
                    }
                }
                if (all) {
                    return sku;
                }
            }
        }
        return null;
    }

    /** sku 与除 skipKey 外的已选值一致 */
    private boolean matches(GoodsSkusBean sku, String skipKey) {
        for (String key : keys) {
            String value = selected.get(key);
            // Unselected keys and the skipped key place no constraint.
            if (key.equals(skipKey) || value == null) {
                continue;
            }
            if (!value.equals(valueOf(sku, key))) {
                return false;
            }
        }
        return true;
    }

    /** 刷新每个值的选中与可点状态 */
    private void refreshState() {
        for (String key : keys) {
            FlowLayout row = rows.get(key);
            for (int i = 0; i < row.getChildCount(); i++) {
                View child = row.getChildAt(i);
                String value = (String) child.getTag();
                boolean enable = false;
                for (GoodsSkusBean sku : skuList) {
                    // Example: with SKUs red/S (stock 2), red/M (stock 0) and blue/M (stock 1),
                    // choosing red keeps S enabled but disables M, while red and blue both stay
                    // enabled because the color row skips its own key.
                    if (sku.getStock() > 0 && value.equals(valueOf(sku, key)) && matches(sku, key)) {
                        enable = true;
                    }
                }
                child.setSelected(value.equals(selected.get(key)));
                // A selected value stays enabled even without stock, so it can still be clicked to
                // deselect it.
                child.setEnabled(enable || child.isSelected());
            }
        }
    }
}
