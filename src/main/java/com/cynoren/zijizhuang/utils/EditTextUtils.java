/*
 * Attaches input limits to EditText fields through a TextWatcher.
 */
package com.cynoren.zijizhuang.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 输入框限制
 */
public class EditTextUtils {

    /**
     * 金额输入：小数点后最多两位，以小数点开头时补 0
     */
    public static void doubleLimit(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Editing s runs this watcher again: ".123" becomes "0.123" here, and the next
                // pass trims it.
                if (text.startsWith(".")) {
                    s.insert(0, "0");
                    return;
                }
                int dot = text.indexOf('.');
                // Keeps two digits after the dot: in "1.2345" the dot is at index 1 and 4 digits
                // follow, so indices 4 to 6 are deleted, leaving "1.23".
                if (dot >= 0 && text.length() - dot - 1 > 2) {
                    s.delete(dot + 3, text.length());
                }
            }
        });
    }
}
