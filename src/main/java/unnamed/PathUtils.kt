package unnamed

import java.nio.file.Path
import java.nio.file.Paths
import kotlin.math.min

object PathUtils {
    /** The file beside a downloaded file that tells what it is (its FileMeta). */
    @JvmStatic
    fun getMetaPath(path: String): String = "$path.meta"

    private val emptyPath: Path = Paths.get("")
    private val parentPath: Path = Paths.get("..")

    /**
     * Both paths are normalized first; throws IllegalArgumentException when base starts with more
     * .. segments than path.
     */
    fun relativize(path: Path, base: Path): Path {
        val baseNormalized = base.normalize()
        val pathNormalized = path.normalize()
        // Path.relativize also throws IllegalArgumentException when only one of the paths has a
        // root.
        val relative = baseNormalized.relativize(pathNormalized)

        // a base that starts with ".." can only be relativized against a path that starts the same way
        val minNameCount = min(baseNormalized.nameCount, pathNormalized.nameCount)
        for (i in 0 until minNameCount) {
            if (baseNormalized.getName(i) != parentPath) {
                break
            }
            if (pathNormalized.getName(i) != parentPath) {
                throw IllegalArgumentException("Unable to compute relative path")
            }
        }

        // against an empty base a different path is returned as it is, otherwise a trailing separator is dropped
        var result = pathNormalized
        // Base "" with path "a/b" returns "a/b"; base "a" with path "a/b/c" returns "b/c".
        if (pathNormalized == baseNormalized || baseNormalized != emptyPath) {
            val s = relative.toString()
            val separator = relative.fileSystem.separator
            // A result such as "b/" becomes "b".
            result = if (s.endsWith(separator)) {
                relative.fileSystem.getPath(s.dropLast(relative.fileSystem.separator.length))
            } else {
                relative
            }
        }

        return result
    }
}
