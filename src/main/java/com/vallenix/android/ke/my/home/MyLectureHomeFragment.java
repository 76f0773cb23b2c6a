/*
 * Shows one course's lectures as a paged list, with a header built from the course's entrance
 * data. After the view is created, setupPaging creates the view model, the LectureAdapter with its
 * action listener and a new PagingHelper. fetchEntrance then loads the header data and, on success
 * or failure, adds it through onDataLoaded. Pin, hide and unpin requests are sent from the
 * adapter's callbacks and update the view model's list locally or by refresh. Visibility from
 * setUserVisibleHint is pushed to both adapters and decides whether this fragment updates the
 * activity's refund entry.
 */
package com.vallenix.android.ke.my.home;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.ConfirmDialog;
import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.ke.api.JPBKeApi;
import com.vallenix.android.ke.data.LectureMyEntrance;
import com.vallenix.android.ke.databinding.MyLectureHomeFragmentBinding;
import com.vallenix.android.ke.utils.ActivityUtil;
import com.vallenix.android.paging2.LoadStateError;
import com.vallenix.android.paging2.LoadStateLoading;
import com.vallenix.android.paging2.LoadStateSuccess;
import com.vallenix.android.paging2.PagingFooterAdapter;
import com.vallenix.android.paging2.PagingHelper;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.List;

import unnamed.ApiClient;
import unnamed.AppStrings;
import unnamed.DensityUtils;
import unnamed.HeaderAdapter;
import unnamed.KeyValueStore;
import unnamed.LectureEntranceAdapter;
import unnamed.LectureViewHolder;
import unnamed.ToastHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyLectureHomeFragment extends BaseFragment {
    public MyLectureHomeFragmentBinding binding;
    /**
     * Created in setupPaging, so it is null before the view exists. refresh checks for that.
     */
    public MyLectureHomeVM vm;
    public PagingHelper<Lecture, Integer, LectureViewHolder> pagingHelper;
    /**
     * Header adapter made in onDataLoaded. It is null until the entrance request finishes, which
     * setUserVisibleHint relies on.
     */
    public HeaderAdapter<? extends RecyclerView.ViewHolder> pagingAdapter;
    public LectureAdapter adapter;
    public String coursePrefix;
    public String prevPage;

    public boolean visible;

    /**
     * Latest entrance data, or null when the request failed. It decides whether the activity shows
     * the refund entry.
     */
    private LectureMyEntrance loadedEntrance;

    /**
     * The keys written here are the same ones read by restoreArguments and written by
     * onSaveInstanceState.
     */
    public static Bundle createArguments(String coursePrefix, String prevPage) {
        Bundle bundle = new Bundle();
        bundle.putString("keCourseSetPrefix", coursePrefix);
        bundle.putString("prevPage", prevPage);
        return bundle;
    }

    /**
     * Turns any error into a response with code 1 and no data set. The stream therefore reaches
     * onSuccess instead of failing, and the header is still added.
     */
    public static BaseRsp<LectureMyEntrance> toErrorRsp(Throwable th) throws Exception {
        BaseRsp<LectureMyEntrance> rsp = new BaseRsp<>();
        rsp.setCode(1);
        return rsp;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments take priority. Saved state is read only when the fragment has no arguments.
        if (getArguments() != null) {
            restoreArguments(getArguments());
        }
        else if(savedInstanceState != null) {
            restoreArguments(savedInstanceState);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MyLectureHomeFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("keCourseSetPrefix", coursePrefix);
        outState.putString("prevPage", prevPage);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loadData();
    }

    /**
     * Paging is set up first so fetchEntrance can attach the header to the same helper.
     */
    public void loadData() {
        PagingHelper<Lecture, Integer, LectureViewHolder> paging = setupPaging();
        fetchEntrance(paging);
    }

    public final void fetchEntrance(PagingHelper<Lecture, Integer, LectureViewHolder> paging) {
        ApiClient.getApi().getLectureEntrance(coursePrefix)
                .onErrorReturn(th -> toErrorRsp(th))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseRsp<LectureMyEntrance>>() {
                    @Override
                    public void onSuccess(@NonNull BaseRsp<LectureMyEntrance> rsp) {
                        // Drops the result if the view is gone or a later setupPaging has replaced
                        // the helper this request was started for.
                        if (getView() == null || paging != pagingHelper) {
                            return;
                        }
                        onDataLoaded(paging, rsp.getData(), null);
                    }

                    @Override
                    public void onFailed(int code, Throwable ex) {
                        if (getView() == null || paging != pagingHelper) {
                            return;
                        }
                        onDataLoaded(paging, null, null);
                    }
                });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        visible = isVisibleToUser;

        if (adapter != null) {
            adapter.setVisibleToUser(isVisibleToUser);
        }
        // The refund entry is updated only after the header exists, meaning the entrance request
        // has finished. Otherwise onDataLoaded does it later if the fragment is still visible.
        if (pagingAdapter != null) {
            pagingAdapter.setUserVisible(isVisibleToUser);
            if (isVisibleToUser && getActivity() != null) {
                ((MyLectureHomeActivity) getActivity()).setRefundEntranceVisible(
                        loadedEntrance != null && loadedEntrance.isHasPartRefundLecture());
            }
        }
    }

    public void restoreArguments(Bundle bundle) {
        coursePrefix = bundle.getString("keCourseSetPrefix");
        prevPage = bundle.getString("prevPage");
    }

    public PagingHelper<Lecture, Integer, LectureViewHolder> setupPaging() {
        // Passes true for includeHidden, so the list request asks for hidden lectures too.
        vm = new MyLectureHomeVM(coursePrefix, true);
        (adapter = new LectureAdapter(coursePrefix, prevPage, new LectureAdapter.ActionListener() {
            @Override
            public void onOpen(Lecture lecture) {
                ActivityUtil.openLecture(getActivity(), coursePrefix, lecture);
            }

            @Override
            public void onUnhidden(Lecture lecture) {

            }

            @Override
            public void onHidden(Lecture lecture) {
                hideLecture(lecture);
            }

            @Override
            public void onPinned(Lecture lecture, int position) {
                pinLecture(lecture, position);
            }

            @Override
            public void onUnpinned(Lecture lecture) {
                unpinLecture(lecture);
            }
        })).setVisibleToUser(visible);

        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Adds a 15 dp top gap to every row except adapter position 0. Position 0 gets
                // none, position 1 gets 15 dp, and a view with no position (-1) gets none.
                int position = parent.getChildAdapterPosition(view);
                if (position > 0) {
                    outRect.top = DensityUtils.dp2px(15.0F);
                }
            }
        });

        // Bound to the view lifecycle owner and set to load the first page right away.
        pagingHelper = new PagingHelper.Builder<Lecture, Integer, LectureViewHolder>()
                .setLifecycleOwner(getViewLifecycleOwner())
                .setRecyclerView(binding.recyclerView)
                .setViewModel(vm)
                .setPagingAdapter(adapter)
                .setFooterCreator(new PagingFooterAdapter.FooterCreator() {
                    @Override
                    @NonNull
                    public String getNoDataText() {
                        return "暂无此类课程，请看看其他课程吧";
                    }
                })
                .setAutoLoadAtOnce(true)
                .addLoadStateListener(new PagingHelper.LoadStateListener() {
                    @Override
                    public void onLoading(@NonNull LoadStateLoading loadStateLoading) {

                    }

                    @Override
                    public void onError(@NonNull LoadStateError loadStateError) {

                    }

                    @Override
                    public void onSuccess(@NonNull LoadStateSuccess loadStateSuccess) {
                        switch (loadStateSuccess.getType()) {
                            case INIT:
                                break;
                            default:
                                break;
                        }
                    }
                })
                .build();

        return pagingHelper;
    }

    /**
     * Runs on entrance success and failure alike. On failure, entrance and items are null and the
     * header is still added with them. The list scrolls back to the top so the new header is in
     * view.
     */
    public void onDataLoaded(PagingHelper<Lecture, Integer, LectureViewHolder> paging, @Nullable LectureMyEntrance entrance, @Nullable List<JPBKeApi.PrimeLectureItem> items) {
        // 加入头布局
        loadedEntrance = entrance;
        pagingAdapter = new LectureEntranceAdapter(coursePrefix, prevPage, entrance, items);
        pagingAdapter.setUserVisible(visible);
        paging.addHeaderAdapter(pagingAdapter);

        binding.recyclerView.scrollToPosition(0);

        // Only the visible fragment updates the shared refund entry, so a neighbouring page that
        // finishes loading does not override it.
        if (visible) {
            ((MyLectureHomeActivity) requireActivity()).setRefundEntranceVisible(
                    entrance != null && entrance.isHasPartRefundLecture());
        }
    }

    /**
     * The adapter has already marked the item hidden before this call. On success the item is
     * removed from the current list and the one-time reminder may be shown.
     */
    public void hideLecture(Lecture lecture) {
        ApiClient.getApi().hideLecture(coursePrefix, lecture.getId())
                .subscribe(new BaseApiObserver<BaseRsp<Boolean>>(this) {
                    @Override
                    public void onSuccess(@NonNull BaseRsp<Boolean> rsp) {
                        if (!rsp.getData()) {
                            ToastHelper.show("隐藏课程失败");
                            return;
                        }

                        vm.removeItem(lecture, vm.getCurrentKey());
                        showHiddenRemindDialog();
                    }
                });
    }

    /**
     * The adapter has already set pinned=true and passes the row position. Failure undoes that
     * flag and redraws that row. Success moves the item to the top of the list.
     */
    public void pinLecture(Lecture lecture, int position) {
        ApiClient.getApi().pinLecture(coursePrefix, lecture.getId())
                .subscribeOn(Schedulers.computation())
                .subscribe(new BaseApiObserver<BaseRsp<Boolean>>(this) {
                    @Override
                    public void onFailed(int i, Throwable th) {
                        // 置顶失败，回滚当前变化的布局
                        lecture.setPinned(false);
                        adapter.notifyItemChanged(position);

                        if (th instanceof ApiRspContentException) {
                            ApiRspContentException ex = (ApiRspContentException) th;
                            // Code -1 shows a confirm dialog saying the pin limit is reached.
                            // Other content errors show the server message as a toast. Errors of
                            // other types only revert the row.
                            if (ex.code == -1) {
                                new ConfirmDialog.Builder(requireActivity())
                                        .setDialogManager(MyLectureHomeFragment.this.getDialogManager())
                                        .setMessage("置顶课程已达到上限")
                                        .setPositiveButton(getString(AppStrings.confirm))
                                        .setNegativeButton(null)
                                        .create()
                                        .show();
                                return;
                            }

                            ToastUtils.showShort(ex.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(@NonNull BaseRsp<Boolean> rsp) {
                        if (!rsp.isSuccess()) {
                            // A non-success response is sent through the same rollback path as a
                            // transport error, using the response's code and message.
                            onFailed(rsp.getCode(), new ApiRspContentException(rsp.getCode(), rsp.getMsg()));
                            return;
                        }

                        ToastUtils.showShort("置顶成功");
                        // The item is removed first, and then reinserted at index 0 of the current
                        // key 100 ms later in a separate step.
                        vm.removeItem(lecture, vm.getCurrentKey());
                        new Handler().postDelayed(() -> {
                            insertLecture(lecture);
                        }, 100L);
                    }

                    private void insertLecture(Lecture lecture) {
                        vm.insertItem(0, lecture, vm.getCurrentKey());
                    }
                });
    }

    /**
     * Unpinning does not move the item locally. A successful response reloads the whole list, so
     * the item returns to its server-side place.
     */
    public void unpinLecture(Lecture lecture) {
        ApiClient.getApi().unpinLecture(coursePrefix, lecture.getId())
                .subscribe(new BaseApiObserver<BaseRsp<Boolean>>(getViewLifecycleOwner()) {
                    @Override
                    public void onSuccess(@NonNull BaseRsp<Boolean> rsp) {
                        if (!rsp.getData()) {
                            ToastHelper.show("取消置顶课程失败");
                            return;
                        }
                        vm.refresh();
                    }
                });
    }

    public void showHiddenRemindDialog() {
        // The stored flag makes the reminder show at most once per stored preference. It is
        // written right after the dialog is shown, whether or not the user has dismissed it yet.
        Boolean hasUserShowed = KeyValueStore.get("host.user.pref.info", "hidden.lecture.entrance.remind.showed", Boolean.FALSE);
        if (hasUserShowed) {
            return;
        }

        new ConfirmDialog.Builder(getContext())
                .setDialogManager(getDialogManager())
                .setMessage("如需查看隐藏课程，点击右上角“隐藏”图标进行查找")
                .setPositiveButton("我知道了")
                .setNegativeButton(null)
                .create()
                .show();
        KeyValueStore.put("host.user.pref.info", "hidden.lecture.entrance.remind.showed", Boolean.TRUE);
    }

    /**
     * 刷新课程列表
     */
    public void refresh() {
        if (vm != null) {
            vm.refresh();
        }
    }
}
