/*
 * Turns an optional single Banner into a RecyclerView list of zero or one item, and binds the
 * banner and its callback into one BannerViewHolder. The list has one item only when the banner is
 * non-null and its bannerImage passes StringUtils.isEmpty as non-empty.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.android.business.ke.data.Banner

class BannerAdapter : RecyclerView.Adapter<BannerViewHolder>() {

    private var banner: Banner? = null
    private var bannerCallback: Callback2<Banner, Boolean>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder(parent)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.bind(banner, bannerCallback)
    }

    override fun getItemCount(): Int {
        return if (hasBannerImage()) 1 else 0
    }

    fun setBanner(banner: Banner?, bannerCallback: Callback2<Banner, Boolean>?) {
        // The comparison is by reference, so passing the same instance with changed fields, or
        // only a new callback, stores it without notifying; holders already bound keep the old
        // callback until they are rebound.
        val hasChanged = this.banner !== banner
        this.banner = banner
        this.bannerCallback = bannerCallback
        if (hasChanged) {
            notifyDataSetChanged()
        }
    }

    fun hasBannerImage(): Boolean {
        return banner != null && !StringUtils.isEmpty(banner!!.bannerImage)
    }
}
