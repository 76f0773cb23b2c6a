package com.vallenix.android.module.ocr.answersheet;

import android.content.Intent;
import android.os.Bundle;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.Route;

import unnamed.JsonUtils;
import unnamed.StatusBarUtils;

@Route(value={"/ocr/answer/sheet"})
public class AnswerSheetOcrRouter
extends BaseActivity {

    // A null result finishes without setResult, so the caller receives the default canceled
    // result. A non-null result is sent as JSON in EXTRA_TEXT with RESULT_OK.
    private void finishWithResult(AlgoApi.OcrResult ocrResult) {
        if (ocrResult != null) {
            Intent intent = new Intent();
            intent.putExtra("android.intent.extra.TEXT", JsonUtils.toJson(ocrResult));
            this.setResult(RESULT_OK, intent);
        }
        this.finish();
    }

    @Override
    public int getBackgroundResId() {
        return 17170445;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatusBarUtils.setTransparent(this.getWindow());
        // This activity has no screen of its own and finishes as soon as the component delivers a
        // result.
        new OcrAnswersComponent(this, this.getDialogManager(), result -> finishWithResult(result)).launch(this.getPageNavigator());
    }
}
