package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.ke.data.EpisodeComment;

import java.util.List;

/**
 * The rows of an episode's comment list: the episode's score summary first (the HEADER item that
 * the list's first page starts with), then one row per comment.
 */
public class CommentAdapter extends PagingAdapter2<EpisodeComment, RecyclerView.ViewHolder> {
    /** Stands for the score summary row among the loaded comments. */
    public static final EpisodeComment HEADER = new EpisodeComment();

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_COMMENT = 1;

    private final Episode episode;

    public CommentAdapter(LoadNextPageCallback loadNextPageCallback, Episode episode) {
        super(loadNextPageCallback);
        this.episode = episode;
    }

    /** Shows the changed comment in place of the loaded one with its id. */
    public void updateComment(EpisodeComment comment) {
        if (comment == null) {
            return;
        }
        List<EpisodeComment> items = getItems();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) != HEADER && items.get(i).getId() == comment.getId()) {
                items.set(i, comment);
                notifyItemChanged(i);
                return;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position) == HEADER ? TYPE_HEADER : TYPE_COMMENT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_HEADER ? new EpisodeCommentStatViewHolder(parent) : new CommentViewHolder2(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EpisodeCommentStatViewHolder) {
            // The summary fills the page while no comment follows it.
            ((EpisodeCommentStatViewHolder) holder).bind(episode, getItemCount() > 1);
        } else {
            ((CommentViewHolder2) holder).bind(getItem(position));
        }
    }
}
