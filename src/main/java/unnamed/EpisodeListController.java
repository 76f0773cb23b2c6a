/*
 * Drives a collapsible tree list of course episodes shown in a panel inside container. The
 * constructor builds the node tree once into rootNodes and seeds visibleNodes, the flat list given
 * to the adapter, with the top-level nodes. Expanding a group splices its children into
 * visibleNodes just after it. That happens here in expandToEpisode or in EpisodeSelectListener
 * through the static accessors. show scrolls to the current episode, first expanding its ancestor
 * groups when it is hidden. jumpToEpisode opens another episode through the router, and the
 * listener reads and writes lastSwitchTime to debounce clicks.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.business.ke.data.NodeWrapper;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.common.databinding.VideoEpisodeNodeViewBinding;
import com.vallenix.android.router.RouterException;

import java.util.ArrayList;
import java.util.List;

public class EpisodeListController {
    public final FbActivity activity;
    public final VideoEpisodeNodeViewBinding binding;
    public final ViewGroup container;
    public final Episode currentEpisode;
    public final List<TreeNode<EpisodeNode>> rootNodes;
    public final List<TreeNode<EpisodeNode>> visibleNodes;
    public final EpisodeNodeProvider adapter;
    public final String kePrefix;
    /**
     * The chain of nodes from a search root down to the match, filled by findEpisodeNode. It is
     * created on first use and reused by later searches.
     */
    public List<TreeNode<EpisodeNode>> searchPath;

    public long lastSwitchTime;

    public EpisodeListController(@NonNull FbActivity activity,
                                 @NonNull ViewGroup container,
                                 @NonNull PlayPageInfoSupplier infoSupplier,
                                 @NonNull String kePrefix,
                                 @NonNull Episode currentEpisode,
                                 @NonNull NodeWrapper<EpisodeNode> nodeWrapper) {
        this.activity = activity;
        this.container = container;
        this.kePrefix = kePrefix;
        this.currentEpisode = currentEpisode;

        // The panel replaces whatever the container held before. Tapping the panel's outer
        // container hides it again.
        container.removeAllViews();
        binding = VideoEpisodeNodeViewBinding.inflate(LayoutInflater.from(activity));
        OrientationUtils.addToContainer(container, binding.getRoot());
        binding.episodeNodeContainer.setOnClickListener(this::onRootClick);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(container.getContext()));
        adapter = new EpisodeNodeProvider();
        binding.recyclerView.setAdapter(adapter);

        EpisodeTimelineDecoration decoration = new EpisodeTimelineDecoration(adapter);
        binding.recyclerView.j(decoration);

        rootNodes = TreeNodes.buildTree(nodeWrapper.getChildren(), 0, null);
        visibleNodes = new ArrayList<>();
        visibleNodes.addAll(rootNodes);
        // Episode and group clicks go to an EpisodeSelectListener that holds this controller, so
        // it can edit visibleNodes and the switch timestamp.
        adapter.setData(currentEpisode.getId(), visibleNodes, new EpisodeSelectListener(this, currentEpisode, infoSupplier, activity, kePrefix));
    }

    /**
     * A depth-first search that returns the episode with the given ID. It leaves searchPath
     * holding the nodes from node down to the match, both included. searchPath must be non-null on
     * entry; expandToEpisode makes sure of that. Nodes of type 5 are treated as leaves, and their
     * children are never searched.
     */
    public final Episode findEpisodeNode(TreeNode<EpisodeNode> node, long episodeId) {
        // A visited node stays on the path only when its branch leads to the match.
        searchPath.add(node);
        if (node.getData().getNodeType() == 5) {
            Episode episode = node.getData().getEpisode();
            if (episode != null && episode.getId() == episodeId) {
                return episode;
            }
        } else if (node.hasChildren()) {
            for (TreeNode<EpisodeNode> child : node.getChildren()) {
                Episode episode = findEpisodeNode(child, episodeId);
                if (episode != null) {
                    return episode;
                }
            }
        }
        // Backtrack: this branch had no match, so the node pushed on entry is dropped.
        searchPath.remove(searchPath.size() - 1);
        return null;
    }

    /**
     * Searches the subtree of each visible node in turn. On the first hit, each collapsed node on
     * the path gets its direct children inserted right after it in visibleNodes, and true is
     * returned. Because the path runs top-down, each ancestor's children are already in the list
     * when the next path node is looked up. Example: group A sits at index 2 and the path is A, B,
     * leaf. A's children go in from index 3, then B is found there and its own children follow it.
     */
    public boolean expandToEpisode(long episodeId) {
        if (CollectionChecks.isEmpty(visibleNodes)) {
            return false;
        }
        for (int i = 0; i < visibleNodes.size(); i++) {
            TreeNode<EpisodeNode> node = visibleNodes.get(i);

            // The path is reset before each top-level search, so entries from an earlier miss or
            // an earlier call do not leak into the expansion.
            if (searchPath == null) {
                searchPath = new ArrayList<>();
            } else {
                searchPath.clear();
            }
            if (findEpisodeNode(node, episodeId) != null && !CollectionChecks.isEmpty(searchPath)) {
                for (TreeNode<EpisodeNode> path : searchPath) {
                    if (path.hasChildren() && !path.isExpanded()) {
                        path.setExpanded(true);
                        int index = indexOfNode(path);
                        visibleNodes.addAll(index + 1, path.getChildren());
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Gives the position among the currently visible rows only; an episode inside a collapsed
     * group gives -1.
     */
    public final int indexOfEpisode(long episodeId) {
        if (CollectionChecks.isEmpty(visibleNodes)) {
            return -1;
        }
        for (int i = 0; i < visibleNodes.size(); i++) {
            Episode episode = visibleNodes.get(i).getData().getEpisode();
            if (episode != null && episode.getId() == episodeId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Scans only the top-level nodes. After the node with episodeId, it returns the first later
     * episode whose play status is 1 or 3. It returns -1 if the ID is not at top level or no such
     * episode follows it.
     */
    public long nextPlayableEpisodeId(long episodeId) {
        if (CollectionChecks.isEmpty(rootNodes)) {
            return -1;
        }
        boolean pass = false;

        for (TreeNode<EpisodeNode> rootNode : rootNodes) {
            Episode episode = rootNode.getData().getEpisode();
            if (!pass) {
                if (episode == null || episode.getId() != episodeId) {
                    continue;
                }
                pass = true;
            } else if (episode != null &&
                    (episode.getPlayStatus() == 1 || episode.getPlayStatus() == 3)) {
                return episode.getId();
            }
        }
        return -1;
    }

    /**
     * Compares by identity, not equals, so the node is found only if that exact object is in
     * visibleNodes.
     */
    public final int indexOfNode(TreeNode<EpisodeNode> node) {
        if (CollectionChecks.isEmpty(visibleNodes)) {
            return -1;
        }
        for (int i = 0; i < visibleNodes.size(); i++) {
            if (node == visibleNodes.get(i)) {
                return i;
            }
        }
        return -1;
    }

    public void show() {
        container.setVisibility(View.VISIBLE); // 显示面板时进行分组归位操作
        // When the current episode is not visible, its groups are expanded and the index is looked
        // up again before scrolling. If it is still not found, nothing scrolls.
        int index = indexOfEpisode(currentEpisode.getId());
        if (index >= 0) {
            binding.recyclerView.z1(index);
        } else {
            if (expandToEpisode(currentEpisode.getId())) {
                adapter.n();
                index = indexOfEpisode(currentEpisode.getId());
                if (index >= 0) {
                    binding.recyclerView.z1(index);
                }
            }
        }
    }

    public void jumpToEpisode(Context context, String kePrefix, long episodeId) {
        // For prefix "abc" and ID 42 the route is "/abc/episode/42/play", and it carries the
        // current episode's bizType and bizId as parameters.
        RouteRequest.Builder builder = new RouteRequest.Builder()
                .uri(String.format("/%s/episode/%s/play", kePrefix, Long.valueOf(episodeId)))
                .param("bizType", currentEpisode.getBizType())
                .param("bizId", currentEpisode.getBizId())
                .transition(-1, -1);
        Router.getInstance().open(context, builder.build(), new RouteCallback() {
            @Override
            public void onSuccess() {
                // The context is cast to FbActivity here, so callers must pass one. On success
                // that page is finished unless it is already finishing, and routing failures are
                // ignored.
                if (!((FbActivity) context).isFinishing()) {
                    ((FbActivity) context).finish();
                }
            }

            @Override
            public void onFail(RouterException e) {}
        });
    }

    // Accessors used by EpisodeSelectListener
    public static EpisodeNodeProvider getAdapter(EpisodeListController controller) {
        return controller.adapter;
    }

    public static long getLastSwitchTime(EpisodeListController controller) {
        return controller.lastSwitchTime;
    }

    public static List<TreeNode<EpisodeNode>> getVisibleNodes(EpisodeListController controller) {
        return controller.visibleNodes;
    }

    public static void setLastSwitchTime(EpisodeListController controller, long time) {
        controller.lastSwitchTime = time;
    }

    private void onRootClick(View v) {
        hide();
    }

    public void hide() {
        container.setVisibility(View.GONE);
    }
}
