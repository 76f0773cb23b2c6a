/*
 * Lets a caller register a nullable BinaryFunction for each of the four java.nio FileVisitor
 * events, from a Path and a second value to a FileVisitResult.
 */
package unnamed

import java.io.IOException
import java.nio.file.FileVisitResult
import java.nio.file.Path
import java.nio.file.attribute.BasicFileAttributes

interface FileVisitorCallbacks {
    fun onPreVisitDirectory(callback: BinaryFunction<in Path?, in BasicFileAttributes?, out FileVisitResult?>?)
    /**
     * Here and in onVisitFileFailed the second type is IOException instead of BasicFileAttributes.
     */
    fun onPostVisitDirectory(callback: BinaryFunction<in Path?, in IOException?, out FileVisitResult?>?)
    fun onVisitFile(callback: BinaryFunction<in Path?, in BasicFileAttributes?, out FileVisitResult?>?)
    fun onVisitFileFailed(callback: BinaryFunction<in Path?, in IOException?, out FileVisitResult?>?)
}
