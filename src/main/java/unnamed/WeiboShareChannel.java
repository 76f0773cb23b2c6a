/*
 * Share channel that reports availability by asking the package manager whether any service
 * handles a fixed identity action. It shares through WeiboShareUtils with the application context
 * and translates the SDK callbacks to the ShareListener.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.module.share.ShareInfo;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

import java.util.List;

public class WeiboShareChannel extends ShareChannelBase {

    public WeiboShareChannel(ShareContext context) {
        super(context);
    }

    @Override
    public boolean isAvailable() {
        Intent intent = new Intent("com.sina.weibo.action.sdkidentity");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        List<ResolveInfo> list = AppRuntime.getInstance().getApplication()
                .getPackageManager().queryIntentServices(intent, 0);
        // A null or empty list of matching services means the channel is unavailable.
        return list != null && !list.isEmpty();
    }

    @Override
    public void share(ShareInfo shareInfo, ShareListener listener) {
        WeiboShareUtils.share(AppRuntime.getInstance().getApplication(), shareInfo, new WbShareCallback() {
            @Override
            public void onComplete() {
                listener.onComplete(null);
            }

            @Override
            public void onError(UiError error) {
                // A null error is passed on as onError(null); otherwise its message is wrapped in
                // a ShareException.
                if (error == null) {
                    listener.onError(null);
                } else {
                    listener.onError(new ShareException(error.errorMessage));
                }
            }

            @Override
            public void onCancel() {
                // Cancellation is reported as onComplete(null), so listeners cannot tell it apart
                // from success.
                listener.onComplete(null);
            }
        });
    }

}
