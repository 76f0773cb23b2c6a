package unnamed;

import android.view.View;

/**
 * Shows one of a list's states: its content, the loading view, the empty view or the error view.
 * Subclasses fill the empty and error views when they show.
 */
public class BaseStatusHolder {
    public final View contentView;
    public final View loadingView;
    public final View emptyView;
    public final View errorView;

    public BaseStatusHolder(View contentView, View loadingView, View emptyView, View errorView) {
        this.contentView = contentView;
        this.loadingView = loadingView;
        this.emptyView = emptyView;
        this.errorView = errorView;
    }

    private void only(View shown) {
        for (View view : new View[]{contentView, loadingView, emptyView, errorView}) {
            if (view != null && view != shown) {
                view.setVisibility(View.GONE);
            }
        }
        if (shown != null) {
            shown.setVisibility(View.VISIBLE);
        }
    }

    public void showContent() {
        only(contentView);
    }

    public void showLoading() {
        only(loadingView);
    }

    public void showEmpty(View emptyView) {
        only(emptyView);
    }

    public void showError(View errorView) {
        only(errorView);
    }
}
