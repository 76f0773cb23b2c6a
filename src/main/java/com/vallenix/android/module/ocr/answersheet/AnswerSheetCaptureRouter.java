/*
 * Handles the "/capture/answer/sheet" route that OcrAnswersComponent.launch requests by starting
 * CaptureActivity for a result. The intent carries the incoming bundle plus a guide overlay of a
 * grid around a rectangle with a text hint, a SubmitTip config, and an AnswerSheetOcrInterceptor
 * that shows guide dialogs.
 */
package com.vallenix.android.module.ocr.answersheet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vallenix.android.module.ocr.base.CaptureActivity;
import com.vallenix.android.module.ocr.base.ui.CaptureInterceptor;
import com.vallenix.android.module.ocr.base.ui.guides.GridDecor;
import com.vallenix.android.module.ocr.base.ui.guides.GuidesDecor;
import com.vallenix.android.module.ocr.base.ui.guides.RectDecor;
import com.vallenix.android.module.ocr.base.ui.guides.TextDecor;
import com.vallenix.android.router.annotation.Route;

import unnamed.ActivityResultHelper;
import unnamed.AnswerCaptureConfig;
import unnamed.Callback3;
import unnamed.CaptureRouteHandler;
import unnamed.DensityUtils;
import unnamed.Launcher;
import unnamed.RouteRequest;

@Route(value={"/capture/answer/sheet"})
public class AnswerSheetCaptureRouter
implements CaptureRouteHandler {

    @Override
    public boolean handle(Context context, Launcher launcher, RouteRequest routeRequest, Bundle bundle, Callback3 callback) {
        Intent intent = new Intent(context, CaptureActivity.class);
        intent.putExtras(bundle);
        // Object extras are keyed by the fully qualified name of their interface or base type,
        // such as GuidesDecor here and CaptureInterceptor below; the bundle's extras are copied in
        // first.
        intent.putExtra(GuidesDecor.class.getName(), new GridDecor(new RectDecor(0.69f, DensityUtils.dp2px(20.0f), DensityUtils.dp2px(30.0f), new TextDecor("\u8bf7\u7ad6\u5c4f\u62cd\u7167\u5185\u5bb9\u5c3d\u91cf\u4e0e\n\u53c2\u8003\u7ebf\u5bf9\u9f50", 0.5f))));
        ActivityResultHelper.putConfig(intent, new SubmitTip());
        intent.putExtra(CaptureInterceptor.class.getName(), new AnswerSheetOcrInterceptor());
        // The callback is null when the request carries no result callback.
        launcher.startForResult(intent, routeRequest.getRequestCode(), routeRequest.getExtra() != null ? routeRequest.getExtra().getTag() : null);
        // Returning true marks the route as handled.
        return true;
    }

    // Supplies the fixed two-line tip text through the capture config.
    public static class SubmitTip
    extends AnswerCaptureConfig {
        public SubmitTip() {
        }

        @Override
        public String getTipText() {
            return "\u63d0\u4ea4\u65f6\u8bf7\u4fdd\u6301\u7b54\u9898\u5361\u4e3a\u5782\u76f4\u6b63\u5411\n\u4e00\u6b21\u4ec5\u652f\u6301\u63d0\u4ea4\u4e00\u5f20\u7b54\u9898\u5361";
        }
    }
}
