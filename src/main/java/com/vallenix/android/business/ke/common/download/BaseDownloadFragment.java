package com.vallenix.android.business.ke.common.download;

import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.business.ke.databinding.KeDownloadFragmentBinding;
import com.vallenix.android.viewbinding.ViewBinding;

import unnamed.FileSizeFormatter;

/**
 * One course's tab of downloaded files (its prefix in the arguments): the list with the space
 * the files take and the space left above it, and in edit mode a bar below it to select all and
 * to delete what is selected. Subclasses load and show the files.
 */
public abstract class BaseDownloadFragment extends BaseFragment {
    private static final String ARG_PREFIX = "prefix";

    @ViewBinding
    public KeDownloadFragmentBinding binding;
    public String prefix;
    public boolean editMode;
    /** How many listed files are selected. */
    public int selectedCount;

    public static Bundle createArguments(String prefix) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PREFIX, prefix);
        return bundle;
    }

    public abstract void toggleSelectAll();

    public abstract void deleteSelected();

    public abstract void loadData();

    public abstract long getTotalSize();

    public abstract int getItemCount();

    public abstract String getEmptyText();

    /** The storage line, with the space the files take and the space left. */
    public abstract String getSpaceFormat();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        prefix = requireArguments().getString(ARG_PREFIX);
        initViews();
        loadData();
    }

    public void initViews() {
        binding.editDeleteBar.bottomBarLeftBtn.setOnClickListener(v -> toggleSelectAll());
        binding.editDeleteBar.bottomBarRightBtn.setOnClickListener(v -> {
            if (selectedCount > 0) {
                deleteSelected();
            }
        });
    }

    public boolean isEditMode() {
        return editMode;
    }

    /** The course that the tab shows (its prefix), as the analytics name it. */
    public String getCourseName() {
        return prefix;
    }

    public void showEmpty() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.spaceView.setText(getEmptyText());
    }

    /** The bar's texts: select all or none, and delete with the count selected. */
    public void updateSelectionState() {
        int count = getItemCount();
        binding.editDeleteBar.bottomBarLeftBtn.setText(count > 0 && selectedCount == count ? "取消全选" : "全选");
        binding.editDeleteBar.bottomBarRightBtn.setText(selectedCount > 0 ? "删除(" + selectedCount + ")" : "删除");
        binding.editDeleteBar.bottomBarRightBtn.setEnabled(selectedCount > 0);
    }

    /** The bar shows in edit mode; the storage line shows when files are listed. */
    public void updateEditState() {
        int bar = editMode ? View.VISIBLE : View.GONE;
        binding.editDeleteBar.getRoot().setVisibility(bar);
        binding.bottomCardShadow.setVisibility(bar);
        if (getItemCount() > 0) {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            binding.spaceView.setText(String.format(getSpaceFormat(), FileSizeFormatter.format(getTotalSize()),
                    FileSizeFormatter.format(stat.getAvailableBytes())));
        }
    }
}
