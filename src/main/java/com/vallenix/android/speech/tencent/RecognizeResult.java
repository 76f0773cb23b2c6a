/*
 * Response model for one-sentence speech recognition, with keys mapped through JsonKey. The
 * top-level Response holds either an Error, or the recognized text with request id, audio duration
 * and optional per-word timings. Consumers must check for a missing response and then for an error
 * before reading the text; OneSentenceRecognizer$1 does this in that order.
 */
package com.vallenix.android.speech.tencent;

import java.io.Serializable;
import java.util.List;

import unnamed.JsonKey;

/**
 * 识别结果
 */
public class RecognizeResult implements Serializable {
    @JsonKey(name = "Response")
    private Result response;

    /**
     * Null when no Response key was parsed, which the observer reports as a failure.
     */
    public Result getResponse() {
        return response;
    }

    /**
     * A response with a non-null error is treated as failed by the observer, which then reads no
     * other field.
     */
    public static class Result implements Serializable {
        /**
         * 错误返回码
         */
        @JsonKey(name = "Error")
        private Error error;
        /**
         * 音频时长
         */
        @JsonKey(name = "AudioDuration")
        private long audioDuration;
        /**
         * 唯一请求 ID
         */
        @JsonKey(name = "RequestId")
        private String requestId;
        /**
         * 识别出的语音文本
         */
        @JsonKey(name = "Result")
        private String resultText;
        /**
         * 分词结果
         */
        @JsonKey(name = "WordList")
        private List<Word> wordList;
        /**
         * 识别结果中分词个数
         */
        @JsonKey(name = "WordSize")
        private int wordSize;

        public long getAudioDuration() {
            return audioDuration;
        }

        public Error getError() {
            return error;
        }

        public String getRequestId() {
            return requestId;
        }

        public String getResultText() {
            return resultText;
        }

        /**
         * Returns the parsed list as it is, and is null if the response had no WordList.
         */
        public List<Word> getWordList() {
            return wordList;
        }

        /**
         * The count is sent separately from the list and is never checked against wordList's size.
         */
        public int getWordSize() {
            return wordSize;
        }
    }

    /**
     * 分词结果，包括具体的分词和起止时间
     */
    public static class Word implements Serializable {
        /**
         * One recognized word with its start and end offsets within the audio.
         */
        @JsonKey(name = "Word")
        private String word;
        @JsonKey(name = "StartTime")
        private long startTime;
        @JsonKey(name = "EndTime")
        private long endTime;

        public long getEndTime() {
            return endTime;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getWord() {
            return word;
        }
    }

    /**
     * 错误返回码
     */
    public static class Error implements Serializable {
        /**
         * Codes are strings, and the observer copies them together with message into a
         * RecognizeException.
         */
        @JsonKey(name = "Code")
        private String code;
        @JsonKey(name = "Message")
        private String message;

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
