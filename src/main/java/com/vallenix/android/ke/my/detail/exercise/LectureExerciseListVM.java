/*
 * Pages a single list built from two server lists for one lecture: unfinished exercises first,
 * then finished ones. loadTotals fetches both totals, stores them in firstTotal and secondTotal,
 * and calls refresh. loadPage then uses the key, which holds running counts of unfinished and
 * finished items already loaded, to choose which list or lists to request. After each successful
 * page it recomputes hasMore and inserts a header item before the first unfinished item and before
 * the first finished item.
 */
package com.vallenix.android.ke.my.detail.exercise;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.paging2.PagingViewModel;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ApiClient;
import unnamed.CollectionUtils;
import io.reactivex.Observable;

public class LectureExerciseListVM extends PagingViewModel<LectureExercise, LectureExerciseListVM.ExerciseCounts> {

    /**
     * Totals of the unfinished and finished lists. Both are 0 until loadTotals succeeds.
     */
    public int firstTotal;
    public int secondTotal;
    /**
     * Starts as true and is recomputed after every successful page. hasMorePages returns it
     * without looking at the lists.
     */
    public boolean hasMore = true;

    /**
     * The paging key. The two counts are the offsets already consumed in the unfinished and
     * finished lists.
     */
    public static class ExerciseCounts {
        public int unfinishedCount;
        public int finishedCount;

        public static int getFinishedCount(ExerciseCounts exerciseCounts) {
            return exerciseCounts.finishedCount;
        }

        public static int getUnfinishedCount(ExerciseCounts exerciseCounts) {
            return exerciseCounts.unfinishedCount;
        }

        public static void setFinishedCount(ExerciseCounts exerciseCounts, int finishedCount) {
            exerciseCounts.finishedCount = finishedCount;
        }

        public static void setUnfinishedCount(ExerciseCounts exerciseCounts, int unfinishedCount) {
            exerciseCounts.unfinishedCount = unfinishedCount;
        }
    }

    public final String kePrefix;
    public final long lectureId;

    public LectureExerciseListVM(String kePrefix, long lectureId) {
        this.kePrefix = kePrefix;
        this.lectureId = lectureId;
    }

    /**
     * Adds this page's counts to currentKey, skipping header items. A null or empty list adds
     * nothing. Items are split by status, not by which list they came from. Example: key (4, 0)
     * plus a page of 3 unfinished and 2 finished gives (7, 2).
     */
    @Override
    public ExerciseCounts computeNextKey(
            ExerciseCounts currentKey, @Nullable List<LectureExercise> list) {
        int unfinishedCount = 0;
        int finishedCount = 0;
        if (CollectionUtils.isEmpty(list)) {
            list = Collections.emptyList();
        }
        for (LectureExercise le : list) {
            // Section headers are not real exercises.
            if (le.getFinishStatusTitle() != null) {
                continue;
            }
            if (le.getStatus() == LectureExercise.STATUS_FINISHED) {
                finishedCount++;
            } else {
                unfinishedCount++;
            }
        }
        ExerciseCounts counts = new ExerciseCounts();
        ExerciseCounts.setUnfinishedCount(counts, ExerciseCounts.getUnfinishedCount(currentKey) + unfinishedCount);
        ExerciseCounts.setFinishedCount(counts, ExerciseCounts.getFinishedCount(currentKey) + finishedCount);
        return counts;
    }

    @Override
    public boolean hasMorePages(List<LectureExercise> oldList, List<LectureExercise> newList, int size) {
        return hasMore;
    }

    /**
     * Three cases, using the unfinished offset u. If u + size ≤ firstTotal, only the unfinished
     * list is read. If u < firstTotal, the page straddles both lists: with firstTotal 12, u 10 and
     * size 5, limit is 2, so it reads 2 unfinished from offset 10 and 3 finished from offset 0.
     * Otherwise only the finished list is read, at the finished offset.
     */
    @Override
    public void loadPage(@NonNull LoadType reason, ExerciseCounts key, int size, @NonNull PagingViewModel.LoadCallback<LectureExercise> callback) {
        io.reactivex.Observable<List<LectureExercise>> observable;
        if (ExerciseCounts.getUnfinishedCount(key) + size <= firstTotal) {
            observable = requestPrimaryPage(ExerciseCounts.getUnfinishedCount(key), size).map(BaseRsp::getData);
        } else if (ExerciseCounts.getUnfinishedCount(key) < firstTotal) {
            // The page spans the end of the first list and the start of the second one.
            int limit = firstTotal - ExerciseCounts.getUnfinishedCount(key);
            observable = Observable.zip(requestPrimaryPage(ExerciseCounts.getUnfinishedCount(key), limit),
                    requestSecondaryPage(0, size - limit),
                    LectureExerciseListVM::mergeListData
            );
        } else {
            observable = requestSecondaryPage(ExerciseCounts.getFinishedCount(key), size)
                    .map(BaseRsp::getData);
        }
        observable.subscribe(new BaseObserver<List<LectureExercise>>() {
            @Override
            public void onSuccess(@NonNull List<LectureExercise> objects) {
                // The next key is computed before any header is inserted. hasMore stays true while
                // either list still has items not yet loaded.
                ExerciseCounts nextKey = computeNextKey(key, objects);
                hasMore = ExerciseCounts.getUnfinishedCount(nextKey) < firstTotal || ExerciseCounts.getFinishedCount(nextKey) < secondTotal;
                // The unfinished header goes at the top, only on the page that starts the
                // unfinished list, and only when that list is not empty.
                if (firstTotal != 0 && ExerciseCounts.getUnfinishedCount(key) == 0) {
                    objects.add(0, buildFinishStatusItem(false, firstTotal));
                }

                // This is the first page that contains finished items, and they sit at the end. So
                // size minus their count points at the first one. Example: a header plus 2
                // unfinished plus 3 finished makes 6 items, and 6 − 3 puts the header at index 3.
                if (secondTotal != 0 && ExerciseCounts.getFinishedCount(key) == 0 && ExerciseCounts.getFinishedCount(nextKey) != 0) {
                    objects.add(objects.size() - ExerciseCounts.getFinishedCount(nextKey), buildFinishStatusItem(true, secondTotal));
                }
                callback.onSuccess2(objects);
            }

            @Override
            public void onFailed(int code, Throwable e) {
                super.onFailed(code, e);
                callback.onError2(e);
            }
        });
    }

    /**
     * Each list is requested with size 1 just to read its total. There is no failure override, so
     * on error the totals keep their old values and no refresh happens.
     */
    public void loadTotals() {
        Observable.zip(requestPrimaryPage(0, 1), requestSecondaryPage(0, 1), LectureExerciseListVM::mergeTotals)
                .subscribe(new BaseObserver<Integer[]>() {
                    @Override
                    public void onSuccess(@NonNull Integer[] integers) {
                        firstTotal = integers[0];
                        secondTotal = integers[1];
                        refresh();
                    }
                });
    }

    /**
     * Index 0 is the unfinished total and index 1 is the finished total, as loadTotals expects.
     */
    public static Integer[] mergeTotals(BaseRsp<List<LectureExercise>> first,
                                        BaseRsp<List<LectureExercise>> second) throws Exception {
        return new Integer[]{
                first.getTotal(),
                second.getTotal()
        };
    }

    /**
     * Unfinished items come first, then finished, matching the order the straddling case in
     * loadPage assumes.
     */
    public static List mergeListData(BaseRsp<List<LectureExercise>> rsp1, BaseRsp<List<LectureExercise>> rsp2) throws Exception {
        List list = new ArrayList();
        list.addAll(rsp1.getData());
        list.addAll(rsp2.getData());
        return list;
    }

    /**
     * Builds a blank exercise whose only content is a styled title: a status word, the count in an
     * accent color, and a unit. Its non-null title is what makes computeNextKey skip it.
     */
    public final LectureExercise buildFinishStatusItem(boolean finished, int count) {
        LectureExercise item = new LectureExercise();
        SpanUtils spanUtils = new SpanUtils();
        CharSequence statusTitle = spanUtils
                .append(finished ? "已完成" : "待完成")
                .setForegroundColor(0xFF3C464F)
                .append(String.valueOf(count))
                .setForegroundColor(0xFFFF430F)
                .append("个")
                .setForegroundColor(0xFF3C464F)
                .create();
        item.setFinishStatusTitle(statusTitle);
        return item;
    }

    /**
     * Unfinished list. The offset is an item count, not a page number.
     */
    public final Observable<BaseRsp<List<LectureExercise>>> requestPrimaryPage(int offset, int size) {
        return ApiClient.getService().listUnfinishedExercises(kePrefix, lectureId, offset, size);
    }

    /**
     * Finished list, paged by item offset in the same way.
     */
    public final Observable<BaseRsp<List<LectureExercise>>> requestSecondaryPage(int offset, int size) {
        return ApiClient.getService().listFinishedExercises(kePrefix, lectureId, offset, size);
    }

    @Override
    public ExerciseCounts getInitialKey() {
        return new ExerciseCounts();
    }
}
