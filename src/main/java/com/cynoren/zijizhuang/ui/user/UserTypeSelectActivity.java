/*
 * Lets the user choose between the plain user role and the craftsman role before entering the home
 * screen. init() requests the user's info, and setUserInfo reduces it to the status of the latest
 * craftsman application. The next button stays disabled until one of the two role images is
 * tapped. On next, the token is saved, and the chosen role together with that status decides which
 * screen opens and which role string goes into preferences. The activity registers itself with
 * ActivityManager when created and removes itself when destroyed.
 */
package com.cynoren.zijizhuang.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.mvp.personal.contract.UserContract;
import com.cynoren.zijizhuang.mvp.personal.presenter.UserPresenterImpl;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.ApplyProgress;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.UserInfo;
import com.cynoren.zijizhuang.ui.main.HomeMainActivity;
import com.cynoren.zijizhuang.utils.ActivityManager;
import com.cynoren.zijizhuang.utils.Preferences;

/**
 * 用户身份选择与申请工匠操作
 */
public class UserTypeSelectActivity extends BaseActivity implements UserContract.View {

    @BindView(R.id.im_craft)
    ImageView imCraft;
    @BindView(R.id.im_user)
    ImageView imUser;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    //用户token值，用户信息
    private UserContract.Presenter userPresenter;

    /*
    用户申请状态  NO_COMMIT：未申请    ACCEPT：成功   REJECT:失败   WAIT_EXECUTE:执行中
     */
    private String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_user_type_select);
        ActivityManager.getInstance().addCreateActivity(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().removeActivity(this);
    }

    @Override
    protected void initViews() {
        setStatusBar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        tvTitle.setText(R.string.welcome_app);
        //因为必须选择身份才可进入主页  所以登录界面进入  点击事件关闭
        btnNext.setSelected(false);
        btnNext.setEnabled(false);
    }

    @Override
    protected void init() {
        userPresenter = new UserPresenterImpl(this);
        userPresenter.getUserInfo();
    }

    @Override
    protected void initEvents() {

    }

    @OnClick({R.id.im_craft, R.id.im_user, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.im_craft:
                // Tapping one role image selects it and deselects the other, so at most one role
                // is ever selected, and it also enables the next button.
                imCraft.setSelected(true);
                imUser.setSelected(false);
                btnNext.setSelected(true);
                btnNext.setEnabled(true);
                break;
            case R.id.im_user:
                imCraft.setSelected(false);
                imUser.setSelected(true);
                btnNext.setSelected(true);
                btnNext.setEnabled(true);
                break;
            case R.id.btn_next:
                btnNext();
                break;
        }
    }

    @Override
    public void setUserInfo(UserInfo userInfo) {
        // No application on record counts as NO_COMMIT; otherwise the status string from the
        // server is kept unchanged.
        ApplyProgress progress = userInfo.getLatest_worker_application();
        if (progress == null) {
            status = "NO_COMMIT";
        } else {
            status = progress.getStatus();
        }

    }

    /**
     * 点击下一步处理<p/>
     */
    private void btnNext() {
        String token = BaseApplication.getToken();
        // The token is saved before any branch runs, so it is stored even when the early return
        // below skips navigation.
        Preferences.putString("token", token);

        // The button is only enabled after a role image is tapped, so the else branch runs when
        // the craftsman image is the selected one.
        if (imUser.isSelected()) {              //用户选择的是【用户】身份
            Preferences.putString("role", "user");
            startActivity(HomeMainActivity.class);
        } else {                                //用户选择的是【工匠】身份
            //用户信息尚未返回时不处理
            if (status == null) {
                return;
            }
            // A status outside these four cases opens nothing and stores no role.
            switch (status) {
                case "NO_COMMIT":   //用户未申请工匠
                    Preferences.putString("role", "user");
                    startActivity(AuthenticationActivity.class);
                    break;
                case "ACCEPT":    //审批成功
                    Preferences.putString("role", "craft");
                    startActivity(HomeMainActivity.class);
                    break;
                // Pending and rejected applicants enter as plain users, and their status, e.g.
                // "REJECT", goes to the home screen in the apply_status extra.
                case "WAIT_EXECUTE":  //审批中
                case "REJECT":        //审批被拒
                    Preferences.putString("role", "user");
                    Bundle bundle = new Bundle();
                    bundle.putString("apply_status", status);
                    startActivity(HomeMainActivity.class, bundle);
                    break;
            }
        }


    }
}
