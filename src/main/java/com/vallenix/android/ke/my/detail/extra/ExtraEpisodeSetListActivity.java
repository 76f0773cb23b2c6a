/*
 * Loads a lecture's extra episode sets on an IO thread and hands them, on the main thread, to
 * EpisodeSetAdapter. Each row's red dot compares the set's last episode-added time with the last
 * open time that ClickRecordStore keeps per lecture and set. openEpisodeSet routes to the set's
 * episode list, records the current time as that set's last open, and hides the row's dot
 * directly.
 */
package com.vallenix.android.ke.my.detail.extra;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.EpisodeSet;
import com.vallenix.android.ke.databinding.ExtraEpisodeSetListActivityBinding;
import com.vallenix.android.ke.databinding.ExtraEpisodeSetListItemViewBinding;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ApiClient;
import unnamed.BindingViewHolder;
import unnamed.ClickRecordStore;
import io.reactivex.schedulers.Schedulers;
import unnamed.RouteRequest;
import unnamed.Router;

/**
 * A lecture's extra episode sets, opened from the lecture detail's extra episode bar: each set's
 * title and episode count, with a red dot while episodes were added after the user last opened it;
 * a tap opens the set's episodes (ExtraEpisodeListActivity).
 */
@Route({"/{kePrefix}/lecture/{lectureId}/extra_episode_set/list"})
public class ExtraEpisodeSetListActivity extends BaseActivity {
    // The route prefix, reused to build the path of the episode list.
    @PathVariable
    private String kePrefix;
    // Key for the request and, together with the set id, for the stored last open times.
    @PathVariable
    private long lectureId;
    @ViewBinding
    private ExtraEpisodeSetListActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.setTitle("补充课程");
        // Fetches on Schedulers.io and delivers on the main thread, so the adapter is set from the
        // UI thread.
        ApiClient.getInstance().listEpisodeSets(kePrefix, lectureId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<List<EpisodeSet>>(this) {
                    @Override
                    public void onSuccess(@NonNull List<EpisodeSet> episodeSets) {
                        // A new adapter per successful load, over the list as received.
                        binding.extraEpisodeSetList.setAdapter(new EpisodeSetAdapter(episodeSets));
                    }
                });
    }

    // The row's binding is passed in so its dot can be hidden at once, without waiting for a
    // rebind.
    private void openEpisodeSet(ExtraEpisodeSetListItemViewBinding item, EpisodeSet episodeSet) {
        // With lectureId 12 the path reads "/<kePrefix>/lecture/12/extra_episode/list"; the whole
        // EpisodeSet goes along as the "episodeSet" parameter.
        Router.getInstance().open(this, new RouteRequest.Builder()
                .path(String.format("/%s/lecture/%s/extra_episode/list", kePrefix, lectureId))
                .param("episodeSet", episodeSet)
                .build());
        // Stores the open time in milliseconds; later binds compare it with the set's last-added
        // time.
        ClickRecordStore.setExtraEpisodeSetLastClick(lectureId, episodeSet.getId(), System.currentTimeMillis());
        item.redDot.setVisibility(View.GONE);
    }

    private class EpisodeSetAdapter extends RecyclerView.Adapter<BindingViewHolder<ExtraEpisodeSetListItemViewBinding>> {
        private final List<EpisodeSet> episodeSets;

        EpisodeSetAdapter(List<EpisodeSet> episodeSets) {
            this.episodeSets = episodeSets;
        }

        @NonNull
        @Override
        public BindingViewHolder<ExtraEpisodeSetListItemViewBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BindingViewHolder<>(parent, ExtraEpisodeSetListItemViewBinding.class);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder<ExtraEpisodeSetListItemViewBinding> holder, int position) {
            ExtraEpisodeSetListItemViewBinding item = holder.binding;
            EpisodeSet episodeSet = episodeSets.get(position);
            item.title.setText(episodeSet.getTitle());
            // The count is formatted with %s, so 5 shows as "5节".
            item.episodeCount.setText(String.format("%s节", episodeSet.getEpisodeCount()));
            long lastClick = ClickRecordStore.getExtraEpisodeSetLastClick(lectureId, episodeSet.getId());
            // Strictly greater: with episodes added at 1000 and a last open at 900, the dot shows;
            // any open at or after 1000 hides it.
            item.redDot.setVisibility(episodeSet.getLastAddEpisodeTime() > lastClick ? View.VISIBLE : View.GONE);
            // The handler captures this row's binding and set, and a later bind of the holder
            // replaces it.
            item.container.setOnClickListener(v -> openEpisodeSet(item, episodeSet));
        }

        @Override
        public int getItemCount() {
            return episodeSets.size();
        }
    }
}
