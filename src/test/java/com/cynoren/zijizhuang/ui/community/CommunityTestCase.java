package com.cynoren.zijizhuang.ui.community;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cynoren.zijizhuang.AppHost;
import com.cynoren.zijizhuang.BackendTestCase;
import com.cynoren.zijizhuang.R;

import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Community jobs: the signed-in customer on the community tab, whose four pages (circles, videos,
 * effects, strategies) are all loaded.
 */
public abstract class CommunityTestCase extends BackendTestCase {

    /**
     * Set by openCommunity or by the test itself; every helper reads host.current.
     */
    protected AppHost host;

    /** Signs the customer in and opens the community tab; waits until the list shows this text. */
    protected void openCommunity(String shown) throws Exception {
        host = signInCustomer();
        // Child 1 of the bottom tab bar is the community tab.
        tap(((ViewGroup) host.current.findViewById(R.id.main_tab)).getChildAt(1));
        waitFor(shown);
    }

    /** The view with this id in the first fragment of this class on the screen in front (pages within pages too). */
    protected View inFragment(Class<? extends Fragment> type, int id) {
        // Only the activity in front is searched; fragments of screens behind it are never
        // reached.
        Fragment fragment = find(type, ((FragmentActivity) host.current).getSupportFragmentManager().getFragments());
        if (fragment == null) {
            // Fails here by name rather than with a NullPointerException on getView below.
            throw new AssertionError("no " + type.getSimpleName());
        }
        return fragment.getView().findViewById(id);
    }

    private static Fragment find(Class<? extends Fragment> type, List<Fragment> fragments) {
        // A null list or null entries are skipped.
        for (Fragment fragment : fragments == null ? java.util.Collections.<Fragment>emptyList() : fragments) {
            // Depth first: a fragment's children are searched before its later siblings, and the
            // first match in that order wins.
            Fragment found = fragment == null ? null : type.isInstance(fragment) ? fragment : find(type, fragment.getChildFragmentManager().getFragments());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row at this position of a list, laid out as on a phone screen. */
    protected static View row(View list, int position) {
        RecyclerView recycler = (RecyclerView) list;
        // Without a measure and layout the recycler binds no holders and the lookup below gives
        // null; rows beyond 1920 pixels still do.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row and waits for the screen it opens. */
    protected void open(View list, int position, Class<? extends Activity> screen) throws Exception {
        // The list's rows come in their own answer, which may follow the text the screen waited for.
        assertTrue(host.runUntil(activity -> ((RecyclerView) list).getAdapter().getItemCount() > position));
        tap(row(list, position));
        assertTrue(host.runUntil(screen::isInstance));
    }

    /** Taps a view; the tap's work runs before the next tap (ButterKnife takes one tap per frame). */
    protected static void tap(View view) {
        view.performClick();
        // Drains the main looper so work posted by the click runs before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Likes and marks what the detail screen in front shows (mark: its mark button) and comments on it,
     * once its comments have come (their count shows).
     */
    protected void likeMarkAndComment(int mark, String text) throws Exception {
        // Any text in the comment count means the detail's comments have come.
        assertTrue(host.runUntil(activity -> ((TextView) activity.findViewById(R.id.tv_comment)).length() > 0));
        tap(host.current.findViewById(R.id.lin_like));
        tap(host.current.findViewById(mark));
        comment(text);
    }

    /** Types into the comment box of the screen in front and presses Enter, as the keyboard sends it. */
    protected void comment(String text) {
        EditText box = (EditText) host.current.findViewById(R.id.edit_comment);
        box.setText(text);
        // Only the key down is sent, as that is what is expected to send the comment.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /** Runs the app until the screen in front shows this text. */
    protected void waitFor(String text) throws Exception {
        assertTrue("never shown: " + text, host.runUntil(activity -> texts().contains(text)));
    }

    /** Runs the app until the comment list of the screen in front has a row with this text (the box holds it till then). */
    protected void waitForComment(String text) throws Exception {
        // Only the comment list is searched, since the box also holds the text until the comment
        // is sent.
        assertTrue("never listed: " + text, host.runUntil(activity ->
                AppHost.texts(activity.findViewById(R.id.recycler_view_comment)).contains(text)));
    }

    /**
     * Every text in the front window, read afresh on each call.
     */
    protected List<String> texts() {
        return AppHost.texts(host.current.getWindow().getDecorView());
    }
}
