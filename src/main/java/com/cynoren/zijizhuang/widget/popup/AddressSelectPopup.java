/*
 * Centered popup with a linked picker for choosing a province and city, plus a district in
 * three-level mode. The constructor loads the picker's lists through AddressHelper, then seeds the
 * current choice from the wheels. Each wheel change rewrites one shared SelectCity, and the
 * confirm button dismisses and passes that object to the listener. setHasSelectCity finds a stored
 * province and city by name and moves the first two wheels there, reapplying them once on the next
 * scroll.
 */
package com.cynoren.zijizhuang.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import com.cynoren.zijizhuang.Interface.OnClickItemListener;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.local.CityEntity;
import com.cynoren.zijizhuang.net.entity.local.SelectCity;
import com.cynoren.zijizhuang.utils.Logger;
import com.cynoren.zijizhuang.utils.data.AddressHelper;
import com.zyyoona7.picker.OptionsPickerView;
import com.zyyoona7.picker.listener.OnOptionsSelectedListener;
import com.zyyoona7.picker.listener.OnPickerScrollStateChangedListener;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class AddressSelectPopup extends BasePopupWindow implements View.OnClickListener {

    private Context mContext;
    private SelectCity mSelectCity;
    /**
     * Wheel indexes of the province and city found by setHasSelectCity; they keep their last
     * values when a name is not found.
     */
    private int pIndex = 0, cIndex = 0;
    private OptionsPickerView<CityEntity> opv;
    private SelectCity hasSelectCity;
    private AddressSelectPopup.LEVEL level;

    public enum LEVEL {
        TWO, THREE
    }

    public AddressSelectPopup(Context context, LEVEL level) {
        super(context);
        mContext = context;
        // level has to be set before bindEvent, which picks two- or three-level data from it, and
        // bindEvent has to run before initEvent, which reads the picker that bindEvent finds.
        this.level = level;
        setPopupGravity(Gravity.CENTER);
        bindEvent();
        initEvent();
    }

    private OnClickItemListener<SelectCity> listener;

    public void setListener(OnClickItemListener<SelectCity> listener) {
        this.listener = listener;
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
        return createPopupById(R.layout.popup_select_address);
    }

    private void bindEvent() {
        findViewById(R.id.ll_dismiss).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setSelected(true);

        opv = findViewById(R.id.opv_three_linkage);
        if (level == LEVEL.TWO) {
            initTwoLevelCity();
        } else {
            initThreeLevelCity();
        }
    }

    private void initTwoLevelCity() {
        // The province and city lists are handed to AddressHelper and then to the picker; d3List
        // is not used in this mode.
        AddressHelper.initTWoLevelCityList(p3List, c3List);
        opv.setLinkageData(p3List, c3List);
        getOption();
    }

    private void initThreeLevelCity() {
        AddressHelper.initThreeLevelCityList(p3List, c3List, d3List);
        opv.setLinkageData(p3List, c3List, d3List);
        getOption();
    }

    private void getOption() {
        opv.setVisibleItems(5);
        // 设置条目间距
        opv.setLineSpacing(15.0F, true);
        //是否显示选中条目的分割线
        opv.setShowDivider(true);
        //分割线的颜色
        opv.setDividerColorRes(R.color.date_divider_color);
        //设置在重置数据后自动定位选中的数据
        opv.setResetSelectedPosition(true);
        //是否绘制选中条目背景矩形框
        opv.setDrawSelectedRect(false);
        //普通条目字体颜色
        opv.setNormalItemTextColor(Color.parseColor("#C8CECE"));
        //普通和选中条目字体大小
        opv.setTextSize(16, true);
        //设置是否有点击音效
        opv.setSoundEffect(true);
        //设置分割线的类型
        opv.setDividerType(1);
        //WRAP: 包裹内容模式时分割线的左右边距  单位dp
        opv.setDividerPaddingForWrap(10, true);
    }


    /**
     * Field initializers run after the superclass constructor returns and before the constructor
     * body, so these lists exist when bindEvent fills them even though they are declared below it.
     */
    List<CityEntity> p3List = new ArrayList<>(1);
    List<List<CityEntity>> c3List = new ArrayList<>(1);
    List<List<List<CityEntity>>> d3List = new ArrayList<>(1);

    private void initEvent() {
        // Seeded from the wheels' initial data so confirming without scrolling still returns a
        // choice; this one instance is reused for every later change.
        mSelectCity = new SelectCity();
        configSelectCity(opv.getOpt1SelectedData(), opv.getOpt2SelectedData(), opv.getOpt3SelectedData());
        opv.setOnOptionsSelectedListener(new OnOptionsSelectedListener<CityEntity>() {
            @Override
            public void onOptionsSelected(int opt1Pos, @Nullable CityEntity opt1Data, int opt2Pos, @Nullable CityEntity opt2Data, int opt3Pos, @Nullable CityEntity opt3Data) {
                configSelectCity(opt1Data, opt2Data, opt3Data);
            }
        });
        // The first scroll after a previous selection is set snaps the first two wheels to the
        // stored indexes once; later scrolls move them freely.
        opv.setOnPickerScrollStateChangedListener(new OnPickerScrollStateChangedListener() {
            @Override
            public void onScrollStateChanged(int state) {
                if (hasSelectCity != null) {
                    opv.setOpt1SelectedPosition(pIndex);
                    opv.setOpt2SelectedPosition(cIndex);
                    hasSelectCity = null;
                }
            }
        });
    }

    /**
     * Updates when the first two wheels report data; in two-level mode opt3Data is null and the
     * district stays empty.
     */
    private void configSelectCity(CityEntity opt1Data, CityEntity opt2Data, CityEntity opt3Data) {
        if (opt1Data != null && opt2Data != null) {
            mSelectCity.setProvince(opt1Data.getName());
            mSelectCity.setCity(opt2Data.getName());
            // Example: picking a province, city and district sets all three names and the
            // district's adcode when it has one; in two-level mode the district is null and the
            // city's adcode is used.
            mSelectCity.setDistrict(opt3Data != null ? opt3Data.getName() : null);
            if (opt3Data != null && opt3Data.getAdcode() != null) {
                //第三级不为空时置为其对应的code
                mSelectCity.setMinAdcode(opt3Data.getAdcode());
            } else if(opt2Data.getAdcode() != null){
                //当第三级为空的时候，若第二级不为空则将其设为其对应的code
                mSelectCity.setMinAdcode(opt2Data.getAdcode());
            } else {
                //都为空的话设为第二级
                mSelectCity.setMinAdcode(opt2Data.getAdcode());
            }
            Logger.e("pop-city-selector","选择的地址：" + mSelectCity.toString());
        }
    }

    @Override
    public void onClick(View v) {
        // Confirm dismisses first and then hands the listener the shared SelectCity, which later
        // wheel changes keep mutating; tapping the outer layout only dismisses.
        switch (v.getId()) {
            case R.id.btn_confirm://确认
                dismiss();
                if (listener != null) {
                    listener.clickItem(mSelectCity);
                }
                break;
            case R.id.ll_dismiss://外部（底部）布局
                dismiss();
                break;
        }
    }

    public void setHasSelectCity(SelectCity hasSelectCity) {
        this.hasSelectCity = hasSelectCity;
        if (hasSelectCity != null) {
            // The loop has no break, so the last province with a matching name wins; with no match
            // pIndex keeps its previous value, which starts at 0.
            for (int i = 0; i < p3List.size(); i++) {
                if (p3List.get(i).getName().equals(hasSelectCity.getProvince())) {
                    pIndex = i;
                }

            }
            // Only the chosen province's cities are searched, so a city name that also occurs under
            // another province doesn't take that index.
            for (int i = 0; i < c3List.size(); i++) {
                for (int j = 0; j < c3List.get(i).size(); j++) {
                    if (i == pIndex && c3List.get(i).get(j).getName().equals(hasSelectCity.getCity())) {
                        cIndex = j;
                        Logger.e("index", "市：" + cIndex + hasSelectCity.getCity());
                    }
                }
            }
            Logger.e("index", "省：" + pIndex + "市：" + cIndex);
            // Moves the first two wheels now; the scroll listener set in initEvent applies the
            // same indexes once more on the next scroll and then clears hasSelectCity.
            opv.setOpt1SelectedPosition(pIndex);
            opv.setOpt2SelectedPosition(cIndex);
        }
    }
}
