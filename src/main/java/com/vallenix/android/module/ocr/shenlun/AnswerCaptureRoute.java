/*
 * Handles the answer-image capture route by opening the capture screen for a result. The intent
 * carries the incoming bundle, a guide overlay, a capture config and a crop interceptor. The
 * launcher starts it with the route's request code and optional tag, so the result can be matched
 * back to the caller.
 */
package com.vallenix.android.module.ocr.shenlun;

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

@Route("/capture/answer/image")
public class AnswerCaptureRoute implements CaptureRouteHandler {
    @Override
    public boolean handle(Context context,
                               Launcher launcher,
                               RouteRequest routeRequest,
                               Bundle bundle, Callback3 callback) {
        Intent intent = new Intent(context, CaptureActivity.class);
        intent.putExtras(bundle);
        // Nests the overlay as a grid around a rectangle around an empty text label. The two
        // margins are given in dp and converted to pixels here, so they scale with screen density.
        GuidesDecor guidesDecor = new GridDecor(new RectDecor(0.69f, DensityUtils.dp2px(20.0f), DensityUtils.dp2px(30.0f), new TextDecor("", .5f)));
        intent.putExtra(GuidesDecor.class.getName(), guidesDecor);
        ActivityResultHelper.attachConfig(intent, new AnswerCaptureConfig());
        // Starting the flag at false lets the crop tip dialog show on the first crop unless tips
        // are hidden.
        intent.putExtra(CaptureInterceptor.class.getName(), new QuestionOcrInterceptor(false));
        // A route request with no extra passes a null tag instead of failing.
        launcher.startForResult(intent, routeRequest.getRequestCode(),
                routeRequest.getExtra() == null ? null : routeRequest.getExtra().getTag());
        return true;
    }
}
