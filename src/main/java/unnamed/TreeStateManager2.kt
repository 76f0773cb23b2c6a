package unnamed

/**
 * The rows that a tree list shows: the nodes set first, and under each expanded node its children
 * from the data source. Expanding puts a node's children after it; collapsing takes out every row
 * under it.
 */
class TreeStateManager2<T>(private val source: TreeDataSource<T>) {

    /** A change to the rows: status 2 expanded, 1 collapsed, 0 nothing done; count rows from start. */
    class Change(val status: Int, val start: Int, val count: Int)

    /** The row whose subtree holds a match, and how many rows that subtree shows; position -1 for none. */
    class Located(val position: Int, val count: Int)

    private val rows = mutableListOf<TreeNode<T>>()

    fun setNodes(nodes: List<T>) {
        rows.clear()
        nodes.forEach { rows.add(node(0, it, null)) }
    }

    fun size(): Int = rows.size

    fun nodeCount(): Int = rows.size

    fun getNode(position: Int): TreeNode<T> = rows[position]

    fun expand(node: TreeNode<T>): Change {
        val position = rows.indexOf(node)
        val children = node.children
        if (position < 0 || node.isExpanded || children.isNullOrEmpty()) {
            return Change(0, position + 1, 0)
        }
        node.isExpanded = true
        rows.addAll(position + 1, children)
        return Change(2, position + 1, children.size)
    }

    fun collapse(node: TreeNode<T>): Change {
        val position = rows.indexOf(node)
        if (position < 0 || !node.isExpanded) {
            return Change(0, position + 1, 0)
        }
        val count = shownUnder(position)
        repeat(count) { rows.removeAt(position + 1) }
        collapseAll(node)
        return Change(1, position + 1, count)
    }

    fun locate(predicate: (T) -> Boolean): Located {
        var position = 0
        while (position < rows.size) {
            val count = 1 + shownUnder(position)
            if (holds(rows[position], predicate)) {
                return Located(position, count)
            }
            position += count
        }
        return Located(-1, 0)
    }

    private fun node(depth: Int, data: T, parent: TreeNode<T>?): TreeNode<T> {
        val node = TreeNode(depth, data)
        node.parent = parent
        if (source.hasChildren(data)) {
            node.children = source.getChildren(data).map { node(depth + 1, it, node) }.toMutableList()
        }
        return node
    }

    /** How many rows after position sit under its node. */
    private fun shownUnder(position: Int): Int {
        val depth = rows[position].depth
        var end = position + 1
        while (end < rows.size && rows[end].depth > depth) end++
        return end - position - 1
    }

    private fun holds(node: TreeNode<T>, predicate: (T) -> Boolean): Boolean =
        predicate(node.data) || node.children?.any { holds(it, predicate) } == true

    private fun collapseAll(node: TreeNode<T>) {
        node.isExpanded = false
        node.children?.forEach { collapseAll(it) }
    }
}
