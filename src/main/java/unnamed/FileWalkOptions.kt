/*
 * Maps one follow-links flag to the link options and walk options that NIO file calls take,
 * reusing shared instances.
 */
package unnamed

import java.nio.file.FileVisitOption
import java.nio.file.LinkOption

object FileWalkOptions {
    private val NO_FOLLOW_LINKS = arrayOf(LinkOption.NOFOLLOW_LINKS)
    private val NO_LINK_OPTIONS = arrayOf<LinkOption>()
    private val NO_FOLLOW_VISIT_OPTIONS = setOf<FileVisitOption>()
    private val FOLLOW_VISIT_OPTIONS = setOf(FileVisitOption.FOLLOW_LINKS)

    /**
     * Following links means passing no LinkOption, because NIO follows links unless NOFOLLOW_LINKS
     * is given.
     */
    fun linkOptions(followLinks: Boolean) = if (followLinks) NO_LINK_OPTIONS else NO_FOLLOW_LINKS
    fun visitOptions(followLinks: Boolean) = if (followLinks) FOLLOW_VISIT_OPTIONS else NO_FOLLOW_VISIT_OPTIONS
}
