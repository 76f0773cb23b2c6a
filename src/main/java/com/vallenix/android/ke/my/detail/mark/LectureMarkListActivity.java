/*
 * Lists a lecture's marks in a paged, pull-to-refresh list with one LectureMarkListVH row per
 * episode. onCreate builds one MarkInputComponent and one LectureMarkListVM from the route values,
 * and every row receives both at bind time, together with a callback that removes its item from
 * the view model. Each holder the adapter creates is also kept in holders, so setEditMode can
 * reach rows already created and onDestroy can release each holder's PDF. Rows bound later read
 * the editMode field instead.
 */
package com.vallenix.android.ke.my.detail.mark;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.common.mark.MarkInputComponent;
import com.vallenix.android.ke.databinding.LectureMarkListActivityBinding;
import com.vallenix.android.paging2.PagingAdapter;
import com.vallenix.android.paging2.PagingFooterAdapter;
import com.vallenix.android.paging2.PagingHelper;
import com.vallenix.android.paging2.pulldownrefresh.PullDownPagingHelper;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.BitmapConsumer;

/**
 * A lecture's marks, one folding row per episode (LectureMarkListVH), paged by LectureMarkListVM.
 * The title bar's right text switches all rows between viewing and editing their marks.
 */
@Route({"/{kePrefix}/lecture/{lectureId}/mark/list"})
public class LectureMarkListActivity extends BaseActivity {

    @PathVariable
    String kePrefix;

    @PathVariable
    long lectureId;

    @RequestParam
    boolean fromPartRefund;

    @ViewBinding
    private LectureMarkListActivityBinding binding;

    // Created in onCreate before the paging helper. The removeLecture lambda reads this field only
    // when it is called, so the field is set by the time any row can call it.
    private LectureMarkListVM viewModel;
    private MarkInputComponent markInputComponent;
    // Starts false, which matches the initial "编辑" right text. onBindViewHolder reads it, so rows
    // bound after a toggle take the current mode.
    private boolean editMode;
    // Holds every holder ever created, not only the visible ones. The shown code only adds to it,
    // and setEditMode and onDestroy walk all of its entries.
    private final List<LectureMarkListVH> holders = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.setTitle("课堂标记");
        binding.titleBar.setRightText("编辑");
        binding.titleBar.setRightClickListener(new TitleBar.TitleBarListener() {
            @Override
            public void onRightClick() {
                setEditMode(!editMode);
            }
        });
        // A single input component is attached to this window and the input container and is
        // shared by every row through bind.
        markInputComponent = new MarkInputComponent(this, getWindow(), binding.inputContainer);
        viewModel = new LectureMarkListVM(kePrefix, lectureId, fromPartRefund);
        // A lecture whose last mark is deleted leaves the list, and the next page starts one
        // earlier.
        BitmapConsumer<LectureMark> removeLecture = lectureMark ->
                viewModel.removeItem(lectureMark, viewModel.getCurrentKey() - 1);
        PagingHelper<LectureMark, Integer, LectureMarkListVH> pagingHelper =
                new PagingHelper.Builder<LectureMark, Integer, LectureMarkListVH>()
                        .setLifecycleOwner(this)
                        .setRecyclerView(binding.recyclerView)
                        .setViewModel(viewModel)
                        .setPagingAdapter(new PagingAdapter<LectureMark, LectureMarkListVH>() {
                            @NonNull
                            @Override
                            public LectureMarkListVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                                // The holder is registered here, at creation, so later edit-mode
                                // toggles and the PDF release in onDestroy reach it even while it
                                // sits unbound in the pool.
                                LectureMarkListVH holder = new LectureMarkListVH(parent);
                                holders.add(holder);
                                return holder;
                            }

                            @Override
                            public void onBindViewHolder(@NonNull LectureMarkListVH holder, int position) {
                                // The mode is set before bind, so a recycled holder shows the
                                // current mode rather than the one it had when it was last
                                // toggled.
                                holder.setEditMode(editMode);
                                holder.bind(kePrefix, lectureId, getItem(position), markInputComponent, removeLecture);
                            }
                        })
                        .setFooterCreator(new PagingFooterAdapter.FooterCreator() {
                            @NonNull
                            @Override
                            public String getEmptyHint() {
                                // This is the footer text for a lecture that has no marks at all.
                                return "还没有标记";
                            }
                        })
                        .build();
        // Pull-down refresh drives the same paging helper, so a pull reloads through viewModel.
        new PullDownPagingHelper(binding.pullDownRefreshLayout, pagingHelper).attach();
    }

    // The field is updated first so that rows bound later match. Then the label flips between "完成"
    // and "编辑", and finally the mode is pushed to every holder created so far.
    private void setEditMode(boolean editMode) {
        this.editMode = editMode;
        binding.titleBar.setRightText(editMode ? "完成" : "编辑");
        for (LectureMarkListVH holder : holders) {
            holder.setEditMode(editMode);
        }
    }

    @Override
    public void onDestroy() {
        // PDFs are released before super.onDestroy, while the holders and their views still exist.
        for (LectureMarkListVH holder : holders) {
            holder.releasePdf();
        }
        super.onDestroy();
    }
}
