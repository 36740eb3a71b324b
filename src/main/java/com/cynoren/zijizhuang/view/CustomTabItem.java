/*
 * Factory for bottom-tab entries of the pagerbottomtabstrip library: each method builds a
 * CustomItemView, initializes its icons and label, and sets both its default and checked text
 * colors to the same dark grey. The overloads differ in taking icons as strings or as resource
 * ids; the last one also sets the icon size in dp.
 */
package com.cynoren.zijizhuang.view;

import android.content.Context;

import com.cynoren.zijizhuang.R;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class CustomTabItem {

    public static BaseTabItem newItem(Context context,String drawable,String checkedDrawable,String text){
        CustomItemView normalItemView = new CustomItemView(context);
        normalItemView.initialize(drawable,checkedDrawable,text);
        normalItemView.setTextDefaultColor(context.getResources().getColor(R.color.textDarkGrayColor));
        normalItemView.setTextCheckedColor(context.getResources().getColor(R.color.textDarkGrayColor));
        return normalItemView;
    }

    public static BaseTabItem newItem(Context context,int drawable,int checkedDrawable,String text){
        CustomItemView normalItemView = new CustomItemView(context);
        normalItemView.initialize(drawable,checkedDrawable,text);
        normalItemView.setTextDefaultColor(context.getResources().getColor(R.color.textDarkGrayColor));
        normalItemView.setTextCheckedColor(context.getResources().getColor(R.color.textDarkGrayColor));
        return normalItemView;
    }

    /**
     * Returns CustomItemView instead of BaseTabItem so callers keep access to its own methods.
     */
    public static CustomItemView newItem(Context context,int drawable,int checkedDrawable,String text,int dp){
        CustomItemView normalItemView = new CustomItemView(context);
        normalItemView.initialize(drawable,checkedDrawable,text);
        normalItemView.setTextDefaultColor(context.getResources().getColor(R.color.textDarkGrayColor));
        normalItemView.setTextCheckedColor(context.getResources().getColor(R.color.textDarkGrayColor));
        normalItemView.setIconSizeBydp(dp);
        return normalItemView;
    }
}
