/*
 * Shows the about screen with a back-arrow title bar, a version label and two rows that open
 * AgreementActivity. The title of the chosen agreement travels in a Bundle under AGREEKEY, and
 * AgreementActivity reads it back to label its page.
 */
package com.cynoren.zijizhuang.ui.personal.activity.set;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;

public class AboutActivity extends BaseActivity {
    /**
     * Bundle key shared with AgreementActivity; if the two sides used different keys, the title
     * there would come back as null.
     */
    public static final String AGREEKEY = "agreeKey";

    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_about);
    }

    @Override
    protected void initViews() {
        setStatusBar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        setTopTitle(R.string.about, R.color.textBlackColor);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void init() {
        // The label is this fixed text with a V in front, so "1.0.5" shows as "V1.0.5"; it is not
        // read from the installed package.
        String currentVersionName = "1.0.5";
        tvVersion.setText("V" + currentVersionName);
    }

    @Override
    public void onLeftButtonClick(View view) {
        super.onLeftButtonClick(view);
        finish();
    }

    @OnClick({R.id.rel_agreement, R.id.rel_privacy_agreement})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        // Starts as the privacy title so the privacy row needs no case body of its own.
        String agreeValue = getString(R.string.service_privacy_agreement);
        switch (view.getId()) {
            case R.id.rel_agreement:
                agreeValue = getString(R.string.service_agreement);
                // falls through: both entries open the agreement page with their own title
            case R.id.rel_privacy_agreement:
                bundle.putString(AGREEKEY,agreeValue);
                startActivity(AgreementActivity.class,bundle);
                break;
        }
    }

}
