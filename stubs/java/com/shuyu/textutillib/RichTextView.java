// Stand-in for RichTextView (com.shuyu.textutillib.RichTextView): text whose web links can be tapped.
package com.shuyu.textutillib;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.AttributeSet;

public class RichTextView extends AppCompatTextView {

    public RichTextView(Context context) {
        super(context);
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the text with its web addresses as links that open when tapped.
     */
    public void setRichText(String text) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        Linkify.addLinks(spannable, Linkify.WEB_URLS);
        setText(spannable);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
