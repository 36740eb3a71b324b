// Stand-in for RongCloud IM (io.rong.imkit): an image view that loads a portrait from a URI.
package io.rong.imkit.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class AsyncImageView extends ImageView {

    public AsyncImageView(Context context) {
        super(context);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 异步加载头像；null 或空时清空
     */
    public void setAvatar(Uri uri) {
        if (uri == null || uri.toString().isEmpty()) {
            setImageDrawable(null);
        } else {
            Glide.with(getContext()).load(uri).into(this);
        }
    }
}
