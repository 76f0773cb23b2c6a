/*
 * Holds one DetailLiveData of LectureSPUDetail and hands the filling of it to a loader callback
 * chosen by the factory. SPUFactory's loader fetches the full SPU detail when no value exists yet.
 * Once a value exists, it re-requests with the currently chosen labels to switch spec.
 * LectureFactory's loader always fetches a single lecture for sale and converts it into an SPU
 * detail. Both loaders write null on failure, and setDetail replaces the value directly when the
 * user picks a different lecture.
 */
package com.vallenix.android.ke.sale.detail;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.ke.sale.detail.spec.SpecRequest;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import unnamed.ApiClient;
import unnamed.Callback2;
import unnamed.DetailLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 课程详情页 view model
 * <p>
 * 负责数据，view 信息交给 view 管理
 */
public class LectureDetailViewModel extends ViewModel {

    public final DetailLiveData<LectureSPUDetail> detailData = new DetailLiveData<>();
    /**
     * Gets the live data itself and writes results into it from network callbacks, so load()
     * returns before any value arrives.
     */
    public final Callback2<DetailLiveData<LectureSPUDetail>, Void> detailLoader;

    public LectureDetailViewModel(Callback2<DetailLiveData<LectureSPUDetail>, Void> detailLoader) {
        this.detailLoader = detailLoader;
    }


    public DetailLiveData<LectureSPUDetail> getDetailData() {
        return detailData;
    }

    /**
     * The loader decides whether this is a first fetch or a spec change, based on the current
     * value.
     */
    public void load() {
        detailLoader.apply(detailData);
    }

    // 课程切换的时候更新详情
    public void setDetail(LectureSPUDetail detail) {
        detailData.setValue(detail);
    }

    public static class SPUFactory implements ViewModelProvider.Factory {

        public final String kePrefix;
        public final long lectureId;

        public SPUFactory(String kePrefix, long lectureId) {
            this.kePrefix = kePrefix;
            this.lectureId = lectureId;
        }

        public static String getKePrefix(SPUFactory factory) {
            return factory.kePrefix;
        }

        public static long getLectureId(SPUFactory factory) {
            return factory.lectureId;
        }

        @NonNull
        public final Callback2<DetailLiveData<LectureSPUDetail>, Void> createLoader() {
            return new Callback2<DetailLiveData<LectureSPUDetail>, Void>() {
                @Override
                public Void apply(final DetailLiveData<LectureSPUDetail> data) {
                    // After a failed request the value is null again, so the next load() does a
                    // full detail fetch rather than a spec change.
                    if (data.getValue() == null) {
                        ApiClient.getApi().getLectureSpuDetail(SPUFactory.getKePrefix(SPUFactory.this), SPUFactory.getLectureId(SPUFactory.this)).subscribe(new BaseRspObserver<LectureSPUDetail>() {
                            @Override
                            public void onFailed(int code, Throwable cause) {
                                super.onFailed(code, cause);
                                data.setValue(null);
                            }

                            @Override
                            public void onSuccess(@NonNull LectureSPUDetail content) {
                                data.setValue(content);
                            }
                        });
                    } else {
                        // The spec request is built from the chosen labels of the value currently
                        // held.
                        SpecRequest request = SpecRequest.make(data.getValue().getChosenLabels());
                        ApiClient.getApi().chooseLectureSpuSpec(SPUFactory.getKePrefix(SPUFactory.this), SPUFactory.getLectureId(SPUFactory.this), request).subscribe(new BaseRspObserver<LectureSPUDetail>() {
                            @Override
                            public void onFailed(int code, Throwable cause) {
                                super.onFailed(code, cause);
                                // A failed spec change clears the existing detail instead of
                                // keeping the previous one.
                                data.setValue(null);
                            }

                            @Override
                            public void onSuccess(@NonNull LectureSPUDetail content) {
                                data.setValue(content);
                            }
                        });
                    }
                    // Returns null only because the callback's result type is Void.
                    return null;
                }
            };
        }

        @NonNull
        @Override
        public <T extends androidx.lifecycle.ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored; a LectureDetailViewModel with this factory's loader is always
            // returned.
            return (T) new LectureDetailViewModel(createLoader());
        }
    }

    public static class LectureFactory implements ViewModelProvider.Factory {

        public final String kePrefix;
        public final long lectureId;

        public LectureFactory(String kePrefix, long lectureId) {
            this.kePrefix = kePrefix;
            this.lectureId = lectureId;
        }

        public static String getKePrefix(LectureFactory factory) {
            return factory.kePrefix;
        }

        public static long getLectureId(LectureFactory factory) {
            return factory.lectureId;
        }

        @NonNull
        public final Callback2<DetailLiveData<LectureSPUDetail>, Void> createLoader() {
            return new Callback2<DetailLiveData<LectureSPUDetail>, Void>() {
                @Override
                public Void apply(final DetailLiveData<LectureSPUDetail> data) {
                    // Unlike SPUFactory, this loader ignores the current value and fetches again
                    // on every load().
                    ApiClient.getApi().getLectureDetailForSale(LectureFactory.getKePrefix(LectureFactory.this), LectureFactory.getLectureId(LectureFactory.this)).subscribe(new BaseRspObserver<LectureSPUDetail.LectureForSale>() {
                        @Override
                        public void onFailed(int code, Throwable cause) {
                            super.onFailed(code, cause);
                            data.setValue(null);
                        }

                        @Override
                        public void onSuccess(@NonNull LectureSPUDetail.LectureForSale content) {
                            // The sale response is converted so that observers always receive a
                            // LectureSPUDetail.
                            LectureSPUDetail converted = LectureSPUDetail.Companion.fromLecture(content);
                            data.setValue(converted);
                        }
                    });
                    return null;
                }
            };
        }

        @NonNull
        @Override
        public <T extends androidx.lifecycle.ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new LectureDetailViewModel(createLoader());
        }

    }

}
