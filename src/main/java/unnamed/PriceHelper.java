package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.ke.databinding.KeLectureDetailActivityBinding;
import com.vallenix.android.ke.sale.detail.LectureSPUDetail;
import com.vallenix.android.ke.sale.detail.LectureUtils;

/**
 * The price in a sale page's buy bar before a lecture is chosen: the SPU's lowest to highest price.
 * With a lecture chosen the buy bar shows that lecture's price (LectureUtils).
 */
public class PriceHelper {
    public final Activity activity;
    public final KeLectureDetailActivityBinding binding;

    public PriceHelper(Activity activity, KeLectureDetailActivityBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    public void bind(LectureSPUDetail detail) {
        if (detail.getChosenLecture() != null) {
            return;
        }
        SpanUtils price = new SpanUtils();
        LectureUtils.appendPriceRange(price, detail.getFloorPrice(), detail.getTopPrice());
        binding.price.setText(price.create());
        binding.saleInfo.setText("");
    }
}
