/*
 * Loads an image address into an ImageView through Glide; both entry points share one
 * RequestOptions builder that sets a placeholder only when a resource id is given.
 */
package com.cynoren.zijizhuang.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载（Glide）；placeholder 为 0 时不设占位图
 */
public class ImageViewUtils {

    public static void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).apply(options(placeholder)).into(imageView);
    }

    /**
     * 按给定宽高加载（商品详情等按比例显示的大图）
     */
    public static void loadGoodDetailImage(Context context, String url, int width, int height, ImageView imageView, int placeholder) {
        // override makes Glide decode the image at exactly width × height pixels, e.g. 750 × 500,
        // instead of at the view's measured size.
        Glide.with(context).load(url).apply(options(placeholder).override(width, height)).into(imageView);
    }

    private static RequestOptions options(int placeholder) {
        RequestOptions options = new RequestOptions();
        // 0 means no resource; otherwise the same drawable serves as both the loading placeholder
        // and the error image.
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        return options;
    }
}
