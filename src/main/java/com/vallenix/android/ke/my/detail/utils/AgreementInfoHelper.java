/*
 * Shows a user agreement, either through a confirmation dialog first or directly. showAgreement
 * sends agreements with sign status 1 to showSignDialog, whose sign button calls openAgreement;
 * any other status goes straight to openAgreement. openAgreement shows progress, fetches the sign
 * info, and then either opens the agreement page or, for a PDF that needs no signing, hands off to
 * downloadAndViewPdf. That method caches the file under the app's external cache directory and
 * opens it. The static dialog field is shared by all callers, so a second sign dialog is not
 * created while one is showing.
 */
package com.vallenix.android.ke.my.detail.utils;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ke.data.AgreementInfo;
import com.vallenix.android.ke.data.UserAgreementInfo;
import com.vallenix.android.ke.utils.ActivityUtil;
import com.vallenix.android.retrofit.observer.RspObserver;

import java.io.File;

import unnamed.ApiClient;
import unnamed.AgreementDownloader;
import unnamed.IntentHelper;
import unnamed.FileUtils;
import unnamed.Hashes;
import io.reactivex.schedulers.Schedulers;
import unnamed.LayoutIds5;
import unnamed.PayOrderObserver;
import unnamed.StringIds;
import unnamed.ViewHolderHelper;
import unnamed.ViewIds6;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AgreementInfoHelper {
    /**
     * Held statically so that a showSignDialog call made while an earlier dialog is still showing
     * returns without building another.
     */
    private static Dialog dialog;

    public static void showAgreement(@NonNull FbActivity activity, @NonNull String prefix, AgreementInfo agreementInfo) {
        if (agreementInfo == null) {
            return;
        }
        if (agreementInfo.getSignStatus() == 1) {
            showSignDialog(activity, prefix, agreementInfo);
        } else {
            openAgreement(activity, prefix, agreementInfo);
        }
    }

    public static void openAgreement(FbActivity activity, String prefix, AgreementInfo agreementInfo) {
        // On a successful fetch every branch dismisses this progress dialog. The PDF branch
        // dismisses it only after the download ends, inside downloadAndViewPdf's callbacks, which
        // first show their own progress text.
        activity.getDialogManager().showProgress(activity, activity.getString(StringIds.loading));
        ApiClient.getApi().getUserAgreementSignInfo(prefix, agreementInfo.getAgreementId(), agreementInfo.getUserAgreementId())
                .subscribe(new RspObserver<UserAgreementInfo>() {
                    @Override
                    public void onResult(@NonNull UserAgreementInfo userAgreementInfo) {
                        // The branch is chosen by the sign status of the AgreementInfo passed in
                        // by the caller, not by the fetched response. The response supplies only
                        // the redirect URL and the format.
                        if (agreementInfo.getSignStatus() == 1) {
                            // 需要签名的情况下，跳到新页面展示签名①
                            activity.getDialogManager().dismissProgress();
                            // The signing case passes request code 1234, while the non-PDF
                            // unsigned case below passes 0, so a result handler can tell the two
                            // launches apart.
                            ActivityUtil.openAgreement(activity, userAgreementInfo.getRedirectUrl(), userAgreementInfo.getFormat(), 1234);
                        } else {
                            // The comparison ignores case, so "PDF" and "pdf" both take the
                            // download path. A null format counts as not a PDF and goes to the
                            // page branch.
                            boolean isPdf = "pdf".equalsIgnoreCase(userAgreementInfo.getFormat());
                            if (isPdf) {
                                // 不需要签名的情况下，如果后台返回的是pdf，下载pdf到本地打开②
                                viewPdf(activity, userAgreementInfo.getRedirectUrl());
                            } else {
                                // 不需要签名的情况下，如果后台返回的不是pdf，跳转到新页面展示③
                                activity.getDialogManager().dismissProgress();
                                ActivityUtil.openAgreement(activity, userAgreementInfo.getRedirectUrl(), userAgreementInfo.getFormat(), 0);
                            }
                        }
                    }
                });
    }

    public static void showSignDialog(FbActivity activity, String prefix, AgreementInfo agreementInfo) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // A fresh anonymous dialog is built on every call that passes the guard. It captures this
        // activity, prefix and agreement for its sign button.
        dialog = new BaseDialog(activity, activity.getDialogManager(), null) {
            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                View contentView = getLayoutInflater().inflate(LayoutIds5.ke_sign_dialog, null);
                new ViewHolderHelper(contentView)
                        .setClickListener(ViewIds6.container, this::onCancelClick)
                        .setClickListener(ViewIds6.sign, view -> onSignClick(activity, prefix, agreementInfo, view));
                setContentView(contentView);
            }

            private void onCancelClick(View view) {
                dismiss();
            }

            private void onSignClick(FbActivity activity, String prefix, AgreementInfo agreementInfo, View view) {
                openAgreement(activity, prefix, agreementInfo);
                dismiss();
            }
        };
        dialog.show();
    }

    public static void viewPdf(FbActivity activity, String url) {
        downloadAndViewPdf(activity, url);
    }

    public static void downloadAndViewPdf(FbActivity activity, String pdfUrl) {
        activity.getDialogManager().showProgress(activity, "正在下载协议");
        File dir = new File(Utils.getApp().getExternalCacheDir(), "agreement");
        FileUtils.ensureDir(dir);
        // The file name is a hash of the URL, so the same URL always maps to the same cache file,
        // and a repeated download targets the same path.
        File pdfFile = new File(dir, Hashes.hash(pdfUrl) + ".pdf");
        AgreementDownloader.download(pdfUrl, pdfFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayOrderObserver<Integer>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        activity.getDialogManager().dismissProgress();
                        // Completion is followed by an existence check on the target file. Only an
                        // existing file is handed to IntentHelper.openFile; otherwise the
                        // network-error toast appears.
                        if (!FileUtils.exists(pdfFile)) {
                            ToastUtils.showShort(StringIds.network_error);
                        } else {
                            IntentHelper.openFile(activity, pdfFile.getPath());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        activity.getDialogManager().dismissProgress();
                        ToastUtils.showShort(StringIds.network_error);
                    }
                });
    }
}
