package unnamed

/** Where a tree's children come from: whether a node has any, and which they are. */
interface TreeDataSource<T> {
    fun hasChildren(data: T): Boolean

    fun getChildren(data: T): List<T>
}
