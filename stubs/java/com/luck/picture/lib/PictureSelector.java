// Stand-in for PictureSelector 2.x (com.luck.picture.lib): picks pictures with the system picker or
// camera and hands them back as LocalMedia files.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {

    /** 用来把选出的图片复制成本地文件 */
    static Context appContext;
    /** 相机照片写入的位置，等结果回来时读取 */
    static Uri cameraUri;
    /** 打开选图时已选的图片和数量上限 */
    static List<LocalMedia> selected = new ArrayList<>();
    static int maxSelectNum = 9;

    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * 系统相册选图
     */
    public PictureSelectionModel openGallery(int mimeType) {
        // mimeType is ignored, so only images are offered here. In the library, a video or
        // all-media kind lists videos as well.
        return new PictureSelectionModel(this, false);
    }

    /**
     * 系统相机拍照
     */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, true);
    }

    /**
     * 预览的主题；预览是一个全屏对话框，不用它
     */
    public PictureSelector themeStyle(int themeStyleId) {
        return this;
    }

    /**
     * 全屏预览第 position 张图片，点击关闭
     */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Only the picture at position is shown, with no swiping to the others in medias, unlike
        // the library's preview screen.
        image.setImageBitmap(BitmapFactory.decodeFile(medias.get(position).getPath()));
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(image);
        dialog.show();
    }

    /**
     * 由 onActivityResult 的 Intent 得出选中的图片：getClipData 或 getData 里的每个 Uri，相机则是拍照的 Uri
     * （或没有 Uri 时返回的缩略图）。每张复制为缓存目录里的本地文件，排在已选图片之后；超出数量上限时
     * 去掉最早的（单选时新选的一张替换已选的）。
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data != null && data.getClipData() != null) {
            ClipData clip = data.getClipData();
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        } else if (cameraUri != null) {
            uris.add(cameraUri);
        }
        cameraUri = null;
        List<LocalMedia> result = selected;
        selected = new ArrayList<>();
        try {
            if (uris.isEmpty() && data != null && data.getExtras() != null
                    && data.getExtras().get("data") instanceof Bitmap) {
                File file = newCacheFile(".jpg");
                OutputStream out = new FileOutputStream(file);
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
                result.add(new LocalMedia(file.getPath(), "image/jpeg"));
            }
            for (Uri uri : uris) {
                result.add(toLocal(uri));
            }
        } catch (IOException e) {
            throw new RuntimeException("cannot read picked picture", e);
        }
        return new ArrayList<>(result.subList(Math.max(0, result.size() - maxSelectNum), result.size()));
    }

    private static LocalMedia toLocal(Uri uri) throws IOException {
        ContentResolver resolver = appContext.getContentResolver();
        String type = resolver.getType(uri);
        if (type == null) {
            type = "image/jpeg";
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new LocalMedia(uri.getPath(), type);
        }
        File file = newCacheFile(type.endsWith("png") ? ".png" : ".jpg");
        InputStream in = resolver.openInputStream(uri);
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        } finally {
            out.close();
            in.close();
        }
        return new LocalMedia(file.getPath(), type);
    }

    private static File newCacheFile(String suffix) throws IOException {
        return File.createTempFile("pic_", suffix, PictureFileUtils.getCacheDir(appContext));
    }
}
