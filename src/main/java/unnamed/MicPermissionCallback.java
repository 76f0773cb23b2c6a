package unnamed;

import com.blankj.utilcode.util.ToastUtils;

/**
 * The answer to asking for the mic and camera when the teacher gives this user the free mic: a
 * refusal is told, since the class then can't hear the user.
 */
public class MicPermissionCallback implements PermissionRequester.Callback {
    private final Object listener;
    private final boolean grantedBefore;

    public MicPermissionCallback(Object listener, boolean grantedBefore) {
        this.listener = listener;
        this.grantedBefore = grantedBefore;
    }

    @Override
    public void onResult(boolean granted) {
        if (!granted) {
            ToastUtils.showShort("此功能需要允许录音和视频权限");
        }
    }
}
