/*
 * Holds typed references to the capture screen's views, looked up by id under a given root: the
 * camera preview, the guides overlay, the tool bar, and the capture, cancel and close buttons.
 * bind does the lookups once and has no inflate step, so the caller passes a root that already
 * contains the layout.
 */
package com.vallenix.android.module.ocr.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;

import com.vallenix.android.module.ocr.R;
import com.vallenix.android.module.ocr.base.ui.guides.GuidesView;

import androidx.viewbinding.ViewBinding;

/** Binding of ocr_capture_activity, merged into the capture view. */
public final class OcrCaptureActivityBinding implements ViewBinding {
    /**
     * The view the lookups ran under, returned by getRoot.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final PreviewView cameraView;
    @NonNull
    public final GuidesView guidesView;
    @NonNull
    public final View toolView;
    @NonNull
    public final ImageView captureBtn;
    @NonNull
    public final ImageView cancelBtn;
    @NonNull
    public final ImageView btnClose;

    private OcrCaptureActivityBinding(@NonNull View rootView, @NonNull PreviewView cameraView,
            @NonNull GuidesView guidesView, @NonNull View toolView, @NonNull ImageView captureBtn,
            @NonNull ImageView cancelBtn, @NonNull ImageView btnClose) {
        this.rootView = rootView;
        this.cameraView = cameraView;
        this.guidesView = guidesView;
        this.toolView = toolView;
        this.captureBtn = captureBtn;
        this.cancelBtn = cancelBtn;
        this.btnClose = btnClose;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OcrCaptureActivityBinding bind(@NonNull View rootView) {
        // Each field is found by its id anywhere under rootView, not only among its direct
        // children.
        return new OcrCaptureActivityBinding(rootView, rootView.findViewById(R.id.camera_view),
                rootView.findViewById(R.id.guides_view), rootView.findViewById(R.id.tool_view),
                rootView.findViewById(R.id.capture_btn), rootView.findViewById(R.id.cancel_btn),
                rootView.findViewById(R.id.btn_close));
    }
}
