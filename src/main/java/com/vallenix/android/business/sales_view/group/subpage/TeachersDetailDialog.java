/*
 * Dialog that lists every teacher of a module, fetched page by page with offsets. When the dialog
 * is created it builds a PagingHelper and connects a TeacherViewModel (data source), a
 * TeacherAdapter and the dialog's views to it, then loads the first page. The adapter binds each
 * row through TeacherViewHolder. A tap on a row with a teacher opens that teacher's home page and
 * passes along the caller's source string. The context must resolve to an FbActivity, because its
 * dialog manager hosts the dialog.
 */
package com.vallenix.android.business.sales_view.group.subpage;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.business.sales_view.SalesElement;
import com.vallenix.android.business.sales_view.group.SalesGroupView;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.util.List;

import unnamed.ActivityUtils2;
import unnamed.DataSource2;
import unnamed.DensityUtils;
import unnamed.IdRes2;
import androidx.lifecycle.LifecycleOwner;
import unnamed.DataCallback;
import unnamed.PagingAdapter2;
import unnamed.PayLayouts;
import unnamed.SalesViews;
import unnamed.ViewHolderHelper;

/**
 * 老师团/专担
 *
 */
public class TeachersDetailDialog {
    /**
     * The source is not used for the request; it is passed on to openTeacherHome when a row is
     * tapped.
     */
    public static void showTeachersDetailDialog(@NonNull Context context,
                                                LifecycleOwner owner,
                                                String source,
                                                long moduleId) {
        Activity topActivity = ActivityUtils2.findActivity(context);
        // A context that does not resolve to an FbActivity shows nothing.
        if (!(topActivity instanceof FbActivity)) {
            return;
        }
        FbActivity activity = (FbActivity) topActivity;
        // The dialog opens at once, and the teacher pages load inside it.
        new BaseDialog(context, activity.getDialogManager(), null) {
            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(PayLayouts.sales_group_detail_all_teacher_dialog);
                findViewById(IdRes2.dialog_container).setOnClickListener(this::dismissOnContainerClick);
                findViewById(IdRes2.close).setOnClickListener(this::dismissOnCloseClick);

                // The pager, view model and adapter are created anew in each onCreate and live
                // only as long as this dialog's views.
                com.vallenix.android.paging.PagingHelper<SalesElement.TeacherWithTag, Integer, TeacherViewHolder> pager = new com.vallenix.android.paging.PagingHelper<>();
                TeacherViewModel viewModel = new TeacherViewModel(moduleId);
                TeacherAdapter adapter = new TeacherAdapter(source, viewModel::loadNextPage);

                pager.attachView(findViewById(IdRes2.dialog_container));
                // Initialized with the caller's owner, and the first request starts at offset 0
                // from getInitKey.
                pager.init(owner, viewModel, adapter).load();
                ((RecyclerView) findViewById(IdRes2.list_view))
                        .addItemDecoration(new RecyclerView.ItemDecoration() {
                            @Override
                            public void getItemOffsets(@NonNull Rect outRect,
                                                       @NonNull View view,
                                                       @NonNull RecyclerView parent,
                                                       @NonNull RecyclerView.State state) {
                                super.getItemOffsets(outRect, view, parent, state);
                                // After super sets the offsets, each item gets 15 dp on the left
                                // and right and 23 dp above. No bottom offset is set.
                                outRect.left = outRect.right = DensityUtils.dp2px(15);
                                outRect.top = DensityUtils.dp2px(23);
                            }
                        });
            }

            private void dismissOnContainerClick(View view) {
                dismiss();
            }

            private void dismissOnCloseClick(View view) {
                dismiss();
            }
        }.show();
    }


    /**
     * Holds the source string so each bound row can pass it to the click handler.
     */
    static class TeacherAdapter extends PagingAdapter2<SalesElement.TeacherWithTag, TeacherViewHolder> {
        private final String source;

        public TeacherAdapter(String source, LoadNextPageCallback callback) {
            super(callback);
            this.source = source;
        }

        @Override
        public void onBindViewHolder(@NonNull TeacherViewHolder holder, int position) {
            // Binding goes through the holder's static helper, which calls bindTeacher with the
            // item and source.
            holder.bindTeacherHolder(holder, getItem(position), source);
        }

        @Override
        public TeacherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TeacherViewHolder(parent);
        }
    }

    static class TeacherViewHolder extends RecyclerView.ViewHolder {

        public TeacherViewHolder(@NonNull ViewGroup parent) {
            // Inflated with attachToRoot false, since RecyclerView adds the item view itself.
            super(LayoutInflater.from(parent.getContext()).inflate(PayLayouts.sales_group_detail_teacher_item, parent, false));
        }

        /**
         * The tag is always set. The name, brief, avatar and click listener are filled from the
         * teacher when it is non-null and cleared otherwise.
         */
        public final void bindTeacher(SalesElement.TeacherWithTag item, String source) {
            ViewHolderHelper holder = new ViewHolderHelper(itemView);
            holder.setText(IdRes2.teacher_tag, item.tag);
            Teacher teacher = item.teacher;
            if (teacher != null) {
                String avatar = teacher.getAvatar();
                // A non-null avatar starting with "http" is used as is. Otherwise, including null,
                // the URL comes from getAvatarUrl at 60x86 dp in pixels, for example 120x172 at a
                // density of 2.
                if (avatar == null || !avatar.startsWith("http")) {
                    avatar = item.teacher.getAvatarUrl(DensityUtils.dp2px(60), DensityUtils.dp2px(86));
                }
                holder.setText(IdRes2.teacher_name, item.teacher.getName())
                        .setText(IdRes2.teacher_brief, item.teacher.getDesc())
                        .loadImage(IdRes2.teacher_avatar, avatar, 0);
                // The listener is set again on every bind, so a recycled row always opens the
                // teacher it currently shows.
                itemView.setOnClickListener(v -> onTeacherClick(item, source, v));
            } else {
                holder.setText(IdRes2.teacher_name, "")
                        .setText(IdRes2.teacher_brief, "")
                        .loadImage(IdRes2.teacher_avatar, null, 0);
                // Clearing the listener stops a recycled row with no teacher from opening the
                // previous row's teacher.
                itemView.setOnClickListener(null);
            }
        }

        private static void bindTeacherHolder(TeacherViewHolder holder, SalesElement.TeacherWithTag item, String souce) {
            holder.bindTeacher(item, souce);
        }


        /**
         * Listeners are only set when the teacher is non-null, so the teacher passed on here comes
         * from a bound teacher row.
         */
        private static void onTeacherClick(SalesElement.TeacherWithTag teacherWithTag, String source, View view) {
            Teacher teacher = teacherWithTag.teacher;
            SalesGroupView.openTeacherHome(view.getContext(), teacher, source);
        }
    }

    /**
     * Offset paging: the key is the index of the first item to request.
     */
    static class TeacherViewModel extends DataSource2<SalesElement.TeacherWithTag, Integer> {

        private final long moduleId;

        TeacherViewModel(long moduleId) {
            this.moduleId = moduleId;
        }

        @Override
        public void loadData(Integer integer, int i, final DataCallback<SalesElement.TeacherWithTag> callback) {
            SalesViews.getSalesViewService()
                    .fetchProductTeachers(moduleId, integer, i)
                    .subscribe(new ApiObserverNew<BaseRsp<List<SalesElement.TeacherWithTag>>>() {
                        @Override
                        public void onFailed(Throwable e) {
                            // Failures go straight to the paging callback.
                            callback.onFailure(e);
                        }

                        @Override
                        public void onSuccess(BaseRsp<List<SalesElement.TeacherWithTag>> value) {
                            // The response's list is passed on as it is.
                            callback.onSuccess(value.getData());
                        }
                    });
        }

        @Override
        public Integer getInitKey() {
            return 0;
        }

        @Override
        public Integer getNextKey(Integer last, List<SalesElement.TeacherWithTag> items) {
            // The next offset is the previous offset plus the number of items received. For
            // example, 0 with 20 items gives 20, then 15 more items gives 35.
            return last + items.size();
        }

    }
}
