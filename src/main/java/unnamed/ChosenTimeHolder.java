package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.lifecycle.LiveData;

import com.vallenix.android.business.salecenter.SaleCentersPayViewModel;
import com.vallenix.android.business.salecenter.data.GuideCenter;

/**
 * The buying of one sale centre from its choice dialog: a sale centre that offers class times asks
 * for one before the order goes on (the chooser lists them); the product being bought is the pay
 * view model's.
 */
public class ChosenTimeHolder implements SaleCenterService {
    private final GuideCenter.SaleCenter saleCenter;
    private final SaleCentersPayViewModel payViewModel;
    private String chosenTime;

    public ChosenTimeHolder(GuideCenter.SaleCenter saleCenter, SaleCentersPayViewModel payViewModel) {
        this.saleCenter = saleCenter;
        this.payViewModel = payViewModel;
    }

    public boolean needChooseTime() {
        return saleCenter != null && !CollectionUtils2.isEmpty(saleCenter.chooseTimes) && chosenTime == null;
    }

    public void showChooseTime(Activity activity) {
        String[] times = saleCenter.chooseTimes.toArray(new String[0]);
        new AlertDialog.Builder(activity).setTitle("选择上课时间")
                .setItems(times, (dialog, which) -> chosenTime = times[which])
                .show();
    }

    @Override
    public boolean useSimpleStatus() {
        return true;
    }

    @Override
    public ConfigProvider getConfigProvider() {
        return () -> (LiveData<InviteConfigState>) payViewModel.getProductData();
    }
}
