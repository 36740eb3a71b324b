/*
 * Quote screen: the user picks a district from a three-level address popup and types a floor area.
 * On apply the area is checked, then sent with the district to the quote presenter, and the
 * response opens OfferDetailActivity. A second presenter fetches a fixed image by position. Glide
 * loads that image to measure it, and the image view is sized to screen width at the image's
 * aspect ratio. The fragment serves as the popup's item listener and as the view for both
 * presenters, all of which are created in initViews.
 */
package com.cynoren.zijizhuang.ui.homepage.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cynoren.zijizhuang.Interface.OnClickItemListener;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseApp.BaseApplication;
import com.cynoren.zijizhuang.base.baseUI.BaseFragment;
import com.cynoren.zijizhuang.mvp.fixedImage.contract.FixedImageContract;
import com.cynoren.zijizhuang.mvp.fixedImage.presenter.FixedImagePresenterImpl;
import com.cynoren.zijizhuang.mvp.homepage.contract.HouseQuoteContract;
import com.cynoren.zijizhuang.mvp.homepage.presenter.HouseQuotePresenterImpl;
import com.cynoren.zijizhuang.net.entity.local.SelectCity;
import com.cynoren.zijizhuang.net.entity.requestBody.homemain.ImageType;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.FixedImage;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.HouseQuoteResponse;
import com.cynoren.zijizhuang.ui.homepage.activity.OfferDetailActivity;
import com.cynoren.zijizhuang.utils.CommonDensityUtil;
import com.cynoren.zijizhuang.utils.CommonUtils;
import com.cynoren.zijizhuang.utils.ImageViewUtils;
import com.cynoren.zijizhuang.widget.popup.AddressSelectPopup;

public class TenderOfferFragment extends BaseFragment implements OnClickItemListener<SelectCity>
        , HouseQuoteContract.View, FixedImageContract.View {

    @BindView(R.id.btn_apply)
    Button btnApply;
    @BindView(R.id.tv_local_address)
    TextView tvLocalAddress;
    @BindView(R.id.edit_real_size)
    EditText editRealSize;
    @BindView(R.id.iv_fixed_image)
    ImageView ivFixedImage;

    private HouseQuoteContract.Presenter quotePresenter;
    private FixedImageContract.Presenter imagePresenter;
    private AddressSelectPopup selectPopup;
    /**
     * Last district picked; null until clickItem runs, and passed to houseQuote as it is.
     */
    private SelectCity mSelectCity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        setView(R.layout.fragment_tender_offer);

        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initViews() {
        quotePresenter = new HouseQuotePresenterImpl(this);
        imagePresenter = new FixedImagePresenterImpl(this);

        // The image request goes out as soon as the presenters exist, and the reply arrives
        // through setFixedImage.
        imagePresenter.getImageByPosition(ImageType.ADVICE_QUOTE_BOTTOM.toString());
        btnApply.setSelected(true);
        selectPopup = new AddressSelectPopup(getActivity(), AddressSelectPopup.LEVEL.THREE);
        // The fragment itself receives picks through clickItem.
        selectPopup.setListener(this);
        selectPopup.setAllowDismissWhenTouchOutside(false);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void init() {

    }

    @OnClick({R.id.rl_select_city, R.id.btn_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_select_city:
                selectPopup.showPopupWindow();
                break;

            case R.id.btn_apply:

                // The raw text is kept, because the presenter receives the string, not the parsed
                // number.
                String area = editRealSize.getText().toString();

                // Focus is cleared and the keyboard hidden on every apply tap, including taps that
                // then fail the checks.
                editRealSize.clearFocus();
                CommonUtils.hideSoftInput(getActivity(), editRealSize);

                // The empty string is rejected here; whitespace or other non-numeric text is
                // rejected when it fails to parse.
                if ("".equals(area)) {

                    Toast.makeText(BaseApplication.getContext(), "房屋面积不为空！", Toast.LENGTH_SHORT).show();
                } else {

                    double areaValue;
                    try {
                        // For example, "85.5" gives 85.5. Only the upper bound is checked below,
                        // so zero and negative values get past this step.
                        areaValue = Double.parseDouble(area);
                    } catch (NumberFormatException e) {
                        showLongToast("请输入正确的房屋面积");
                        return;
                    }

                    // Exactly 10000 passes, while 10000.01 shows a long toast and sends no
                    // request.
                    if (areaValue > 10000) {
                        showLongToast("房屋面积不能大于10000㎡");
                        return;
                    }

                    // Reached only for a parseable area of at most 10000; the text as typed, such
                    // as "085", is sent rather than areaValue.
                    quotePresenter.houseQuote(mSelectCity, area);
                }

                break;
        }
    }

    @Override
    public void clickItem(SelectCity selectCity) {

        mSelectCity = selectCity;
        // The label shows the lowest district level of the pick.
        tvLocalAddress.setText(mSelectCity.getMinDistrict());
    }

    @Override
    public void setResult(HouseQuoteResponse quoteResponse) {

        // The whole response travels as a Serializable extra, so the receiving activity needs the
        // same "HouseQuoteResponse" key to read it.
        Bundle bundle = new Bundle();
        bundle.putSerializable("HouseQuoteResponse", quoteResponse);
        startActivity(OfferDetailActivity.class, bundle);
    }

    @Override
    public void setFixedImage(final FixedImage fixedImage) {

        // The bitmap is fetched first only to learn its size; the view is filled by the
        // ImageViewUtils call after resizing.
        Glide.with(this).asBitmap().load(fixedImage.getImage_url()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                int width = resource.getWidth();
                int height = resource.getHeight();
                int screenWidth = CommonDensityUtil.getScreenWidth(mContext);
                // Keeps the aspect ratio at full screen width; for example, a 750x300 image on a
                // 1080 px screen gives 1080*300/750 = 432. Multiplying before dividing avoids
                // losing precision in integer math.
                int max_height = screenWidth * height / width;

                // The cast requires the image view's parent to be a LinearLayout; any other parent
                // makes it throw ClassCastException.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivFixedImage.getLayoutParams();
                layoutParams.width = screenWidth;
                layoutParams.height = max_height;
                ivFixedImage.setLayoutParams(layoutParams);

                // Loads the same URL into the view at the width and height just set.
                ImageViewUtils.loadGoodDetailImage(mContext, fixedImage.getImage_url(), layoutParams.width, layoutParams.height, ivFixedImage, 0);
            }
        });

    }
}
