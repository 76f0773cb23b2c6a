/*
 * Binds the keynote-and-stroke layout: a ConstraintLayout root holding a GraphView, a keynote
 * ImageView and a StrokeView. inflate creates the tree without attaching, adds it to a parent when
 * asked, then calls bind. bind looks up graph, keynote and stroke in that order, and the first one
 * missing ends the search with a NullPointerException naming its resource. Only when all three
 * exist is the binding built around the cast root.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.common.components.stroke.GraphView;
import com.vallenix.android.module.video.live.common.components.stroke.StrokeView;

import unnamed.LayoutIds;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class VideoKeynoteAndStrokeViewBinding implements ViewBinding {
    /**
     * Assigned once in the constructor and never reassigned, so a binding stays tied to one view
     * tree.
     */
    @NonNull
    public final GraphView graphView;

    @NonNull
    public final ImageView keynoteImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final StrokeView strokeView;

    public VideoKeynoteAndStrokeViewBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull GraphView graphView, @NonNull ImageView keynoteImage,
            @NonNull StrokeView strokeView) {
        this.rootLayout = rootLayout;
        this.graphView = graphView;
        this.keynoteImage = keynoteImage;
        this.strokeView = strokeView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VideoKeynoteAndStrokeViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach; callers add getRoot() themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoKeynoteAndStrokeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflater from attaching even when parent is given; parent only
        // shapes the layout params.
        View root = inflater.inflate(LayoutIds.video_keynote_and_stroke_view, parent, false);
        // Only when asked is the root added, and a null parent with true throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoKeynoteAndStrokeViewBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup so a break can report which view was missing.
        int id;
        missingId: {
            id = ViewIds.graph;
            GraphView graphView = (GraphView) ViewBindings.findChildViewById(rootView, id);
            if (graphView == null) {
                break missingId;
            }

            id = ViewIds.keynote;
            ImageView keynoteImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (keynoteImage == null) {
                break missingId;
            }

            // The stroke ID must resolve to a StrokeView or a subclass, otherwise the cast throws
            // before the null check is reached.
            id = ViewIds.stroke;
            StrokeView strokeView = (StrokeView) ViewBindings.findChildViewById(rootView, id);
            if (strokeView == null) {
                break missingId;
            }

            // Reached only after graph, keynote and stroke were all found; the root cast can still
            // throw if the layout root is not a ConstraintLayout.
            return new VideoKeynoteAndStrokeViewBinding((ConstraintLayout) rootView, graphView,
                    keynoteImage, strokeView);
        }
        // For example, with graph and keynote present but stroke absent, id is ViewIds.stroke and
        // its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
