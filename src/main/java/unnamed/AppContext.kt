package unnamed

import com.squareup.moshi.Moshi
import com.vallenix.android.json.JsonMapper

/** The app's shared objects: its one Moshi. */
object AppContext {
    @JvmStatic
    fun moshi(): Moshi = JsonMapper.moshi()

    @JvmStatic
    fun getMoshi(): Moshi = moshi()
}
