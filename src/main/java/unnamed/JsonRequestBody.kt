package unnamed

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Convert string to JSON RequestBody.
 *
 */
fun String?.toJsonRequestBody() = (this ?: "").toRequestBody("application/json; charset=UTF-8".toMediaTypeOrNull())
