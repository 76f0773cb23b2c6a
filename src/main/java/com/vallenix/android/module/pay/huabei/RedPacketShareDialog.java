/*
 * Shows a red packet's brief and best-luck position, and lets the user grab the packet by tapping
 * the background. A grab calls the pay API with the packet id and share code on an IO thread. On
 * success it reports the returned code and the best-luck position to the ShareCallback and
 * dismisses itself; on any failure it shows a load-failure toast and stays open. Static helpers
 * build the share title and description for a given position and open a share dialog that produces
 * that content for the chosen target.
 */
package com.vallenix.android.module.pay.huabei;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.app.ui.dialog.ManagedDialog;
import com.vallenix.android.business.pay.data.RedPacketInfo;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.share.ShareInfo;
import com.vallenix.android.module.share.utils.ShareHelper;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.exception.ApiException;
import com.vallenix.android.retrofit.observer.ApiObserver;

import io.reactivex.schedulers.Schedulers;
import unnamed.IdRes2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.PayApiService;
import unnamed.PayLayouts;
import unnamed.ShareDialogBase;
import unnamed.ShareProvider;
import unnamed.StringRes2;
import unnamed.ViewHolderHelper;

public class RedPacketShareDialog extends ManagedDialog {
    public RedPacketInfo redPacketInfo;
    public ShareCallback listener;
    public String shareCode;

    /**
     * The listener goes to the base dialog and is also kept here for the grab success callback;
     * redPacketInfo must be non-null before onCreate, which reads its fields.
     */
    public RedPacketShareDialog(Context context, DialogManager manager, ShareCallback listener, String shareCode, RedPacketInfo redPacketInfo) {
        super(context, manager, listener);
        this.shareCode = shareCode;
        this.redPacketInfo = redPacketInfo;
        this.listener = listener;
    }

    public interface ShareCallback extends ManagedDialog.Listener {
        void onPacketPicked(String code, int position);
    }

    public static ShareProvider.ShareContext createShareData(int position, String shareCode, Integer shareTo) {
        ShareInfo shareInfo = new ShareInfo();
        // The title embeds the configured company name and the position; e.g. position 3 gives
        // text saying the third grab is the luckiest.
        String title = "【" + FbAppConfig.getInstance().getCompanyName() + "】领取拼手气礼包，第" + position + "个手气最佳";
        String desc = "抢礼包了，手快有，手慢无";
        shareInfo.setTitle(title);
        shareInfo.setDescription(desc);
        // The share code itself is used as the jump URL.
        shareInfo.setJumpUrl(shareCode);
        return ShareHelper.buildShareContext(shareInfo, shareTo);
    }

    public static void showShareDialog(FbActivity activity, String shareCode, int position, ManagedDialog.Listener listener) {
        new ShareDialogBase(activity,
                activity.getDialogManager(),
                listener,
                "",
                shareTo -> createShareData(position, shareCode, shareTo),
                new int[] { 1 }).show(false);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = LayoutInflater.from(getContext())
                .inflate(PayLayouts.pay_red_packet_share_dialog, null);
        setContentView(root);

        RedPacketShareDialog dialog = this;
        new ViewHolderHelper(root)
                .setText(IdRes2.red_packet_title, redPacketInfo.brief)
                .setText(IdRes2.red_packet_desc, String.format("快喊朋友来抢吧，第%s个手气最好", redPacketInfo.bestLuckPosition))
                .setClick(IdRes2.dialog_content, v -> {
                    dialog.onCloseClick(v);
                })
                .setClick(IdRes2.red_packet_bg, v -> {
                    dialog.onBgClick(v);
                });
    }


    private void onBgClick(View v) {
        grabRedPacket();
    }

    public final void grabRedPacket() {
        // 抢红包
        PayApiService.getInstance()
                .grabRedPacket(redPacketInfo.id, "" + shareCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseRsp<String>>() {
                    @Override
                    public void onFailed(ApiException exception) {
                        super.onFailed(exception);
                        ToastUtils.x(StringRes2.load_data_fail);
                    }

                    @Override
                    public void onSuccess(BaseRsp<String> rsp) {
                        if (!rsp.isSuccess()) {
                            // A non-success response goes through onFailed, so it shows the same
                            // toast as a transport error.
                            onFailed(new ApiException(rsp.getMessage()));
                            return;
                        }
                        if (listener != null) {
                            listener.onPacketPicked(rsp.getData(), redPacketInfo.bestLuckPosition);
                        }
                        // The dialog is dismissed only on success, so the user can tap again after
                        // a failure.
                        RedPacketShareDialog.this.dismiss();
                    }
                });
    }

    private void onCloseClick(View v) {
        cancel();
    }
}
