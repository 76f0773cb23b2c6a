/*
 * Holds one shared map from string keys to message lists, with weakly held keys.
 */
package unnamed

import com.vallenix.android.module.im.common.message.FbIMMessage
import java.util.WeakHashMap

object MessageCache {

    val cache = WeakHashMap<String, MutableList<FbIMMessage>>()


}
