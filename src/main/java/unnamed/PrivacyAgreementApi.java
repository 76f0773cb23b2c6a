/*
 * Declares one remote call that sends the user's agree-all privacy choice as the agree_all
 * parameter and emits a response wrapping a Boolean.
 */
package unnamed;

import io.reactivex.Observable;
import com.vallenix.android.retrofit.data.BaseRsp;

public interface PrivacyAgreementApi {
    @Endpoint("/push/android/devices/user_privacy_agreement/update_agree_all")
    Observable<BaseRsp<Boolean>> updatePrivacyAgreement(@RequestParam("agree_all") boolean agreeAll);
}
