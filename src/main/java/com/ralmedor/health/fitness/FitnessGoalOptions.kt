/*
 * Holds the list of plan sections and looks one up by its planType, e.g.
 * getConfigItem(ConfigSection.PLAN_AIM).
 */
package com.ralmedor.health.fitness

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FitnessGoalOptions(
    val planOptions:List<ConfigSection>
){
    fun getConfigItem(section: String): List<ConfigItem> {
        planOptions.forEach { planOptionSection->
              if( planOptionSection.planType == section){
                  return planOptionSection.options
              }
        }
        return emptyList()
    }
}
