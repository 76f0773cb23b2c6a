/*
 * Binds the cast control screen's layout to typed fields. inflate builds the layout and passes its
 * root to bind. bind finds the media name, device name, position text, seek bar and exit button by
 * id, and throws at once if any of them is missing.
 */
package com.vallenix.android.module.video.dlna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ResIds;
import unnamed.ResLayouts;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for dlna_control_activity: the media's and the device's names, the position, the seek
 * bar and the exit button.
 */
public final class DlnaControlActivityBinding implements ViewBinding {
    /**
     * The layout's outermost view, returned by getRoot; bind casts the inflated root to
     * LinearLayout, so the layout must start with one.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView mediaName;
    @NonNull
    public final TextView deviceName;
    @NonNull
    public final TextView position;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView exitCast;

    private DlnaControlActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView mediaName,
            @NonNull TextView deviceName, @NonNull TextView position, @NonNull SeekBar seekBar,
            @NonNull TextView exitCast) {
        this.rootView = rootView;
        this.mediaName = mediaName;
        this.deviceName = deviceName;
        this.position = position;
        this.seekBar = seekBar;
        this.exitCast = exitCast;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DlnaControlActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false makes the call return the layout's own root, which bind needs,
        // rather than the parent. The parent is then added to by hand when asked, so parent must
        // be given whenever attachToParent is true.
        View root = inflater.inflate(ResLayouts.dlna_control_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DlnaControlActivityBinding bind(@NonNull View rootView) {
        TextView mediaName = rootView.findViewById(ResIds.media_name);
        TextView deviceName = rootView.findViewById(ResIds.device_name);
        TextView position = rootView.findViewById(ResIds.position);
        SeekBar seekBar = rootView.findViewById(ResIds.seek_bar);
        TextView exitCast = rootView.findViewById(ResIds.exit_cast);
        // A single failed lookup aborts the whole bind with a NullPointerException that names the
        // layout, so no public field is ever null.
        if (mediaName == null || deviceName == null || position == null || seekBar == null || exitCast == null) {
            throw new NullPointerException("Missing required view in dlna_control_activity");
        }
        return new DlnaControlActivityBinding((LinearLayout) rootView, mediaName, deviceName, position, seekBar,
                exitCast);
    }
}
