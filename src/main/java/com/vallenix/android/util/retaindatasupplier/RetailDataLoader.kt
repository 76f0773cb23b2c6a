/*
 * Declares a generic class whose only member is a suspending get returning T.
 */
package com.vallenix.android.util.retaindatasupplier

class RetailDataLoader<T> {

    suspend fun get(): T {
        TODO()
    }
}
