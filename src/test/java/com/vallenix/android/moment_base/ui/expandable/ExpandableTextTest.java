/*
 * Checks that an expandable text view cuts long text to a few lines ending in an ellipsis and
 * shows a toggle label, and that it shows short text whole with the label gone. Each test builds
 * the view on a fresh activity and passes it through shown before reading the label and content
 * views, so any work posted to the main looper has already run.
 */
package com.vallenix.android.moment_base.ui.expandable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExpandableTextTest {

    /**
     * Attaches the view as the activity's content before setting the text, then idles the main
     * looper so that posted work has finished. The cast assumes the view was built with an
     * Activity context.
     */
    private static AbstractExpandableTextView shown(AbstractExpandableTextView view, String text) {
        ((Activity) view.getContext()).setContentView(view);
        view.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    @Test
    public void longTextCollapsesToItsLinesAndTheLabelTogglesIt() {
        // Ten identical lines, each ending in a newline, which is more than the collapsed view
        // keeps.
        String text = "今天的练习做完了。\n".repeat(10);
        AbstractExpandableTextView view = shown(new VerticalExpandableTextView(Robolectric.setupActivity(Activity.class)), text);
        TextView label = (TextView) view.expandView;
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals("全文", label.getText().toString());
        // Kept so that the second click can be checked against exactly this string.
        String collapsed = view.getContentView().getText().toString();
        // Four of the ten lines, the last one cut for the ellipsis.
        assertEquals("今天的练习做完了。\n".repeat(3) + "今天的练习做完了。\u2026", collapsed);

        // One click shows the whole text and changes the label; a second click brings back the
        // same collapsed string.
        label.performClick();
        assertEquals(text, view.getContentView().getText().toString());
        assertEquals("收起", label.getText().toString());
        label.performClick();
        assertEquals(collapsed, view.getContentView().getText().toString());
    }

    @Test
    public void longTextSetWhileExpandedCollapsesWithTheLabel() {
        String text = "今天的练习做完了。\n".repeat(10);
        AbstractExpandableTextView view = shown(new VerticalExpandableTextView(Robolectric.setupActivity(Activity.class)), text);
        // Expands first, so the following setText starts from the expanded state and must come
        // back collapsed with the label visible.
        view.expandView.performClick();

        view.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, view.expandView.getVisibility());
        assertEquals("今天的练习做完了。\n".repeat(3) + "今天的练习做完了。\u2026", view.getContentView().getText().toString());
    }

    @Test
    public void shortTextShowsWholeWithoutTheLabel() {
        // A two-character text fits within the line limit, so the label is GONE and the text is
        // unchanged.
        AbstractExpandableTextView view = shown(new HorizontalExpandableTextView(Robolectric.setupActivity(Activity.class)), "打卡");
        assertEquals(View.GONE, view.expandView.getVisibility());
        assertEquals("打卡", view.getContentView().getText().toString());
    }
}
