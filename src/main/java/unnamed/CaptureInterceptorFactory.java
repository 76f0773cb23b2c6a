package unnamed;

import android.os.Bundle;

import com.vallenix.android.module.ocr.base.ui.CaptureInterceptor;

/** The capture screen's interceptor, handed to it under CaptureInterceptor's name; null without one. */
public final class CaptureInterceptorFactory {
    private CaptureInterceptorFactory() {
    }

    public static CaptureInterceptor create(Bundle extras) {
        Object interceptor = extras == null ? null : extras.getSerializable(CaptureInterceptor.class.getName());
        return interceptor instanceof CaptureInterceptor ? (CaptureInterceptor) interceptor : null;
    }
}
