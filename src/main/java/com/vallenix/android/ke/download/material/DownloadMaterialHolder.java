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
import unnamed.ap6;

/**
 * Row for one downloaded handout file: icon, name, size, and a checkbox in edit mode.
 */
public class DownloadMaterialHolder extends BindingViewHolder<DownloadMaterialItemViewBinding> {

    public SelectableItem<MaterialItem> item;
    public boolean editMode;
    public DownloadMaterialAdapter.SelectionListener listener;

    public DownloadMaterialHolder(@NonNull ViewGroup parent) {
        super(parent, DownloadMaterialItemViewBinding.class);

        View.OnClickListener onClick = this::onRowClick;
        binding.checkbox.setOnClickListener(onClick);
        binding.getRoot().setOnClickListener(onClick);
    }

    /**
     * Flips the selection before calling the listener, because the fragment's counter reads the
     * new value. Without a listener, taps do nothing.
     */
    private void onRowClick(View v) {
        if (listener != null) {
            if (editMode) {
                item.setSelected(!item.isSelected());
                binding.checkbox.setChecked(item.isSelected());
                listener.onCheckChanged(l(), item);
            }
            else listener.onItemClick(item);
        }
    }

    public void bind(@DrawableRes int iconRes, SelectableItem<MaterialItem> item, boolean isEdit) {
        this.item = item;
        this.editMode = isEdit;
        MaterialItem material = item.getData();

        // The icon id comes from the adapter and is resolved on every bind with no theme.
        binding.iconView.setImageDrawable(ap6.f(itemView.getContext().getResources(), iconRes, null));
        binding.titleView.setText(material.getName());
        binding.sizeView.setText(FileSizeFormatter.format(material.getSize()));

        // 选择框
        binding.checkbox.setChecked(item.isSelected());
        binding.checkbox.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Only the checkbox is cleared. The fragment resets the items' selected flags itself.
        if (!editMode) binding.checkbox.setChecked(false);
        binding.checkbox.setVisibility(editMode ? View.VISIBLE : View.GONE);
    }

    public void setListener(DownloadMaterialAdapter.SelectionListener listener) {
        this.listener = listener;
    }
}
