/*
 * Renders the lecture title and its identity tags into titleView. buildTitle composes the text: it
 * adds an icon for teach channel -1 and links special identities when any are present. bindTitle
 * sets that title at once. When the detail has special identities, it also preloads them on an io
 * thread and then sets a title rebuilt on the main thread, so the title is built twice.
 * titleSubject is bound to titleView for the given lifecycle owner and replaces earlier observers,
 * so any value posted to it also becomes the title.
 */
package com.vallenix.android.ke.sale.detail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import androidx.lifecycle.LifecycleOwner;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.DiscountTagHelper;
import unnamed.SpecSwitcherGuide;
import unnamed.DrawableIds;
import unnamed.GoodsPriceText;
import unnamed.PayOrderObserver;
import unnamed.LiveValue;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import unnamed.CollectionUtils2;

public class TitleBinder {
    public final TextView titleView;
    public final SpecSwitcherGuide lectureChecker;
    public final Context context;

    public final LiveValue<CharSequence> titleSubject = new LiveValue<>();

    public TitleBinder(TextView titleView, SpecSwitcherGuide lectureChecker) {
        this.titleView = titleView;
        this.lectureChecker = lectureChecker;
        this.context = titleView.getContext();
    }

    public final CharSequence buildTitle(LectureSPUDetail detail) {
        Drawable tagIcon = null;
        if (detail.getTeachChannel() == -1) {
            tagIcon = ContextCompat.getDrawable(titleView.getContext(), DrawableIds.tag_xianxia);
            if (tagIcon != null) {
                // A drawable with empty bounds draws nothing, so the icon is given its intrinsic
                // size.
                tagIcon.setBounds(0, 0, tagIcon.getIntrinsicWidth(), tagIcon.getIntrinsicHeight());
            }
        }

        CharSequence title = GoodsPriceText.buildTitleWithIdentities(context,
                detail.getTitle(),
                tagIcon,
                detail.getSpecialIdentities(),
                null);
        // Identities are linked only when present and when the builder returned a
        // SpannableStringBuilder. The id passed is the chosen lecture's id, or 0 when there is
        // none.
        if (CollectionUtils2.isNotEmpty(detail.getSpecialIdentities())
                && title instanceof SpannableStringBuilder) {
            GoodsPriceText.linkSpecialIdentities(titleView, detail.getSpecialIdentities(),
                    (SpannableStringBuilder) title, detail.getChosenLecture() != null ?
                    detail.getChosenLecture().getId() :
                    0L);
        }
        return title;
    }

    public void bindTitle(LifecycleOwner lifecycleOwner, LectureSPUDetail detail) {
        //初次set
        CharSequence chTitle = buildTitle(detail);
        titleView.setText(chTitle);
        // Without special identities, the first title is final and no background work starts.
        if (CollectionUtils2.isEmpty(detail.getSpecialIdentities())) {
            return;
        }

        // Removing earlier observers first keeps repeated bindTitle calls from stacking setText
        // observers.
        titleSubject.removeObservers(lifecycleOwner);
        titleSubject.observe(lifecycleOwner, titleView::setText);
        // observeOn comes before map, so buildTitleText runs on the main thread after the
        // io-thread preload finishes, and its result replaces the first title.
        Observable.fromCallable(() -> {
                    DiscountTagHelper.preload(detail.getSpecialIdentities());
                    return detail;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::buildTitleText)
                .subscribe(new PayOrderObserver<CharSequence>() {
                    @Override
                    public void onNext(CharSequence charSequence) {
                        super.onNext(charSequence);
                        titleView.setText(charSequence);
                    }
                });
    }

    private CharSequence buildTitleText(LectureSPUDetail detail) throws Exception {
        return buildTitle(detail);
    }
}
