/*
 * Keeps a view displaced by chosen top and left offsets relative to where its last layout placed
 * it. onViewLayout records that position after a layout pass. The setters store an offset and move
 * the view; applyOffsets must run again after onViewLayout for the offsets to survive a relayout.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

public class ViewOffsetHelper {
    public final View view;
    public int layoutTop;
    public int layoutLeft;
    public int offsetTop;
    public int offsetLeft;
    public boolean verticalOffsetEnabled = true;
    public boolean horizontalOffsetEnabled = true;

    public ViewOffsetHelper(View v) {
        this.view = v;
    }

    // Moves the view so that it sits at the requested offsets from its last laid-out position.
    public void applyOffsets() {
        // For example, with layoutTop 100, current top 110 and offsetTop 30, the view moves by 30
        // - 10 = 20 to top 130.
        ViewCompat.offsetTopAndBottom(view, offsetTop - (view.getTop() - layoutTop));
        ViewCompat.offsetLeftAndRight(view, offsetLeft - (view.getLeft() - layoutLeft));
    }

    public void onViewLayout() {
        layoutTop = view.getTop();
        layoutLeft = view.getLeft();
    }

    public boolean setTopAndBottomOffset(int offset) {
        // The method returns false and leaves the view in place when vertical offsets are disabled
        // or the offset is unchanged.
        if (verticalOffsetEnabled && offsetTop != offset) {
            offsetTop = offset;
            applyOffsets();
            return true;
        }
        return false;
    }

    public boolean setLeftAndRightOffset(int offset) {
        if (horizontalOffsetEnabled && offsetLeft != offset) {
            offsetLeft = offset;
            applyOffsets();
            return true;
        }
        return false;
    }

    public int getTopAndBottomOffset() {
        return offsetTop;
    }

    public int getLayoutTop() {
        return layoutTop;
    }
}
