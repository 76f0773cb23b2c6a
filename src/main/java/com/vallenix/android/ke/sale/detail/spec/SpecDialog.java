/*
 * Lets the user pick one item in each spec of a lecture SPU and buy the lecture that those items
 * make up. show stores the detail, prefix and BuyUtils before the dialog appears, because onCreate
 * and render read them. Each tap on an item sends the new set of choices to the server. The
 * returned detail replaces the held one and is rendered again while the sheet is open. It is also
 * handed to onDetailChanged so the page can follow. The buy buttons close the sheet and pass the
 * chosen lecture to BuyUtils.
 */
package com.vallenix.android.ke.sale.detail.spec;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.ke.databinding.KeSpecDialogBinding;
import com.vallenix.android.ke.databinding.KeSpecItemBinding;
import com.vallenix.android.ke.databinding.KeSpecSegmentBinding;
import com.vallenix.android.ke.sale.detail.BuyUtils;
import com.vallenix.android.ke.sale.detail.LectureSPUDetail;
import com.vallenix.android.ke.sale.detail.LectureUtils;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.Callback2;
import unnamed.CollectionUtils2;

/**
 * The spec sheet of a sale page of several lectures: an item per spec to choose; each choice asks
 * the server for the lecture that the chosen items make up, which the sheet and the page then show.
 * Buying buys that lecture, alone or as a group buy.
 */
public class SpecDialog extends BaseDialog {
    public final Activity activity;
    /**
     * Called with each detail that the server returns after a choice.
     */
    public final Callback2<LectureSPUDetail, Void> onDetailChanged;
    /**
     * True on a group buy page: the group button shows and every buy from this sheet is a group
     * buy.
     */
    public final boolean isGroup;
    public KeSpecDialogBinding binding;
    /**
     * Replaced by the server's answer after each choice; render reads only this.
     */
    public LectureSPUDetail detail;
    public String kePrefix;
    public BuyUtils buyUtils;

    public SpecDialog(Activity activity, DialogManager manager, Callback2<LectureSPUDetail, Void> onDetailChanged,
            boolean isGroup) {
        super(activity, manager, null);
        this.activity = activity;
        this.onDetailChanged = onDetailChanged;
        this.isGroup = isGroup;
    }

    /**
     * Use this rather than plain show(): onCreate renders from these fields on the first showing.
     */
    public void show(LectureSPUDetail detail, String kePrefix, BuyUtils buyUtils) {
        this.detail = detail;
        this.kePrefix = kePrefix;
        this.buyUtils = buyUtils;
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = KeSpecDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.close.setOnClickListener(v -> dismiss());
        binding.specs.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.buy.setOnClickListener(v -> buy(false));
        binding.buyWithGroupon.setOnClickListener(v -> buy(true));
        render();
    }

    /**
     * The sheet closes before the buy starts. The page's group flag wins over the button, so on a
     * group page both buttons make a group buy.
     */
    private void buy(boolean group) {
        dismiss();
        buyUtils.buy(activity, detail.getChosenLecture(), group || isGroup);
    }

    public final void render() {
        binding.title.setText(detail.getTitle());
        binding.saleInfo.setText(LectureUtils.formatChosenLectureTime(detail));
        // With no chosen lecture buying is off and the price stays blank.
        binding.buy.setEnabled(detail.getChosenLecture() != null);
        binding.buyWithGroupon.setVisibility(isGroup ? View.VISIBLE : View.GONE);
        if (detail.getChosenLecture() != null) {
            binding.price.setText(LectureUtils.buildSalePrice(detail.getChosenLecture()).first.create());
        } else {
            binding.price.setText("");
        }
        // A new adapter on each render, so every item's selected state is read again from detail;
        // null labels show no specs.
        binding.specs.setAdapter(new SegmentAdapter(detail.getLabels() == null ? new ArrayList<>() : detail.getLabels()));
    }

    /**
     * Items match by id, so an item whose id equals any of the detail's chosen labels shows as
     * selected.
     */
    private boolean isChosen(SpecItem item) {
        if (CollectionUtils2.isNotEmpty(detail.getChosenLabels())) {
            for (SpecItem chosen : detail.getChosenLabels()) {
                if (chosen.getId() == item.getId()) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean inSpec(Spec spec, SpecItem item) {
        if (spec.getItems() != null) {
            for (SpecItem other : spec.getItems()) {
                if (other.getId() == item.getId()) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The item replaces the one chosen before in its spec; the others stay chosen. */
    private void choose(Spec spec, SpecItem item) {
        // Example: chosen ids [1, 5], the spec holds 1 and 2, and the tap is on 2: 1 is dropped, 5
        // kept, and [5, 2] is sent.
        List<SpecItem> chosen = new ArrayList<>();
        if (CollectionUtils2.isNotEmpty(detail.getChosenLabels())) {
            for (SpecItem old : detail.getChosenLabels()) {
                if (!inSpec(spec, old)) {
                    chosen.add(old);
                }
            }
        }
        chosen.add(item);
        ApiClient.getApi().chooseLectureSpuSpec(kePrefix, detail.getId(), SpecRequest.make(chosen))
                .subscribe(new BaseRspObserver<LectureSPUDetail>() {
                    // Only a successful answer changes anything; otherwise the held detail and the
                    // shown choice stay as they were.
                    @Override
                    public void onSuccess(LectureSPUDetail data) {
                        data.setHasUserChosenLabels(true);
                        detail = data;
                        // The sheet may have closed while the request ran; the page is told in
                        // either case.
                        if (isShowing()) {
                            render();
                        }
                        onDetailChanged.apply(data);
                    }
                });
    }

    final class SegmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<Spec> specs;

        SegmentAdapter(List<Spec> specs) {
            this.specs = specs;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(KeSpecSegmentBinding.inflate(getLayoutInflater(), parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Spec spec = specs.get(position);
            KeSpecSegmentBinding segment = KeSpecSegmentBinding.bind(holder.itemView);
            segment.specTitle.setText(spec.getName());
            // Holders are reused, so the items of the spec bound before are removed first.
            segment.specItems.removeAllViews();
            // A spec without items shows only its name.
            if (spec.getItems() == null) {
                return;
            }
            for (SpecItem item : spec.getItems()) {
                TextView view = KeSpecItemBinding.inflate(getLayoutInflater(), segment.specItems, false).getRoot();
                view.setText(item.getName());
                view.setGravity(Gravity.CENTER);
                view.setSelected(isChosen(item));
                // The spec goes along so that choose can drop the spec's earlier item.
                view.setOnClickListener(v -> choose(spec, item));
                segment.specItems.addView(view);
            }
        }

        @Override
        public int getItemCount() {
            return specs.size();
        }
    }
}
