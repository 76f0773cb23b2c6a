/*
 * Builds the choice list from the contents fixed at construction and the content last given to
 * bindContent. Row 0 is the content row only when there are two or more contents, and group rows
 * follow, shifted by one in that case. Every row uses the same group layout, and its items are
 * rebuilt on each bind. Choosing a label changes the chosen flags on the label objects themselves,
 * then rescans every group and rebinds every row. Until bindContent runs, only the content row, if
 * any, appears.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.pay.databinding.SalesLabelGroupBinding;
import com.vallenix.android.business.pay.databinding.SalesLabelItemBinding;
import com.vallenix.android.business.salecenter.data.SPULabel;
import com.vallenix.android.business.salecenter.data.SPULabelGroup;
import com.vallenix.android.business.salecenter.data.SaleContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The choice dialog's list: a row of the guide's contents (when it sells more than one), then a
 * row per label group of the content being bought. A tap on a content picks it; a tap on a label
 * chooses it in its group (and unchooses the others) and tells the labels chosen so far, with
 * whether every group now has one.
 */
public class SaleLabelsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<SaleContent> saleContents;
    private final LabelChooseCallback callback;
    private SaleContent content;

    public SaleLabelsAdapter(List<SaleContent> saleContents, SaleCenterService saleCenterService,
                             LabelChooseCallback callback) {
        // A null list is treated as empty, so there is no content row.
        this.saleContents = saleContents == null ? Collections.emptyList() : saleContents;
        this.callback = callback;
    }

    public void attachTo(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }

    /**
     * Rebinds every row, since the new content can have a different number of groups.
     */
    public void bindContent(SaleContent content) {
        this.content = content;
        notifyDataSetChanged();
    }

    private boolean showsContents() {
        return saleContents.size() > 1;
    }

    private List<SPULabelGroup> groups() {
        // A missing content, detail or label list gives no group rows.
        if (content == null || content.getContentSPUDetail() == null || content.getContentSPUDetail().getLabels() == null) {
            return Collections.emptyList();
        }
        return content.getContentSPUDetail().getLabels();
    }

    @Override
    public int getItemCount() {
        return (showsContents() ? 1 : 0) + groups().size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SalesLabelGroupBinding binding = SalesLabelGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SalesLabelGroupBinding binding = SalesLabelGroupBinding.bind(holder.itemView);
        // Holders are reused, so the old items must be removed before new ones are added.
        binding.labelGroupItems.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(holder.itemView.getContext());
        if (showsContents() && position == 0) {
            binding.labelGroupTitle.setText("类型");
            for (SaleContent saleContent : saleContents) {
                TextView item = addItem(inflater, binding, saleContent.getContentSPUDetail().getTitle(),
                        content != null && saleContent.getType() == content.getType());
                // This only reports the tap; the selection shown here changes only after
                // bindContent is called with the new content.
                item.setOnClickListener(v -> callback.onContentSelected(saleContent));
            }
            return;
        }
        // With the content row present, position 1 maps to group 0.
        SPULabelGroup group = groups().get(position - (showsContents() ? 1 : 0));
        binding.labelGroupTitle.setText(group.getLabelTitle());
        for (SPULabel label : group.getLabelValues()) {
            addItem(inflater, binding, label.getName(), label.isChosen()).setOnClickListener(v -> choose(group, label));
        }
    }

    private static TextView addItem(LayoutInflater inflater, SalesLabelGroupBinding binding, String text, boolean selected) {
        SalesLabelItemBinding item = SalesLabelItemBinding.inflate(inflater, binding.labelGroupItems, false);
        item.getRoot().setText(text);
        item.getRoot().setSelected(selected);
        binding.labelGroupItems.addView(item.getRoot());
        return item.getRoot();
    }

    private void choose(SPULabelGroup group, SPULabel label) {
        for (SPULabel other : group.getLabelValues()) {
            // Labels are compared by identity, so tapping B in A, B, C leaves only B chosen in
            // that group.
            other.setChosen(other == label);
        }
        List<SPULabel> chosen = new ArrayList<>();
        boolean allChosen = true;
        for (SPULabelGroup g : groups()) {
            boolean groupChosen = false;
            for (SPULabel l : g.getLabelValues()) {
                if (l.isChosen()) {
                    chosen.add(l);
                    groupChosen = true;
                }
            }
            // A group with no chosen label makes the result false; with no groups at all, the list
            // is empty and the result is true.
            allChosen &= groupChosen;
        }
        // Rows are refreshed before the callback runs, so the list already shows the new choice
        // when the callback is told.
        notifyDataSetChanged();
        callback.onLabelsChosen(chosen, allChosen);
    }
}
