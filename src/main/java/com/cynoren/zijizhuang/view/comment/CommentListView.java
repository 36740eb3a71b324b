/*
 * Vertical list of reply lines, one TextView per comment, rebuilt in full by setData. Each line is
 * the sender's nickname as a clickable span, followed by "：" and the content. A tap on the name
 * goes to onClick with the nickname, a tap elsewhere goes to onItemClick with the row index, and a
 * long press goes to onItemLongClick.
 */
package com.cynoren.zijizhuang.view.comment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynoren.zijizhuang.R;
import com.cynoren.zijizhuang.net.entity.responseBody.community.CommentsBean;

import java.util.List;

/**
 * 评论下的回复列表，每条为“昵称：内容”；点昵称回调 onClick，点整条回调 onItemClick，长按回调 onItemLongClick
 */
public class CommentListView extends LinearLayout {

    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public CommentListView(Context context) {
        this(context, null);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    /**
     * Old rows are cleared first, so a second call replaces rows instead of appending them; an
     * empty list leaves the view empty.
     */
    public void setData(List<CommentsBean> comments) {
        removeAllViews();
        for (int i = 0; i < comments.size(); i++) {
            addView(createItem(comments.get(i), i));
        }
    }

    private View createItem(CommentsBean comment, final int position) {
        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(getResources().getColor(R.color.textBlackColor));
        // 3 dp of vertical padding, truncated: 6 px at density 2.0.
        int padding = (int) (3 * getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);

        // A comment without a sender shows an empty name, so its line starts with "：".
        final String name = comment.getFrom_customer() == null ? "" : comment.getFrom_customer().getNick_name();
        // One-element array so both anonymous listeners can read and change the same flag.
        final boolean[] spanClicked = {false};
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(name);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Marks that this tap hit the name, so the row click handler that may follow skips
                // the row callback once.
                spanClicked[0] = true;
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(name);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.colorTheme));
                // Theme color with the default link underline removed.
                ds.setUnderlineText(false);
            }
        }, 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append("：").append(comment.getContent());
        textView.setText(builder);
        // Without a movement method, the span would not receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (spanClicked[0]) {
                    // Reset so the next tap on the row body reaches onItemClick.
                    spanClicked[0] = false;
                    return;
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        textView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onItemLongClick(position);
                }
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
        return textView;
    }

    /**
     * onItemClick is for the whole row, onClick for the nickname.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onClick(String userName);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }
}
