package com.vallenix.android.retrofit.extension

import retrofit2.Call

/**
 * A callback taking an optional error that cancels the wrapped Retrofit call whatever argument it
 * receives.
 */
private class CancelOnError(val call: Call<Any>) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        call.cancel()
    }
}
