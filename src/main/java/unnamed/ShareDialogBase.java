/*
 * Shows one text row per channel code. On a tap, it turns the code into a ShareContext through
 * contextFactory, lets getShareContext replace it, dismisses the dialog and reads the ShareInfo on
 * a new thread. The result comes back to deliver on the UI thread. A null result shows a failure
 * toast, code 100 puts the title and link on the clipboard, and any other code sends text through
 * the system chooser.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.share.ShareInfo;

/**
 * The share sheet: a row per channel (WeChat friends 0, moments 1, QQ 2, QZone 3, Weibo 4, the
 * link copied 100). A tap loads the content of that channel off the main thread, then hands the
 * text and link to the chosen app through the system's share sheet, or copies the link.
 */
public class ShareDialogBase extends BaseDialog {
    private static final String[] NAMES = {"微信好友", "朋友圈", "QQ", "QQ空间", "微博"};

    public final Activity activity;
    public final Callback2<Integer, ShareChannelBase.ShareContext> contextFactory;
    public final int[] channels;

    public ShareDialogBase(Activity activity, DialogManager manager,
            Callback2<Integer, ShareChannelBase.ShareContext> contextFactory, int[] channels) {
        super(activity, manager, null);
        this.activity = activity;
        this.contextFactory = contextFactory;
        this.channels = channels;
    }

    /** The content of a channel; subclasses give some channels their own. */
    public ShareChannelBase.ShareContext getShareContext(int channel, ShareChannelBase.ShareContext shareContext) {
        return shareContext;
    }

    public void show(boolean cancelable) {
        setCancelable(cancelable);
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xFFFFFFFF);
        for (int channel : channels) {
            TextView item = new TextView(getContext());
            // Code 100 is the copy-link row, and codes below NAMES.length take their name by
            // index, so code 2 reads "QQ". Any other code shows its number, so code 7 reads "7".
            item.setText(channel == 100 ? "复制链接" : channel < NAMES.length ? NAMES[channel] : String.valueOf(channel));
            item.setGravity(Gravity.CENTER);
            item.setTextColor(0xFF3C464F);
            item.setPadding(0, 36, 0, 36);
            item.setOnClickListener(v -> share(channel));
            list.addView(item);
        }
        setContentView(list);
    }

    private void share(int channel) {
        // The context is chosen before dismiss, from the factory's result for this code, and a
        // subclass may return its own context for some channels. getShareInfo is read on a
        // separate thread because ShareContext is meant to be read off the main thread, where a
        // loader may fetch from the server.
        ShareChannelBase.ShareContext shareContext = getShareContext(channel, contextFactory.apply(channel));
        dismiss();
        new Thread(() -> {
            ShareInfo info = shareContext.getShareInfo();
            // deliver touches the clipboard, toasts and startActivity, so it is posted back to the
            // UI thread through the activity rather than through the dismissed dialog.
            activity.runOnUiThread(() -> deliver(channel, info));
        }).start();
    }

    private void deliver(int channel, ShareInfo info) {
        if (info == null) {
            ToastUtils.showShort("分享失败");
            return;
        }
        if (channel == 100) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(info.getTitle(), info.getJumpUrl()));
            ToastUtils.showShort("链接已复制");
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, info.getTitle())
                .putExtra(Intent.EXTRA_TEXT, info.getText() != null ? info.getText() : info.getJumpUrl());
        // Every code other than 100 ends up in this same system chooser, titled with the share's
        // title. For example, tapping the QQ row or the Weibo row opens the same list of apps.
        activity.startActivity(Intent.createChooser(send, info.getTitle()));
    }
}
