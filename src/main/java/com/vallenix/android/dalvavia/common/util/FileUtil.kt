/*
 * Groups the file kinds IMG, AUDIO, VIDEO and FILE as an enum.
 */
package com.vallenix.android.dalvavia.common.util

class FileUtil {
    enum class FileType {
        IMG,
        AUDIO,
        VIDEO,
        FILE
    }
}
