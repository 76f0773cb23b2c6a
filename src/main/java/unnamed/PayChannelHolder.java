package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Consumer;

import com.vallenix.android.business.pay.databinding.OrderDetailPayChannelBinding;
import com.vallenix.android.module.pay.data.DiscountInfo;

import java.util.List;

/** The pay channels that an unpaid order can be paid by, with the instalment plans of the chosen one. */
public class PayChannelHolder extends BindingViewHolder<OrderDetailPayChannelBinding> {

    public PayChannelHolder(ViewGroup parent) {
        super(parent, OrderDetailPayChannelBinding.class);
    }

    /** An order without channels shows none; the listener hears each instalment plan picked. */
    public void bind(List<DiscountInfo.ChannelInfo> channels, Consumer<InstalmentOption> instalmentListener) {
        binding.payChannel.setInstalmentListener(item -> instalmentListener.accept((InstalmentOption) item));
        if (CollectionUtils2.isEmpty(channels)) {
            binding.payChannel.setVisibility(View.GONE);
            return;
        }
        binding.payChannel.setVisibility(View.VISIBLE);
        binding.payChannel.setChannels(channels);
    }
}
