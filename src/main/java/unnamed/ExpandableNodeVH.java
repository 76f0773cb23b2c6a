package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.business.ke.data.EpisodeSet;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.ke.databinding.MyLectureDetailEpisodeSetItemViewBinding;

/**
 * The row of an episode set in a lecture's episode tree: its title, subtitle and episode count,
 * and an arrow that shows whether it is expanded. A tap asks for the other state; the guide shows
 * when the adapter says so (a top-level set not yet opened).
 */
public class ExpandableNodeVH extends BindingViewHolder<MyLectureDetailEpisodeSetItemViewBinding> {
    private TreeNode<EpisodeNode> node;

    public ExpandableNodeVH(@NonNull ViewGroup parent) {
        super(parent, MyLectureDetailEpisodeSetItemViewBinding.class);
    }

    public void bind(boolean showGuide, String kePrefix, @Nullable Lecture lecture,
                     @Nullable NoticeClickListener listener, @NonNull TreeNode<EpisodeNode> node,
                     @Nullable TreeNode<EpisodeNode> prevNode, @Nullable TreeNode<EpisodeNode> nextNode,
                     @NonNull BitmapConsumer<Boolean> onExpand) {
        this.node = node;
        EpisodeSet episodeSet = node.getData().getEpisodeSet();
        binding.title.setText(episodeSet.getTitle());
        binding.subTitle.setText(episodeSet.getSubTitle());
        binding.subTitle.setVisibility(StringUtils.isEmpty(episodeSet.getSubTitle()) ? View.GONE : View.VISIBLE);
        binding.count.setText(String.format("共%s节", episodeSet.getEpisodeCount()));
        binding.guide.setVisibility(showGuide ? View.VISIBLE : View.GONE);
        // A set below another row of its card has a line above it; a card's first row has none.
        binding.topDivider.setVisibility(node.getDepth() == 0 ? View.GONE : View.VISIBLE);
        int top = node.getDepth() == 0 ? DimenUtils.dpToPx(10) : 0;
        int bottom = nextNode == null || nextNode.getDepth() == 0 ? DimenUtils.dpToPx(10) : 0;
        binding.rootLayout.setCornerRadius(top, top, bottom, bottom);
        refreshState();
        itemView.setOnClickListener(v -> {
            onExpand.accept(!node.isExpanded());
            refreshState();
        });
    }

    /** Shows the arrow of the node's current state. */
    public void refreshState() {
        if (node != null) {
            binding.arrow.setImageResource(node.isExpanded() ? DrawableIds.collapse_episodes_group : DrawableIds.expand_episodes_group);
            binding.guide.setVisibility(node.isTouched() ? View.GONE : binding.guide.getVisibility());
        }
    }
}
