/*
 * Stores the response's favorite card list in FavoriteCardCache as a side effect and returns the
 * same response, for use as a map step.
 */
package com.vallenix.android.business.tiku.common.home

import com.vallenix.android.business.tiku.common.model.FavoriteCardInfo
import com.vallenix.android.retrofit.data.BaseRsp
import unnamed.FavoriteCardCache

internal object LoadFromServerMap : (BaseRsp<FavoriteCardInfo>) -> BaseRsp<FavoriteCardInfo> {
    override fun invoke(it: BaseRsp<FavoriteCardInfo>): BaseRsp<FavoriteCardInfo> {
        FavoriteCardCache.save(it.dataWhenSuccess.favoriteCardList)
        return it
    }
}
