/*
 * Binds hidden lectures in a paged list where each row is a swipe layout with a hide/unhide icon.
 * Row clicks and icon clicks look up the lecture from the holder's current layout position, notify
 * the Listener, and log through LectureEventLogger. Opening a swipe logs a swipe click and, when
 * the icon is visible, a show event for the action it offers. The visible flag, set by the hosting
 * fragment, decides whether rows attached to the window log an item show.
 */
package com.vallenix.android.ke.my.hidden;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daimajia.swipe.SwipeLayout;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.ke.databinding.HiddenLectureListItemViewBinding;
import com.vallenix.android.paging2.PagingAdapter;

import unnamed.HiddenLectureViewHolder;
import unnamed.LectureEventLogger;

public class HiddenLectureAdapter extends PagingAdapter<Lecture, HiddenLectureViewHolder> {
    private final String prefix;
    private final String prevPage;
    private final Listener listener;
    /**
     * Time of the last accepted swipe-open. It is shared by all rows, so a swipe on any row within
     * 500 ms of the previous accepted one is ignored.
     */
    private long lastClickTime = 0;
    private boolean visible;

    public HiddenLectureAdapter(final @NonNull String prefix, @Nullable String prevPage, @NonNull Listener listener) {
        this.prefix = prefix;
        this.prevPage = prevPage;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull HiddenLectureViewHolder friendHolder, int position) {
        friendHolder.bind(prefix, getItem(position));
    }

    @NonNull
    @Override
    public HiddenLectureViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        final HiddenLectureViewHolder holder = new HiddenLectureViewHolder(viewGroup);
        HiddenLectureListItemViewBinding binding = ((HiddenLectureListItemViewBinding) holder.binding);
        binding.rootLayout.addSwipeListener(new com.daimajia.swipe.SimpleSwipeListener() {
            @Override
            public void onOpen(SwipeLayout layout) {
                // ignore swipes that follow each other within 500 ms
                if (System.currentTimeMillis() - lastClickTime < 500L) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                int layoutPos = holder.getLayoutPosition();
                // The lecture is looked up by layout position when the event fires rather than
                // captured at bind time, so a reused holder resolves to its current item. A null
                // item ends the handler.
                Lecture lecture = HiddenLectureAdapter.this.getItem(layoutPos);
                if (lecture == null) {
                    return;
                }
                LectureEventLogger.logClick(prefix, LectureEventLogger.MODULE, prevPage, LectureEventLogger.SWIPE);
                if (binding.unhideLectureIcon.getVisibility() == View.VISIBLE) {
                    LectureEventLogger.logShow(prefix, LectureEventLogger.MODULE, prevPage,
                            lecture.isHidden() ? LectureEventLogger.UNHIDE : LectureEventLogger.HIDE);
                }
            }
        });
        binding.unhideLectureIcon.setOnClickListener(view -> onHiddenToggle(holder, view));
        binding.rootLayout.getSurfaceView().setOnClickListener(view -> onLectureClick(holder, view));

        return holder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull HiddenLectureViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Rows attached while the hosting fragment has not marked the adapter visible log no item
        // show.
        if (!visible) {
            return;
        }
        LectureEventLogger.logShow(prefix, LectureEventLogger.MODULE, prevPage, LectureEventLogger.ITEM);
    }

    private void onHiddenToggle(HiddenLectureViewHolder holder, View view) {
        int layoutPos = holder.getLayoutPosition();
        Lecture lecture = getItem(layoutPos);
        if (lecture == null) {
            return;
        }
        // The item's own hidden flag is flipped before the listener runs, so the listener and the
        // log below see the new state. For example, a hidden lecture becomes unhidden and is
        // logged as UNHIDE.
        if (lecture.isHidden()) {
            lecture.setHidden(false);
            listener.onUnhideClick(getItem(layoutPos));
        } else {
            lecture.setHidden(true);
            listener.onHideClick(getItem(layoutPos));
        }
        LectureEventLogger.logClick(prefix, LectureEventLogger.MODULE, prevPage,
                lecture.isHidden() ? LectureEventLogger.HIDE : LectureEventLogger.UNHIDE);
    }

    private void onLectureClick(HiddenLectureViewHolder holder, View view) {
        Lecture lecture = getItem(holder.getLayoutPosition());
        if (lecture == null) {
            return;
        }
        listener.onItemClick(lecture);
        LectureEventLogger.logClick(prefix, LectureEventLogger.MODULE, prevPage, LectureEventLogger.ITEM);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public interface Listener {
        void onUnhideClick(Lecture lecture);

        void onHideClick(Lecture lecture);

        void onItemClick(Lecture lecture);
    }

}
