/*
 * Video report screen built directly on BaseActivity rather than on the comment base class.
 * onCreate shows progress, wires submit, then fetches the reasons for type on an IO thread and
 * renders them on the main thread as a single list of toggle items inside the binding's tags
 * container. Submit collects the toggled labels in display order, joins them with commas and posts
 * them with type and id. Success sets RESULT_OK and closes; a load failure shows a toast and
 * closes.
 */
package com.vallenix.android.dalvavia.video.live.complain;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.vallenix.android.dalvavia.video.live.databinding.VideoComplainActivityBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ComplainApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.core.util.Consumer;
import unnamed.StringResourceIds;
import io.reactivex.schedulers.Schedulers;
import unnamed.ViewHolderHelper;
import unnamed.ViewResourceIds2;
import unnamed.StringUtils;
import unnamed.LayoutResourceIds;
import unnamed.CollectionUtils2;

/**
 * @Dec: 视频举报弹窗
 **/
@Route(value = "/ke/complain/video", priority = 2)
public class ComplainVideoActivity extends BaseActivity {

    /**
     * The reported target; it is sent with the submission, while type is used for both the reason
     * lookup and the submission.
     */
    @RequestParam()
    String id;

    @RequestParam()
    int type;

    /**
     * Binding for the screen layout; only its tags container is used, as the parent of every
     * ItemView.
     */
    @ViewBinding
    private VideoComplainActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getDialogManager().showProgress(this, "");
        // Submit works before the reasons arrive; pressing it early finds nothing selected and
        // only shows the prompt toast.
        findViewById(ViewResourceIds2.submit).setOnClickListener(this::onSubmitClick);
        ComplainApi.get().getReasons(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<List<String>>(this) {
                    @Override
                    public void onFailed(int code, Throwable e) {
                        super.onFailed(code, e);
                        getDialogManager().dismissProgress();
                        ToastUtils.showShort(StringResourceIds.load_data_fail);
                        finish();
                    }

                    @Override
                    public void onSuccess(@NonNull List<String> tags) {
                        getDialogManager().dismissProgress();
                        renderTags(tags);
                    }
                });
    }

    /**
     * Previous items are cleared, then one unselected ItemView is added per label in list order,
     * with no pairing into rows; an empty list leaves the container blank.
     */
    public final void renderTags(List<String> tags) {
        binding.tags.removeAllViews();
        if (CollectionUtils2.isEmpty(tags)) {
            return;
        }

        for (String label : tags) {
            ItemView ItemView = new ItemView(this);
            ItemView.init(label, false, null);

            binding.tags.addView(ItemView);
        }
    }

    /**
     * Follows the same rules as the comment screen: at least one reason, labels joined with
     * commas, and success only when code is 1 and data is true. A failure keeps the screen open
     * and shows the server message or a fallback.
     */
    private void onSubmitClick(View v) {
        List<String> tags = getSelectedTags();

        if (CollectionUtils2.isEmpty(tags)) {
            ToastUtils.showShort("请选择举报原因");
            return;
        }

        ComplainApi.get().complain(type, id, StringUtils.join(tags, ","))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<BaseRsp<Boolean>>(this){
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
     * Every child is cast to ItemView, so the tags container must hold only what renderTags adds.
     * With items A, B and C, where only A and C are toggled, the result is [A, C].
     */
    public final List<String> getSelectedTags() {
        List<String> selectedItems = new ArrayList<>();
        for (int index = 0; index < binding.tags.getChildCount(); index++) {
            ItemView item = (ItemView) binding.tags.getChildAt(index);
            if (item.isSelected()) {
                selectedItems.add(item.getTag());
            }
        }
        return selectedItems;
    }

    /**
     * Reason item that tracks its selection in its own fields and shows it through an indicator
     * view and the label's selected state; getSelectedTags reads those fields.
     */
    public static class ItemView extends FbLinearLayout {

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
            inflater.inflate(LayoutResourceIds.video_complain_tag_item, this);
        }

        /**
         * Binds the initial state and makes the container the tap target; each tap flips the
         * selection through onToggle, using the label captured here.
         */
        public void init(String tag, boolean selected, Consumer<Boolean> onDidSelectedSubs) {
            bind(tag, selected);
            findViewById(ViewResourceIds2.tag_container)
                    .setOnClickListener(v -> onToggle(tag, v));
        }

        /**
         * Unlike the comment screen's item, empty labels are still stored. The indicator is
         * visible only while selected, and the text view's selected state mirrors the flag.
         */
        public final void bind(String tag, boolean selected) {
            this.tag = tag;
            this.selected = selected;

            new ViewHolderHelper(this)
                    .setText(ViewResourceIds2.tag_text, tag)
                    .setVisible(ViewResourceIds2.tag_select_state, selected);
            findViewById(ViewResourceIds2.tag_text).setSelected(selected);
        }

        private void onToggle(String tag, View v) {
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
}
