/*
 * Builds the keynote display with its stroke overlays inside a given ConstraintLayout and ties
 * that display to a lifecycle. The constructor inflates the layout, centres it in the container
 * and creates a KeynoteScaleHelper for the keynote image. It also creates a KeynotePresenter that
 * uses that helper and a StrokePresenter for the stroke and graph views. fitStrokeViewSize is
 * registered as a scale listener, so size changes reported by the helper resize the stroke view.
 * onDestroy detaches the view and the listener, and the page and keynote queries are answered by
 * the KeynotePresenter.
 */
package com.vallenix.android.module.video.live.common.components.keynote;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.module.video.live.common.components.stroke.StrokePresenter;
import com.vallenix.android.module.video.live.common.databinding.VideoKeynoteAndStrokeViewBinding;
import com.vallenix.android.truman.engine.BaseEngine;

import java.util.HashMap;
import java.util.Map;

import unnamed.AppLogger;
import com.vallenix.android.truman.common.data.KeynoteInfo;
import unnamed.LifecycleHelper;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class KeynoteAndStrokeComponent implements DefaultLifecycleObserver {

    @NonNull
    public final LifecycleOwner lifecycleOwner;
    @NonNull
    public final ConstraintLayout container;
    /**
     * Assigned in the constructor, yet onDestroy still null-checks it before removing the root.
     */
    @Nullable
    public final VideoKeynoteAndStrokeViewBinding binding;
    @NonNull
    public final KeynotePresenter keynotePresenter;
    @NonNull
    public final KeynoteScaleHelper scaleHelper;
    public final KeynoteScaleHelper.ScaleListener scaleListener;

    public KeynoteAndStrokeComponent(@NonNull Context context, @NonNull LifecycleOwner lifecycleOwner,
                                     @NonNull ConstraintLayout container,
                                     @NonNull String appearanceId,
                                     @NonNull Episode episode,
                                     @NonNull BaseEngine engine,
                                     @Nullable KeynotePresenter.Callback callback) {
        this.lifecycleOwner = lifecycleOwner;
        lifecycleOwner.getLifecycle().addObserver(this);
        this.container = container;
        binding = VideoKeynoteAndStrokeViewBinding.inflate(LayoutInflater.from(context));
        // A wrap-content size with all four sides constrained to the container centres the view on
        // both axes.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.startToStart = container.getId();
        layoutParams.endToEnd = container.getId();
        layoutParams.topToTop = container.getId();
        layoutParams.bottomToBottom = container.getId();
        container.addView(binding.getRoot(), layoutParams);
        scaleHelper = new KeynoteScaleHelper(container, binding.keynoteImage);
        keynotePresenter = new KeynotePresenter(context, lifecycleOwner, appearanceId, episode, engine, scaleHelper, callback);
        // The StrokePresenter is not kept in any field of this class.
        new StrokePresenter(lifecycleOwner, episode, engine, binding.strokeView, binding.graphView);
        // Kept in a field so that onDestroy can remove the same listener instance. A new method
        // reference would be a different object.
        scaleListener = this::fitStrokeViewSize;
        addScaleListener(scaleListener);
    }

    // Scales the stroke view down when its full-size drawing cache would exceed the system limit.
    public final void fitStrokeViewSize(int newWidth, int newHeight) {
        // A zero height would make the aspect ratio below infinite, and a zero width leaves
        // nothing to draw.
        if (newWidth == 0 || newHeight == 0) {
            return;
        }

        // The memory needed at 4 bytes per pixel.
        int needsSize = newWidth * newHeight * 4;
        int availableSize = ViewConfiguration.get(getRootView().getContext()).getScaledMaximumDrawingCacheSize();
        // bestHeight is the tallest height at the same aspect ratio whose area fits availableSize:
        // from w*h*4 = available with w/h fixed, h = sqrt(available/4/(w/h)). For example, with
        // availableSize 8294400 and a 3000x1500 view, sqrt(8294400/4/2) gives 1018.
        int bestHeight = (int) Math.sqrt(availableSize / 4f / ((float) newWidth / newHeight));
        float scale = 1;
        // scale stays 1 when the full size fits. Otherwise it is above 1: the stroke view is laid
        // out smaller and scaled up to cover the same area. In the example, 1500/1018 gives about
        // 1.4735.
        if (needsSize > availableSize) {
            scale = newHeight / (float) bestHeight;
        }
        // Relayout is skipped when the scale has not changed. Only X is compared because X and Y
        // are always set together here.
        if (scale == binding.strokeView.getScaleX()) {
            return;
        }

        binding.strokeView.setScaleX(scale);
        binding.strokeView.setScaleY(scale);
        ViewGroup.LayoutParams layoutParams = binding.strokeView.getLayoutParams();
        // In the example the layout becomes 3000/1.4735, about 2036 wide, and 1018 high. That
        // needs 2036*1018*4 = 8290592 bytes, which is within the limit.
        layoutParams.width = scale != 1f ? (int) (newWidth / scale) : newWidth;
        layoutParams.height = scale != 1f ? bestHeight : newHeight;
        binding.strokeView.setLayoutParams(layoutParams);

        // Logged only when the view had to be shrunk. The message gets a suffix when bestHeight is
        // below 960.
        if (needsSize > availableSize) {
            Map<String, String> map = new HashMap<>();
            map.put("image_view_width", String.valueOf(newWidth));
            map.put("image_view_height", String.valueOf(newHeight));
            map.put("needs_size", String.valueOf(needsSize));
            map.put("available_size", String.valueOf(availableSize));
            map.put("best_height", String.valueOf(bestHeight));
            map.put("scale", String.valueOf(scale));
            AppLogger.logger.debug(ExternalMarker.create("fit_stroke", map),
                    String.format("fitStrokeViewSizeIfNeeded%s",
                            bestHeight < 960 ? "SoSmall" : ""));
        }
    }

    /**
     * Pins both stroke views to the keynote image's bounds with 0x0 match-constraint size. Each
     * view gets its own params object.
     */
    public void resetStrokeLayout() {
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(0, 0);
        lp.topToTop = binding.keynoteImage.getId();
        lp.bottomToBottom = binding.keynoteImage.getId();
        lp.startToStart = binding.keynoteImage.getId();
        lp.endToEnd = binding.keynoteImage.getId();
        binding.strokeView.setLayoutParams(lp);
        binding.graphView.setLayoutParams(new ConstraintLayout.LayoutParams(lp));
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Removes itself first, so no further lifecycle callbacks reach this component during
        // teardown.
        lifecycleOwner.getLifecycle().removeObserver(this);
        if (binding != null) {
            container.removeView(binding.getRoot());
        }
        removeScaleListener(scaleListener);
    }

    public void addScaleListener(@NonNull KeynoteScaleHelper.ScaleListener listener) {
        scaleHelper.addListener(listener);
    }

    public void clearStroke() {
        binding.graphView.clearGraphs();
    }

    public void clearKeynoteStroke() {
        binding.strokeView.clearStrokes();
    }

    /**
     * The page and keynote queries are answered directly by keynotePresenter.
     */
    public int getPageCount() {
        return keynotePresenter.getPageCount();
    }

    @Nullable
    public KeynoteInfo getKeynoteInfo() {
        return keynotePresenter.getKeynoteInfo();
    }

    public String getKeynoteId() {
        return keynotePresenter.getKeynoteId();
    }

    public int getCurrentPage() {
        return keynotePresenter.getCurrentPage();
    }

    /**
     * Returns the inflated layout root, not the window's root view. fitStrokeViewSize uses it only
     * to get a Context.
     */
    public View getRootView() {
        return binding.getRoot();
    }

    public void removeScaleListener(@NonNull KeynoteScaleHelper.ScaleListener listener) {
        scaleHelper.removeListener(listener);
    }

    /**
     * The remaining lifecycle callbacks only pass the call on to LifecycleHelper.
     */
    @Override
    public void onPause(LifecycleOwner owner) {
        LifecycleHelper.onPause(this, owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        LifecycleHelper.onResume(this, owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        LifecycleHelper.onStart(this, owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        LifecycleHelper.onStop(this, owner);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        LifecycleHelper.onCreate(this, owner);
    }
}
