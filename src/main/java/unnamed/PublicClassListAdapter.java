/*
 * Shows a mixed paged list where episodes use the episode holder and every other item is shown as
 * a title row of its text. The group type and episode number given at construction are passed to
 * every episode holder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.PublicClassEpisode;
import com.vallenix.android.ke.databinding.KePublicClassGroupTitleBinding;
import com.vallenix.android.ke.publicclass.PublicClassListVH;
import com.vallenix.android.paging2.PagingAdapter;

/** A public class list: a title row (type 0) before each course's episodes (type 1). */
public class PublicClassListAdapter extends PagingAdapter<Object, RecyclerView.ViewHolder> {
    public final int groupType;
    public final int episodeNum;

    public PublicClassListAdapter(int groupType, int episodeNum) {
        this.groupType = groupType;
        this.episodeNum = episodeNum;
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not an episode, including a null item, counts as a title row.
        return getItem(position) instanceof PublicClassEpisode ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new PublicClassListVH(parent, groupType, episodeNum);
        }
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
        // title layout.
        return new RecyclerView.ViewHolder(KePublicClassGroupTitleBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = getItem(position);
        if (holder instanceof PublicClassListVH) {
            ((PublicClassListVH) holder).bind((PublicClassEpisode) item);
        } else {
            // The binding is looked up from the row's view on each bind; String.valueOf turns a
            // null item into the text "null".
            KePublicClassGroupTitleBinding.bind(holder.itemView).titleText.setText(String.valueOf(item));
        }
    }
}
