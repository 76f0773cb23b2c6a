/*
 * Each call starts its own request and returns a new LiveData. It holds the server's coupons on
 * success and null on any failure, so an observer cannot tell a failed load from a null result.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallenix.android.business.pay.data.LectureRecCoupons;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

/** Loads the coupons that the server recommends with a lecture on sale (null when none). */
public class RecCouponViewModel extends ViewModel {

    public LiveData<LectureRecCoupons> loadRecCoupons(int contentType, long contentId, String fbSource) {
        // A fresh holder per call, so two calls never share a result.
        MutableLiveData<LectureRecCoupons> result = new MutableLiveData<>();
        ApiClient.getApi().listLectureRecCoupons(contentType, contentId, fbSource)
                .subscribe(new BaseRspObserver<LectureRecCoupons>() {
                    @Override
                    public void onSuccess(LectureRecCoupons data) {
                        // setValue, not postValue, so this callback must run on the main thread.
                        result.setValue(data);
                    }

                    @Override
                    public void onFailed(int code, Throwable e) {
                        // The failure code and error are dropped; the observer sees only null.
                        result.setValue(null);
                    }
                });
        return result;
    }
}
