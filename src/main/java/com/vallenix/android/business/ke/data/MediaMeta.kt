/*
 * Describes one media item: its link, format code, duration, size, bitrate, dimensions and two
 * IDs. It can travel as JSON through Moshi and JsonSerializer, or inside an Android Parcel. In
 * JSON, size uses the key realSize. A Parcel carries no field names, so writeToParcel and CREATOR
 * must list the nine fields in the same order with the same types. A companion map gives display
 * text for four of the format codes.
 */
package com.vallenix.android.business.ke.data

import android.os.Parcel
import android.os.Parcelable
import com.vallenix.android.network.IJsonable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.JsonSerializer

/**
 * Subclasses may extend this class, but writeToParcel writes only these nine fields and CREATOR
 * always builds a plain MediaMeta.
 */
@JsonClass(generateAdapter = true)
open class MediaMeta(
    /* 媒体数据的链接 */
    var url: String? = null,
    /* 媒体格式, 详见 MEDIA_FORMAT_* */
    val format: Int = 0,
    /* 媒体时长 */
    val duration: Int = 0,
    /* 媒体数据的大小 */
    @Json(name = "realSize") val size: Long = 0,
    /* 音视频数据的比特率 */
    val bitrate: Int = 0,
    /* 视频的分辨率 */
    val height: Int = 0, // 视频的高度
    val width: Int = 0, // 视频的宽度
    /* 视频 ID */
    val uploadMediaId: String? = null,
    /* 视频的云盘 ID */
    val cloudFileId: String? = null
) : Parcelable, IJsonable {
    companion object {

        const val MEDIA_FORMAT_NONE = -1

        const val MEDIA_FORMAT_ORIGIN = 0

        const val MEDIA_FORMAT_MP4_FLU = 1

        const val MEDIA_FORMAT_MP4_SD = 2

        const val MEDIA_FORMAT_MP4_HD = 3

        /**
         * This map has no entry for MEDIA_FORMAT_NONE, so looking up -1 or any other unlisted code
         * returns null. It is a mutable map shared by every caller.
         */
        @JvmField
        val MEDIA_QUALITY_DESC = HashMap<Int, String>()

        init {
            MEDIA_QUALITY_DESC[MediaMeta.MEDIA_FORMAT_MP4_FLU] = "流畅"
            MEDIA_QUALITY_DESC[MediaMeta.MEDIA_FORMAT_MP4_SD] = "清晰"
            MEDIA_QUALITY_DESC[MediaMeta.MEDIA_FORMAT_MP4_HD] = "高清"
            MEDIA_QUALITY_DESC[MediaMeta.MEDIA_FORMAT_ORIGIN] = "原画"
        }

        @JvmField
        val CREATOR: Parcelable.Creator<MediaMeta> = object : Parcelable.Creator<MediaMeta> {
            override fun createFromParcel(source: Parcel): MediaMeta {
                // Arguments are positional and must match writeToParcel: the fourth read is the
                // long size. Swapping two int reads, such as height and width, would quietly swap
                // those values.
                return MediaMeta(
                    source.readString(),
                    source.readInt(),
                    source.readInt(),
                    source.readLong(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString(),
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<MediaMeta?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because nothing in the parcel needs special handling, such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeJson(): String {
        return JsonSerializer.serialize(this)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Keep this order in step with createFromParcel; adding a field means adding it at the
        // same position in both places.
        dest.writeString(url)
        dest.writeInt(format)
        dest.writeInt(duration)
        dest.writeLong(size)
        dest.writeInt(bitrate)
        dest.writeInt(height)
        dest.writeInt(width)
        dest.writeString(uploadMediaId)
        dest.writeString(cloudFileId)
    }
}
