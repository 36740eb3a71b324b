/*
 * Shows a centred dialog that breaks a house quote into a pie chart of seven cost parts, plus text
 * lines for the total, material fee and labour fee. The constructor binds the views and styles the
 * chart once. setEntries then fills the text and the chart from a HouseQuoteResponse and can be
 * called again to redraw. Both the close area and the confirm button only dismiss the dialog, so
 * nothing is reported back to the caller.
 */
package com.cynoren.zijizhuang.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.responseBody.homepage.HouseQuoteResponse;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class FeePiePopup extends BasePopupWindow implements View.OnClickListener {

    private PieChart pieChart;
    private Button confirmBtn;
    private TextView totalTv;
    private TextView materialTv;
    private TextView manTv;

    private Context mContext;

    public FeePiePopup(Context context) {
        super(context);
        mContext = context;
        setPopupGravity(Gravity.CENTER);
        bindEvent();
        initChart();
    }


    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultScaleAnimation(false);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_fee_pie);
    }

    private void bindEvent() {
        pieChart = (PieChart) findViewById(R.id.piechart);
        confirmBtn = (Button) findViewById(R.id.btn_confirm);
        totalTv = (TextView) findViewById(R.id.tv_total);
        materialTv = (TextView) findViewById(R.id.tv_material);
        manTv = (TextView) findViewById(R.id.tv_man);
        findViewById(R.id.ll_dismiss).setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        confirmBtn.setSelected(true);
    }

    private void initChart() {

        // An empty description hides the chart library's default description text.
        Description description = new Description();
        description.setText("");
        pieChart.setDescription(description);
        //不绘制扇区标签
        pieChart.setDrawEntryLabels(false);
        //设置右边距
        pieChart.setExtraRightOffset(30f);

        // The legend lists the slices in a wrapped row with circle markers, because labels are not
        // drawn on the slices themselves.
        Legend mLegend = pieChart.getLegend();
        mLegend.setTextSize(12f);
        mLegend.setWordWrapEnabled(true);
        mLegend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        mLegend.setForm(Legend.LegendForm.CIRCLE);
    }

    /**
     * Needs the views bound by the constructor. Each call builds a new data set, so earlier
     * entries are replaced, not added to.
     */
    public void setEntries(HouseQuoteResponse response) {
        totalTv.setText(response.getTotal());
        // Material and labour amounts are put into formatted string resources, while the total is
        // shown as given.
        materialTv.setText(mContext.getString(R.string.material_fee, response.getMaterialFee()));
        manTv.setText(mContext.getString(R.string.man_fee, response.getManFee()));

        List<PieEntry> entries = new ArrayList<>();

        // Each slice's value comes from a price getter, and its second argument comes from the
        // matching D-prefixed getter. Slice sizes are relative to the sum, so prices 2,1,1,1,1,2,2
        // give the first slice 20% of the circle.
        entries.add(new PieEntry(response.getMain_material_price(), response.getDMain_material_price()));
        entries.add(new PieEntry(response.getAuxiliary_material_price(), response.getDAuxiliary_material_price()));
        entries.add(new PieEntry(response.getChoreman_price(), response.getDChoreman_price()));
        entries.add(new PieEntry(response.getWater_electricity_price(), response.getDWater_electricity_price()));
        entries.add(new PieEntry(response.getBricklayer_price(), response.getDBricklayer_price()));
        entries.add(new PieEntry(response.getCarpenter_price(), response.getDCarpenter_price()));
        entries.add(new PieEntry(response.getPainter_price(), response.getDPainter_price()));

        PieDataSet dataSet = new PieDataSet(entries, null);
        // Colours from two template palettes are joined into one list. The data set picks colours
        // by slice index and wraps around if the list is shorter than the number of slices.
        ArrayList<Integer> colors = new ArrayList<>();
        // 饼图颜色
        for (int c : ColorTemplate.VORDIPLOM_COLORS) {
            colors.add(c);
        }
        for (int c : ColorTemplate.JOYFUL_COLORS) {
            colors.add(c);
        }
        dataSet.setColors(colors);
        PieData pieData = new PieData(dataSet);
        // Numbers are hidden on the slices, so amounts appear only in the three text views.
        pieData.setDrawValues(false);

        pieChart.setData(pieData);
        // Forces a redraw, so a repeat call shows the new data at once.
        pieChart.invalidate();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_dismiss:
                dismiss();
                break;
            // Confirm only closes the dialog, the same as the dismiss area.
            case R.id.btn_confirm:
                dismiss();

                break;
            default:
                break;
        }
    }
}
