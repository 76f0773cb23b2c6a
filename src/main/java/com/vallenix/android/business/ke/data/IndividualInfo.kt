/*
 * Wrapper around an optional UserGroupon that serializes itself through JsonSerializer for
 * IJsonable.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable

import unnamed.JsonSerializer
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IndividualInfo(
        val userGroupon: UserGroupon? = null
) : IJsonable {
    override fun writeJson() = JsonSerializer.toJson(this)
}
