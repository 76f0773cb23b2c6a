/*
 * Receives a one-sentence speech recognition response and forwards either its text or an error to
 * a RecognizeCallback on the main thread. A response with no body, or one that carries an error
 * object, is turned into a RecognizeException and sent down the same failure path as a transport
 * error. The static helpers only pass values through to the callback, replacing a null text with
 * an empty string.
 */
package com.vallenix.android.speech.tencent;

import androidx.annotation.NonNull;

import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.retrofit.observer.BaseObserver;

import unnamed.RecognizeCallback;

class OneSentenceRecognizer$1 extends BaseObserver<RecognizeResult> {
    /**
     * Must be set before the request completes; both callbacks forward to it.
     */
    public RecognizeCallback emitter;

    /**
     * A null result text reaches the callback as an empty string, while the raw result is still
     * passed alongside.
     */
    public static void deliverResult(RecognizeCallback emitter, String finalText, RecognizeResult content) {
        emitter.onResult(finalText != null ? finalText : "", content);
    }

    public static void deliverError(RecognizeCallback emitter, Throwable error) {
        emitter.onError(error);
    }

    public static void forwardResult(RecognizeCallback emitter, String finalText, RecognizeResult content) {
        deliverResult(emitter, finalText, content);
    }

    public static void forwardError(RecognizeCallback emitter, Throwable error) {
        deliverError(emitter, error);
    }

    @Override
    public void onSuccess(@NonNull final RecognizeResult content) {
        // Error code -1 marks both checks below as content failures rather than network failures.
        if (content.getResponse() == null) {
            onFailed(-1, new RecognizeException("NullResponse", "Response is null."));
            return;
        }

        if (content.getResponse().getError() != null) {
            final RecognizeResult.Error error = content.getResponse().getError();
            onFailed(-1, new RecognizeException(error.getCode(), error.getMessage()));
            return;
        }

        final String finalText = content.getResponse().getResultText();
        // Text is read on the calling thread and delivered later on the main thread, so the
        // callback can touch views.
        AppRuntime.getInstance()
                .runOnMainThread(new Runnable() {
                    public final void run() {
                        forwardResult(emitter, finalText, content);
                    }
                });
    }

    @Override
    public void onFailed(int errType, Throwable e) {
        // Runs the base failure handling first, then sends the same Throwable to the callback on
        // the main thread.
        super.onFailed(errType, e);
        AppRuntime.getInstance()
                .runOnMainThread(new Runnable() {
                    public final void run() {
                        forwardError(emitter, e);
                    }
                });
    }
}
