package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.module.pay.data.DiscountInfo;
import com.vallenix.android.module.pay.huabei.PayDataSource;
import com.vallenix.android.module.pay.huabei.view.channel.IPayChannelView;

/**
 * Lists the pay channels that the priced order offers (hidden when it offers none) and keeps the
 * chosen instalment plan on the order's price, so that the pay bar shows what it costs.
 */
public class PayChannelPresenter {

    public PayChannelPresenter(LifecycleOwner owner, PayDataSource viewModel, IPayChannelView view) {
        view.setInstalmentListener(item -> {
            DiscountInfo info = viewModel.getDiscountInfo().getValue();
            if (info != null && info.currInstalmentInfo != item) {
                info.currInstalmentInfo = (DiscountInfo.InstalmentInfo) item;
                viewModel.getDiscountInfo().setValue(info);
            }
        });
        viewModel.getDiscountInfo().observe(owner, info -> {
            if (info == null || CollectionUtils2.isEmpty(info.tradeChannels)) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
                view.setChannels(info.tradeChannels);
            }
        });
    }
}
