/*
 * Two-label switch where the emphasised label shows the state: ON highlights the first label, OFF
 * the second, each by a scale animation and a darker text color. Taps only notify a listener; the
 * view changes its own state only when the owner calls workOn or workOff, so the owner decides
 * whether a tap takes effect.
 */
package com.cynoren.zijizhuang.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynoren.zijizhuang.R;

public class CommTextSwichBtn extends LinearLayout implements View.OnClickListener {
    private TextView firstTv;
    private TextView secTv;
    /**
     * Starts as ON in initView and changes only in workOn and workOff.
     */
    private State mState;
    private OnStateChangedListener listener;
    private Context mContext;

    public void setListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    public enum State {
        ON, OFF;
    }

    public interface OnStateChangedListener{
        void stateChanged(State state);
    }

    public CommTextSwichBtn(Context context) {
        super(context);
        initView(context);
    }

    public CommTextSwichBtn(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommTextSwichBtn(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.comm_switch_btn, this, true);
        firstTv = (TextView) findViewById(R.id.tv_first);
        secTv = (TextView) findViewById(R.id.tv_sec);
        firstTv.setOnClickListener(this);
        secTv.setOnClickListener(this);
        biggerText(firstTv);
        smallerText(secTv);
        mState = State.ON;
    }

    private void biggerText(TextView tv) {
        tv.setTextColor(mContext.getResources().getColor(R.color.textBlackColor));
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.scale_bigger);
        // Keeps the scaled size after the animation ends instead of snapping back.
        animation.setFillAfter(true);
        tv.startAnimation(animation);
    }

    private void smallerText(TextView tv) {
        tv.setTextColor(mContext.getResources().getColor(R.color.textDarkGrayColor));
        Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.scale_smaller);
        animation.setFillAfter(true);
        tv.startAnimation(animation);
    }

    public void workOn(){
        biggerText(firstTv);
        smallerText(secTv);
        mState = State.ON;
    }
    public void workOff(){
        biggerText(secTv);
        smallerText(firstTv);
        mState = State.OFF;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_first:
                // Tapping the first label notifies only while the state is OFF, and the second
                // only while it is ON, so taps on the already emphasised label are ignored. The
                // listener receives the state held before the tap, not the target state.
                if(listener!=null && mState != State.ON){
                    listener.stateChanged(mState);
                }
                break;
            case R.id.tv_sec:
                if(listener!=null && mState != State.OFF){
                    listener.stateChanged(mState);
                }
                break;
        }
    }
}
