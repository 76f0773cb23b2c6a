package com.vallenix.android.lib.dynamic.res.base.data

/**
 * One resource served from the network: [name] is its asset name, [resourceKey] its path on each
 * host, and [identifier] names its content (it holds the file's length, which the cache checks).
 */
data class DynamicFile(
    val name: String,
    val identifier: String,
    val resourceKey: String,
)

/** The dynamic files and the hosts, tried in order, that serve them. */
data class DynamicFiles(
    val hosts: List<String> = emptyList(),
    val files: List<DynamicFile> = emptyList(),
)
