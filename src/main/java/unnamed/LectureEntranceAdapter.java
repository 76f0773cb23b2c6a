/*
 * A header adapter that shows one plain TextView per prime lecture item, with the item's title as
 * the text. The rows are built in code rather than inflated.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ke.api.JPBKeApi;
import com.vallenix.android.ke.data.LectureMyEntrance;

import java.util.List;

/**
 * The header of a course's lecture list: one row per prime lecture item (its title), before the
 * lectures. The entrance's refund flag is shown by the page itself.
 */
public class LectureEntranceAdapter extends HeaderAdapter<RecyclerView.ViewHolder> {
    public final String prefix;
    public final String prevPage;
    @Nullable
    public final LectureMyEntrance entrance;
    @Nullable
    public final List<JPBKeApi.PrimeLectureItem> items;

    public LectureEntranceAdapter(String prefix, String prevPage, @Nullable LectureMyEntrance entrance,
                                  @Nullable List<JPBKeApi.PrimeLectureItem> items) {
        this.prefix = prefix;
        this.prevPage = prevPage;
        this.entrance = entrance;
        // The list is kept as passed, not copied.
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        int padding = DensityUtils.dpToPx(15);
        // The bottom padding is zero, so consecutive titles sit 15dp apart.
        view.setPadding(padding, padding, padding, 0);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    /**
     * items is not checked for null here, because a null list gives an item count of zero and no
     * position is ever bound.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the header shows no rows.
        return items == null ? 0 : items.size();
    }
}
