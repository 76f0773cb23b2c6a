/*
 * Holds one extra entry's type, name and icon. The companion constants give the type codes 1
 * through 6.
 */
package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtraEntryItem(
    val type: Int,
    val name: String,
    val icon: Int
) {
    companion object {
        const val ENTRY_TYPE_GROUP = 1
        const val ENTRY_TYPE_EXERCISE = 2
        const val ENTRY_TYPE_METERIAL = 3
        const val ENTRY_TYPE_MARK = 4
        const val ENTRY_TYPE_SELF_INFO = 5
        const val ENTRY_TYPE_AGREEMENT = 6
    }
}
