package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Goods;

/** Opens the sale pages of goods: a lecture's detail, a lecture SPU's detail, a lecture set's list. */
public final class TeacherRouter {
    private TeacherRouter() {
    }

    /** Opens the page of the episode's teacher, telling it where it was opened from; false when no page takes it. */
    public static boolean open(Context context, com.vallenix.android.business.ke.data.Episode episode, String from, String source) {
        return episode.getTeacher() != null && Router.getInstance().open(context, new RouteRequest.Builder()
                .setPath(String.format("/ke/teacher/home/%s", episode.getTeacher().getId()))
                .addParam("from", from)
                .addParam("source", source)
                .build());
    }

    /** Opens the page that the goods names by its content type; false when it names none. */
    public static boolean openGoods(Context context, Goods goods, String prefix, String from, int provinceId) {
        switch (goods.getContentType()) {
            case Goods.KE:
                return goods.getLectureSummary() != null
                        && openLecture(context, prefix, goods.getLectureSummary().getId(), from, provinceId, 1, false);
            case Goods.KE_LECTURE_SPU:
                return goods.getLectureSPUSummary() != null
                        && openLectureSpu(context, prefix, goods.getLectureSPUSummary().getId(), from, provinceId, 1);
            case Goods.KE_SET:
                return goods.getLectureSetSummary() != null && Router.getInstance().open(context, new RouteRequest.Builder()
                        .setPath(String.format("/%s/lecture/set/%s/list", prefix, goods.getLectureSetSummary().getId()))
                        .addParam("from", from)
                        .addParam("courseProvinceId", provinceId)
                        .build());
            default:
                return false;
        }
    }

    /**
     * Opens the episode's comment editing page, with request code 101 that the episode comment list
     * waits for; extras go along as they are (may be null).
     */
    public static boolean openRoute(Context context, Episode episode, String from, Bundle extras) {
        RouteRequest.Builder builder = new RouteRequest.Builder()
                .setPath(String.format("/%s/episode/comment/edit/%s", episode.getKePrefix(), episode.getId()))
                .addParam("episode", episode)
                .addParam("from", from)
                .setRequestCode(101);
        if (extras != null) {
            builder.setExtras(extras);
        }
        return Router.getInstance().open(context, builder.build());
    }

    public static boolean openLecture(Context context, String prefix, long lectureId, String from, int provinceId,
                                      int initialSelectTab, boolean autoBuy) {
        return Router.getInstance().open(context, new RouteRequest.Builder()
                .setPath(String.format("/%s/lecture/detail/%s", prefix, lectureId))
                .addParam("from", from)
                .addParam("courseProvinceId", provinceId)
                .addParam("initialSelectTab", initialSelectTab)
                .addParam("autoBuy", autoBuy)
                .build());
    }

    public static boolean openLectureSpu(Context context, String prefix, long lectureSpuId, String from, int provinceId,
                                         int initialSelectTab) {
        return Router.getInstance().open(context, new RouteRequest.Builder()
                .setPath(String.format("/%s/lecturespus/detail/%s", prefix, lectureSpuId))
                .addParam("from", from)
                .addParam("courseProvinceId", provinceId)
                .addParam("initialSelectTab", initialSelectTab)
                .build());
    }

    /** Plays the episode (VideoRouter); withEpisode hands the episode on, toastError shows a failure as a toast. */
    public static boolean openEpisode(Context context, Episode episode, boolean withEpisode, boolean toastError) {
        RouteRequest.Builder builder = new RouteRequest.Builder()
                .setPath(String.format("/%s/episode/%s/play", episode.getKePrefix(), episode.getId()))
                .addParam("bizType", episode.getBizType())
                .addParam("bizId", episode.getBizId())
                .addParam("errorMsgShowType", toastError ? 1 : 0);
        if (withEpisode) {
            builder.addParam("episode", episode);
        }
        return Router.getInstance().open(context, builder.build());
    }

    /** A teacher's home page: the teacher and the episodes taught, reached from a course's page. */
    public static boolean openTeacherCourses(Context context, String prefix, int teacherId, String from) {
        return Router.getInstance().open(context, new RouteRequest.Builder()
                .setPath(String.format("/ke/teacher/home/%s", teacherId))
                .addParam("kePrefix", prefix).addParam("from", from)
                .build());
    }

    /** An episode's comment list; canComment shows the input to give one, isLectureEpisode tells a lecture's episode. */
    public static boolean openComments(Context context, Episode episode, boolean canComment, boolean isLectureEpisode) {
        return Router.getInstance().open(context, new RouteRequest.Builder()
                .setPath(String.format("/%s/episode/comment/list/%s", episode.getKePrefix(), episode.getId()))
                .addParam("episode", episode)
                .addParam("canComment", canComment)
                .addParam("isLectureEpisode", isLectureEpisode)
                .build());
    }
}
