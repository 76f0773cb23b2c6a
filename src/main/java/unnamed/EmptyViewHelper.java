package unnamed;

import android.view.View;

/**
 * The status views of a paged list's page (paging_list): its list, loading and hint views; when
 * the list is empty the hint shows the given icon and text.
 */
public class EmptyViewHelper extends StatusPlaceholder {
    private final String emptyText;

    public EmptyViewHelper(View root, int emptyIconRes, String emptyText) {
        super(root.findViewById(R.id.pull_refresh_container), root.findViewById(R.id.loading), root.findViewById(R.id.hint));
        this.emptyIconRes = emptyIconRes;
        this.emptyText = emptyText;
    }

    @Override
    public void showEmpty(View emptyView) {
        super.showEmpty(emptyView);
        setTextWithIcon(emptyView, emptyText, emptyIconRes);
    }
}
