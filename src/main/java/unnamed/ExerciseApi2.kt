package unnamed

import com.vallenix.android.dalvavia.video.common.components.classroom.exercise.EpisodeExercise
import com.vallenix.android.retrofit.data.BaseRsp
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The exercises placed in an episode's video, and the user's exercise for one of them. */
interface ExerciseApi2 {
    @GET("/android/v3/episodes/{episodeId}/exercises")
    fun getExercises(
        @Path("episodeId") episodeId: Long,
        @Query("biz_type") bizType: Int,
        @Query("biz_id") bizId: String,
    ): Observable<BaseRsp<List<EpisodeExercise>>>

    /** Creates the user's exercise of the sheet when there is none yet. */
    @GET("/android/v3/episodes/{episodeId}/exercise")
    fun getExercise(
        @Path("episodeId") episodeId: Long,
        @Query("biz_type") bizType: Int,
        @Query("biz_id") bizId: String,
        @Query("tiku_sheet_id") tikuSheetId: Long,
    ): Call<BaseRsp<EpisodeExercise>>

    companion object : ExerciseApi2 {
        private fun api(): ExerciseApi2 = ServiceCreator.create(HostManager.instance.baseUrl() + "/", ExerciseApi2::class.java)

        override fun getExercises(episodeId: Long, bizType: Int, bizId: String) = api().getExercises(episodeId, bizType, bizId)

        override fun getExercise(episodeId: Long, bizType: Int, bizId: String, tikuSheetId: Long) =
            api().getExercise(episodeId, bizType, bizId, tikuSheetId)
    }

    /** The list under the name that the replay's function list uses. */
    object ExerciseApiHolder {
        fun getEpisodeExercises(episodeId: Long, bizType: Int, bizId: String) = getExercises(episodeId, bizType, bizId)
    }
}

/** The user's exercise of a sheet, under the name that the replay page uses. */
object EpisodeExerciseApi {
    fun getEpisodeExercise(episodeId: Long, bizType: Int, bizId: String, tikuSheetId: Long) =
        ExerciseApi2.getExercise(episodeId, bizType, bizId, tikuSheetId)
}
