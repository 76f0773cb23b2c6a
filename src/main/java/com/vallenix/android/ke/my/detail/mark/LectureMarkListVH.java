/*
 * Binds one lecture's group of marks in a list: a header with title, teacher and time range, plus
 * a nested RecyclerView of mark rows that opens and closes when the item is tapped. Each row shows
 * the mark's image URL through Glide or, when there is none, a page rendered from the lecture's
 * keynote PDF. The PDF manager is made lazily after a background check that replay data is
 * downloaded, then shared through LectureMark and MarkAdapter. Row taps go from MarkItemViewHolder
 * through MarkAdapter to the ItemActionListener built in bind, which calls MarkService and updates
 * both the adapter and LectureMark. Edit mode flows from the outer holder to the adapter and then
 * to every row holder it created.
 */
package com.vallenix.android.ke.my.detail.mark;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.RequestOptions;
import com.vallenix.android.business.ke.common.mark.MarkInputComponent;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Mark;
import com.vallenix.android.ke.databinding.LectureMarkListItemViewBinding;
import com.vallenix.android.ke.databinding.LectureMarkListMarkItemViewBinding;
import com.vallenix.android.pdf.PdfRenderHelper;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.BindingViewHolder;
import unnamed.BitmapConsumer;
import unnamed.CollectionUtils;
import androidx.core.util.Consumer;
import unnamed.DateFormatUtils;
import unnamed.DateFormatter;
import unnamed.DensityUtils;
import unnamed.DimenUtils;
import io.reactivex.disposables.Disposable;
import unnamed.DrawableIds;
import io.reactivex.schedulers.Schedulers;
import unnamed.MarkEventLogger;
import unnamed.MarkService;
import io.reactivex.Observable;
import unnamed.PdfManager;
import unnamed.PdfPathHelper;
import unnamed.ReplayDataHelper;
import io.reactivex.ObservableEmitter;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.SelectableItem;
import unnamed.StringUtils;

/**
 * Outer holder reused across lectures: adapter, itemDecoration, disposable and pdfManager are
 * replaced on each bind, while madePdfManagers keeps growing across binds so releasePdf can reach
 * every manager made here.
 */
public class LectureMarkListVH extends BindingViewHolder<LectureMarkListItemViewBinding> {

    /**
     * Kept on the holder so that the new adapter made in each bind starts in the current edit
     * mode.
     */
    public boolean editMode;
    public MarkAdapter adapter;
    public RecyclerView.ItemDecoration itemDecoration;
    /**
     * Subscription of the replay check from loadPdfAsync; bind disposes it so a check started for
     * the previous lecture cannot deliver a PDF to the adapter made for the new one.
     */
    public Disposable disposable;
    /**
     * Reset to null on each bind, so onPdfReady makes at most one manager per bind and never
     * reuses the previous lecture's PDF.
     */
    public PdfManager pdfManager;
    private final List<PdfManager> madePdfManagers = new ArrayList<>();

    /**
     * The flag is flipped before the UI changes, so expand and collapse, and any later rebind, see
     * the new state; the log call passes -1 where a mark type is passed elsewhere.
     */
    private void toggleExpand(LectureMark lectureMark, Episode episode, long logId, View v) {
        lectureMark.setExpand(!lectureMark.isExpand());
        if (lectureMark.isExpand()) {
            expand(episode, lectureMark);
            MarkEventLogger.log(logId, -1, "sign.unfold");
        } else {
            collapse(lectureMark);
            MarkEventLogger.log(logId, -1, "sign.fold");
        }
    }

    /**
     * Emits true only when the replay state equals 1, then completes. loadPdfAsync subscribes to
     * this on Schedulers.io().
     */
    private static void checkReplayDownloaded(Episode episode, ObservableEmitter<Boolean> emitter) throws Exception {
        // The last argument is passed as null, and a state of exactly 1 is the only value that
        // counts as downloaded.
        emitter.onNext(1 == ReplayDataHelper.getReplayState(episode.getKePrefix(), episode.getId(),
                episode.getReplayDataVersion(), episode.getKeynoteId(), episode.getBizType(), episode.getBizId(),
                null));
        emitter.onComplete();
    }

    /**
     * Nothing happens unless the replay is downloaded. One PdfManager is made per lecture bound to
     * this holder. It is stored on lectureMark so later binds pass it straight to the adapter. The full
     * notify rebinds rows that were stuck on the loading view.
     */
    private void onPdfReady(Episode episode, LectureMark lectureMark, Boolean replayDownloaded) throws Exception {
        if (replayDownloaded) {
            if (pdfManager == null) {
                // The PDF path is built from the episode id, replay data version, prefix and
                // keynote id, so every lecture gets its own file.
                pdfManager = createPdfManager(PdfPathHelper.getPdfPath(episode.getId(), episode.getReplayDataVersion(),
                        episode.getKePrefix(), episode.getKeynoteId()));
                madePdfManagers.add(pdfManager);
            }
            lectureMark.setPdfManager(pdfManager);
            adapter.setPdfManager(pdfManager);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * markKey identifies the mark set in the update and delete calls; ref is handed the whole
     * LectureMark when its last mark is deleted, so the caller can drop the item;
     * markInputComponent may be null, and then edit only logs.
     */
    public void bind(String markKey, long logId, LectureMark lectureMark,
                     MarkInputComponent markInputComponent, BitmapConsumer<LectureMark> ref) {
        // Cancels any replay check still running from the previous bind before state is reset.
        if (null != disposable && !disposable.isDisposed()) {
            disposeQuietly(disposable);
        }
        pdfManager = null;
        // Returning early here leaves the views and the click listener from the previous bind in
        // place.
        if (lectureMark == null) {
            return;
        }
        Episode episode = lectureMark.getEpisode();
        if (episode == null) {
            return;
        }
        binding.title.setText(episode.getTitle());
        // Collapsed label carrying the total mark count; collapse writes the same text again, and
        // expand replaces it.
        binding.count.setText(String.format(Locale.getDefault(), "展开(%d)", lectureMark.getTotalMarkCount()));
        if (episode.getTeacher() != null) {
            // Requests an avatar sized 20dp on each side, cropped to a circle, with the default
            // avatar as both placeholder and error image.
            com.bumptech.glide.Glide.with(binding.teacherAvatar.getContext())
                    .load(episode.getTeacher()
                            .getAvatarUrl(DimenUtils.dpToPx(20), DimenUtils.dpToPx(20)))
                    .circleCrop()
                    .apply(new RequestOptions().placeholder(DrawableIds.user_avatar_default).error(DrawableIds.user_avatar_default))
                    .into(binding.teacherAvatar);
            String teacherName = episode.getTeacher().getName();
            // Names longer than four characters are cut and given an ellipsis, e.g. a
            // six-character name shows its first four plus "..."; a name of exactly four is kept
            // whole.
            if (teacherName.length() > 4) {
                teacherName = teacherName.substring(0, 4) + "...";
            }
            binding.teacherName.setText(teacherName);
        } else {
            // Clearing the Glide target stops a reused view from showing the avatar of the
            // previous lecture's teacher.
            com.bumptech.glide.Glide.with(binding.teacherAvatar.getContext()).clear(binding.teacherAvatar);
            binding.teacherName.setText("");
        }
        binding.episodeTime.setText(DateFormatter.formatTimeRange(episode.getStartTime(), episode.getEndTime()));
        // A fresh adapter per bind; its listener captures this bind's episode, markKey, logId,
        // lectureMark and ref, so actions always act on the lecture bound now.
        adapter = new MarkAdapter(logId, episode, new MarkAdapter.ItemActionListener() {
            @Override
            public void onView(int position, Mark mark) {
                // Opens the episode player at the mark's time: the relative time in milliseconds
                // is divided by 1000, e.g. 95500 ms starts playback at second 95.
                RouteRequest.Builder builder = new RouteRequest.Builder()
                        .uri(String.format("/%s/episode/%s/play", episode.getKePrefix(), episode.getId()))
                        .addParam("initWatchedProgress", mark.getRelativeTime() / 1000L)
                        .addParam("bizId", episode.getBizId())
                        .addParam("bizType", episode.getBizType());
                Router.getInstance().open(itemView.getContext(), builder.build());
                MarkEventLogger.log(logId, mark.getMarkType(), "sign.view");
            }

            @Override
            public void onEdit(int position, Mark mark) {
                if (markInputComponent != null) {
                    // Passes 250 and the current mark text to the input; the Consumer gets the
                    // text the user confirms.
                    markInputComponent.showInput(250, mark.getMark(),
                            new Consumer<String>() {
                                @Override
                                public void accept(String s) {
                                    // The request runs on the io scheduler and the result is
                                    // handled on the main thread, where toasts and adapter updates
                                    // must happen.
                                    MarkService.getApi()
                                            .updateMark(markKey, mark.getId(), s)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new BaseObserver<BaseRsp<Boolean>>() {
                                                @Override
                                                public void onFailed(int errorCode, Throwable ex) {
                                                    super.onFailed(errorCode, ex);
                                                    ToastUtils.showShort("删除失败");
                                                }

                                                @Override
                                                public void onSuccess(@NonNull BaseRsp<Boolean> rsp) {
                                                    // The local mark text is changed only after the
                                                    // server reports success; the row is refreshed at
                                                    // the position captured when edit was tapped.
                                                    if (rsp.isSuccess()) {
                                                        mark.setMark(s);
                                                        ToastUtils.showShort("修改成功");
                                                        adapter.updateMark(position, mark);
                                                    } else {
                                                        ToastUtils.showShort("删除失败");
                                                    }
                                                }
                                            });
                                }
                            });
                }
                // Logged on every edit tap, whether or not the input was shown.
                MarkEventLogger.log(logId, mark.getMarkType(), "signword.edit");
            }

            @Override
            public void onDelete(int position, Mark mark) {
                // Delete is sent at once; the confirm step is the row's own confirm button.
                MarkService.getApi()
                        .deleteMark(markKey, mark.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<BaseRsp<Boolean>>() {
                            @Override
                            public void onFailed(int errorCode, Throwable ex) {
                                super.onFailed(errorCode, ex);
                                ToastUtils.showShort("删除失败");
                            }

                            @Override
                            public void onSuccess(@NonNull BaseRsp<Boolean> rsp) {
                                if (rsp.isSuccess()) {
                                    ToastUtils.showShort("删除成功");
                                    // Example: with a total of 3, the total becomes 2 and the mark
                                    // is removed from both lists; with a total of 1 nothing is
                                    // removed here and ref takes the whole lecture.
                                    int remainCount = lectureMark.getTotalMarkCount() - 1;
                                    if (remainCount > 0) {
                                        lectureMark.setTotalMarkCount(remainCount);
                                        // LectureMark's list holds the raw marks, while the
                                        // adapter holds SelectableItem wrappers, so both must drop
                                        // the mark to stay in step.
                                        lectureMark.getEpisodeMarks().remove(mark);
                                        // The position is looked up again by identity, because
                                        // earlier removals may have shifted rows since the tap.
                                        int currentPosition = adapter.indexOfMark(mark);
                                        if (currentPosition >= 0) {
                                            adapter.removeMark(currentPosition, mark);
                                        }
                                    } else {
                                        ref.accept(lectureMark);
                                    }
                                } else {
                                    ToastUtils.showShort("删除失败");
                                }
                            }
                        });
                MarkEventLogger.log(logId, mark.getMarkType(), "sign.delete.confirm");
            }
        });
        // Set before rows exist, so onCreateViewHolder hands the mode to every new row holder.
        adapter.setEditMode(editMode);
        // With no marks the adapter keeps its empty list and shows no rows.
        if (!CollectionUtils.isEmpty(lectureMark.getEpisodeMarks())) {
            fillAdapter(lectureMark, adapter);
        }
        // Reuses a PDF manager loaded on an earlier bind of this lecture, so expand skips the
        // async load.
        if (lectureMark.getPdfManager() != null) {
            adapter.setPdfManager(lectureMark.getPdfManager());
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false));
        // The old decoration must be removed, or each rebind would add another and the row gaps
        // would stack up.
        if (itemDecoration != null) {
            binding.recyclerView.removeItemDecoration(itemDecoration);
        }
        itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                    @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row except the first gets a 15dp top gap; position 0 and detached views
                // (position -1) get none.
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.top = DensityUtils.dpToPx(15.0F);
                }
            }
        };
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setAdapter(adapter);
        // Restores the stored open or closed state, since this holder may have shown a lecture in
        // the other state.
        if (lectureMark.isExpand()) {
            expand(episode, lectureMark);
        } else {
            collapse(lectureMark);
        }
        // Replaced on each bind so the tap toggles the lecture bound now.
        itemView.setOnClickListener(v -> {
            toggleExpand(lectureMark, episode, logId, v);
        });
    }

    public final PdfManager createPdfManager(String pdfPath) {
        PdfRenderHelper.PdfRender pdfRender = PdfRenderHelper.create(pdfPath);
        return new PdfManager(itemView.getContext(), pdfRender, false);
    }

    /**
     * An empty handler still gives the subscription an onError callback, so a failed replay check
     * is dropped instead of going to RxJava's global error handler.
     */
    private static void ignoreError(Throwable throwable) throws Exception {
    }

    /**
     * The replay check runs on the io scheduler and onPdfReady runs on the main thread; the handle
     * is stored so the next bind can cancel it.
     */
    public final void loadPdfAsync(@NonNull Episode episode, @NonNull LectureMark lectureMark) {
        disposable = Observable.create(
                (ObservableEmitter<Boolean> emitter) -> {
                    checkReplayDownloaded(episode, emitter);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Boolean v) -> {
                    onPdfReady(episode, lectureMark, v);
                }, throwable -> {
                    ignoreError(throwable);
                });
    }

    /**
     * Only the managers made by this holder are released. The field still points to the last one
     * afterwards.
     */
    public void releasePdf() {
        for (PdfManager manager : madePdfManagers) {
            manager.release();
        }
    }

    /**
     * Null-safe and skips handles already disposed.
     */
    public final void disposeQuietly(Disposable disposable) {
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Detaching the adapter as well as hiding the list lets RecyclerView recycle the mark rows
     * while the lecture is closed; expand attaches it again.
     */
    public final void collapse(LectureMark lectureMark) {
        binding.count.setText(String.format(Locale.getDefault(), "展开(%d)", lectureMark.getTotalMarkCount()));
        binding.arrow.setImageResource(DrawableIds.ke_list_arrow_down);
        binding.recyclerView.setVisibility(View.GONE);
        binding.recyclerView.setAdapter(null);
    }

    /**
     * The adapter is attached before the view is shown, so rows are laid out with the current data
     * and PDF manager.
     */
    public final void expand(Episode episode, LectureMark lectureMark) {
        binding.count.setText("收起");
        binding.arrow.setImageResource(DrawableIds.ke_list_arrow_up);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setVisibility(View.VISIBLE);
        // A PDF is loaded only when none is attached yet, media type is 0, the keynote id is
        // positive and there is at least one mark.
        boolean needAsyncLoadPdf = lectureMark.getPdfManager() == null
                && episode.getMediaType() == 0 && episode.getKeynoteId() > 0
                && !CollectionUtils.isEmpty(lectureMark.getEpisodeMarks());
        if (needAsyncLoadPdf) {
            // marks without an image are rendered from the keynote pdf
            boolean hasMarkWithoutImage = false;
            // One mark with an empty image URL is enough; if every mark has a URL the check is
            // skipped and no PDF is opened.
            for (Mark mark : lectureMark.getEpisodeMarks()) {
                if (StringUtils.isEmpty(mark.getImageUrl())) {
                    hasMarkWithoutImage = true;
                    break;
                }
            }
            if (hasMarkWithoutImage) {
                loadPdfAsync(episode, lectureMark);
            }
        }
    }

    /**
     * Updates the live adapter at once; without one, the value waits in the field for the next
     * bind.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        if (adapter != null) {
            adapter.setEditMode(editMode);
        }
    }

    /**
     * Null marks are skipped, so adapter positions can differ from indices in getEpisodeMarks;
     * that is why delete finds its row through indexOfMark.
     */
    public final void fillAdapter(@NonNull LectureMark lectureMark, @NonNull MarkAdapter adapter) {
        List<SelectableItem<Mark>> markItems = new ArrayList<>();
        if (!CollectionUtils.isEmpty(lectureMark.getEpisodeMarks())) {
            for (Mark mark : lectureMark.getEpisodeMarks()) {
                if (mark == null) {
                    continue;
                }
                markItems.add(new SelectableItem<>(mark));
            }
        }
        adapter.setMarks(markItems);
    }

    public LectureMarkListVH(@NonNull ViewGroup parent) {
        super(parent, LectureMarkListItemViewBinding.class);
    }

    /**
     * Row holder for one mark; markItem and pdfManager are set on each bindMark, and cachedBitmap
     * keeps the last page bitmap rendered from the PDF so it can be handed back when the row is
     * recycled.
     */
    public static class MarkItemViewHolder extends BindingViewHolder<LectureMarkListMarkItemViewBinding> {

        public boolean editMode;
        public PdfManager pdfManager;
        public Disposable imageDisposable;
        public SelectableItem<Mark> markItem;
        public Bitmap cachedBitmap;

        /**
         * Each tap flips the selection and shows or hides the confirm and cancel buttons; the
         * delete event is logged on every tap, both select and deselect.
         */
        private void onSelectClick(SelectableItem<Mark> markItem, long logId, View view) {
            markItem.setSelected(!markItem.isSelected());
            if (markItem.isSelected()) {
                binding.deleteCancel.setVisibility(View.VISIBLE);
                binding.deleteConfirm.setVisibility(View.VISIBLE);
            } else {
                binding.deleteCancel.setVisibility(View.GONE);
                binding.deleteConfirm.setVisibility(View.GONE);
            }
            MarkEventLogger.log(logId, markItem.getData().getMarkType(), "sign.delete");
        }

        /**
         * Hides both buttons and clears the selection, so a rebind of the item keeps them hidden.
         */
        private void onDismissClick(SelectableItem<Mark> markItem, View view) {
            binding.deleteCancel.setVisibility(View.GONE);
            binding.deleteConfirm.setVisibility(View.GONE);
            markItem.setSelected(false);
        }

        /**
         * A no-op listener makes the edit container clickable, so taps on it stop there.
         */
        private static void ignoreClick(View v) {
        }

        public MarkItemViewHolder(@NonNull ViewGroup parent) {
            super(parent, LectureMarkListMarkItemViewBinding.class);
        }

        public void bindMark(int position, @NonNull SelectableItem<Mark> markItem,
                             long logId, @NonNull Episode episode, @Nullable PdfManager pdfManager) {
            this.markItem = markItem;
            this.pdfManager = pdfManager;
            // Same conditions as the PDF check in expand, applied to this one mark: it needs a PDF
            // page that is not ready yet.
            boolean shouldWaitPdf = episode.getMediaType() == 0 && episode.getKeynoteId() > 0 &&
                    pdfManager == null && StringUtils.isEmpty(markItem.getData().getImageUrl());
            if (shouldWaitPdf) {
                binding.loadingContainer.setVisibility(View.VISIBLE);
                // Returns before image, buttons, text and listeners are bound; the full notify in
                // onPdfReady rebinds the row once the PDF manager is set.
                return;
            } else {
                binding.loadingContainer.setVisibility(View.GONE);
            }
            loadImage(position, markItem, pdfManager, markItem.getData().getPageNum());
            // Selection is read back from the item because holders are reused between marks.
            binding.deleteCancel.setVisibility(markItem.isSelected() ? View.VISIBLE : View.GONE);
            binding.deleteConfirm.setVisibility(markItem.isSelected() ? View.VISIBLE : View.GONE);
            binding.deleteIcon.setOnClickListener((v) -> {
                onSelectClick(markItem, logId, v);
            });
            binding.deleteCancel.setOnClickListener((v) -> {
                onDismissClick(markItem, v);
            });
            binding.editContainer.setOnClickListener(MarkItemViewHolder::ignoreClick);
            binding.time.setText(DateFormatUtils.formatDuration(markItem.getData().getRelativeTime()));
            // The text view's expanded state is saved on the item, so a rebind restores it through
            // setText below.
            binding.mark.setOnExpandStateChangedListener((expand) -> {
                markItem.setExpanded(expand);
            });
            ((LectureMarkListMarkItemViewBinding) binding).mark.setText(markItem.getData().getMark(),
                    markItem.isExpanded());
            ((LectureMarkListMarkItemViewBinding) binding).mark.setVisibility(
                    markItem.getData().getMarkType() == 3 && !StringUtils.isEmpty(markItem.getData().getMark())
                            ? View.VISIBLE : View.GONE);
            // Applied again now that markItem is set; the call from onCreateViewHolder returned
            // early because markItem was still null.
            setEditMode(editMode);
        }

        /**
         * Uses the image URL through Glide first; without a URL it renders the mark's page from
         * the PDF; with neither it shows the default background.
         */
        public void loadImage(int position, SelectableItem<Mark> markItem, @Nullable PdfManager pdfManager,
                              int pageNum) {
            // The type icon stays hidden until an image or the fallback is shown.
            binding.type.setVisibility(View.GONE);
            if (StringUtils.isEmpty(markItem.getData().getImageUrl()) && pdfManager == null) {
                showBitmap(ImageUtils.getBitmap(DrawableIds.mark_list_item_default_bg));
                showMarkTypeIcon(position, markItem);
                return;
            }
            // Cancels a render still running for the mark this row showed before, so a late bitmap
            // cannot land on the wrong mark.
            if (imageDisposable != null) {
                imageDisposable.dispose();
            }
            if (!StringUtils.isEmpty(markItem.getData().getImageUrl())) {
                loadImageUrl(markItem.getData().getImageUrl());
                showMarkTypeIcon(position, markItem);
            } else if (pdfManager != null) {
                pdfManager.renderPage(pageNum, false, new BaseObserver<Bitmap>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // The handle is kept so the next loadImage can cancel this render.
                        imageDisposable = d;
                    }

                    @Override
                    public void onNext(Bitmap v) {
                        // A null page falls back to the default background; only real rendered
                        // bitmaps are cached for recycling.
                        if (v == null) {
                            v = ImageUtils.getBitmap(DrawableIds.mark_list_item_default_bg);
                        } else {
                            cachedBitmap = v;
                        }
                        showBitmap(v);
                        showMarkTypeIcon(position, markItem);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The handle is cleared on error and on completion so a finished render is
                        // not disposed later.
                        imageDisposable = null;
                        showBitmap(ImageUtils.getBitmap(DrawableIds.mark_list_item_default_bg));
                        showMarkTypeIcon(position, markItem);
                    }

                    @Override
                    public void onComplete() {
                        imageDisposable = null;
                    }
                });
            }
        }

        public final void showBitmap(Bitmap bitmap) {
            // Recycled bitmaps are skipped, because drawing one throws on Android.
            if (bitmap == null || bitmap.isRecycled()) {
                return;
            }
            binding.image.setImageBitmap(bitmap);
        }

        public final void loadImageUrl(String imageUrl) {
            // Loads the image capped at 800 by 600 pixels.
            com.bumptech.glide.Glide.with(itemView.getContext())
                    .load(imageUrl)
                    .apply(new RequestOptions().override(800, 600))
                    .into(binding.image);
        }

        public final void showMarkTypeIcon(int position, SelectableItem<Mark> markItem) {
            // Types 1, 2 and 3 each set their own icon; any other type leaves the previous
            // drawable and still makes the icon visible.
            switch (markItem.getData().getMarkType()) {
                case 1:
                    binding.type.setImageResource(DrawableIds.mark_type_key_ic);
                    break;
                case 2:
                    binding.type.setImageResource(DrawableIds.mark_type_question_ic);
                    break;
                case 3:
                    binding.type.setImageResource(DrawableIds.mark_type_custom_ic);
                    break;
            }
            binding.type.setVisibility(View.VISIBLE);
        }

        /**
         * Edit controls show only in edit mode, and the edit icon only for type 3 marks, the only
         * type whose text can be edited.
         */
        public void setEditMode(boolean editMode) {
            this.editMode = editMode;
            if (binding == null || markItem == null) {
                return;
            }
            binding.editContainer.setVisibility(editMode ? View.VISIBLE : View.GONE);
            binding.editIcon.setVisibility(editMode && markItem.getData().getMarkType() == 3 ? View.VISIBLE :
                    View.GONE);
        }

        /**
         * Returns the last PDF-rendered bitmap to the manager it came from; rows that showed only
         * URL images have no cached bitmap.
         */
        public void recycleBitmap() {
            if (cachedBitmap != null) {
                pdfManager.recycle(cachedBitmap);
            }
        }
    }

    /**
     * Holds the mark wrappers, the episode and the current PDF manager; holders lists every row
     * holder it created so an edit mode change also reaches rows that are not on screen.
     */
    public static class MarkAdapter extends RecyclerView.Adapter<MarkItemViewHolder> {
        public interface ItemActionListener {
            void onView(int position, Mark mark);

            void onEdit(int position, Mark mark);

            void onDelete(int position, Mark mark);
        }

        public boolean editMode;
        public List<SelectableItem<Mark>> marks = new ArrayList<>();
        public Episode episode;
        public final long logId;
        public final ItemActionListener listener;
        public PdfManager pdfManager;
        /**
         * Each created holder is added here; setEditMode walks this list.
         */
        public final List<MarkItemViewHolder> holders = new ArrayList<>();

        /**
         * notifyItemRangeRemoved with a count of 1 removes this single row with an animation,
         * without rebinding the others.
         */
        public void removeMark(int position, Mark mark) {
            marks.remove(position);
            notifyItemRangeRemoved(position, 1);
        }

        /**
         * Compares by reference, not equals, so it finds the exact Mark object the listener got.
         */
        private int indexOfMark(Mark mark) {
            for (int i = 0; i < marks.size(); i++) {
                if (marks.get(i) != null && marks.get(i).getData() == mark) {
                    return i;
                }
            }
            return -1;
        }

        private void onViewClick(MarkItemViewHolder markItemViewHolder, View view) {
            // The current adapter position is used instead of the bind position, so taps after
            // removals hit the right item; -1 or stale positions are ignored.
            int position = markItemViewHolder.getBindingAdapterPosition();
            if (position < 0 || position >= marks.size()) {
                return;
            }
            SelectableItem<Mark> markItem = marks.get(position);
            if (markItem == null) {
                return;
            }
            if (listener != null) {
                listener.onView(position, markItem.getData());
            }
        }

        private void onEditClick(MarkItemViewHolder markItemViewHolder, View view) {
            int position = markItemViewHolder.getBindingAdapterPosition();
            if (position < 0 || position >= marks.size()) {
                return;
            }
            SelectableItem<Mark> markItem = marks.get(position);
            if (markItem == null) {
                return;
            }
            if (listener != null) {
                listener.onEdit(position, markItem.getData());
            }

        }

        private void onDeleteClick(MarkItemViewHolder markItemViewHolder, View view) {
            int position = markItemViewHolder.getBindingAdapterPosition();
            if (position < 0 || position >= marks.size()) {
                return;
            }
            SelectableItem<Mark> markItem = marks.get(position);
            if (markItem == null) {
                return;
            }
            if (listener != null) {
                listener.onDelete(position, markItem.getData());
            }
        }

        @NonNull
        @Override
        public MarkItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            MarkItemViewHolder holder = new MarkItemViewHolder(parent);
            holder.setEditMode(editMode);
            holder.binding.image.setOnClickListener((v) -> {
                onViewClick(holder, v);
            });
            holder.binding.editIcon.setOnClickListener((v) -> {
                onEditClick(holder, v);
            });
            holder.binding.deleteConfirm.setOnClickListener((v) -> {
                onDeleteClick(holder, v);
            });
            holders.add(holder);
            return holder;
        }

        public void setEditMode(boolean editMode) {
            this.editMode = editMode;
            if (!CollectionUtils.isEmpty(holders)) {
                for (MarkItemViewHolder holder : holders) {
                    holder.setEditMode(editMode);
                }
            }
        }

        public MarkAdapter(long logId, Episode episode, ItemActionListener listener) {
            this.logId = logId;
            this.episode = episode;
            this.listener = listener;
        }

        /**
         * The text is copied only when the stored mark has the same id; the row is refreshed
         * either way.
         */
        public void updateMark(int position, Mark mark) {
            Mark targetMark = marks.get(position).getData();
            if (targetMark != null && targetMark.getId() == mark.getId()) {
                targetMark.setMark(mark.getMark());
            }
            notifyItemChanged(position);
        }

        @Override
        public void onBindViewHolder(@NonNull MarkItemViewHolder holder, int position) {
            // Passes the current PDF manager, which is null until onPdfReady sets it, so rows
            // needing a page show loading.
            holder.bindMark(position, marks.get(position), logId, episode, pdfManager);
        }

        @Override
        public void onViewRecycled(@NonNull MarkItemViewHolder holder) {
            // Hands the row's PDF bitmap back as the row leaves the screen or the adapter is
            // detached.
            holder.recycleBitmap();
        }

        /**
         * Replaces the list reference without notifying; bind calls it before the adapter is
         * attached.
         */
        public void setMarks(List<SelectableItem<Mark>> marks) {
            this.marks = marks;
        }

        public void setPdfManager(PdfManager pdfManager) {
            this.pdfManager = pdfManager;
        }

        @Override
        public int getItemCount() {
            // A null or empty list counts as zero rows.
            return CollectionUtils.isEmpty(marks) ? 0 : marks.size();
        }
    }
}
