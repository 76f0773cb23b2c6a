/*
 * Shows a dialog of past purchases, either from a list the caller already has or after loading one
 * from a data source. loadHistory shows a progress indicator, runs the load on an IO thread and
 * handles the result on the main thread. An empty result shows a toast. A non-empty result goes to
 * showHistory with a null data source, because the list is already loaded. The dialog closes when
 * its container is tapped.
 */
package com.vallenix.android.business.salecenter.history;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.util.Collections;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.HistoryDataSource;
import unnamed.IdRes2;
import io.reactivex.schedulers.Schedulers;
import unnamed.ListUtils2;
import unnamed.PayLayouts;

/**
 * 历史购买弹窗
 */

public class SaleCenterHistoryDialog {

    /**
     * Callers may pass a null data source, as loadHistory does, when the list is already loaded.
     */
    public static <T> void showHistory(FbActivity activity, HistoryDataSource<T> dataSource, List<T> list) {
        showHistoryDialog(activity, dataSource, list);
    }

    public static <T> void loadHistory(FbActivity activity, HistoryDataSource<T> dataSource) {
        // A null source returns before the progress indicator appears, so nothing is shown and
        // nothing needs dismissing.
        if (dataSource == null) {
            return;
        }
        activity.getDialogManager().showProgress(activity, "");
        dataSource.load()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturnItem(Collections.emptyList())
                .subscribe(new ApiObserverNew<List<T>>(activity) {
                    @Override
                    public void onFailed(Throwable throwable) {
                        super.onFailed(throwable);
                        // Dismissing here as well keeps the progress indicator from staying up
                        // when the observer reports a failure.
                        activity.getDialogManager().dismissProgress();
                    }

                    @Override
                    public void onSuccess(List<T> t) {
                        activity.getDialogManager().dismissProgress();
                        // An empty result gives the toast 没有购买过课程 ("no courses purchased") instead
                        // of an empty dialog.
                        if (ListUtils2.isEmpty(t)) {
                            ToastUtils.showShort("没有购买过课程");
                        } else {
                            showHistory(activity, null, t);
                        }
                    }
                });
    }

    private static <T> void showHistoryDialog(FbActivity activity, HistoryDataSource<T> dataSource, List<T> list) {
        new BaseDialog(activity, activity.getDialogManager(), null) {

            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(PayLayouts.sale_center_history_dialog);
                // Tapping the container closes the dialog.
                findViewById(IdRes2.history_container).setOnClickListener(this::dismissOnContainerClick);

                TextView lectureName = (TextView) findViewById(IdRes2.lecture_name);
            }

            private void dismissOnContainerClick(View view) {
                dismiss();
            }
        }.show();
    }

}
