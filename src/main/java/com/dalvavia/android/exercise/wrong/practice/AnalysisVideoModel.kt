/*
 * Fetches a question's analysis video, requesting every question in its section in one batch and
 * caching the results so later calls for those questions are answered from memory; the mutex lets
 * only one caller check or fill the cache at a time.
 */
package com.dalvavia.android.exercise.wrong.practice

import com.vallenix.android.retrofit.extension.awaitRspOrDefault
import com.dalvavia.android.exercise.common.modify.video.AnalysisVideo
import com.dalvavia.android.exercise.wrong.QuestionSection
import unnamed.AnalysisVideoApi
import unnamed.AnalysisVideoFetcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AnalysisVideoModel(
    private val questionInfo: List<QuestionSection>
) : AnalysisVideoFetcher {
    /**
     * Keys can map to null; because ?.also skips null values, such keys are requested again on the
     * next call.
     */
    private val videoCache = mutableMapOf<String, AnalysisVideo?>()
    private val lock = Mutex()

    override suspend fun fetchAnalysisVideo(questionKey: String): AnalysisVideo? {
        lock.withLock {
            videoCache[questionKey]?.also { return it }
            // Keys of the last section containing the question, so the whole section is fetched at once
            val qids = questionInfo
                .lastOrNull { section ->
                    section.qmetas.find { it.questionKey == questionKey } != null
                }?.qmetas?.joinToString(",") { it.questionKey }
                .orEmpty()
            // No section lists the key, so nothing is requested and the result is null.
            if (qids.isBlank()) {
                return videoCache[questionKey]
            }
            val analysisVideoMap = AnalysisVideoApi.fetchVideos(qids).awaitRspOrDefault { emptyMap() }
            // Keeps null items as null entries.
            val convertedMap = analysisVideoMap.mapValues {
                it.value?.run {
                    AnalysisVideo(null, this, hasPermission)
                }
            }
            // Merges the whole batch, overwriting earlier entries for the same keys.
            videoCache += convertedMap
            return videoCache[questionKey]
        }
    }
}
