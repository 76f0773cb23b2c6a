/*
 * Loads analysis videos for a fixed set of question keys in one request and serves them from an
 * in-memory map. Before initLoad runs, or for keys missing from the response, both lookups return
 * null.
 */
package com.dalvavia.android.exercise.common.model

import com.vallenix.android.retrofit.extension.awaitRspOrDefault
import com.dalvavia.android.exercise.common.modify.video.AnalysisVideo
import unnamed.AnalysisVideoApi
import unnamed.AnalysisVideoFetcher

class ExerciseAnalysisVideoModel(private val questionKeys: List<String>) : AnalysisVideoFetcher {

    private val videosByQuestion = mutableMapOf<String, AnalysisVideo?>()

    suspend fun initLoad() {
        // Keys are sent comma-joined in a single call; a failed call yields an empty map, and null
        // entries stay null instead of being wrapped.
        videosByQuestion.putAll(AnalysisVideoApi.fetchVideos(questionKeys.joinToString(","))
            .awaitRspOrDefault { emptyMap() }.mapValues { item ->
                val bpVideo = item.value
                bpVideo?.let {
                    AnalysisVideo(null, it, it.hasPermission)
                }
            })
    }

    fun getVideo(questionId: String) = videosByQuestion[questionId]

    override suspend fun fetchAnalysisVideo(questionKey: String) = videosByQuestion[questionKey]
}
