/*
 * Tab item for a pager tab strip, built in code as a centered vertical column of a 24 dp icon over
 * a 12 sp label. Icons come either from two drawable resources or from two image addresses, and
 * the text has a normal and a checked color. Each setter stores its value and then reapplies the
 * current checked state, so the item can be configured in any order and still show the right icon
 * and color.
 */
package com.cynoren.zijizhuang.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * 底部 / 顶部 Tab 项：图标在上、文字在下；图标可以是资源，也可以是网络图片地址
 */
public class CustomItemView extends BaseTabItem {

    private final ImageView icon;
    private final TextView title;
    /**
     * 0 means no resource for that state.
     */
    private int defaultDrawable, checkedDrawable;
    /**
     * When non-null, these take priority over the resource ids.
     */
    private String defaultUrl, checkedUrl;
    private int textDefaultColor, textCheckedColor;
    /**
     * Last state passed to setChecked, reused by the setters.
     */
    private boolean checked;

    public CustomItemView(Context context) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        column.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        column.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** 图标为网络图片 **/
    public void initialize(String drawable, String checkedDrawable, String text) {
        defaultUrl = drawable;
        checkedUrl = checkedDrawable;
        title.setText(text);
        setChecked(checked);
    }

    /** 图标为资源 **/
    public void initialize(int drawable, int checkedDrawable, String text) {
        defaultDrawable = drawable;
        this.checkedDrawable = checkedDrawable;
        title.setText(text);
        setChecked(checked);
    }

    public void setTextDefaultColor(int color) {
        textDefaultColor = color;
        setChecked(checked);
    }

    public void setTextCheckedColor(int color) {
        textCheckedColor = color;
        setChecked(checked);
    }

    /**
     * The cast holds because the constructor added the icon to a LinearLayout; size is given in dp
     * and converted by dp().
     */
    public void setIconSizeBydp(int size) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) icon.getLayoutParams();
        params.width = dp(size);
        params.height = dp(size);
        icon.setLayoutParams(params);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        String url = checked ? checkedUrl : defaultUrl;
        int drawable = checked ? checkedDrawable : defaultDrawable;
        // An address wins over a resource; with neither set for this state, the icon keeps what it
        // showed before.
        if (url != null) {
            Glide.with(getContext()).load(url).into(icon);
        } else if (drawable != 0) {
            icon.setImageResource(drawable);
        }
        // A color that was never set stays 0, which as an ARGB int is fully transparent.
        title.setTextColor(checked ? textCheckedColor : textDefaultColor);
    }

    private int dp(int value) {
        // Adding 0.5 rounds to the nearest pixel: 24 dp at density 1.5 is 36.0 + 0.5, cast to 36.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
