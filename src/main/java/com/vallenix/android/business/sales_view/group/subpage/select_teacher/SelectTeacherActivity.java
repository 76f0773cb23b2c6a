/*
 * Presents a panel of teachers who can be pre-assigned to one piece of content and lets the user
 * pick one. onCreate records a view event, slides the panel up, wires the outside tap, close and
 * submit buttons, and sets up a PagingHelper over SelectTeacherViewModel and SelectTeacherAdapter.
 * The adapter reports a pick through setSelectedTeacher into selectedTeacher. submit later reads
 * that field, sends a chooseTeachers request and returns the server's answer as the activity
 * result. Row taps go to showDetail, which opens the teacher's home page, and closing slides the
 * panel down and finishes only when that animation ends.
 */
package com.vallenix.android.business.sales_view.group.subpage.select_teacher;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.sales_view.group.SalesGroupView;
import com.vallenix.android.paging.PagingHelper;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.RatingBar;

import java.util.List;
import java.util.Locale;

import unnamed.AccountManager;
import androidx.core.util.Consumer;
import unnamed.DataCallback;
import unnamed.DataSource2;
import unnamed.DensityUtils;
import unnamed.DrawableRes2;
import unnamed.IdRes2;
import unnamed.JsonUtils;
import unnamed.PagingAdapter2;
import unnamed.PayLayouts;
import unnamed.SalesViews;
import unnamed.SelectTeacherTracker;
import unnamed.SmoothInterpolator;
import unnamed.StatusBarUtils;
import unnamed.StatusPlaceholder;
import unnamed.ViewHolderHelper;

@Route("/sales/group/selectTeacher")
public class SelectTeacherActivity extends BaseActivity {

    /**
     * Only passed on to openTeacherHome when a row's details are opened.
     */
    @RequestParam
    String kePrefix;

    @RequestParam
    private long contentId;

    @RequestParam
    private int contentType;

    /**
     * Teacher id already chosen before this screen opened; the adapter shows that teacher as
     * selected until another row is picked.
     */
    @RequestParam
    private int currSelectTeacherId;

    @RequestParam
    private String contentTitle;
    @RequestParam
    private String from;
    private SelectTeacherViewModel viewModel;
    public SelectTeacherTracker tracker;

    /**
     * Stays EMPTY until a row is picked; submit tests it by identity against EMPTY, so an
     * unchanged screen cancels instead of sending a request.
     */
    public SelectTeacher selectedTeacher = SelectTeacher.EMPTY;

    @Override
    public int getBackgroundResId() {
        return android.R.color.transparent;
    }

    @Override
    public int getContentLayoutId() {
        return PayLayouts.sales_group_detail_select_teacher_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The tracker is built from the request parameters and logs one view event per onCreate.
        tracker = new SelectTeacherTracker(contentId, contentTitle, from);
        tracker.trackView();

        View rootView = findViewById(android.R.id.content);

        // Starts the 200 ms slide that moves the container up from one full height below its
        // place.
        slideToUp(findViewById(IdRes2.content_container));

        // Tapping the root content view closes with the same slide-down animation as the close
        // button.
        rootView.setOnClickListener(this::onRootClick);
        findViewById(IdRes2.close).setOnClickListener(this::onCloseClick);
        findViewById(IdRes2.submit_btn).setOnClickListener(this::onSubmitClick);

        PagingHelper<SelectTeacher, Integer, ViewHolder> pager
                = new PagingHelper<>();
        RecyclerView listView = findViewById(IdRes2.list_view);
        // A zero change duration makes the notifyItemChanged calls made on selection swap the
        // row's icon without a change animation.
        if (listView.getItemAnimator() != null) {
            listView.getItemAnimator().setChangeDuration(0);
        }
        pager.attachView(findViewById(IdRes2.paging_view_container));

        // On an empty list the placeholder shows the no-teachers message with its icon and hides
        // the submit button, leaving only close.
        pager.setStatusView(new StatusPlaceholder(
                findViewById(IdRes2.pull_refresh_container),
                findViewById(IdRes2.loading),
                findViewById(IdRes2.hint)) {
            @Override
            public void showEmpty(View parentView) {
                super.showEmpty(parentView);
                setTextWithIcon(parentView,
                        "暂无可选老师，下单后系统将为您自动分配优质老师",
                        DrawableRes2.list_empty);
                findViewById(IdRes2.submit_btn).setVisibility(View.GONE);
            }
        });

        viewModel = new SelectTeacherViewModel(
                this.contentId,
                this.contentType);
        // The adapter receives the preselected id; picks go to setSelectedTeacher and row taps to
        // showDetail.
        pager.init(this,
                viewModel,
                new SelectTeacherAdapter(
                        viewModel::loadNextPage,
                        currSelectTeacherId,
                        this::setSelectedTeacher,
                        this::showDetail)
        ).load();
    }

    private void onRootClick(View v) {
        close();
    }

    private void onCloseClick(View v) {
        close();
    }

    private void onSubmitClick(View v) {
        submit();
    }

    private void setSelectedTeacher(SelectTeacher teacher) {
        selectedTeacher = teacher;
    }

    private void showDetail(SelectTeacher teacher) {
        // The click is recorded even when the row has no Teacher, in which case nothing opens.
        tracker.trackClick("查看老师详情");
        if (teacher.getTeacher() != null) {
            SalesGroupView.openTeacherHome(this, teacher.getTeacher(), kePrefix);
        }
    }

    private void close() {
        slideToDown(findViewById(IdRes2.content_container),
                new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // The root background is cleared as soon as the panel starts moving, while
                        // finish waits for the end so the slide stays visible.
                        findViewById(IdRes2.root_container).
                                setBackgroundColor(Color.TRANSPARENT);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        finish();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
    }

    private void submit() {
        tracker.trackClick("确定");
        // Identity check: EMPTY means no pick was made, so the screen finishes with
        // RESULT_CANCELED and no request.
        if (selectedTeacher == SelectTeacher.EMPTY) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // A null selection finishes with RESULT_OK and no data intent, also without a request.
        if (selectedTeacher == null) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        // The dialog opened here is paired with the dismissProgress() call in onFinish.
        dialogManager.showProgress(this, "");
        // The request names the content, its type, the picked teacher's id and the logged-in
        // user's id.
        SelectRequest request = new SelectRequest(
                contentId,
                contentType,
                selectedTeacher.getTeacherId(),
                AccountManager.getInstance().getUserId());
        SalesViews.getSalesViewService().chooseTeachers(request)
                .subscribe(new ApiObserverNew<BaseRsp<SelectTeacherResult>>() {
                    @Override
                    public void onFailed(Throwable e) {
                        super.onFailed(e);
                        // On failure the screen stays open and the list is reloaded through
                        // viewModel.refresh; selectedTeacher is left as it was.
                        viewModel.refresh();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dialogManager.dismissProgress();
                    }

                    @Override
                    public void onSuccess(BaseRsp<SelectTeacherResult> rsp) {
                        Intent data = new Intent();
                        // The caller gets the response data serialised to JSON under the
                        // result_teacher key.
                        data.putExtra("result_teacher",
                                JsonUtils.toJson(rsp.getData()));
                        setResult(RESULT_OK, data);
                        finish();
                    }
                });
    }

    /**
     * Offset-based paging: each request asks for size teachers starting at start, and the next
     * start is counted from the rows received.
     */
    public static class SelectTeacherViewModel
            extends DataSource2<SelectTeacher, Integer> {
        public final long contentId;

        public final int contentType;

        public SelectTeacherViewModel(long contentId, int contentType) {
            this.contentId = contentId;
            this.contentType = contentType;
        }

        @Override
        public void loadData(Integer start, int size, DataCallback<SelectTeacher> callback) {
            SalesViews.getSalesViewService()
.fetchPreAssignTeachers(contentId, contentType, start, size)
                    .subscribe(new ApiObserverNew<BaseRsp<List<SelectTeacher>>>(){
                        @Override
                        public void onSuccess(BaseRsp<List<SelectTeacher>> rsp) {
                            // The response data is handed to the pager without a success-flag
                            // check.
                            callback.onSuccess(rsp.getData());
                        }

                        @Override
                        public void onFailed(Throwable e) {
                            super.onFailed(e);
                            callback.onFailure(e);
                        }
                    });
        }

        @Override
        public Integer getInitKey() {
            return 0;
        }

        @Override
        public Integer getNextKey(Integer oldCursor, List<SelectTeacher> list) {
            // Worked example: starting at 0, a page of 20 gives key 20, then a page of 7 gives 27.
            return oldCursor + list.size();
        }
    }

    /**
     * Selection is tracked two ways: selectedTeacherId matches the caller's preselected teacher by
     * id on any row, and selectedPosition marks the row picked here; a row draws as selected if
     * either matches.
     */
    public static class SelectTeacherAdapter extends PagingAdapter2<SelectTeacher, ViewHolder> {
        private int selectedTeacherId;
        /**
         * -1 means no row has been picked on this screen.
         */
        private int selectedPosition = -1;

        private final Consumer<SelectTeacher> onSelect;
        private final Consumer<SelectTeacher> onDetail;

        public SelectTeacherAdapter(LoadNextPageCallback loader,
                                    int selectedTeacherId,
                                    Consumer<SelectTeacher> onSelect,
                                    Consumer<SelectTeacher> onDetail) {
            super(loader);
            this.selectedTeacherId = selectedTeacherId;
            this.onSelect = onSelect;
            this.onDetail = onDetail;
        }

        private void selectItem(int position, SelectTeacher teacher) {
            SelectTeacher bean = getItem(position);
            // Rows with no slots left cannot be picked; the toast asks for another teacher and the
            // current selection stays.
            if (bean.getRestCount() <= 0) {
                ToastUtils.showShort("该老师已无剩余名额，请选择其他老师");
                return;
            }
            // Tapping the row already picked, or the preselected teacher, does nothing, so a pick
            // can be replaced but never cleared.
            if (position != selectedPosition
                    && bean.getTeacherId() != selectedTeacherId) {
                // First pick while a preselected id is still live: refresh the row holding that
                // id, then set the id to -1 so the later rebind draws it unselected. Example:
                // preselected id 42 on row 3, tap row 5; rows 3 and 5 are notified,
                // selectedPosition becomes 5 and the id becomes -1.
                if (selectedTeacherId > 0) {
                    for (int i = 0; i < getDataCount(); i++) {
                        if (getItem(i).getTeacherId() == selectedTeacherId) {
                            notifyItemChanged(i);
                            break;
                        }
                    }
                    selectedPosition = position;
                    notifyItemChanged(position);
                    onSelect.accept(bean);
                    selectedTeacherId = -1;
                } else {
                    // Later picks refresh the new row and, when one exists, the previously picked
                    // row.
                    int preSelectedPosition = selectedPosition;
                    selectedPosition = position;
                    notifyItemChanged(position);
                    if (preSelectedPosition >= 0) {
                        notifyItemChanged(preSelectedPosition);
                    }
                    onSelect.accept(bean);
                }
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
            SelectTeacher data = getItem(position);
            boolean selected = data.getTeacherId() == selectedTeacherId
                    || position == selectedPosition;
            // The select lambda ignores the value bindItem passes (null) and selects by the
            // position captured at bind time.
            ViewHolder.renderItem(viewHolder,
                    data,
                    selected,
                    bean -> selectItem(position, bean),
                    onDetail);
        }

        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return new ViewHolder(viewGroup);
        }
    }

    /**
     * Moves the view from 100% of its own height below its place up to its place over 200 ms;
     * fill-after keeps the end state once done.
     */
    public static void slideToUp(final View slideView) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);

        animation.setInterpolator(new SmoothInterpolator());
        animation.setDuration(200);
        animation.setFillAfter(true);
        animation.setFillEnabled(true);
        slideView.startAnimation(animation);
    }

    /**
     * Reverse of slideToUp with a listener; fill-after keeps the panel out of place until the
     * listener finishes the activity.
     */
    public static void slideToDown(final View slideView, Animation.AnimationListener listener) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        animation.setAnimationListener(listener);
        animation.setInterpolator(new SmoothInterpolator());
        animation.setDuration(200);
        animation.setFillAfter(true);
        animation.setFillEnabled(true);
        slideView.startAnimation(animation);
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        StatusBarUtils.setTranslucent(getWindow());
        StatusBarUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull ViewGroup parent) {
            // Inflated with attachToRoot false, as RecyclerView attaches row views itself.
            super(LayoutInflater.from(parent.getContext()).inflate(
                    PayLayouts.sales_group_detail_select_teacher_item,
                    parent,
                    false));
        }

        private void bindItem(SelectTeacher bean,
                              boolean selected,
                              Consumer<SelectTeacher> onSelected,
                              Consumer<SelectTeacher> onDetail) {

            // A null item returns early, leaving the row as it was last bound.
            if (bean == null) {
                return;
            }

            ViewHolderHelper vh = new ViewHolderHelper(itemView);
            vh.setText(IdRes2.teacher_name, bean.getName())
                .setText(IdRes2.rest_count, String.valueOf(bean.getRestCount()))
                .setText(IdRes2.teacher_score,
                        String.format(Locale.getDefault(), "%.1f", bean.getScore()))
                .setText(IdRes2.teacher_desc, bean.getDesc())
                .loadImage(IdRes2.teacher_avatar,
                        bean.getAvatar(DensityUtils.dp2px(40)),
                        DrawableRes2.user_avatar_default);
            ((RatingBar) vh.getView(IdRes2.teacher_rating_bar))
                    .setScore(bean.getScore());


            ImageView imgAction = (ImageView) vh.getView(IdRes2.selected_icon);
            imgAction.setSelected(selected);
            // A row with no slots left always shows the disabled icon, even when selected;
            // otherwise the icon follows selected.
            if (bean.getRestCount() <= 0) {
                imgAction.setImageResource(DrawableRes2.sales_group_pre_select_teacher_item_disable);
            } else {
                if (selected) {
                    imgAction.setImageResource(DrawableRes2.sales_group_pre_select_teacher_item_select);
                } else {
                    imgAction.setImageResource(DrawableRes2.sales_group_pre_select_teacher_item_unselected);
                }
            }
            // Only the icon selects, and it passes null; the adapter's lambda finds the item by
            // position.
            imgAction.setOnClickListener(v -> onSelected.accept(null));

            // A tap anywhere else on the row opens the teacher's details.
            itemView.setOnClickListener(v -> onDetail.accept(bean));
        }

        /**
         * Static entry point the adapter calls; it only forwards to the private bindItem.
         */
        public static void renderItem(ViewHolder holder,
                                    SelectTeacher  bean,
                                    boolean selected,
                                    Consumer<SelectTeacher> onSelected,
                                    Consumer<SelectTeacher> onDetail) {

            holder.bindItem(bean, selected, onSelected, onDetail);
        }
    }
}
