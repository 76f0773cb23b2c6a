/*
 * Base screen for reporting content. On create it wires the overlay and buttons, shows a progress
 * dialog and subscribes to the subclass's loadTags on an IO thread, then renders the result on the
 * main thread as toggle items laid out two per row. Submit reads the toggle state back out of
 * those rows, joins the chosen labels with commas and sends them through ComplainApi with the
 * subclass's type and id. A successful report sets RESULT_OK and finishes. Subclasses supply the
 * comment text, id, type and the tag source.
 */
package com.vallenix.android.dalvavia.video.live.complain;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.ComplainApi;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.StatusBarUtils;
import unnamed.DrawableResourceIds;
import unnamed.StringResourceIds;
import io.reactivex.schedulers.Schedulers;
import unnamed.ViewHolderHelper;
import unnamed.ViewResourceIds2;
import unnamed.StringUtils;
import unnamed.LayoutResourceIds;
import unnamed.CollectionUtils2;

/**
 * @Dec: 评论举报界面
 **/
public abstract class BaseComplainActivity extends BaseActivity {

    /**
     * Holds one horizontal LinearLayout per row, each with exactly two ItemViews; renderTags
     * builds this shape and getSelectedTags casts children assuming it, so any other child added
     * here would break those casts.
     */
    public LinearLayout tagLayout;

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        StatusBarUtils.setTranslucent(getWindow());
        StatusBarUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
        StatusBarUtils.setLightStatusBar(getWindow());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tapping the mask closes the screen; giving the container a listener makes it clickable,
        // so taps inside the panel are consumed there rather than reaching the mask.
        findViewById(ViewResourceIds2.mask).setOnClickListener(this::onMaskClick);
        new ViewHolderHelper(findViewById(ViewResourceIds2.mask))
                .setClickListener(ViewResourceIds2.container, BaseComplainActivity::onContainerClick)
                .setText(ViewResourceIds2.comment, getComment())
                .setClickListener(ViewResourceIds2.cancel, this::onCancelClick)
                .setClickListener(ViewResourceIds2.save, this::submitComplaint);

        tagLayout = findViewById(ViewResourceIds2.complain_tag);

        // Progress stays up until onTagsLoaded dismisses it; on failure the activity finishes
        // instead.
        getDialogManager().showProgress(this, "");
        // loadTags runs on an IO thread and its result is observed on the main thread because
        // renderTags touches views; an error from the Observable goes to onTagsLoadFailed.
        loadTags().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTagsLoaded, this::onTagsLoadFailed);
    }

    /**
     * Rows are built first and progress is dismissed afterwards, so the dialog covers the area
     * until the tags exist.
     */
    private void onTagsLoaded(List<String> tags) throws Exception {
        renderTags(tags);
        getDialogManager().dismissProgress();
    }

    /**
     * Any load error, including a non-success code that a subclass turns into an exception, shows
     * a toast and closes the screen, since there is nothing to choose from.
     */
    private void onTagsLoadFailed(Throwable e) throws Exception {
        ToastUtils.showShort(StringResourceIds.load_data_fail);
        finish();
    }

    private void onCancelClick(View v) {
        finish();
    }

    /**
     * Nothing is sent when no reason is chosen. Selected labels are joined with commas, e.g.
     * [spam, abuse] becomes "spam,abuse", and posted with getType and getId. Success needs both
     * code 1 and a true data flag; then RESULT_OK reports back to the caller and the screen
     * closes. Otherwise the server message is shown, or a fixed fallback when it is empty, and the
     * screen stays open for another try.
     */
    private void submitComplaint(View v) {
        List<String> tags = getSelectedTags();

        if (CollectionUtils2.isEmpty(tags)) {
            ToastUtils.showShort("请选择举报原因");
            return;
        }

        ComplainApi.get().complain(getType(), getId(), StringUtils.join(tags, ","))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<BaseRsp<Boolean>>(this) {
                    @Override
                    public void onSuccess(@NonNull BaseRsp<Boolean> rsp) {
                        if (rsp.getCode() == 1 && rsp.getData()) {
                            ToastUtils.showShort("举报成功");
                            setResult(Activity.RESULT_OK);
                            finish();
                        } else {
                            ToastUtils.showShort(StringUtils.isEmpty(rsp.getMsg()) ? "举报失败" : rsp.getMsg());
                        }
                    }
                });
    }

    /**
     * Does nothing itself; registering it is what makes the container clickable.
     */
    public static void onContainerClick(View v) {

    }

    private void onMaskClick(View v) {
        finish();
    }

    /**
     * Checks both slots of every row in display order, left to right then top to bottom; with tags
     * [t1, t2, t3] where t2 and t3 are selected, the result is [t2, t3]. A hidden padding slot is
     * invisible, so it cannot be tapped and never counts as selected.
     */
    public final List<String> getSelectedTags() {
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < tagLayout.getChildCount(); i++) {
            LinearLayout layout = (LinearLayout) tagLayout.getChildAt(i);

            ItemView tag = (ItemView) layout.getChildAt(0);
            if (tag.isSelected()) {
                tags.add(tag.getTag());
            }

            tag = (ItemView) layout.getChildAt(1);
            if (tag.isSelected()) {
                tags.add(tag.getTag());
            }
        }
        return tags;
    }

    /**
     * Old rows are cleared first so repeated calls don't stack, and an empty list leaves the area
     * blank. Labels are paired by index: 5 tags give rows at i = 0, 2 and 4, and the last row
     * holds only tags[4].
     */
    public final void renderTags(List<String> tags) {
        tagLayout.removeAllViews();
        if (CollectionUtils2.isEmpty(tags)) {
            return;
        }

        // 每行两个标签，数量为奇数时第二个占位并隐藏
        for (int i = 0; i < tags.size(); i+=2) {
            LinearLayout layout = new LinearLayout(this);
            // The middle divider draws a gap only between the two slots of a row, not at its
            // edges.
            layout.setDividerDrawable(getResources().getDrawable(DrawableResourceIds.complain_tag_item_divider_horizontal));
            layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

            // Zero width with weight 1 is shared by both slots, so each row splits into two equal
            // halves.
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            p.weight = 1;
            ItemView tagItem = new ItemView(this);
            tagItem.bind(tags.get(i), false);
            layout.addView(tagItem, p);

            tagItem = new ItemView(this);
            tagItem.bind(i+1 < tags.size() ? tags.get(i+1) : "", false);
            layout.addView(tagItem, p);
            // INVISIBLE rather than GONE keeps the empty slot's space, so a lone last tag stays
            // half width and lines up with the column above.
            tagItem.setVisibility(i+1 < tags.size() ? View.VISIBLE : View.INVISIBLE);

            tagLayout.addView(layout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public int getContentLayoutId() {
        return LayoutResourceIds.complain_activity;
    }

    @Override
    public int getBackgroundResId() {
        return android.R.color.transparent;
    }

    /**
     * Toggleable reason item for the two-column layout. getSelectedTags reads its own selected
     * flag and label, not the View's built-in state.
     */
    public static class ItemView extends FbLinearLayout {

        public TextView textView;
        public String tag;
        public boolean selected;

        public ItemView(Context context) {
            super(context);
        }

        public ItemView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public ItemView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
            super.initView(context, inflater, attrs);
            inflater.inflate(LayoutResourceIds.complain_tag_item, this);
            textView = findViewById(ViewResourceIds2.tag_item);

            // Registering this empty handler only makes the whole item clickable; the toggle
            // itself is attached to the text view in bind.
            this.setOnClickListener(ItemView::onItemClick);
        }

        public static void onItemClick(View v) {

        }

        /**
         * Empty labels are ignored, which leaves tag null and selected false. Otherwise the state
         * is stored and mirrored onto the text view's selected state, and the text's click
         * listener is set again to re-bind with the flag flipped, so each tap toggles once.
         */
        public void bind(String tag, boolean select) {
            if (CollectionUtils2.isEmptyText(tag)) {
                return;
            }

            this.tag = tag;
            this.selected = select;
            textView.setText(tag);
            textView.setSelected(select);
            textView.setOnClickListener(v -> toggle(tag, v));
        }

        private void toggle(String tag, View v) {
            bind(tag, !this.selected);
        }

        @Override
        public boolean isSelected() {
            return selected;
        }

        @Override
        public String getTag() {
            return tag;
        }
    }

    /**
     * Text placed into the comment view when the screen is created.
     */
    public abstract String getComment();

    public abstract String getId();

    public abstract int getType();

    /**
     * Source of the reason labels; subscribed once in onCreate, and an error closes the screen.
     */
    public abstract Observable<List<String>> loadTags();
}
