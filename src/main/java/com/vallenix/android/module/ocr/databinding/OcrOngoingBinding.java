/*
 * Gives callers the ocr_ongoing layout's root and its progress_text view. Inflate builds the tree
 * and bind looks the text view up once by id, so later updates go straight through progressText.
 */
package com.vallenix.android.module.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.ocr.R;

import androidx.viewbinding.ViewBinding;

/** Binding of ocr_ongoing: the count of seconds left while an answer sheet is read. */
public final class OcrOngoingBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView progressText;

    private OcrOngoingBinding(@NonNull View rootView, @NonNull TextView progressText) {
        this.rootView = rootView;
        this.progressText = progressText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OcrOngoingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OcrOngoingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params; the view is added by hand below when asked,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.ocr_ongoing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OcrOngoingBinding bind(@NonNull View rootView) {
        // progress_text is found once here and kept in the field.
        return new OcrOngoingBinding(rootView, rootView.findViewById(R.id.progress_text));
    }
}
