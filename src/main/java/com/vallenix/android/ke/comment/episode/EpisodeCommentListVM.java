/*
 * Paging source for one episode's comments, keyed by an integer offset that starts at 0 and grows
 * by the number of real comments loaded. Each page comes from listEpisodeComments; the first page
 * gets the adapter's header placeholder prepended and publishes the server's total into
 * commentCount, which the activity observes.
 */
package com.vallenix.android.ke.comment.episode;

import androidx.annotation.NonNull;

import com.vallenix.android.ke.data.EpisodeComment;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.List;

import unnamed.ApiClient;
import unnamed.CollectionUtils2;
import unnamed.CommentAdapter;
import unnamed.DataCallback;
import unnamed.DataSource2;
import unnamed.LiveValue;

public class EpisodeCommentListVM extends DataSource2<EpisodeComment, Integer> {
    public final LiveValue<Integer> commentCount = new LiveValue<>();
    public final String kePrefix;
    public final long episodeId;

    public EpisodeCommentListVM(String kePrefix, long episodeId) {
        this.kePrefix = kePrefix;
        this.episodeId = episodeId;
    }

    @Override
    public @NonNull Integer getInitKey() {
        return 0;
    }

    @Override
    public Integer getNextKey(Integer cursor, List<EpisodeComment> data) {
        // the header placeholder is not a loaded comment
        if (CollectionUtils2.isNotEmpty(data) && data.get(0) == CommentAdapter.HEADER) {
            // Example: cursor 0 and 10 comments from the server give a list of 11 with the header,
            // so the next key is 0 + 11 - 1 = 10; a following page of 10 gives 20.
            return cursor + data.size() - 1;
        }
        return cursor + data.size();
    }

    @Override
    public void loadData(@NonNull Integer cursor, int count, @NonNull DataCallback<EpisodeComment> callback) {
        ApiClient.getInstance().listEpisodeComments(this.kePrefix, this.episodeId, cursor, count).subscribe(new BaseApiObserver<BaseRsp<List<EpisodeComment>>>() {
            @Override
            public void onSuccess(@NonNull BaseRsp<List<EpisodeComment>> rsp) {
                // Only the page at offset 0 gets the header, so it appears once at position 0; add
                // needs the response list to be mutable.
                if (cursor == 0) {
                    rsp.getData().add(0, CommentAdapter.HEADER);
                    commentCount.setValue(rsp.getTotal());
                }
                callback.onSuccess(rsp.getData());
            }

            @Override
            public void onFailed(int errorCode, Throwable error) {
                super.onFailed(errorCode, error);
                // The failure is forwarded to the paging callback after the base observer's own
                // handling.
                callback.onFailure(error);
            }
        });
    }

    public LiveValue<Integer> getCommentCount() {
        return commentCount;
    }
}
