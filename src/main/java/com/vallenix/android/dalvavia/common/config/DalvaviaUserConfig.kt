package com.vallenix.android.dalvavia.common.config

import unnamed.nh3

/**
 * Both flags default to false, so a missing key leaves its feature off.
 */
@nh3(generateAdapter = true)
data class DalvaviaUserConfig(
    // 是否开启自习室功能
    val selfStudyTabEnable: Boolean = false,
    // 是否开启课程Tab
    val lectureTabEnable: Boolean = false,
) {
    companion object {

    }
}
