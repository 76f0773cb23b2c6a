package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.vallenix.android.common.activity.FbActivity;

/**
 * Asks the user to upgrade the app: the dialog opens the app's page in the app store; without
 * cancelable it can't be dismissed (a forced upgrade). The notice only tells of the new version.
 */
public final class UpgradeHelper {
    private UpgradeHelper() {
    }

    public static void showUpgrade(FbActivity activity, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage("当前版本过低，请升级到最新版本后使用")
                .setCancelable(cancelable)
                .setPositiveButton("立即升级", (dialog, which) -> openStore(activity));
        if (cancelable) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }

    public static void showUpgradeNotice(FbActivity activity) {
        Toast.makeText(activity, "发现新版本，请到应用商店升级", Toast.LENGTH_LONG).show();
    }

    public static void openStore(FbActivity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "未找到应用商店", Toast.LENGTH_SHORT).show();
        }
    }
}
