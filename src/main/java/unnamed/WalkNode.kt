/*
 * Node of a path walk linking a path to its key and parent.
 */
package unnamed

import java.nio.file.Path

internal class WalkNode(
    val path: Path,
    val key: Any?,
    val parent: WalkNode?
) {
    var iterator: Iterator<WalkNode>? = null
}
