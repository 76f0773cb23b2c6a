/*
 * Shows the images of one Album, read from the fragment arguments, as a grid where the user
 * reviews and edits a selection. The selection lives in the host activity, reached through
 * ImageSelector. Changes are broadcast through an activity-scoped ImagesViewModel LiveData, whose
 * observer makes the adapter rebind and updates the finish label. The preview button opens an
 * image viewer route with request code 1999, and the list it returns replaces the selection. The
 * finish button asks a PickImagesActivity host to return the selection.
 */
package com.vallenix.android.pickimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.ui.responsive.recyclerview.RespGridLayoutManager;

import java.util.LinkedList;
import java.util.List;

import unnamed.CollectionUtil;
import unnamed.DensityUtils;
import unnamed.ImageRequestOptions;
import unnamed.ImagesViewModel;
import unnamed.ImageSelector;
import unnamed.InsetsDecoration;
import unnamed.PickImageIds;
import unnamed.PickImageIntegers;
import unnamed.PickImageLayouts;
import unnamed.RecyclerViewHelper;
import unnamed.RouteRequest;
import unnamed.Router;

public class ImagesGridFragment extends FbFragment {

    @BindView(PickImageIds.list_view)
    RecyclerView recyclerView;
    @BindView(PickImageIds.finish)
    TextView finish;
    @BindView(PickImageIds.preview)
    View preview;
    @BindView(PickImageIds.bottom)
    View bottom;
    @BindView(PickImageIds.title_bar)
    TitleBar titleBar;
    /**
     * Obtained from the activity's ViewModelProvider, so the adapter's click handler gets this
     * same instance.
     */
    public ImagesViewModel viewModel;
    public ImageAdapter adapter;
    public ImageSelector selector;

    /**
     * Matched in onActivityResult to recognise the result coming back from the delete route.
     */
    public final int requestCode = 1999;

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(PickImageLayouts.pick_image_albums_fagment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must put a serialized Album under the Album class name in the arguments;
        // without it this line fails.
        Album album = (Album) getArguments().getSerializable(Album.class.getName());
        titleBar.setTitle(album.getName());
        bottom.setVisibility(View.VISIBLE);
        preview.setOnClickListener(this::deleteImages);
        finish.setOnClickListener(this::finishWithResult);
        viewModel = new ViewModelProvider(getActivity()).get(ImagesViewModel.class);
        // Registered against the fragment view's lifecycle.
        viewModel.getSelectedImagesLiveData().observe(getViewLifecycleOwner(), this::onSelectionChanged);
        // The host activity must implement ImageSelector, or this cast throws.
        selector = (ImageSelector) getActivity();
        recyclerView.setBackgroundColor(Color.WHITE);
        recyclerView.setLayoutManager(new RespGridLayoutManager(getContext(), PickImageIntegers.pick_image_album_span));
        RecyclerViewHelper.setup(recyclerView);
        recyclerView.addItemDecoration(new InsetsDecoration.Builder()
                .setVertical(DensityUtils.dp(1.0F))
                .setHorizontal(DensityUtils.dp(1.0F)).build());
        adapter = new ImageAdapter(getPageActivity(), album.getImages(), selector);
        recyclerView.setAdapter(adapter);
        if (!CollectionUtil.isEmpty(album.getImages())) {
            // Posting the album's images sends a first refresh to the observer once the view is
            // active; an empty album posts nothing.
            viewModel.getSelectedImagesLiveData().setValue(album.getImages());
        }
        // Change animations are turned off for the item rebinds that follow each selection change.
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    private void deleteImages(View view) {
        // Sends the current selection to the viewer with action "delete"; the result comes back to
        // onActivityResult under requestCode.
        RouteRequest request = new RouteRequest.Builder().setPath("/moment/images/view")
                .setRequestCode(requestCode)
                .putParam("images", selector.getSelectedImages())
                .putParam("action", "delete")
                .build();
        Router.getInstance().route(this, request);
    }

    private void finishWithResult(View view) {
        // Does nothing when the fragment is hosted by any other activity.
        if (getActivity() instanceof PickImagesActivity) {
            ((PickImagesActivity) getActivity()).finishWithSelection();
        }
    }

    private void onSelectionChanged(List<Image> images) {
        if (adapter == null) {
            return;
        }
        adapter.refreshSelection();
        updateFinishText();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only an OK result carrying data for this request code; everything else goes to
        // the superclass.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK && data != null) {
            @SuppressWarnings("unchecked") List<Image> images = (List<Image>) data.getSerializableExtra(Image.class.getName());
            // A missing list is treated as an empty selection, so the selector clears its list
            // instead of taking null.
            if (images == null) {
                images = new LinkedList<>();
            }
            selector.setSelectedImages(images);
            viewModel.getSelectedImagesLiveData().setValue(images);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * With 0 selected the label is plain; with 3 selected it reads "完成·3".
     */
    public final void updateFinishText() {
        int count = selector.getSelectedImages().size();
        finish.setText(count == 0 ? "完成" : "完成·" + count);
    }

    /**
     * Binds each image of the album to a grid cell. It draws the selection index from the shared
     * selector. canSelectMore is a copy of !selector.isFull() taken at construction and in
     * refreshSelection, so it can lag until the next refresh.
     */
    public static class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<Image> images;
        public final ImageSelector selector;
        public boolean canSelectMore;
        public FbActivity activity;

        public ImageAdapter(FbActivity activity, List<Image> images, ImageSelector selector) {
            this.activity = activity;
            this.images = images;
            this.selector = selector;
            this.canSelectMore = !selector.isFull();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(PickImageLayouts.pick_image_albums_image_item, parent, false)) {
            };
        }

        /**
         * Re-reads the full state and rebinds every cell, because one toggle can shift the indexes
         * of other selected images and change the mask on all cells.
         */
        public void refreshSelection() {
            canSelectMore = !selector.isFull();
            notifyDataSetChanged();
        }

        public final void updateSelectionState(@NonNull View itemView, Image img) {
            // Looks up the selector's own stored copy, because that copy carries the 1-based index
            // the selector assigns.
            Image image = selector.findSelectedImage(img);
            TextView index = (TextView) itemView.findViewById(PickImageIds.index);
            if (image != null) {
                index.setText(String.valueOf(image.getIndex()));
                index.setSelected(true);
            } else {
                index.setText(null);
                index.setSelected(false);
            }
            View mask = itemView.findViewById(PickImageIds.mask);
            // When the limit is reached, unselected cells get the mask and selected ones stay
            // clear. With a limit of 9 and 9 selected, only the nine chosen cells remain unmasked.
            if (canSelectMore) {
                mask.setVisibility(View.GONE);
            } else {
                mask.setVisibility(image != null ? View.GONE : View.VISIBLE);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Image image = images.get(position);
            ImageView imageView = (ImageView) holder.itemView.findViewById(PickImageIds.image);
            Glide.with(imageView).load(image.getPath()).apply(new ImageRequestOptions().dontAnimate(false)).into(imageView);
            updateSelectionState(holder.itemView, image);
            // The listener captures this position's image, so rebinding a recycled holder replaces
            // it.
            holder.itemView.setOnClickListener(v -> onItemClick(image, v));
        }

        private void onItemClick(Image image, View view) {
            // Once the limit is reached, only taps on already selected images (deselecting) go
            // through.
            if (canSelectMore || selector.findSelectedImage(image) != null) {
                selector.toggleSelection(image);
                // Setting the shared LiveData triggers the fragment's observer, which calls
                // refreshSelection and updates the finish text.
                new ViewModelProvider(activity).get(ImagesViewModel.class).getSelectedImagesLiveData().setValue(images);
            }
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}
