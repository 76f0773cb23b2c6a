/*
 * Keeps header items in a list sorted by getIndex and shows each one, cast to a View, inside a
 * FrameLayout row. addHeader and removeHeader send the matching insert or remove notice, so
 * RecyclerView updates just that row.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list's header rows, put before its pages; it knows whether its page is shown to the user.
 * Used as it is, its rows are the header cards added to it (each HeaderItem is a view), ordered by
 * their index.
 */
public class HeaderAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected boolean userVisible;
    private final List<HeaderItem> headers = new ArrayList<>();

    public void setUserVisible(boolean userVisible) {
        this.userVisible = userVisible;
    }

    public void addHeader(HeaderItem item) {
        // An item already present, by equals, is ignored, so adding it twice does not make a
        // second row.
        if (headers.contains(item)) {
            return;
        }
        int position = 0;
        // The new item goes after every item with an equal or lower index, so equal indexes keep
        // the order they were added in: indexes 1, 3, 5 plus a new 3 give position 2.
        while (position < headers.size() && headers.get(position).getIndex() <= item.getIndex()) {
            position++;
        }
        headers.add(position, item);
        notifyItemInserted(position);
    }

    public void removeHeader(HeaderItem item) {
        int position = headers.indexOf(item);
        if (position >= 0) {
            headers.remove(position);
            notifyItemRemoved(position);
        }
    }

    public HeaderItem getItemAt(int position) {
        return headers.get(position);
    }

    @Override
    public int getItemCount() {
        return headers.size();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return (VH) new RecyclerView.ViewHolder(frame) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        FrameLayout frame = (FrameLayout) holder.itemView;
        // Items must be views for this cast. A card still held by another row's frame is detached
        // first, since a view can have only one parent.
        View card = (View) headers.get(position);
        if (card.getParent() != frame) {
            if (card.getParent() instanceof ViewGroup) {
                ((ViewGroup) card.getParent()).removeView(card);
            }
            frame.removeAllViews();
            frame.addView(card);
        }
        // Exposure is logged each time the row is bound, not only the first time.
        headers.get(position).logExposure();
    }
}
