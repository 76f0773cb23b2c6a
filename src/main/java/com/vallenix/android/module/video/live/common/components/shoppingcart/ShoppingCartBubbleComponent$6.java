/*
 * Response observer that opens an episode card's destination. On success it asks Router to open
 * the card's jump path, using the context of the bubble component's root view; failures are
 * ignored.
 */
package com.vallenix.android.module.video.live.common.components.shoppingcart;

import android.content.Context;

import androidx.annotation.NonNull;

import com.vallenix.android.retrofit.observer.BaseRspObserver;

import unnamed.Router;

class ShoppingCartBubbleComponent$6
        extends BaseRspObserver<EpisodeCard> {
    /**
     * Needed for its binding's context, so the component's binding must be inflated before a
     * response arrives.
     */
    public ShoppingCartBubbleComponent component;

    ShoppingCartBubbleComponent$6() {
    }

    @Override
    public void onSuccess(@NonNull EpisodeCard episodeCard) {
        Router router = Router.getInstance();
        Context context = ShoppingCartBubbleComponent.getBinding(component)
                .getRoot().getContext();
        router.open(context, episodeCard.getJumpPath());
    }

    @Override
    public void onFailed(int errorType, Throwable throwable) {
    }
}
