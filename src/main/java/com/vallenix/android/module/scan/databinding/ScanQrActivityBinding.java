/*
 * Gives typed access to the scan screen's views. inflate builds the tree, and the constructor
 * looks each view up once by id and keeps it in a public final field. Callers read the fields
 * directly, and getRoot returns the same ConstraintLayout that holds them.
 */
package com.vallenix.android.module.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.scan.R;
import com.vallenix.android.module.scan.scan.MultiResultSelectView;
import com.vallenix.android.module.scan.scan.ScanMaskView;

import androidx.viewbinding.ViewBinding;

/**
 * The views of scan_qr_activity: the camera's picture, the mask with its clear focus frame, the
 * back button, the help entry, the tip, and the overlay to choose among several codes.
 */
public final class ScanQrActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final PreviewView previewView;
    @NonNull
    public final ScanMaskView maskView;
    @NonNull
    public final ImageView focusRect;
    @NonNull
    public final View backButton;
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView faq;
    @NonNull
    public final TextView scanTips;
    @NonNull
    public final MultiResultSelectView multiResultSelectView;

    private ScanQrActivityBinding(@NonNull View root) {
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        this.root = (ConstraintLayout) root;
        // Each lookup searches the whole inflated tree by id; an id absent from the layout leaves
        // its field null.
        previewView = root.findViewById(R.id.preview_view);
        maskView = root.findViewById(R.id.mask_view);
        focusRect = root.findViewById(R.id.focus_rect);
        backButton = root.findViewById(R.id.back_button);
        back = root.findViewById(R.id.back);
        faq = root.findViewById(R.id.faq);
        scanTips = root.findViewById(R.id.scan_tips);
        multiResultSelectView = root.findViewById(R.id.multi_result_select_view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ScanQrActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflating against parent lets the root's layout params be built for that parent, while
        // false keeps it detached until the step below.
        View root = inflater.inflate(R.layout.scan_qr_activity, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return new ScanQrActivityBinding(root);
    }
}
