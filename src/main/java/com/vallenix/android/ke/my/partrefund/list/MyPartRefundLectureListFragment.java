/*
 * Pages one course's partly refunded lectures from the part-refund API, with a 15 dp top gap
 * before each row. Paging starts at offset 0 and advances by the number of lectures received.
 * prefix and prevPage come from the bundle built by newArguments, or from the saved state, and are
 * written back on save. ListVM feeds the PagingHelper, and each Adapter row opens the lecture's
 * refund detail route, carrying the Lecture itself as a parameter.
 */
package com.vallenix.android.ke.my.partrefund.list;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.ke.databinding.MyPartRefundLectureListFragmentBinding;
import com.vallenix.android.ke.databinding.MyPartRefundLectureListItemViewBinding;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.paging2.PagingAdapter;
import com.vallenix.android.paging2.PagingFooterAdapter;
import com.vallenix.android.paging2.PagingHelper;
import com.vallenix.android.paging2.PagingViewModel;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import unnamed.ApiClient;
import unnamed.BindingViewHolder;
import unnamed.DensityUtils;
import unnamed.LectureViewHolder;
import unnamed.RouteRequest;
import unnamed.Router;

/** One course's partly refunded lectures, a page at a time; a row opens the lecture's refund detail. */
public class MyPartRefundLectureListFragment extends BaseFragment {

    /**
     * Read in onCreate. It selects the course both in the list request and in the detail route.
     */
    protected String prefix;
    protected String prevPage;
    protected MyPartRefundLectureListFragmentBinding binding;

    /**
     * These keys must match the ones read in onCreate and written in onSaveInstanceState.
     */
    public static Bundle newArguments(String prefix, String prevPage) {
        Bundle arguments = new Bundle();
        arguments.putString("keCourseSetPrefix", prefix);
        arguments.putString("prevPage", prevPage);
        return arguments;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments take precedence. The saved state is used only when the fragment has no
        // arguments.
        Bundle arguments = getArguments() != null ? getArguments() : savedInstanceState;
        if (arguments != null) {
            prefix = arguments.getString("keCourseSetPrefix");
            prevPage = arguments.getString("prevPage");
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached here. The fragment manager adds the returned root to the
        // container.
        binding = MyPartRefundLectureListFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The same keys as newArguments, so onCreate can read either bundle.
        outState.putString("keCourseSetPrefix", prefix);
        outState.putString("prevPage", prevPage);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every child, the first one included, gets the same top offset, and no other side is
        // changed.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The 15 dp gap is converted to pixels at the device's density.
                outRect.top = DensityUtils.dpToPx(15.0F);
            }
        });
        // The helper is tied to the view's lifecycle, not the fragment's, because onViewCreated
        // runs again each time the view is recreated.
        new PagingHelper.Builder<Lecture, Integer, ItemHolder>()
                .setLifecycleOwner(getViewLifecycleOwner())
                .setRecyclerView(binding.recyclerView)
                .setViewModel(new ListVM(prefix))
                .setPagingAdapter(new Adapter())
                .setFooterCreator(new PagingFooterAdapter.FooterCreator() {
                    @NonNull
                    @Override
                    public String getNoDataHint() {
                        return "暂无部分退费课程";
                    }
                })
                .setAutoLoadAtOnce(true)
                .build();
    }

    /**
     * For example, prefix "abc" and lecture 42 give "/abc/my/part_refund/lecture_detail/42". This
     * matches the detail activity's route, and "lecture" fills its request parameter.
     */
    public void openLecture(Lecture lecture) {
        Router.getInstance().open(getActivity(), new RouteRequest.Builder()
                .path(String.format("/%s/my/part_refund/lecture_detail/%s", prefix, lecture.getId()))
                .param("lecture", lecture)
                .build());
    }

    /** Pages the course's partly refunded lectures by offset. */
    public static class ListVM extends PagingViewModel<Lecture, Integer> {
        private final String prefix;

        public ListVM(String prefix) {
            this.prefix = prefix;
        }

        @NonNull
        @Override
        public Integer getInitialKey() {
            return 0;
        }

        @NonNull
        @Override
        public Integer computeNextKey(@NonNull Integer currentKey, @Nullable List<Lecture> list) {
            // The key is an offset into the server list. For example, a current key of 0 with 20
            // lectures received gives 20, and a null or empty page leaves the key unchanged.
            return currentKey + (list == null ? 0 : list.size());
        }

        @Override
        public void loadPage(@NonNull LoadType loadType, @NonNull Integer start, int len, @NonNull LoadCallback<Lecture> callback) {
            // start is the offset from computeNextKey and len is the page size the helper asks
            // for.
            ApiClient.getApi().listPartRefundLectures(prefix, start, len)
                    .subscribe(new BaseRspObserver<List<Lecture>>() {
                        @Override
                        public void onFailed(int code, Throwable cause) {
                            super.onFailed(code, cause);
                            // The failure is passed on so the paging helper can report it.
                            // Otherwise the load would never finish.
                            callback.onError2(cause);
                        }

                        @Override
                        public void onSuccess(@NonNull List<Lecture> lectures) {
                            callback.onSuccess2(lectures);
                        }
                    });
        }
    }

    /** A row: pin sign, title and up to three teachers. */
    public static class ItemHolder extends BindingViewHolder<MyPartRefundLectureListItemViewBinding> {
        public ItemHolder(ViewGroup parent) {
            super(parent, MyPartRefundLectureListItemViewBinding.class);
        }

        /**
         * Teachers fill three fixed slots, each with its own layout, avatar and name view.
         */
        public void bind(Lecture lecture) {
            binding.lectureTitle.setText(lecture.getTitle());
            binding.pinnedSign.setVisibility(lecture.isPinned() ? View.VISIBLE : View.GONE);
            LectureViewHolder.bindTeachers(lecture.teacherList(),
                    new LinearLayout[]{binding.teacher1, binding.teacher2, binding.teacher3},
                    new ImageView[]{binding.teacherAvatar1, binding.teacherAvatar2, binding.teacherAvatar3},
                    new TextView[]{binding.teacherName1, binding.teacherName2, binding.teacherName3});
        }
    }

    /**
     * An inner class, not static, so a row tap can call the fragment's openLecture.
     */
    public class Adapter extends PagingAdapter<Lecture, ItemHolder> {
        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemHolder holder = new ItemHolder(parent);
            // The listener is set once per holder. It looks up the item at the holder's current
            // position when tapped, so a recycled holder opens the lecture it now shows.
            holder.itemView.setOnClickListener(v -> {
                Lecture lecture = getItem(holder.getLayoutPosition());
                // A tap that finds no item at that position does nothing.
                if (lecture != null) {
                    openLecture(lecture);
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            holder.bind(getItem(position));
        }
    }
}
