/*
 * Tracks nested-scrolling state for one view and forwards its scroll and fling events to the
 * ancestor that accepted nested scrolling. One accepted parent is kept per input type: type 0 for
 * touch and type 1 for non-touch; other types have no slot. A session opens with startNestedScroll
 * or startNestedScrollType, which walks up the ancestors to find and record an accepting parent.
 * The dispatch methods report to that parent, and stopNestedScrollType notifies it and clears the
 * slot. Each dispatch returns false while nested scrolling is disabled or no parent is recorded
 * for its type.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewParentCompat;

public class NestedScrollingHelper {

    public ViewParent nestedScrollParentTouch;
    public ViewParent nestedScrollParentNonTouch;
    public boolean nestedScrollingEnabled;
    /**
     * Shared two-slot scratch array, created on first use. Each dispatch without a caller array
     * overwrites it.
     */
    public int[] tempNestedScrollConsumed;
    public final View view;

    public NestedScrollingHelper(@NonNull View view) {
        this.view = view;
    }

    /**
     * Flings always go to the touch parent (type 0).
     */
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        if (isNestedScrollingEnabled()) {
            ViewParent nestedScrollParent = getNestedScrollParent(0);
            if (nestedScrollParent != null) {
                return ViewParentCompat.onNestedFling(nestedScrollParent, view, velocityX, velocityY, consumed);
            }
        }
        return false;
    }

    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        if (isNestedScrollingEnabled()) {
            ViewParent nestedScrollParent = getNestedScrollParent(0);
            if (nestedScrollParent != null) {
                return ViewParentCompat.onNestedPreFling(nestedScrollParent, view, velocityX, velocityY);
            }
        }
        return false;
    }

    public boolean dispatchNestedPreScrollInternal(
            int dx, int dy,
            @Nullable int[] consumed,
            @Nullable int[] offsetInWindow,
            int type
    ) {
        if (!isNestedScrollingEnabled()) return false;

        ViewParent parent = getNestedScrollParent(type);
        if (parent == null) return false;

        // If everything's zero, clear offset if provided and return false
        if (dx == 0 && dy == 0) {
            if (offsetInWindow != null) {
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
            }
            return false;
        }

        // The view's window position is taken before and after the parent call, so offsetInWindow
        // ends up as the distance the view moved. For example, y 300 before and 260 after gives
        // offsetInWindow[1] = -40.
        int startX = 0;
        int startY = 0;
        if (offsetInWindow != null) {
            view.getLocationInWindow(offsetInWindow);
            startX = offsetInWindow[0];
            startY = offsetInWindow[1];
        }

        // Use provided buffer or our cached one
        final int[] buffer = (consumed != null) ? consumed : getTempNestedScrollConsumed();
        buffer[0] = 0;
        buffer[1] = 0;

        // Dispatch to parent
        ViewParentCompat.onNestedPreScroll(parent, view, dx, dy, buffer, type);

        if (offsetInWindow != null) {
            view.getLocationInWindow(offsetInWindow);
            offsetInWindow[0] -= startX;
            offsetInWindow[1] -= startY;
        }

        // True if parent consumed any delta (x or y)
        return buffer[0] != 0 || buffer[1] != 0;
    }

    public final boolean dispatchNestedScrollInternal(
            int dxConsumed,
            int dyConsumed,
            int dxUnconsumed,
            int dyUnconsumed,
            @Nullable int[] offsetInWindow,
            int type,
            @Nullable int[] consumed
    ) {
        if (!isNestedScrollingEnabled()) return false;

        ViewParent nestedParent = getNestedScrollParent(type);
        if (nestedParent == null) return false;

        boolean hasNonZeroOffset =
                dxConsumed != 0 || dyConsumed != 0 ||
                        dxUnconsumed != 0 || dyUnconsumed != 0;

        if (!hasNonZeroOffset) {
            if (offsetInWindow != null) {
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
            }
            return false;
        }

        int startX = 0;
        int startY = 0;
        if (offsetInWindow != null) {
            view.getLocationInWindow(offsetInWindow);
            startX = offsetInWindow[0];
            startY = offsetInWindow[1];
        }

        int[] resultConsumed;

        // A caller's consumed array is passed as given and not zeroed, unlike the pre-scroll path.
        // Only the scratch array is reset.
        if (consumed == null) {
            resultConsumed = getTempNestedScrollConsumed();
            resultConsumed[0] = 0;
            resultConsumed[1] = 0;
        } else {
            resultConsumed = consumed;
        }

        ViewParentCompat.onNestedScroll(
                nestedParent,
                view,
                dxConsumed,
                dyConsumed,
                dxUnconsumed,
                dyUnconsumed,
                type,
                resultConsumed
        );

        if (offsetInWindow != null) {
            view.getLocationInWindow(offsetInWindow);
            offsetInWindow[0] -= startX;
            offsetInWindow[1] -= startY;
        }

        // True whenever a parent was called, whether or not it consumed anything.
        return true;
    }

    public final ViewParent getNestedScrollParent(int type) {
        if (type == 0) {
            return nestedScrollParentTouch;
        }
        if (type != 1) {
            return null;
        }
        return nestedScrollParentNonTouch;
    }

    public final int[] getTempNestedScrollConsumed() {
        if (tempNestedScrollConsumed == null) {
            tempNestedScrollConsumed = new int[2];
        }
        return tempNestedScrollConsumed;
    }

    public void setNestedScrollingEnabled(boolean enabled) {
        // When scrolling was enabled, the current nested scroll is stopped through ViewCompat
        // before the flag changes, including when it is set to true again.
        if (nestedScrollingEnabled) {
            ViewCompat.stopNestedScroll(view);
        }
        this.nestedScrollingEnabled = enabled;
    }

    public final void setNestedScrollParent(int type, ViewParent parent) {
        // Types other than 0 and 1 are ignored.
        if (type != 0) {
            if (type != 1) {
                return;
            }
            nestedScrollParentNonTouch = parent;
            return;
        }
        nestedScrollParentTouch = parent;
    }

    public boolean startNestedScrollType(int nestedScrollAxes, int type) {
        // A parent already recorded for this type ends the call without asking the ancestors
        // again.
        if (hasNestedScrollingParentType(type)) {
            return true;
        }
        if (isNestedScrollingEnabled()) {
            ViewParent parent = view.getParent();
            View child = view;
            // The first ancestor whose onStartNestedScroll agrees is recorded and then notified
            // through onNestedScrollAccepted. child tracks the ancestor directly below parent, and
            // a parent that is not a View does not replace it.
            while (parent != null) {
                if (ViewParentCompat.onStartNestedScroll(parent, child, view, nestedScrollAxes, type)) {
                    setNestedScrollParent(type, parent);
                    ViewParentCompat.onNestedScrollAccepted(parent, child, view, nestedScrollAxes, type);
                    return true;
                }
                if (parent instanceof View) {
                    child = (View) parent;
                }
                parent = parent.getParent();
            }
        }
        return false;
    }

    public void stopNestedScrollType(int type) {
        ViewParent nestedScrollParent = getNestedScrollParent(type);
        if (nestedScrollParent != null) {
            // The parent is notified before its slot is cleared.
            ViewParentCompat.onStopNestedScroll(nestedScrollParent, view, type);
            setNestedScrollParent(type, null);
        }
    }

    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow) {
        return dispatchNestedPreScrollInternal(dx, dy, consumed, offsetInWindow, 0);
    }

    public void dispatchNestedScrollAsync(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow, int type, @Nullable int[] consumed) {
        // Runs right away on the calling thread and drops the boolean result.
        dispatchNestedScrollInternal(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed);
    }

    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow) {
        // With no caller array, the touch parent writes into the shared scratch array.
        return dispatchNestedScrollInternal(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, 0, null);
    }

    public boolean hasNestedScrollingParent() {
        return hasNestedScrollingParentType(0);
    }

    public boolean hasNestedScrollingParentType(int type) {
        return getNestedScrollParent(type) != null;
    }

    public boolean isNestedScrollingEnabled() {
        return nestedScrollingEnabled;
    }

    public boolean startNestedScroll(int axes) {
        return startNestedScrollType(axes, 0);
    }

    public void stopNestedScroll() {
        stopNestedScrollType(0);
    }
}
