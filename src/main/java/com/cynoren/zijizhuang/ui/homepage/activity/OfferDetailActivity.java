/*
 * Shows a renovation budget for a quote passed in the intent extras. The quote fills the total,
 * material and labour fee texts and a seven-slice pie chart, and a full-width image is shown under
 * them. initViews sets up the top bar and asks a fixed-image presenter for the image at a set
 * position; the presenter hands the result back through setFixedImage. init styles the chart
 * before setEntries fills it, so the styling is in place when the data is drawn.
 */
package com.cynoren.zijizhuang.ui.homepage.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.base.baseUI.BaseActivity;
import com.cynoren.zijizhuang.mvp.fixedImage.contract.FixedImageContract;
import com.cynoren.zijizhuang.mvp.fixedImage.presenter.FixedImagePresenterImpl;
import com.cynoren.zijizhuang.net.entity.requestBody.homemain.ImageType;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.FixedImage;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.HouseQuoteResponse;
import com.cynoren.zijizhuang.utils.CommonDensityUtil;
import com.cynoren.zijizhuang.utils.ImageViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing the contract's View lets FixedImagePresenterImpl deliver the requested image back
 * through setFixedImage.
 */
public class OfferDetailActivity extends BaseActivity implements FixedImageContract.View {
    @BindView(R.id.piechart)
    PieChart pieChart;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_man)
    TextView tvMan;
    @BindView(R.id.iv_fixed_image)
    ImageView ivFixedImage;
    private FixedImageContract.Presenter imagePresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_offer_detail);
    }

    @Override
    protected void initViews() {
        setStatusBar(this);
        hideTopBar(false);
        setLeftButtonImage(R.drawable.back);
        setTopTitle("装修预算计算器", R.color.textBlackColor);
        // The presenter is given this activity as its view, so the image request started next ends
        // in setFixedImage.
        imagePresenter = new FixedImagePresenterImpl(this);
        imagePresenter.getImageByPosition(ImageType.ADVICE_QUOTE_BOTTOM.toString());
    }

    @Override
    protected void init() {
        initChart();
        Bundle bundle =  getIntent().getExtras();
        // Without extras the chart and text fields keep their empty layout state.
        if(bundle != null){
            HouseQuoteResponse response = (HouseQuoteResponse) bundle.getSerializable("HouseQuoteResponse");
            setEntries(response);
        }
    }

    @Override
    protected void initEvents() {

    }

    private void initChart(){
        Description description = new Description();
        // An empty description text hides the chart's default description label.
        description.setText("");
        pieChart.setDescription(description);
        // Slice labels are turned off, so category names appear only in the legend. The legend
        // wraps words so that seven entries fit, and the extra right offset leaves room beside the
        // chart.
        pieChart.setDrawEntryLabels(false);
        pieChart.setExtraRightOffset(30);
        Legend mLegend = pieChart.getLegend();
        mLegend.setTextSize(12f);
        mLegend.setWordWrapEnabled(true);
        mLegend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        mLegend.setForm(Legend.LegendForm.CIRCLE);
    }
    public void setEntries(HouseQuoteResponse response){
        tvTotal.setText(response.getTotal());
        // Material and labour amounts are formatted into string resources, while the total is
        // shown exactly as the response returns it.
        tvMaterial.setText(mContext.getString(R.string.material_fee,response.getMaterialFee()));
        tvMan.setText(mContext.getString(R.string.man_fee,response.getManFee()));
        List<PieEntry> entries = new ArrayList<>();
        // PieEntry takes the value first and the label second, so each get*_price getter supplies
        // a slice size and the matching getD*_price getter supplies its legend name. The seven
        // slices keep this fixed order.
        entries.add(new PieEntry(response.getMain_material_price(),response.getDMain_material_price()));
        entries.add(new PieEntry(response.getAuxiliary_material_price(),response.getDAuxiliary_material_price()));
        entries.add(new PieEntry(response.getChoreman_price(),response.getDChoreman_price()));
        entries.add(new PieEntry(response.getWater_electricity_price(),response.getDWater_electricity_price()));
        entries.add(new PieEntry(response.getBricklayer_price(),response.getDBricklayer_price()));
        entries.add(new PieEntry(response.getCarpenter_price(),response.getDCarpenter_price()));
        entries.add(new PieEntry(response.getPainter_price(),response.getDPainter_price()));

        PieDataSet dataSet = new PieDataSet(entries, null);

        // The two templates are concatenated into one list of more colours than the seven slices.
        // Each slice therefore gets a distinct colour in entry order.
        ArrayList<Integer> colors = new ArrayList<>();

        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);
        dataSet.setColors(colors);

        PieData pieData = new PieData(dataSet);
        // Slice values are hidden; the amounts appear only in the text views above the chart.
        pieData.setDrawValues(false);
        pieChart.setData(pieData);
        // invalidate redraws the chart so the newly set data appears.
        pieChart.invalidate();
    }


    @Override
    public void setFixedImage(final FixedImage image) {
        //获取图片真实宽高
        Glide.with(this).asBitmap().load(image.getImage_url()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                int image_width = resource.getWidth();
                int image_height = resource.getHeight();
                //获取屏幕宽
                int screen_width = CommonDensityUtil.getScreenWidth(mContext);
                // Scales the height to keep the aspect ratio at full screen width, for example
                // 750x300 on a 1080-wide screen gives 1080*300/750 = 432.
                image_height = screen_width * image_height / image_width;

                // The cast assumes the ImageView sits directly inside a LinearLayout.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivFixedImage.getLayoutParams();
                params.width = screen_width;
                params.height = image_height;
                ivFixedImage.setLayoutParams(params);

                ImageViewUtils.loadGoodDetailImage(mContext, image.getImage_url(), params.width,
                        params.height,  ivFixedImage, 0);
            }
        });
    }
}
