/*
 * Multi-line text field capped at 200 characters with a counter label. A text watcher rewrites the
 * "typed/limit" label after every change, and getText exposes the field's content.
 */
package com.cynoren.zijizhuang.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynoren.zijizhuang.R;

/**
 * 多行输入框，右下角显示已输入字数 / 上限
 */
public class LimitCountEditTextView extends LinearLayout {

    /**
     * Used both by the length filter and by the counter text.
     */
    private static final int MAX_COUNT = 200;

    private final EditText editText;
    private final TextView tvCount;

    public LimitCountEditTextView(Context context) {
        this(context, null);
    }

    public LimitCountEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_limit_count_edit, this);
        editText = (EditText) findViewById(R.id.edit_limit);
        tvCount = (TextView) findViewById(R.id.tv_limit_count);
        // setFilters replaces any filters set in the layout; with this cap, the counter never goes
        // past 200/200.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCount(s.length());
            }
        });
        // Initial label "0/200", since no change has fired yet.
        showCount(0);
    }

    public Editable getText() {
        // Returns the field's live Editable.
        return editText.getText();
    }

    private void showCount(int count) {
        tvCount.setText(count + "/" + MAX_COUNT);
    }
}
