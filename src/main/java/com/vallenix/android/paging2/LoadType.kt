package com.vallenix.android.paging2

/**
 * INIT loads the first page from the initial key and replaces the list; NEXT appends the page
 * after the last one.
 */
enum class LoadType {
    INIT,
    NEXT
}
