/*
 * Hosts a question's answer panel inside the given container. showOptions swaps in a fresh
 * QuestionOptionsView wired to the answer callback, and hideOptions hides the container and
 * disposes any pending request. Orientation changes reach the panel only while one is shown. The
 * activity, container and disposable fields are assigned from outside and must be set before
 * showOptions or onDestroy run.
 */
package com.vallenix.android.module.video.live.common.components.question;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.common.activity.FbActivity;

import java.util.List;

import androidx.core.util.Consumer;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.DefaultLifecycleObserver;
import unnamed.OrientationListener;

/**
 * Base component for the question options panel
 */
public class QuestionComponent implements OrientationListener, DefaultLifecycleObserver {

    public FbActivity activity;
    public LinearLayout container;
    public QuestionOptionsView optionsView;

    public Disposable disposable;

    /**
     * Shows the options of the teacher's question in the container; the answer submitted goes to
     * onAnswer.
     */
    public void showOptions(int optionCount, boolean multiple, Consumer<List<Integer>> onAnswer) {
        // Clearing first keeps a single panel, so a second call discards the earlier view and its
        // selections.
        container.removeAllViews();
        optionsView = new QuestionOptionsView(activity);
        optionsView.setOptions(optionCount, multiple);
        optionsView.answerListener = onAnswer;
        container.addView(optionsView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The new view gets the current orientation right away, because onOrientationChanged only
        // reaches it on the next change.
        optionsView.onOrientationChanged(activity.getResources().getConfiguration().orientation);
        container.setVisibility(View.VISIBLE);
    }

    public void hideOptions() {
        container.setVisibility(View.GONE);
        // Only the reference is dropped. The view stays in the container until the next
        // showOptions clears it, and orientation changes stop reaching it.
        optionsView = null;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Empty hook that onDestroy calls after hideOptions.
     */
    public void release() {
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        activity.getLifecycle().removeObserver(this);
        hideOptions();
        release();
        if (optionsView != null) {
            container.removeView(optionsView);
        }
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (optionsView != null) {
            optionsView.onOrientationChanged(orientation);
        }
    }

    /**
     * Offsets a zero-based index from 65 to give a capital letter: 0 gives "A" and 2 gives "C".
     */
    public static String toLetter(int option) {
        return "" + (char) (option + 65);
    }
}
