/*
 * Binds paged lecture rows in which tapping the row surface opens the lecture and swipe-revealed
 * icons pin or hide it. Each click handler finds the row's current item from the holder position,
 * flips the item's pinned or hidden flag in place, then passes the item to the ActionListener and
 * logs the click. The swipe listener, the click handlers and onViewAttachedToWindow all report
 * exposure and clicks through LectureLogger, using the prefix and prevPage given at construction.
 * Attach-time exposure logging runs only after the owner turns it on with setVisibleToUser.
 */
package com.vallenix.android.ke.my.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.paging2.PagingAdapter;

import unnamed.LectureLogger;
import unnamed.LectureViewHolder;

public class LectureAdapter extends PagingAdapter<Lecture, LectureViewHolder> {
    public final String prefix;
    public final String prevPage;
    public final ActionListener listener;
    /**
     * Time of the last handled swipe-open in milliseconds. It is shared by every row, so it
     * throttles swipe logging across the whole list, not per row.
     */
    public long lastSwipeTime = 0;

    /**
     * Gates the exposure log in onViewAttachedToWindow. It starts false, so nothing is logged
     * until setVisibleToUser(true) is called.
     */
    public boolean visible;

    /**
     * 用户操作回调
     */
    public interface ActionListener {
        void onOpen(Lecture lecture);
        void onUnhidden(Lecture lecture);
        void onHidden(Lecture lecture);
        void onPinned(Lecture lecture, int position);
        void onUnpinned(Lecture lecture);
    }

    public LectureAdapter(@NonNull String prefix, @Nullable String prevPage, @NonNull ActionListener listener) {
        this.prefix = prefix;
        this.prevPage = prevPage;
        this.listener = listener;
    }

    /**
     * The flag is changed on the item before the listener runs, so the listener receives the new
     * state. The log then reads that new state: an unpinned item becomes pinned and logs
     * ELEMENT_PIN. The position is passed to onPinned so the caller can redraw this row later.
     */
    private void onPinClicked(final LectureViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        final Lecture item = getItem(position);
        // Skips the click when no item is found for the holder's position.
        if (item == null) {
            return;
        }

        if (item.isPinned()) {
            item.setPinned(false);
            listener.onUnpinned(getItem(position));
        } else {
            item.setPinned(true);
            listener.onPinned(getItem(position), position);
        }

        LectureLogger.logClick(prefix, LectureLogger.PAGE_MY_COURSE, prevPage, item.isPinned() ? LectureLogger.ELEMENT_PIN : LectureLogger.ELEMENT_UNPIN);
    }

    /**
     * Works like onPinClicked but toggles the hidden flag. A visible item becomes hidden, onHidden
     * is called and ELEMENT_HIDE is logged.
     */
    private void onHideClicked(LectureViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        final Lecture item = getItem(position);
        if (item == null) {
            return;
        }

        if (item.isHidden()) {
            item.setHidden(false);
            listener.onUnhidden(getItem(position));
        } else {
            item.setHidden(true);
            listener.onHidden(getItem(position));
        }
        LectureLogger.logClick(prefix, LectureLogger.PAGE_MY_COURSE, prevPage, item.isHidden() ? LectureLogger.ELEMENT_HIDE : LectureLogger.ELEMENT_UNHIDE);
    }

    /**
     * Despite its name, this handler only opens the lecture through listener.onOpen and logs a
     * lecture click. It is wired to the row surface in onCreateViewHolder.
     */
    private void onDeleteClicked(LectureViewHolder holder, View view) {
        final Lecture item = getItem(holder.getAdapterPosition());
        if (item == null) {
            return;
        }

        listener.onOpen(item);
        LectureLogger.logClick(prefix, LectureLogger.PAGE_MY_COURSE, prevPage, LectureLogger.ELEMENT_LECTURE);
    }

    @NonNull
    @Override
    public LectureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Listeners are attached once per holder and read the position at event time through
        // getAdapterPosition, so recycled holders act on whatever item they currently show.
        LectureViewHolder holder = new LectureViewHolder(parent);

        holder.binding.swipeLayout.addSwipeListener(new SimpleSwipeListener() {
            @Override
            public void onOpen(SwipeLayout layout) {
                // Ignores an open that comes within 500 ms of the last handled one. For example,
                // opens at t=1000 and t=1300 log only once, and the second open does not update
                // lastSwipeTime.
                if (System.currentTimeMillis() - lastSwipeTime < 500L) {
                    return;
                }
                lastSwipeTime = System.currentTimeMillis();

                int pos = holder.getAdapterPosition();
                Lecture item = getItem(pos);
                if (item == null) {
                    return;
                }

                LectureLogger.logClick(prefix, LectureLogger.PAGE_MY_COURSE, prevPage, LectureLogger.ELEMENT_SWIPE);

                // Logs exposure of each revealed icon only if it is visible. The logged element is
                // the action the tap would perform, so a pinned item logs ELEMENT_UNPIN.
                if (holder.binding.stickToTopIcon.getVisibility() == View.VISIBLE) {
                    LectureLogger.logShow(prefix, LectureLogger.PAGE_MY_COURSE, prevPage, item.isPinned() ? LectureLogger.ELEMENT_UNPIN : LectureLogger.ELEMENT_PIN);
                }

                if (holder.binding.hideLectureIcon.getVisibility() == View.VISIBLE) {
                    LectureLogger.logShow(prefix, LectureLogger.PAGE_MY_COURSE, prevPage, item.isHidden() ? LectureLogger.ELEMENT_UNHIDE : LectureLogger.ELEMENT_HIDE);
                }
            }
        });
        holder.binding.stickToTopIcon.setOnClickListener((view) -> {
            onPinClicked(holder, view);
        });
        holder.binding.hideLectureIcon.setOnClickListener((view) -> {
            onHideClicked(holder, view);
        });
        holder.binding.swipeLayout.getSurfaceView().setOnClickListener((view) -> {
            onDeleteClicked(holder, view);
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull LectureViewHolder holder, int position) {
        holder.bind(prefix, getItem(position));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull LectureViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // Exposure is logged each time a row attaches, including when it scrolls back into view,
        // but only while visible is true.
        if (!visible) {
            return;
        }

        LectureLogger.logShow(prefix, LectureLogger.PAGE_MY_COURSE, prevPage, LectureLogger.ELEMENT_LECTURE);
    }

    public void setVisibleToUser(boolean isVisibleToUser) {
        visible = isVisibleToUser;
    }
}
