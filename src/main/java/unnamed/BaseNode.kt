package unnamed

/** A node that carries one item of data (a tree's node, see TreeNode). */
open class BaseNode<T>(var data: T) {
    val value: T
        get() = data
}
