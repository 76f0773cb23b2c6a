package com.vallenix.android.module.ocr.answersheet;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.Map;

import okhttp3.MultipartBody;

import unnamed.c35;
import unnamed.ha5;
import unnamed.np4;
import unnamed.wc5;

public interface AlgoApi {
    @ha5(value="/android/answer_sheet_ocr")
    @np4
    c35<BaseRsp<OcrResult>> uploadAnswerSheet(@wc5 MultipartBody.Part part);

    /**
     * Recognition result. success decides acceptance; message is shown when it is false.
     */
    class OcrResult
    extends BaseData {
        /**
         * Keys map to arrays of ints.
         */
        public Map<String, int[]> answers;
        public String message;
        public boolean success;
    }
}
