/*
 * Request body for one-sentence speech recognition: the constants give the allowed values of each
 * field, and the annotated fields map one-to-one to the JSON keys shown in their annotations. The
 * audio comes either from a URL or inline as Base64 with its byte length, depending on the source
 * type. Filters default to off, except numberMode, which defaults to smart Arabic-digit
 * conversion.
 */
package com.vallenix.android.speech.tencent;

import com.vallenix.android.common.data.BaseData;

import java.io.IOException;
import java.io.Serializable;

import unnamed.JsonKey;
import unnamed.RecognizeTask;

/**
 * Each JsonKey name is the key that field uses in the request, for example engSerViceType is sent
 * as EngSerViceType.
 */
public class RecognizeRequest extends BaseData implements Serializable {
    /**
     * Values for engSerViceType. Each model is meant to match the sample rate of the audio, as
     * with RATE_16K and RATE_8K.
     */
    public static final String ZH_16K = "16k_zh";
    public static final String ZH_8K = "8k_zh";

    /**
     * Values for format, sent as VoiceFormat.
     */
    public static final String FORMAT_WAV = "wav";
    public static final String FORMAT_MP3 = "mp3";

    /**
     * The only sub-service value defined here, used for serviceType.
     */
    private static final int SERVICE_TYPE_ONE_SENTENCE_RECOGNIZE = 2;

    /**
     * With URL the url field carries the audio. With BYTE, data holds the Base64 audio and
     * dataLength its length in bytes.
     */
    private static final int SOURCE_TYPE_URL = 0;
    private static final int SOURCE_TYPE_BYTE = 1;

    /**
     * Sample rates in Hz that match the 8k and 16k engine models.
     */
    public static final int RATE_8K = 8000;
    public static final int RATE_16K = 16000;

    /**
     * Values for dirtyFilterMode: keep, remove, or replace with asterisks.
     */
    public static final int FILTER_MODE_DIRTY_OFF = 0;
    public static final int FILTER_MODE_DIRTY_ON = 1;
    public static final int FILTER_MODE_DIRTY_REPLACE = 2;

    /**
     * Values for modalFilterMode: keep, strip at sentence ends only, or strip all.
     */
    public static final int FILTER_MODE_MODAL_NONE = 0;
    public static final int FILTER_MODE_MODAL_PART = 1;
    public static final int FILTER_MODE_MODAL_ALL = 2;

    /**
     * Values for pttFilterMode: keep, drop the last sentence-end mark, or drop all of them.
     */
    public static final int FILTER_MODE_PTT_NONE = 0;
    public static final int FILTER_MODE_PTT_END = 1;
    public static final int FILTER_MODE_PTT_ALL = 2;

    /**
     * Values for numberMode. SMART turns spoken Chinese numbers into digits, for example 1998.
     */
    public static final int NUMBER_MODE_CH_ONLY = 0;
    public static final int NUMBER_MODE_SMART = 1;

    /**
     * Default for projectId.
     */
    private static final int PROJECT_ID_NONE = 0;

    /**
     * 引擎模型类型：8k_zh：电话 8k 中文普通话通用；16k_zh：16k 中文普通话通用
     */
    @JsonKey(name = "EngSerViceType")
    private String engSerViceType;
    /**
     * 子服务类型：2：一句话识别
     */
    @JsonKey(name = "SubServiceType")
    private int serviceType;
    /**
     * 语音音频数据来源：0:语音 URL；1:语音数据（post body）
     */
    @JsonKey(name = "SourceType")
    private int sourceType;
    /**
     *  sourcetype：1（语音数据audio的字节数，单位：字节）
     */
    @JsonKey(name = "DataLen")
    private int dataLength;
    /**
     * 语音 URL（sourceType 值为 0）
     */
    @JsonKey(name = "Url")
    private String url;
    /**
     * sourceType：1（语音数据audio的 Base64 值）
     */
    @JsonKey(name = "Data")
    private String data;
    /**
     * mp3/wav 语音音频的格式。
     */
    @JsonKey(name = "VoiceFormat")
    private String format;
    /**
     * 过滤脏词
     * 0：不过滤脏词
     * 1：过滤脏词
     * 2：将脏词替换为 * 
     */
    @JsonKey(name = "FilterDirty")
    private int dirtyFilterMode = FILTER_MODE_DIRTY_OFF;
    /**
     * 过滤语气词
     * 0：不过滤语气词
     * 1：只过滤句首和句尾的语气词
     * 2：过滤所有语气词
     */
    @JsonKey(name = "FilterModal")
    private int modalFilterMode = FILTER_MODE_MODAL_NONE;

    /**
     * 识别时是否过滤句末标点
     * 0：不过滤句末标点
     * 1：过滤最后一个字的句末标点
     * 2：过滤所有的句末标点
     */
    @JsonKey(name = "FilterPunc")
    private int pttFilterMode = FILTER_MODE_PTT_NONE;
    /**
     * 是否将语音中的中文数字转换成阿拉伯数字
     * 0：中文数字以中文展示，如：一千九百九十八
     * 1：中文数字智能化转换成阿拉伯数字，如：1998
     */
    @JsonKey(name = "ConvertNumMode")
    private int numberMode = NUMBER_MODE_SMART;
    /**
     * 项目id， 默认为 0
     */
    @JsonKey(name = "ProjectId")
    private int projectId = PROJECT_ID_NONE;
    /**
     * 用户对相应音频文件的标记 id
     */
    @JsonKey(name = "UsrAudioKey")
    private String audioKey;

    public static RecognizeRequest fromTask(RecognizeTask task)
            throws IllegalArgumentException, IOException {
        return null;
    }
}
