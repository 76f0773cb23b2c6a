package unnamed;

import com.vallenix.android.business.ke.data.NodeWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * A tree from the server (wrapped nodes, see TreeNodeUtils.fromWrappers) as a list shows it: each
 * node followed by the nodes it shows when it came expanded.
 */
public final class ListSlicer {
    private ListSlicer() {
    }

    public static <T> List<TreeNode<T>> slice(List<NodeWrapper<T>> wrappers, int level, TreeNode<T> parent) {
        List<TreeNode<T>> rows = new ArrayList<>();
        for (TreeNode<T> node : TreeNodeUtils.fromWrappers(wrappers, level, parent)) {
            rows.add(node);
            if (node.isExpanded()) {
                rows.addAll(TreeNodeUtils.collectVisibleDescendants(node));
            }
        }
        return rows;
    }
}
