package unnamed;

import android.app.Activity;
import android.view.View;

import com.vallenix.android.business.salecenter.data.SaleInfo;

/**
 * The sale centre's customer service button: it opens the online chat (/kefu/chat) of the
 * content's service group, or the sale centre's when the content names none. No chat, no button.
 */
public final class KefuHelper {
    private KefuHelper() {
    }

    public static View.OnClickListener createKefuListener(Activity activity, long guideId, SaleInfo detail, SaleInfo saleCenter) {
        SaleInfo.KeFuConfig config = detail != null && detail.getKeFuConfig() != null ? detail.getKeFuConfig()
                : saleCenter == null ? null : saleCenter.getKeFuConfig();
        if (config == null || config.kefuInfo == null || !config.hasOnlineChat) {
            return null;
        }
        long groupId = config.kefuInfo.id;
        return v -> Router.getInstance().open(activity, new RouteRequest.Builder().path("/kefu/chat")
                .param("groupId", groupId).build());
    }
}
