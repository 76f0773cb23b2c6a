/*
 * Pages episode selection items by an integer offset, starting at 0. setEpisodes can preset items,
 * which fill the first page ahead of anything fetched through episodeApi. Without episodeApi only
 * the preset list is served and hasMore reports false. toItems wraps each episode and marks it
 * with state 2 when EpisodeMetaStore already holds download meta for this course and episode.
 */
package com.vallenix.android.ke.download.select;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataCallback;
import unnamed.EpisodeMetaStore;
import unnamed.DataSource2;
import unnamed.ListUtils2;

public class DownloadSelectVM extends DataSource2<DownloadSelectViewHolder.EpisodeItem, Integer> {

    public List<DownloadSelectViewHolder.EpisodeItem> items;
    public final String courseId;
    public final DownloadSelectFragment.EpisodeFetcher episodeApi;

    public DownloadSelectVM(String courseId, DownloadSelectFragment.EpisodeFetcher episodeApi) {
        this.courseId = courseId;
        this.episodeApi = episodeApi;
    }

    /**
     * A null or empty input gives a new empty list. Items without stored meta keep the default
     * state 0, which makes them selectable.
     */
    public List<DownloadSelectViewHolder.EpisodeItem> toItems(List<Episode> data) {
        List<DownloadSelectViewHolder.EpisodeItem> items = new ArrayList<>();
        if (ListUtils2.isEmpty(data)) {
            return items;
        }
        for (Episode episode : data) {
            DownloadSelectViewHolder.EpisodeItem item = new DownloadSelectViewHolder.EpisodeItem(episode);
            if (EpisodeMetaStore.loadDownloadMeta(courseId, episode.getId()) != null) {
                item.setState(2);
            }
            items.add(item);
        }

        return items;
    }

    public List<DownloadSelectViewHolder.EpisodeItem> getLoadedItems() {
        return getItems().getValue();
    }

    @Override
    public void loadData(Integer offset, final int limit, final DataCallback<DownloadSelectViewHolder.EpisodeItem> callback) {
        // this.items is null until setEpisodes runs, and whatever it holds becomes the only page.
        if (episodeApi == null) {
            callback.onSuccess(this.items);
            return;
        }
        // Keeps the caller's offset, because offset may be moved past the presets below and
        // onSuccess needs the original to know whether this is the first page.
        int requestedOffset = offset;
        // Preset episodes fill the first page; only what follows them is fetched
        if (!ListUtils2.isEmpty(this.items) && offset == 0) {
            // With limit 20 and 25 presets, the presets are returned and nothing is fetched. With
            // 5 presets the fetch starts at offset 5 for up to 20 more.
            if (this.items.size() >= limit) {
                callback.onSuccess(this.items);
                return;
            }
            offset = this.items.size();
        }
        episodeApi.fetch(3, offset, limit)
                .subscribe(new BaseObserver<BaseRsp<List<Episode>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseRsp<List<Episode>> listBaseRsp) {
                        List<DownloadSelectViewHolder.EpisodeItem> merged = new ArrayList<>();
                        // On the first page the presets come before the fetched episodes, so 5
                        // presets plus 20 fetched give a 25-item page.
                        if (requestedOffset == 0 && !ListUtils2.isEmpty(items)) {
                            merged.addAll(items);
                        }
                        if (!ListUtils2.isEmpty(listBaseRsp.getData())) {
                            merged.addAll(toItems(listBaseRsp.getData()));
                        }
                        callback.onSuccess(merged);
                    }

                    @Override
                    public void onFailed(int code, Throwable error) {
                        super.onFailed(code, error);
                        // The base observer handles the failure first, then the paging callback
                        // learns of it.
                        callback.onFailure(error);
                    }
                });
    }

    @Override
    public Integer getInitKey() {
        return 0;
    }

    @Override
    public Integer getNextKey(Integer offset, List<DownloadSelectViewHolder.EpisodeItem> data) {
        // Continuing the example, 0 + 25 gives 25, the same position a fetch would use after 5
        // presets and 20 fetched items.
        return offset + data.size();
    }

    public void setEpisodes(List<Episode> episodes) {
        this.items = toItems(episodes);
    }

    @Override
    public boolean hasMore(List<DownloadSelectViewHolder.EpisodeItem> before, List<DownloadSelectViewHolder.EpisodeItem> incoming, int offset) {
        // Without a fetcher the preset page is always the last.
        return super.hasMore(before, incoming, offset) && episodeApi != null;
    }

}
