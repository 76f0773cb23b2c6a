package com.vallenix.android.ke.utils;

import android.app.Activity;
import android.content.Context;

import com.vallenix.android.business.ke.data.Lecture;

import unnamed.RouteRequest;
import unnamed.Router;

/** Opens the lecture screens, help pages and web pages that the lecture screens lead to. */
public final class ActivityUtil {
    private ActivityUtil() {
    }

    public static boolean launch(Context context, String route) {
        return Router.getInstance().open(context, route);
    }

    /** A lecture's home: LectureHomeRouter picks the system lecture home or the lecture detail. */
    public static void openLecture(Activity activity, String kePrefix, Lecture lecture) {
        Router.getInstance().open(activity, String.format("/lecture/mine/detail/%s/lecture/%s", kePrefix, lecture.getId()));
    }

    public static void openWebPage(Context context, String title, String url) {
        Router.getInstance().open(context, new RouteRequest.Builder().path("/browser")
                .param("title", title).param("url", url).build());
    }

    /** An agreement to read (and sign), answered to requestCode when it is above 0. */
    public static void openAgreement(Activity activity, String url, String format, int requestCode) {
        Router.getInstance().open(activity, new RouteRequest.Builder().path("/browser")
                .param("title", "协议").param("url", url).param("format", format)
                .requestCode(requestCode).build());
    }

    public static void showQqGroupHelp(Activity activity, String qqGroupId) {
        Router.getInstance().open(activity, new RouteRequest.Builder().path("/episode/joinGroup/help/qq")
                .param("qqGroupId", qqGroupId).build());
    }

    public static void showWechatGroupHelp(Activity activity, int courseId, long lectureId, String groupQrcodeId) {
        Router.getInstance().open(activity, new RouteRequest.Builder()
                .path(String.format("/episode/joinGroup/help/wechat/%s/%s", courseId, lectureId))
                .param("groupQrcodeId", groupQrcodeId).build());
    }
}
