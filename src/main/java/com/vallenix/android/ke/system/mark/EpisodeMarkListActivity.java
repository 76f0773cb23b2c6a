/*
 * Shows the marks saved for one episode, and lets the user play from a mark, edit its text or
 * delete it. The route fills in kePrefix and episode. onCreate builds an EpisodeMarkViewModel,
 * starts a load and observes its LiveData. Each list it emits goes to showMarks, which builds a
 * new MarkListAdapter wired to MarkService calls. The title bar's right button switches the
 * adapter in and out of edit mode. Returning from playback reloads the marks, and that reload
 * rebuilds the list again.
 */
package com.vallenix.android.ke.system.mark;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.common.mark.MarkInputComponent;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Mark;
import com.vallenix.android.ke.databinding.SystemLectureEpisodeMarkListActivityBinding;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.BitmapConsumer;
import unnamed.CollectionUtils2;
import unnamed.ColorResIds;
import androidx.core.util.Consumer;
import unnamed.DensityUtils;
import io.reactivex.schedulers.Schedulers;
import unnamed.MarkItem;
import unnamed.MarkService;
import unnamed.RouteRequest;
import unnamed.StatusBarUtils;

@Route({"/{kePrefix}/episode/mark/list"})
public class EpisodeMarkListActivity extends BaseActivity {

    // Filled from the {kePrefix} segment of the route path. Passed to the view model and to every
    // MarkService call made here.
    @PathVariable
    private String kePrefix;

    // Filled from the request parameter. onCreate reads it at once, so a route without an episode
    // fails there.
    @RequestParam
    private Episode episode;

    public EpisodeMarkViewModel viewModel;
    @ViewBinding
    private SystemLectureEpisodeMarkListActivityBinding binding;

    // Tracks the adapter's editable state. The title bar click flips it, and showMarks resets it
    // to false whenever a new adapter replaces the old one.
    public boolean editing;

    public MarkListAdapter adapter;

    public BitmapConsumer<Mark> deleteConsumer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setupStatusBar(getWindow());
        StatusBarUtils.setStatusBarColor(getWindow(), Color.TRANSPARENT);
        // The episode's id, bizId and bizType stay in the view model and become the identity
        // fields of any mark it builds.
        viewModel = new EpisodeMarkViewModel(kePrefix, episode.getId(), episode.getBizId(), episode.getBizType());
        // The request is delivered on the main thread only after onCreate returns, so the observer
        // added on the next line still receives the first list.
        viewModel.loadMarks();
        viewModel.getMarks().observe(this, this::onMarksLoaded);
        deleteConsumer = new BitmapConsumer<Mark>() {
            @Override
            public void accept(Mark mark) {
                viewModel.deleteMark(mark, new BaseObserver<Boolean>() {
                    @Override
                    public void onSuccess(@NonNull Boolean aBoolean) {
                        aBoolean.booleanValue();
                    }
                });
            }
        };
        // Only the view for which parent.m0 returns 0 also gets top spacing. Every item gets
        // DensityUtils.dp2px(15.0f) below it, so the list starts with one gap above it and keeps the
        // same gap between items.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // getChildAdapterPosition gives the item's index in the adapter, so only the first
                // mark matches here, however far the list is scrolled.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DensityUtils.dp2px(15.0f);
                }
                outRect.bottom = DensityUtils.dp2px(15.0f);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The adapter is detached while the binding is still usable, before the base class tears
        // the activity down.
        binding.recyclerView.setAdapter(null);
        super.onDestroy();
    }

    private void onMarksLoaded(List<Mark> marks) {
        showMarks(marks);
    }

    // This runs on every marks update, including the reload after playback returns. Each run
    // builds a new input component and a new adapter and swaps it in. The editing flag on the
    // activity is reset to match the new adapter, which starts with editable false.
    public final void showMarks(List<Mark> marks) {
        editing = false;
        // A list with at least one mark shows the edit button and hides the empty view. An empty
        // or null list clears the button text and shows the empty view.
        setEditMode(CollectionUtils2.isNotEmpty(marks));
        // The component is created per run and captured by onEdit below, so edits always use the
        // input built with the current adapter.
        MarkInputComponent markInputComponent = new MarkInputComponent(this, getWindow(), binding.inputContainer);

        adapter = new MarkListAdapter(episode.getId(), episode, new MarkListAdapter.MarkActionListener() {
            @Override
            public void onDelete(int position, Mark mark) {
                // This calls MarkService directly rather than viewModel.deleteMark, so only the
                // adapter drops the row. The view model's list keeps the mark until the next load.
                MarkService.getInstance().deleteMark(kePrefix, mark.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<BaseRsp<Boolean>>() {
                            @Override
                            public void onSuccess(@NonNull BaseRsp<Boolean> rsp) {
                                if (rsp.isSuccess()) {
                                    ToastUtils.showShort("删除成功");
                                    // The count still includes the mark being removed. With one
                                    // item, 1 - 1 = 0, so the else branch runs and the screen
                                    // switches to its empty state after the removal.
                                    if (adapter.getItemCount() - 1 > 0) {
                                        // position is the adapter index read at click time, so
                                        // removing it shifts later rows up by one.
                                        adapter.removeMark(position, mark);
                                    } else {
                                        adapter.removeMark(position, mark);
                                        setEditMode(false);
                                    }
                                } else {
                                    ToastUtils.showShort("删除失败");
                                }
                            }

                            @Override
                            public void onFailed(int code, Throwable e) {
                                super.onFailed(code, e);
                                ToastUtils.showShort("删除失败");
                            }
                        });
            }

            @Override
            public void onEdit(int position, Mark mark) {
                if (markInputComponent != null) {
                    // The current text is passed as the initial input, and the consumer receives
                    // the text the user submits.
                    markInputComponent.showInput(250, mark.getMark(), new Consumer<String>() {
                        @Override
                        public void accept(String markText) {
                            MarkService.getInstance()
                                    .updateMark(kePrefix, mark.getId(), markText)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new BaseObserver<BaseRsp<Boolean>>() {
                                        @Override
                                        public void onSuccess(@NonNull BaseRsp<Boolean> booleanBaseRsp) {
                                            if (booleanBaseRsp.isSuccess()) {
                                                // mark is the same object the adapter item wraps, so
                                                // this already changes the row's data.
                                                // updateMarkText then redraws that row.
                                                mark.setMark(markText);
                                                ToastUtils.showShort("修改成功");
                                                adapter.updateMarkText(position, mark);
                                            } else {
                                                ToastUtils.showShort("删除失败");
                                            }
                                        }

                                        @Override
                                        public void onFailed(int code, Throwable e) {
                                            super.onFailed(code, e);
                                            ToastUtils.showShort("删除失败");
                                        }
                                    });
                        }
                    });
                }
            }

            @Override
            public void onPlay(int position, Mark mark) {
                // The path uses the episode's own kePrefix. initWatchedProgress uses integer
                // division, so a relativeTime of 95500 becomes 95.
                getPageNavigator().navigate(getActivity2(),
                        new RouteRequest.Builder()
                                .path(String.format("/%s/episode/%s/play", episode.getKePrefix(), episode.getId()))
                                .param("initWatchedProgress", mark.getRelativeTime() / 1000)
                                .param("bizId", episode.getBizId())
                                .param("bizType", episode.getBizType())
                                .build(), this::onPlayResult);
            }

            private void onPlayResult(ActivityResult result) {

                // The reload happens for any result, whatever the result code. The new list
                // reaches showMarks through the observer, so the adapter is rebuilt.
                viewModel.loadMarks();
            }
        });
        // Null entries are skipped, so every MarkItem wraps a non-null mark. A null or empty input
        // gives an empty list.
        List<MarkItem<Mark>> markItems = new ArrayList<>();
        if (!CollectionUtils2.isEmpty(marks)) {
            for (Mark mark : marks) {
                if (mark == null) {
                    continue;
                }
                markItems.add(new MarkItem<>(mark));
            }
        }
        // setItems does not notify the adapter, so attaching the adapter on the next line is what
        // makes the rows appear.
        adapter.setItems(markItems);
        binding.recyclerView.setAdapter(adapter);
    }

    public final void setEditMode(boolean show) {
        if (show) {
            binding.titleBar.setRightTextColor(ColorResIds.fbui_color_menu_text);
            binding.titleBar.setRightText("编辑");
            // A new listener is set on each call. It reads the adapter field when clicked, so it
            // always acts on the newest adapter.
            binding.titleBar.setRightClickListener(new TitleBar.TitleBarListener() {
                @Override
                public void onRightClick() {
                    // For example, editing false becomes true: the holders switch to editable and
                    // the button shows the other label.
                    editing = !editing;
                    adapter.setEditable(editing);
                    binding.titleBar.setRightText(editing ? "完成" : "编辑");
                }
            });
            binding.empty.setVisibility(View.GONE);
        } else {
            binding.titleBar.setRightText("");
            binding.empty.setVisibility(View.VISIBLE);
        }
    }


}
