// Stand-in for the IM UI kit's login (TUILogin), which the registry does not serve: it signs in
// to the IM SDK stand-in (com.tencent.imsdk.v2.V2TIMManager) and tells the callback how it went.
package unnamed;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

public final class TuiLogin {
    private TuiLogin() {
    }

    public static void login(Context context, int sdkAppId, String userId, String userSig,
                             TuiLoginParams params, TuiCallback callback) {
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onLoginSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onLoginError(code, desc);
            }
        });
    }
}
