/*
 * Picks the first banner from a course navigation, returning null when the navigation is null or
 * has no banners.
 */
package com.vallenix.android.ke.sale.home

import com.vallenix.android.business.ke.data.Banner
import com.vallenix.android.business.ke.data.CourseNav
import unnamed.CollectionUtils2

interface HomeBannerSource {

    companion object {
        fun firstBanner(courseNav: CourseNav?): Banner? {
            if (courseNav == null) return null
            if (CollectionUtils2.isEmpty(courseNav.banners)) return null
            return courseNav.banners!![0]
        }
    }
}
