/*
 * Binds the replay bottom bar layout: a play button, a TickSeekBar with left and right progress
 * texts, keynote page controls, a point view, a function container, a shadow background and two
 * included entries. The inflate overloads load LayoutIds4.video_replay_bottom_bar and delegate to
 * bind. bind looks up fourteen children by ID in a fixed order. Two of them, ai_catalog_entry and
 * quick_ask_entry, are wrapped in their own binding types rather than kept as plain views. The
 * result is built only when every lookup succeeds; the first missing ID ends bind with a
 * NullPointerException.
 */
package com.vallenix.android.dalvavia.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.module.video.common.databinding.VideoAiCatalogEntryBinding;
import com.vallenix.android.module.video.common.databinding.VideoQuickAskEntryViewBinding;
import com.vallenix.android.module.video.common.ui.TickSeekBar;
import com.vallenix.android.dalvavia.video.common.dalvavia.DalvaviaPointView;

import unnamed.LayoutIds4;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewIds5;
import androidx.viewbinding.ViewBindings;

public final class VideoReplayBottomBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds a nested binding, not a View: bind finds the included layout's root by ID and passes
     * it to VideoAiCatalogEntryBinding.bind, so its children are reached through this object.
     */
    @NonNull
    public final VideoAiCatalogEntryBinding aiCatalogEntry;

    @NonNull
    public final LinearLayout funcContainer;

    /**
     * A ConstraintLayout Group is a helper rather than a drawn view; visibility set on it applies
     * to the views it references.
     */
    @NonNull
    public final Group keynoteGroup;

    @NonNull
    public final ImageView keynoteNextPage;

    @NonNull
    public final TextView keynotePageCurrentIndex;

    @NonNull
    public final TextView keynotePageTotalNumber;

    @NonNull
    public final ImageView keynotePrevPage;

    @NonNull
    public final ImageView play;

    /**
     * Typed as DalvaviaPointView, so the view with ID point_view in the layout must be that class
     * or a subclass.
     */
    @NonNull
    public final DalvaviaPointView pointView;

    /**
     * Like aiCatalogEntry, this is a binding built from the view found under quick_ask_entry, not
     * the view itself.
     */
    @NonNull
    public final VideoQuickAskEntryViewBinding quickAskEntry;

    @NonNull
    public final TickSeekBar seekBar;

    @NonNull
    public final TextView seekBarLeftProgressText;

    @NonNull
    public final TextView seekBarRightProgressText;

    @NonNull
    public final View shadowBg;

    /**
     * Fifteen arguments in positional order; bind passes the two nested bindings in the slots for
     * aiCatalogEntry and quickAskEntry, not the raw views it found.
     */
    public VideoReplayBottomBarBinding(@NonNull ConstraintLayout rootView,
            @NonNull VideoAiCatalogEntryBinding aiCatalogEntry,
            @NonNull LinearLayout funcContainer, @NonNull Group keynoteGroup,
            @NonNull ImageView keynoteNextPage, @NonNull TextView keynotePageCurrentIndex,
            @NonNull TextView keynotePageTotalNumber, @NonNull ImageView keynotePrevPage,
            @NonNull ImageView play, @NonNull DalvaviaPointView pointView,
            @NonNull VideoQuickAskEntryViewBinding quickAskEntry, @NonNull TickSeekBar seekBar,
            @NonNull TextView seekBarLeftProgressText, @NonNull TextView seekBarRightProgressText,
            @NonNull View shadowBg) {
        this.rootView = rootView;
        this.aiCatalogEntry = aiCatalogEntry;
        this.funcContainer = funcContainer;
        this.keynoteGroup = keynoteGroup;
        this.keynoteNextPage = keynoteNextPage;
        this.keynotePageCurrentIndex = keynotePageCurrentIndex;
        this.keynotePageTotalNumber = keynotePageTotalNumber;
        this.keynotePrevPage = keynotePrevPage;
        this.play = play;
        this.pointView = pointView;
        this.quickAskEntry = quickAskEntry;
        this.seekBar = seekBar;
        this.seekBarLeftProgressText = seekBarLeftProgressText;
        this.seekBarRightProgressText = seekBarRightProgressText;
        this.shadowBg = shadowBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoReplayBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoReplayBottomBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the root, so inflate returns the bar's own root;
        // the parent still supplies layout params.
        View root = inflater.inflate(LayoutIds4.video_replay_bottom_bar, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoReplayBottomBarBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Each step sets id before its lookup, so a break from any of the fourteen checks reports
        // the view that was not found.
        missingId: {
            id = ViewIds5.ai_catalog_entry;
            // Looked up as a plain View because only its root is needed here; the typed access
            // comes from the nested binding created next.
            View aiCatalogEntry = ViewBindings.findChildViewById(rootView, id);
            if (aiCatalogEntry == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested bind always receives a non-null
            // view. Any exception it throws propagates out of this bind uncaught.
            VideoAiCatalogEntryBinding binding_aiCatalogEntry = VideoAiCatalogEntryBinding.bind(aiCatalogEntry);

            id = ViewIds5.func_container;
            LinearLayout funcContainer = ViewBindings.findChildViewById(rootView, id);
            if (funcContainer == null) {
                break missingId;
            }

            id = ViewIds5.keynote_group;
            Group keynoteGroup = ViewBindings.findChildViewById(rootView, id);
            if (keynoteGroup == null) {
                break missingId;
            }

            id = ViewIds5.keynote_next_page;
            ImageView keynoteNextPage = ViewBindings.findChildViewById(rootView, id);
            if (keynoteNextPage == null) {
                break missingId;
            }

            id = ViewIds5.keynote_page_current_index;
            TextView keynotePageCurrentIndex = ViewBindings.findChildViewById(rootView, id);
            if (keynotePageCurrentIndex == null) {
                break missingId;
            }

            id = ViewIds5.keynote_page_total_number;
            TextView keynotePageTotalNumber = ViewBindings.findChildViewById(rootView, id);
            if (keynotePageTotalNumber == null) {
                break missingId;
            }

            id = ViewIds5.keynote_prev_page;
            ImageView keynotePrevPage = ViewBindings.findChildViewById(rootView, id);
            if (keynotePrevPage == null) {
                break missingId;
            }

            id = ViewIds5.play;
            ImageView play = ViewBindings.findChildViewById(rootView, id);
            if (play == null) {
                break missingId;
            }

            id = ViewIds5.point_view;
            // The typed result is assigned straight to a DalvaviaPointView, so a view of another
            // class under this ID would fail the assignment at runtime rather than reach the null
            // check.
            DalvaviaPointView pointView = ViewBindings.findChildViewById(rootView, id);
            if (pointView == null) {
                break missingId;
            }

            id = ViewIds5.quick_ask_entry;
            View quickAskEntry = ViewBindings.findChildViewById(rootView, id);
            if (quickAskEntry == null) {
                break missingId;
            }
            // Same pattern as the catalog entry: the found view becomes the root of a
            // VideoQuickAskEntryViewBinding, created only after the null check passes.
            VideoQuickAskEntryViewBinding binding_quickAskEntry = VideoQuickAskEntryViewBinding.bind(quickAskEntry);

            id = ViewIds5.seek_bar;
            TickSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = ViewIds5.seek_bar_left_progress_text;
            TextView seekBarLeftProgressText = ViewBindings.findChildViewById(rootView, id);
            if (seekBarLeftProgressText == null) {
                break missingId;
            }

            id = ViewIds5.seek_bar_right_progress_text;
            TextView seekBarRightProgressText = ViewBindings.findChildViewById(rootView, id);
            if (seekBarRightProgressText == null) {
                break missingId;
            }

            // Declared as a plain View, so any view type under shadow_bg satisfies the lookup;
            // only its absence fails.
            id = ViewIds5.shadow_bg;
            View shadowBg = ViewBindings.findChildViewById(rootView, id);
            if (shadowBg == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded and both nested binds returned; the
            // root must be a ConstraintLayout or the cast throws ClassCastException.
            return new VideoReplayBottomBarBinding((ConstraintLayout) rootView, binding_aiCatalogEntry,
                    funcContainer, keynoteGroup, keynoteNextPage, keynotePageCurrentIndex,
                    keynotePageTotalNumber, keynotePrevPage, play, pointView, binding_quickAskEntry,
                    seekBar, seekBarLeftProgressText, seekBarRightProgressText, shadowBg);
        }
        // Example: if the first nine checks pass and quick_ask_entry is missing, id equals
        // ViewIds5.quick_ask_entry, and the nested bind for it is never called.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
