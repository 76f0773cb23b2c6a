package unnamed

import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * Empties the app's cache folders (what the signed-in user left there), keeping the folders.
 */
object CacheCleaner {
    fun clear() {
        val app = Utils.getApp()
        listOfNotNull(app.cacheDir, app.externalCacheDir).forEach { dir ->
            dir.listFiles()?.forEach(File::deleteRecursively)
        }
    }
}
