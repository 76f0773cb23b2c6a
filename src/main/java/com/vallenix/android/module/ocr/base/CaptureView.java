/*
 * Hosts the camera screen: it inflates the layout, forwards shots and cancels to a
 * CaptureListener, and tracks device orientation. An OrientationListener records the latest angle.
 * It runs only while the view is attached and only when system auto-rotate is on. Each shot is
 * reported with that angle; guides are re-oriented, and the shutter and cancel buttons turn when
 * the quadrant changes. setUpCapture relies on the binding and listener created in init.
 */
package com.vallenix.android.module.ocr.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.common.ui.container.FbConstraintLayout;
import com.vallenix.android.module.ocr.base.ui.guides.GuidesDecor;
import com.vallenix.android.module.ocr.databinding.OcrCaptureActivityBinding;

import unnamed.ActivityUtils2;
import unnamed.BitmapRotationUtils;
import unnamed.CaptureHelper;
import unnamed.OcrLayout;

public class CaptureView extends FbConstraintLayout {

    public GuidesDecor guidesDecor;

    public OrientationListener orientationListener;

    @LayoutRes
    public int getLayoutId() {
        return OcrLayout.ocr_capture_activity;
    }

    public OcrCaptureActivityBinding binding;

    public CameraFocusHelper focusHelper;

    public CaptureView(@NonNull Context context) {
        super(context);
    }

    public CaptureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CaptureView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, @Nullable AttributeSet attrs) {
        super.init(context, inflater, attrs);

        inflater.inflate(getLayoutId(), this);
        binding = OcrCaptureActivityBinding.bind(this);

        // Extends the base listener with guide updates and button animation; rotation is read
        // before and after super to detect a quadrant change.
        orientationListener = new OrientationListener(getContext()) {
            // Makes the first guidesDecor.setOrientation call pass false as its second argument;
            // it flips once a call returns true.
            public boolean initial = true;

            public final void animateRotation(ImageView imageView) {
                imageView.clearAnimation();
                float angle = BitmapRotationUtils.quadrantToDegrees(getRotation());
                // The target is adjusted against the button's current rotation by closestAngle
                // before the 200 ms animation runs.
                angle = BitmapRotationUtils.closestAngle(imageView.getRotation(), angle);
                imageView
                        .animate()
                        .rotation(angle)
                        .setDuration(200)
                        .start();
            }

            @Override
            public void onOrientationChanged(int orientation) {
                int rotation = getRotation();
                super.onOrientationChanged(orientation);
                if (guidesDecor != null) {
                    if (guidesDecor.setOrientation(orientation, !initial)) {
                        initial = false;
                        binding.guidesView.postInvalidate();
                    }
                }
                if (rotation != getRotation()) {
                    animateRotation(binding.captureBtn);
                    animateRotation(binding.cancelBtn);
                }
            }
        };
        // Focus handling is tied to the lifecycle owner found from the binding's context.
        focusHelper = new CameraFocusHelper(
                ActivityUtils2.findLifecycleOwner(binding.getRoot().getContext()),
                binding.cameraView,
                this
        );
    }

    /**
     * Binds the guides, attaches the camera helper at once and again on every window attach, and
     * detaches it on detach. Both attach paths report each shot with the orientation recorded at
     * that moment.
     */
    public OcrCaptureActivityBinding setUpCapture(CaptureHelper helper,
                                                  GuidesDecor guidesDecor,
                                                  CaptureListener listener) {
        CaptureView.this.guidesDecor = guidesDecor;
        binding.guidesView.setDecor(guidesDecor);
        helper.attach(binding.cameraView, binding.captureBtn, binding.toolView,
                bitmap -> deliverCapture(listener, bitmap));
        binding.cancelBtn.setOnClickListener(view -> cancelCapture(listener, view));
        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                helper.attach(binding.cameraView, binding.captureBtn, binding.toolView,
                        bitmap -> deliverTo(listener, bitmap));
            }

            private void deliverTo(CaptureListener listener, Bitmap bitmap) {
                listener.onCapture(bitmap, orientationListener.getOrientation2());
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                helper.detach(binding.cameraView);
            }
        });
        return binding;
    }

    private void deliverCapture(CaptureListener listener, Bitmap bitmap) {
        listener.onCapture(bitmap, orientationListener.getOrientation2());
    }

    public static void cancelCapture(CaptureListener listener, View view) {
        listener.onCancel();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Tracking starts only when the system auto-rotate setting reads 1; otherwise shots report
        // the last stored angle, which is 0 if none was recorded.
        if (orientationListener != null
                && Settings.System.getInt(getContext().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            orientationListener.enable();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // disable also resets the stored angle to 0 through onOrientationChanged, which here runs
        // the anonymous override too.
        if (orientationListener != null) {
            orientationListener.disable();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Falls back to 0 when the listener has not been created.
     */
    public int getOrientation() {
        return orientationListener != null ? orientationListener.getOrientation2() : 0;
    }

    public interface CaptureListener {

        void onCapture(Bitmap bitmap, int orientation);
        void onCancel();
    }

    /**
     * Keeps the last known angle in degrees and its quadrant as computed by
     * BitmapRotationUtils.orientationToQuadrant.
     */
    public static class OrientationListener extends OrientationEventListener {
        public int orientation;
        public int rotation;

        public OrientationListener(Context context) {
            super(context);
        }

        @Override
        public void disable() {
            super.disable();
            onOrientationChanged(0);
        }

        @Override
        public void onOrientationChanged(int orientation) {
            // ORIENTATION_UNKNOWN (device flat or angle unreadable) is ignored, so the previous
            // angle and quadrant stay.
            if (orientation == ORIENTATION_UNKNOWN) return;
            this.orientation = orientation;
            rotation = BitmapRotationUtils.orientationToQuadrant(orientation);
        }

        public int getOrientation2() {
            return orientation;
        }

        public int getRotation() {
            return rotation;
        }
    }
}
