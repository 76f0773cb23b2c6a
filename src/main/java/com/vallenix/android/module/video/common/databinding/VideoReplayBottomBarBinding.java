/*
 * Wraps an inflated replay bottom bar layout and exposes typed references to its play button, tick
 * seek bar and its two progress labels, keynote page controls, function container, shadow view and
 * two nested entry bindings. Callers either inflate the layout through one of the inflate
 * overloads or hand an existing view to bind. Both routes end in bind, which looks up every
 * required child by id and stops with an exception naming the missing id; only when all are found
 * does it call the constructor. Once built, the binding holds fixed references and keeps no other
 * state.
 */
package com.vallenix.android.module.video.common.databinding;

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

import com.vallenix.android.module.video.common.ui.TickSeekBar;

import unnamed.Ids;
import unnamed.Layouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoReplayBottomBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final VideoAiCatalogEntryBinding aiCatalogEntry;
    @NonNull
    public final LinearLayout funcContainer;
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
     * Stores the references as given without any check. Only bind makes sure each one was actually
     * found, so code calling this constructor directly must supply the views itself.
     */
    public VideoReplayBottomBarBinding(@NonNull ConstraintLayout rootView, @NonNull VideoAiCatalogEntryBinding aiCatalogEntry, @NonNull LinearLayout funcContainer, @NonNull Group keynoteGroup, @NonNull ImageView keynoteNextPage, @NonNull TextView keynotePageCurrentIndex, @NonNull TextView keynotePageTotalNumber, @NonNull ImageView keynotePrevPage, @NonNull ImageView play, @NonNull VideoQuickAskEntryViewBinding quickAskEntry, @NonNull TickSeekBar seekBar, @NonNull TextView seekBarLeftProgressText, @NonNull TextView seekBarRightProgressText, @NonNull View shadowBg) {
        this.rootView = rootView;
        this.aiCatalogEntry = aiCatalogEntry;
        this.funcContainer = funcContainer;
        this.keynoteGroup = keynoteGroup;
        this.keynoteNextPage = keynoteNextPage;
        this.keynotePageCurrentIndex = keynotePageCurrentIndex;
        this.keynotePageTotalNumber = keynotePageTotalNumber;
        this.keynotePrevPage = keynotePrevPage;
        this.play = play;
        this.quickAskEntry = quickAskEntry;
        this.seekBar = seekBar;
        this.seekBarLeftProgressText = seekBarLeftProgressText;
        this.seekBarRightProgressText = seekBarRightProgressText;
        this.shadowBg = shadowBg;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoReplayBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root has no container to build layout params
        // from, and it is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoReplayBottomBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params that suit its type.
        // Attach is false so that inflate returns the layout's own root rather than the parent,
        // which keeps bind working on the right view; attaching is left to the addView below.
        View v = inflater.inflate(Layouts.video_replay_bottom_bar, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static VideoReplayBottomBarBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is left with break at the first lookup that returns null. Because id
        // is set just before each lookup, it still names the absent view when control reaches the
        // throw below. Lookups run in a fixed order, so when several views are absent only the
        // first in this order is reported.
        missingId: {
            id = Ids.ai_catalog_entry;
            View aiCatalogEntry = ViewBindings.findChildViewById(rootView, id);
            if (aiCatalogEntry == null) {
                break missingId;
            }
            // The found view is wrapped at once in its own binding; quick_ask_entry gets the same
            // treatment further down.
            VideoAiCatalogEntryBinding binding_aiCatalogEntry = VideoAiCatalogEntryBinding.bind(aiCatalogEntry);

            id = Ids.func_container;
            // A view that exists under this id but has another class fails this cast with
            // ClassCastException instead of taking the missing-id path; the same holds for every
            // cast lookup in this method.
            LinearLayout funcContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (funcContainer == null) {
                break missingId;
            }

            id = Ids.keynote_group;
            Group keynoteGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (keynoteGroup == null) {
                break missingId;
            }

            id = Ids.keynote_next_page;
            ImageView keynoteNextPage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (keynoteNextPage == null) {
                break missingId;
            }

            id = Ids.keynote_page_current_index;
            TextView keynotePageCurrentIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (keynotePageCurrentIndex == null) {
                break missingId;
            }

            id = Ids.keynote_page_total_number;
            TextView keynotePageTotalNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (keynotePageTotalNumber == null) {
                break missingId;
            }

            id = Ids.keynote_prev_page;
            ImageView keynotePrevPage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (keynotePrevPage == null) {
                break missingId;
            }

            id = Ids.play;
            ImageView play = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (play == null) {
                break missingId;
            }

            id = Ids.quick_ask_entry;
            View quickAskEntry = ViewBindings.findChildViewById(rootView, id);
            if (quickAskEntry == null) {
                break missingId;
            }
            VideoQuickAskEntryViewBinding binding_quickAskEntry = VideoQuickAskEntryViewBinding.bind(quickAskEntry);

            id = Ids.seek_bar;
            TickSeekBar seekBar = (TickSeekBar) ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = Ids.seek_bar_left_progress_text;
            TextView seekBarLeftProgressText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (seekBarLeftProgressText == null) {
                break missingId;
            }

            id = Ids.seek_bar_right_progress_text;
            TextView seekBarRightProgressText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (seekBarRightProgressText == null) {
                break missingId;
            }

            id = Ids.shadow_bg;
            View shadowBg = ViewBindings.findChildViewById(rootView, id);
            if (shadowBg == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout, or this cast throws even though every
            // child was found.
            return new VideoReplayBottomBarBinding((ConstraintLayout) rootView, binding_aiCatalogEntry,
                    funcContainer, keynoteGroup, keynoteNextPage, keynotePageCurrentIndex,
                    keynotePageTotalNumber, keynotePrevPage, play, binding_quickAskEntry, seekBar,
                    seekBarLeftProgressText, seekBarRightProgressText, shadowBg);
        }
        // Reached only through a break. It turns the numeric id into its resource name, a string
        // of the form package:id/entry, so the message names the layout child that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
