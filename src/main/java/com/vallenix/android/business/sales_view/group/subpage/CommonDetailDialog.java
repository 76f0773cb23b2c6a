/*
 * Fetches one module's detail group and then shows a dialog with its title and list of elements.
 * The context must resolve to an FbActivity, whose dialog manager shows a progress indicator
 * during the request and hosts the dialog. The dialog is built only after a successful response,
 * and tapping either the container or the close button dismisses it.
 */
package com.vallenix.android.business.sales_view.group.subpage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.business.salecenter.data.ProductDescription;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import unnamed.ActivityUtils2;
import unnamed.IdRes2;
import androidx.lifecycle.LifecycleOwner;
import unnamed.PayLayouts;
import unnamed.SalesElementUtils;
import unnamed.SalesEventListener;
import unnamed.SalesViews;

/**
 * 今日数据/课程简介
 *
 */
public class CommonDetailDialog {


    /**
     * The owner is given to the observer, so the request follows that lifecycle.
     */
    public static void showCommonDetailDialog(Context context,
                                              LifecycleOwner owner,
                                              long moduleId) {
        Activity topActivity = ActivityUtils2.findActivity(context);
        // A context that does not resolve to an FbActivity gets no progress indicator, no request
        // and no dialog.
        if (!(topActivity instanceof FbActivity)) {
            return;
        }
        FbActivity activity = (FbActivity) topActivity;
        activity.getDialogManager().showProgress(activity, "");
        // No schedulers are set here, so callbacks run on whatever threads the service's
        // Observable uses.
        SalesViews.getSalesViewService().fetchModuleDetail(moduleId).subscribe(new ApiObserverNew<BaseRsp<ProductDescription.SaleElementGroup>>(owner) {
            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                // Dismissing on failure keeps the progress indicator from staying up when no
                // dialog follows.
                activity.getDialogManager().dismissProgress();
            }

            @Override
            public void onSuccess(BaseRsp<ProductDescription.SaleElementGroup> value) {
                activity.getDialogManager().dismissProgress();
                ProductDescription.SaleElementGroup group = value.getData();
                // Built only on success; the captured group supplies the title and elements when
                // the dialog is created.
                new BaseDialog(context, activity.getDialogManager(), null) {
                    @Override
                    public void onCreate(Bundle savedInstanceState) {
                        super.onCreate(savedInstanceState);
                        setContentView(PayLayouts.sales_group_detail_common_dialog);
                        findViewById(IdRes2.dialog_container).setOnClickListener(this::dismissOnContainerClick);
                        findViewById(IdRes2.close).setOnClickListener(this::dismissOnCloseClick);

                        ((TextView) findViewById(IdRes2.title)).setText(group.getTitle());
                        // The listener overrides nothing, so element events use
                        // SalesEventListener's own defaults.
                        SalesElementUtils.setupList((RecyclerView) findViewById(IdRes2.detail_list),
                                group.getElements(), new SalesEventListener() {

                                });
                    }

                    private void dismissOnContainerClick(View view) {
                        dismiss();
                    }

                    private void dismissOnCloseClick(View view) {
                        dismiss();
                    }
                }.show();
            }
        });
    }


}
