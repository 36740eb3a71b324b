// Stand-in for razerdp BasePopup 2.x (razerdp.basepopup.BasePopupWindow): a popup over android.widget.PopupWindow.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import razerdp.util.SimpleAnimationUtils;

/**
 * The subclass gives its content in onCreateContentView (called from the constructor, so its views
 * can be looked up right after super(context)). The popup covers the screen with a dimmed
 * background and places the content by the popup gravity; a touch beside the content closes it
 * unless that is switched off.
 */
public abstract class BasePopupWindow {

    private static final int DIM_COLOR = 0x66000000;

    private final Context context;
    private final FrameLayout root;
    private final View contentView;
    private final PopupWindow popupWindow;

    private int popupGravity = Gravity.CENTER;
    private boolean allowDismissWhenTouchOutside = true;
    private boolean alignBackground;
    private Animation showAnimation;
    private Animation dismissAnimation;
    private boolean dismissing;

    public BasePopupWindow(Context context) {
        this.context = context;
        root = new FrameLayout(context);
        root.setBackgroundColor(DIM_COLOR);
        contentView = onCreateContentView();
        if (contentView.getLayoutParams() == null) {
            contentView.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        root.addView(contentView);
        root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only touches that no view of the content took reach here.
                if (event.getAction() == MotionEvent.ACTION_UP && allowDismissWhenTouchOutside) {
                    Rect rect = new Rect();
                    contentView.getHitRect(rect);
                    if (!rect.contains((int) event.getX(), (int) event.getY())) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismissing = false;
                BasePopupWindow.this.onDismiss();
            }
        });
    }

    public abstract View onCreateContentView();

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /**
     * Called once the popup has closed, whichever way.
     */
    public void onDismiss() {
    }

    public View createPopupById(int layoutId) {
        // Inflated against the root so the layout's own width and height are kept.
        return LayoutInflater.from(context).inflate(layoutId, root, false);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) contentView.findViewById(id);
    }

    public Context getContext() {
        return context;
    }

    public BasePopupWindow setPopupGravity(int popupGravity) {
        this.popupGravity = popupGravity;
        return this;
    }

    public BasePopupWindow setAllowDismissWhenTouchOutside(boolean allow) {
        allowDismissWhenTouchOutside = allow;
        return this;
    }

    /**
     * With an anchor, true keeps the dimmed background below the anchor, so the anchor stays
     * uncovered.
     */
    public BasePopupWindow setAlignBackground(boolean alignBackground) {
        this.alignBackground = alignBackground;
        return this;
    }

    public BasePopupWindow setShowAnimation(Animation showAnimation) {
        this.showAnimation = showAnimation;
        return this;
    }

    public BasePopupWindow setDismissAnimation(Animation dismissAnimation) {
        this.dismissAnimation = dismissAnimation;
        return this;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /**
     * Shows over the whole window, the content placed by the popup gravity.
     */
    public void showPopupWindow() {
        if (isShowing()) {
            return;
        }
        View decor = decorView();
        setContentPlace(popupGravity, 0);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(decor, Gravity.NO_GRAVITY, 0, 0);
        startShowAnimation();
    }

    /**
     * Shows the content right below the anchor, horizontally placed by the popup gravity.
     */
    public void showPopupWindow(View anchor) {
        if (isShowing()) {
            return;
        }
        View decor = decorView();
        int[] anchorPos = new int[2];
        anchor.getLocationInWindow(anchorPos);
        int below = anchorPos[1] + anchor.getHeight();
        int gravity = (popupGravity & Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.TOP;
        if (alignBackground) {
            setContentPlace(gravity, 0);
            popupWindow.setHeight(Math.max(decor.getHeight() - below, 0));
            popupWindow.showAtLocation(decor, Gravity.NO_GRAVITY, 0, below);
        } else {
            setContentPlace(gravity, below);
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.showAtLocation(decor, Gravity.NO_GRAVITY, 0, 0);
        }
        startShowAnimation();
    }

    /**
     * Closes the popup after its dismiss animation, if it has one.
     */
    public void dismiss() {
        if (!isShowing() || dismissing) {
            return;
        }
        Animation animation = dismissAnimation != null ? dismissAnimation : onCreateDismissAnimation();
        if (animation == null) {
            popupWindow.dismiss();
            return;
        }
        dismissing = true;
        contentView.startAnimation(animation);
        // Closed by time rather than by the animation's end, which only comes when frames are drawn.
        contentView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dismissing && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                contentView.clearAnimation();
            }
        }, animation.getDuration());
    }

    protected Animation getDefaultScaleAnimation() {
        return getDefaultScaleAnimation(true);
    }

    /**
     * Grows from the centre when in is true, shrinks to it otherwise.
     */
    protected Animation getDefaultScaleAnimation(boolean in) {
        float from = in ? 0f : 1f;
        float to = in ? 1f : 0f;
        Animation animation = new ScaleAnimation(from, to, from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        animation.setFillAfter(true);
        return animation;
    }

    protected Animation getTranslateVerticalAnimation(float fromY, float toY, int duration) {
        return SimpleAnimationUtils.getTranslateVerticalAnimation(fromY, toY, duration);
    }

    private void setContentPlace(int gravity, int topMargin) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        params.gravity = gravity;
        params.topMargin = topMargin;
        contentView.setLayoutParams(params);
    }

    private void startShowAnimation() {
        contentView.clearAnimation();
        Animation animation = showAnimation != null ? showAnimation : onCreateShowAnimation();
        if (animation != null) {
            contentView.startAnimation(animation);
        }
    }

    private View decorView() {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return ((Activity) c).getWindow().getDecorView();
    }
}
