/*
 * Lists the material files downloaded for one course, opens them on tap, and in edit mode supports
 * selecting, selecting all and deleting them. loadData scans the course folder on an IO thread and
 * sorts the files newest first. Back on the main thread it rebuilds items, refreshes the adapter
 * and broadcasts that loading has ended. The adapter receives this same items list, so selection
 * flags and replacements made from either side show in both. The inherited selectedCount is kept
 * in step by the click listener, toggleSelectAll, deleteSelected and setEditMode.
 */
package com.vallenix.android.ke.download.material;

import android.content.Intent;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.vallenix.android.business.ke.common.download.BaseDownloadFragment;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.log.logback.ExternalMarker;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.Analytics;
import unnamed.AppLogger;
import unnamed.CollectionUtils;
import unnamed.DocumentOpener;
import unnamed.DownloadedFile;
import unnamed.DrawableIds;
import unnamed.EventKeys;
import unnamed.FileOpenUtils;
import unnamed.FileScanner;
import unnamed.FileUtils;
import unnamed.MaterialItem;
import unnamed.SelectableItem;
import unnamed.StatsLogger;
import unnamed.StringIds;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.LocalBroadcastManager;

public class DownloadMaterialListFragment extends BaseDownloadFragment {
    /**
     * This is a copy-on-write list, so the loops below iterate over a stable snapshot even if the
     * list is cleared or refilled at the same time.
     */
    public final CopyOnWriteArrayList<SelectableItem<MaterialItem>> items = new CopyOnWriteArrayList<>();
    public DownloadMaterialAdapter adapter;

    public Disposable disposable;

    /**
     * Runs on the IO scheduler; if the scan throws, the exception reaches onError in loadData
     * instead of onSuccess.
     */
    private void loadDownloads(SingleEmitter<List<DownloadedFile>> emitter) throws Exception {
        FileScanner scanner = new FileScanner(getDownloadPath());
        List<DownloadedFile> list =  scanner.scan();

        // 按时间倒序
        Collections.sort(list, (o1, o2) -> Long.compare(o2.info.time, o1.info.time));

        emitter.onSuccess(list);
    }

    @Override
    public void toggleSelectAll() {
        // Selects all unless every item is already selected: with 3 of 5 selected, all 5 become
        // selected; with 5 of 5, all are cleared.
        boolean checkAll = selectedCount != items.size();
        if (checkAll) {
            StatsLogger.getInstance().logEvent(getActivity(), "fb_handouts_download_check_all");
        }
        else {
            StatsLogger.getInstance().logEvent(getActivity(), "fb_handouts_download_uncheck_all");
        }
        selectedCount = checkAll ? items.size() : 0; // 先更新

        if (!CollectionUtils.isEmpty(items)) {
            for (SelectableItem<MaterialItem> item : items) {
                item.setSelected(checkAll);
            }
        }

        adapter.notifyDataSetChanged();

        updateSelectionState();

        logSelectAll();
    }

    @Override
    public void deleteSelected() {
        // Selected files are gathered first and deleted afterwards. The logged count is how many
        // files were selected.
        List<DownloadedFile> list = new ArrayList<>();
        if (!CollectionUtils.isEmpty(items)) {
            for (SelectableItem<MaterialItem> item : items) {
                if (!item.isSelected()) continue;
                list.add(item.getData().file);
            }
            for (DownloadedFile file : list) {
                FileUtils.delete(file.path);
            }
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("count", "" + list.size());
        StatsLogger.getInstance().logEventWithParams(getActivity(),"fb_handouts_download_delete", map);

        selectedCount = 0; // 先更新
        // The list is rebuilt from a fresh scan, so it shows only the files still on disk.
        loadData();

        logDelete();
    }

    public String getDownloadPath() {
        // The folder depends on the course prefix taken from the fragment arguments.
        return EventKeys.getPath("material_download", prefix);
    }

    public void logSelectAll() {
        Analytics.builder().put("download_type", "handouts.download")
                .put("ke_course", getCourseName())
                .put("element_content", "selectall")
                .logEvent("fb_savedownload_page_click");
    }

    public void logDelete() {
        Analytics.builder().put("download_type", "handouts.download")
                .put("ke_course", getCourseName())
                .put("element_content", "delete")
                .logEvent("fb_savedownload_page_click");
    }

    public void logCardClick() {
        Analytics.builder().put("download_type", "handouts.download")
                .put("ke_course", getCourseName())
                .put("element_content", "content_card")
                .logEvent("fb_savedownload_page_click");
    }


    public final void refreshList() {
        // For an empty result the adapter is not given the list again; the empty view is shown
        // instead.
        if (CollectionUtils.isEmpty(items)) {
            showEmpty();
        }
        else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            adapter.setItems(items);
        }

        updateSelectionState();
        updateEditState();
    }

    public void setEditMode(boolean isEdit) {
        editMode = isEdit;

        // 清除选中状态
        if (!isEdit) {
            if (!CollectionUtils.isEmpty(items)) {
                for (SelectableItem<MaterialItem> item : items) {
                    item.setSelected(false);
                }
            }
            selectedCount = 0;
        }

        adapter.setEditMode(isEdit);

        updateSelectionState();
        updateEditState();

    }


    @Override
    public void initViews() {
        super.initViews();

        // getEmptyIconRes also supplies the icon shown on every row.
        adapter = new DownloadMaterialAdapter(getEmptyIconRes(), new DownloadMaterialAdapter.SelectionListener() {

            @Override
            public void onItemClick(SelectableItem<MaterialItem> item) {
                MaterialItem material = item.getData();
                StatsLogger.getInstance().logEvent(getActivity(), "fb_handouts_download_browse_assess");

                // Only a path whose extension is ".pdf" opens in the PDF viewer.
                if (material.file.path.endsWith(".pdf")) {
                    DocumentOpener.openPdf(getActivity(),
                            material.file.path,
                            getString(StringIds.material_file_error));
                }
                else {
                    // Any other extension goes to the generic file opener, including an upper-case
                    // ".PDF", because the check is case-sensitive.
                    FileOpenUtils.openFile(getActivity(), new File(material.file.path));
                }
                logCardClick();
            }

            @Override
            public void onCheckChanged(int position, SelectableItem<MaterialItem> item) {
                // The holder has already flipped the flag, so the count moves by one in the same
                // direction; the row is then refreshed through updateItem.
                if (item.isSelected()) selectedCount++;
                else selectedCount--;
                adapter.updateItem(position, item);

                updateSelectionState();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        // Disposing the earlier scan stops an older, slower result from overwriting a newer one.
        if (disposable != null) {
            disposable.dispose();
        }

        Single.create(this::loadDownloads)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<DownloadedFile>>() {
                    @Override
                    public void onSubscribe(Disposable newDisposable) {
                        disposable = newDisposable;
                    }

                    @Override
                    public void onSuccess(List<DownloadedFile> files) {
                        // The list is cleared before refilling, so a reload never duplicates
                        // entries.
                        items.clear();

                        if (!CollectionUtils.isEmpty(files)) {
                            for (DownloadedFile file : files) {
                                MaterialItem material = new MaterialItem();
                                material.file = file;
                                SelectableItem<MaterialItem> item = new SelectableItem<>(material);
                                items.add(item);
                            }
                        }

                        refreshList();
                        // Sent on the main thread after the list has been refreshed.
                        LocalBroadcastManager.getInstance(AppRuntime.getInstance().getApplication())
                                .sendBroadcast(new Intent("action.download.load.end"));
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure the previous items stay as they were and only a debug line is
                        // logged.
                        AppLogger.logger.debug(ExternalMarker.create("im"), "download_material_list_load_data_error");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running scan, so its callback does not touch views after the fragment is
        // destroyed.
        if (disposable != null) disposable.dispose();
    }

    @Override
    public long getTotalSize() {
        // Sums the file sizes and returns 0 when empty; for example, 2,000 and 3,500 bytes give
        // 5,500.
        if (CollectionUtils.isEmpty(items)) return 0;

        long totalSize = 0;
        for (SelectableItem<MaterialItem> item : items) {
            totalSize += item.getData().getSize();
        }

        return totalSize;
    }

    @Override
    public int getItemCount() {
        // Counts the rows the adapter holds. This is 0 until the first non-empty load has called
        // setItems.
        return adapter.getItemCount();
    }


    @Override
    public String getEmptyText() {
        return "暂无下载的讲义";
    }

    @Override
    public String getSpaceFormat() {
        return "讲义缓存占用空间%s/剩余空间%s";
    }

    @DrawableRes
    public int getEmptyIconRes() {
        return DrawableIds.download_material_ic;
    }

}
