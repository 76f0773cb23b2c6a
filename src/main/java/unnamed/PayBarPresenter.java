package unnamed;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.module.pay.huabei.PayDataSource;

/**
 * Shows the order's price on the pay bar as it is priced and hands the bar's pay tap on. The
 * lecture pay page asks for its sale agreement on its own, so the bar's agreement stays hidden.
 */
public class PayBarPresenter {
    private final PayBarView view;

    public PayBarPresenter(LifecycleOwner owner, PayDataSource viewModel, PayBarView view) {
        this.view = view;
        view.showAgreement(false, null);
        viewModel.getDiscountInfo().observe(owner, info -> {
            if (info != null) {
                view.showPrice(info);
            }
        });
    }

    public void setOnPayClick(View.OnClickListener listener) {
        view.setPayClickListener(listener);
    }
}
