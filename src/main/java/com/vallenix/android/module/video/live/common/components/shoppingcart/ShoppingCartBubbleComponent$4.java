/*
 * Response observer for a single goods item; on success it passes the goods to the component's
 * showGoods through onGoodsLoaded.
 */
package com.vallenix.android.module.video.live.common.components.shoppingcart;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

class ShoppingCartBubbleComponent$4
        extends BaseRspObserver<Goods> {
    public ShoppingCartBubbleComponent component;

    ShoppingCartBubbleComponent$4() {
    }

    @Override
    public void onSuccess(@NonNull Goods goods) {
        ShoppingCartBubbleComponent.onGoodsLoaded(component, goods);
    }

    /**
     * Failures are ignored, so the bubble stays as it was.
     */
    @Override
    public void onFailed(int errorType, Throwable throwable) {
    }
}
