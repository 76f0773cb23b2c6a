/*
 * Links pull-to-refresh to paging. attach makes a pull call refresh on the helper and adds a
 * load-state listener that stops the spinner.
 */
package com.vallenix.android.paging2.pulldownrefresh;

import androidx.annotation.NonNull;

import com.vallenix.android.paging2.LoadStateError;
import com.vallenix.android.paging2.LoadStateSuccess;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.paging2.PagingHelper;

/** Joins a PullDownRefreshLayout to a PagingHelper: a pull reloads the first page, its answer ends the pull. */
public class PullDownPagingHelper {
    private final PullDownRefreshLayout layout;
    private final PagingHelper<?, ?, ?> pagingHelper;

    public PullDownPagingHelper(PullDownRefreshLayout layout, PagingHelper<?, ?, ?> pagingHelper) {
        this.layout = layout;
        this.pagingHelper = pagingHelper;
    }

    public void attach() {
        layout.setOnRefreshListener(pagingHelper::refresh);
        pagingHelper.addLoadStateListener(new PagingHelper.LoadStateListener() {
            @Override
            public void onSuccess(@NonNull LoadStateSuccess loadState) {
                // Only an INIT success ends the pull, so a NEXT page that finishes while the user
                // is pulling leaves the spinner running.
                if (loadState.getType() == LoadType.INIT) {
                    layout.setRefreshing(false);
                }
            }

            @Override
            public void onError(@NonNull LoadStateError loadState) {
                // Errors of either load type stop the spinner, so a failed refresh does not keep
                // spinning.
                layout.setRefreshing(false);
            }
        });
    }
}
