/*
 * Response observer for an episode card; on success the card goes through onEpisodeCardLoaded to
 * the component's showEpisodeCard.
 */
package com.vallenix.android.module.video.live.common.components.shoppingcart;

import androidx.annotation.NonNull;

import com.vallenix.android.retrofit.observer.BaseRspObserver;

class ShoppingCartBubbleComponent$5
        extends BaseRspObserver<EpisodeCard> {
    public ShoppingCartBubbleComponent component;

    ShoppingCartBubbleComponent$5() {
    }

    @Override
    public void onSuccess(@NonNull EpisodeCard episodeCard) {
        ShoppingCartBubbleComponent.onEpisodeCardLoaded(component, episodeCard);
    }

    /**
     * A failed load changes nothing on screen.
     */
    @Override
    public void onFailed(int errorType, Throwable throwable) {
    }
}
