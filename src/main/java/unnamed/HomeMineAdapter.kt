/*
 * Drives a fixed three-row list in which each position is also its view type: 0 is the account
 * row, 1 the today episode card and 2 the settings row. trackHolder refreshes whichever of these
 * holders it receives. The created account holder is kept in accountHolder so code outside the
 * adapter can reach it.
 */
package unnamed

import android.view.ViewGroup
import com.ralmedor.health.mine.home.AccountVH
import com.ralmedor.health.mine.home.SettingVH

class HomeMineAdapter : TrackingRecyclerAdapter<BaseViewHolder>() {
    var accountHolder: AccountVH? = null

    override fun trackHolder(holder: BaseViewHolder, position: Int) {
        if (holder is AccountVH) {
            holder.render()
        } else if (holder is MyEpisodeTodayCardHolder) {
            holder.refreshCard()
        } else if (holder is SettingVH) {
            holder.refresh()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        return when (viewType) {
            0 -> AccountVH(parent).also {
                accountHolder = it
            }

            1 -> MyEpisodeTodayCardHolder(parent)

            else -> {
                SettingVH(parent)
            }
        }
    }

    override fun getItemCount(): Int {
        // Changing this count needs matching view types; any type above 1 creates another
        // SettingVH.
        return 3
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
