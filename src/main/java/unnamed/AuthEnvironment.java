package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.Utils;

/**
 * Whether the carrier one-tap sign-in can work here: a SIM card is in and ready.
 */
public final class AuthEnvironment {
    private AuthEnvironment() {
    }

    public static boolean isAvailable() {
        TelephonyManager tm = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }
}
