/*
 * Shows a centered dialog that asks for a budget amount and passes the parsed number to an
 * OnClickListener<Double>. The constructor calls bindEvent right after super(context) so that
 * titleTv and inputEt are looked up in the popup's content before setTitleTv or showPopupWindow
 * use them. Each showPopupWindow clears the input. onClick parses the text on the positive button,
 * dismisses and then calls positive; the negative button only dismisses.
 */
package com.cynoren.zijizhuang.widget.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.cynoren.zijizhuang.Interface.OnClickListener;
import com.cynoren.zijizhuang.R;

import razerdp.basepopup.BasePopupWindow;

public class ModifyPricePopup extends BasePopupWindow implements View.OnClickListener {
    private TextView titleTv;
    private EditText inputEt;
    private OnClickListener<Double> listener;
    /**
     * Kept only so onClick has a context for the error toast.
     */
    private Context mContenxt;
    public ModifyPricePopup(Context context) {
        super(context);
        this.mContenxt=context;
        setPopupGravity(Gravity.CENTER);
        bindEvent();
    }
    public void setListener(OnClickListener<Double> listener) {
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
        return createPopupById(R.layout.popup_modify_price);
    }

    private void bindEvent(){
        titleTv=(TextView)findViewById(R.id.tv_titleprice);
        inputEt=(EditText)findViewById(R.id.et_input);
        findViewById(R.id.btn_positive).setOnClickListener(this);
        findViewById(R.id.btn_negative).setOnClickListener(this);
    }
    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // Cleared after showing so a value typed in an earlier use of the same popup is gone each
        // time it opens.
        inputEt.setText("");
    }

    public void setTitleTv(double budget) {
        // The double is concatenated with its Java string form, so a budget of 5000 is shown as
        // 5000.0.
        String title="您当前的预算为"+budget+"元";
        titleTv.setText(title);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_positive:
                String message = inputEt.getText().toString();
                // Empty or non-numeric input shows a prompt toast, keeps the popup open and does
                // not call the listener.
                double price;
                try {
                    // Double.parseDouble trims surrounding whitespace and also accepts forms such
                    // as "1e3" (1000.0), "NaN" or "Infinity", so these pass through to the
                    // listener unchanged.
                    price = Double.parseDouble(message);
                } catch (NumberFormatException e) {
                    Toast.makeText(mContenxt,"请输入预算",Toast.LENGTH_SHORT).show();
                    break;
                }
                // With no listener set, a valid number is simply dropped and the popup stays open.
                if (listener !=null) {
                    // Dismissed before the callback, so the listener runs with the popup already
                    // closing.
                    dismiss();
                    listener.positive(price);
                }
                break;
            case R.id.btn_negative:
                dismiss();
                break;
        }
    }

}
