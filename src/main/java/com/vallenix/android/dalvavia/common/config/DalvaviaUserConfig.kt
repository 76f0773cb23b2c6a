/*
 * Holds two tab flags that are false unless JSON sets them, and requests a generated Moshi
 * adapter.
 */
package com.vallenix.android.dalvavia.common.config

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DalvaviaUserConfig(
    // 是否开启自习室功能
    val selfStudyTabEnable: Boolean = false,
    // 是否开启课程Tab
    val lectureTabEnable: Boolean = false,
) {
    companion object {

    }
}
