/*
 * Runs the launch screen. It fills the city table in the background if that table is empty, asks
 * for permissions on Android 6.0 and later, and half a second later asks the presenter for version
 * info. The presenter answers through noNeedUpdate or showUpdateDialog. The popup's positive
 * button starts an APK download whose progress, completion and failure arrive through the download
 * callbacks. Cancelling, no update and a failed download all end in startToMain. The presenter,
 * popup and dialog are created in init and must exist before next_Runnable runs.
 */
package com.cynoren.zijizhuang.ui.start.Start;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.arialyy.annotations.Download;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadTask;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.cynoren.zijizhuang.Interface.OnClickListener;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.mvp.Start.contract.StartContract;
import com.cynoren.zijizhuang.mvp.Start.presenter.StartPresenterImpl;
import com.cynoren.zijizhuang.net.entity.local.PrivinceBean;
import com.cynoren.zijizhuang.net.entity.responseBody.Start.VersionInfo;
import com.cynoren.zijizhuang.service.Service.CityService;
import com.cynoren.zijizhuang.ui.main.HomeMainActivity;
import com.cynoren.zijizhuang.utils.Preferences;
import com.cynoren.zijizhuang.utils.data.LiteOrmDbUtil;
import com.cynoren.zijizhuang.widget.popup.UpdatePopup;

import java.io.File;
import java.util.List;

public class SplashActivity extends BaseActivity implements StartContract.View,OnClickListener<String>{


    private StartContract.Presenter startPresenter;
    /**
     * Read from preferences with a default of true, so it stays true until startToMain records the
     * first launch.
     */
    private Boolean user_first;
    private UpdatePopup updatePopup;
    private TextView tv_tittle;
    /**
     * Set by showUpdateDialog; positive reads its download URL and version, so the dialog must
     * have been shown first.
     */
    private VersionInfo versionInfo;
    private Dialog dialog_dowload;
    private NumberProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setView(R.layout.activity_splash);
        // Runs on a worker thread and is not waited for; the version check goes ahead alongside
        // it.
        initCity();
    }

    @Override
    protected void initViews() {
        this.user_first = Preferences.getBoolean("FIRST", true);
        // A zero delay still defers the permission request to a later turn of the main loop, after
        // the current setup work finishes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runtime permissions exist only from Android 6.0; older versions go straight to
                // the version check. Only the all-granted case is handled here, so the version
                // check starts once every listed permission is granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermession(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION},
                            new IPermissionCallback() {
                                @Override
                                public void allGranted() {
                                    new Handler().postDelayed(next_Runnable, 500);
                                }
                            });
                } else {
                    new Handler().postDelayed(next_Runnable, 500);

                }
            }
        }, 0);
    }


    @Override
    protected void init() {
        initDialog_download();
        // Registers this activity with Aria so that running, taskComplete and taskFail receive
        // events for downloads started from it.
        Aria.download(this).register();
        this.startPresenter = new StartPresenterImpl(this);
        // The popup gets this activity as its click listener, so its buttons call positive and
        // negative below.
        this.updatePopup = new UpdatePopup(this,this);
    }

    @Override
    protected void initEvents() {
    }

    /**
     * Builds the download dialog once. It cannot be closed by an outside touch or by back, so it
     * stays up until the download completes or fails.
     */
    private void initDialog_download() {
        dialog_dowload = new Dialog(this, R.style.Dialog_FullScreen);
        View view = getLayoutInflater().inflate(R.layout.dialog_download, null);
        dialog_dowload.setContentView(view);
        dialog_dowload.setCanceledOnTouchOutside(false);
        dialog_dowload.setCancelable(false);
        tv_tittle = (TextView) view.findViewById(R.id.tv_title);
        progressBar = (NumberProgressBar) view.findViewById(R.id.progressbar);
    }

    /**
     * 获取版本信息，检查是否需要更新
     */
    private Runnable next_Runnable = new Runnable() {

        public void run() {
            startPresenter.GetVersionInfo();
        }
    };


    protected void initCity() {
        new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    LiteOrmDbUtil.createDb(SplashActivity.this, "city");
                    // 判断是否已添加
                    List<PrivinceBean> provinceBeanList = LiteOrmDbUtil.getQueryAll(PrivinceBean.class);
                    // Only an empty province table starts CityService in insert mode, so later
                    // launches skip the import. Any exception in this block is swallowed, and the
                    // splash flow goes on.
                    if (provinceBeanList.size() <= 0) {
                        Intent intentCity = new Intent(SplashActivity.this, CityService.class);
                        intentCity.putExtra("MODE", "INSERT");
                        startService(intentCity);
                    }

                } catch (Exception e) {
                }
            }
        }).start();
    }

    /**
     * All three branches open HomeMainActivity and differ only in side effects. A first launch
     * clears the FIRST flag. On other launches, a stored token that is not empty is copied into
     * BaseApplication before leaving.
     */
    public void startToMain(){
        if (user_first) {
            Preferences.putBoolean("FIRST", false);
            startActivity(HomeMainActivity.class);
        } else {
            if (!TextUtils.isEmpty(Preferences.getToken())) {
                BaseApplication.setToken(Preferences.getToken());
                startActivity(HomeMainActivity.class);
            } else {
                startActivity(HomeMainActivity.class);
            }
        }
    }


    //----------------------------------- StartView ---------------------------------------
    //----------------------------------- 启动界面的相关回调 -----------------------------------
    //----------------------------------- 点击确定回调 ------------------------------
    @Override
    public void positive(String token) {
        updatePopup.setUpdating(true);
        updatePopup.dismiss();
        dialog_dowload.show();
        tv_tittle.setText("正在下载新版本");
        // Saves to the public Downloads folder as "zijizhuang" plus the version plus ".apk"; for
        // example, version 1.2.0 gives zijizhuang1.2.0.apk.
        Aria.download(this)
                .load(versionInfo.getDownload_url())     //读取下载地址
                .setFilePath(Environment.getExternalStoragePublicDirectory
                        (Environment.DIRECTORY_DOWNLOADS).getPath() + "/zijizhuang"+ versionInfo.getVersion() +".apk")
                .start();
    }
    // 点击取消回调
    @Override
    public void negative() {
        this.startToMain();
    }

    // 无需更新
    @Override
    public void noNeedUpdate() {
        this.startToMain();
    }

    // 需要更新
    @Override
    public void showUpdateDialog(VersionInfo versionInfo) {
        this.versionInfo = versionInfo;
        // For a forced update, an outside touch does not close the popup; for an optional one it
        // does.
        if (versionInfo.isForced()) {
            updatePopup.setAllowDismissWhenTouchOutside(false);
        } else {
            updatePopup.setAllowDismissWhenTouchOutside(true);
        }
        updatePopup.setContent(versionInfo.getVersion(), versionInfo.getUpdate_info());
        updatePopup.showPopupWindow();
    }



    //=============================== 下载的回调方法 =========================================//

    /**
     * 在这里处理任务执行中的状态，如进度进度条的刷新
     */
    @Download.onTaskRunning
    protected void running(DownloadTask task) {
        // Called by Aria as the download advances; the task's percentage drives the bar.
        progressBar.setProgress(task.getPercent());
    }

    /**
     * 任务完成
     */
    @Download.onTaskComplete
    void taskComplete(DownloadTask task) {
        dialog_dowload.dismiss();
        // The APK path is taken from the finished download entity, not rebuilt from versionInfo.
        File file = new File(task.getDownloadEntity().getDownloadPath());
        Uri uri;
        // From Android 7.0, file URIs cannot be handed to other apps, so a FileProvider content
        // URI is used and read permission is granted. Older versions use the file URI directly.
        // The authority string must match the provider declared for the app.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this,
                    "com.cynoren.zijizhuang.FileProvider", file);
        } else {
            uri=Uri.fromFile(file);

        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        install.setDataAndType(uri,
                "application/vnd.android.package-archive");
        startActivity(install);
    }

    @Download.onTaskFail
    void taskFail(DownloadTask task) {
        // A failed download falls back to the main screen without the update.
        showShortToast("下载失败");
        dialog_dowload.dismiss();
        this.startToMain();
    }
}
