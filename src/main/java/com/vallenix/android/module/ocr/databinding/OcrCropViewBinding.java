/*
 * Holds typed references to the crop screen's views: the crop image view, its hint, and the
 * rotate, cancel and confirm buttons. inflate adds the layout's views into the given parent and
 * then binds against that parent, so getRoot returns the parent rather than a view from the
 * layout.
 */
package com.vallenix.android.module.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.module.ocr.R;
import com.vallenix.android.module.ocr.base.ui.crop.CropImageView;

import androidx.viewbinding.ViewBinding;

/** Binding of ocr_crop_view, merged into the crop view. */
public final class OcrCropViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final CropImageView cropImageView;
    @NonNull
    public final TextView hintView;
    @NonNull
    public final View rotateBtn;
    @NonNull
    public final View cancelBtn;
    @NonNull
    public final View confirmBtn;

    private OcrCropViewBinding(@NonNull View rootView, @NonNull CropImageView cropImageView,
            @NonNull TextView hintView, @NonNull View rotateBtn, @NonNull View cancelBtn,
            @NonNull View confirmBtn) {
        this.rootView = rootView;
        this.cropImageView = cropImageView;
        this.hintView = hintView;
        this.rotateBtn = rotateBtn;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OcrCropViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflating with a parent attaches the layout's views to it, and the parent becomes the
        // root for the lookups.
        inflater.inflate(R.layout.ocr_crop_view, parent);
        return bind(parent);
    }

    @NonNull
    public static OcrCropViewBinding bind(@NonNull View rootView) {
        // The lookups search the whole tree under rootView, so bind works both after inflate and
        // on a view that already holds the layout.
        return new OcrCropViewBinding(rootView, rootView.findViewById(R.id.crop_image_view),
                rootView.findViewById(R.id.hint_view), rootView.findViewById(R.id.rotate_btn),
                rootView.findViewById(R.id.cancel_btn), rootView.findViewById(R.id.confirm_btn));
    }
}
