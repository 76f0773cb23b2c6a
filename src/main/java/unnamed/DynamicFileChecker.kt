package unnamed

import com.vallenix.android.lib.dynamic.res.base.data.DynamicFile
import java.io.File

object DynamicFileChecker {
    /**
     * 获取文件的大小，返回的是字符串
     *
     * Returns:
     *   String: 如果文件存在，则返回实际的长度, 如果文件不存在, 则返回uknown
     */
    fun getFileSizeText(file: File): String {
        // A missing file yields the text "uknown" instead of a number.
        return if (file.exists()) {
            // E.g. a 1024-byte file gives "1024", which isFileIntact looks for inside the
            // identifier.
            file.length().toString()
        } else {
            "uknown"
        }
    }

    /**
     * 检查文件的完整性
     *
     * Returns:
     *   Boolean: 文件存在, 并且长度大于0, 并identifier包含了实际的文件长度, 则认为没问题
     */
    fun isFileIntact(dynamicFile: DynamicFile, file: File): Boolean {
        //文件存在, 并且长度大于0, 并identifier包含了实际的文件长度, 则认为没问题
        return file.exists()
                && file.length() > 0
                && dynamicFile.identifier.contains(getFileSizeText(file));
    }
}
