// Stand-in for the wheel pickers (com.zyyoona7.wheel.WheelView): one wheel of options, turned by the finger.
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows visibleItems options, the selected one in the middle between two divider lines. Dragging
 * and flinging turn the wheel; it always comes to rest on an option, which then becomes the
 * selected one and is reported.
 */
public class WheelView<T> extends View {

    public static final int DIVIDER_TYPE_FILL = 0;
    public static final int DIVIDER_TYPE_WRAP = 1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SCROLLING = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int minFlingVelocity, maxFlingVelocity;
    private VelocityTracker velocityTracker;

    private List<T> data = new ArrayList<>();
    private int selected;
    // Pixels turned: option i is in the middle when offset == i * itemHeight().
    private int offset;
    private float lastY;
    private int scrollState = SCROLL_STATE_IDLE;

    private String label = "";
    private float textSize;
    private int normalColor = 0xFF999999, selectedColor = 0xFF333333;
    private int visibleItems = 5;
    private float lineSpacing;
    private float textBoundaryMargin;
    private boolean showDivider;
    private int dividerColor = 0xFFDDDDDD;
    private int dividerType = DIVIDER_TYPE_FILL;
    private float dividerPaddingForWrap;
    private boolean drawSelectedRect;
    private boolean soundEffect;
    private boolean resetSelectedPosition;

    private OnItemSelectedListener<T> onItemSelectedListener;
    private OnScrollStateChangedListener onScrollStateChangedListener;

    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                offset = scroller.getCurrY();
                invalidate();
                postOnAnimation(this);
                return;
            }
            int target = Math.round(offset / (float) itemHeight()) * itemHeight();
            if (offset != target) {
                scroller.startScroll(0, offset, 0, target - offset, 150);
                postOnAnimation(this);
            } else {
                settle();
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        lineSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<T> data) {
        stopScroll();
        this.data = data == null ? new ArrayList<T>() : data;
        // The wheel library's WheelView does the reverse: there a true flag sends the selection
        // back to the first option when the options are replaced, and false keeps the old
        // position, clamped to the new options.
        if (!resetSelectedPosition) {
            selected = 0;
        }
        selected = Math.max(0, Math.min(selected, this.data.size() - 1));
        offset = selected * itemHeight();
        requestLayout();
        invalidate();
    }

    public void setSelectedItemPosition(int position) {
        stopScroll();
        selected = Math.max(0, Math.min(position, data.size() - 1));
        offset = selected * itemHeight();
        invalidate();
    }

    public int getSelectedItemPosition() {
        return selected;
    }

    public T getSelectedItemData() {
        return selected < data.size() ? data.get(selected) : null;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        onItemSelectedListener = listener;
    }

    public void setOnScrollStateChangedListener(OnScrollStateChangedListener listener) {
        onScrollStateChangedListener = listener;
    }

    /** Text shown after every option, e.g. a unit. */
    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        requestLayout();
        invalidate();
    }

    public void setTextSize(float px) {
        textSize = px;
        metricsChanged();
    }

    public void setLineSpacing(float px) {
        lineSpacing = px;
        metricsChanged();
    }

    public void setVisibleItems(int visibleItems) {
        // The wheel library turns an even count into the next odd one (4 shows 5 rows), so the
        // selected row sits in the middle. This stub keeps the count as given, so 4 gives a wheel
        // four rows high with the middle line between two half rows.
        this.visibleItems = visibleItems;
        metricsChanged();
    }

    public void setTextBoundaryMargin(float px) {
        textBoundaryMargin = px;
        metricsChanged();
    }

    public void setNormalItemTextColor(int color) {
        normalColor = color;
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    /** DIVIDER_TYPE_FILL: dividers across the whole wheel; DIVIDER_TYPE_WRAP: only around the text. */
    public void setDividerType(int dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public void setDividerPaddingForWrap(float px) {
        dividerPaddingForWrap = px;
        invalidate();
    }

    public void setDrawSelectedRect(boolean drawSelectedRect) {
        this.drawSelectedRect = drawSelectedRect;
        invalidate();
    }

    public void setSoundEffect(boolean soundEffect) {
        this.soundEffect = soundEffect;
    }

    /** True keeps the selected position (within the new options) when the options are replaced, false goes back to the first. */
    public void setResetSelectedPosition(boolean resetSelectedPosition) {
        this.resetSelectedPosition = resetSelectedPosition;
    }

    private void metricsChanged() {
        stopScroll();
        offset = selected * itemHeight();
        requestLayout();
        invalidate();
    }

    private int itemHeight() {
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return Math.max((int) (fm.descent - fm.ascent + lineSpacing), 1);
    }

    private String textOf(int position) {
        T item = data.get(position);
        String text = item instanceof IWheelEntity ? ((IWheelEntity) item).getWheelText() : String.valueOf(item);
        return text + label;
    }

    private float maxTextWidth() {
        paint.setTextSize(textSize);
        float max = 0;
        for (int i = 0; i < data.size(); i++) {
            max = Math.max(max, paint.measureText(textOf(i)));
        }
        return max;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (maxTextWidth() + 2 * textBoundaryMargin) + getPaddingLeft() + getPaddingRight();
        int height = itemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = itemHeight();
        float centerX = getWidth() / 2f, centerY = getHeight() / 2f;
        float top = centerY - itemHeight / 2f, bottom = centerY + itemHeight / 2f;
        if (drawSelectedRect) {
            paint.setColor(0x11000000);
            canvas.drawRect(0, top, getWidth(), bottom, paint);
        }
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2;
        int middle = offset / itemHeight;
        int first = Math.max(middle - visibleItems / 2 - 1, 0);
        int last = Math.min(middle + visibleItems / 2 + 1, data.size() - 1);
        for (int i = first; i <= last; i++) {
            float y = centerY + i * itemHeight - offset;
            paint.setColor(Math.abs(y - centerY) < itemHeight / 2f ? selectedColor : normalColor);
            canvas.drawText(textOf(i), centerX, y + baselineShift, paint);
        }
        if (showDivider) {
            float left = 0, right = getWidth();
            if (dividerType == DIVIDER_TYPE_WRAP) {
                float half = maxTextWidth() / 2 + dividerPaddingForWrap;
                left = centerX - half;
                right = centerX + half;
            }
            paint.setColor(dividerColor);
            paint.setStrokeWidth(getResources().getDisplayMetrics().density);
            canvas.drawLine(left, top, right, top, paint);
            canvas.drawLine(left, bottom, right, bottom, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopScroll();
                lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                setScrollState(SCROLL_STATE_DRAGGING);
                offset = Math.max(0, Math.min(offset + (int) (lastY - event.getY()), maxOffset()));
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > minFlingVelocity) {
                    scroller.fling(0, offset, 0, (int) -velocity, 0, 0, 0, maxOffset());
                }
                setScrollState(SCROLL_STATE_SCROLLING);
                postOnAnimation(scrollStep);
                break;
        }
        return true;
    }

    private int maxOffset() {
        return Math.max(data.size() - 1, 0) * itemHeight();
    }

    private void stopScroll() {
        scroller.forceFinished(true);
        removeCallbacks(scrollStep);
        setScrollState(SCROLL_STATE_IDLE);
    }

    private void settle() {
        setScrollState(SCROLL_STATE_IDLE);
        int position = Math.max(0, Math.min(offset / itemHeight(), data.size() - 1));
        if (position != selected) {
            selected = position;
            if (soundEffect) {
                playSoundEffect(SoundEffectConstants.CLICK);
            }
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(this, data.get(position), position);
            }
        }
    }

    private void setScrollState(int state) {
        if (scrollState != state) {
            scrollState = state;
            if (onScrollStateChangedListener != null) {
                onScrollStateChangedListener.onScrollStateChanged(state);
            }
        }
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected(WheelView<T> wheelView, T data, int position);
    }

    public interface OnScrollStateChangedListener {
        void onScrollStateChanged(int state);
    }
}
