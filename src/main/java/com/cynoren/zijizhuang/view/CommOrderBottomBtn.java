/*
 * Bottom action bar of up to three buttons plus a tip text, configured from XML attributes and
 * then adjusted at runtime. Constructors read the attributes first and inflate afterwards, because
 * initView applies the text size, visible count, selection and size flag that initTypedArray
 * stored in fields. Buttons are hidden starting from the first one, so the third is the last to
 * disappear, and only the third has a selected look. Callers fill texts or Action tags and attach
 * their own click handlers through the getters.
 */
package com.cynoren.zijizhuang.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.local.Action;

public class CommOrderBottomBtn extends LinearLayout {
    private Button btnFirst;
    private Button btnSec;
    private Button btnThird;
    private TextView tipTv;
    private int showCount;
    private int selectedCount;
    private int textSize;
    private Context mContext;
    private boolean isBigger;
    private Drawable selectedDrawable;

    public CommOrderBottomBtn(@NonNull Context context) {
        // Passing null attributes makes initTypedArray fall back to every default.
        this(context, null);
    }

    public CommOrderBottomBtn(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTypedArray(context, attrs);
        initView(context);
    }

    public CommOrderBottomBtn(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTypedArray(context, attrs);
        initView(context);
    }

    private void initTypedArray(Context context, AttributeSet attrs) {
        // Defaults when an attribute is absent: two buttons, no selection, 56 px text, normal
        // size, and the theme-blue drawable as the selected background.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommOrderBottomBtn);
        selectedDrawable = typedArray.getDrawable(R.styleable.CommOrderBottomBtn_btnSelectedBg);
        if (selectedDrawable == null) {
            selectedDrawable = context.getResources().getDrawable(R.drawable.comm_order_bottom_btn_bg_themeblue);
        }
        showCount = typedArray.getInteger(R.styleable.CommOrderBottomBtn_btnCount, 2);
        selectedCount = typedArray.getInteger(R.styleable.CommOrderBottomBtn_btnSelectedCount, 0);
        textSize = typedArray.getDimensionPixelSize(R.styleable.CommOrderBottomBtn_btnTextSize, 56);
        isBigger = typedArray.getBoolean(R.styleable.CommOrderBottomBtn_btnIsBigger,false);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.comm_order_bottom_btn, this, true);
        tipTv = (TextView) findViewById(R.id.comm_tv_tip);
        btnFirst = (Button) findViewById(R.id.comm_btn_first);
        btnSec = (Button) findViewById(R.id.comm_btn_sec);
        btnThird = (Button) findViewById(R.id.comm_btn_third);
        // Text size is applied in pixels because it was read with getDimensionPixelSize.
        btnFirst.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        btnSec.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        btnThird.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        initBtnCount();
        // selectedCount acts as a flag here: only 1 selects the third button; any other value only
        // sets the grey text and leaves the layout's own background.
        if(selectedCount==1){
            btnThird.setBackground(selectedDrawable);
            btnThird.setTextColor(mContext.getResources().getColor(R.color.themeWhite));
        }else {
            btnThird.setTextColor(mContext.getResources().getColor(R.color.textDarkGrayColor));
        }
        initBtnSize();

    }

    private void initBtnCount() {
        // Visible sets per count: 3 shows all buttons, 2 the second and third, 1 only the third, 0
        // only the tip text; any other value hides everything, tip included.
        if (showCount == 3) {
            btnFirst.setVisibility(VISIBLE);
            btnSec.setVisibility(VISIBLE);
            btnThird.setVisibility(VISIBLE);
            tipTv.setVisibility(GONE);
        } else if (showCount == 2) {
            btnFirst.setVisibility(GONE);
            btnSec.setVisibility(VISIBLE);
            btnThird.setVisibility(VISIBLE);
            tipTv.setVisibility(GONE);
        } else if (showCount == 1) {
            btnFirst.setVisibility(GONE);
            btnSec.setVisibility(GONE);
            btnThird.setVisibility(VISIBLE);
            tipTv.setVisibility(GONE);
        } else if(showCount == 0){
            btnFirst.setVisibility(GONE);
            btnSec.setVisibility(GONE);
            btnThird.setVisibility(GONE);
            tipTv.setVisibility(VISIBLE);
        }else {
            btnFirst.setVisibility(GONE);
            btnSec.setVisibility(GONE);
            btnThird.setVisibility(GONE);
            tipTv.setVisibility(GONE);
        }
    }

    private void initBtnSize() {
        if (isBigger) {
            // One LayoutParams object, taken from the first button, is resized and handed to all
            // three, so they share it and a later change to its fields affects every button.
            // Bigger gives 85 x 30 dp, otherwise 70 x 27 dp, converted to pixels by DensityUtil.
            LinearLayout.LayoutParams params = (LayoutParams) btnFirst.getLayoutParams();
            params.height = DensityUtil.dp2px(30);
            params.width = DensityUtil.dp2px(85);
            btnFirst.setLayoutParams(params);
            btnSec.setLayoutParams(params);
            btnThird.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = (LayoutParams) btnFirst.getLayoutParams();
            params.height = DensityUtil.dp2px(27);
            params.width = DensityUtil.dp2px(70);
            btnFirst.setLayoutParams(params);
            btnSec.setLayoutParams(params);
            btnThird.setLayoutParams(params);
        }
    }

    /**
     * Can be called after construction to change which buttons show, following the same rules as
     * initBtnCount.
     */
    public void setShowCount(int count) {
        showCount = count;
        initBtnCount();
    }

    /**
     * Unlike the constructor path, deselecting here also swaps in the normal background drawable.
     */
    public void setSelectedState(boolean selectedState) {
        if (selectedState) {
            btnThird.setBackground(selectedDrawable);
            btnThird.setTextColor(mContext.getResources().getColor(R.color.themeWhite));
        } else {
            btnThird.setBackground(mContext.getResources().getDrawable(R.drawable.comm_order_bottom_btn_bg_normal));
            btnThird.setTextColor(mContext.getResources().getColor(R.color.textDarkGrayColor));
        }
    }

    public void setTextString(String s1, String s2, String s3) {
        btnFirst.setText(s1);
        btnSec.setText(s2);
        btnThird.setText(s3);
    }
    /**
     * A null Action leaves that button's text and tag unchanged; a non-null one is stored as the
     * tag so a click handler can read it back with getTag.
     */
    public void setTextString(Action s1,Action s2, Action s3) {
        if(s1!=null) {
            btnFirst.setText(s1.getDes());
            btnFirst.setTag(s1);
        }
        if(s2!=null) {
            btnSec.setText(s2.getDes());
            btnSec.setTag(s2);
        }
        if(s3!=null) {
            btnThird.setText(s3.getDes());
            btnThird.setTag(s3);
        }
    }

    /**
     * Exposed so callers can attach click listeners and read the tags set by setTextString.
     */
    public Button getBtnFirst(){
        return btnFirst;
    }

    public Button getBtnSec(){
        return btnSec;
    }

    public Button getBtnThird(){
        return btnThird;
    }
}
