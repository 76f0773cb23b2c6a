/*
 * A page that opens the capture screen as soon as it is created, uploads the returned photo for
 * text recognition, and hands the recognized text back to its own caller. Control runs from
 * onCreate through the registered launcher to handleCaptureResult, then recognizeImage, whose
 * observer sets the result on success and finishes the page in onFinish. The route's path
 * variables and request parameters fill the fields. They are forwarded both to the capture screen
 * and to the upload call.
 */
package com.vallenix.android.module.ocr.shenlun;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.ocr.base.CaptureActivity;
import com.vallenix.android.module.ocr.base.ui.CaptureInterceptor;
import com.vallenix.android.module.ocr.base.ui.guides.GridDecor;
import com.vallenix.android.module.ocr.base.ui.guides.GuidesDecor;
import com.vallenix.android.module.ocr.base.ui.guides.TextDecor;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.JsonUtils;
import unnamed.OcrLogger;
import unnamed.OcrQuestionCaptureConfig;
import unnamed.ActivityResultHelper;
import io.reactivex.schedulers.Schedulers;
import unnamed.OcrStrings;
import unnamed.ShenlunOcrService;
import unnamed.ToastHelper;

@Route({"/{tiCourse}/ocr/question/{questionId}"})
public class QuestionOcrRouter  extends BaseActivity  {

    @PathVariable
    String tiCourse;

    @PathVariable
    long questionId;

    @RequestParam
    long extraExerciseId;

    @RequestParam
    long extraJamId;

    // Registered with the page, so the capture result still reaches a page that was recreated.
    private final ActivityResultLauncher<Intent> captureLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::handleCaptureResult);

    @Override
    public int getBackgroundResId() {
        return android.R.color.transparent;
    }

    // Any non-OK result closes the page with no result set. An OK result with no data, or an empty
    // data string, shows a capture-failure toast and closes too. Otherwise the data string is used
    // as the image file path.
    private void handleCaptureResult(final ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            if (result.getData() != null && !TextUtils.isEmpty(result.getData().getDataString())) {
                String imageFileName = result.getData().getDataString();
                recognizeImage(imageFileName);
            } else {
                ToastUtils.showShort("拍照失败");
                finish();
            }
        } else {
            finish();
        }
    }

    public final String loadErrorToast() {
        return getResources().getString(OcrStrings.ocr_question_toast_error);
    }

    public final String loadFailToast() {
        return getResources().getString(OcrStrings.ocr_question_toast_fail);
    }

    // Shows a loading dialog and sends the file as a JPEG multipart part named file. The upload
    // runs on the IO scheduler and the callbacks run on the main thread, so the dialog and result
    // calls touch the UI safely.
    public final void recognizeImage(String fileName) {
        getDialogManager().showLoading(this, "正在识别中，请耐心等待");
        File imageFile = new File(fileName);
        MediaType mediaType = MediaType.parse("image/jpeg");
        RequestBody fileBody = RequestBody.create(mediaType, imageFile);
        MultipartBody.Part fileBodyPart = MultipartBody.Part.createFormData("file", "file", fileBody);
        // The course, question id and the two extra ids from the route go with the file.
        ShenlunOcrService.getInstance().upload(fileBodyPart, tiCourse, questionId, extraExerciseId, extraJamId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<ShenlunRecognitionResult>() {
                    // Dismisses the loading dialog and closes the page. A result set earlier in
                    // onSuccess is delivered to the caller when the page finishes.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        getDialogManager().dismissLoading();
                        finish();
                    }

                    @Override
                    public void onFailed(int errCode, Throwable throwable) {
                        ToastHelper.showToast(loadErrorToast());
                        OcrLogger.logError("shenlun", throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(ShenlunRecognitionResult shenlunRecognitionResult) {
                        // A reply counts as success only when it is non-null, its status is 0 and
                        // its wait time is 0. For example, status 0 with a wait of 5 seconds still
                        // takes the failure toast and is logged as an error.
                        if (shenlunRecognitionResult == null
                                || shenlunRecognitionResult.getStatus() != 0 || shenlunRecognitionResult.getWaitTimeInSeconds() != 0) {
                            ToastHelper.showToast(loadFailToast());
                            OcrLogger.logError("shenlun", JsonUtils.toJson(shenlunRecognitionResult));
                        } else {
                            Intent intent = new Intent();
                            // The caller reads the recognized text under the recognition_result
                            // key.
                            intent.putExtra("recognition_result", shenlunRecognitionResult.getText());
                            setResult(RESULT_OK, intent);
                            OcrLogger.logInfo("shenlun", JsonUtils.toJson(shenlunRecognitionResult));
                        }
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the capture intent. It carries size caps, rotation turned off, a guide overlay, a
        // capture config and the interceptor.
        Intent intent = new Intent(this, CaptureActivity.class);
        // 使得试题id、tiCourse、批改id等路由参数可以透传
        intent.putExtras(getIntent().getExtras());
        intent.putExtra("maxImageFileLength", 256000L);
        intent.putExtra("maxImageSize", 1400);
        intent.putExtra("rotateEnable", false);
        // Unlike the answer route, this overlay is a 3 by 3 grid around the capture tip text, with
        // no rectangle.
        GuidesDecor guidesDecor = new GridDecor(3, 3,
                new TextDecor(getString(OcrStrings.ocr_shenlun_capture_tips), 0.25f));
        intent.putExtra(GuidesDecor.class.getName(), guidesDecor);
        ActivityResultHelper.attachConfig(intent, new OcrQuestionCaptureConfig());
        intent.putExtra(CaptureInterceptor.class.getName(), new QuestionOcrInterceptor(false));
        // The intent is built on every creation but launched only on the first. After recreation
        // the capture screen is already running, and its result returns through the registered
        // launcher.
        if (savedInstanceState == null) {
            captureLauncher.launch(intent);
        }
    }
}
