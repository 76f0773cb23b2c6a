/*
 * Row view holder for one downloaded material file. bind shows the given icon, the file name and
 * its formatted size, and sets the checkbox from the item's selection and the edit flag. Taps on
 * the row or the checkbox go to one handler. In edit mode that handler flips the item's selection
 * and reports the adapter position; otherwise it reports a plain item click. Nothing is reported
 * until setListener has run.
 */
package com.vallenix.android.ke.download.material;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.vallenix.android.ke.databinding.DownloadMaterialItemViewBinding;

import unnamed.BindingViewHolder;
import unnamed.FileSizeFormatter;
import unnamed.MaterialItem;
import unnamed.SelectableItem;
import androidx.core.content.res.ResourcesCompat;

public class DownloadMaterialHolder extends BindingViewHolder<DownloadMaterialItemViewBinding> {

    public SelectableItem<MaterialItem> item;
    public boolean editMode;
    public DownloadMaterialAdapter.SelectionListener listener;

    public DownloadMaterialHolder(@NonNull ViewGroup parent) {
        super(parent, DownloadMaterialItemViewBinding.class);

        View.OnClickListener onClick = this::onRowClick;
        binding.checkBox.setOnClickListener(onClick);
        binding.getRoot().setOnClickListener(onClick);
    }

    private void onRowClick(View v) {
        if (listener != null) {
            if (editMode) {
                item.setSelected(!item.isSelected());
                binding.checkBox.setChecked(item.isSelected());
                // The position is read at tap time, so it matches the adapter's current data. It
                // is -1 if the holder is no longer bound, and updateItem ignores that value.
                listener.onCheckChanged(getBindingAdapterPosition(), item);
            }
            else listener.onItemClick(item);
        }
    }

    public void bind(@DrawableRes int iconRes, SelectableItem<MaterialItem> item, boolean isEdit) {
        this.item = item;
        this.editMode = isEdit;
        MaterialItem material = item.getData();

        // The icon resource comes from the adapter and is the same for every row; no theme is
        // passed.
        binding.materialIcon.setImageDrawable(ResourcesCompat.getDrawable(itemView.getContext().getResources(), iconRes, null));
        binding.materialTitle.setText(material.getName());
        binding.materialSize.setText(FileSizeFormatter.format(material.getSize()));

        // 选择框
        binding.checkBox.setChecked(item.isSelected());
        binding.checkBox.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Leaving edit mode only unticks the box; the item's selected flag is left for the
        // fragment to clear.
        if (!editMode) binding.checkBox.setChecked(false);
        binding.checkBox.setVisibility(editMode ? View.VISIBLE : View.GONE);
    }

    public void setListener(DownloadMaterialAdapter.SelectionListener listener) {
        this.listener = listener;
    }
}
