/*
 * Shows a list of pictures in a horizontal pager that snaps one page at a time, starting at the
 * requested index, with a title of the form position/total. When the action is delete, a button
 * removes the page in view, renumbers the rest and closes the screen once none are left. finish
 * returns the remaining list as the result, keyed by Image's class name, whether or not anything
 * was removed.
 */
package com.vallenix.android.pickimage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.util.ArrayList;

/**
 * Shows pictures one page each (images, from index). With action "delete" the page shown can be
 * taken out; leaving hands the pictures that are left back under Image's class name.
 */
@Route({"/image/view", "/view/image", "/moment/images/view"})
public class ViewImagesActivity extends BaseActivity {
    @RequestParam
    ArrayList<Image> images;
    @RequestParam
    String action;
    @RequestParam
    int index;

    private TitleBar titleBar;
    private RecyclerView pager;
    private LinearLayoutManager layoutManager;

    @Override
    public int getContentLayoutId() {
        return R.layout.pick_image_view_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The images extra may be absent. An empty list spares the adapter and the title code from
        // null checks.
        if (images == null) {
            images = new ArrayList<>();
        }
        titleBar = findViewById(R.id.title_bar);
        pager = findViewById(R.id.list_view);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        pager.setLayoutManager(layoutManager);
        // The snap helper makes each full-width image stop as one page.
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView view = new ImageView(parent.getContext());
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Glide.with(holder.itemView).load(images.get(position).getPath()).into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        // The title updates on every scroll state change, so it settles on the right page once a
        // snap ends.
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                updateTitle();
            }
        });
        // Clamps the starting page: index 7 with 3 images goes to 2, and any index with no images
        // goes to 0.
        pager.scrollToPosition(Math.max(0, Math.min(index, images.size() - 1)));
        TextView delete = findViewById(R.id.delete);
        delete.setVisibility("delete".equals(action) ? View.VISIBLE : View.GONE);
        delete.setOnClickListener(v -> deleteCurrent());
        updateTitle();
    }

    private int current() {
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
        // Before layout, or mid-swipe when no page is fully shown, this falls back to the clamped
        // index.
        return position == RecyclerView.NO_POSITION ? Math.max(0, Math.min(index, images.size() - 1)) : position;
    }

    private void updateTitle() {
        titleBar.setTitle(images.isEmpty() ? "" : (current() + 1) + "/" + images.size());
    }

    private void deleteCurrent() {
        if (images.isEmpty()) {
            return;
        }
        int position = current();
        images.remove(position);
        // Indexes are renumbered from 1, so after removing the second of three images the others
        // read 1 and 2.
        for (int i = 0; i < images.size(); i++) {
            images.get(i).setIndex(i + 1);
        }
        if (images.isEmpty()) {
            finish();
            return;
        }
        // Deleting the last page moves to the new last one: removing position 2 of 3 gives index 1
        // and the title 2/2.
        index = Math.min(position, images.size() - 1);
        pager.getAdapter().notifyItemRemoved(position);
        titleBar.setTitle((index + 1) + "/" + images.size());
    }

    @Override
    public void finish() {
        setResult(RESULT_OK, new Intent().putExtra(Image.class.getName(), images));
        super.finish();
    }
}
