package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of the items that a DataSource2 loads; subclasses create and bind the item views. When
 * the last item is shown it asks for the next page through its callback.
 */
public abstract class PagingAdapter2<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** Asks the data source for the next page. */
    public interface LoadNextPageCallback {
        void loadNextPage();
    }

    public interface Callback extends LoadNextPageCallback {
    }

    private final LoadNextPageCallback loadNextPageCallback;
    private List<T> items = new ArrayList<>();

    public PagingAdapter2(LoadNextPageCallback loadNextPageCallback) {
        this.loadNextPageCallback = loadNextPageCallback;
    }

    public void setItems(List<T> items) {
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    public T getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /** The loaded items, without rows a subclass adds. */
    public int getDataCount() {
        return items.size();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onViewAttachedToWindow(VH holder) {
        super.onViewAttachedToWindow(holder);
        if (loadNextPageCallback != null && holder.getBindingAdapterPosition() == getItemCount() - 1) {
            loadNextPageCallback.loadNextPage();
        }
    }
}
