package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.vip.data.MemberIconInfo;

/**
 * The VIP badge beside a user's name: shown with its icon when the member info says so, and a tap
 * opens the member page that it links to. source names the place the badge stands in.
 */
public final class VipBadgeHelper {
    private VipBadgeHelper() {
    }

    public static void bindVipIcon(ImageView icon, MemberIconInfo info, long source) {
        if (info == null || !info.isShowVip()) {
            icon.setVisibility(View.GONE);
            icon.setOnClickListener(null);
            return;
        }
        icon.setVisibility(View.VISIBLE);
        Glide.with(icon.getContext()).load(info.getVipIconUrl()).into(icon);
        icon.setOnClickListener(TextUtils.isEmpty(info.getJumpUrl()) ? null
                : v -> Router.getInstance().openUrl(v.getContext(), info.getJumpUrl()));
    }
}
