/*
 * Binds goods rows in a paging list. title, brief and price each check the goods' summaries in a
 * fixed order and use the first one present. Each row resets the views it does not fill, and a tap
 * hands the goods to openGoodsByType.
 */
package unnamed;

import io.reactivex.Observable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.business.ke.databinding.KeGoodsItemBinding;
import com.vallenix.android.business.salecenter.data.SaleGuide;
import com.vallenix.android.paging2.PagingAdapter;

import java.util.List;
import java.util.Locale;

/**
 * The rows of a goods list: for each goods its title, brief, sales and price; a tap opens it by its
 * content type. (A guide goods' carousel, which loadGuides feeds, is not shown: its row and the
 * guide cards stay out of the build.)
 */
public class GoodsAdapter extends PagingAdapter<Goods, RecyclerView.ViewHolder> {
    private final String prefix;
    private final Callback2<Goods, Boolean> openGoods;
    private final Callback2<Goods, Boolean> openGoodsByType;
    private final Function<Long, Observable<List<SaleGuide>>> loadGuides;

    public GoodsAdapter(String prefix, Callback2<Goods, Boolean> openGoods, Callback2<Goods, Boolean> openGoodsByType,
                        Function<Long, Observable<List<SaleGuide>>> loadGuides) {
        this.prefix = prefix;
        this.openGoods = openGoods;
        this.openGoodsByType = openGoodsByType;
        this.loadGuides = loadGuides;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is only one row layout, so viewType is not consulted.
        return new BindingViewHolder<>(parent, KeGoodsItemBinding.class);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Goods goods = getItem(position);
        // Every holder comes from onCreateViewHolder, so this cast always finds a
        // KeGoodsItemBinding.
        KeGoodsItemBinding binding = (KeGoodsItemBinding) ((BindingViewHolder<?>) holder).binding;
        binding.title.setText(title(goods));
        binding.subtitle.setText(brief(goods));
        binding.saleInfo.setText(Goods.getSaleCountStatus(goods));
        binding.priceInfo.setText(price(goods));
        // Tags, audition and the avatar views are hidden on every bind, so a recycled row never
        // shows them from earlier data.
        binding.tags.setVisibility(View.GONE);
        binding.audition.setVisibility(View.GONE);
        for (View view : new View[]{binding.avatar1, binding.avatar2, binding.avatar3,
                binding.viewMask1, binding.viewMask2, binding.viewMask3}) {
            view.setVisibility(View.GONE);
        }
        // The tap passes only the goods; the second type parameter of Callback2 is not supplied
        // here.
        binding.getRoot().setOnClickListener(v -> openGoodsByType.apply(goods));
    }

    /**
     * The order is lecture, SPU, set, guide content, then plain content. The result is an empty
     * string when none is set.
     */
    private static String title(Goods goods) {
        if (goods.getLectureSummary() != null) {
            return goods.getLectureSummary().getTitle();
        } else if (goods.getLectureSPUSummary() != null) {
            return goods.getLectureSPUSummary().getTitle();
        } else if (goods.getLectureSetSummary() != null) {
            return goods.getLectureSetSummary().getTitle();
        } else if (goods.getGuideContentSummary() != null) {
            return goods.getGuideContentSummary().getTitle();
        }
        return goods.getContentSummary() != null ? goods.getContentSummary().getTitle() : "";
    }

    /**
     * SPU and set goods use their explanation rather than a brief. The plain content summary is
     * not consulted, so such goods get an empty brief.
     */
    private static String brief(Goods goods) {
        if (goods.getLectureSummary() != null) {
            return goods.getLectureSummary().getBrief();
        } else if (goods.getLectureSPUSummary() != null) {
            return goods.getLectureSPUSummary().getExplanation();
        } else if (goods.getLectureSetSummary() != null) {
            return goods.getLectureSetSummary().getExplanation();
        }
        return goods.getGuideContentSummary() != null ? goods.getGuideContentSummary().getBrief() : "";
    }

    /** The pay price of a lecture, the price range of an SPU or set ("¥a-b" where they differ). */
    private static String price(Goods goods) {
        // This uses the same summary order as title, except that plain content yields an empty
        // price.
        if (goods.getLectureSummary() != null) {
            return yuan(goods.getLectureSummary().getPayPrice());
        } else if (goods.getLectureSPUSummary() != null) {
            return range(goods.getLectureSPUSummary().getFloorPrice(), goods.getLectureSPUSummary().getTopPrice());
        } else if (goods.getLectureSetSummary() != null) {
            return range(goods.getLectureSetSummary().getFloorPrice(), goods.getLectureSetSummary().getTopPrice());
        }
        return goods.getGuideContentSummary() != null ? yuan(goods.getGuideContentSummary().getPayPrice()) : "";
    }

    private static String range(float floor, float top) {
        // An exact float comparison decides whether a range is shown. For example, floor 99 and
        // top 199.5 give "¥99-199.5", while 50 and 50 give "¥50". Only the first part carries the
        // ¥ sign.
        return floor == top ? yuan(floor) : yuan(floor) + "-" + String.format(Locale.ROOT, "%.2f", top).replaceAll("\\.?0+$", "");
    }

    private static String yuan(float price) {
        // Locale.ROOT keeps "." as the decimal point so the pattern can strip trailing zeros. For
        // example, 12.50 becomes "¥12.5", 100.00 becomes "¥100", and 0 becomes "¥0".
        return "¥" + String.format(Locale.ROOT, "%.2f", price).replaceAll("\\.?0+$", "");
    }
}
