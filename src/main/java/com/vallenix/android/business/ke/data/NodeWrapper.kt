/*
 * Generic tree node with an optional payload, optional same-typed children and a total defaulting
 * to zero, serialized through JsonSerializer.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonSerializer

@JsonClass(generateAdapter = true)
data class NodeWrapper<T>(val node: T? = null,
    val children: List<NodeWrapper<T>>? = null, val total: Int = 0) : IJsonable {
  override fun writeJson(): String = JsonSerializer.toJson(this)
}
