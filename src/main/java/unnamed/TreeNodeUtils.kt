package unnamed

import com.vallenix.android.business.ke.data.NodeWrapper

/** Builds tree nodes from a server's nodes, and walks what a node shows. */
object TreeNodeUtils {
    /** One node at level per item, each with the given parent, in the items' order. */
    @JvmStatic
    fun <T> fromNodes(items: List<T>?, level: Int, parent: TreeNode<T>?): MutableList<TreeNode<T>> {
        val nodes = ArrayList<TreeNode<T>>()
        items?.forEach { item ->
            val node = TreeNode(level, item)
            node.parent = parent
            nodes.add(node)
        }
        return nodes
    }

    /**
     * Nodes from wrapped nodes and, under each, its wrapped children (a path through the tree):
     * a node whose children came with it is expanded with them loaded.
     */
    @JvmStatic
    fun <T> fromWrappers(wrappers: List<NodeWrapper<T>>?, level: Int, parent: TreeNode<T>?): MutableList<TreeNode<T>> {
        val nodes = ArrayList<TreeNode<T>>()
        wrappers?.forEach { wrapper ->
            val item: T = wrapper.node ?: return@forEach
            val node = TreeNode<T>(level, item)
            node.parent = parent
            val children = wrapper.children
            if (!children.isNullOrEmpty()) {
                node.children = fromWrappers(children, level + 1, node)
                node.isExpanded = true
                node.isChildrenLoaded = true
                node.isAllLoaded = children.size >= wrapper.total
            }
            nodes.add(node)
        }
        return nodes
    }

    /** The node's children in the order shown, each followed by what it shows in turn when expanded. */
    @JvmStatic
    fun <T> collectVisibleDescendants(node: TreeNode<T>): MutableList<TreeNode<T>> {
        val result = ArrayList<TreeNode<T>>()
        node.children?.forEach { child ->
            result.add(child)
            if (child.isExpanded) {
                result.addAll(collectVisibleDescendants(child))
            }
        }
        return result
    }
}
