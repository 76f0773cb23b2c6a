/*
 * Keeps one episode's marks in LiveData and runs list, delete and create requests through
 * MarkService. Each request subscribes on the io scheduler and delivers its result on the main
 * thread. There the current list is changed in place and passed to setValue again, which notifies
 * the observing screen. Loads and adds keep the list ordered by relativeTime, ascending. The
 * constructor's episode fields feed buildMark, so every new mark belongs to this episode.
 */
package com.vallenix.android.ke.system.mark;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.ke.data.Mark;
import com.vallenix.android.business.ke.data.OssUploader;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.BaseViewModel;
import androidx.core.util.Consumer;
import io.reactivex.schedulers.Schedulers;
import unnamed.CollectionUtils2;
import unnamed.MarkService;
import unnamed.StringUtils;

public class EpisodeMarkViewModel extends BaseViewModel {

    /**
     * Null until a load succeeds, unless a successful add creates a list first. Delete, add and
     * UpdateMarkObserver all change the list object they get from here.
     */
    public final MutableLiveData<List<Mark>> marksLiveData = new MutableLiveData<>();

    public final String kePrefix;
    public final long episodeId;
    public final String bizId;
    public final int bizType;

    public EpisodeMarkViewModel(String kePrefix, long episodeId,  String bizId, int bizType) {
        this.kePrefix = kePrefix;
        this.episodeId = episodeId;
        this.bizId = bizId;
        this.bizType = bizType;
    }

    /**
     * Null and single-item lists are left alone. Collections.sort is stable, so marks with equal
     * times keep their order. For example, times 3000, 1000, 2000 become 1000, 2000, 3000.
     */
    public final void sortMarks(List<Mark> marks) {
        if (marks == null || marks.size() <= 1) {
            return;
        }
        Collections.sort(marks, (o1, o2) -> compareByTime(o1, o2));
    }

    public static int compareByTime(Mark mark1, Mark mark2) {
        // Long.compare orders the values without the overflow that subtracting two longs could
        // cause.
        return Long.compare(mark1.getRelativeTime(), mark2.getRelativeTime());
    }

    public MutableLiveData<List<Mark>> getMarks() {
        return marksLiveData;
    }

    /**
     * The callback gets onNext(true) after a successful removal, and onNext(false) when the server
     * reports failure or the request fails.
     */
    public void deleteMark(Mark mark, BaseObserver<Boolean> callback) {
        MarkService.getInstance()
                .deleteMark(kePrefix, mark.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseRsp<Boolean>>() {
                    @Override
                    public void onSuccess(@NonNull BaseRsp<Boolean> rsp) {
                        if (rsp.isSuccess()) {
                            ToastUtils.showShort("已删除");
                            List<Mark> list = marksLiveData.getValue();
                            // If no list has been loaded, there is nothing to remove from.
                            if (CollectionUtils2.isEmpty(list)) {
                                return;
                            }
                            // The mark is removed through the iterator so the list can change
                            // while it is being walked. Only the first mark with a matching id is
                            // removed.
                            for (Iterator<Mark> iterator = list.iterator(); iterator.hasNext(); ) {
                                Mark m = iterator.next();
                                if (m.getId() == mark.getId()) {
                                    iterator.remove();
                                    break;
                                }
                            }
                            // setValue notifies the observers even though the list object is the
                            // same one.
                            marksLiveData.setValue(list);
                            callback.onNext(true);
                        } else {
                            callback.onNext(false);
                            // The server's message is shown when it has one, and a fixed text
                            // otherwise.
                            ToastUtils.showShort(StringUtils.isEmpty(rsp.getMsg()) ? "删除失败" : rsp.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(int code, Throwable e) {
                        super.onFailed(code, e);
                        callback.onNext(false);
                        ToastUtils.showShort("删除失败:" + code);
                    }
                });
    }

    /**
     * Only the episode identity fields are filled in. addMark sets the rest.
     */
    public final Mark buildMark() {
        Mark mark = new Mark();
        mark.setEpisodeId(episodeId);
        mark.setBizId(bizId);
        mark.setBizType(bizType);
        return mark;
    }

    public void loadMarks() {
        MarkService.getInstance()
                .listMarks(kePrefix, episodeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseRsp<List<Mark>>>() {

                    // A failed load is ignored, and the LiveData keeps whatever list it held
                    // before.
                    @Override
                    public void onFailed(int code, Throwable e) {
                    }

                    @Override
                    public void onSuccess(@NonNull BaseRsp<List<Mark>> rsp) {
                        if (rsp.isSuccess()) {
                            List<Mark> list = rsp.getData();
                            // If the response carries no data, sortMarks returns at once and null
                            // is published as the new value.
                            sortMarks(list);
                            marksLiveData.setValue(list);
                        }
                    }
                });
    }

    /**
     * A pageNum of 0 or less and an empty markText are left unset on the mark. An uploader adds
     * its resource id and upload URL as the mark's image. The callback, if any, receives true only
     * once the mark is in the list.
     */
    public final void addMark(int markType, int pageNum, long relativeTime, @Nullable OssUploader uploader, @Nullable String markText, @Nullable Consumer<Boolean> callback) {
        Mark mark = buildMark();
        mark.setMarkType(markType);
        if (pageNum > 0) {
            mark.setPageNum(pageNum);
        }
        mark.setRelativeTime(relativeTime);
        if (!StringUtils.isEmpty(markText)) {
            mark.setMark(markText);
        }
        if (uploader != null) {
            mark.setImageResourceId(uploader.getResourceId());
            mark.setImageUrl(uploader.getResourceUploadUrl());
        }
        MarkService.getInstance()
                .createMark(kePrefix, mark.getEpisodeId(), mark.getBizId(), mark.getBizType(), mark.getMarkType(),
                        mark.getRelativeTime(), mark.getMark(), mark.getPageNum(), mark.getImageResourceId(), mark.getImageUrl())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseRsp<Mark>>() {
                    @Override
                    public void onSuccess(@NonNull BaseRsp<Mark> rsp) {
                        // A result counts as created only when the server returns a mark with a
                        // positive id.
                        if (rsp.isSuccess() && rsp.getData() != null && rsp.getData().getId() > 0) {
                            ToastUtils.showShort("标记成功");
                            List<Mark> list = marksLiveData.getValue();
                            // An add before any load has completed starts a new list rather than
                            // failing.
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            // The locally built mark takes the server id and is the object added
                            // to the list. Sorting places it by time, so 1500 lands between 1000
                            // and 2000.
                            mark.setId(rsp.getData().getId());
                            list.add(mark);
                            sortMarks(list);
                            marksLiveData.setValue(list);
                            if (callback != null) {
                                callback.accept(true);
                            }
                        } else {
                            if (StringUtils.isEmpty(rsp.getMsg())) {
                                ToastUtils.showShort("标记失败");
                            } else {
                                ToastUtils.showShort(rsp.getMsg());
                            }
                            if (callback != null) {
                                callback.accept(false);
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code, Throwable e) {
                        super.onFailed(code, e);
                        ToastUtils.showShort("标记失败:" + code);
                        if (callback != null) {
                            callback.accept(false);
                        }
                    }
                });
    }
}
