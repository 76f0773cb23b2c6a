package unnamed;

import io.reactivex.Observable;
import com.vallenix.android.module.ocr.shenlun.ShenlunRecognitionResult;

import okhttp3.MultipartBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Reads the text of a photographed shenlun answer to one question (of an exercise or a marking
 * "jam"), at the app's host.
 */
public interface ShenlunOcrService {
    @Multipart
    @POST("/android/shenlun/ocr/question")
    Observable<ShenlunRecognitionResult> upload(@Part MultipartBody.Part file, @Query("tiCourse") String tiCourse,
            @Query("questionId") long questionId, @Query("exerciseId") long exerciseId, @Query("jamId") long jamId);

    static ShenlunOcrService getInstance() {
        return RetrofitFactory.getInstance(0).getApi(HostManager.instance.baseUrl(), ShenlunOcrService.class);
    }
}
