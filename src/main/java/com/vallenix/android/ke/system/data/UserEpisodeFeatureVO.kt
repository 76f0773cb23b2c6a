/*
 * Wraps a list of UserEpisodeFeature entries; generateAdapter lets Moshi find
 * UserEpisodeFeatureVOJsonAdapter by its name.
 */
package com.vallenix.android.ke.system.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserEpisodeFeatureVO(val userEpisodeFeatures: List<UserEpisodeFeature>)
