package com.vallenix.android.ke.sale.detail;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.ke.data.Lecture;

import unnamed.RouteRequest;
import unnamed.Router;

/**
 * Buying the lecture chosen on a sale page: alone through the lecture pay page (its result comes
 * back to the page with request code 111), or as a group buy.
 */
public class BuyUtils {
    public static final int REQUEST_BUY = 111;

    public final String kePrefix;
    public final String source;
    public final LectureDetailViewModel viewModel;
    public final int courseType;

    public BuyUtils(String kePrefix, String source, LectureDetailViewModel viewModel, int courseType) {
        this.kePrefix = kePrefix;
        this.source = source;
        this.viewModel = viewModel;
        this.courseType = courseType;
    }

    public void buy(Activity activity, Lecture lecture, boolean isGroup) {
        if (lecture == null) {
            return;
        }
        if (isGroup) {
            LectureUtils.startGroupon(activity, lecture, kePrefix);
            return;
        }
        Router.getInstance().open(activity, new RouteRequest.Builder()
                .url(String.format("/%s/lecture/pay/%d", kePrefix, lecture.getId()))
                .param("source", source)
                .setRequestCode(REQUEST_BUY)
                .build());
    }

    /** After the pay page says the lecture is paid: the user is told; the page has reloaded it. */
    public void onBuySuccess(Activity activity, Lecture lecture) {
        ToastUtils.showShort("购买成功");
    }
}
