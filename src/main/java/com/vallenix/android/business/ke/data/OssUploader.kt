/*
 * Holds the id, upload URL and download URL of a resource; writeJson serializes it through
 * JsonSerializer.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonSerializer

@JsonClass(generateAdapter = true)
data class OssUploader(val resourceId: String, val resourceUploadUrl: String,
    val downloadUrl: String) : IJsonable {
  override fun writeJson(): String = JsonSerializer.toJson(this)
}
