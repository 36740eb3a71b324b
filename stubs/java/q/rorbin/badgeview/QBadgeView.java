// Stand-in for QBadgeView (q.rorbin.badgeview.QBadgeView): a number badge drawn over a target view.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

/**
 * Draws on the bound target's overlay, at the badge gravity corner: a red badge with the number
 * (99+ above 99), or a red dot for an empty text. A number of 0 or less shows nothing.
 */
public class QBadgeView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private View target;
    private String badgeText;
    private boolean hidden;
    private int badgeGravity = Gravity.END | Gravity.TOP;

    private final Drawable badge = new Drawable() {
        @Override
        public void draw(Canvas canvas) {
            drawBadge(canvas, getBounds());
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    };

    private final OnLayoutChangeListener followTarget = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            badge.setBounds(0, 0, right - left, bottom - top);
        }
    };

    public QBadgeView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, context.getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public QBadgeView setBadgeNumber(int number) {
        // A negative number shows nothing here, the same as 0. QBadgeView instead shows a dot for
        // a negative number and hides the badge only at 0.
        return setBadgeText(number <= 0 ? null : number > 99 ? "99+" : String.valueOf(number));
    }

    public QBadgeView setBadgeText(String text) {
        badgeText = text;
        hidden = false;
        refresh();
        return this;
    }

    public QBadgeView setBadgeGravity(int gravity) {
        badgeGravity = gravity;
        refresh();
        return this;
    }

    /**
     * Shows the badge on this view; a badge shown on another view moves here.
     */
    public QBadgeView bindTarget(View view) {
        if (target != view) {
            if (target != null) {
                target.getOverlay().remove(badge);
                target.removeOnLayoutChangeListener(followTarget);
            }
            target = view;
            view.getOverlay().add(badge);
            view.addOnLayoutChangeListener(followTarget);
        }
        badge.setBounds(0, 0, view.getWidth(), view.getHeight());
        refresh();
        return this;
    }

    /**
     * The animate argument is ignored and the badge disappears at once. QBadgeView plays its
     * dismiss animation when animate is true.
     */
    public void hide(boolean animate) {
        hidden = true;
        refresh();
    }

    private void refresh() {
        if (target != null) {
            target.invalidate();
        }
    }

    private void drawBadge(Canvas canvas, Rect bounds) {
        if (hidden || badgeText == null) {
            return;
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float height = badgeText.isEmpty() ? 8 * density : textHeight + 2 * density;
        float width = badgeText.isEmpty() ? height : Math.max(height, paint.measureText(badgeText) + 8 * density);
        Rect place = new Rect();
        Gravity.apply(badgeGravity, (int) width, (int) height, bounds, place, target.getLayoutDirection());
        RectF rect = new RectF(place);
        paint.setColor(0xFFE53935);
        canvas.drawRoundRect(rect, height / 2, height / 2, paint);
        if (!badgeText.isEmpty()) {
            paint.setColor(0xFFFFFFFF);
            canvas.drawText(badgeText, rect.centerX(), rect.centerY() - (fm.ascent + fm.descent) / 2, paint);
        }
    }
}
