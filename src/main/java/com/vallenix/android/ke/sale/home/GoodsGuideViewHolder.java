/*
 * A list row that shows a goods item's guide carousel: a title and subtitle from GuideInfoFactory
 * above a ViewPager2 of guides with a dot indicator and snap helper. bindGoods sets up the pager
 * and subscribes to the guide-loading function it is given. Only the latest subscription is kept
 * in disposable; it is disposed when replaced or through dispose2. When guides arrive, bindGuides
 * fills the adapter and registers one page callback that resizes the pager to the selected page
 * and logs an exposure.
 */
package com.vallenix.android.ke.sale.home;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.business.salecenter.data.SaleGuide;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ke.databinding.KeGoodsGuideItemBinding;
import com.vallenix.android.log.exposure.ViewExposureManager;
import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ClickLogger;
import unnamed.GoodsGuideAdapter;
import unnamed.GuideInfo;
import unnamed.GuideInfoFactory;
import unnamed.StringUtils;
import unnamed.ViewPagerHelper;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class GoodsGuideViewHolder extends RecyclerView.ViewHolder {

    public final KeGoodsGuideItemBinding binding;
    public final Context context;
    public final String prefix;
    public Disposable disposable;
    public final ViewPagerHelper snapHelper = new ViewPagerHelper();
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    public GoodsGuideAdapter guideAdapter;

    public GoodsGuideViewHolder(ViewGroup parent, String prefix) {
        // The layout is inflated for the super constructor and then bound again on itemView to
        // keep the binding.
        super(KeGoodsGuideItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false)
                .getRoot());
        binding = KeGoodsGuideItemBinding.bind(itemView);
        context = parent.getContext();
        this.prefix = prefix;
    }

    /**
     * Each call creates a new guide adapter, so a rebound row shows no guides until its own load
     * finishes. When the goods item has no guide content summary, nothing is loaded and only the
     * title is bound.
     */
    public void bindGoods(Goods goods, Function<Long, Observable<List<SaleGuide>>> loadGuidesFunc) {
        bindTitle(buildGuideInfo(goods));

        guideAdapter = new GoodsGuideAdapter();
        binding.guidesViewpager.setAdapter(guideAdapter);

        // Dot colors: the first has the same hue as the second, with alpha 0x7F.
        binding.guidesDotsIndicator.setStyle(Color.parseColor("#7FFF6D25"), Color.parseColor("#FF6D25"));
        binding.guidesDotsIndicator.attachTo(binding.guidesViewpager);

        snapHelper.attach(binding.guidesViewpager);

        Goods.GuideContentSummary guideContentSummary = goods.getGuideContentSummary();
        if (guideContentSummary != null) {
            loadGuidesFunc.apply(guideContentSummary.getTargetId()).subscribe(new BaseObserver<List<SaleGuide>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    // Disposes the previous bind's subscription, so a late result for another
                    // goods item cannot fill this row.
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    disposable = d;
                }

                @Override
                public void onSuccess(@NonNull List<SaleGuide> guides) {
                    bindGuides(prefix, goods, guides);
                }

                @Override
                public void onFailed(int code, Throwable e) {
                }
            });
        }
    }

    /**
     * Cancels the latest guide load, if one exists.
     */
    public void dispose2() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    // 按当前页的测量高度调整 ViewPager 高度
    public final void adjustHeight(int position) {
        // Relies on the ViewPager2's first child being its internal RecyclerView, and returns
        // early if that view or its layout manager is missing.
        RecyclerView childAt = (RecyclerView) binding.guidesViewpager.getChildAt(0);
        if (childAt == null || childAt.getLayoutManager() == null) {
            return;
        }
        View newChild = childAt.getLayoutManager().findViewByPosition(position);
        if (newChild == null) {
            return;
        }
        // Measures the page at its current width exactly, with no height bound, to get its natural
        // height. The pager's layout params are changed only when that height differs from the
        // current height.
        newChild.measure(View.MeasureSpec.makeMeasureSpec(newChild.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        if (binding.guidesViewpager.getLayoutParams().height != newChild.getMeasuredHeight()) {
            ViewGroup.LayoutParams layoutParams = binding.guidesViewpager.getLayoutParams();
            layoutParams.height = newChild.getMeasuredHeight();
            binding.guidesViewpager.setLayoutParams(layoutParams);
        }
    }

    public final void bindGuides(String prefix, Goods goods, List<SaleGuide> guides) {
        guideAdapter.setData(prefix, goods, guides);
        // Removes the callback from any earlier bind, so repeated calls do not stack callbacks.
        if (pageChangeCallback != null) {
            binding.guidesViewpager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position < 0) {
                    return;
                }
                // Waits 100 ms so that the new page is laid out before it is measured, and skips
                // the resize once the hosting FbActivity is finishing.
                binding.guidesViewpager.postDelayed(() -> {
                    if (itemView.getContext() instanceof FbActivity &&
                            ((FbActivity) itemView.getContext()).isFinishing()) {
                        return;
                    }
                    adjustHeight(position);
                }, 100);

                Map<String, String> extra = new HashMap<>();
                extra.put("guide_type", "guidecenter");
                // position indexes the same guides list handed to the adapter above.
                extra.put("slide_product_id", String.valueOf(guides.get(position).getId()));
                // The exposure log for this page is registered on itemView with a value of 300.
                ViewExposureManager.of(itemView)
                        .observe(itemView,
                                view -> logExposure(prefix, goods, extra, view), 300);
            }
        };
        binding.guidesViewpager.registerOnPageChangeCallback(pageChangeCallback);
    }

    private void logExposure(String prefix, Goods goods, Map<String, String> extra, View view) {
        ClickLogger.logGoodsEvent(
                itemView.getContext(),
                prefix,
                goods,
                "fb_courselist_exposure",
                extra);
    }

    public final void bindTitle(GuideInfo guideInfo) {
        // A null guide info leaves the earlier title text unchanged. An empty subtitle is hidden
        // instead of showing blank space.
        if (guideInfo == null) {
            return;
        }

        binding.title.setText(guideInfo.getTitle());
        binding.subtitle.setText(guideInfo.getSubtitle());
        binding.subtitle.setVisibility(StringUtils.isEmpty(guideInfo.getSubtitle()) ? View.GONE : View.VISIBLE);
    }

    public GuideInfo buildGuideInfo(Goods goods) {
        return GuideInfoFactory.create(context, goods);
    }
}
