package com.vallenix.android.ke.sale.detail;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.vallenix.android.business.ke.data.Lecture;

/**
 * Keeps the buy bar's sale status current while its time counts: until the chosen lecture's sale
 * starts or stops, the status (with its countdown) is bound again each second.
 */
public class LectureDetailHelper {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable tick;

    public void bind(LectureSPUDetail detail, View buyContainer) {
        release();
        Lecture lecture = detail.getChosenLecture();
        if (lecture == null) {
            return;
        }
        tick = new Runnable() {
            @Override
            public void run() {
                long now = System.currentTimeMillis();
                if (now < lecture.getStartSaleTime() || now < lecture.getStopSaleTime()) {
                    LectureUtils.bindSaleStatus(buyContainer, lecture);
                    handler.postDelayed(this, 1000L);
                }
            }
        };
        handler.postDelayed(tick, 1000L);
    }

    public void release() {
        if (tick != null) {
            handler.removeCallbacks(tick);
            tick = null;
        }
    }
}
