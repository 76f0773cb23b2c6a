/*
 * Holds the views of the ocr_hint_view layout so callers reach the picture, its text and the close
 * and never_show views without looking them up again. Either inflate overload builds the view tree
 * and hands it to bind, which finds each view once by id; the binding is then used through its
 * public fields and getRoot.
 */
package com.vallenix.android.module.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.ocr.R;

import androidx.viewbinding.ViewBinding;

/** Binding of ocr_hint_view: a guide picture, its advice, close and "don't show again". */
public final class OcrHintViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView text;
    @NonNull
    public final View close;
    @NonNull
    public final View neverShow;

    private OcrHintViewBinding(@NonNull View rootView, @NonNull ImageView image, @NonNull TextView text,
            @NonNull View close, @NonNull View neverShow) {
        this.rootView = rootView;
        this.image = image;
        this.text = text;
        this.close = close;
        this.neverShow = neverShow;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OcrHintViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OcrHintViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach false even when attachToParent is true, so the parent still
        // supplies layout params while the add is done by hand below; attachToParent true
        // therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.ocr_hint_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OcrHintViewBinding bind(@NonNull View rootView) {
        // Each id is looked up once under rootView, and the fields keep these views for the life
        // of the binding.
        return new OcrHintViewBinding(rootView, rootView.findViewById(R.id.image),
                rootView.findViewById(R.id.text), rootView.findViewById(R.id.close),
                rootView.findViewById(R.id.never_show));
    }
}
