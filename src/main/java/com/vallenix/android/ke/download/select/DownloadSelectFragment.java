/*
 * Lets the user check episodes of a course for download, keeps a running count and total size, and
 * then starts the chosen downloads through DownloadHelper. Episodes come either from JSON strings
 * in the arguments or from the view model paging through the EpisodeFetcher. Checked state lives
 * in the view model's loaded items, which every size and download pass reads again. A download
 * runs through onDownloadClick, checkResolution, an optional resolution popup, an optional
 * save-mode dialog, then downloadSelected and notifyFinish. setEpisodeFetcher must be called
 * before onViewReady, because the view model captures the fetcher there.
 */
package com.vallenix.android.ke.download.select;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.ke.databinding.DownloadSelectFragmentBinding;
import com.vallenix.android.paging.PagingHelper;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.viewbinding.ViewBinding;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DimenUtils;
import unnamed.DownloadHelper;
import unnamed.JsonUtils;
import unnamed.ListUtils2;
import unnamed.NetworkInfo;
import io.reactivex.Observable;
import unnamed.FileSizeFormatter;
import unnamed.StatsLogger;
import unnamed.StringIds;
import unnamed.StyleIds;
import unnamed.ToastHelper;
import unnamed.ViewIds6;
import unnamed.LayoutIds5;

public class DownloadSelectFragment extends BaseFragment {
    @ViewBinding
    private DownloadSelectFragmentBinding binding;

    /**
     * Read from the "keCourseSetPrefix" argument and passed to the view model and to every
     * download call.
     */
    public String keCoursePrefix;
    /**
     * Stays null when the arguments carried no episode list, and the view model then gets no
     * preset episodes.
     */
    public List<Episode> episodes;
    /**
     * Both dialogs are built on first use and then reused on later clicks.
     */
    public com.vallenix.android.app.ui.dialog.AlertDialog networkDialog;
    public com.vallenix.android.app.ui.dialog.AlertDialog noWifiDialog;
    public DownloadSelectVM viewModel;

    /**
     * Both totals are rebuilt from scratch by selectListener on every check change, then shown by
     * updateSummary.
     */
    public int selectedCount = 0;
    public long selectedSize = 0;
    /**
     * Rescans all loaded items instead of adjusting by the changed row, so the totals stay correct
     * after any sequence of checks. Media type 0 adds its single offline size. Type 1 adds the
     * size of the first quality found in the order 2, 1, 3, 0; for example {0:50, 1:120, 3:300}
     * adds 120. Checked items of other types are counted but add no size.
     */
    public final DownloadSelectViewHolder.OnItemCheckedListener selectListener = (position, checked) -> {
        this.adapter.updateChecked(position, checked);
        selectedCount = 0;
        selectedSize = 0;

        for (DownloadSelectViewHolder.EpisodeItem episodeItem : viewModel.getLoadedItems()) {
            if (episodeItem.isChecked()) {
                ++selectedCount;
                switch (episodeItem.getEpisode().getMediaType()) {
                    case 0:
                        selectedSize += episodeItem.getEpisode().getOfflineSizeBytes();
                        break;
                    case 1:
                        Map<Integer, Long> mediaSizes = episodeItem.getEpisode().getRealMediaSizes();
                        // A video with no sizes still counts toward selectedCount but adds
                        // nothing.
                        if (ListUtils2.isEmptyMap(mediaSizes)) {
                            break;
                        }
                        if (mediaSizes.containsKey(2)) {
                            selectedSize += mediaSizes.get(2);
                        }
                        else if (mediaSizes.containsKey(1)) {
                            selectedSize += mediaSizes.get(1);
                        }
                        else if (mediaSizes.containsKey(3)) {
                            selectedSize += mediaSizes.get(3);
                        }
                        else if (mediaSizes.containsKey(0)) {
                            selectedSize += mediaSizes.get(0);
                        }
                        break;
                }
            }
        }

        updateSummary();
    };
    public DownloadSelectAdapter adapter;

    /**
     * Set by a tap on a popup row and read by downloadSelected. When the popup is skipped, each
     * checked video has at most one quality, so findClosestResolution returns that single key
     * whatever this holds.
     */
    public int selectedResolution = 0;

    /**
     * Keys of the checked video with the most quality entries; sorted in place when the popup is
     * shown.
     */
    public Integer[] resolutions;
    public FinishCallback finishCallback;
    public EpisodeFetcher episodeFetcher;

    /**
     * Each episode is stored as a JSON string, which onCreate parses back. A null or empty list
     * leaves the "episodeList" key out, so episodes stays null.
     */
    public static Bundle createArguments(String keCoursePrefix, ArrayList<Episode> episodes) {
        Bundle bundle = new Bundle();
        bundle.putString("keCourseSetPrefix", keCoursePrefix);
        if (!ListUtils2.isEmpty(episodes)) {
            ArrayList<String> episodeStrList = new ArrayList<>();
            for (Episode episode : episodes) {
                episodeStrList.add(JsonUtils.toJson(episode));
            }
            bundle.putStringArrayList("episodeList", episodeStrList);
        }
        return bundle;
    }

    public static DownloadSelectFragment newInstance(String keCoursePrefix, ArrayList<Episode> episodes) {
        DownloadSelectFragment fragment = new DownloadSelectFragment();
        fragment.setArguments(createArguments(keCoursePrefix, episodes));
        return fragment;
    }

    /**
     * With no network, only a notice is shown. Any other non-Wi-Fi type asks for confirmation and
     * continues with useWifi true. On Wi-Fi the flow continues directly with useWifi false.
     */
    private void onDownloadClick(View v) {
        StatsLogger.getInstance().logEvent(getActivity(), "fb_episode_download_btn_click");
        if ("none".equals(NetworkInfo.getInstance().getNetworkType())) {
            showNetworkUnavailableDialog();
        }
        else if (!"wifi".equals(NetworkInfo.getInstance().getNetworkType())) {
            StatsLogger.getInstance().logEvent(getActivity(), "download_select_no_wifi");
            showNoWifiDialog();
        }
        else {
            checkResolution(false);
        }
    }

    /**
     * Only checked type-1 items with sizes are considered. The strict greater-than keeps the first
     * of several equally large maps. A maxSize of 0 or 1 skips the popup; for example, checked
     * videos with keys {1,2} and {1,2,3} give three resolutions and the popup.
     */
    public final void checkResolution(boolean useWifi) {
        int maxSize = 0;
        for (DownloadSelectViewHolder.EpisodeItem episodeItem : viewModel.getLoadedItems()) {
            Map<Integer, Long> mediaSizes = episodeItem.getEpisode().getRealMediaSizes();
            if (episodeItem.isChecked()) { //选中的视频中清晰度选项最多的一集
                if (episodeItem.getEpisode().getMediaType() == 1
                        && !ListUtils2.isEmptyMap(mediaSizes) && mediaSizes.size() > maxSize) {
                    maxSize = mediaSizes.size();
                    Set<Integer> resolutionSet = mediaSizes.keySet();
                    resolutions = resolutionSet.toArray(new Integer[resolutionSet.size()]);
                }
            }
        }

        if (maxSize <= 1) { //只有单一清晰度时不弹出清晰度选择
            showSaveModeOrDownload(useWifi);
        }
        else {  //展示弹窗可选清晰度
            showResolutionMenu(binding.selectedDownload, useWifi);
        }
    }

    /**
     * Dims the whole window behind the popup; the popup's dismiss listener restores alpha 1.
     */
    public void setWindowAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    private void resetWindowAlpha() {
        setWindowAlpha(1f);
    }

    public final void showNetworkUnavailableDialog() {
        if (networkDialog == null) {
            networkDialog = new com.vallenix.android.app.ui.dialog.AlertDialog.Builder(getActivity())
                    .setDialogManager(getDialogManager())
                    .setMessage(getString(StringIds.network_not_available))
                    .setNegativeText(null)
                    .setPositiveText(getString(StringIds.ok))
                    .build();
        }
        networkDialog.show();
    }

    public final void showNoWifiDialog() {
        if (noWifiDialog == null) {
            noWifiDialog = new com.vallenix.android.app.ui.dialog.AlertDialog.Builder(getActivity())
                    .setDialogManager(getDialogManager())
                    .setMessage(getString(StringIds.download_no_wifi))
                    .setNegativeText(getString(StringIds.cancel))
                    .setPositiveText(getString(StringIds.download_no_wifi_download))
                    .setListener(new com.vallenix.android.app.ui.dialog.AlertDialog.Listener() {
                        @Override
                        public void onPositiveClick() {
                            StatsLogger.getInstance().logEvent(getActivity(), "download_select_no_wifi_ok");
                            // Accepting a download off Wi-Fi continues the same flow as the Wi-Fi
                            // path, but with useWifi true.
                            checkResolution(true);
                        }

                        @Override
                        public void onNegativeClick() {
                            StatsLogger.getInstance().logEvent(getActivity(), "download_select_no_wifi_cancel");
                            // Cancelling ends the whole selection flow through the finish
                            // callback.
                            notifyFinish();
                        }
                    })
                    .build();
        }
        noWifiDialog.show();
    }

    public final void showResolutionMenu(View downloadButton, boolean useWifi) {
        // Sorting here orders the rows by key, since the keySet order from checkResolution is not
        // fixed.
        Arrays.sort(resolutions);
        // One total per sorted resolution: the size the checked episodes would take if that
        // quality were picked. Type 0 adds its offline size to every column. Videos add the size
        // of their closest key; for example, sizes {1:100, 3:300} against [1,2,3] add 100, 300 and
        // 300.
        long[] resolutionSize = new long[resolutions.length];
        for (DownloadSelectViewHolder.EpisodeItem episodeItem : viewModel.getLoadedItems()) {
            if (!episodeItem.isChecked()) {
                continue;
            }
            switch (episodeItem.getEpisode().getMediaType()) {
                case 0:
                    for (int index = 0; index < resolutions.length; index++) {
                        resolutionSize[index] += episodeItem.getEpisode().getOfflineSizeBytes();
                    }
                    break;
                case 1:
                    Map<Integer, Long> mediaSizes = episodeItem.getEpisode().getRealMediaSizes();
                    if (ListUtils2.isEmptyMap(mediaSizes)) {
                        continue;
                    }
                    for (int index = 0; index < resolutions.length; index++) {
                        // findClosestResolution can remove key 0 from the map it is given, so
                        // later columns see that map without it.
                        int key = findClosestResolution(resolutions[index], mediaSizes);
                        if (key >= 0) {
                            resolutionSize[index] += mediaSizes.get(key);
                        }
                    }
                    break;
            }
        }
        View contentView = View.inflate(getActivity(), LayoutIds5.menu_select_download_resolution, null);
        LinearLayout menuItemContainer = contentView.findViewById(ViewIds6.menu_item_container);
        for (int index = 0; index < resolutions.length; ++index) {
            // Keys without an entry in MEDIA_QUALITY_DESC get no row, so row positions can differ
            // from array indexes; the preselection loop below accounts for this.
            if (MediaMeta.MEDIA_QUALITY_DESC.containsKey(resolutions[index])) {
                View contentItem = LayoutInflater.from(getActivity()).inflate(LayoutIds5.menu_item_download_resolution, null);
                final int resolution = resolutions[index];
                TextView resolutionText = contentItem.findViewById(ViewIds6.resolution);
                String selectText = String.format("%s （%s）",
                        MediaMeta.MEDIA_QUALITY_DESC.get(resolution),
                        FileSizeFormatter.format(resolutionSize[index]));
                resolutionText.setText(selectText);
                ImageView selectedBtn = contentItem.findViewById(ViewIds6.selected_btn);
                contentItem.setOnClickListener(v -> onResolutionItemClick(contentItem, selectedBtn, resolution, menuItemContainer, v));
                menuItemContainer.addView(contentItem);
            }
        }

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and the popup is focusable.
        PopupWindow pw = new PopupWindow(contentView, -1, -2, true);
        View additionalDownloadBtn = contentView.findViewById(ViewIds6.download);
        additionalDownloadBtn.setOnClickListener(v -> onDownloadMenuClick(useWifi, pw, v));
        // A transparent drawable is set as the popup background.
        pw.setBackgroundDrawable(new ColorDrawable(0));
        pw.setAnimationStyle(StyleIds.BottomSheet_Popup);
        pw.showAtLocation(downloadButton, Gravity.BOTTOM, 0, 0);
        setWindowAlpha(.6f);
        pw.setOnDismissListener(this::resetWindowAlpha);
        // Finds the row for key 2 by counting described keys before it, and falls back to the
        // first row when 2 is absent or has no description. For example, [0,1,2] with only 1 and 2
        // described selects row 1. performClick runs the row handler, so selectedResolution is set
        // even if the user taps download at once.
        int selectedIndex = -1;
        int rowIndex = 0;
        for (int index = 0; index < resolutions.length; index++) {
            if (2 == resolutions[index]) {
                selectedIndex = MediaMeta.MEDIA_QUALITY_DESC.containsKey(2) ? rowIndex : -1;
                break;
            }
            if (MediaMeta.MEDIA_QUALITY_DESC.containsKey(resolutions[index])) {
                rowIndex++;
            }
        }
        View selectedView = menuItemContainer.getChildAt(selectedIndex >= 0 ? selectedIndex : 0);
        if (selectedView != null) {
            selectedView.performClick();
        }
    }

    /**
     * A tap on the selected row does nothing. Otherwise the row shows its tick and stores its
     * resolution, and the loop clears the one row selected before, stopping there since at most
     * one is selected.
     */
    private void onResolutionItemClick(View itemContainer, ImageView selectedBtn, int resolution, LinearLayout menuItemContainer, View v) {
        if (!itemContainer.isSelected()) {
            selectedBtn.setVisibility(View.VISIBLE);
            this.selectedResolution = resolution;
            for (int i = 0; i < menuItemContainer.getChildCount(); i++) {
                if (menuItemContainer.getChildAt(i).isSelected()) {
                    menuItemContainer.getChildAt(i).setSelected(false);
                    menuItemContainer.getChildAt(i).findViewById(ViewIds6.selected_btn).setVisibility(View.GONE);
                    break;
                }
            }
            itemContainer.setSelected(true);
        }
    }

    private void onDownloadMenuClick(boolean useWifi, PopupWindow pw, View v) {
        showSaveModeOrDownload(useWifi);
        pw.dismiss();
    }

    /**
     * Offers the save-mode choice only when every checked episode supports it; the first
     * unsupported one stops the scan and downloads normally with saveMode 0. saveModeSupportCount
     * acts as a flag, not a count: it turns 0 when a checked episode's save-mode size is missing,
     * and the texts then show a fixed 80 and no sizes.
     */
    public void showSaveModeOrDownload(boolean useWifi) {
        boolean allSupportSaveMode = true;
        int saveModeSupportCount = 1;
        long totalSize = 0;
        long saveModeSize = 0;
        for (DownloadSelectViewHolder.EpisodeItem episodeItem : viewModel.getLoadedItems()) {
            if (!episodeItem.isChecked()) {
                continue;
            }
            if (!episodeItem.getEpisode().isSupportSaveMode()) {
                allSupportSaveMode = false;
                break;
            }
            if (episodeItem.getEpisode().getSaveModeOfflineSize() <= 0) {    // 省流大小缺失时只显示默认比例，不显示大小
                saveModeSupportCount = 0;
                continue;
            }
            totalSize += episodeItem.getEpisode().getOfflineSizeBytes();
            saveModeSize += episodeItem.getEpisode().getSaveModeOfflineSizeBytes();
        }
        String saveModeDesc = "省流模式仅下载ppt和音频，预计节省";
        if (saveModeSupportCount != 0) {
            // The saving is (total - saveMode) / total as a truncated percentage; for example, 200
            // MB against 50 MB gives 75.
            saveModeDesc += String.valueOf((int) ((double) (totalSize - saveModeSize) / totalSize * 100.0));
        }
        else {
            saveModeDesc += "80";
        }
        saveModeDesc += "%的流量";

        String saveModeText = "省流下载";
        if (saveModeSupportCount != 0) {
            saveModeText += String.format("(%s)", FileSizeFormatter.format(saveModeSize));
        }
        String downloadText = "普通下载";
        if (saveModeSupportCount != 0) {
            downloadText += String.format("(%s)", FileSizeFormatter.format(totalSize));
        }

        if (allSupportSaveMode) {
            new com.vallenix.android.app.ui.dialog.ChoiceDialog.Builder(getContext())
                    .setDialogManager(getDialogManager())
                    .setMessage(saveModeDesc)
                    .setSaveModeText(saveModeText)
                    .setNormalText(downloadText)
                    .setListener(new com.vallenix.android.app.ui.dialog.ChoiceDialog.Listener() {
                        @Override
                        public void onNormalClick() {
                            // saveMode 0 is a normal download and 1 is save mode.
                            downloadSelected(useWifi, 0);
                        }

                        @Override
                        public void onSaveModeClick() {
                            downloadSelected(useWifi, 1);
                        }
                    })
                    .create()
                    .show();
        }
        else {
            downloadSelected(useWifi, 0);
        }
    }

    /**
     * The local selectedCount shadows the field and counts only downloads actually started, for
     * the toast and the stats event. Type 0 is downloaded with resolution -1. Type 1 is downloaded
     * at the closest available key, and skipped when there is none. Other types are skipped.
     */
    public final void downloadSelected(boolean useWifi, int saveMode) {
        int selectedCount = 0;
        for (int index = 0; index < viewModel.getLoadedItems().size(); ++index) {
            DownloadSelectViewHolder.EpisodeItem episodeItem = viewModel.getLoadedItems().get(index);
            if (episodeItem.isChecked()) {
                // State 1 is set before the media-type checks, so items skipped below also get it.
                episodeItem.setState(1);
                switch (episodeItem.getEpisode().getMediaType()) {
                    case 0:
                        DownloadHelper.download(episodeItem.getEpisode(), keCoursePrefix, useWifi, -1, saveMode);
                        break;
                    case 1:
                        int resolution = findClosestResolution(selectedResolution, episodeItem.getEpisode().getRealMediaSizes());
                        if (resolution < 0) {
                            continue;
                        }
                        DownloadHelper.download(episodeItem.getEpisode(), keCoursePrefix, useWifi, resolution, saveMode);
                        break;
                    default:
                        continue;
                }
                ++selectedCount;
            }
        }
        ToastHelper.show(getString(StringIds.download_selected_tip, selectedCount));
        // Called only after every download call has been made.
        notifyFinish();
        Map<String, String> stats = new HashMap<>();
        stats.put("count", "" + selectedCount);
        StatsLogger.getInstance().logEventWithParams(getActivity(), "download_select_download", stats);
    }

    /**
     * Tries an exact match first, then the only key of a one-entry map. Otherwise it drops key 0
     * and returns the sole remaining key, or picks from the sorted keys: the smallest if the
     * request is below them, the next higher key if it falls between them, or the largest if it is
     * above them. For example, keys {0,1,3} and request 2 give 3. Returns -1 for an empty map.
     */
    public final int findClosestResolution(int resolution, Map<Integer, Long> mediaSizes) {
        if (ListUtils2.isEmptyMap(mediaSizes)) {
            return -1;
        }
        if (mediaSizes.containsKey(resolution)) {
            return resolution;
        }
        else if (mediaSizes.size() == 1) {
            // The Object element unboxes from Integer in this cast.
            return (int) mediaSizes.keySet().toArray()[0];
        }
        else {
            if (mediaSizes.containsKey(0)) {
                mediaSizes.remove(0);
            }
            // 视频有1条资源时，直接返回
            if (mediaSizes.size() == 1) {
                return (int) mediaSizes.keySet().toArray()[0];
            }
            else {
                Integer[] keySet = mediaSizes.keySet().toArray(new Integer[mediaSizes.keySet().size()]);
                Arrays.sort(keySet);
                if (resolution < keySet[0]) {
                    return keySet[0];
                }
                else if (resolution > keySet[0] && resolution < keySet[keySet.length - 1]) {
                    for (int index = 1; index < keySet.length; index++) {
                        if (keySet[index] > resolution) {
                            return keySet[index];
                        }
                    }
                }
                else if (resolution > keySet[keySet.length - 1]) {
                    return keySet[keySet.length - 1];
                }
            }
            return -1;
        }
    }

    public void notifyFinish() {
        // Does nothing unless setFinishCallback was called.
        if (finishCallback != null) {
            finishCallback.onFinish();
        }
    }

    public void updateSummary() {
        // The download button is enabled only while at least one episode is checked.
        binding.selectedDownload.setEnabled(selectedCount != 0);
        String result = String.format(getString(StringIds.download_selected_count_tip),
                selectedCount, FileSizeFormatter.format(selectedSize));
        binding.selectedCount.setText(result);
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        // The helper attaches to the list container and is bound to the view model and adapter
        // before start, so both must exist first.
        PagingHelper helper = new PagingHelper<>();
        helper.attachView(binding.loadListContainer);

        viewModel = new DownloadSelectVM(keCoursePrefix, episodeFetcher);
        // Preset episodes from the arguments are handed to the view model before paging starts.
        if (!ListUtils2.isEmpty(episodes)) {
            viewModel.setEpisodes(episodes);
        }
        // The adapter asks the view model for further pages and reports check changes to
        // selectListener.
        adapter = new DownloadSelectAdapter(viewModel::loadNextPage, selectListener);
        helper.bind(this, viewModel, adapter);
        helper.start();
        PtrFrameLayout refreshView = (PtrFrameLayout) binding.loadListContainer.findViewById(ViewIds6.pull_refresh_container);
        if (refreshView != null) {
            // Pull-to-refresh is turned off, so the list only pages forward.
            refreshView.setEnabled(false);
        }
        RecyclerView recyclerView = (RecyclerView) binding.containerLayout.findViewById(ViewIds6.list_view);
        if (recyclerView != null) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Only the first item gets the extra 10dp top offset.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top += DimenUtils.dp2px(10);
                    }
                }
            });
        }

        binding.selectedDownload.setOnClickListener(this::onDownloadClick);

        // The first call shows a zero count and leaves the button disabled.
        updateSummary();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Reads the same keys that createArguments writes.
            keCoursePrefix = bundle.getString("keCourseSetPrefix");
            ArrayList<String> episodeStrs = bundle.getStringArrayList("episodeList");
            if (!ListUtils2.isEmpty(episodeStrs)) {
                episodes = new ArrayList<>();
                for (String episodeStr : episodeStrs) {
                    episodes.add(JsonUtils.fromJson(episodeStr, Episode.class));
                }
            }
        }
    }

    @Override
    public String getPageName() {
        return "dowmload.page";
    }

    @Override
    public void onStart() {
        super.onStart();
        StatsLogger.getInstance().logEvent(getActivity(), "episode_list_download");
    }

    public void setEpisodeFetcher(EpisodeFetcher episodeFetcher) {
        this.episodeFetcher = episodeFetcher;
    }

    public void setFinishCallback(FinishCallback finishCallback) {
        this.finishCallback = finishCallback;
    }

    public interface EpisodeFetcher {
        Observable<BaseRsp<List<Episode>>> fetch(int offset, int limit, int accessMode);
    }

    public interface FinishCallback {
        void onFinish();
    }
}
