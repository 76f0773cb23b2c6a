package unnamed

import com.dalvavia.android.exercise.common.modify.video.AnalysisVideo

interface AnalysisVideoFetcher {
    /**
     * Suspends until the video for the given question key is fetched; null when it has none.
     */
    suspend fun fetchAnalysisVideo(questionKey:String):AnalysisVideo?
}
