/*
 * Static helpers that show a paid order's user agreement, either by routing to the in-app
 * agreement page or by downloading the agreement as a PDF into the external cache and handing the
 * file to a viewer. openAgreement fetches the agreement details, then picks a branch from the
 * order's sign status and the returned format. The PDF branch goes through openAgreementPdf to
 * downloadAndOpenAgreement. Each entry point first shows a progress dialog on the activity's
 * dialog manager, and the branches below dismiss it.
 */
package com.vallenix.android.module.pay.payagreement;

import android.content.Context;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.pay.orderlist.PostOrderInfo;
import com.vallenix.android.module.pay.orderlist.UserAgreementInfo;
import com.vallenix.android.retrofit.observer.RspObserver;

import java.io.File;

import unnamed.AgreementDownloader;
import unnamed.AgreementApi;
import unnamed.FileUtils;
import unnamed.Hashes;
import unnamed.IntentHelper;
import unnamed.PayOrderObserver;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.StringRes2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AgreementSignUtil {
    public static void downloadAndOpenAgreement(final FbActivity activity, final String downloadUrl) {
        activity.getDialogManager().showProgress(activity, "正在下载协议");
        // Downloads land in an "agreement" folder under the app's external cache directory, which
        // is created if absent. The file name is Hashes.hash of the URL plus a .pdf suffix, so the
        // target path is derived from the URL alone.
        File dir = new File(Utils.getApp().getExternalCacheDir(), "agreement");
        FileUtils.ensureDir(dir);
        final File agreementFile = new File(dir, Hashes.hash(downloadUrl) + ".pdf");

        // The download runs on the io scheduler and its callbacks run on the main thread. This is
        // needed because the callbacks touch dialogs and toasts and start an activity.
        AgreementDownloader.download(downloadUrl, agreementFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayOrderObserver<Integer>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        activity.getDialogManager().dismissProgress();
                        // Completion alone is not taken as success: if no file exists at the
                        // target path, the user gets the network-error toast instead of a viewer.
                        if (!FileUtils.exists(agreementFile)) {
                            ToastUtils.showShort(StringRes2.network_error);
                        } else {
                            IntentHelper.openFile(activity, agreementFile.getPath());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        activity.getDialogManager().dismissProgress();
                        ToastUtils.showShort(StringRes2.network_error);
                    }
                });
    }

    /**
     * kePrefix is passed straight through to the agreement fetch. A null order, or an order
     * without a user agreement, only closes the progress dialog and returns.
     */
    public static void openAgreement(final FbActivity activity, final String kePrefix, final PostOrderInfo orderInfo) {
        activity.getDialogManager().showProgress(activity, activity.getString(StringRes2.loading));

        if (orderInfo == null || orderInfo.getUserAgreement() == null) {
            activity.getDialogManager().dismissProgress();
            return;
        }
        final PostOrderInfo.UserAgreement userAgreement = orderInfo.getUserAgreement();
        AgreementApi.getInstance().fetchUserAgreement(kePrefix, userAgreement.getAgreementId(), userAgreement.getUserAgreementId()).subscribe(new RspObserver<UserAgreementInfo>() {
            @Override
            public void onSuccess(@NonNull UserAgreementInfo userAgreementInfo) {
                // Branch order matters because sign status is checked before format. An agreement
                // with status 1 opens the page with request code 1234 even when its format is pdf.
                // Otherwise a pdf format (matched case-insensitively) is downloaded, and any other
                // format opens the page with request code 0.
                if (userAgreement.getSignStatus() == 1) {
                    activity.getDialogManager().dismissProgress();
                    AgreementSignUtil.openSignPage(activity, userAgreementInfo.getRedirectUrl(), 1234);
                } else if ("pdf".equalsIgnoreCase(userAgreementInfo.getFormat())) {
                    // The dialog is not dismissed here; downloadAndOpenAgreement shows progress
                    // again and dismisses it when the download completes or fails.
                    openAgreementPdf(activity, userAgreementInfo.getRedirectUrl());
                } else {
                    activity.getDialogManager().dismissProgress();
                    AgreementSignUtil.openSignPage(activity, userAgreementInfo.getRedirectUrl(), 0);
                }
            }
        });
    }

    /**
     * Routes to the path that PayAgreementActivity declares, passing the URL as agreementUrl and
     * editable as false, so the page opens with its checkbox and submit area hidden. The request
     * code lets the caller receive the page's result.
     */
    public static void openSignPage(Context context, String redirectUrl, int requestCode) {
        RouteRequest.Builder builder = new RouteRequest.Builder()
                .path("/pay/agreement")
                .param("agreementUrl", redirectUrl)
                .requestCode(requestCode)
                .param("editable", false);
        Router.getInstance().route(context, builder.build());
    }

    public static void openAgreementPdf(FbActivity activity, String redirectUrl) {
        downloadAndOpenAgreement(activity, redirectUrl);
    }
}
