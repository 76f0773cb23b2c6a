/*
 * Minimal view abstraction exposing visibility, a size, the underlying View and redraw.
 */
package unnamed;

import android.view.View;

public interface ViewWrapper {

    boolean isVisible();

    int getSize();

    View getView();

    void invalidate();
}
