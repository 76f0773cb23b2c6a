/*
 * Wraps suspend functions of one to five arguments as no-argument suspend suppliers; each call of
 * a supplier reruns the receiver with the captured values, so no result is cached.
 */
@file:JvmName("RetailDataLoaderKt")

package com.vallenix.android.util.retaindatasupplier

// Binds the given arguments to the receiver and returns a no-argument suspend supplier.
fun (suspend (Any?) -> Any?).retainGet(
    a: Any?
): (suspend () -> Any?) = {
    this(a)
}

fun (suspend (Any?, Any?) -> Any?).retainGet(
    a: Any?,
    b: Any?
): (suspend () -> Any?) = {
    this(a, b)
}

fun (suspend (Any?, Any?, Any?) -> Any?).retainGet(
    a: Any?,
    b: Any?,
    c: Any?
): (suspend () -> Any?) = {
    this(a, b, c)
}

fun (suspend (Any?, Any?, Any?, Any?) -> Any?).retainGet(
    a: Any?,
    b: Any?,
    c: Any?,
    d: Any?
): (suspend () -> Any?) = {
    this(a, b, c, d)
}

/**
 * Five is the highest arity here, so a six-argument function matches no overload.
 */
fun (suspend (Any?, Any?, Any?, Any?, Any?) -> Any?).retainGet(
    a: Any?,
    b: Any?,
    c: Any?,
    d: Any?,
    e: Any?
): (suspend () -> Any?) = {
    this(a, b, c, d, e)
}
