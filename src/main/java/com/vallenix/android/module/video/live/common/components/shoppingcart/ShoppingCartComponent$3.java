/*
 * Response observer for the lecture course list. It looks for the course whose prefix equals
 * targetPrefix and, if that course has a selected province, saves the province's id through
 * ProvinceUtils.
 */
package com.vallenix.android.module.video.live.common.components.shoppingcart;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.ProvinceUtils;
import unnamed.StringUtils;

class ShoppingCartComponent$3
        extends BaseRspObserver<List<LectureCourse>> {
    public String targetPrefix;

    ShoppingCartComponent$3() {
    }

    @Override
    public void onSuccess(@NonNull List<LectureCourse> courseList) {
        // An empty list leaves the saved province untouched.
        if (CollectionUtils.isEmpty(courseList)) {
            return;
        }

        for (LectureCourse course: courseList) {
            if (StringUtils.equals(course.getPrefix(), targetPrefix)) {
                if (course.getSelectProvince() != null) {
                    ProvinceUtils.saveProvince(null, course.getSelectProvince().getId());
                }
                // Stops at the first matching course even when it has no selected province, so
                // later matches are never checked.
                break;
            }
        }
    }
}
