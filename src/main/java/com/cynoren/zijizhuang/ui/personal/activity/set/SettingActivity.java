package com.cynoren.zijizhuang.ui.personal.activity.set;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.cynoren.zijizhuang.Interface.OnClickListener;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.mvp.User.Authenticate.contract.BindingContract;
import com.cynoren.zijizhuang.mvp.User.Authenticate.presenter.BindingPresenterImpl;
import com.cynoren.zijizhuang.mvp.personal.contract.UserContract;
import com.cynoren.zijizhuang.mvp.personal.presenter.UserPresenterImpl;
import com.cynoren.zijizhuang.net.entity.requestBody.User.Auth.ThirdAuthBody;
import com.cynoren.zijizhuang.net.entity.responseBody.personal.UserInfo;
import com.cynoren.zijizhuang.ui.main.HomeMainActivity;
import com.cynoren.zijizhuang.ui.user.LoginActivity;
import com.cynoren.zijizhuang.utils.Preferences;
import com.cynoren.zijizhuang.utils.ShareManager;
import com.cynoren.zijizhuang.widget.popup.CommTitleTipPopup;
import com.cynoren.zijizhuang.widget.popup.SharePopup;

import java.util.Map;

/**
 * Settings screen that shows the WeChat binding state and the app version, and offers account
 * security, sharing, feedback, about and logout. init asks the user presenter for the profile, and
 * setUserInfo sets goBind from whether a WeChat id is present. Tapping the binding row either
 * starts WeChat authorization at once, when unbound, or first shows a confirmation popup whose
 * listener is this activity. The Umeng auth result carries openid and access_token into a
 * ThirdAuthBody, which goes to bind or unbind according to goBind, and the bind callbacks then
 * flip the label and the flag.
 */
public class SettingActivity extends BaseActivity implements UserContract.View, BindingContract.View,
        SharePopup.ThirdSharePopupListener, ShareManager.ShareManagerListener, OnClickListener<String> {

    @BindView(R.id.tv_bind)
    TextView tvBind;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    private UserContract.Presenter userPresenter;
    private BindingContract.Presenter bindPresenter;

    /**
     * True while no WeChat account is linked; it picks bind versus unbind in the auth callback and
     * whether a confirmation is shown first. It stays false until setUserInfo answers.
     */
    private boolean goBind=false;

    //分享框
    private SharePopup sharePopup;
    private ShareManager shareManager;

    private CommTitleTipPopup titleTipPopup;
    /**
     * Credentials from the latest WeChat authorization, used only for the bind or unbind call that
     * follows it.
     */
    private ThirdAuthBody mBody;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_setting);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the Umeng share API drop what it holds for this activity once the activity is
        // destroyed.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void initViews() {
        setStatusBar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        setTopTitle(R.string.setting, R.color.textBlackColor);
    }

    @Override
    protected void init() {
        // The version label is a fixed string, not read from the package info.
        tvVersion.setText("V1.0.5");
        userPresenter = new UserPresenterImpl(this);
        bindPresenter=new BindingPresenterImpl(this);
        // The answer arrives in setUserInfo; until then goBind stays false, so a tap on the
        // binding row shows the confirmation popup.
        userPresenter.getUserInfo();
        sharePopup = new SharePopup(this, this);
        shareManager = new ShareManager(this, this);
        titleTipPopup = new CommTitleTipPopup(this, this);
        // Touching outside the confirmation does not dismiss it.
        titleTipPopup.setAllowDismissWhenTouchOutside(false);
    }

    @Override
    protected void initEvents() {

    }


    /**
     * These ids must stay in step with the R.id values tested in the switch below; a click from an
     * id missing in either place does nothing.
     */
    @OnClick({R.id.sv_setting, R.id.rel_account, R.id.rel_bind_third, R.id.rel_share, R.id.rel_feed_back, R.id.rel_about, R.id.rel_version, R.id.tv_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_bind_third:
                // Unbound accounts go straight to authorization; bound ones must confirm in the
                // popup first, whose listener is this activity.
                if(goBind){
                    positive(null);
                }else {
                    titleTipPopup.showPopupWindow();
                }
                break;
            case R.id.rel_account:
                startActivity(AccountSecurityActivity.class);
                break;
            case R.id.rel_share://分享
                sharePopup.showPopupWindow();
                break;
            case R.id.rel_feed_back://意见反馈
                startActivity(FeedBackActivity.class);
                break;
            case R.id.rel_about:
                startActivity(AboutActivity.class);
                break;
            case R.id.tv_exit://退出账号
                // Logout opens the login screen, clears the in-memory token and the stored token
                // and role, then finishes the home activity and this one so the signed-in screens
                // are closed.
                startActivity(LoginActivity.class,Intent.FLAG_ACTIVITY_CLEAR_TOP);
                BaseApplication.setToken("");
                Preferences.removeKey("token");
                Preferences.removeKey("role");
                HomeMainActivity.instance.finish();
                defaultFinish();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng's authorization returns through this activity's result, so it must be forwarded
        // here for authListener to hear back.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 授权、绑定
     */
    private void oAuthLogin(SHARE_MEDIA planform) {
        UMShareAPI.get(mContext.getApplicationContext()).getPlatformInfo(this, planform, authListener);
    }

    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            showProgressBar();
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int i, Map<String, String> data) {
            hideProgressBar();
            // The platform map supplies openid and access_token; a missing key becomes null in the
            // body.
            mBody=new ThirdAuthBody(data.get("openid"), data.get("access_token"));

            // goBind is read when authorization completes, so the same auth path serves both
            // binding and unbinding.
            if(goBind)
            bindPresenter.bindWechat(mBody);
          else
            bindPresenter.unBindWechat(mBody);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int i, Throwable throwable) {
            hideProgressBar();
            Toast.makeText(mContext, "失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int i) {
            hideProgressBar();
            Toast.makeText(mContext, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    public void setUserInfo(UserInfo userInfo) {
        String wechat = userInfo.getWechat();
        // A null or empty WeChat id counts as unbound.
        if (TextUtils.isEmpty(wechat)) {
            tvBind.setText("未绑定");
            goBind=true;
        } else {
            tvBind.setText("已绑定");
            goBind=false;
        }
    }

    @Override
    public void bindSuccess() {
            // Label and flag change together so the next tap takes the opposite path.
            tvBind.setText("已绑定");
            goBind=false;
    }

    @Override
    public void unbindSuccess() {
            tvBind.setText("未绑定");
            goBind=true;
    }

    @Override
    public void itemShare(SnsPlatform shareType) {
        // 立即分享
        shareManager.shareUrl(shareType.mPlatform,"自己装","http://h5.download.example/pages/download","自己动手装起来");
    }

    @Override
    public void shareSuccess() {

    }

    @Override
    public void negative() {

    }

    @Override
    public void positive(String content) {
        // Authorization needs the WeChat app installed; otherwise only a message is shown and
        // goBind is left as it was.
        if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {//三方
            oAuthLogin(SHARE_MEDIA.WEIXIN);
        } else
            showMsg(R.string.app_no_install);
    }
}
