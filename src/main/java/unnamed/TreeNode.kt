package unnamed

class TreeNode<T>(
    val depth: Int,
    data: T
) : BaseNode<T>(data) {
    var parent: TreeNode<T>? = null
    var children: MutableList<TreeNode<T>>? = null
    var isExpanded: Boolean = false
    var isTouched: Boolean = false
    var isChildrenLoaded: Boolean = false
    var isAllLoaded: Boolean = false
    val level: Int
        get() = depth

    fun hasChildren(): Boolean {
        return !CollectionUtil.isEmpty(children)
    }

    /** 1 a node with children, 2 a leaf under another node, 3 a leaf at the top. */
    fun type(): Int = if (hasChildren()) 1 else if (hasParent()) 2 else 3

    /** 0 a node with no children, 1 collapsed, 2 expanded. */
    fun status(): Int = if (!hasChildren()) 0 else if (isExpanded) 2 else 1

    fun hasParent(): Boolean {
        return parent != null
    }

    /**
     * Returns the top-most ancestor, or null for a node with no parent, not the node itself. Each
     * level calls parent.findRoot() twice.
     */
    fun findRoot(): TreeNode<T>? {
        return if (!hasParent()
        ) null else if (parent!!.findRoot() != null) parent!!.findRoot() else parent
    }

    fun getRoot(): TreeNode<T>? = findRoot()
}
