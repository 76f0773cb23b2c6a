package com.vallenix.android.paging2

/**
 * State of the last page load of a PagingViewModel, with the load type it belongs to.
 */
sealed class LoadState(val type: LoadType)

class LoadStateLoading(type: LoadType) : LoadState(type)

/**
 * hasData tells whether the loaded page held items, hasMore whether a further page may follow.
 */
class LoadStateSuccess(type: LoadType, private val hasData: Boolean, private val hasMore: Boolean) : LoadState(type) {
    fun hasData() = hasData

    fun hasMore() = hasMore
}

/**
 * hasData tells whether the list still holds items from earlier loads.
 */
class LoadStateError(type: LoadType, private val hasData: Boolean, val error: Throwable) : LoadState(type) {
    fun hasData() = hasData
}
