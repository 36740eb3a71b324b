/*
 * Shared screen for phone-based user flows: it inflates one layout, switches sections of it on
 * through the *Layout methods, and routes clicks and text edits into empty hook methods that
 * subclasses override. ButterKnife fills the view fields and sends the four @OnClick views to
 * onViewClicked, which calls loginByWechat, codeBtnClick, forgetPswClick or userBtnClick. The
 * class is its own TextWatcher, so a subclass that adds it to several fields receives every edit
 * through editTextChanged.
 */
package com.cynoren.zijizhuang.ui.user;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.optimus.edittextfield.EditTextField;
import com.white.countdownbutton.CountDownButton;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.ui.personal.activity.set.AgreementActivity;
import com.cynoren.zijizhuang.utils.ActivityManager;

public class BaseUserActivity extends BaseActivity implements TextWatcher {


    @BindView(R.id.tv_user_title)
    TextView tvUserTitle;
    @BindView(R.id.tv_user_sub_title)
    TextView tvUserSubTitle;
    @BindView(R.id.user_edit_phone)
    EditTextField userEditPhone;
    @BindView(R.id.lin_phone)
    LinearLayout linPhone;
    @BindView(R.id.user_edit_code)
    EditTextField userEditCode;
    @BindView(R.id.btn_sms_code)
    CountDownButton btnSmsCode;
    @BindView(R.id.lin_check_code)
    LinearLayout linCheckCode;
    @BindView(R.id.user_edit_source_psw)
    EditTextField userEditSourcePsw;
    @BindView(R.id.lin_source_psw)
    LinearLayout linSourcePsw;
    @BindView(R.id.user_edit_new_psw)
    EditTextField userEditNewPsw;
    @BindView(R.id.lin_new_psw)
    LinearLayout linNewPsw;
    @BindView(R.id.tv_forget_psw)
    TextView tvForgetPsw;
    @BindView(R.id.btn_user)
    Button btnUser;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.lin_agreement)
    LinearLayout linAgreement;
    @BindView(R.id.rel_login_type)
    RelativeLayout relLoginType;
    @BindView(R.id.check_agreement)
    CheckBox checkAgreement;
    @BindView(R.id.im_login_wechat)
    ImageView imLoginWechat;

    /**
     * Sets the content layout, then passes this activity to ActivityManager.addCreateActivity;
     * onDestroy passes the same object to removeActivity, so the two calls pair up over the
     * activity's life.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.custom_user_layout);
        ActivityManager.getInstance().addCreateActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityManager.getInstance().removeActivity(this);
    }

    @Override
    protected void init() {

    }


    @Override
    protected void initViews() {
        setStatusBar(this);
        hideTopBar(false);
        // The span offsets below are character indices into the R.string.user_agreement text and
        // must be kept in step with it; if that text is shorter than 16 characters, setSpan throws
        // IndexOutOfBoundsException.
        SpannableString ss = new SpannableString(getResources().getString(R.string.user_agreement));

        // Covers indices 5 to 8, because the end index 9 is exclusive, and
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
        ss.setSpan(new ClickableSpan() {

            // Paints the range in the theme colour with no underline, so it reads as a link
            // without the default link style.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorTheme));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // AgreementActivity gets the text to show under the "agreeKey" extra; this span
                // passes R.string.service_agreement.
                Bundle bundle = new Bundle();
                bundle.putString("agreeKey", BaseUserActivity.this.getString(R.string.service_agreement));
                startActivity(AgreementActivity.class, bundle);
            }
        }, 5, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // Second link, indices 12 to 15, opens the same screen with
        // R.string.service_privacy_agreement instead.
        ss.setSpan(new ClickableSpan() {

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorTheme));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("agreeKey", BaseUserActivity.this.getString(R.string.service_privacy_agreement));
                startActivity(AgreementActivity.class, bundle);
            }
        }, 12, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, and
        // taps on the two ranges do nothing.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(ss);
    }

    @Override
    protected void initEvents() {
        // Tapping the agreement box trims the phone number in place and drops focus; because
        // setText fires the field's TextWatchers, a subclass listening on the phone field re-runs
        // editTextChanged with the trimmed value.
        checkAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String telephone = userEditPhone.getText().toString().trim();
                userEditPhone.setText(telephone);
                userEditPhone.clearFocus();
            }
        });
    }

    /**
     * Each show* method maps true to VISIBLE and false to GONE, so a hidden section also gives up
     * its space in the layout.
     */
    public void showForgetText(boolean isShow) {
        int visibility = isShow ? View.VISIBLE : View.GONE;
        tvForgetPsw.setVisibility(visibility);
    }

    public void showAgreement(boolean isShow) {
        int visibility = isShow ? View.VISIBLE : View.GONE;
        linAgreement.setVisibility(visibility);
    }

    public void showLoginOther(boolean isShow) {
        int visibility = isShow ? View.VISIBLE : View.GONE;
        relLoginType.setVisibility(visibility);

    }

    /**
     * These setters take string resource ids, not text.
     */
    public void setUserTitle(int title) {
        tvUserTitle.setText(title);
    }

    public void setUserSubTitle(int subTitle) {
        tvUserSubTitle.setText(subTitle);
    }

    public void setButtonText(int resId) {
        btnUser.setText(resId);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * One watcher serves every field it is added to, so s alone does not tell which field changed.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        editTextChanged(s);
    }

    public void editTextChanged(CharSequence s) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    /**
     * The *Layout methods only ever set sections to VISIBLE, never to GONE, so calling two of them
     * leaves the union of their sections shown. The source password field is reused across flows,
     * and its hint tells the user whether it holds the password, a new one or the current one.
     */
    public void loginLayout() {
        linPhone.setVisibility(View.VISIBLE);
        linSourcePsw.setVisibility(View.VISIBLE);
        userEditSourcePsw.setHint(R.string.hint_psw);
        showAgreement(true);
        showForgetText(true);
        showLoginOther(true);
    }

    public void registerLayout() {
        linPhone.setVisibility(View.VISIBLE);
        linCheckCode.setVisibility(View.VISIBLE);
        linSourcePsw.setVisibility(View.VISIBLE);
        userEditSourcePsw.setHint(R.string.hint_psw);
        showAgreement(true);
        showForgetText(false);
    }

    public void forgetPswLayout() {
        linPhone.setVisibility(View.VISIBLE);
        linCheckCode.setVisibility(View.VISIBLE);
        linSourcePsw.setVisibility(View.VISIBLE);
        userEditSourcePsw.setHint(R.string.hint_new_psw);
        showForgetText(false);
    }

    /**
     * The only variant that shows the second password field; it does not touch the phone or code
     * sections.
     */
    public void updatePswLayout() {
        linSourcePsw.setVisibility(View.VISIBLE);
        linNewPsw.setVisibility(View.VISIBLE);
        userEditSourcePsw.setHint(R.string.hint_source_psw);
        userEditNewPsw.setHint(R.string.hint_new_psw);
        showForgetText(false);
    }

    public void bindPhoneLayout() {
        linPhone.setVisibility(View.VISIBLE);
        linCheckCode.setVisibility(View.VISIBLE);
        showForgetText(false);
        showAgreement(true);
    }

    @OnClick({R.id.im_login_wechat, R.id.btn_sms_code, R.id.tv_forget_psw, R.id.btn_user})
    public void onViewClicked(View view) {
        // Ids outside these four cases fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.im_login_wechat:
                loginByWechat();
                break;
            case R.id.btn_sms_code:
                codeBtnClick();
                break;
            case R.id.tv_forget_psw:
                forgetPswClick();
                break;
            case R.id.btn_user:
                userBtnClick();
                break;
        }
    }

    /**
     * All four hooks are empty here, so a screen that does not override one ignores that click.
     */
    public void loginByWechat() {

    }

    public void userBtnClick() {

    }

    public void codeBtnClick() {

    }

    public void forgetPswClick() {

    }


}
