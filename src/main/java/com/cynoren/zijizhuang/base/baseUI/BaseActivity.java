/*
 * Every screen's layout sits inside one shared frame with a top bar, and setup runs in a fixed
 * order. onCreate installs the base layout and finds the top bar and content frame. The subclass
 * must then call setView, which inflates into that frame, binds ButterKnife and runs the three
 * init hooks, so title-bar and view code works only after setView. The progress dialog and the
 * permission callback are single per-activity fields, reused or replaced across calls. Back
 * presses pass through a re-entrancy guard so an override can still fall back to system behaviour.
 */
package com.cynoren.zijizhuang.base.baseUI;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有界面的基类：公共标题栏（左按钮、标题、右侧两个按钮）、状态栏、提示、进度框、权限申请和界面跳转。
 * 子类在 onCreate 里调 setView 放入自己的布局，随后依次执行 initViews、init、initEvents。
 */
public abstract class BaseActivity extends AppCompatActivity implements IBaseView {

    /**
     * Marks this class's own permission requests; results with any other code are ignored.
     */
    private static final int PERMISSION_REQUEST_CODE = 100;

    protected Context mContext;

    /**
     * The title-bar setters use these without a null check.
     */
    Button btnLeft;
    TextView tvTitle;
    /** 右侧第二个按钮（sec_btn_right） */
    protected Button btnRight;
    /** 右侧第一个按钮（first_btn_right） */
    protected Button firstBtnRight;

    private View topBar;
    private FrameLayout baseContent;
    private Unbinder unbinder;
    /**
     * Built on the first showProgressBar, reused after that, and dismissed in onDestroy.
     */
    private Dialog progressDialog;
    /**
     * Holds only the latest request's callback. A second request made before the first result
     * arrives replaces it.
     */
    private IPermissionCallback permissionCallback;
    /**
     * True while onBackPressedSupport runs. A nested onBackPressed call from inside it goes
     * straight to system back handling instead of recursing.
     */
    private boolean inBackPressedSupport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // super.setContentView makes the base frame the content view. Subclass layouts go into
        // base_content through setView, not through setContentView.
        super.setContentView(R.layout.activity_base);
        topBar = findViewById(R.id.base_top_bar);
        baseContent = (FrameLayout) findViewById(R.id.base_content);
    }

    /**
     * 放入界面布局，绑定控件后依次执行 initViews、init、initEvents
     */
    protected void setView(int layoutId) {
        // With attachToRoot set to true, the inflated layout is added directly under baseContent.
        getLayoutInflater().inflate(layoutId, baseContent, true);
        // Binding must come after inflation so the subclass's views exist. The Unbinder is kept
        // for onDestroy.
        unbinder = ButterKnife.bind(this);
        // Views are set up first so that init and initEvents can use them.
        initViews();
        init();
        initEvents();
    }

    /** 初始化控件 **/
    protected abstract void initViews();

    /** 初始化数据（presenter、弹窗等） **/
    protected abstract void init();

    /** 设置监听 **/
    protected abstract void initEvents();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed so the dialog window does not stay attached to a destroyed activity.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so that unbind runs at most once.
            unbinder = null;
        }
    }

    //----------------------------------- 标题栏 -----------------------------------

    public void hideTopBar(boolean hide) {
        topBar.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    public void setTopTitle(String title, int colorId) {
        tvTitle.setText(title);
        tvTitle.setTextColor(getResources().getColor(colorId));
    }

    public void setTopTitle(int titleId, int colorId) {
        setTopTitle(getString(titleId), colorId);
    }

    public void setLeftButtonImage(int drawableId) {
        setButtonImage(btnLeft, drawableId);
    }

    public void setRightButtonImage(int drawableId) {
        setButtonImage(btnRight, drawableId);
    }

    public void setExtraRightButtonImage(int drawableId) {
        setButtonImage(firstBtnRight, drawableId);
    }

    public void setRightButtonText(String text, int colorId) {
        btnRight.setVisibility(View.VISIBLE);
        // Clears any image background left by setRightButtonImage so the text shows on its own.
        btnRight.setBackgroundColor(Color.TRANSPARENT);
        btnRight.setText(text);
        btnRight.setTextColor(getResources().getColor(colorId));
    }

    public void setRightButtonText(int textId, int colorId) {
        setRightButtonText(getString(textId), colorId);
    }

    private void setButtonImage(Button button, int drawableId) {
        button.setVisibility(View.VISIBLE);
        // Text is cleared so only the drawable shows; setRightButtonText reverses this.
        button.setText("");
        button.setBackgroundResource(drawableId);
    }

    /**
     * 标题栏三个按钮的点击，分发给各自的回调
     */
    public void onTopMenuClick(View view) {
        // Clicks from any id other than the three title-bar buttons are ignored.
        switch (view.getId()) {
            case R.id.btnLeft:
                onLeftButtonClick(view);
                break;
            case R.id.sec_btn_right:
                onRightButtonClick(view);
                break;
            case R.id.first_btn_right:
                onRightFirstButtonClick(view);
                break;
        }
    }

    /** 左按钮默认关闭界面 **/
    public void onLeftButtonClick(View view) {
        // Goes through defaultFinish so a subclass can change how the screen closes in one place.
        defaultFinish();
    }

    public void onRightButtonClick(View view) {
    }

    public void onRightFirstButtonClick(View view) {
    }

    //----------------------------------- 返回 -----------------------------------

    /**
     * 返回键交给 onBackPressedSupport；子类在其中再调 super.onBackPressed() 时直接执行系统返回
     */
    @Override
    public void onBackPressed() {
        // Second entry while the guard is set. Trace: onBackPressed sets the flag, an override of
        // onBackPressedSupport calls onBackPressed, this branch runs the system back once and
        // returns.
        if (inBackPressedSupport) {
            super.onBackPressed();
            return;
        }
        inBackPressedSupport = true;
        // The finally block resets the flag even if the handler throws, so later back presses do
        // not get stuck in the pass-through branch.
        try {
            onBackPressedSupport();
        } finally {
            inBackPressedSupport = false;
        }
    }

    public void onBackPressedSupport() {
        // The default handler goes straight to the system back through super, skipping the guard.
        super.onBackPressed();
    }

    public void defaultFinish() {
        finish();
    }

    //----------------------------------- 状态栏 -----------------------------------

    /**
     * 状态栏与标题栏同色（白底黑字）
     */
    protected void setStatusBar(Activity activity) {
        // setStatusBarColor exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.colorTopBar));
        }
        // Runs on every API level, but setStatusTextBlack acts on this activity's own window and
        // only from API 23.
        setStatusTextBlack(true);
    }

    /**
     * 透明状态栏，布局顶到状态栏下面，statusBarView 撑出状态栏的高度
     */
    protected void setStatusBar(Activity activity, View statusBarView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            // Replaces all system UI flags at once, so any light-status-bar flag set earlier is
            // dropped. The layout then extends under the status bar.
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        // statusBarView must already have LayoutParams, meaning it sits inside a parent, before
        // its height can be set.
        ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
        params.height = getStatusBarHeight(activity);
        statusBarView.setLayoutParams(params);
    }

    /**
     * 状态栏文字变黑（6.0 以上）
     */
    protected void setStatusTextBlack(boolean black) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            // Reads the current flags and flips only the light-status-bar bit, leaving every other
            // flag as it was.
            int flags = decor.getSystemUiVisibility();
            if (black) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the framework dimen status_bar_height by name and falls back to 0 when it is
        // not found.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    //----------------------------------- 提示 -----------------------------------

    public void showShortToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showShortToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    public void showLongToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMsg(String msg) {
        showShortToast(msg);
    }

    @Override
    public void showMsg(int res) {
        showShortToast(res);
    }

    @Override
    public void showProgressBar() {
        // Built once, and a touch outside does not cancel it; later calls reuse the same dialog.
        if (progressDialog == null) {
            progressDialog = new Dialog(this, R.style.Dialog_Progress);
            progressDialog.setContentView(R.layout.dialog_progress);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        // Does not show while the activity is finishing, and does not show a second time when it
        // is already up.
        if (!isFinishing() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressBar() {
        // Does nothing if the dialog was never created or is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    //----------------------------------- 跳转 -----------------------------------

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // With a null bundle the activity is started with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivity(Class<?> cls, int flags) {
        Intent intent = new Intent(this, cls);
        // setFlags replaces any existing flags on the intent instead of adding to them.
        intent.setFlags(flags);
        startActivity(intent);
    }

    //----------------------------------- 权限 -----------------------------------

    /**
     * 申请权限，全部允许后回调 allGranted
     */
    public void requestPermession(String[] permissions, IPermissionCallback callback) {
        // Stored before the check so that onRequestPermissionsResult can reach it later.
        this.permissionCallback = callback;
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            // Only permissions not yet granted are requested. For example, asking for camera and
            // storage while camera is already granted requests storage alone.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            // When everything is already granted, the callback runs right away within this call.
            callback.allGranted();
        } else {
            ActivityCompat.requestPermissions(this, denied.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for another request code, or results that arrive when no callback is set, are
        // ignored.
        if (requestCode != PERMISSION_REQUEST_CODE || permissionCallback == null) {
            return;
        }
        // Any denied permission returns without a callback. An empty grantResults array passes the
        // loop and reaches allGranted.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        permissionCallback.allGranted();
    }

    /**
     * Single-method callback for requestPermession; it has no denial method.
     */
    public interface IPermissionCallback {
        void allGranted();
    }
}
