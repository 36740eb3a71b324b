/*
 * Same shared frame as BaseActivity: onCreateView inflates a top bar and content area. The
 * subclass's onCreateView must call super first and then setView, and onViewCreated then runs
 * initViews, init and initEvents. One visibility hook, onSupportVisible, is fired from onResume,
 * setUserVisibleHint and onHiddenChanged, so it covers pager pages and fragments shown or hidden
 * by a transaction. The progress dialog is not kept here; it is delegated to the host when the
 * host is a BaseActivity.
 */
package com.cynoren.zijizhuang.base.baseUI;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseMVP.view.IBaseView;

/**
 * 所有 Fragment 的基类：公共标题栏、状态栏、提示和跳转。
 * 子类在 onCreateView 里先取 super.onCreateView 的根布局，再 setView 放入自己的布局并绑定控件；
 * 视图建好后依次执行 initViews、init、initEvents。页面对用户可见时回调 onSupportVisible。
 */
public abstract class BaseFragment extends Fragment implements IBaseView {

    /**
     * Set from onAttach, so it is available before any view exists.
     */
    protected Context mContext;

    Button btnLeft;
    TextView tvTitle;
    /** 右侧第二个按钮（sec_btn_right） */
    protected Button secBtnRight;
    /** 右侧第一个按钮（first_btn_right） */
    protected Button firstBtnRight;

    private View rootView;
    private View topBar;
    private FrameLayout baseContent;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_base, container, false);
        topBar = rootView.findViewById(R.id.base_top_bar);
        baseContent = (FrameLayout) rootView.findViewById(R.id.base_content);
        return rootView;
    }

    /**
     * 放入页面布局
     */
    protected void setView(int layoutId) {
        // Needs baseContent, which super.onCreateView sets, so it must be called after
        // super.onCreateView returns.
        LayoutInflater.from(getActivity()).inflate(layoutId, baseContent, true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the subclass's onCreateView has returned, so the views added by setView
        // already exist.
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

    //----------------------------------- 可见性 -----------------------------------

    @Override
    public void onResume() {
        super.onResume();
        // Both conditions must hold: a pager page that is not current, or a hidden fragment, skips
        // the call.
        if (getUserVisibleHint() && !isHidden()) {
            onSupportVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Fires only while resumed. A hint set before resume is handled later by onResume instead.
        if (isVisibleToUser && isResumed()) {
            onSupportVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming shown while resumed fires the hook; hiding does not. For example, switching
        // tabs by hiding A and showing B calls B.onHiddenChanged(false), which calls
        // onSupportVisible.
        if (!hidden && isResumed()) {
            onSupportVisible();
        }
    }

    /**
     * 页面对用户可见（每次切换回来都会回调）
     */
    public void onSupportVisible() {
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
        // All three image setters share the two-argument setRightButtonImage, which works on
        // whichever button it is given.
        setRightButtonImage(drawableId, btnLeft);
    }

    public void setRightButtonImage(int drawableId) {
        setRightButtonImage(drawableId, secBtnRight);
    }

    public void setExtraRightButtonImage(int drawableId) {
        setRightButtonImage(drawableId, firstBtnRight);
    }

    /**
     * 给指定按钮设置图片（页面自带的标题按钮也用它）
     */
    public void setRightButtonImage(int drawableId, Button button) {
        button.setVisibility(View.VISIBLE);
        button.setText("");
        button.setBackgroundResource(drawableId);
    }

    public void setRightButtonText(String text, int colorId) {
        // Clears any image background so the text shows on its own.
        secBtnRight.setVisibility(View.VISIBLE);
        secBtnRight.setBackgroundColor(Color.TRANSPARENT);
        secBtnRight.setText(text);
        secBtnRight.setTextColor(getResources().getColor(colorId));
    }

    public void setRightButtonText(int textId, int colorId) {
        setRightButtonText(getString(textId), colorId);
    }

    /**
     * 标题栏三个按钮的点击，分发给各自的回调
     */
    public void onTopMenuClick(View view) {
        // Unlike the activity, the left button here does nothing by default, because
        // onLeftButtonClick is empty.
        switch (view.getId()) {
            case R.id.btnLeft:
                onLeftButtonClick(view);
                break;
            case R.id.sec_btn_right:
                onRightButtonClick(view);
                break;
            case R.id.first_btn_right:
                onFirstRightButtonClick(view);
                break;
        }
    }

    public void onLeftButtonClick(View view) {
    }

    public void onRightButtonClick(View view) {
    }

    public void onFirstRightButtonClick(View view) {
    }

    //----------------------------------- 状态栏 -----------------------------------

    /**
     * 状态栏与标题栏同色（白底黑字）
     */
    protected void setStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.colorTopBar));
        }
        // Sets the light-status-bar flag directly on the given activity's window and never clears
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 透明状态栏，布局顶到状态栏下面，statusBarView 撑出状态栏的高度
     */
    protected void setStatusBar(Activity activity, View statusBarView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            // Replaces all system UI flags at once, so any light-status-bar flag set earlier is
            // dropped.
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
        // Uses BaseActivity's static lookup, which returns 0 when the dimen is not found.
        params.height = BaseActivity.getStatusBarHeight(activity);
        statusBarView.setLayoutParams(params);
    }

    //----------------------------------- 提示 -----------------------------------

    public void showShortToast(String msg) {
        // Toast.makeText needs a Context, and getActivity() is null once the fragment is detached,
        // so these helpers assume the fragment is attached.
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    public void showShortToast(int resId) {
        Toast.makeText(getActivity(), resId, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMsg(String msg) {
        showShortToast(msg);
    }

    @Override
    public void showMsg(int res) {
        Toast.makeText(getActivity(), res, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgressBar() {
        // Does nothing when the host activity is not a BaseActivity.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgressBar();
        }
    }

    @Override
    public void hideProgressBar() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideProgressBar();
        }
    }

    //----------------------------------- 跳转 -----------------------------------

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
