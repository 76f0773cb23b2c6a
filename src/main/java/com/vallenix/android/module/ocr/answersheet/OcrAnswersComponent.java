/*
 * Runs the answer sheet OCR flow: launch navigates to the capture route, onCaptureResult takes the
 * captured image path, uploadImage posts it to AlgoApi behind a countdown loading dialog, and the
 * outcome reaches resultCallback. The callback gets the OcrResult only when the server marks it
 * successful; a non-OK result, a missing image path, a failed request or an unsuccessful
 * recognition all pass null.
 */
package com.vallenix.android.module.ocr.answersheet;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.ocr.databinding.OcrOngoingBinding;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.viewbinding.ViewBinding;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.AlgoApiProvider;
import unnamed.PageNavigator;
import unnamed.RouteRequest;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OcrAnswersComponent {
    public final ComponentActivity activity;
    public final DialogManager dialogManager;
    public final Consumer<AlgoApi.OcrResult> resultCallback;

    public OcrAnswersComponent(ComponentActivity componentActivity, DialogManager dialogManager, Consumer<AlgoApi.OcrResult> consumer) {
        this.activity = componentActivity;
        this.dialogManager = dialogManager;
        this.resultCallback = consumer;
    }

    public final void deliverResult(AlgoApi.OcrResult ocrResult) {
        this.resultCallback.accept(ocrResult);
    }

    private void onCaptureResult(ActivityResult activityResult) {
        // Any result code other than -1 passes null without a toast.
        if (activityResult.getResultCode() != -1) {
            this.deliverResult(null);
            return;
        }
        // The returned data string is used as the file path for the upload.
        if (activityResult.getData() != null && !TextUtils.isEmpty(activityResult.getData().getDataString())) {
            this.uploadImage(activityResult.getData().getDataString());
            return;
        }
        ToastUtils.showShort("\u62cd\u7167\u5931\u8d25");
        this.deliverResult(null);
    }

    public void launch(PageNavigator pageNavigator) {
        // The uri matches the @Route of AnswerSheetCaptureRouter, and the two params limit the
        // captured image.
        RouteRequest routeRequest = new RouteRequest.Builder().uri("/capture/answer/sheet").param("maxImageFileLength", 102400L).param("maxImageSize", 1000).build();
        pageNavigator.navigate(this.activity, routeRequest, result -> onCaptureResult(result));
    }

    public final void uploadImage(String path) {
        Dialog dialog = new LoadingDialog(this.activity, this.dialogManager);
        dialog.show();
        File file = new File(path);
        // The file is sent as image/jpeg in a form part named "file" with the file's own name; the
        // request runs on the io scheduler and its callbacks arrive on the main thread.
        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        AlgoApiProvider.get().uploadAnswerSheet(part).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseApiObserver<BaseRsp<AlgoApi.OcrResult>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish also dismisses the dialog, so it closes after a failure too; onSuccess
                // dismisses it before handling the data.
                dialog.dismiss();
            }

            @Override
            public void onFailed(int code, Throwable throwable) {
                super.onFailed(code, throwable);
                resultCallback.accept(null);
            }

            @Override
            public void onSuccess(@NonNull BaseRsp<AlgoApi.OcrResult> rsp) {
                dialog.dismiss();
                // Both checks are needed: null data or success false falls through to the toast,
                // which shows the server message when non-empty and a fixed fallback text
                // otherwise.
                if (rsp.getData() != null && rsp.getData().success) {
                    deliverResult(rsp.getData());
                    return;
                }
                AlgoApi.OcrResult data = rsp.getData();
                ToastUtils.showShort(data != null && !TextUtils.isEmpty(data.message) ? data.message
                        : "\u8bc6\u522b\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                resultCallback.accept(null);
            }
        });
    }

    public static class LoadingDialog
    extends BaseDialog
    implements Runnable {
        @ViewBinding
        OcrOngoingBinding binding;
        /**
         * Starts at 10 and drops by one each tick; the text never shows less than 1.
         */
        public int remainingSeconds = 10;

        public LoadingDialog(@NonNull Context context, DialogManager dialogManager) {
            super(context, dialogManager, null);
            // Not cancelable, so the back key and outside touches do not close it; in this code
            // only the upload observer dismisses it.
            this.setCancelable(false);
        }

        // counts down once per second while the dialog is showing
        @Override
        public void run() {
            // Trace from 10: the text shows 10, 9, down to 1, then 1 again when remainingSeconds
            // is 0, after which it becomes -1 and no further tick is posted. Dismissing the dialog
            // also ends the loop at the next tick, because isShowing turns false.
            if (this.isShowing() && this.remainingSeconds >= 0) {
                this.binding.progressText.setText(String.format("\u9884\u8ba1\u9700\u8981%ss\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85\u54e6", Math.max(1, this.remainingSeconds)));
                --this.remainingSeconds;
                this.binding.progressText.postDelayed(this, TimeUnit.SECONDS.toMillis(1L));
            }
        }

        @Override
        public void show() {
            super.show();
            // run is called right after super.show, so the first text appears at once and the
            // countdown starts only after the dialog is showing.
            this.run();
        }
    }
}
