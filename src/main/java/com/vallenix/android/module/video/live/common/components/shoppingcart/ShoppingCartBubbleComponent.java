/*
 * Shows a bubble for either a goods item or an episode card beside its icon over a live video
 * container, and animates it in and out of that icon. showGoods and showEpisodeCard fill the
 * bubble and set state (6 goods, 7 card); getActiveView turns state into the icon that
 * layoutBubble positions against and animateBubble flies to. If a bubble is already visible, the
 * show methods first shrink it into its icon and then call themselves again, so a switch plays out
 * and then in. Fields are assigned from outside, and response observers reach the component
 * through its static helpers.
 */
package com.vallenix.android.module.video.live.common.components.shoppingcart;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.live.common.databinding.VideoShoppingCartBubbleBinding;
import com.vallenix.android.module.video.live.common.databinding.VideoShoppingCartGoodsBubbleViewBinding;
import com.vallenix.android.truman.engine.BaseEngine;
import com.vallenix.android.truman.engine.CallbackListener;
import com.vallenix.android.truman.engine.LiveEngine;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.Locale;

import unnamed.ActivityUtils;
import unnamed.BitmapConsumer;
import unnamed.Callback2;
import unnamed.DensityUtils;
import unnamed.DrawableIds3;
import unnamed.GoodsPriceText;
import unnamed.GoodsTextUtils;
import unnamed.ImageTarget;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.OrientationUtils;
import unnamed.PlayPageInfoSupplier;
import unnamed.StatisticsLogger;
import unnamed.StringUtils;
import unnamed.SvgaAnimUtils;
import unnamed.Transition2;
import io.reactivex.disposables.Disposable;

/**
 * 购物车气泡
 */
public class ShoppingCartBubbleComponent implements DefaultLifecycleObserver {

    public Context context;
    public LiveEngine engine;
    public ConstraintLayout container;
    public VideoShoppingCartBubbleBinding binding;

    public LifecycleOwner owner;
    public PlayPageInfoSupplier logger;
    public Disposable disposable;
    public CallbackListener callbackListener;
    /**
     * Episode passed to StatisticsLogger with each show event.
     */
    public Episode episode;

    /**
     * Receives a tap on the goods card; its Boolean result is ignored.
     */
    public Callback2<Goods, Boolean> goodsClickHandler;
    public Callback2<EpisodeCard, Boolean> cardClickHandler;

    /**
     * Goods card reused by every goods show; its root is moved into the bubble each time.
     */
    public VideoShoppingCartGoodsBubbleViewBinding goodsBinding;
    /**
     * Recreated by each new card show; loadCardImage does nothing while it is null.
     */
    public ImageView cardImage;

    // 6: 商品气泡, 7: 卡片气泡
    public int state;
    public Goods goods;
    /**
     * goodsView and cardView are the icons the bubble grows from and shrinks into.
     */
    public View goodsView;
    public View cardView;

    // 控制动画
    public TimeInterpolator hideInterpolator;
    public TimeInterpolator showInterpolator;
    public ObjectAnimator animator;
    public SVGAImageView goodsAnimView;
    public SVGAImageView cardAnimView;
    /**
     * An empty URL skips the icon animation after the bubble shrinks.
     */
    public String goodsAnimUrl;
    public String cardAnimUrl;

    /**
     * Added as-is to the bottom margin computed in layoutBubble.
     */
    public int verticalOffset;
    /**
     * Child position used when the bubble is re-added; values outside 0 to the child count append
     * it instead.
     */
    public int insertIndex;

    /**
     * The clicked view is not passed on, and without a handler the tap does nothing.
     */
    private void dispatchCardClick(EpisodeCard card, View v) {
        if (cardClickHandler != null) {
            cardClickHandler.apply(card);
        }
    }
    
    /**
     * 从卡片图标处展开气泡
     */
    private void collapseIntoCard() {
        // Made visible only now, after layoutBubble has re-added the bubble. collapse=true plays
        // the animator in reverse, growing the bubble out of the card icon.
        binding.getRoot().setVisibility(View.VISIBLE);
        animateBubble(cardView, true, null);
    }

    /**
     * 从商品图标处展开气泡
     */
    private void collapseIntoGoods() {
        // Same as collapseIntoCard, but the bubble grows out of the goods icon.
        binding.getRoot().setVisibility(View.VISIBLE);
        animateBubble(goodsView, true, null);
    }
    
    private void showCardAfterCollapse(EpisodeCard card, Void ignore) {
        showEpisodeCard(card);
    }
    
    public final void showEpisodeCard(EpisodeCard card) {
        // A null card is ignored, and any current bubble stays in place.
        if (card == null) return;

        // A visible bubble shrinks into its current icon first, and the end callback re-enters
        // this method with the same card.
        if (binding.getRoot().getVisibility() == View.VISIBLE) {
            // 收起
            animateBubble(getActiveView(), false,
                (ignore) -> showCardAfterCollapse(card, ignore));
        } else {
            // 新展示
            state = 7;
            // A new ImageView replaces any earlier content; loadCardImage and the click listener
            // attach to this instance.
            binding.contentContainer.removeAllViews();
            ConstraintLayout.LayoutParams linearLayoutParams =
                new ConstraintLayout.LayoutParams(DensityUtils.dp2px(109), ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
            cardImage = new ImageView(container.getContext());
            binding.contentContainer.addView(cardImage, linearLayoutParams);
            binding.closeButton.setImageResource(DrawableIds3.video_shopping_cart_close_white_ic);

            loadCardImage(card);
            layoutBubble();
            // INVISIBLE rather than GONE keeps the bubble in layout, so it has a size and position
            // when the posted collapseIntoCard animates it.
            binding.getRoot().setVisibility(View.INVISIBLE);

            container.post(this::collapseIntoCard);
            StatisticsLogger.logEvent(episode, "fb_course_live_show", "fdy.card", logger);
        }
    }

    /**
     * 收到新Goods，不同商品切换
     */
    public final void showGoods(Goods goods) {
        // Null goods are ignored. Otherwise the goods are stored before the branch, so the latest
        // goods win even while an earlier bubble is still shrinking.
        if (goods == null) return;
        this.goods = goods;

        // As in showEpisodeCard, a visible bubble shrinks into its icon first, and the end
        // callback calls showGoods again with these goods.
        if (binding.getRoot().getVisibility() == View.VISIBLE) {
            // 收起
            animateBubble(getActiveView(), false,
                (ignore) -> showGoodsAfterCollapse(goods, ignore));
        } else {
            // 新展示
            state = 6;
            binding.contentContainer.removeAllViews();
            LinearLayout.LayoutParams linearLayoutParams =
                new LinearLayout.LayoutParams(DensityUtils.dp2px(109), DensityUtils.dp2px(150.5f));
            // The single goodsBinding root is reused; removeAllViews above detaches it from the
            // last goods show, so it can be added again.
            binding.contentContainer.addView(goodsBinding.getRoot(), linearLayoutParams);
            binding.closeButton.setImageResource(DrawableIds3.video_shopping_cart_close_gray_ic);

            // Fills the card from these goods and routes its tap to goodsClickHandler.
            bindGoods(goodsBinding, goods, goodsClickHandler);
            layoutBubble();
            binding.getRoot().setVisibility(View.INVISIBLE);

            container.post(this::collapseIntoGoods);

            // The logged event depends on GoodsPriceText.isGuideTargetTypeOne: a true result logs
            // buy.guide.card, and a false one logs buy.course.card.
            String event = GoodsPriceText.isGuideTargetTypeOne(goods) ?
                "buy.guide.card" :
                "buy.course.card";
            StatisticsLogger.logEvent(episode, "fb_course_live_show", event, logger);
        }
    }

    private void showGoodsAfterCollapse(Goods goods, Void ignore) {
        showGoods(goods);
    }

    public void layoutBubble() {
        // Nothing is placed for state -1.
        if (state == -1) return;

        ConstraintLayout root = binding.getRoot();
        boolean isHorizontal = OrientationUtils.isLandscape(context.getResources());

        // 将card重新放置
        container.removeView(root);

        // 获取气泡展示的位置
        View activeView = getActiveView();
        // The bubble was already removed above, so without an active icon it stays detached until
        // a later call.
        if (activeView == null) return;
        int[] loc = new int[2];
        activeView.getLocationInWindow(loc);
        // Only the icon's top edge in window coordinates is used; the bubble's bottom margin is
        // measured from it.
        int height = loc[1];

        DisplayMetrics metrics = new DisplayMetrics();
        ((FbActivity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int containerWidth = container.getWidth();
        int containerHeight = container.getHeight();
        int rootHeight = Math.max(metrics.heightPixels, containerHeight);

        ConstraintLayout.LayoutParams layoutParams =
            new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.l = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.v = ConstraintLayout.LayoutParams.PARENT_ID;
        int bottomMargin;
        // min picks the short side in landscape and max picks the long side in portrait, which is
        // the vertical extent. In portrait, with width 1080, height 2340, icon top 1800 and offset
        // 20, the margin is 2340 - 1800 + 20 = 560.
        if (isHorizontal) {
            bottomMargin = Math.min(containerWidth, rootHeight) - height + verticalOffset;
        } else {
            bottomMargin = Math.max(containerWidth, rootHeight) - height + verticalOffset;
        }
        // A fixed 1.5dp right margin, plus the bottom margin computed above.
        layoutParams.setMargins(0, 0, DensityUtils.dp2px(1.5f), bottomMargin);
        // Re-adding at insertIndex keeps the bubble's order among its siblings; an out-of-range
        // index appends it as the last child.
        if (insertIndex >= 0 && insertIndex <= container.getChildCount()) {
            container.addView(root, insertIndex, layoutParams);
        } else {
            container.addView(root, layoutParams);
        }
    }

    /**
     * collapse=true plays the shared animator in reverse, scaling from 0 to 1 and moving from the
     * icon back to the bubble's place. false plays it forward, shrinking the bubble into the icon,
     * then hides it and starts that icon's animation.
     */
    public final void animateBubble(@Nullable View targetView, boolean collapse, BitmapConsumer<Void> onAnimateEnd) {
        // Without a target nothing animates and onAnimateEnd is not called.
        if (targetView == null) return;
        int[] targetLoc = new int[2];
        int[] sourceLoc = new int[2];

        // The animator is built once and reused. The translation toward the icon is measured again
        // on every call, from the bubble's untransformed layout position.
        View root = binding.getRoot();
        container.getLocationOnScreen(sourceLoc);
        sourceLoc[0] += root.getLeft();
        sourceLoc[1] += root.getTop();
        targetView.getLocationOnScreen(targetLoc);
        // The translation is the offset between centres. With the container at screen x 0, the
        // bubble's left at 500, width 200, and the icon at 650, width 40: x = 650 + 20 - 500 - 100
        // = 70.
        int x = targetLoc[0] + (targetView.getWidth() >> 1) - sourceLoc[0] - (root.getWidth() >> 1);
        int y = targetLoc[1] + (targetView.getHeight() >> 1) - sourceLoc[1] - (root.getHeight() >> 1);
        PropertyValuesHolder[] values = {
                PropertyValuesHolder.ofFloat("scaleX", 1, 0),
                PropertyValuesHolder.ofFloat("scaleY", 1, 0),
                PropertyValuesHolder.ofFloat("translationX", 0, x),
                PropertyValuesHolder.ofFloat("translationY", 0, y)};
        if (animator == null) {
            animator = ObjectAnimator.ofPropertyValuesHolder(root, values);
            hideInterpolator = new AnticipateInterpolator();
            showInterpolator = new AccelerateInterpolator();
        } else {
            animator.setValues(values);
        }

        // Listeners from earlier calls are cleared, so their end callbacks, including a queued
        // re-show, don't fire on this run.
        if (animator.getListeners() != null) {
            animator.getListeners().clear();
        }
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only the shrink direction hides the root and starts the icon animation for the
                // current state.
                if (!collapse) {
                    binding.getRoot().setVisibility(View.GONE);
                    if (state == 6) {
                        playGoodsAnimation();
                    } else if (state == 7) {
                        playCardAnimation();
                    }
                }

                // Runs after the root is set GONE, so a show method re-entered from here sees the
                // bubble hidden and takes its new-show branch.
                if (onAnimateEnd != null) {
                    onAnimateEnd.accept(null);
                }
            }
        });
        // reverse runs from the end values (scale 0, at the icon) back to the start; start runs
        // toward the icon.
        if (collapse) {
            animator.setInterpolator(hideInterpolator);
            animator.reverse();
        } else {
            animator.setInterpolator(showInterpolator);
            animator.start();
        }
    }

    /**
     * Maps state to its icon: 6 gives goodsView, 7 gives cardView, and anything else gives null,
     * which stops layout and animation.
     */
    public final View getActiveView() {
        if (state == 6) {
            return goodsView;
        } else if (state == 7) {
            return cardView;
        } else {
            return null;
        }
    }
    
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        this.owner.getLifecycle().d(this);

        // Cancels a pending request, and unregisters callbackListener unless the engine reports it
        // is released.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (engine != null && !engine.isReleased()) {
            engine.removeCallbackListener(callbackListener);
        }
    }
    
    public void playCardAnimation() {
        // Needs the icon, its SVGA view and a non-empty URL; otherwise nothing plays.
        if (cardView == null || cardAnimView == null) return;
        if (StringUtils.isEmpty(cardAnimUrl)) return;
        SvgaAnimUtils.play(context, cardView, cardAnimView, cardAnimUrl);
    }
    
    public void playGoodsAnimation() {
        // Same conditions as playCardAnimation, using the goods icon and URL.
        if (goodsView == null || goodsAnimView == null) return;
        if (StringUtils.isEmpty(goodsAnimUrl)) return;
        SvgaAnimUtils.play(context, goodsView, goodsAnimView, goodsAnimUrl);
    }
    
    public final void loadCardImage(@NonNull EpisodeCard card) {
        // Skipped when ActivityUtils.isAlive rejects the container or no card image view exists
        // yet; the click listener is then not set either.
        if (!ActivityUtils.isAlive(container) || cardImage == null) {
            return;
        }

        Glide.t(container.getContext())
                .c()
                .V0(card.getUniPictureUrl())
                .K0(new ImageTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource,
                            @Nullable Transition2<? super Bitmap> transition) {
                        // The ready bitmap's size is written into the image's layout params as
                        // "width:height" text, so a 300 by 400 bitmap gives "300:400".
                        ConstraintLayout.LayoutParams parms = (ConstraintLayout.LayoutParams) cardImage.getLayoutParams();
                        parms.I = String.format(Locale.getDefault(), "%d:%d", resource.getWidth(), resource.getHeight());
                        cardImage.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable errorDrawable) {

                    }
                });

        // Each call replaces the listener, so a tap reports the card most recently loaded.
        cardImage.setOnClickListener(clickView -> dispatchCardClick(card, clickView));
    }

    /**
     * The binding parameter is the goods card passed in, not the bubble binding field it shadows.
     */
    public final void bindGoods(@NonNull VideoShoppingCartGoodsBubbleViewBinding binding,
        @NonNull Goods goods,
        @NonNull Callback2<Goods, Boolean> onGoodsClicked) {
        // getOrdinal is shown as plain text in the order label.
        binding.orderText.setText(String.valueOf(goods.getOrdinal()));

        CharSequence title = GoodsTextUtils.getTitle(binding.getRoot().getContext(),
                goods, false);
        binding.titleText.setText(title);

        CharSequence subtitle = GoodsTextUtils.getSubtitle(goods);
        // An empty subtitle or promotion hides its view, so stale text from earlier goods is not
        // shown.
        if (!StringUtils.isEmpty(subtitle)) {
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.subtitleText.setText(subtitle);
        } else {
            binding.subtitleText.setVisibility(View.GONE);
        }

        binding.priceText.setText(GoodsTextUtils.getPrice(goods, 10, 14, 9));

        String promotion = GoodsTextUtils.getPromotion(goods);
        if (!StringUtils.isEmpty(promotion)) {
            binding.promotionText.setVisibility(View.VISIBLE);
            binding.promotionText.setText(promotion);
        } else {
            binding.promotionText.setVisibility(View.GONE);
        }
        
        // A tap anywhere on the card calls onGoodsClicked with these goods.
        binding.getRoot().setOnClickListener(v -> onGoodsClicked.apply(goods));
    }

    /**
     * Static helpers the response observers use to reach the binding and the show methods.
     */
    public static VideoShoppingCartBubbleBinding getBinding(ShoppingCartBubbleComponent component) {
        return component.binding;
    }

    public static void onEpisodeCardLoaded(ShoppingCartBubbleComponent component, EpisodeCard card) {
        component.showEpisodeCard(card);
    }

    public static void onGoodsLoaded(ShoppingCartBubbleComponent component, Goods goods) {
        component.showGoods(goods);
    }
}
