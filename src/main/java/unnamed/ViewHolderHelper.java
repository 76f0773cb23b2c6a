package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Sets up the views under one root by id, each setter returning the helper for the next.
 */
public class ViewHolderHelper {

    private final View root;

    public ViewHolderHelper(View root) {
        this.root = root;
    }

    public ViewHolderHelper setText(int id, CharSequence text) {
        ((TextView) root.findViewById(id)).setText(text);
        return this;
    }

    public ViewHolderHelper setVisible(int id, boolean visible) {
        root.findViewById(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolderHelper setClickListener(int id, View.OnClickListener listener) {
        root.findViewById(id).setOnClickListener(listener);
        return this;
    }
}
