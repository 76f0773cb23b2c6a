/*
 * Collects the answer-capture and OCR routes in a new list on each call; three entries use
 * Type.ROUTING and two use Type.ACTIVITY.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.module.ocr.answersheet.AnswerSheetCaptureRouter;
import com.vallenix.android.module.ocr.answersheet.AnswerSheetOcrRouter;
import com.vallenix.android.module.ocr.shenlun.AnswerCaptureRoute;
import com.vallenix.android.module.ocr.shenlun.QuestionOcrRouter;
import com.vallenix.android.router.model.RouteMeta;
import com.vallenix.android.router.model.RouteMeta.Type;

import java.util.ArrayList;
import java.util.List;

import unnamed.OcrSearchRoute;
import unnamed.RouteProvider;

public class VallenixRouter_ocr implements RouteProvider {
    @Override
    public List<RouteMeta> routeList() {
        List<RouteMeta> list = new ArrayList<>();
        list.add(new RouteMeta("/capture/answer/image", Integer.MAX_VALUE, AnswerCaptureRoute.class, Type.ROUTING));
        // The kind comes from the Type value, not the class name: QuestionOcrRouter and
        // AnswerSheetOcrRouter are both registered as ACTIVITY. This pattern also starts with its
        // own {tiCourse} segment.
        list.add(new RouteMeta("/{tiCourse}/ocr/question/{questionId}", Integer.MAX_VALUE, QuestionOcrRouter.class, Type.ACTIVITY));
        list.add(new RouteMeta("/ocr/answer/sheet", Integer.MAX_VALUE, AnswerSheetOcrRouter.class, Type.ACTIVITY));
        list.add(new RouteMeta("/capture/answer/sheet", Integer.MAX_VALUE, AnswerSheetCaptureRouter.class, Type.ROUTING));
        // OcrSearchRoute comes from the unnamed package, as RouteProvider does.
        list.add(new RouteMeta("/ocr/search/ti", Integer.MAX_VALUE, OcrSearchRoute.class, Type.ROUTING));
        return list;
    }
}
