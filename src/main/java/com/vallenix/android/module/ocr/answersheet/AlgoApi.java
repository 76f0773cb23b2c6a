/*
 * Retrofit interface that uploads one answer sheet image as a multipart part and returns the
 * recognized answers.
 */
package com.vallenix.android.module.ocr.answersheet;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import io.reactivex.Observable;

public interface AlgoApi {
    @POST(value="/android/answer_sheet_ocr")
    @Multipart
    Observable<BaseRsp<OcrResult>> uploadAnswerSheet(@Part MultipartBody.Part part);

    class OcrResult
    extends BaseData {
        /**
         * Maps each answer key to an int array; OcrAnswersComponent passes the result on only when
         * success is true, and otherwise toasts message if it is non-empty.
         */
        public Map<String, int[]> answers;
        public String message;
        public boolean success;
    }
}
