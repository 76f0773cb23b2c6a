/*
 * Declares a copy action for a single entry as an extension on the source Path, taking a
 * followLinks choice and returning a CopyActionResult.
 */
package unnamed

import java.nio.file.Path

import kotlin.io.path.CopyActionResult
import kotlin.io.path.ExperimentalPathApi

@OptIn(ExperimentalPathApi::class)
interface PathCopier {
    fun Path.copyEntryTo(target: Path, followLinks: Boolean): CopyActionResult
}
