/*
 * Declares the Retrofit endpoints the app uses for courses: lectures and episodes, their sets and
 * node trees, marks, favorites, comments, exercises, materials, timetables, search, sale detail
 * and public classes. Retrofit builds the implementation from the annotations, so each method only
 * describes a request, and nothing is sent until the returned Observable is subscribed to. Most
 * replies are decoded into a BaseRsp that wraps the typed data. The four timetable calls decode
 * straight into TimetableMergeData types, and the picture upload returns the raw response body.
 * The methods share no state; the one call order the interface shows is asking for an upload
 * address before putting a picture at it.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.Banner;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.business.ke.data.EpisodeSet;
import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.business.ke.data.Location;
import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.business.ke.data.NodeWrapper;
import com.vallenix.android.business.ke.data.OssUploader;
import com.vallenix.android.business.ke.data.OssUserEpisodeNoteParams;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.business.pay.data.LectureRecCoupons;
import com.vallenix.android.ke.calendar.entity.TimetableMergeData;
import com.vallenix.android.ke.comment.episode.edit.CommentResult;
import com.vallenix.android.ke.comment.episode.edit.EpisodeCommentTags;
import com.vallenix.android.ke.data.AgreementInfo;
import com.vallenix.android.ke.data.EpisodeComment;
import com.vallenix.android.ke.data.EpisodeCommentRequest;
import com.vallenix.android.ke.data.EpisodeNodes;
import com.vallenix.android.ke.data.Groupon;
import com.vallenix.android.ke.data.HotWord;
import com.vallenix.android.ke.data.LectureComment;
import com.vallenix.android.ke.data.LectureMyEntrance;
import com.vallenix.android.ke.data.LectureSummary;
import com.vallenix.android.ke.data.SearchHintWord;
import com.vallenix.android.ke.data.SelectableEpisode;
import com.vallenix.android.ke.data.UserAgreementInfo;
import com.vallenix.android.ke.data.UserVisibleInfo;
import com.vallenix.android.ke.my.detail.exercise.ExerciseSummary;
import com.vallenix.android.ke.my.detail.exercise.LectureExercise;
import com.vallenix.android.ke.my.detail.filter.TagGroup;
import com.vallenix.android.ke.my.detail.header.bean.EpisodeStudyProgressData;
import com.vallenix.android.ke.my.detail.mark.LectureMark;
import com.vallenix.android.ke.sale.detail.LectureSPUDetail;
import com.vallenix.android.ke.sale.detail.spec.SpecRequest;
import com.vallenix.android.ke.sale.search.filter.FilterData;
import com.vallenix.android.ke.system.data.EpisodeMaterialSet;
import com.vallenix.android.ke.system.data.EpisodeMaterialsFolder;
import com.vallenix.android.ke.system.data.LectureOverview;
import com.vallenix.android.ke.system.data.NoticeInfo;
import com.vallenix.android.ke.system.data.SupplementMaterialFile;
import com.vallenix.android.ke.system.data.SupplementMaterialFolder;
import com.vallenix.android.ke.system.data.SystemLecturePhase;
import com.vallenix.android.ke.system.data.UserEpisodeExercise;
import com.vallenix.android.ke.system.data.UserEpisodeFeatureVO;
import com.vallenix.android.ke.system.data.UserSystemLectureSummary;
import com.vallenix.android.module.share.ShareInfo;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.HashMap;
import java.util.Map;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface LectureApi {

    /** One episode of a course, as the play route opens it. */
    @GET("/android/{kePrefix}/v3/episodes/{episodeId}")
    Observable<BaseRsp<Episode>> getEpisode(@Path("kePrefix") String kePrefix, @Path("episodeId") long episodeId,
                                            @Query("biz_type") int bizType, @Query("biz_id") String bizId);

    /** The user's episodes for today, by period. */
    @GET("/android/v3/my/episodes/today")
    Observable<BaseRsp<com.vallenix.android.business.ke.data.UserTodayEpisode>> getUserTodayEpisode();

    /**
     * The placeholder is named keCourse while the Java parameter is kePrefix; only the annotation
     * value decides which segment is filled, so callers pass the same prefix string here as
     * elsewhere.
     */
    @GET("/android/{keCourse}/v3/my/lectures/{lectureId}/summary")
    Observable<BaseRsp<LectureSummary>> getLectureSummary(@Path("keCourse") String kePrefix,
                                                          @Path("lectureId") long lectureId);

    /**
     * Same reply type as getLectureSummary, read from the part_refund branch of the my/lectures
     * routes; callers choose between the two by which lecture list they are in.
     */
    @GET("/android/{keCourse}/v3/my/part_refund/lectures/{lectureId}/summary")
    Observable<BaseRsp<LectureSummary>> getPartRefundLectureSummary(@Path("keCourse") String kePrefix,
                                                                    @Path("lectureId") long lectureId);

    /**
     * Returns only a Boolean; type is an int that is always sent, and its values are not defined
     * in this interface.
     */
    @GET("/android/{kePrefix}/v3/my/lectures/{lectureId}/user_form/is_filled")
    Observable<BaseRsp<Boolean>> isUserFormFilled(@Path("kePrefix") String kePrefix,
                                                  @Path("lectureId") long lectureId,
                                                  @Query("type") int type);

    /**
     * The route carries a fixed ignore_biz=true in its template; Retrofit keeps that query and
     * appends type after it, giving e.g. …/user_form/is_filled?ignore_biz=true&type=3.
     */
    @GET("/android/{keCourse}/v3/my/lectures/{lectureId}/user_form/is_filled?ignore_biz=true")
    Observable<BaseRsp<Boolean>> isUserFormFilledIgnoringBiz(@Path("keCourse") String kePrefix,
                                                             @Path("lectureId") long lectureId,
                                                             @Query("type") int type);

    /**
     * Takes only the prefix, so the entrance data is per course prefix and not per lecture.
     */
    @GET("/android/{kePrefix}/v3/my/lectures/entrance")
    Observable<BaseRsp<LectureMyEntrance>> getLectureEntrance(@Path("kePrefix") String kePrefix);

    /**
     * The lecture id goes as the lecture_id query and not in the path, unlike most my/lectures
     * routes.
     */
    @GET("/android/{kePrefix}/v3/my/agreement_info")
    Observable<BaseRsp<AgreementInfo>> getAgreementInfo(@Path("kePrefix") String kePrefix,
                                                        @Query("lecture_id") long lectureId);

    /**
     * Both ids are primitive longs and so always sent, even as 0; the caller must have both before
     * calling.
     */
    @GET("/android/{kePrefix}/v3/agreements/user_agreement_sign_info")
    Observable<BaseRsp<UserAgreementInfo>> getUserAgreementSignInfo(@Path("kePrefix") String kePrefix,
                                                                    @Query("agreement_id") long agreementId,
                                                                    @Query("user_agreement_id") long userAgreementId);

    /**
     * Same arguments as listLectureEpisodes but a different route (episodes_v2); live_cat, start
     * and len are all primitives and always go on the URL.
     */
    @GET("/android/{kePrefix}/v3/my/lectures/{lectureId}/episodes_v2")
    Observable<BaseRsp<List<Episode>>> listLectureEpisodesV2(@Path("kePrefix") String kePrefix,
                                                             @Path("lectureId") long lectureId,
                                                             @Query("live_cat") int liveCat,
                                                             @Query("start") int start,
                                                             @Query("len") int len);

    /**
     * Part-refund counterpart of listEpisodeSets; the reply has the same List<EpisodeSet> shape.
     */
    @GET("/android/{kePrefix}/v3/my/part_refund/lectures/{lectureId}/episode_sets")
    Observable<BaseRsp<List<EpisodeSet>>> listPartRefundEpisodeSets(@Path("kePrefix") String kePrefix,
                                                                    @Path("lectureId") long lectureId);

    /**
     * A page of the user's part-refund lectures; start and len are passed through unchanged, so
     * the caller keeps the paging position.
     */
    @GET("/android/{kePrefix}/v3/my/part_refund/lectures")
    Observable<BaseRsp<List<Lecture>>> listPartRefundLectures(@Path("kePrefix") String kePrefix,
                                                              @Query("start") int start, @Query("len") int len);

    /**
     * Pin and unpin are two separate POST routes with no body; the Boolean reply is the only
     * result, so the caller must update any local pinned state itself.
     */
    @POST("/android/{kePrefix}/v3/my/lectures/{lectureId}/pin")
    Observable<BaseRsp<Boolean>> pinLecture(@Path("kePrefix") String kePrefix,
                                            @Path("lectureId") long lectureId);

    /**
     * Reverses pinLecture through its own route and not through a flag on one route.
     */
    @POST("/android/{kePrefix}/v3/my/lectures/{lectureId}/unpin")
    Observable<BaseRsp<Boolean>> unpinLecture(@Path("kePrefix") String kePrefix,
                                              @Path("lectureId") long lectureId);

    /**
     * Hide is paired with unhideLecture; hidden lectures are then listed through
     * listHiddenLectures, not listVisibleLectures.
     */
    @POST("/android/{kePrefix}/v3/my/lectures/{lectureId}/hide")
    Observable<BaseRsp<Boolean>> hideLecture(@Path("kePrefix") String kePrefix,
                                             @Path("lectureId") long lectureId);

    /**
     * Reverses hideLecture; same empty POST and Boolean reply.
     */
    @POST("/android/{kePrefix}/v3/my/lectures/{lectureId}/unhide")
    Observable<BaseRsp<Boolean>> unhideLecture(@Path("kePrefix") String kePrefix,
                                               @Path("lectureId") long lectureId);

    /**
     * filterOutSystem is a primitive boolean, so filter_out_system_lecture is always sent, as
     * "true" or "false".
     */
    @GET("/android/{kePrefix}/v3/my/lectures/visible")
    Observable<BaseRsp<List<Lecture>>> listVisibleLectures(@Path("kePrefix") String kePrefix,
                                                           @Query("start") int start,
                                                           @Query("len") int len,
                                                           @Query("filter_out_system_lecture") boolean filterOutSystem);

    /**
     * Pages the lectures hidden with hideLecture; takes the same start/len pair as the visible
     * list, without the system-lecture flag.
     */
    @GET("/android/{kePrefix}/v3/my/lectures/hidden")
    Observable<BaseRsp<List<Lecture>>> listHiddenLectures(@Path("kePrefix") String kePrefix,
                                                          @Query("start") int start, @Query("len") int len);

    /**
     * Shares its route with deleteAllFavoriteEpisodes and differs only by which query is sent; the
     * ids travel as one string that the caller builds.
     */
    @POST("/android/{kePrefix}/v3/favorites/episodes/batch_delete")
    Observable<BaseRsp<Boolean>> deleteFavoriteEpisodes(@Path("kePrefix") String kePrefix,
                                                        @Query("episode_ids") String episodeIds);

    /**
     * Same batch_delete route as deleteFavoriteEpisodes, but sends delete_all instead of a list of
     * ids; the int is always sent, and its accepted values are not defined here.
     */
    @POST("/android/{kePrefix}/v3/favorites/episodes/batch_delete")
    Observable<BaseRsp<Boolean>> deleteAllFavoriteEpisodes(@Path("kePrefix") String kePrefix,
                                                           @Query("delete_all") int deleteAll);

    /**
     * Replies with SelectableEpisode items, the type the favorites list uses for choosing items
     * before a batch delete.
     */
    @GET("/android/{kePrefix}/v3/favorites/episodes")
    Observable<BaseRsp<List<SelectableEpisode>>> listFavoriteEpisodes(@Path("kePrefix") String kePrefix,
                                                                      @Query("start") int start,
                                                                      @Query("len") int len);

    /**
     * One route serves both ordinary and part-refund lectures; isPartRefund is always sent as
     * "true" or "false" next to the lecture id and paging pair.
     */
    @GET("/android/{kePrefix}/v3/my/episodes/marks/by_lecture")
    Observable<BaseRsp<List<LectureMark>>> listLectureMarks(@Path("kePrefix") String kePrefix,
                                                            @Query("lecture_id") long lectureId,
                                                            @Query("start") int start,
                                                            @Query("len") int len,
                                                            @Query("is_part_refund") boolean isPartRefund);

    /**
     * The caller supplies the whole address, which replaces the template, and the data comes back
     * untyped as Object inside BaseRsp, so the caller must interpret it.
     */
    @GET
    Observable<BaseRsp<Object>> fetchByUrl(@Url String url);

    /** Where a picture of an episode note goes: the address to put it at and the one it is read from. */
    @POST("/android/v3/oss/user_episode_note/uploader")
    Observable<BaseRsp<OssUploader>> getOssUploader(@Query("type") int type, @Body OssUserEpisodeNoteParams params);

    /** Puts a picture at the address that getOssUploader gave. */
    @PUT
    Observable<okhttp3.ResponseBody> uploadResource(@Url String url, @Body okhttp3.RequestBody body);

    /**
     * Creates an exercise from the episode's textbook; the episode and its biz_type/biz_id pair go
     * as queries, with no body.
     */
    @POST("/android/{kePrefix}/v3/my/episodes/create_textbook_exercise")
    Observable<BaseRsp<UserEpisodeExercise>> createTextbookExercise(@Path("kePrefix") String kePrefix,
                                                                    @Query("episode_id") long episodeId,
                                                                    @Query("biz_type") int bizType,
                                                                    @Query("biz_id") String bizId);

    /**
     * Same as createTextbookExercise plus quiz_id, an int that is always sent; both reply with a
     * UserEpisodeExercise.
     */
    @POST("/android/{kePrefix}/v3/my/episodes/create_homework_exercise")
    Observable<BaseRsp<UserEpisodeExercise>> createHomeworkExercise(@Path("kePrefix") String kePrefix,
                                                                    @Query("episode_id") long episodeId,
                                                                    @Query("biz_type") int bizType,
                                                                    @Query("biz_id") String bizId,
                                                                    @Query("quiz_id") int quizId);

    /**
     * The prefix segment is fixed in this route, so unlike most calls it takes no prefix argument.
     */
    @GET("/android/gwy/v3/my/episodes/features")
    Observable<BaseRsp<UserEpisodeFeatureVO>> getEpisodeFeatures(@Query("episode_id") long episodeId,
                                                                 @Query("biz_type") int bizType,
                                                                 @Query("biz_id") String bizId);

    /**
     * Lists the user's system lectures for a prefix; it has no paging arguments, so the whole list
     * comes in one reply.
     */
    @GET("/android/{kePrefix}/v3/my/system_lectures/list")
    Observable<BaseRsp<List<UserSystemLectureSummary>>> listSystemLectures(@Path("kePrefix") String kePrefix);

    /**
     * Asks for the current phase only; the lecture id is a query, not a path segment.
     */
    @GET("/android/{kePrefix}/v3/my/system_lectures/phase/current")
    Observable<BaseRsp<SystemLecturePhase>> getSystemLecturePhase(@Path("kePrefix") String kePrefix,
                                                                  @Query("lecture_id") long lectureId);

    /**
     * Another route with a fixed prefix segment; it takes only the lecture id and returns the
     * newest notice.
     */
    @GET("/android/gwy/v3/my/system_lectures/notice/latest")
    Observable<BaseRsp<NoticeInfo>> getLatestNotice(@Query("lecture_id") long lectureId);

    /**
     * System-lecture variant of listTimetableItems with a lecture id added; the reply is
     * TimetableMergeData.ListData itself, not wrapped in BaseRsp.
     */
    @GET("/android/{kePrefix}/v3/my/system_lectures/timetable/item/list")
    Observable<TimetableMergeData.ListData> listSystemLectureTimetableItems(@Path("kePrefix") String kePrefix,
                                                                            @Query("lecture_id") long lectureId,
                                                                            @Query("start_time") long startTime,
                                                                            @Query("end_time") long endTime);

    /**
     * Pairs with the list call above: the day value selects one entry's detail, which also decodes
     * without a BaseRsp wrapper.
     */
    @GET("/android/{kePrefix}/v3/my/system_lectures/timetable/item/detail")
    Observable<TimetableMergeData.DetailData> getSystemLectureTimetableItemDetail(@Path("kePrefix") String kePrefix,
                                                                                  @Query("lecture_id") long lectureId,
                                                                                  @Query("day") long day);

    /**
     * Material is split into folders and files: this call lists folders for a lecture, and
     * listSupplementMaterialFiles needs a folder id as well.
     */
    @GET("/android/{kePrefix}/v3/my/system_lectures/supplement_material/folders")
    Observable<BaseRsp<List<SupplementMaterialFolder>>> listSupplementMaterialFolders(@Path("kePrefix") String kePrefix,
                                                                                      @Query("lecture_id") long lectureId);

    /**
     * Files are fetched per folder, so this takes material_folder_id together with the lecture id.
     */
    @GET("/android/{kePrefix}/v3/my/system_lectures/supplement_material/files")
    Observable<BaseRsp<List<SupplementMaterialFile>>> listSupplementMaterialFiles(@Path("kePrefix") String kePrefix,
                                                                                  @Query("lecture_id") long lectureId,
                                                                                  @Query("material_folder_id") long materialFolderId);

    /**
     * The data is a String, returned for a file id together with a caller-provided signature
     * string.
     */
    @GET("/android/{kePrefix}/v3/my/system_lectures/supplement_material/url")
    Observable<BaseRsp<String>> getSupplementMaterialUrl(@Path("kePrefix") String kePrefix,
                                                         @Query("signature") String signature,
                                                         @Query("material_file_id") long materialFileId);

    /**
     * Episode material mirrors supplement material: folders first, then the material sets in a
     * chosen episode set.
     */
    @GET("/android/{kePrefix}/v3/my/system_lectures/episode_material/folders")
    Observable<BaseRsp<List<EpisodeMaterialsFolder>>> listEpisodeMaterialFolders(@Path("kePrefix") String kePrefix,
                                                                                 @Query("lecture_id") long lectureId);

    /**
     * episode_set_id is an int here, while other episode-set ids in this interface are longs.
     */
    @GET("/android/{kePrefix}/v3/my/system_lectures/episode_material/materials")
    Observable<BaseRsp<List<EpisodeMaterialSet>>> listEpisodeMaterialSets(@Path("kePrefix") String kePrefix,
                                                                          @Query("lecture_id") long lectureId,
                                                                          @Query("episode_set_id") int episodeSetId);

    /**
     * The sale detail of a product; chooseLectureSpuSpec returns the same LectureSPUDetail type
     * after a spec is picked.
     */
    @GET("/android/{kePrefix}/v3/lecturespus/{id}/detail")
    Observable<BaseRsp<LectureSPUDetail>> getLectureSpuDetail(@Path("kePrefix") String kePrefix,
                                                              @Path("id") long id);

    /**
     * Sends the chosen spec as a JSON body through the converter and gets back a full
     * LectureSPUDetail, not just the chosen item.
     */
    @POST("/android/{kePrefix}/v3/lecturespus/{id}/choose")
    Observable<BaseRsp<LectureSPUDetail>> chooseLectureSpuSpec(@Path("kePrefix") String kePrefix,
                                                               @Path("id") long id,
                                                               @Body SpecRequest specRequest);

    /**
     * A page of the goods in a lecture set; start and len are always sent.
     */
    @GET("/android/{kePrefix}/v3/lecturesets/{lectureSetId}/contents")
    Observable<BaseRsp<List<Goods>>> listLectureSetGoods(@Path("kePrefix") String kePrefix,
                                                         @Path("lectureSetId") long lectureSetId,
                                                         @Query("start") int start,
                                                         @Query("len") int len);

    /**
     * width and height are always sent as queries with the set id, and the reply is one Banner.
     */
    @GET("/android/{kePrefix}/v3/lecturesets/{lectureSetId}/brief")
    Observable<BaseRsp<Banner>> getLectureSetBrief(@Path("kePrefix") String kePrefix,
                                                   @Path("lectureSetId") long lectureSetId,
                                                   @Query("width") int width,
                                                   @Query("height") int height);

    /**
     * Returns the nested LectureSPUDetail.LectureForSale type, the sale view of a single lecture,
     * not a whole product detail.
     */
    @GET("/android/{keCourse}/v3/lectures/{lectureId}/detail_for_sale")
    Observable<BaseRsp<LectureSPUDetail.LectureForSale>> getLectureDetailForSale(@Path("keCourse") String keCourse,
                                                                                 @Path("lectureId") long lectureId);

    /**
     * Share data for one lecture, returned as the shared ShareInfo type from the share module.
     */
    @GET("/android/{kePrefix}/v3/lectures/{lectureId}/shareinfo")
    Observable<BaseRsp<ShareInfo>> getLectureShareInfo(@Path("kePrefix") String kePrefix,
                                                       @Path("lectureId") long lectureId);

    /**
     * Teachers of a lecture, as a list; the placeholder is keCourse and is filled by the same kind
     * of prefix string.
     */
    @GET("android/{keCourse}/v3/lectures/{lectureId}/teachers")
    Observable<BaseRsp<List<Teacher>>> listLectureTeachers(@Path("keCourse") String keCourse,
                                                           @Path("lectureId") long lectureId);

    /**
     * Takes no prefix and lists every course the server returns in one reply.
     */
    @GET("/android/v3/courses")
    Observable<BaseRsp<List<LectureCourse>>> listLectureCourses();

    /**
     * Also takes no prefix; the reply is a map from an Integer key to a LectureCourse, not a list.
     */
    @GET("/android/v3/courses/config")
    Observable<BaseRsp<Map<Integer, LectureCourse>>> getCourseConfig();

    /**
     * tagIds is one String query; a null value drops tag_ids from the URL.
     */
    @GET("/android/{keCourse}/v3/lectures/episode_sets/{episodeSetId}/tags")
    Observable<BaseRsp<List<TagGroup>>> listEpisodeSetTags(@Path("keCourse") String keCourse,
                                                           @Path("episodeSetId") long episodeSetId,
                                                           @Query("tag_ids") String tagIds);

    /**
     * Episode sets of a lecture the user owns; the part-refund branch has its own route,
     * listPartRefundEpisodeSets.
     */
    @GET("/android/{kePrefix}/v3/my/lectures/{lectureId}/episode_sets")
    Observable<BaseRsp<List<EpisodeSet>>> listEpisodeSets(@Path("kePrefix") String kePrefix,
                                                          @Path("lectureId") long lectureId);

    /**
     * The id named lectureSetId fills the segment that the other my/lectures routes fill with a
     * lecture id.
     */
    @GET("/android/{kePrefix}/v3/my/lectures/{lectureSetId}/watch_stat")
    Observable<BaseRsp<EpisodeStudyProgressData>> getLectureWatchStat(@Path("kePrefix") String kePrefix,
                                                                      @Path("lectureSetId") long lectureSetId);

    /**
     * rank_click_time is a primitive long and so always sent, even as 0, with the lecture id.
     */
    @GET("/android/{keCourse}/v3/my/lectures/overview")
    Observable<BaseRsp<LectureOverview>> getLectureOverview(@Path("keCourse") String keCourse,
                                                           @Query("lecture_id") long lectureId,
                                                           @Query("rank_click_time") long rankClickTime);

    /**
     * The root set is a path segment, while the inner set, tags and paging are boxed and optional;
     * any of them passed as null is left out of the URL.
     */
    @GET("/android/{keCourse}/v3/my/lectures/{lectureId}/episode_sets/{rootEpisodeSetId}/episode_nodes")
    Observable<BaseRsp<EpisodeNodes>> listEpisodeNodes(@Path("keCourse") String keCourse,
                                                       @Path("lectureId") long lectureId,
                                                       @Path("rootEpisodeSetId") long rootEpisodeSetId,
                                                       @Query("episode_set_id") @Nullable Long episodeSetId,
                                                       @Query("tags") @Nullable String tagIds,
                                                       @Query("start") @Nullable Integer start,
                                                       @Query("len") @Nullable Integer len);

    /**
     * A node list of a lecture from the route outside my/, with an optional set id and paging,
     * each left out when null.
     */
    @GET("/android/{keCourse}/v3/lectures/{lectureId}/episode_nodes")
    Observable<BaseRsp<List<EpisodeNode>>> listLectureEpisodeNodes(@Path("keCourse") String keCourse,
                                                                   @Path("lectureId") long lectureId,
                                                                   @Query("episode_set_id") @Nullable Long episodeSetId,
                                                                   @Query("start") @Nullable Integer start,
                                                                   @Query("len") @Nullable Integer len);

    /**
     * Part-refund node list; the set is already in the path, so unlike listEpisodeNodes there is
     * no episode_set_id query.
     */
    @GET("/android/{keCourse}/v3/my/part_refund/lectures/{lectureId}/episode_sets/{episodeSetId}/episode_nodes")
    Observable<BaseRsp<EpisodeNodes>> getPartRefundEpisodeNodes(@Path("keCourse") String keCourse,
                                                                @Path("lectureId") long lectureId,
                                                                @Path("episodeSetId") long episodeSetId,
                                                                @Query("tags") @Nullable String tagIds,
                                                                @Query("start") @Nullable Integer start,
                                                                @Query("len") @Nullable Integer len);

    /**
     * Replies with only a Long, which the caller must use to get or open the episode itself.
     */
    @GET("/android/{kePrefix}/v3/my/lectures/{lectureId}/episode_sets/{rootEpisodeSetId}/latest_playable_episode")
    Observable<BaseRsp<Long>> getLatestPlayableEpisode(@Path("kePrefix") String kePrefix,
                                                       @Path("lectureId") long lectureId,
                                                       @Path("rootEpisodeSetId") long rootEpisodeSetId);

    /**
     * Returns a whole Episode; the third path value fills the episode_sets segment.
     */
    @GET("/android/{keCourse}/v3/my/lectures/{lectureId}/episode_sets/{lectureSetId}/last_watch_episode")
    Observable<BaseRsp<Episode>> getLastWatchEpisode(@Path("keCourse") String keCourse,
                                                     @Path("lectureId") long lectureId,
                                                     @Path("lectureSetId") long lectureSetId);

    /**
     * Part-refund episode page inside one set; live_cat, start and len are primitives and always
     * sent.
     */
    @GET("/android/{kePrefix}/v3/my/part_refund/lectures/{lectureId}/episode_sets/{episodeSetId}/episodes")
    Observable<BaseRsp<List<Episode>>> listPartRefundEpisodes(@Path("kePrefix") String kePrefix,
                                                              @Path("lectureId") long lectureId,
                                                              @Path("episodeSetId") long episodeSetId,
                                                              @Query("live_cat") int liveCat,
                                                              @Query("start") int start,
                                                              @Query("len") int len);

    /**
     * Episodes of a whole lecture, without a set; see listLectureEpisodesV2 for the same arguments
     * on another route.
     */
    @GET("/android/{kePrefix}/v3/my/lectures/{lectureId}/episodes")
    Observable<BaseRsp<List<Episode>>> listLectureEpisodes(@Path("kePrefix") String kePrefix,
                                                           @Path("lectureId") long lectureId,
                                                           @Query("live_cat") int liveCat,
                                                           @Query("start") int start,
                                                           @Query("len") int len);

    /**
     * Like listLectureEpisodes but limited to one episode set, which is given as a path segment.
     */
    @GET("/android/{kePrefix}/v3/my/lectures/{lectureId}/episode_sets/{episodeSetId}/episodes")
    Observable<BaseRsp<List<Episode>>> listEpisodesInEpisodeSet(@Path("kePrefix") String kePrefix,
                                                                @Path("lectureId") long lectureId,
                                                                @Path("episodeSetId") long episodeSetId,
                                                                @Query("live_cat") int liveCat,
                                                                @Query("start") int start,
                                                                @Query("len") int len);

    /**
     * Returns the tree path from the set down to the given episode, wrapped as
     * NodeWrapper<EpisodeNode>; episode_id is always sent.
     */
    @GET("/android/{keCourse}/v3/my/lectures/{lectureId}/episode_sets/{episodeSetId}/episode_node_path_tree")
    Observable<BaseRsp<NodeWrapper<EpisodeNode>>> getEpisodeNodePathTree(@Path("keCourse") String keCourse,
                                                                         @Path("lectureId") long lectureId,
                                                                         @Path("episodeSetId") long episodeSetId,
                                                                         @Query("episode_id") long episodeId);

    /**
     * Timetable across lectures, without a prefix; like the system-lecture variant, it decodes
     * into ListData with no BaseRsp.
     */
    @GET("/android/v3/timetable/item/list")
    Observable<TimetableMergeData.ListData> listTimetableItems(@Query("start_time") long startTime,
                                                               @Query("end_time") long endTime);

    /**
     * The single-day detail for listTimetableItems; day is a primitive long and always sent.
     */
    @GET("/android/v3/timetable/item/detail")
    Observable<TimetableMergeData.DetailData> getTimetableItemDetail(@Query("day") long day);

    /**
     * Filter configuration for a prefix; the reply type is FilterData.
     */
    @GET("/android/{kePrefix}/v3/content/config")
    Observable<BaseRsp<FilterData>> getContentConfig(@Path("kePrefix") String kePrefix);

    /**
     * Provinces per prefix, in one unpaged list.
     */
    @GET("/android/{kePrefix}/v3/provinces")
    Observable<BaseRsp<List<Location>>> listProvinces(@Path("kePrefix") String kePrefix);

    /**
     * The prefix goes as the ke_prefix query, not as a path segment. Each filter String that is
     * null is left out, while provinceId, start and len are always sent.
     */
    @GET("/android/v3/search/contents")
    Observable<BaseRsp<List<Goods>>> searchGoods(@Query("ke_prefix") String kePrefix,
                                                 @Query("keyword") String keyword,
                                                 @Query("province_id") long provinceId,
                                                 @Query("lecture_types") String lectureTypes,
                                                 @Query("price_types") String priceTypes,
                                                 @Query("target_exam_types") String targetExamTypes,
                                                 @Query("teach_channels") String teachChannels,
                                                 @Query("start") int start,
                                                 @Query("len") int len);

    /**
     * Searches only the user's own lectures by keyword; a null keyword drops the query, while
     * paging is always sent.
     */
    @GET("/android/v3/search/user_lectures")
    Observable<BaseRsp<List<Lecture>>> searchUserLectures(@Query("keyword") String keyword,
                                                          @Query("start") int start,
                                                          @Query("len") int len);

    /**
     * Takes no arguments and returns the hot words in one list.
     */
    @GET("/android/v3/search/hot_words")
    Observable<BaseRsp<List<HotWord>>> listHotWords();

    /**
     * The int type is always sent; which hint words each value selects is up to the server.
     */
    @GET("/android/v3/search/search_words")
    Observable<BaseRsp<List<SearchHintWord>>> listSearchHintWords(@Query("type") int type);

    /**
     * A paged list of episode comments across a whole lecture; the hot ones come from
     * listHotLectureComments.
     */
    @GET("/android/{kePrefix}/v3/lectures/{lectureId}/episode_comments")
    Observable<BaseRsp<List<LectureComment>>> listLectureComments(@Path("kePrefix") String kePrefix,
                                                                  @Path("lectureId") long lectureId,
                                                                  @Query("start") int start,
                                                                  @Query("len") int len);

    /**
     * Hot comments of a lecture; unlike listLectureComments it takes no paging arguments.
     */
    @GET("/android/{kePrefix}/v3/lectures/{lectureId}/episode_comments/hot")
    Observable<BaseRsp<List<LectureComment>>> listHotLectureComments(@Path("kePrefix") String kePrefix,
                                                                     @Path("lectureId") long lectureId);

    /**
     * The content is given as a type/id pair; fb_source is a String and is left out when null.
     */
    @GET("/android/v3/coupon/lecture_rec_coupons")
    Observable<BaseRsp<LectureRecCoupons>> listLectureRecCoupons(@Query("content_type") int contentType,
                                                                 @Query("content_id") long contentId,
                                                                 @Query("fb_source") String fbSource);

    /**
     * A page of comments on one episode; the user's own comment has its own route,
     * getMyEpisodeComment.
     */
    @GET("/android/{kePrefix}/v3/comments/episodes/{episodeId}")
    Observable<BaseRsp<List<EpisodeComment>>> listEpisodeComments(@Path("kePrefix") String kePrefix,
                                                                  @Path("episodeId") long episodeId,
                                                                  @Query("start") int start,
                                                                  @Query("len") int len);

    /**
     * The user's own comment as a single EpisodeComment, not as a list.
     */
    @GET("/android/{kePrefix}/v3/comments/episodes/{episodeId}/my")
    Observable<BaseRsp<EpisodeComment>> getMyEpisodeComment(@Path("kePrefix") String kePrefix,
                                                            @Path("episodeId") long episodeId);

    /**
     * The tag template used when writing a comment; the episode id is a query here, not a path
     * segment.
     */
    @GET("/android/{kePrefix}/v3/comments/episodes/template")
    Observable<BaseRsp<EpisodeCommentTags>> getEpisodeCommentTemplate(@Path("kePrefix") String kePrefix,
                                                                      @Query("episode_id") long episodeId);

    /**
     * Combines path, query and body: the episode and its biz pair go on the URL, and the comment
     * itself goes as a JSON body.
     */
    @POST("/android/{kePrefix}/v3/comments/episodes/{episodeId}")
    Observable<BaseRsp<CommentResult>> submitEpisodeComment(@Path("kePrefix") String kePrefix, @Path("episodeId") long episodeId, @Query("biz_type") int bizType, @Query("biz_id") String bizId, @Body EpisodeCommentRequest episodeCommentRequest);

    /**
     * All course ids go as one String in the customized_courseIds query; the caller builds that
     * string.
     */
    @POST("/android/v3/users/set/usercourse")
    Observable<BaseRsp<Boolean>> setUserCourse(@Query("customized_courseIds") String courseIds);

    /**
     * Takes no arguments and returns the user's visible info.
     */
    @GET("/android/v3/users/get_visible_info")
    Observable<BaseRsp<UserVisibleInfo>> getUserVisibleInfo();

    /**
     * The content is named by a type/id pair and the rule by groupon_rule_id; all three are
     * primitives and always sent.
     */
    @POST("/android/{kePrefix}/v3/groupons/sponsor")
    Observable<BaseRsp<Groupon>> sponsorGroupon(@Path("kePrefix") String kePrefix,
                                                @Query("content_type") int contentType,
                                                @Query("content_id") long contentId,
                                                @Query("groupon_rule_id") long grouponRuleId);

    /**
     * provinceId is an int here, while searchGoods sends a province id as a long.
     */
    @POST("/android/v3/my/provinces/select_province")
    Observable<BaseRsp<Boolean>> selectProvince(@Query("province_id") int provinceId);

    /**
     * Comment ids are ints in this route and in cancelCommentLike, unlike the long ids used
     * elsewhere.
     */
    @POST("/android/v3/comments/{id}/like")
    Observable<BaseRsp<Boolean>> likeComment(@Path("id") int commentId);

    /**
     * Undoes likeComment through its own /like/cancel route; both reply with a Boolean.
     */
    @POST("/android/v3/comments/{id}/like/cancel")
    Observable<BaseRsp<Boolean>> cancelCommentLike(@Path("id") int commentId);

    /**
     * Returns an ExerciseSummary for the lecture; the exercise lists come from the unfinished and
     * finished routes.
     */
    @GET("/android/{kePrefix}/v3/lecture_exercise")
    Observable<BaseRsp<ExerciseSummary>> getLectureExercise(@Path("kePrefix") String kePrefix, @Query("lecture_id") long lectureId);

    /**
     * A paged list of unfinished exercises of a lecture; start and len are always sent.
     */
    @GET("/android/{kePrefix}/v3/lecture_exercise/unfinished_exercise")
    Observable<BaseRsp<List<LectureExercise>>> listUnfinishedExercises(@Path("kePrefix") String kePrefix, @Query("lecture_id") long lectureId, @Query("start") int start, @Query("len") int len);

    /**
     * Takes a lecture_exercise_task_id, not a lecture id, and replies with the nested
     * LectureExercise.TikuExercise type.
     */
    @POST("/android/{kePrefix}/v3/lecture_exercise/create_exercise")
    Observable<BaseRsp<LectureExercise.TikuExercise>> createLectureExercise(@Path("kePrefix") String kePrefix, @Query("lecture_exercise_task_id") long id);

    /**
     * The finished counterpart of listUnfinishedExercises, with the same arguments and reply type.
     */
    @GET("/android/{kePrefix}/v3/lecture_exercise/finished_exercise")
    Observable<BaseRsp<List<LectureExercise>>> listFinishedExercises(@Path("kePrefix") String kePrefix, @Query("lecture_id") long lectureId, @Query("start") int start, @Query("len") int len);

    /** The user's marks of an episode. */
    @GET("/android/{kePrefix}/v3/my/episodes/{episodeId}/marks")
    Observable<BaseRsp<List<com.vallenix.android.business.ke.data.Mark>>> listMarks(@Path("kePrefix") String kePrefix,
                                                                                  @Path("episodeId") long episodeId);

    /**
     * Marks a moment of an episode, relativeTime in ms; content is the user's note, if any; the
     * handout page and the uploaded picture of the mark, if any.
     */
    @POST("/android/{kePrefix}/v3/my/episodes/{episodeId}/marks")
    Observable<BaseRsp<com.vallenix.android.business.ke.data.Mark>> createMark(@Path("kePrefix") String kePrefix,
                                                                            @Path("episodeId") long episodeId,
                                                                            @Query("biz_id") String bizId,
                                                                            @Query("biz_type") int bizType,
                                                                            @Query("mark_type") int markType,
                                                                            @Query("relative_time") long relativeTime,
                                                                            @Query("mark") String content,
                                                                            @Query("page_num") Integer pageNum,
                                                                            @Query("image_resource_id") String imageResourceId,
                                                                            @Query("image_url") String imageUrl);

    /**
     * Delete goes to the mark's path with /delete appended, as a POST with no body.
     */
    @POST("/android/{kePrefix}/v3/my/marks/{markId}/delete")
    Observable<BaseRsp<Boolean>> deleteMark(@Path("kePrefix") String kePrefix, @Path("markId") long markId);

    /**
     * Update uses the same mark path without /delete and sends the new text in the mark query, the
     * name createMark uses for its content; a null content leaves that query out.
     */
    @POST("/android/{kePrefix}/v3/my/marks/{markId}")
    Observable<BaseRsp<Boolean>> updateMark(@Path("kePrefix") String kePrefix, @Path("markId") long markId,
                                            @Query("mark") String content);

    /** The media files of an episode's video, one a format. */
    @GET("/android/{kePrefix}/v3/episodes/{episodeId}/mediafile/meta")
    Observable<BaseRsp<List<MediaMeta>>> getEpisodeMediaList(@Path("kePrefix") String kePrefix, @Path("episodeId") long episodeId,
                                                    @Query("biz_type") int bizType, @Query("biz_id") String bizId);

    /** How many free public class episodes each tab of the public class home holds. */
    @GET("/android/v3/public_classes/numbers")
    Observable<BaseRsp<com.vallenix.android.business.ke.data.PublicClassNumbers>> getPublicClassNumbers();

    /** A page of a public class group's episodes (0 all, 1 today, 2 to come). */
    @GET("/android/v3/public_classes/episodes")
    Observable<BaseRsp<List<com.vallenix.android.business.ke.data.PublicClassEpisode>>> listPublicClassEpisodes(
            @Query("group_type") int groupType, @Query("start") int start, @Query("len") int len);

    /** Reserves a public class episode that has not started: the user is told when it goes live. */
    @POST("/android/v3/public_classes/episodes/reserve")
    Observable<BaseRsp<Boolean>> reserveEpisode(@Query("biz_type") int bizType, @Query("biz_id") String bizId,
                                                @Query("episode_id") long episodeId);
}
