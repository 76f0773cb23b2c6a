/*
 * Checks whether a walk node points at the same file as any of its ancestors, climbing the parent
 * chain until a match or the root. Cached file keys are compared where both nodes have one, and
 * paths are compared through the file system otherwise.
 */
package unnamed

import java.io.IOException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Path
import java.nio.file.attribute.BasicFileAttributes

fun isSameFileInChain(fileInfo: WalkNode): Boolean{
    var parent = fileInfo.parent
    while (parent != null){
        // Keys are compared only when both are known; otherwise Files.isSameFile compares the
        // paths, and an I/O or security error counts as no match so the climb continues.
        if (parent.key != null && fileInfo.key != null){
            if (parent.key == fileInfo.key){
                return true
            }
        } else {
            try {
                if (Files.isSameFile(parent.path, fileInfo.path)){
                    return true
                }
            } catch (e:IOException){

            }catch (e:SecurityException){

            }
        }
        parent = parent.parent
    }
    return false
}

fun isSameFile(node: WalkNode): Boolean{
    return isSameFileInChain(node)
}

fun readFileKey(path: Path, options: Array<LinkOption>) : Any?=
    readFileKeyQuietly(path, options)

/**
 * Any failure reading the attributes gives null, which sends the chain check to its path
 * comparison.
 */
fun readFileKeyQuietly(path: Path, options: Array<LinkOption>): Any? =
    try {
        Files.readAttributes(path, BasicFileAttributes::class.java, *options).fileKey()
    } catch (t: Throwable) {
        null
    }
