package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.vallenix.android.json.JsonMapper

/** The app's one Moshi. */
val moshi: Moshi get() = JsonMapper.moshi()

/** The Moshi adapter of T. */
inline fun <reified T> moshiAdapter(moshi: Moshi): JsonAdapter<T> = moshi.adapter(T::class.java)
