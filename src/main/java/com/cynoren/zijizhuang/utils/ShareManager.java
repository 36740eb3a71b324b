/*
 * Shares a web link or a bitmap to a chosen social platform and reports the outcome. Both share
 * methods build the media with the launcher icon as thumbnail and start a ShareAction on mContext.
 * One shared listener handles every result: success goes to the optional ShareManagerListener,
 * while errors and cancellations are shown as toasts and not passed on.
 */
package com.cynoren.zijizhuang.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.cynoren.zijizhuang.R;

/**
 * 分享管理
 */
public class ShareManager {
    private Context mContext;
    private ShareManagerListener shareManagerListener;

    public ShareManager(Context mContext, ShareManagerListener shareManagerListener) {
        this.mContext = mContext;
        this.shareManagerListener = shareManagerListener;
    }


    public void shareUrl(SHARE_MEDIA smedia, String title, String url, String description) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(new UMImage(mContext, R.mipmap.ic_launcher_round));  //缩略图
        web.setDescription(description);//描述
        // mContext is cast to Activity here, so a ShareManager built with any other kind of
        // context fails with ClassCastException once a share starts.
        new ShareAction((Activity) mContext)
                .withMedia(web)
                .setPlatform(smedia)
                .setCallback(shareListener)
                .share();
    }


    public void shareImage(SHARE_MEDIA smedia,Bitmap bitmap) {
        UMImage imagelocal = new UMImage(mContext, bitmap);//本地文件
        imagelocal.setThumb(new UMImage(mContext, R.mipmap.ic_launcher_round));  //缩略图

        new ShareAction((Activity) mContext)
                .withMedia(imagelocal)
                .setPlatform(smedia)
                .setCallback(shareListener)
                .share();
    }


    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // The listener may be null, in which case a successful share is silent.
            if (shareManagerListener != null) {
                shareManagerListener.shareSuccess();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The error is logged with the throwable's message and shown to the user; the caller's
            // listener is not told about the failure.
            Logger.e("error", "--" + t.getMessage());
            Toast.makeText(mContext, "" + mContext.getResources().getString(R.string.share_err), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mContext, "" + mContext.getResources().getString(R.string.share_cancel), Toast.LENGTH_SHORT).show();
        }
    };

    public interface ShareManagerListener {
        void shareSuccess();
    }
}
