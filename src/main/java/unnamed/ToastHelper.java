package unnamed;

import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

/** Short toasts, and the dp and gravity helpers that the same callers use. */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void show(CharSequence text) {
        if (text != null && text.length() > 0) {
            ToastUtils.showShort(text);
        }
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static int dpToPx(float dp) {
        return DensityUtils.dpToPx(dp);
    }

    public static void setGravity(TextView view, int gravity) {
        view.setGravity(gravity);
    }
}
