package unnamed;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.share.ShareInfo;

/**
 * What a share to a platform (0 Moments, 1 WeChat) comes to: success or failure, then complete
 * in either case. The screens override what they do besides.
 */
public class ShareCallback {
    protected final BaseActivity activity;
    protected final int platform;

    public ShareCallback(BaseActivity activity, int platform) {
        this.activity = activity;
        this.platform = platform;
    }

    public void onSuccess(ShareInfo shareInfo, Object data) {
        ToastUtils.showShort("分享成功");
    }

    public void onFailed(ShareInfo shareInfo, String message) {
        ToastUtils.showShort(message);
    }

    /** After success or failure. */
    public void onComplete() {
        onFinish();
    }

    public void onFinish() {
    }
}
