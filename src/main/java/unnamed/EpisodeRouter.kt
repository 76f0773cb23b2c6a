/*
 * Builds route requests for the episode replay page and the exercise solution page.
 * openEpisodePlayer opens its request through the Router singleton with no result handling. The
 * two result-taking methods go through the activity's pageNavigator and call onPageResult when the
 * page returns, without passing any result data. Both episode methods build the same path and
 * parameters, so a change to one usually belongs in the other too.
 */
package unnamed

import android.content.Context
import com.vallenix.android.common.activity.FbActivity
import com.vallenix.android.dalvavia.video.common.components.classroom.exercise.EpisodeExercise

object EpisodeRouter {
    /** 打开课程回放页 */
    fun openEpisodePlayer(context: Context, episodeId: Long, bizId: String, bizType: Int) {
        val request = RouteRequest.Builder()
                .path("/mp4/player/dalvavia/episode/$episodeId")
                .param("bizId", bizId)
                .param("bizType", bizType)
                .build()
        Router.getInstance().open(context, request)
    }

    /** 使用页面结果打开课程回放页 */
    fun openEpisodePageForResult(
            activity: FbActivity, episodeId: Long, bizId: String, bizType: Int,
            onPageResult: () -> Unit
    ) {
        val request = RouteRequest.Builder()
                .path("/mp4/player/dalvavia/episode/$episodeId")
                .param("bizId", bizId)
                .param("bizType", bizType)
                .build()
        activity.pageNavigator.navigate(activity, request) { onPageResult() }
    }

    /** 使用页面结果打开试题解析页面 */
    fun openExerciseSolution(
            activity: FbActivity, exercise: EpisodeExercise,
            onPageResult: () -> Unit
    ) {
        // The exercise key is appended straight onto the path, and analysisEpisode travels as a
        // query parameter.
        val request = RouteRequest.Builder()
                .path("/mp4/exercise/question/verify/solution/" + exercise.tikuExerciseKey)
                .param("analysisEpisode", exercise.analysisEpisode)
                .build()
        activity.pageNavigator.navigate(activity, request) { onPageResult() }
    }
}
