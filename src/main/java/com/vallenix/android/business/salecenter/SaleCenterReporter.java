package com.vallenix.android.business.salecenter;

import android.app.Activity;

import com.vallenix.android.business.salecenter.data.ContentSPUDetail;
import com.vallenix.android.business.salecenter.data.GuideCenter;

import java.util.Map;

/** Reports, when the choice dialog closes, how many of the content's label groups were chosen. */
public final class SaleCenterReporter {
    private SaleCenterReporter() {
    }

    public static void reportLabels(String labelType, GuideCenter.SaleGuide guide, ContentSPUDetail detail,
                                    Activity activity, Map<String, String> extras, String courseType) {
        EventRegistry.logShow(labelType, guide, detail, activity, extras, courseType);
    }
}
