/*
 * Wraps an empty frame in a list item and builds its today card on the first refresh, then reloads
 * the card's data on each refresh.
 */
package unnamed

import android.view.ViewGroup
import android.widget.FrameLayout
import com.vallenix.android.common.activity.FbActivity
import com.ralmedor.health.ke.today.card.MyEpisodeTodayCard

class MyEpisodeTodayCardHolder(parent: ViewGroup) :
    BaseViewHolder(FrameLayout(parent.context)) {
    private val activity: FbActivity = ActivityUtils2.getActivity(parent) as FbActivity
    lateinit var card: MyEpisodeTodayCard

    fun refreshCard() {
        // The card is built once, using the item's frame as its container, so later calls only
        // reload data.
        if (!::card.isInitialized) {
            card = MyEpisodeTodayCard(itemView as ViewGroup, activity)
        }
        card.loadData()
    }
}
