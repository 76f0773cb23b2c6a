/*
 * Copies the path, source type, load type, tag and bitmap from a Src once, at construction, into
 * mutable fields.
 */
package unnamed

import android.graphics.Bitmap
import com.tencent.qgame.animplayer.mix.Src

class SrcSnapshot(src: Src) {
    /**
     * Defaults are overwritten by init right away.
     */
    var path: String = ""
    var srcType: Src.SrcType = Src.SrcType.UNKNOWN
    var loadType: Src.LoadType = Src.LoadType.UNKNOWN
    var tag: String = ""
    var bitmap: Bitmap? = null

    init {
        path = src.h()
        srcType = src.k()
        loadType = src.g()
        tag = src.i()
        bitmap = src.b()
    }
}
