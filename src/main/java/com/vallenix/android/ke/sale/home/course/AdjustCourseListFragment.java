/*
 * Shows a list of courses in a four-column grid where the user can drag items to reorder them and
 * tap one to select it. The course list, the optional preselected course and the sticky-header
 * flag arrive through the arguments built by buildArguments. The adapter works directly on the
 * fragment's course list, so moves done through ItemTouchCallback change that list and set
 * orderChanged. Each close-button tap, root-layout tap or item tap reports the current list, the
 * selected course and orderChanged to the registered listener, if one is set.
 */
package com.vallenix.android.ke.sale.home.course;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.ke.databinding.AllCoursesFragmentBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.DimenUtils;
import unnamed.ItemTouchAdapter;
import unnamed.ItemTouchCallback;
import unnamed.LayoutIds5;
import unnamed.ListUtils2;
import unnamed.StatusBarUtil;

public class AdjustCourseListFragment extends BaseFragment {

    public AllCoursesFragmentBinding binding;
    public CourseAdapter adapter;
    public List<LectureCourse> courses;
    public LectureCourse selectedCourse;
    public ItemTouchHelper itemTouchHelper;
    public boolean headerSticky = false;
    // 用于检测list内的课程顺序是否有什么变化
    public boolean orderChanged = false;
    public OnCourseSelectListener listener;

    /**
     * The course list is copied into a new ArrayList because putParcelableArrayList accepts only
     * an ArrayList. A null selectedCourse is stored as is and resolved in onCreate.
     */
    public static Bundle buildArguments(@NonNull List<LectureCourse> courses, @Nullable LectureCourse selectedCourse, boolean headerIsSticky) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("lecture.courses", new ArrayList<>(courses));
        args.putParcelable("selected.lecture.course", selectedCourse);
        // header 是否要跟着顶部
        args.putBoolean("header.is.sticky.at.the.top", headerIsSticky);
        return args;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courses = getArguments().getParcelableArrayList("lecture.courses");
        selectedCourse = getArguments().getParcelable("selected.lecture.course");
        // Falls back to the first course so the item binding always has a course to compare ids
        // against. With an empty list it stays null, but then no item is ever bound.
        if (selectedCourse == null && !ListUtils2.isEmpty(courses)) {
            selectedCourse = courses.get(0);
        }
        headerSticky = getArguments().getBoolean("header.is.sticky.at.the.top", false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AllCoursesFragmentBinding.inflate(inflater, container, false);
        setupViews();
        return binding.getRoot();
    }

    public final void setupViews() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.placeHolder.getLayoutParams();
        // A sticky header only needs a small toPx(10) gap and hides the divider. Otherwise the
        // placeholder is toPx(35) plus the status bar height, so the content starts below the
        // status bar.
        layoutParams.height = headerSticky ? DimenUtils.toPx(10) : DimenUtils.toPx(35) + StatusBarUtil.getStatusBarHeight(requireActivity());
        binding.divider.setVisibility(headerSticky ? View.GONE : View.VISIBLE);
        binding.placeHolder.setLayoutParams(layoutParams);
        binding.closeBtn.setOnClickListener(this::onConfirmClick);
        adapter = new CourseAdapter();
        // The adapter keeps this same list instance rather than a copy, so reordering in the
        // adapter also reorders courses.
        adapter.setItems(courses);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        binding.recyclerView.setLayoutManager(layoutManager);

        // The adapter is passed to ItemTouchCallback as an ItemTouchAdapter, so drag and swipe
        // gestures on the grid reach onItemMove and onItemDismiss.
        ItemTouchCallback callback = new ItemTouchCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);

        // Tapping anywhere on the root layout also reports the current state, just as the close
        // button does.
        binding.rootLayout.setOnClickListener(this::onDoneClick);
    }

    private void onDoneClick(View view) {
        if (this.listener != null) {
            listener.onCourseSelected(adapter.getItems(), selectedCourse, orderChanged);
        }
    }

    private void onConfirmClick(View view) {
        if (this.listener != null) {
            listener.onCourseSelected(adapter.getItems(), selectedCourse, orderChanged);
        }
    }

    public interface OnCourseSelectListener {
        void onCourseSelected(@NonNull List<LectureCourse> courses, @NonNull LectureCourse selectedCourse, boolean orderChanged);
    }

    public void setListener(OnCourseSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Inner class, so it reads and writes the fragment's selectedCourse, orderChanged and listener
     * directly.
     */
    public class CourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchAdapter {

        public List<LectureCourse> items = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds5.ke_location_item, parent, false)) {
            };
        }

        @Override
        public void onItemDismiss(int position) {
            // Removal does not set orderChanged, so a listener sees false after a removal unless a
            // move also happened.
            items.remove(position);
            this.w(position);
        }

        @Override
        public boolean onItemMove(int fromPosition, int toPosition) {
            orderChanged = true;
            LectureCourse from = items.get(fromPosition);
            items.remove(fromPosition);
            items.add(toPosition, from);
            this.q(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The bound course is stored on the view so a click reads the course the view now
            // shows, not one looked up by a position that a drag may have shifted.
            holder.itemView.setTag(items.get(position));
            ((TextView) holder.itemView).setText(items.get(position).getShortName());

            // Selection is matched by id, not by reference, so a preselected course from the
            // arguments still highlights its matching item.
            holder.itemView.setSelected(selectedCourse.getId() == items.get(position).getId());
            holder.itemView.setOnClickListener(v -> onItemClick(holder, v));
        }

        /**
         * Updates the fragment-wide selection before notifying, so later close or root taps report
         * this course too. The grid is not re-bound here, so the highlight does not change until
         * the next bind.
         */
        private void onItemClick(RecyclerView.ViewHolder holder, View v) {
            selectedCourse = (LectureCourse) holder.itemView.getTag();
            if (listener != null) {
                listener.onCourseSelected(getItems(), selectedCourse, orderChanged);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public List<LectureCourse> getItems() {
            return items;
        }

        public void setItems(List<LectureCourse> courses) {
            this.items = courses;
        }
    }
}
