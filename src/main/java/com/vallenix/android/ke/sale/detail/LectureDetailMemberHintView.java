package com.vallenix.android.ke.sale.detail;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.vallenix.android.business.ke.data.Discount;

import unnamed.Router;
import unnamed.UrlBuilder;

/**
 * The member card of a lecture's sale page: a discount that members have (the user not yet), with
 * its slogan; a tap opens the page that tells how to become one.
 */
public class LectureDetailMemberHintView extends AppCompatTextView {

    public LectureDetailMemberHintView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(Discount discount, long lectureId, String kePrefix) {
        setText(discount.getSaleSlogan() != null ? discount.getSaleSlogan() : discount.getTitle());
        setOnClickListener(v -> Router.getInstance().open(getContext(),
                UrlBuilder.appendParam(discount.getJumpPath(), "fb_source", "lecture_detail_" + kePrefix + "_" + lectureId)));
    }
}
