// Stand-in for UMeng third-party sign-in (com.umeng.socialize): the platform is not reached; sign-in
// answers with the identity set for the platform by setIdentity (a test or the start), else with a cancel.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UMShareAPI {

    private static UMShareAPI instance;
    /** 各平台登录时回答的用户字段 */
    private static final Map<SHARE_MEDIA, Map<String, String>> identities = new EnumMap<>(SHARE_MEDIA.class);
    /** 各平台收到的分享 */
    private static final Map<SHARE_MEDIA, List<BaseMediaObject>> shared = new EnumMap<>(SHARE_MEDIA.class);

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * 设置 platform 登录时回答的字段（如 openid、access_token、screen_name、profile_image_url）；null 则清除
     */
    public static synchronized void setIdentity(SHARE_MEDIA platform, Map<String, String> fields) {
        if (fields == null) {
            identities.remove(platform);
        } else {
            identities.put(platform, new HashMap<>(fields));
        }
    }

    /**
     * 分享到 platform：设了身份时平台收下 media（记在 shared 里）并返回 true，否则 false
     */
    static synchronized boolean deliver(SHARE_MEDIA platform, BaseMediaObject media) {
        if (!identities.containsKey(platform)) {
            return false;
        }
        if (!shared.containsKey(platform)) {
            shared.put(platform, new ArrayList<BaseMediaObject>());
        }
        shared.get(platform).add(media);
        return true;
    }

    /**
     * platform 收到的分享内容，先到的在前
     */
    public static synchronized List<BaseMediaObject> shared(SHARE_MEDIA platform) {
        return shared.containsKey(platform) ? new ArrayList<>(shared.get(platform)) : new ArrayList<BaseMediaObject>();
    }

    /**
     * 平台客户端是否装在本机
     */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            activity.getPackageManager().getPackageInfo(platform.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * onStart 立即回调，随后在主线程回调 onComplete（带设置的字段）或 onCancel
     */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        listener.onStart(platform);
        final Map<String, String> fields;
        synchronized (UMShareAPI.class) {
            fields = identities.containsKey(platform) ? new HashMap<>(identities.get(platform)) : null;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (fields != null) {
                    // The action passed is always 0 whatever was asked, whereas the SDK passes the
                    // kind of request that completed.
                    listener.onComplete(platform, 0, fields);
                } else {
                    listener.onCancel(platform, 0);
                }
            }
        });
    }

    /**
     * 回答已在 getPlatformInfo 里安排好，这里无事可做
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * 丢掉还没送出的回答
     */
    public void release() {
        handler.removeCallbacksAndMessages(null);
    }
}
