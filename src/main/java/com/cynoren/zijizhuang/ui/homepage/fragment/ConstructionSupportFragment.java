/*
 * Shows the image for the construction-support section, sized to fill the screen width. initViews
 * creates a presenter and requests the image for ImageType.ADVICE_SERVICE_ENSURE_BG, and the
 * answer comes back through setFixedImage. That callback decodes the image once through Glide to
 * read its pixel size. It then resizes the view to the screen width with a proportional height and
 * loads the URL into the view at that size.
 */
package com.cynoren.zijizhuang.ui.homepage.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseFragment;
import com.cynoren.zijizhuang.mvp.fixedImage.contract.FixedImageContract;
import com.cynoren.zijizhuang.mvp.fixedImage.presenter.FixedImagePresenterImpl;
import com.cynoren.zijizhuang.net.entity.requestBody.homemain.ImageType;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.FixedImage;
import com.cynoren.zijizhuang.utils.CommonDensityUtil;
import com.cynoren.zijizhuang.utils.ImageViewUtils;

/**
 * 建造保障
 */
public class ConstructionSupportFragment extends BaseFragment implements FixedImageContract.View {

    /**
     * setFixedImage casts this view's layout params to LinearLayout.LayoutParams, so the view has
     * to sit directly in a LinearLayout.
     */
    @BindView(R.id.iv_fixed_image)
    ImageView ivFixedImage;

    private FixedImageContract.Presenter imagePresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        setView(R.layout.fragment_construction_support);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initViews() {
        imagePresenter = new FixedImagePresenterImpl(this);
        // The enum value's string form is the key the presenter sends to ask for this section's
        // image.
        imagePresenter.getImageByPosition(ImageType.ADVICE_SERVICE_ENSURE_BG.toString());
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void init() {

    }

    @Override
    public void setFixedImage(FixedImage image) {
        Glide.with(this).asBitmap().load(image.getImage_url()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int equipWidth = CommonDensityUtil.getScreenWidth(mContext);
                // The height follows the bitmap's ratio. For example, a 750x500 bitmap on a
                // 1080-pixel screen gives 1080 * 500 / 750 = 720.
                int image_height = equipWidth * height / width;

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivFixedImage.getLayoutParams();
                params.width = equipWidth;
                params.height = image_height;
                ivFixedImage.setLayoutParams(params);
                // The view already has its final width and height, so the second load is made at
                // exactly that size.
                ImageViewUtils.loadGoodDetailImage(mContext, image.getImage_url(), params.width, params.height, ivFixedImage, 0);
            }
        });
    }
}
