/*
 * Maps a file extension to the drawable id of its icon. One private map sorts extensions into
 * image, video, audio, Word, presentation, spreadsheet, PDF, archive and plain-text icons; audio
 * formats use the radio drawable. getIconType does a single lookup in that map and falls back to
 * the unknown-type icon for anything not listed. Nothing is parsed or normalised along the way, so
 * the caller must pass the bare extension exactly as it is keyed.
 */
package unnamed

/**
 * Holds no state beyond the map. The map is built once, when the object is first accessed, and is
 * only read after that.
 */
object FileTypeIcons {
    /**
     * Keys are lowercase extensions without the leading dot, and each key appears once, so no
     * entry overrides another. Several families share a drawable: all fourteen image formats map
     * to the image icon, and zip, 7z, gzip, rar, arj, tar and jar all map to the archive icon.
     * Some entries may be placed unexpectedly: dat and ts go with video, numbers with
     * spreadsheets, and key, dps and dpt with presentations. txt is the only entry that uses a
     * file_icon drawable instead of a system_lecture_material one. The explicit unknown entry
     * points at the same drawable that the fallback returns.
     */
    private val iconTypeByExtension = mapOf(
        "jpg" to DrawableIds.system_lecture_material_icon_type_image,
        "png" to DrawableIds.system_lecture_material_icon_type_image,
        "jpeg" to DrawableIds.system_lecture_material_icon_type_image,
        "bmp" to DrawableIds.system_lecture_material_icon_type_image,
        "gif" to DrawableIds.system_lecture_material_icon_type_image,
        "exif" to DrawableIds.system_lecture_material_icon_type_image,
        "svg" to DrawableIds.system_lecture_material_icon_type_image,
        "psd" to DrawableIds.system_lecture_material_icon_type_image,
        "tiff" to DrawableIds.system_lecture_material_icon_type_image,
        "pcx" to DrawableIds.system_lecture_material_icon_type_image,
        "cdr" to DrawableIds.system_lecture_material_icon_type_image,
        "raw" to DrawableIds.system_lecture_material_icon_type_image,
        "eps" to DrawableIds.system_lecture_material_icon_type_image,
        "tga" to DrawableIds.system_lecture_material_icon_type_image,

        "avi" to DrawableIds.system_lecture_material_icon_type_video,
        "mpeg" to DrawableIds.system_lecture_material_icon_type_video,
        "mpg" to DrawableIds.system_lecture_material_icon_type_video,
        "mpe" to DrawableIds.system_lecture_material_icon_type_video,
        "mov" to DrawableIds.system_lecture_material_icon_type_video,
        "rm" to DrawableIds.system_lecture_material_icon_type_video,
        "rmvb" to DrawableIds.system_lecture_material_icon_type_video,
        "wmv" to DrawableIds.system_lecture_material_icon_type_video,
        "mp4" to DrawableIds.system_lecture_material_icon_type_video,
        "3gp" to DrawableIds.system_lecture_material_icon_type_video,
        "mkv" to DrawableIds.system_lecture_material_icon_type_video,
        "flv" to DrawableIds.system_lecture_material_icon_type_video,
        "flash" to DrawableIds.system_lecture_material_icon_type_video,
        "f4v" to DrawableIds.system_lecture_material_icon_type_video,
        "m4v" to DrawableIds.system_lecture_material_icon_type_video,
        "dat" to DrawableIds.system_lecture_material_icon_type_video,
        "ts" to DrawableIds.system_lecture_material_icon_type_video,
        "mts" to DrawableIds.system_lecture_material_icon_type_video,
        "vob" to DrawableIds.system_lecture_material_icon_type_video,
        "asf" to DrawableIds.system_lecture_material_icon_type_video,
        "asx" to DrawableIds.system_lecture_material_icon_type_video,

        "mp3" to DrawableIds.system_lecture_material_icon_type_radio,
        "wav" to DrawableIds.system_lecture_material_icon_type_radio,
        "wma" to DrawableIds.system_lecture_material_icon_type_radio,
        "ogg" to DrawableIds.system_lecture_material_icon_type_radio,
        "real" to DrawableIds.system_lecture_material_icon_type_radio,
        "ape" to DrawableIds.system_lecture_material_icon_type_radio,
        "mid" to DrawableIds.system_lecture_material_icon_type_radio,
        "au" to DrawableIds.system_lecture_material_icon_type_radio,
        "aif" to DrawableIds.system_lecture_material_icon_type_radio,
        "voc" to DrawableIds.system_lecture_material_icon_type_radio,
        "svx" to DrawableIds.system_lecture_material_icon_type_radio,

        "doc" to DrawableIds.system_lecture_material_icon_type_word,
        "docm" to DrawableIds.system_lecture_material_icon_type_word,
        "docx" to DrawableIds.system_lecture_material_icon_type_word,
        "dotx" to DrawableIds.system_lecture_material_icon_type_word,
        "dotm" to DrawableIds.system_lecture_material_icon_type_word,
        "pages" to DrawableIds.system_lecture_material_icon_type_word,
        "wps" to DrawableIds.system_lecture_material_icon_type_word,
        "wpt" to DrawableIds.system_lecture_material_icon_type_word,

        "dps" to DrawableIds.system_lecture_material_icon_type_ppt,
        "dpt" to DrawableIds.system_lecture_material_icon_type_ppt,
        "key" to DrawableIds.system_lecture_material_icon_type_ppt,
        "ppt" to DrawableIds.system_lecture_material_icon_type_ppt,
        "pptx" to DrawableIds.system_lecture_material_icon_type_ppt,
        "pptm" to DrawableIds.system_lecture_material_icon_type_ppt,
        "ppsx" to DrawableIds.system_lecture_material_icon_type_ppt,
        "potx" to DrawableIds.system_lecture_material_icon_type_ppt,
        "potm" to DrawableIds.system_lecture_material_icon_type_ppt,
        "ppam" to DrawableIds.system_lecture_material_icon_type_ppt,
        "ppsm" to DrawableIds.system_lecture_material_icon_type_ppt,

        "xls" to DrawableIds.system_lecture_material_icon_type_excel,
        "xlsx" to DrawableIds.system_lecture_material_icon_type_excel,
        "xlsm" to DrawableIds.system_lecture_material_icon_type_excel,
        "xltx" to DrawableIds.system_lecture_material_icon_type_excel,
        "xltm" to DrawableIds.system_lecture_material_icon_type_excel,
        "xlsb" to DrawableIds.system_lecture_material_icon_type_excel,
        "xlam" to DrawableIds.system_lecture_material_icon_type_excel,
        "numbers" to DrawableIds.system_lecture_material_icon_type_excel,

        "pdf" to DrawableIds.system_lecture_material_icon_type_pdf,
        "zip" to DrawableIds.system_lecture_material_icon_type_rar,
        "7z" to DrawableIds.system_lecture_material_icon_type_rar,
        "gzip" to DrawableIds.system_lecture_material_icon_type_rar,
        "rar" to DrawableIds.system_lecture_material_icon_type_rar,
        "arj" to DrawableIds.system_lecture_material_icon_type_rar,
        "tar" to DrawableIds.system_lecture_material_icon_type_rar,
        "jar" to DrawableIds.system_lecture_material_icon_type_rar,
        "txt" to DrawableIds.file_icon_type_txt,
        "unknown" to DrawableIds.system_lecture_material_icon_type_unkonw,
    )

    /**
     * Looks up the string exactly as given, with no trimming, dot stripping or case folding, so
     * only an exact key matches. For example, "mp4" returns the video icon, but "MP4", ".mp4" and
     * "clip.mp4" all miss and return the unknown icon. A null fileType also gets the unknown icon
     * because no key is null. "tif" misses too, because only "tiff" is listed.
     */
    fun getIconType(fileType: String?): Int =
        iconTypeByExtension[fileType] ?: DrawableIds.system_lecture_material_icon_type_unkonw
}
