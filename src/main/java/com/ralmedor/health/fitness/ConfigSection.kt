/*
 * Pairs a planType string with its ConfigItem options; the two constants can be passed to
 * getConfigItem as lookup keys.
 */
package com.ralmedor.health.fitness

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfigSection(
    val planType:String,
    val options:List<ConfigItem>
){
    companion object{
        const val PLAN_AIM="aim"
        const val PLAN_ACTIVITY="activity"
    }
}
