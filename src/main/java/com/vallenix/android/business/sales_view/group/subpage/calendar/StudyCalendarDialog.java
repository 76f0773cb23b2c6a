/*
 * Shows a study calendar dialog with one tab per syllabus phase. `loadAndShow` is the full path.
 * It shows a progress indicator, asks which lecture owns the content, fetches that lecture's
 * syllabus, and then opens the dialog through `showCalendarDialog`. Both paths need the context to
 * resolve to an `FbActivity`, whose dialog manager shows the progress and hosts the dialog;
 * otherwise they return without doing anything.
 */
package com.vallenix.android.business.sales_view.group.subpage.calendar;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.ui.tablayout.TabLayout;

import unnamed.ActivityUtils2;
import unnamed.IdRes2;
import unnamed.PayLayouts;
import unnamed.PrimeLectureApis;

public class StudyCalendarDialog {

    /**
     * Marks the "no calendar yet" cases inside the Rx chain, so `onFailed` can show a message
     * instead of the general error handling.
     */
    public static class NoStudyCalendarException extends Exception {
    }

    public static void showCalendarDialog(final Context context, final long primeLectureId, final Syllabus syllabus) {
        final Activity activity = ActivityUtils2.findActivity(context);
        if (!(activity instanceof FbActivity)) {
            return;
        }
        // The dialog is registered with the activity's dialog manager, which `BaseDialog`
        // receives.
        new BaseDialog(context, ((FbActivity) activity).getDialogManager(), null) {

            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(PayLayouts.sales_study_calendar_dialog);
                // Tapping either the outer container or the close button dismisses the dialog.
                findViewById(IdRes2.dialog_container).setOnClickListener(this::onDialogContainerClick);
                findViewById(IdRes2.close).setOnClickListener(this::onCloseClick);
                TabLayout tabLayout = findViewById(IdRes2.tab);
                ViewPager viewPager = findViewById(IdRes2.view_pager);
                // Tab titles come from each phase's title through the pager adapter's
                // `getPageTitle`.
                viewPager.setAdapter(new CalendarPagerAdapter(primeLectureId, syllabus.getPhases()));
                tabLayout.setupWithViewPager(viewPager);
            }

            private void onDialogContainerClick(View v) {
                dismiss();
            }

            private void onCloseClick(View v) {
                dismiss();
            }
        }.show();
    }

    public static void loadAndShow(final Context context, LifecycleOwner owner, long contentType, long contentId) {
        final Activity activity = ActivityUtils2.findActivity(context);
        if (!(activity instanceof FbActivity)) {
            return;
        }
        final DialogManager dialogManager = ((FbActivity) activity).getDialogManager();
        // The progress indicator goes up before the request, and each of `onSuccess` and
        // `onFailed` takes it down.
        dialogManager.showProgress(activity, "");
        PrimeLectureApi api = PrimeLectureApis.get();
        api.queryContentLectureId(contentType, contentId)
                .map(lectureIdRsp -> {
                    // A lecture id of 0 means no calendar has been set up yet
                    if (lectureIdRsp.getData() == 0) {
                        throw new NoStudyCalendarException();
                    }
                    return lectureIdRsp;
                })
                .flatMap(lectureIdRsp -> api.getSyllabus(lectureIdRsp.getData())
                        .map(syllabusRsp -> {
                            // A failed response or a missing syllabus also counts as "no
                            // calendar".
                            if (!syllabusRsp.isSuccess() || syllabusRsp.getData() == null) {
                                throw new NoStudyCalendarException();
                            }
                            // Pairs the lecture id with the syllabus, because the dialog needs
                            // both for its per-phase requests.
                            return new Pair<>(lectureIdRsp.getData(), syllabusRsp.getData());
                        }))
                .subscribe(new ApiObserverNew<Pair<Long, Syllabus>>(owner) {

                    @Override
                    public void onFailed(Throwable th) {
                        // Only the marker exception shows the arranging-in-progress toast. Every
                        // other error goes to the base observer's handling.
                        if (th instanceof NoStudyCalendarException) {
                            ToastUtils.showShort("课程表正在安排中");
                        } else {
                            super.onFailed(th);
                        }
                        dialogManager.dismissProgress();
                    }

                    @Override
                    public void onSuccess(Pair<Long, Syllabus> pair) {
                        dialogManager.dismissProgress();
                        // The progress indicator is dismissed before the dialog opens, so the two
                        // are never shown at once.
                        openCalendarDialog(context, pair.first, pair.second);
                    }
                });
    }

    public static void openCalendarDialog(Context context, long primeLectureId, Syllabus syllabus) {
        showCalendarDialog(context, primeLectureId, syllabus);
    }

}
