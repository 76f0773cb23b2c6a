/*
 * Builds analytics events for the sale centre and sends them under names that the callers give.
 * The private helper event starts each one, adding the guide id and title, the content title and
 * the biz name only when they are given; extras then copies in any extra key-value pairs before
 * track sends the event under its name. An instance is made per page through of, and the static
 * loggers form names by adding .show or .click to the name they receive.
 */
package com.vallenix.android.business.salecenter

import android.app.Activity
import androidx.fragment.app.Fragment
import com.vallenix.android.business.salecenter.data.ContentSPUDetail
import com.vallenix.android.business.salecenter.data.GuideCenter
import com.vallenix.android.business.salecenter.data.SaleInfo
import com.vallenix.android.business.sales_view.SalesElement
import unnamed.Analytics

/**
 * The sale centre's events in the analytics: which guide, content and sale they concern, and the
 * page element (show, click) or product action that they tell of.
 */
class EventRegistry private constructor(private val page: Fragment) {

    /** A video of the page playing, or moving on. */
    fun trackPlay(guideId: Long, element: SalesElement) {
        event(null, null, null).put("guide_id", guideId).put("element_type", element.type)
            .track("product_video_play")
    }

    /** An element attached to the page's list. */
    fun trackElement(element: SalesElement) {
        event(null, null, null).put("element_type", element.type).track("product_element")
    }

    companion object {
        @JvmStatic
        fun of(page: Fragment): EventRegistry = EventRegistry(page)

        /**
         * Null arguments are simply left out, so event(null, null, null) gives an event with no
         * fields yet, which trackPlay and trackElement then fill.
         */
        private fun event(guide: GuideCenter.SaleGuide?, detail: ContentSPUDetail?, bizName: String?): Analytics.Event {
            val event = Analytics.builder()
            if (guide != null) {
                event.put("guide_id", guide.id).put("guide_title", guide.title)
            }
            if (detail != null) {
                event.put("content_title", detail.title)
            }
            if (bizName != null) {
                event.put("biz_name", bizName)
            }
            return event
        }

        private fun extras(event: Analytics.Event, extras: Map<String, String>?): Analytics.Event {
            // This runs after event, so an extra key equal to a built-in one such as guide_id is
            // put second; a null map adds nothing.
            extras?.forEach { (key, value) -> event.put(key, value) }
            return event
        }

        @JvmStatic
        fun logPageSelected(guide: GuideCenter.SaleGuide?, page: ContentSPUFragment, bizName: String?) {
            // Reads the content detail through the page's view model; a missing view model or
            // content that has not loaded gives a null detail, so content_title is left out.
            event(guide, page.viewModel?.getSaleContent(true)?.value?.contentSPUDetail, bizName).track("productgroup_leave")
        }

        @JvmStatic
        fun logGroupSwitch(name: String, guide: GuideCenter.SaleGuide?, detail: ContentSPUDetail?, activity: Activity?,
                           extras: Map<String, String>?, bizName: String?) {
            extras(event(guide, detail, bizName), extras).track(name)
        }

        @JvmStatic
        fun logGroupChange(name: String, guide: GuideCenter.SaleGuide?, detail: ContentSPUDetail?, activity: Activity?,
                           extras: Map<String, String>?, bizName: String?) {
            extras(event(guide, detail, bizName), extras).track(name)
        }

        @JvmStatic
        fun logProductAction(activity: Activity?, tiCourse: String?, guide: GuideCenter.SaleGuide?, bizName: String?,
                             source: String?, action: String) {
            // The event name is the action plus ".click", so the action "buy" gives "buy.click";
            // course and source are passed along even when they are null.
            event(guide, null, bizName).put("course", tiCourse).put("source", source).track("$action.click")
        }

        @JvmStatic
        fun logProductView(activity: Activity?, tiCourse: String?, guide: GuideCenter.SaleGuide?, bizName: String?,
                           source: String?, moduleOid: String) {
            event(guide, null, bizName).put("course", tiCourse).put("source", source).track("$moduleOid.show")
        }

        @JvmStatic
        fun logShow(name: String?, guide: GuideCenter.SaleGuide?, detail: ContentSPUDetail?, activity: Activity?,
                    extras: Map<String, String>?, bizName: String?) {
            // A null name sends nothing, so no event ever goes out under "null.show".
            if (name != null) {
                extras(event(guide, detail, bizName), extras).track("$name.show")
            }
        }

        @JvmStatic
        fun logClick(name: String?, guide: GuideCenter.SaleGuide?, detail: ContentSPUDetail?, activity: Activity?,
                     extras: Map<String, String>?, bizName: String?) {
            if (name != null) {
                extras(event(guide, detail, bizName), extras).track("$name.click")
            }
        }

        @JvmStatic
        fun logPageView(sale: SaleInfo?, detail: ContentSPUDetail?, activity: Activity?, bizName: String?) {
            val event = event(null, detail, bizName)
            // sale_title is added only when a sale is given; guide fields never appear here
            // because event receives a null guide.
            if (sale != null) {
                event.put("sale_title", sale.title)
            }
            event.track("product_page")
        }
    }
}
