/*
 * Keeps a money field well-formed after each edit: a leading dot gets a 0, digits past two
 * decimals are cut, and an amount above the cap is replaced with the formatted cap.
 */
package com.cynoren.zijizhuang.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 金额输入：小数点后最多两位，且不超过最大金额（超过时改成最大金额）
 */
public class MoneyTextWatcher implements TextWatcher {

    private final EditText editText;
    /**
     * No cap until setMaxPrice is called.
     */
    private double maxPrice = Double.MAX_VALUE;

    public MoneyTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        if (text.startsWith(".")) {
            // Editing s runs afterTextChanged again, so returning here leaves the checks to that
            // second pass; ".5" becomes "0.5".
            s.insert(0, "0");
            return;
        }
        int dot = text.indexOf('.');
        // "12.345" has 3 digits after the dot at index 2, so characters from index 5 on are
        // deleted, giving "12.34".
        if (dot >= 0 && text.length() - dot - 1 > 2) {
            s.delete(dot + 3, text.length());
            return;
        }
        if (!text.isEmpty() && Double.parseDouble(text) > maxPrice) {
            String max = CheckUtils.formatPrice(maxPrice);
            editText.setText(max);
            editText.setSelection(max.length());
        }
    }
}
