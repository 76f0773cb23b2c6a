/*
 * Binds one banner into a goods list row. The public constructor inflates the banner layout into
 * the parent without attaching it. bind then loads the image, labels it for accessibility with the
 * title, and hands a tap to the callback along with that banner.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Banner;
import com.vallenix.android.ke.databinding.KeGoodsBannerViewBinding;

/** The banner above a goods list: its image; a tap hands the banner to the callback. */
public class BannerViewHolder extends RecyclerView.ViewHolder {
    private final KeGoodsBannerViewBinding binding;

    public BannerViewHolder(@NonNull ViewGroup parent) {
        this(KeGoodsBannerViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    private BannerViewHolder(KeGoodsBannerViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(Banner banner, Callback2<Banner, Boolean> callback) {
        // A null banner returns before any view is touched, so the row keeps whatever its last
        // bind set.
        if (banner == null) {
            return;
        }
        ImageLoader.load(binding.bannerImage, banner.getBannerImage());
        binding.bannerImage.setContentDescription(banner.getTitle());
        binding.getRoot().setOnClickListener(callback == null ? null : (View v) -> callback.apply(banner));
    }
}
