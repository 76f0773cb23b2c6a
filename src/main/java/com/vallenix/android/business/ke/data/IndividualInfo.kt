package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable

import unnamed.JsonSerializer
import unnamed.nh3

/**
 * userGroupon defaults to null, so an object without it still decodes.
 */
@nh3(generateAdapter = true)
data class IndividualInfo(
        val userGroupon: UserGroupon? = null
) : IJsonable {
    override fun writeJson() = JsonSerializer.toJson(this)
}
