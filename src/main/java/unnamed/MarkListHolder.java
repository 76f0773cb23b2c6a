/*
 * Shows a list of marks in a RecyclerView, or an empty-state text when there are none. bindMarks
 * resets the list's layout manager and decorations and installs a fresh MarkAdapter. That adapter
 * wraps each Mark in a MarkItemState, so per-row UI state (delete panel open, text expanded)
 * survives view recycling. The holder's removeMark and updateMark forward to the adapter when one
 * exists, matching marks by id. Each MarkItemHolder shows either a URL image through Glide or a
 * page bitmap fetched from a BitmapGetter, and hands page bitmaps back to that getter when the row
 * is recycled.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.request.RequestOptions;
import com.vallenix.android.retrofit.observer.BaseObserver;

import io.reactivex.disposables.Disposable;
import com.vallenix.android.business.ke.data.Mark;
import com.vallenix.android.module.video.common.databinding.VideoClassroomFunctionListMarkItemViewBinding;
import com.vallenix.android.module.video.common.databinding.VideoClassroomFunctionListMarkListViewBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MarkListHolder extends BindingViewHolder<VideoClassroomFunctionListMarkListViewBinding> {

    public MarkListHolder(@NonNull ViewGroup root) {
        super(root, VideoClassroomFunctionListMarkListViewBinding.class);
    }

    /**
     * Can be called again on the same holder. An empty list shows the empty text and returns
     * early, leaving any earlier adapter in place; otherwise a new adapter replaces the old one.
     * The room type is reduced to ClassroomTypes.isLive and passed on as the adapter's multiSelect
     * flag.
     */
    public void bindMarks(int roomType, BitmapGetter imageLoader, List<Mark> marks, MarkItemHolder.MarkItemListener markItemListener) {
        if (CollectionUtils.isEmpty(marks)) {
            binding.empty.setText("暂无标记～");
            binding.empty.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            return;
        }
        binding.empty.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext()));
        // Existing decorations are removed first because each call adds two new ones; without
        // this, repeated binds would stack their offsets.
        while (binding.recyclerView.getItemDecorationCount() > 0) {
            binding.recyclerView.removeItemDecorationAt(0);
        }
        // Every row gets 25dp below it, and the row at adapter position 0 also gets 10dp added
        // above, on top of whatever the base class set.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);
                outRect.bottom = DimenUtils.dpToPx(25.0F);
                if (pos == 0) {
                    outRect.top += DimenUtils.dpToPx(10.0F);
                }
            }
        });
        binding.recyclerView.addItemDecoration(new ListItemDecoration());
        adapter = new MarkAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.updateMarks(ClassroomTypes.isLive(roomType), imageLoader, marks, markItemListener);
    }

    public MarkAdapter adapter;

    /**
     * Once the last row is removed, the view switches back to the same empty text that bindMarks
     * shows for an empty list.
     */
    public void removeMark(Mark mark) {
        if (adapter != null) {
            adapter.removeMark(mark);
            if (adapter.getItemCount() == 0) {
                binding.empty.setText("暂无标记～");
                binding.empty.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            }
        }
    }

    public void updateMark(Mark mark) {
        if (adapter != null) {
            adapter.updateMark(mark);
        }
    }

    /**
     * Owns the row state list; rows are matched to marks by getId, and only the first match is
     * changed or removed.
     */
    public static class MarkAdapter extends RecyclerView.Adapter<MarkItemHolder> {

        public final List<MarkItemState> items = new ArrayList<>();
        public boolean multiSelect;
        public MarkItemHolder.MarkItemListener itemListener;
        public BitmapGetter imageLoader;

        /**
         * Rebuilds items from scratch, so any open delete panel or expanded text from earlier rows
         * is dropped; notifyDataSetChanged then redraws every row.
         */
        public void updateMarks(boolean multiSelect, BitmapGetter imageLoader, List<Mark> marks, @NonNull MarkItemHolder.MarkItemListener itemListener) {
            this.multiSelect = multiSelect;
            this.itemListener = itemListener;
            this.imageLoader = imageLoader;
            this.items.clear();
            for (Mark mark : marks) {
                items.add(new MarkItemState(mark));
            }
            notifyDataSetChanged();
        }

        /**
         * 更新某个Mark
         */
        public void updateMark(Mark mark) {
            // Replaces only the Mark inside the existing state, so that row's visible and expanded
            // flags are kept; a mark with no matching id is ignored.
            for (int i = 0; i < items.size(); i++) {
                MarkItemState markItemState = items.get(i);
                if (markItemState.getMark().getId() == mark.getId()) {
                    markItemState.setMark(mark);
                    notifyItemChanged(i);
                    break;
                }
            }
        }

        /**
         * index counts the entries skipped so far, so notifyItemRemoved gets the removed item's
         * position; for ids [5, 7, 9], removing 7 notifies position 1.
         */
        public void removeMark(Mark mark) {
            Iterator<MarkItemState> iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                if (iterator.next().getMark().getId() == mark.getId()) {
                    iterator.remove();
                    notifyItemRemoved(index);
                    break;
                }
                index++;
            }
        }

        @NonNull
        @Override
        public MarkItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MarkItemHolder(parent);
        }

        @Override
        public void onViewRecycled(@NonNull MarkItemHolder holder) {
            holder.onRecycled();
            // Released when the row is recycled, not on detach: a detached row may come back from
            // the cache without a rebind, still showing its bitmap.
            holder.releaseBitmap();
        }

        @Override
        public void onBindViewHolder(@NonNull MarkItemHolder holder, int position) {
            // The shared flags and listener are passed to the holder on every bind, since a holder
            // can be rebound to any position.
            holder.bind(position, multiSelect, imageLoader, items.get(position), itemListener);
        }

        @Override
        public int getItemCount() {
            return CollectionUtils.isEmpty(items) ? 0 : items.size();
        }

        /**
         * Per-row UI state kept in the adapter rather than in the view: visible records whether
         * the delete panel is open, and expanded whether the mark text is expanded. bind reads
         * both back into whichever view shows the row.
         */
        public static class MarkItemState {
            public Mark mark;
            public boolean visible;
            public boolean expanded;

            public Mark getMark() {
                return mark;
            }

            public boolean isVisible() {
                return visible;
            }

            public boolean isExpanded() {
                return expanded;
            }

            public void setVisible(boolean visible) {
                this.visible = visible;
            }

            public void setExpanded(boolean expanded) {
                this.expanded = expanded;
            }

            public void setMark(Mark mark) {
                this.mark = mark;
            }

            public MarkItemState(Mark mark) {
                this.mark = mark;
            }
        }
    }

    /**
     * bitmap holds only a bitmap delivered by the page loader's observer, which releaseBitmap
     * returns to that loader; disposable is the pending page-bitmap request, if any.
     */
    public static class MarkItemHolder extends BindingViewHolder<VideoClassroomFunctionListMarkItemViewBinding> {

        public MarkItemListener listener;
        public BitmapGetter bitmapLoader;
        public Bitmap bitmap;
        public Disposable disposable;

        public interface MarkItemListener {
            void onDelete(int position, Mark mark);

            void onShare(int position, Mark mark);

            void onImageClick(int position, Mark mark);
        }


        public MarkItemHolder(@NonNull ViewGroup root) {
            super(root, VideoClassroomFunctionListMarkItemViewBinding.class);
        }

        public void bind(int position, boolean multiSelect, BitmapGetter imageLoader, MarkAdapter.MarkItemState markItemState,
                         @NonNull MarkItemListener markItemListener) {
            // Listener and loader are stored because onImageClick and releaseBitmap run later,
            // outside bind.
            this.listener = markItemListener;
            this.bitmapLoader = imageLoader;
            Mark mark = markItemState.getMark();
            binding.time.setText(DateFormatUtils.formatTime(mark.getRelativeTime()));
            bindImage(position, mark, imageLoader, mark.getPageNum());
            // Panel visibility is restored from the state, so a row scrolled away with its delete
            // panel open comes back open.
            binding.deleteContainer.setVisibility(markItemState.isVisible() ? View.VISIBLE : View.GONE);
            // Click listeners are reassigned on every bind because the holder is reused; callbacks
            // receive the position captured at this bind.
            binding.deleteIcon.setOnClickListener(v -> toggleDetail(markItemState, multiSelect, v));
            binding.deleteCancel.setOnClickListener(v -> MarkItemHolder.this.collapseDetail(markItemState, v));
            binding.deleteConfirm.setOnClickListener(v -> onDeleteClick(markItemListener, position, markItemState, v));
            // The divider, edit button and mark text appear only for mark type 3, which bindType
            // gives the custom icon; the text also needs a non-empty mark.
            binding.divider.setVisibility(mark.getMarkType() == 3 ? View.VISIBLE : View.GONE);
            binding.editIcon.setVisibility(mark.getMarkType() == 3 ? View.VISIBLE : View.GONE);
            binding.editIcon.setOnClickListener(v -> onShareClick(markItemListener, position, markItemState, v));
            // The expand listener writes into the state, and setText restores the saved expansion,
            // keeping view and state in step across rebinds.
            binding.mark.setOnExpandStateChangedListener(markItemState::setExpanded);
            binding.mark.setText(mark.getMark(), markItemState.isExpanded());
            binding.mark.setVisibility(mark.getMarkType() == 3 && !StringUtils.isEmpty(mark.getMark()) ?
                    View.VISIBLE : View.GONE
            );
        }

        private void onImageClick(int position, Mark mark, View v) {
            listener.onImageClick(position, mark);
        }

        public static void onShareClick(MarkItemListener markItemListener, int position, MarkAdapter.MarkItemState markItemState, View v) {
            markItemListener.onShare(position, markItemState.getMark());
        }

        public static void onDeleteClick(MarkItemListener markItemListener, int position, MarkAdapter.MarkItemState markItemState, View v) {
            markItemListener.onDelete(position, markItemState.getMark());
        }

        /**
         * The type icon is hidden first and shown by bindType only once an image is set; for page
         * images that happens when the bitmap arrives.
         */
        public void bindImage(int position, Mark mark, BitmapGetter pageImageLoader, int pageImageIndex) {
            binding.type.setVisibility(View.GONE);
            if (pageImageLoader == null) {
                // 没有图片加载器时显示默认背景图
                showBitmap(ImageUtils.getBitmap(DrawableIds.mark_list_item_default_bg));
                bindType(position, mark);
                return;
            }
            // Disposes the request from an earlier bind of this reused holder, so a late page
            // bitmap cannot land on the wrong mark.
            if (disposable != null) {
                disposable.dispose();
            }
            if (!StringUtils.isEmpty(mark.getImageUrl())) {
                loadImage(mark.getImageUrl());
                bindType(position, mark);
            } else {
                // Clears any Glide load still targeting this ImageView from an earlier URL
                // binding, which could otherwise overwrite the page bitmap.
                com.bumptech.glide.Glide.with(itemView.getContext()).clear(binding.image);
                // pageImageIndex is the mark's page number. The callback keeps the delivered
                // bitmap in the field so releaseBitmap can return it to the loader.
                pageImageLoader.getBitmap(pageImageIndex, false, new BaseObserver<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Bitmap o) {
                        // 为空时使用默认背景
                        if (o == null) {
                            o = ImageUtils.getBitmap(DrawableIds.mark_list_item_default_bg);
                        }
                        bitmap = o;
                        showBitmap(bitmap);
                        bindType(position, mark);
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {
                        // Completion clears the handle, so the next bind has nothing left to
                        // dispose.
                        disposable = null;
                    }
                });
            }
        }

        public final void showBitmap(Bitmap bitmap) {
            // Recycled bitmaps are skipped because Android cannot draw a recycled Bitmap.
            if (bitmap != null && !bitmap.isRecycled()) {
                binding.image.setImageBitmap(bitmap);
            }
        }

        public final void loadImage(String imageUrl) {
            // override makes Glide load the image at 800x600 pixels instead of the view's measured
            // size.
            com.bumptech.glide.Glide.with(itemView.getContext())
                    .load(imageUrl)
                    .apply(new RequestOptions().override(800, 600))
                    .into(binding.image);
        }

        /**
         * A type other than 1, 2 or 3 keeps whatever icon the view last had but is still made
         * visible. The image click listener is only set here, after an image is shown.
         */
        public final void bindType(int position, Mark mark) {
            switch (mark.getMarkType()) {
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
            binding.image.setOnClickListener(v -> MarkItemHolder.this.onImageClick(position, mark, v));
        }

        /**
         * Flips the delete panel and its saved flag together. Only opening the panel logs a stats
         * event, labelled by multserSelect, which carries the live-room check from bindMarks.
         */
        private void toggleDetail(MarkAdapter.MarkItemState markItemState, boolean multserSelect, View v) {
            if (binding.deleteContainer.getVisibility() == View.VISIBLE) {
                binding.deleteContainer.setVisibility(View.GONE);
                markItemState.setVisible(false);
            } else {
                binding.deleteContainer.setVisibility(View.VISIBLE);
                markItemState.setVisible(true);
                StatsLogger.log(40011763L, "type", multserSelect ? "直播" : "回放");
            }
        }

        private void collapseDetail(MarkAdapter.MarkItemState markItemState, View v) {
            binding.deleteContainer.setVisibility(View.GONE);
            markItemState.setVisible(false);
        }

        /**
         * Resets the expandable mark text so a reused view does not carry over the previous mark's
         * display.
         */
        public void onRecycled() {
            binding.mark.reset();
        }

        /**
         * The image is cleared before the bitmap goes to the loader's recycle, so the view no
         * longer references it; nulling the field stops a second release.
         */
        public void releaseBitmap() {
            if (bitmap != null) {
                binding.image.setImageDrawable(null);
                bitmapLoader.recycle(bitmap);
                bitmap = null;
            }
        }
    }
}
