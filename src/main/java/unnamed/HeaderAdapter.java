package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A list's header rows, put before its pages; it knows whether its page is shown to the user. */
public abstract class HeaderAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected boolean userVisible;

    public void setUserVisible(boolean userVisible) {
        this.userVisible = userVisible;
    }
}
