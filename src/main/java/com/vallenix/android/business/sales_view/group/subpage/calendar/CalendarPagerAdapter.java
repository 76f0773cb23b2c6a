/*
 * Builds one scrollable page per syllabus phase for a ViewPager. Each page is filled from a
 * per-adapter cache keyed by phase id, or else from a network request to `getSyllabusPhase`.
 * `bindPhase` turns the phase into the flat list that `CalendarListAdapter` reads, and shows the
 * hint view when there is nothing to list. The pages themselves are the keys that
 * `instantiateItem` returns, and `destroyItem` removes them.
 */
package com.vallenix.android.business.sales_view.group.subpage.calendar;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.IdRes2;
import unnamed.PayLayouts;
import unnamed.PrimeLectureApis;

public class CalendarPagerAdapter extends PagerAdapter {

    public final long primeLectureId;
    /**
     * These are summary phases, used only for the tab titles, the count and the ids; each page's
     * details come from the per-phase request.
     */
    public final List<Syllabus.Phase> phases;

    // Stands for a phase whose data came back empty
    public static final Syllabus.Phase emptyPhase = new Syllabus.Phase();

    public CalendarPagerAdapter(long primeLectureId, List<Syllabus.Phase> phases) {
        this.primeLectureId = primeLectureId;
        this.phases = phases;
    }

    /**
     * Holds every fetched phase, including the empty marker, for the adapter's lifetime. Swiping
     * back to a page rebinds from memory without a new request.
     */
    public final HashMap<Long, Syllabus.Phase> phaseCache = new HashMap<>();

    /**
     * The list starts with the date-range pair, then holds each subject's title followed by that
     * subject's tasks, which is the order `CalendarListAdapter` expects.
     */
    public final void bindPhase(RecyclerView recyclerView, TextView hint, Syllabus.Phase phase) {
        // An empty response shows only the hint and leaves the list blank, with not even a date
        // header.
        if (phase == emptyPhase) {
            hint.setVisibility(View.VISIBLE);
            return;
        }
        final Pair<Long, Long> dateRange = new Pair<>(phase.getStartDayTime(), phase.getEndDayTime());
        final List<Object> objects = new ArrayList<>();
        objects.add(dateRange);
        if (CollectionUtils2.isNotEmpty(phase.getSubjects())) {
            for (Syllabus.Subject subject : phase.getSubjects()) {
                objects.add(subject.getTitle());
                objects.addAll(subject.getTasks());
            }
        } else {
            // With no subjects the date header is still listed above the hint.
            hint.setVisibility(View.VISIBLE);
        }
        // The adapter is always set in `instantiateItem`, so this check only guards against a page
        // built another way.
        if (recyclerView.getAdapter() != null) {
            ((CalendarListAdapter) recyclerView.getAdapter()).setItems(objects);
        }
    }

    @Override
    public int getCount() {
        return phases.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Works because `instantiateItem` returns the page view itself as its key.
        return view == object;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return phases.get(position).getTitle();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The view is inflated without attaching and is added to the container by hand at the end
        // of this method.
        final View view = LayoutInflater.from(container.getContext()).inflate(PayLayouts.sales_study_calendar_list_fragment, container, false);
        final RecyclerView recyclerView = view.findViewById(IdRes2.recycler);
        final CalendarListAdapter adapter = new CalendarListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        final TextView hint = view.findViewById(IdRes2.hint);
        // The hint starts hidden, and only the empty, no-subjects or failure paths show it.
        hint.setVisibility(View.GONE);
        final Syllabus.Phase phase = phaseCache.get(phases.get(position).getId());
        if (phase != null) {
            bindPhase(recyclerView, hint, phase);
        } else {
            final PrimeLectureApi api = PrimeLectureApis.get();
            // The request is asynchronous, so the page is added to the container first and its
            // list fills in when the response arrives.
            api.getSyllabusPhase(primeLectureId, phases.get(position).getId()).subscribe(new ApiObserverNew<BaseRsp<Syllabus.Phase>>() {
                @Override
                public void onSuccess(BaseRsp<Syllabus.Phase> syllabusRsp) {
                    final Syllabus.Phase phase;
                    // A null payload is stored as `emptyPhase`, so that phase is not fetched
                    // again.
                    if (syllabusRsp.getData() == null) {
                        phase = emptyPhase;
                    } else {
                        phase = syllabusRsp.getData();
                    }
                    // The cache key is the page's own phase id, read again through the captured
                    // position.
                    phaseCache.put(phases.get(position).getId(), phase);
                    bindPhase(recyclerView, hint, phase);
                }

                @Override
                public void onFailed(Throwable th) {
                    // Failures are not cached, so the next `instantiateItem` for this page retries
                    // the request.
                    hint.setVisibility(View.VISIBLE);
                    hint.setText(th.getMessage());
                }
            });
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
