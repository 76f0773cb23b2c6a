/*
 * Builds the route table for the course screens. Each routeList call fills a new ArrayList with
 * RouteMeta entries and returns it. Each entry pairs a path pattern and an int with a target class
 * and a Type. No state is kept between calls, so every call returns a separate list that the
 * caller may change freely. Braced segments such as {lectureId} are named inside the pattern text.
 * Several screens are reached through more than one pattern, and two patterns lead to
 * LectureHomeRouter with Type.ROUTING rather than to an activity.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.ke.calendar.CalendarActivity;
import com.vallenix.android.ke.comment.episode.EpisodeCommentListActivity;
import com.vallenix.android.ke.comment.episode.edit.EpisodeCommentEditActivity;
import com.vallenix.android.ke.comment.episode.jpbdaily.JpbDailyCommentEpisodeListActivity;
import com.vallenix.android.ke.comment.lecture.LectureCommentListActivity;
import com.vallenix.android.ke.download.material.DownloadMaterialListActivity;
import com.vallenix.android.ke.download.note.DownloadNoteListActivity;
import com.vallenix.android.ke.download.teacher_note.DownloadTeacherNoteListActivity;
import com.vallenix.android.ke.favorite.FavoriteEpisodeListActivity;
import com.vallenix.android.ke.my.detail.MyLectureDetailActivity;
import com.vallenix.android.ke.my.detail.exercise.LectureExerciseListActivity;
import com.vallenix.android.ke.my.detail.extra.ExtraEpisodeListActivity;
import com.vallenix.android.ke.my.detail.extra.ExtraEpisodeSetListActivity;
import com.vallenix.android.ke.my.detail.help.JoinQQGroupHelpActivity;
import com.vallenix.android.ke.my.detail.help.JoinWechatGroupHelpActivity;
import com.vallenix.android.ke.my.detail.mark.LectureMarkListActivity;
import com.vallenix.android.ke.my.hidden.HiddenLectureListActivity;
import com.vallenix.android.ke.my.home.MyLectureHomeActivity;
import com.vallenix.android.ke.my.partrefund.detail.MyPartRefundLectureDetailActivity;
import com.vallenix.android.ke.my.partrefund.list.MyPartRefundLectureListActivity;
import com.vallenix.android.ke.my.search.MyLectureSearchActivity;
import com.vallenix.android.ke.pay.huabei.PayActivity;
import com.vallenix.android.ke.publicclass.PublicClassHomeActivity;
import com.vallenix.android.ke.sale.detail.LectureDetailActivity;
import com.vallenix.android.ke.sale.detail.LectureSPUDetailActivity;
import com.vallenix.android.ke.sale.home.LectureSetListActivity;
import com.vallenix.android.ke.sale.search.SearchLectureActivity;
import com.vallenix.android.ke.system.LectureHomeRouter;
import com.vallenix.android.ke.system.SystemLectureHomeActivity;
import com.vallenix.android.ke.system.dialog.EpisodeCatalogActivity;
import com.vallenix.android.ke.system.mark.EpisodeMarkListActivity;
import com.vallenix.android.ke.system.material.SupplementMaterialActivity;
import com.vallenix.android.ke.system.material.SystemLectureMaterialActivity;
import com.vallenix.android.ke.system.material.SystemLectureMaterialSetActivity;
import com.vallenix.android.ke.teacher.TeacherHomeActivity;
import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.router.model.RouteMeta.Type;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

/**
 * Has no fields, so its whole output comes from routeList.
 */
public class VallenixRouter_ke implements RouteProvider {
    @Override
    public List<RouteMeta> routeList() {
        // A new list on every call; entries are appended in the fixed order below, and that is the
        // order of the returned list.
        List<RouteMeta> list = new ArrayList<>();
        // The second argument is Integer.MAX_VALUE here and in most entries of this list; only the
        // two episode comment routes and /lecture/search pass 1.
        list.add(new RouteMeta("/download/note", Integer.MAX_VALUE, DownloadNoteListActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/download/material", Integer.MAX_VALUE, DownloadMaterialListActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/download/teacherNote", Integer.MAX_VALUE, DownloadTeacherNoteListActivity.class, Type.ACTIVITY));
        // This pattern names its leading segment {keCourse}, while every other braced prefix
        // segment in this list is {kePrefix}; both names are kept as written.
        list.add(new RouteMeta("/{keCourse}/lecture/pay/{lectureId}", Integer.MAX_VALUE, PayActivity.class, Type.ACTIVITY));
        // This pattern and the next use the same words in swapped order, and both open
        // FavoriteEpisodeListActivity.
        list.add(new RouteMeta("/favorite/episode/list", Integer.MAX_VALUE, FavoriteEpisodeListActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/episode/favorite/list", Integer.MAX_VALUE, FavoriteEpisodeListActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/ke/teacher/home/{teacherId}", Integer.MAX_VALUE, TeacherHomeActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/{kePrefix}/lecture/comment/{lectureId}", Integer.MAX_VALUE, LectureCommentListActivity.class, Type.ACTIVITY));
        // Both episode comment routes, list and edit, pass 1 rather than Integer.MAX_VALUE and end
        // with the {episodeId} segment.
        list.add(new RouteMeta("/{kePrefix}/episode/comment/list/{episodeId}", 1, EpisodeCommentListActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/{kePrefix}/episode/comment/edit/{episodeId}", 1, EpisodeCommentEditActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/episode/calendar", Integer.MAX_VALUE, CalendarActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/{kePrefix}/episode/mark/list", Integer.MAX_VALUE, EpisodeMarkListActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/lecture/mine/hidden", Integer.MAX_VALUE, HiddenLectureListActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/episode/joinGroup/help/qq", Integer.MAX_VALUE, JoinQQGroupHelpActivity.class, Type.ACTIVITY));
        // Carries two braced segments, {courseId} then {contentId}, after the fixed help prefix.
        list.add(new RouteMeta("/episode/joinGroup/help/wechat/{courseId}/{contentId}", Integer.MAX_VALUE, JoinWechatGroupHelpActivity.class, Type.ACTIVITY));
        // Here {kePrefix} sits in the middle of the path, between fixed words, instead of at its
        // start.
        list.add(new RouteMeta("/my/lecture/detail/{kePrefix}/lecture/{lectureId}", Integer.MAX_VALUE, MyLectureDetailActivity.class, Type.ACTIVITY));
        // This pattern and the next two share the /{kePrefix}/lecture/{lectureId}/ stem and differ
        // only in their trailing fixed words.
        list.add(new RouteMeta("/{kePrefix}/lecture/{lectureId}/extra_episode/list", Integer.MAX_VALUE, ExtraEpisodeListActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/{kePrefix}/lecture/{lectureId}/extra_episode_set/list", Integer.MAX_VALUE, ExtraEpisodeSetListActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/{kePrefix}/lecture/{lectureId}/mark/list", Integer.MAX_VALUE, LectureMarkListActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/{kePrefix}/lecture/exercise/{lectureId}", Integer.MAX_VALUE, LectureExerciseListActivity.class, Type.ACTIVITY));
        // MyLectureHomeActivity is reached both by this bare path and by the {kePrefix} form on
        // the next line.
        list.add(new RouteMeta("/lecture/mine", Integer.MAX_VALUE, MyLectureHomeActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/{kePrefix}/lecture/mine", Integer.MAX_VALUE, MyLectureHomeActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/{kePrefix}/my/part_refund/lecture_detail/{lectureId}", Integer.MAX_VALUE, MyPartRefundLectureDetailActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/lecture/mine/part_refund", Integer.MAX_VALUE, MyPartRefundLectureListActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/lecture/mine/search", Integer.MAX_VALUE, MyLectureSearchActivity.class, Type.ACTIVITY));
        // LectureDetailActivity has three patterns: this app form, a /web/coursedetail form and
        // one whose first segment is a literal '#'. All three take {kePrefix} and {lectureId}.
        list.add(new RouteMeta("/{kePrefix}/lecture/detail/{lectureId}", Integer.MAX_VALUE, LectureDetailActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/web/coursedetail/{kePrefix}/{lectureId}", Integer.MAX_VALUE, LectureDetailActivity.class, Type.ACTIVITY));
        // The '#' is written unescaped inside the pattern string.
        list.add(new RouteMeta("/#/lecturedetail/{kePrefix}/{lectureId}", Integer.MAX_VALUE, LectureDetailActivity.class, Type.ACTIVITY));
        // The SPU detail screen repeats the same three-form layout as lecture detail, keyed by
        // {lectureSPUId} instead of {lectureId}.
        list.add(new RouteMeta("/{kePrefix}/lecturespus/detail/{lectureSPUId}", Integer.MAX_VALUE, LectureSPUDetailActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/web/coursespu/{kePrefix}/{lectureSPUId}", Integer.MAX_VALUE, LectureSPUDetailActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/#/coursespu/{kePrefix}/{lectureSPUId}", Integer.MAX_VALUE, LectureSPUDetailActivity.class, Type.ACTIVITY));
        // {lectureSetId} sits between fixed segments, with /list after it.
        list.add(new RouteMeta("/{kePrefix}/lecture/set/{lectureSetId}/list", Integer.MAX_VALUE, LectureSetListActivity.class, Type.ACTIVITY));
        // Passes 1 rather than Integer.MAX_VALUE, like the two episode comment routes.
        list.add(new RouteMeta("/lecture/search", 1, SearchLectureActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/public/class/home", Integer.MAX_VALUE, PublicClassHomeActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/jingpinban/dailyCommentEpisode", Integer.MAX_VALUE, JpbDailyCommentEpisodeListActivity.class, Type.ACTIVITY));
        // This pattern and the next four place {kePrefix} after their fixed words rather than
        // before them.
        list.add(new RouteMeta("/system/lecture/home/{kePrefix}/{lectureId}", Integer.MAX_VALUE, SystemLectureHomeActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/ke/episode/catalogDialog/{kePrefix}/{episodeId}", Integer.MAX_VALUE, EpisodeCatalogActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/supplement/material/{kePrefix}/{lectureId}", Integer.MAX_VALUE, SupplementMaterialActivity.class, Type.ACTIVITY));
        list.add(new RouteMeta("/system/lecture/material/{kePrefix}/{lectureId}", Integer.MAX_VALUE, SystemLectureMaterialActivity.class, Type.ACTIVITY));
        // The only pattern in this list with three braced segments: {kePrefix}, {lectureId} and
        // {episodeSetId}.
        list.add(new RouteMeta("/system/lecture/material/set/{kePrefix}/{lectureId}/{episodeSetId}", Integer.MAX_VALUE, SystemLectureMaterialSetActivity.class, Type.ACTIVITY));
        // These two entries use Type.ROUTING with LectureHomeRouter as the target instead of an
        // activity class. Their patterns differ, one under /lecture/mine/detail and one ending in
        // /episode/list, yet both name the same class.
        list.add(new RouteMeta("/lecture/mine/detail/{kePrefix}/lecture/{lectureId}", Integer.MAX_VALUE, LectureHomeRouter.class, Type.ROUTING));
        list.add(new RouteMeta("/{kePrefix}/lecture/{lectureId}/episode/list", Integer.MAX_VALUE, LectureHomeRouter.class, Type.ROUTING));
        // Nothing is cached, so the next call builds every entry again.
        return list;
    }
}
