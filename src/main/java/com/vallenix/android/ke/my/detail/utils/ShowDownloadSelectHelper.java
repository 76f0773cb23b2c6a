/*
 * Toggles an episode download-selection panel hosted in a given container view. toggle either
 * hides the panel, or fetches episodes through the supplied fetcher and, when any come back, calls
 * show. show creates a DownloadSelectFragment on first use, adds it to the container and makes the
 * container visible. hide removes the fragment, clears the container and drops the reference, so
 * the next show builds a new fragment. The shown flag and the downloadFragment field together
 * track the panel's state, and the fragment's finish callback also routes to hide.
 */
package com.vallenix.android.ke.my.detail.utils;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.ke.download.select.DownloadSelectFragment;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.StatsLogger;
import unnamed.ToastHelper;

public class ShowDownloadSelectHelper {
    private final String prefix;
    private final DownloadSelectFragment.EpisodeFetcher episodeSource;
    private final FragmentManager fragmentManager;
    private final ViewGroup lectureCourseContainer;

    public ShowDownloadSelectHelper(@NonNull String prefix, @NonNull DownloadSelectFragment.EpisodeFetcher episodeSource,
                                    @NonNull FragmentManager fragmentManager,
                                    @NonNull ViewGroup lectureCourseContainer) {
        this.prefix = prefix;
        this.episodeSource = episodeSource;
        this.fragmentManager = fragmentManager;
        this.lectureCourseContainer = lectureCourseContainer;
    }

    /**
     * show sets this true and hide sets it false first, so isShown reports the requested state
     * even when hide finds no fragment to remove.
     */
    private boolean shown;
    private DownloadSelectFragment downloadFragment;

    public boolean isShown() {
        return shown;
    }

    public void hide() {
        shown = false;
        if (downloadFragment != null && fragmentManager != null) {
            lectureCourseContainer.setVisibility(View.GONE);

            FragmentTransaction trans = fragmentManager.beginTransaction();
            trans.remove(downloadFragment);
            trans.commit();
            // Leftover views are cleared after the removal commit is scheduled. The reference is
            // then reset so that the next show creates a new instance.
            lectureCourseContainer.removeAllViews();
            downloadFragment = null;
        }
    }

    public void toggle() {
        if (shown) {
            hide();
        } else {
            // The fetch arguments are fixed. Both a failed request and an empty data list produce
            // the same toast, and only a non-empty list reaches show.
            episodeSource.fetch(3, 0, 20)
                    .subscribe(new BaseObserver<BaseRsp<List<Episode>>>() {
                @Override
                public void onFailed(int code, Throwable cause) {
                    ToastHelper.show("暂无可下载课程");
                }

                @Override
                public void onSuccess(@NonNull BaseRsp<List<Episode>> rsp) {
                    if (rsp.getData().size() <= 0) {
                        ToastHelper.show("暂无可下载课程");
                    } else {
                        // The data is copied into an ArrayList because show takes that type.
                        ArrayList<Episode> allEpisodes = new ArrayList<>();
                        allEpisodes.addAll(rsp.getData());
                        show(allEpisodes);
                    }
                }
            });
        }
    }

    public void show(ArrayList<Episode> episodes) {
        FragmentTransaction trans = null;
        // Only the first show creates and adds the fragment. Later calls while a fragment exists
        // reuse it with a show transaction, and the episodes argument is then not used.
        if (downloadFragment == null) {
            String tag = DownloadSelectFragment.class.getSimpleName();
            downloadFragment = DownloadSelectFragment.newInstance(prefix, episodes);
            downloadFragment.setFinishCallback(new DownloadSelectFragment.FinishCallback() {
                @Override
                public void onFinish() {
                    ShowDownloadSelectHelper.this.hide();
                }
            });
            // A no-op click listener makes the container clickable, so it consumes taps rather
            // than letting them reach views behind it.
            lectureCourseContainer.setOnClickListener(ShowDownloadSelectHelper::onContainerClick);

            downloadFragment.setEpisodeFetcher(episodeSource);

            trans = fragmentManager.beginTransaction();
            trans.add(lectureCourseContainer.getId(), downloadFragment, tag);
        }
        shown = true;
        lectureCourseContainer.setVisibility(View.VISIBLE);
        // When the fragment already existed, no transaction was opened above, so one is started
        // here. On first use the add and the show go into a single commit.
        if (trans == null) {
            trans = fragmentManager.beginTransaction();
        }
        trans.show(downloadFragment);
        trans.commit();
        StatsLogger.getInstance()
                .logEvent(downloadFragment.getContext(), "mine_lecture_download");
    }

    public static void onContainerClick(View view) {
        // ignore
    }
}
