package unnamed;

import android.view.View;

import com.vallenix.android.module.pay.data.DiscountInfo;

/** A pay page's pay button bar: the price to pay, an agreement to accept, and the pay tap. */
public interface PayBarView {
    void setPayClickListener(View.OnClickListener payClickListener);

    void showAgreement(boolean show, String agreementText);

    void showPrice(DiscountInfo info);
}
