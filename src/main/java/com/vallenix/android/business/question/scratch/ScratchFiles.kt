/*
 * Stores draft strings per group key as a JSON map of string to string in one file under the app's
 * external "scratch" directory. The file and the in-memory map are both resolved lazily, and
 * loading the map resolves the file first, which also creates the directory. Unreadable or
 * unparsable content gives an empty map instead of an error.
 */
package com.vallenix.android.business.question.scratch

import android.os.Environment
import com.blankj.utilcode.util.Utils
import com.squareup.moshi.adapter
import okio.Buffer
import unnamed.AppContext
import unnamed.FileUtils
import unnamed.TextFiles
import java.io.File

/**
 * 草稿存储
 */
class ScratchFiles(groupKey: String) {
    internal val scratchFile: File by lazy(ScratchStoreImplScratchFile2(groupKey))

    /**
     * Loaded once on first access, so later changes to the file on disk are not re-read by this
     * instance.
     */
    private val cache: MutableMap<String, String> by lazy(ScratchStoreImplCache2(this))

    companion object {
        fun groupFileOf(groupKey: String): File {
            var externalFilesDir = Utils.getApp().getExternalFilesDir("scratch")
            // 外部文件目录不可用时回退到默认路径
            if (!FileUtils.isFileExists(externalFilesDir)) {
                // When the platform directory is not found, the same app-specific path is built by
                // hand; group "q1" then resolves to .../files/scratch/q1.
                externalFilesDir = File(
                    Environment.getExternalStorageDirectory(),
                    "/Android/data/${Utils.getApp().packageName}/files/scratch"
                )
            }
            externalFilesDir?.mkdirs()
            return File(externalFilesDir, groupKey)
        }

        @OptIn(ExperimentalStdlibApi::class)
        fun readGroupMap(file: File): MutableMap<String, String> {
            val text = TextFiles.read(file)
            if (text != null) {
                val buffer = Buffer().writeUtf8(text)
                val map = try {
                    AppContext.getMoshi()
                        .adapter<MutableMap<String, String>>()
                        .fromJson(buffer)
                } catch (e: Throwable) {
                    // Any failure while parsing, such as malformed JSON, falls through to the
                    // empty map at the end.
                    null
                }
                if (map != null) {
                    return map
                }
            }
            return mutableMapOf()
        }
    }
}
