package unnamed;

import com.vallenix.android.business.vip.data.MemberIconInfo;

/** Whether a user's member info marks a member (one whose VIP badge shows). */
public final class MemberUtils {
    private MemberUtils() {
    }

    public static boolean isMember(MemberIconInfo info) {
        return info != null && info.isShowVip();
    }
}
