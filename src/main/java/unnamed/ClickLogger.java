package unnamed;

import android.content.Context;
import android.content.Intent;

import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.ke.sale.detail.LectureSPUDetail;

/** Sends the lecture sale pages' analytics events: a page viewed, a goods tapped, a search action. */
public final class ClickLogger {
    private ClickLogger() {
    }

    public static void logPage(Context context, String kePrefix, String pageName, Object extra) {
        Analytics.getInstance().addParam("current_page", pageName).addParam("ke_course", kePrefix)
                .logEvent("fb_page_view");
    }

    public static void logGoodsEvent(Context context, String kePrefix, Goods goods, String event, Object extra) {
        Analytics.getInstance().addParam("ke_course", kePrefix).addParam("content_id", goods.getId())
                .addParam("content_type", goods.getContentType()).logEvent(event);
    }

    /** An action on the search page of a course (null before the courses have loaded). */
    public static void logAction(LectureCourse course, String action) {
        logActionWithExtra(course, null, action);
    }

    public static void logActionWithExtra(LectureCourse course, Object extra, String action) {
        Analytics.getInstance().addParam("current_page", "课程搜索页").addParam("ke_course", course == null ? null : course.getPrefix())
                .addParam("button_name", action).logEvent("fb_search_click");
    }

    public static void logPageShow(LectureCourse course) {
        Analytics.getInstance().addParam("current_page", "课程搜索页").addParam("ke_course", course == null ? null : course.getPrefix())
                .logEvent("fb_page_view");
    }

    public static void logCourseShow(LectureCourse course) {
        Analytics.getInstance().addParam("current_page", "课程搜索结果页").addParam("ke_course", course == null ? null : course.getPrefix())
                .logEvent("fb_page_view");
    }

    /** A button tapped on a lecture sale page. */
    public static void logClick(Context context, String buttonName) {
        Analytics.getInstance().addParam("current_page", "课程详情页").addParam("button_name", buttonName)
                .logEvent("fb_button_click");
    }

    /** A lecture's sale page viewed, the chosen lecture of a page of several. */
    public static void logLecturePage(String kePrefix, Lecture lecture, Intent intent, String pageType, String source) {
        Analytics.getInstance().addParam("current_page", pageType).addParam("ke_course", kePrefix)
                .addParam("lecture_id", lecture.getId()).addParam("fb_source", source).logEvent("fb_page_view");
    }

    /** A sale page of several lectures viewed before one is chosen. */
    public static void logSpuPage(String kePrefix, LectureSPUDetail detail, Intent intent, String source) {
        Analytics.getInstance().addParam("current_page", "规格化课程").addParam("ke_course", kePrefix)
                .addParam("spu_id", detail.getId()).addParam("fb_source", source).logEvent("fb_page_view");
    }
}
