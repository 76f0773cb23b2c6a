/*
 * Reads a large-screen flag resource and the display's pixel width and height from the context's
 * resources.
 */
package unnamed

import android.content.Context

fun isLargeScreen(context: Context): Boolean = context.resources.getBoolean(R.bool.large_screen_device)

fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
