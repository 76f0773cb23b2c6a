/*
 * Names four file kinds: image, audio, video and a plain file.
 */
package com.vallenix.android.module.im.common.utils;

public enum FileUtils$FileType {
    IMG,
    AUDIO,
    VIDEO,
    FILE
}
