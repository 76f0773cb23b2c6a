/*
 * Handles taps in the episode tree list on behalf of an EpisodeListController. Episode taps are
 * debounced and logged. The switch then either waits for confirmation in a dialog, when the
 * current episode has play status 1, or happens straight away. Group taps expand or collapse a
 * node by editing the controller's visibleNodes and notifying its adapter.
 */
package unnamed;

import com.vallenix.android.app.ui.dialog.AlertDialog;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.common.activity.FbActivity;

import java.util.List;

public class EpisodeSelectListener implements EpisodeNodeProvider.OnNodeClickListener {
    public final EpisodeListController controller;
    public final Episode currentEpisode;
    public final String kePrefix;
    public final FbActivity activity;
    public final PlayPageInfoSupplier infoSupplier;

    public EpisodeSelectListener(EpisodeListController controller, Episode currentEpisode, PlayPageInfoSupplier infoSupplier, FbActivity activity, String kePrefix) {
        this.controller = controller;
        this.currentEpisode = currentEpisode;
        this.infoSupplier = infoSupplier;
        this.activity = activity;
        this.kePrefix = kePrefix;
    }

    /**
     * The timestamp is updated and the click is logged before the same-episode check, so tapping
     * the current episode still starts a new 500 ms window.
     */
    @Override
    public void onEpisodeClick(Episode episode) {
        // ignore clicks within 500 ms of the last one
        if (System.currentTimeMillis() - EpisodeListController.getLastSwitchTime(controller) < 500) {
            return;
        }
        EpisodeListController.setLastSwitchTime(controller, System.currentTimeMillis());
        DebugFlags.INSTANCE.setEnabled(false);
        StatisticsLogger.logEvent(currentEpisode, "fb_course_live_click", "select.course.change", infoSupplier);

        if (episode.getId() == currentEpisode.getId()) {
            return;
        }
        // With play status 1, the switch waits for the dialog's positive button, which
        // SwitchDialogListener handles. The dialog cannot be dismissed by cancelling.
        if (currentEpisode.getPlayStatus() == 1) {
            new AlertDialog.Builder(activity)
                    .setDialogManager(activity.getDialogManager())
                    .setMessage("当前课程正在直播，是否切换？")
                    .setPositiveButton("切换")
                    .setNegativeButton("取消").setCancelable(false)
                    .setListener(new SwitchDialogListener(this, episode))
                    .build()
                    .show();
        } else {
            controller.jumpToEpisode(activity, kePrefix, episode.getId());
        }
    }

    /**
     * position is the group's index in visibleNodes, and its descendants take the rows from
     * position + 1. A group without children, or a null visible list, skips the list edit.
     */
    @Override
    public void onGroupClick(int position, TreeNode<EpisodeNode> nodeTree, boolean updateExpand) {
        nodeTree.setClicked(true);
        if (EpisodeListController.getVisibleNodes(controller) != null && !CollectionChecks.isEmpty(nodeTree.getChildren())) {
            if (updateExpand) {
                nodeTree.setExpanded(true);
                // On expand, the node is flagged expanded before its descendants are collected. On
                // collapse, they are collected before the flag is cleared. Both collection calls
                // therefore see the node as expanded.
                List<TreeNode<EpisodeNode>> expandedNodes = TreeNodes.collectVisibleDescendants(nodeTree);
                EpisodeListController.getVisibleNodes(controller).addAll(position + 1, expandedNodes);
                EpisodeListController.getAdapter(controller).t(position + 1, expandedNodes.size());
            } else {
                List<TreeNode<EpisodeNode>> expandedNodes = TreeNodes.collectVisibleDescendants(nodeTree);
                nodeTree.setExpanded(false);
                // removeAll drops every row equal to a collected descendant, and the same count is
                // passed to the adapter starting at position + 1.
                EpisodeListController.getVisibleNodes(controller).removeAll(expandedNodes);
                EpisodeListController.getAdapter(controller).v(position + 1, expandedNodes.size());
            }
            EpisodeListController.getAdapter(controller).o(position);
        } else {
            EpisodeListController.getAdapter(controller).o(position);
        }
    }
}
