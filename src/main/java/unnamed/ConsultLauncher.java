/*
 * Picks one customer-service channel for a lecture and opens it from the view's context. It tries
 * the assistant page through the Router first, then the dialer, and otherwise shows a short toast.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.ke.data.KefuConfig;
import com.vallenix.android.business.ke.data.Lecture;

/**
 * The customer service of a lecture on sale, as its service settings give it: the teaching
 * assistant's page, else the service phone.
 */
public final class ConsultLauncher {
    private ConsultLauncher() {
    }

    public static void launch(View view, String kePrefix, Lecture lecture) {
        // A null lecture or config leaves info null, and every branch checks info first, so these
        // cases reach the toast.
        KefuConfig config = lecture == null ? null : lecture.getKeFuConfig();
        KefuConfig.KefuInfo info = config == null ? null : config.getKefuInfo();
        // When both channels are set, the assistant page wins; an empty URL falls through to the
        // phone.
        if (info != null && config.isHasWechatInstructor() && !CollectionUtils2.isEmptyText(info.getWechatInstructorUrl())) {
            Router.getInstance().open(view.getContext(), info.getWechatInstructorUrl());
        } else if (info != null && config.isHasPhoneSupport() && !CollectionUtils2.isEmptyText(info.getPhone())) {
            // ACTION_DIAL only puts the number into the dialer; it places no call.
            view.getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + info.getPhone())));
        } else {
            ToastUtils.showShort("暂无客服");
        }
    }
}
