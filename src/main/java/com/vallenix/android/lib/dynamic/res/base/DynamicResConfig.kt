package com.vallenix.android.lib.dynamic.res.base

import com.vallenix.android.lib.dynamic.res.base.data.DynamicFiles

/**
 * What the dynamic resource loaders serve from the network instead of the bundled assets. Empty
 * until the app sets it, so every name falls back to its asset.
 */
object DynamicResConfig {
    var dynamicFiles = DynamicFiles()

    /**
     * Where DetailFetcher asks for a file's backup links (query parameter "identifier"); null asks
     * nowhere.
     */
    var detailUrl: String? = null
}
