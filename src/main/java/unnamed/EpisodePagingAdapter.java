/*
 * Maps each paged EpisodeNode to one of two row layouts. getItemViewType picks the set layout when
 * the node carries an EpisodeSet and the episode layout otherwise. onCreateViewHolder inflates
 * that layout into a bare holder, and onBindViewHolder binds the matching view binding to the view
 * and fills it. A null item is handled in both.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.business.ke.data.EpisodeSet;
import com.vallenix.android.ke.databinding.SaleDetailEpisodeItemViewBinding;
import com.vallenix.android.ke.databinding.SaleDetailEpisodeSetItemViewBinding;
import com.vallenix.android.paging2.PagingAdapter;

/**
 * The syllabus of a lecture on sale, one row per node: an episode set by its title and episode
 * count, an episode by its title and time.
 */
public class EpisodePagingAdapter extends PagingAdapter<EpisodeNode, RecyclerView.ViewHolder> {
    public final int depth;
    public final String kePrefix;
    public final long lectureId;

    public EpisodePagingAdapter(int depth, String kePrefix, long lectureId) {
        this.depth = depth;
        this.kePrefix = kePrefix;
        this.lectureId = lectureId;
    }

    @Override
    public int getItemViewType(int position) {
        // A null item falls to the episode type, so its row uses the episode layout.
        EpisodeNode node = getItem(position);
        return node != null && node.getEpisodeSet() != null ? EpisodeNode.NODE_TYPE_EPISODE_SET : EpisodeNode.NODE_TYPE_EPISODE_DETAIL;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = viewType == EpisodeNode.NODE_TYPE_EPISODE_SET
                ? SaleDetailEpisodeSetItemViewBinding.inflate(inflater, parent, false).getRoot()
                : SaleDetailEpisodeItemViewBinding.inflate(inflater, parent, false).getRoot();
        // ViewHolder is abstract, hence the empty subclass. It keeps no binding, so
        // onBindViewHolder binds the view again on each call.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        EpisodeNode node = getItem(position);
        if (node == null) {
            // A null item leaves the view as it was last bound.
            return;
        }
        EpisodeSet set = node.getEpisodeSet();
        if (set != null) {
            SaleDetailEpisodeSetItemViewBinding binding = SaleDetailEpisodeSetItemViewBinding.bind(holder.itemView);
            binding.title.setText(set.getTitle());
            // The count followed by a unit: for example, 12 gives "12讲".
            binding.count.setText(String.format("%s讲", set.getEpisodeCount()));
            // Set on every bind because views are reused, so a set row never shows the tree.
            binding.episodeTree.setVisibility(View.GONE);
            return;
        }
        Episode episode = node.getEpisode();
        SaleDetailEpisodeItemViewBinding binding = SaleDetailEpisodeItemViewBinding.bind(holder.itemView);
        // A node with neither a set nor an episode gets empty text, rather than keeping a recycled
        // row's old title and time.
        binding.title.setText(episode == null ? "" : episode.getTitle());
        binding.time.setText(episode == null ? "" : DateFormatter.format(episode.getStartTime()));
        binding.audition.setVisibility(View.GONE);
    }
}
