/*
 * Keeps a sale dialog's buy buttons and sale-info text current while the chosen lecture is near
 * its sale window. bindCountdown refreshes the buttons once, cancels any earlier ticker and, if
 * the window check passes, starts a runnable that redraws every second. cancelCountdown stops that
 * runnable. The runnable reschedules itself with no end, so it keeps running until it is cancelled
 * or replaced.
 */
package unnamed;

import android.app.Dialog;
import android.os.Handler;
import android.widget.TextView;

import com.vallenix.android.business.salecenter.data.Customer;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ke.sale.detail.BuyUtils;
import com.vallenix.android.ke.sale.detail.LectureSPUDetail;

import java.util.concurrent.TimeUnit;

public class SaleCountdownController {
    /**
     * The no-argument Handler binds to the looper of the thread that constructs this object, so
     * construction must happen on a looper thread.
     */
    public final Handler handler = new Handler();
    public final BuyUtils buyUtils;
    public final String spuSource;
    public final Dialog dialog;
    public final boolean grouponFlag;
    public Runnable pendingUpdate;

    public SaleCountdownController(BuyUtils buyUtils, String spuSource,
                                   Dialog dialog, boolean grouponFlag) {
        this.buyUtils = buyUtils;
        this.spuSource = spuSource;
        this.dialog = dialog;
        this.grouponFlag = grouponFlag;
    }

    public void cancelCountdown() {
        if (pendingUpdate != null) {
            handler.removeCallbacks(pendingUpdate);
        }
        pendingUpdate = null;
    }

    public void bindCountdown(FbActivity activity, LectureSPUDetail detail, Customer customer) {
        final TextView buy = dialog.findViewById(R.id.buy);
        final TextView buyWithGroupon = dialog.findViewById(R.id.buy_with_groupon);
        final TextView saleInfo = dialog.findViewById(R.id.sale_info);
        SaleButtonUtils.updateButtons(activity, dialog, buyUtils, detail, customer, grouponFlag, buy, buyWithGroupon, spuSource);

        // The old ticker is removed before any early return, so a rebind that fails the checks
        // below also stops the old updates.
        if (pendingUpdate != null) {
            handler.removeCallbacks(pendingUpdate);
        }

        if (!detail.isHasChosenLecture() || detail.getChosenLecture() == null) {
            return;
        }
        long startTime = detail.getChosenLecture().getStartSaleTime();
        long endTime = detail.getChosenLecture().getStopSaleTime();
        long currentTs = System.currentTimeMillis();
        // No ticker if the sale starts more than a day from now. For example, a start 2 days away
        // returns here, while a start 3 hours away continues.
        if (startTime - currentTs > TimeUnit.DAYS.toMillis(1)) {
            return;
        }
        // After the sale has started, no ticker once more than a day has passed since the stop
        // time. A sale that ended 2 days ago returns here; one that ended 2 hours ago keeps
        // ticking.
        if (currentTs > startTime && currentTs - endTime > TimeUnit.DAYS.toMillis(1)) {
            return;
        }

        pendingUpdate = new Runnable() {
            @Override
            public void run() {
                SaleButtonUtils.updateButtons(activity, dialog, buyUtils, detail, customer, grouponFlag, buy, buyWithGroupon, spuSource);
                saleInfo.setText(SaleButtonUtils.getSaleInfo(activity, detail, grouponFlag));
                // Reposting this runnable makes it run once a second until cancelCountdown or the
                // next bindCountdown removes it.
                handler.postDelayed(this, TimeUnit.SECONDS.toMillis(1));
            }
        };
        // The first tick is posted rather than run inline, so it lands on the handler's thread
        // right after the synchronous button update above.
        handler.post(pendingUpdate);
    }
}
