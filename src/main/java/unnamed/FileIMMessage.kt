/*
 * Wraps an SDK message that carries a file element as message kind 6, and builds its summary from
 * the file name with the extension removed.
 */
package unnamed

import com.vallenix.android.module.im.common.message.FbIMMessage
import com.tencent.imsdk.v2.V2TIMFileElem
import com.tencent.imsdk.v2.V2TIMMessage

class FileIMMessage(sdkMessage: V2TIMMessage, val fileElem: V2TIMFileElem):FbIMMessage(sdkMessage, 6) {

    override fun getSummary(): String {
        var fileName = fileElem.getFileName()
        // Strip the extension after the last dot
        var pos = -1
        for (index in fileName.indices.reversed()) {
            if (fileName[index] == '.'){
                pos = index
                break
            }
        }
        // A name with no dot is kept whole; "report.v2.pdf" gives "[文件]report.v2", and ".bashrc"
        // leaves an empty name after the prefix.
        if (pos >= 0){
            fileName = fileName.substring(0, pos)
        }
        return "[文件]$fileName"
    }


    companion object {

    }

}
